/*
 * Holds feature switches that are each derived from Constants.APP_TYPE, and each one is true only
 * when that type is WSNB. A build of any other type therefore turns every listed feature off
 * together. Callers such as AnChuApp.initEMAS check these flags instead of comparing the app type
 * themselves.
 */
package com.midevan.nbgys.app

/**
 * As a Kotlin object, these values are computed once when the object is first accessed and are not
 * recomputed after that.
 */
object BusinessConfig {
    /*启用EMAS日志*/
    val enableEMAS = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用离线Web*/
    val enableOfflineWeb = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用农资*/
    val enableRural = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用三色投诉*/
    val enableThreeColorComplain = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用基础保障*/
    val enableBasicGuarantee = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用绿色授权*/
    val enableGreenAuth = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用组合类型*/
    val enableCombinationGoodsType = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用分组管理*/
    val enableGroupTag = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用直播*/
    val enableLive = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用农人说*/
    val enableFarmerSay = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用京东运费*/
    val enableJDFreight = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用消息设置*/
    val enableMessageSetting = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用分享*/
    val enableShare = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用分销*/
    val enableDistribution = Constants.APP_TYPE == Constants.AppType.WSNB
    /*启用店铺数据*/
    val enableStoreData = Constants.APP_TYPE == Constants.AppType.WSNB
}
