/*
 * Declares the events a live-room observer receives: errors, warnings, debug logs, room
 * destruction, anchor and audience entry and exit, co-anchor and PK requests, and room messages.
 * It also declares one-shot callbacks, each with onError(code, info) and an onSuccess, for login,
 * room list, creation, exit and the two kinds of message send.
 */
package com.midevan.nbgys.ui.live_new.live_sdk;

import android.os.Bundle;

import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.AnchorInfo;
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.AudienceInfo;
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.RoomInfo;

import java.util.ArrayList;

/**
 * 直播间事件回调
 */
public interface IMLVBLiveRoomListener {
    /**
     * MLVBLiveRoom calls this with a negative push event code, the text 推流失败 and the event's
     * Bundle.
     */
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    /**
     * Called for group messages without a cmd; MLVBLiveRoom delivers it on the main thread.
     */
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    /**
     * Called for group messages that carry a cmd, again on the main thread.
     */
    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        /**
         * MLVBLiveRoom fills this list from its own in-memory rooms, not from a server.
         */
        void onSuccess(ArrayList<RoomInfo> roomInfoList);
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * Receives the id passed to createRoom, once the group exists.
         */
        void onSuccess(String roomID);
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
