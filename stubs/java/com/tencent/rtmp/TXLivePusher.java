// Stand-in for Tencent LiteAV live pusher: keeps camera/mirror/beauty settings and push state; no camera or stream.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private String url;
    private boolean frontCamera = true, mirror;

    public TXLivePusher(Context context) { }

    public void setConfig(TXLivePushConfig config) { this.config = config; }

    public TXLivePushConfig getConfig() { return config; }

    public void setPushListener(ITXLivePushListener l) { listener = l; }

    public TXBeautyManager getBeautyManager() { return beautyManager; }

    /**
     * Only keeps the view and posts the camera-opened event: no camera is opened and nothing is
     * drawn into the view, unlike the SDK.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        TXEvents.post((e, b) -> { if (listener != null) listener.onPushEvent(e, b); }, TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC);
    }

    public void stopCameraPreview(boolean clearLastFrame) { preview = null; }

    /**
     * Any non-empty URL is accepted, and the connect and push-begin events are posted without
     * sending anything; the SDK connects to the URL.
     */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        TXEvents.post((e, b) -> { if (listener != null) listener.onPushEvent(e, b); },
                TXLiveConstants.PUSH_EVT_CONNECT_SUCC, TXLiveConstants.PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void stopPusher() { url = null; }

    public void switchCamera() { frontCamera = !frontCamera; }

    public boolean setMirror(boolean enable) { mirror = enable; return true; }
}
