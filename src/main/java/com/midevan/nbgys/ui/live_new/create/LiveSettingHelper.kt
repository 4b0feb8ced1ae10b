/*
 * Pushes a LiveStyle to an MLVBLiveRoom and writes each change back into that LiveStyle, so the
 * style always holds the latest choices. Construction applies the filter and beauty levels at
 * once. Camera and mirror are applied only when initSetting is called.
 */
package com.midevan.nbgys.ui.live_new.create

import com.midevan.nbgys.entry.live.LiveStyle
import com.midevan.nbgys.ui.live_new.live_sdk.MLVBLiveRoom

/**
 * 直播设置
 */
class LiveSettingHelper(private var liveRoom: MLVBLiveRoom, val liveStyle: LiveStyle) : LiveSettingListener {
    /**
     * Camera code for the front camera.
     */
    private val frontCamera: Int = 1
    init {
        setBeautyType(liveStyle.filter)
        setBeauty(liveStyle.beauty.beauty)
        setWhite(liveStyle.beauty.white)
        setRuddy(liveStyle.beauty.ruddy)
    }

    fun initSetting() {
        liveRoom.setMirror(liveStyle.setting.mirror == 1)
        // Toggles the camera once whenever the stored camera code is not 1.
        if (liveStyle.setting.camera != frontCamera) {
            liveRoom.switchCamera()
        }
    }

    override fun switchCamera(): Int {
        liveRoom.switchCamera()
        // Flips 0 and 1, so 1 becomes 0. A value of 2 would become -1.
        liveStyle.setting.camera = 1 - liveStyle.setting.camera
        return liveStyle.setting.camera
    }

    override fun switchMirror(): Boolean {
        liveStyle.setting.mirror = 1 - liveStyle.setting.mirror
        liveRoom.setMirror(liveStyle.setting.mirror == 1)
        return liveStyle.setting.mirror == 1
    }

    override fun setMirror(mirror: Boolean) {
        liveStyle.setting.mirror = if (mirror) 1 else 0
        liveRoom.setMirror(mirror)
    }

    override fun setBeautyType(type: Int) {
        // If beautyManager is null the room is left unchanged, but the style is still recorded.
        liveRoom.beautyManager?.setBeautyStyle(type)
        liveStyle.filter = type
    }

    override fun setBeauty(level: Int) {
        liveRoom.beautyManager?.setBeautyLevel(level)
        liveStyle.beauty.beauty = level
    }

    override fun setWhite(level: Int) {
        liveRoom.beautyManager?.setWhitenessLevel(level)
        liveStyle.beauty.white = level
    }

    override fun setRuddy(level: Int) {
        liveRoom.beautyManager?.setRuddyLevel(level)
        liveStyle.beauty.ruddy = level
    }

}
