/*
 * Holds a room ID together with its creation JSON string, as two public mutable fields.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef;

/**
 * 直播间信息: roomInfo 为创建时传入的 json(title, frontcover)
 */
public class RoomInfo {
    public String roomID;
    public String roomInfo;

    public RoomInfo(String roomID, String roomInfo) {
        this.roomID = roomID;
        this.roomInfo = roomInfo;
    }
}
