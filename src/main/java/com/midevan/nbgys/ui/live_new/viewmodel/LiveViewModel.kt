package com.midevan.nbgys.ui.live_new.viewmodel

/**
 * Template for String.format; %s is replaced so each value gets its own key.
 */
const val LIVE_EFFECT_KEY = "LIVE_EFFECT_KEY_%s"
