/*
 * Room DAO for DBSetting. get returns the row with the given _key or null. insert replaces a row
 * that clashes on key or id and returns the row id. delete removes rows by key.
 */
package com.midevan.nbgys.tools.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.midevan.nbgys.tools.room.entity.DBSetting;

@Dao
public interface DBSettingDao {
    @Query("SELECT * FROM DBSetting WHERE _key = ?")
    DBSetting get(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DBSetting setting);

    @Query("DELETE FROM DBSetting WHERE _key = ?")
    void delete(String key);
}
