package com.midevan.nbgys.entry.store

/**
 * 创建店铺结果实体
 *
 */
data class CreateStoreResultBean(
    var im_faceUrl: String?,
    var im_identifier: String?,
    var im_nick: String?,
    var im_userSig: String?,//im登录需要的字段
    var storeId: String  //店铺Id
)
