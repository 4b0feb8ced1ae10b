package com.midevan.nbgys.tools.utils.msg

/**
 * 消息类型
 */
object IMMsgType {

    /**
     * 平台活动
     */
    const val MSG_PLATFORM_ACTIVITY = "1-0"

    /**
     * 商品详情
     */
    const val MSG_GOODS_DETAIL = "3-31"

    /**
     * 订单详情 - 发货
     */
    const val MSG_ORDER_DETAIL = "2-1"

    /**
     * 售后详情
     */
    const val MSG_AFTER_SALE_DETAIL = "2-7"

    /**
     * 商品采购 - 采购详情
     */
    const val MSG_SUPPLY_DETALI = "2-8"

    /**
     * 语音播报
     */
    const val MSG_PLAY_TTS = "1-7"

    /**
     * 平台消息 - 系统消息
     */
    const val MSG_SYSTEM_LIST = "3-0"

    /**
     * 订单管理 - 待发货列表
     */
    const val MSG_ORDER_LIST_WAIT_SEND = "3-2"

    /**
     * 平台消息 - 平台公告
     */
    const val MSG_PLATFORM_NOTICE = "4-0"

    /**
     * 编辑商品
     */
    const val MSG_EDIT_GOODS_DETAIL = "3-32"

    /**
     * 商品列表
     */
    const val MSG_GOODS_LIST = "3-33"

    /**
     * 消息类型
     */
    const val MSG_TYPE_PARAM = "msgType"

    /**
     * 跳转类型
     */
    const val MSG_JUMP_TYPE_PARAM = "jumpType"

    /**
     * 跳转关联值
     */
    const val MSG_VALUE = "jumpValue"
}
