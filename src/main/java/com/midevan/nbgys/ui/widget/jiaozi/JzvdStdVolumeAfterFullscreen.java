/*
 * A JiaoZi player view that turns off saved playback progress and hides the tiny-window back
 * button on setup, shows a reduced set of controls while preparing and playing, and restarts the
 * video when it completes, so it loops. Tapping the player toggles its UI and also dismisses an
 * attached VideoDiaLog, if setVideoDiaLog was called first.
 */
package com.midevan.nbgys.ui.widget.jiaozi;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.midevan.nbgys.ui.addgoods.dialog.VideoDiaLog;

public class JzvdStdVolumeAfterFullscreen extends JzvdStd {
    VideoDiaLog videoDiaLog;

    public JzvdStdVolumeAfterFullscreen(Context context) {
        this(context, null);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoDiaLog(VideoDiaLog videoDiaLog) {
        this.videoDiaLog = videoDiaLog;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        // SAVE_PROGRESS is a static on Jzvd, so clearing it here affects every player in the
        // process, not only this view.
        Jzvd.SAVE_PROGRESS = false;
        tinyBackImageView.setVisibility(GONE);

    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // The seven flags follow JzvdStd's parameter order; while preparing, only the fourth and
        // fifth controls are shown.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE,
                INVISIBLE, VISIBLE, VISIBLE,
                INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        if (videoDiaLog != null) {
            // A tap on the video closes the hosting dialog after the base class has toggled the
            // controls.
            videoDiaLog.dismiss();
        }

    }


    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // While playing, only the sixth control stays visible.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE,
                INVISIBLE, INVISIBLE, INVISIBLE,
                VISIBLE, INVISIBLE);
    }


    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Calling startVideo as soon as playback completes makes the video loop with no end.
        startVideo();
    }
}
