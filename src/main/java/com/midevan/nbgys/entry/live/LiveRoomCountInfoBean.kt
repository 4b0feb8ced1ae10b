/*
 * Holds a live room's view and like counts, both starting at zero.
 */
package com.midevan.nbgys.entry.live

class LiveRoomCountInfoBean(
        var viewNum: Int = 0,
        var likeNum: Int = 0
)
