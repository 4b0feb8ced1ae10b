package com.midevan.nbgys.tools.room.entity;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        indices = {
                @Index(
                        name = "setting_index", value = {"_key"}, unique = true
                )})
@Keep
public class DBSetting {
    @PrimaryKey(autoGenerate = true)
    public int id;
    // The unique setting_index index on this column allows at most one row per key.
    @ColumnInfo(name = "_key")
    public String key;

    public String value;

    public byte[] data;
}
