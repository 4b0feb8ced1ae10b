/*
 * Declares the camera, mirror, filter and beauty-level actions a live screen can request. The two
 * switch methods return the new state.
 */
package com.midevan.nbgys.ui.live_new.create

/**
 * 直播画面设置监听
 */
interface LiveSettingListener {
    fun switchCamera(): Int
    fun switchMirror(): Boolean
    fun setMirror(mirror: Boolean)
    fun setBeauty(level: Int)
    fun setWhite(level: Int)
    fun setRuddy(level: Int)
    fun setBeautyType(type: Int)
}
