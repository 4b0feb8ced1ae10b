/*
 * A single instance for the process that pairs a TXLivePusher with an IMMessageMgr group for one
 * anchor's room. login keeps the LoginInfo only after IM login succeeds, and createRoom needs it.
 * createRoom starts pushing and parks its callback; the group is created only when onPushEvent
 * sees PUSH_EVT_PUSH_BEGIN, and only then is the room added to the in-memory list that getRoomList
 * pages. exitRoom stops push and preview, drops a pending create, removes the room and destroys
 * the group. Group messages are posted to the main thread and split by whether cmd is null.
 */
package com.midevan.nbgys.ui.live_new.live_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.LoginInfo;
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.commondef.RoomInfo;
import com.midevan.nbgys.ui.live_new.live_sdk.roomutil.im.IMMessageMgr;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播端直播间: 推流(LiteAV TXLivePusher) + 直播间群组消息(IM, 见 IMMessageMgr)。
 * 流程: login -> startLocalPreview -> createRoom(推流开始后创建群组) -> 收发消息 -> exitRoom。
 */
public class MLVBLiveRoom implements IMMessageMgr.IMMessageListener, ITXLivePushListener {
    private static MLVBLiveRoom instance;

    private final TXLivePusher pusher;
    /**
     * One config object is shared; each setting change edits it and applies it again with
     * setConfig.
     */
    private final TXLivePushConfig pushConfig = new TXLivePushConfig();
    private final IMMessageMgr imMgr = new IMMessageMgr(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only rooms created through this instance.
     */
    private final ArrayList<RoomInfo> roomList = new ArrayList<>();
    private IMLVBLiveRoomListener listener;
    private LoginInfo selfInfo;
    private String roomID;
    /**
     * pendingRoomInfo and pendingCreate are set by createRoom and used by the first PUSH_BEGIN
     * that follows.
     */
    private String pendingRoomInfo;
    private IMLVBLiveRoomListener.CreateRoomCallback pendingCreate;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        // Built with the application context, so the long-lived instance holds no activity.
        if (instance == null) instance = new MLVBLiveRoom(context.getApplicationContext());
        return instance;
    }

    private MLVBLiveRoom(Context context) {
        pusher = new TXLivePusher(context);
        pusher.setConfig(pushConfig);
        // Push events reach onPushEvent from here on, and room creation depends on them.
        pusher.setPushListener(this);
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        imMgr.login(loginInfo.userID, loginInfo.userSig, loginInfo.userName, loginInfo.userAvatar, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                // Set only on success, so createRoom fails with -1 until a login has succeeded.
                selfInfo = loginInfo;
                callback.onSuccess();
            }
        });
    }

    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        ArrayList<RoomInfo> list = new ArrayList<>();
        // Example: index 2 and count 3 with 4 rooms returns rooms 2 and 3. A negative index starts
        // at 0, and count 0 or less returns an empty list. The answer is given at once.
        for (int i = Math.max(index, 0); i < roomList.size() && list.size() < count; i++) list.add(roomList.get(i));
        callback.onSuccess(list);
    }

    /**
     * 开始推流，推流成功后创建直播间群组
     */
    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (selfInfo == null) {
            callback.onError(-1, "请先登录");
            return;
        }
        // The push URL is built from roomID. A null or empty id, or a non-zero result from
        // startPusher, fails at once with -1; on success the callback waits for the push event.
        if (roomID == null || roomID.isEmpty() || pusher.startPusher("rtmp://live/" + roomID) != 0) {
            callback.onError(-1, "推流失败");
            return;
        }
        this.roomID = roomID;
        pendingRoomInfo = roomInfo;
        // Replaces any earlier pending callback; that one is not called.
        pendingCreate = callback;
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
        // Cleared first, so a late PUSH_BEGIN no longer creates a group.
        pendingCreate = null;
        // Iterates a copy, because removing from roomList while iterating it would throw
        // ConcurrentModificationException.
        for (RoomInfo info : new ArrayList<>(roomList)) if (info.roomID.equals(roomID)) roomList.remove(info);
        roomID = null;
        // Local state is reset before the group is destroyed, so the callback reports only the
        // destroy result.
        imMgr.destroyGroup(new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        pushConfig.setFrontCamera(frontCamera);
        // The camera choice is applied before the preview starts, so it takes effect for this
        // preview.
        pusher.setConfig(pushConfig);
        pusher.startCameraPreview(view);
    }

    public void stopLocalPreview() {
        pusher.stopCameraPreview(false);
    }

    /**
     * 主播切后台时推流显示的图片
     */
    public void setCameraMuteImage(Bitmap bitmap) {
        // The image is kept in the shared config, so later setConfig calls keep it.
        pushConfig.setPauseImg(bitmap);
        pusher.setConfig(pushConfig);
    }

    public void switchCamera() {
        pusher.switchCamera();
    }

    public void setMirror(boolean enable) {
        pusher.setMirror(enable);
    }

    public TXBeautyManager getBeautyManager() {
        return pusher.getBeautyManager();
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        imMgr.sendGroupTextMessage(message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                // The send callbacks may be null, and then results are dropped.
                if (callback != null) callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        imMgr.sendGroupCustomMessage(cmd, message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                if (callback != null) callback.onError(code, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> callback) {
        imMgr.getForbidden(callback);
    }

    public void setForbidden(String userID, boolean silence, IMMessageMgr.Callback callback) {
        imMgr.setForbidden(userID, silence, callback);
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Read into a local before clearing, so only the first PUSH_BEGIN after createRoom creates
        // the group.
        IMLVBLiveRoomListener.CreateRoomCallback callback = pendingCreate;
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN && callback != null) {
            pendingCreate = null;
            // The id is copied, so an exitRoom that nulls roomID does not change what the callback
            // reports.
            String id = roomID;
            imMgr.createGroup(id, selfInfo.userName, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String errInfo) {
                    callback.onError(code, errInfo);
                }

                @Override
                public void onSuccess(Object... args) {
                    // The room becomes listed only after the group is created.
                    roomList.add(new RoomInfo(id, pendingRoomInfo));
                    callback.onSuccess(id);
                }
            });
        } else if (event < 0 && listener != null) {
            listener.onError(event, "推流失败", param);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onGroupMessage(String groupID, String userID, String userName, String userAvatar, String cmd, String message) {
        // Posted to the main looper, so listener methods run on the main thread. The listener is
        // read when the post runs, so one cleared before then gets nothing.
        mainHandler.post(() -> {
            if (listener == null) return;
            if (cmd == null) listener.onRecvRoomTextMsg(groupID, userID, userName, userAvatar, message);
            else listener.onRecvRoomCustomMsg(groupID, userID, userName, userAvatar, cmd, message);
        });
    }
}
