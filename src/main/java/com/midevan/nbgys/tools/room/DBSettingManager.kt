/*
 * Every call reads or writes the table straight away through a lazily built DAO, on whatever
 * thread calls it.
 */
package com.midevan.nbgys.tools.room

import androidx.room.Room
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.tools.room.entity.DBSetting

/** 键值设置，存于 Room 表 DBSetting：ByteArray 存 data 列，其它值以字符串存 value 列，null 删除该键 */
object DBSettingManager {
    /**
     * The first call creates or opens nbgys_setting.db.
     */
    private val dao by lazy {
        Room.databaseBuilder(AnChuApp.app, AppDatabase::class.java, "nbgys_setting.db")
            .allowMainThreadQueries().build().settingDao()
    }

    fun put(key: String, value: Any?) {
        if (value == null) return dao.delete(key)
        val setting = dao.get(key) ?: DBSetting().also { it.key = key }
        // Each call writes only one column; the other keeps whatever it held before.
        if (value is ByteArray) setting.data = value else setting.value = value.toString()
        dao.insert(setting)
    }

    fun getString(key: String): String? = dao.get(key)?.value

    /**
     * Any text other than "true" (case ignored) reads as false. A missing key or a null value
     * gives the default.
     */
    fun getBoolean(key: String, default: Boolean) = getString(key)?.toBoolean() ?: default

    /**
     * "12" gives 12; "abc", a missing key or a null value gives the default.
     */
    fun getInt(key: String, default: Int) = getString(key)?.toIntOrNull() ?: default

    fun getBytes(key: String): ByteArray? = dao.get(key)?.data
}
