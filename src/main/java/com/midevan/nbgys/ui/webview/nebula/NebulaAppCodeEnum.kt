package com.midevan.nbgys.ui.webview.nebula

import androidx.annotation.StringDef

/** 离线应用编码（offline_web_data.json 的 appCode） */
@StringDef("002")
@Retention(AnnotationRetention.SOURCE)
annotation class NebulaAppCodeEnum
