// Stand-in for Tencent LiteAV live player: keeps play state and fires the start events; no stream is pulled.
package com.tencent.rtmp;

import android.content.Context;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0, PLAY_TYPE_LIVE_FLV = 1, PLAY_TYPE_LIVE_RTMP_ACC = 5;
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private boolean playing;
    private int renderMode;

    public TXLivePlayer(Context context) { }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setPlayListener(ITXLivePlayListener l) { listener = l; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        playing = true;
        TXEvents.post((e, b) -> { if (listener != null) listener.onPlayEvent(e, b); },
                TXLiveConstants.PLAY_EVT_CONNECT_SUCC, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) { playing = false; return 0; }

    public void pause() { playing = false; }

    public void resume() { playing = true; }

    public boolean isPlaying() { return playing; }
}
