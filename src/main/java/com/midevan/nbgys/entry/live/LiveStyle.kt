/*
 * Bundles a live room's filter, beauty levels and camera settings; every field has a default, so a
 * no-argument instance is complete.
 */
package com.midevan.nbgys.entry.live

data class LiveStyle(
        var liveId: String = "",
        var filter: Int = 0,
        var beauty: BeautyBean = BeautyBean(),
        var setting: SettingBean = SettingBean()
) {

    data class BeautyBean(
            var beauty: Int = 5,
            var ruddy: Int = 2,
            var white: Int = 5
    )

    data class SettingBean(
            var camera: Int = 1,
            var mirror: Int = 0
    )


}
