package com.midevan.nbgys.ui.prom.adapter

/** One row of MarketIntroductionAdapter. */
data class MarketIntroductionBean(val title: String?, val content: String?)
