// Stand-in for TUIKit voice-message player; the chat stand-in has no voice messages, so nothing plays.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() { return INSTANCE; }

    public void stopPlay() { }
}
