/*
 * Room DAO for the goodsSpec table: it inserts, updates, deletes and queries spec rows, mostly by
 * spec name. Queries with isDeleted=0 skip rows marked deleted; queryGoodsSpec and
 * queryAllGoodsSpec include them.
 */
package com.midevan.nbgys.tools.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.midevan.nbgys.tools.room.entity.GoodsSpec;

import java.util.List;

@Dao
public interface GoodsSpecDao {
    /**
     * The default conflict strategy aborts, so inserting a row whose id already exists throws.
     */
    @Insert
    long insertUserGoodsSpec(GoodsSpec spec);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertListSpec(List<GoodsSpec> specs);

    @Delete
    void delGoodsSpec(GoodsSpec spec);

    /**
     * Returns how many rows were matched by primary key and updated.
     */
    @Update
    int updateGoodsSpecValue(List<GoodsSpec> spec);

    @Query("DELETE FROM goodsSpec")
    void delAllGoodsSpec();

    @Query("SELECT * FROM goodsSpec  WHERE specName = ?  ")
    List<GoodsSpec> queryGoodsSpec(String specName);

    @Query("SELECT * FROM goodsSpec  WHERE specName = ? AND isDeleted=0 ")
    List<GoodsSpec> queryGoodsSpecByName(String specName);

    @Query("SELECT * FROM goodsSpec ORDER BY id")
    List<GoodsSpec> queryAllGoodsSpec();

    @Query("SELECT * FROM goodsSpec WHERE isDeleted=0 ORDER BY specName")
    List<GoodsSpec> queryEnableSpecValueList();

    /**
     * Each live spec name appears once, in alphabetical order.
     */
    @Query("SELECT DISTINCT specName FROM goodsSpec WHERE isDeleted=0 ORDER BY specName")
    List<String> queryEnableSpecValueType();

    @Query("SELECT * FROM goodsSpec WHERE isDeleted=0 AND specName=?  ORDER BY specName")
    List<GoodsSpec> queryEnableSpecValuesByName(String specName);
}
