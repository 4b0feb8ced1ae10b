/*
 * Declares the Room database at schema version 1, holding only the DBSetting table and reached
 * through settingDao. exportSchema false stops Room from writing a schema file.
 */
package com.midevan.nbgys.tools.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.midevan.nbgys.tools.room.dao.DBSettingDao;
import com.midevan.nbgys.tools.room.entity.DBSetting;

@Database(entities = {DBSetting.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DBSettingDao settingDao();
}
