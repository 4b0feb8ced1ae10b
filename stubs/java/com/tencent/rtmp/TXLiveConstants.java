// Stand-in for Tencent LiteAV event and mode constants.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001, PUSH_EVT_PUSH_BEGIN = 1002, PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003, PLAY_EVT_PLAY_BEGIN = 2004,
            PLAY_EVT_PLAY_PROGRESS = 2005, PLAY_EVT_PLAY_END = 2006, PLAY_EVT_PLAY_LOADING = 2007, PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0, RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS", EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
}
