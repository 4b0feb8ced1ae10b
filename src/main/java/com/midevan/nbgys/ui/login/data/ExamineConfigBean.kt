package com.midevan.nbgys.ui.login.data

/**
 * 说明 ： 审核配置
 */
data class ExamineConfigBean(

    /**
     * 平台
     */
    val app: Int,
    /**
     * 管控开关
     */
    val isControl: Int,
    /**
     * 版本号
     */
    val version: String
)
