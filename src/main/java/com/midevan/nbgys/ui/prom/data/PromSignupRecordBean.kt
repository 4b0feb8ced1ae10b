package com.midevan.nbgys.ui.prom.data

import java.math.BigDecimal

/**
 * 报名记录
 *
 *{@param id : 记录id}
 *{@param promId : 活动id}
 *{@param auditStatus : 1审核中、10:已经通过、20:被拒绝}
 *{@param promType :1.限时折扣(淘宝)2.满减(淘宝)3.满折9.单品直降100.日常}
 *{@param promName :活动名称}
 *{@param promPrice :活动价}
 *{@param promStock :	活动库存}
 *{@param projectCode : 活动项目编码}
 */
data class PromSignupRecordBean(
    val id : String,
    val promId : String,
    var auditStatus : Int?,
    val auditReason : String?,
    val promType : Int,
    val promName : String,
    val promStock:String,
    val promPrice:String,
    val lowPromPrice:String?,
    val highPromPrice:String?,
    val goodsId : String,
    val goodsName : String,
    val imageUrls : String,
    val ancestryCategoryId : Int,
    val discountsCondition : BigDecimal?,
    val discountsValue : BigDecimal?,
    val projectCode : Int?
)
