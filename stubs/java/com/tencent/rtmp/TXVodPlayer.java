// Stand-in for Tencent LiteAV VOD player: keeps play state and fires the start events; decodes no video.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private String url;
    private boolean playing, autoPlay = true, loop;
    private int renderMode, renderRotation;
    private float position;

    public TXVodPlayer(Context context) { }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setVodListener(ITXVodPlayListener l) { listener = l; }

    public void setConfig(TXVodPlayConfig config) { this.config = config; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setRenderRotation(int rotation) { renderRotation = rotation; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public boolean isLoop() { return loop; }

    private void fire(int... events) {
        TXEvents.post((e, b) -> { if (listener != null) listener.onPlayEvent(this, e, b); }, events);
    }

    /**
     * Posts the prepared event, plus first-frame and begin events when auto play is on, without
     * loading the URL; no progress or end event ever follows, so loop never restarts anything.
     */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        position = 0;
        playing = autoPlay;
        if (autoPlay) fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        else fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public void pause() { playing = false; }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    public void seek(int seconds) { position = seconds; }

    public boolean isPlaying() { return playing; }

    /** No media is decoded, so the length is unknown (0). */
    public float getDuration() { return 0f; }
}
