package com.midevan.nbgys.entry.login

/**
 * appType defaults to -1 when not supplied, which lies outside the listed app type codes. Only
 * defaultStoreId and id are non-null.
 */
data class UserInfoBean(
    var createTime: String?,
    var defaultStoreId: String,//默认门店
    var financialStatus: Int?,//财务功能
    var headPic: String?,//用户头像
    var id: String,//用户id
    var im_faceUrl: String?,
    var im_identifier: String?,
    var im_nick: String?,
    var im_userSig: String?,
    var roomId: String?,
    var isAdmin: Int?, // 0 普通用户 1 管理员 2 主账号
    var projectCode: String?,
    var supplierAddFrom: Int?,  //供应商来源 1是录入，2是注册
    var supplierState: Int?, //供应商状态 1是正常，0是禁用
    var suppliersId: String?,
    var suppliersName: String?,
    var token: String?,
    var userId: String?, //用户ID
    var userMobile: String?,
    var userNickname: String?, //用户昵称
    var userRealName: String?,
    var userState: Int?, //账号状态，0禁用 1正常
    var isHotel: Int?, //是否是酒店预收款账号 1  0 不是
    var isLimit: Int?,//是否是额度账号 1 0 不是
    var isNeedMend: Int?, //是否需要补录主体 1 需要补录 0否
    var status: Int?,//status：账号状态，1正常，0禁用 2待审核，-1已驳回，-2注册
    var channelId: String?,//通道id
    var appType: Int = -1,   //app类型，1:酒店版业主；2:酒店版供应商；3:供应链；4:采购商版；5:团餐版供应商，10:体验版
    var isShopAccount: Boolean?,  // 是否是商学院账号
    var shopId: String?,  // 商学院id
    var liveDistribution: Int?, // 是否商家俱乐部用户 0 否 1 是
    var isFirstLogin: Int?,//是否首次登陆
    var isCooperation: Boolean?,//是否加入合作供应商
    var cooperationStatus: Int?,   // 加入合作供应商的审核状态 1审核中，2审核通过，-1审核失败
    var protocolStatus: Int?//企业信息协议状态
) {

    /**
     * Returns null only when im_identifier is null, since it is the one field required to build a
     * ChatInfoBean. The nick, face URL, user signature and room id are passed through even when
     * null.
     */
    fun getChatInfo(): ChatInfoBean? {
        val identifier = im_identifier ?: return null
        return ChatInfoBean(identifier, im_nick, im_faceUrl, im_userSig, roomId)
    }


}
