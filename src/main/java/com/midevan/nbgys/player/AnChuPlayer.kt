/*
 * Plays one video path through a TXVodPlayer drawn into a video view, under a cover image that
 * hides on the player's begin event. Progress events feed both the seek bar and a thin bottom
 * progress line, and releasing the seek bar thumb seeks the player. The started flag lets start
 * open the path once and afterwards only resume. setVideoPath and release reset the flag, so the
 * next start opens the path again.
 */
package com.midevan.nbgys.player

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import com.midevan.nbgys.tools.utils.ext.load
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Video player view: a VOD player drawn into a video view, with a cover shown until playback begins,
 * an optional seek bar and a thin progress line at the bottom.
 */
class AnChuPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val videoView = TXCloudVideoView(context)
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val seekBar = SeekBar(context)
    private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    @JvmField
    val player = TXVodPlayer(context)
    private var path: String? = null
    private var started = false

    /**
     * Children are added bottom to top: the cover is drawn over the video, and the seek bar and
     * the progress line sit at the bottom edge above both.
     */
    init {
        addView(videoView, LayoutParams(-1, -1))
        addView(cover, LayoutParams(-1, -1))
        addView(seekBar, LayoutParams(-1, -2, Gravity.BOTTOM))
        // The height is 2 dp in pixels, e.g. density 3.0 gives 6 px.
        addView(progress, LayoutParams(-1, (2 * resources.displayMetrics.density).toInt(), Gravity.BOTTOM))
        player.setPlayerView(videoView)
        player.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(p: TXVodPlayer?, event: Int, param: Bundle?) {
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> cover.visibility = GONE
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        // Missing values count as 0. Both bars use duration as max and position as
                        // progress, e.g. 120 and 30 fill a quarter.
                        val duration = param?.getInt(TXLiveConstants.EVT_PLAY_DURATION) ?: 0
                        val now = param?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                        seekBar.max = duration
                        seekBar.progress = now
                        progress.max = duration
                        progress.progress = now
                    }
                }
            }

            override fun onNetStatus(p: TXVodPlayer?, param: Bundle?) {}
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, value: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar?) {}
            // Seeks only when the thumb is let go, since onProgressChanged also fires for the
            // updates made from progress events; the value is in the same unit those events
            // report.
            override fun onStopTrackingTouch(bar: SeekBar) = player.seek(bar.progress)
        })
    }

    /**
     * Only stores the path; the new path is opened at the next start.
     */
    fun setVideoPath(path: String?) {
        this.path = path
        started = false
    }

    fun setShowSeekbar(show: Boolean) {
        seekBar.visibility = if (show) VISIBLE else GONE
    }

    /** Shows the bottom progress line; the second flag is accepted for the callers' call form. */
    fun setShowBottomProgress(show: Boolean, @Suppress("UNUSED_PARAMETER") always: Boolean) {
        progress.visibility = if (show) VISIBLE else GONE
    }

    /** A small video fills the view; otherwise the whole picture is fitted in. */
    fun setSmallVideo(small: Boolean) {
        player.setRenderMode(if (small) TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN else TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
    }

    fun setCoverImg(url: String?) {
        cover.visibility = VISIBLE
        cover.load(url)
    }

    fun start() {
        if (!started) {
            // A null path or a non-zero result from startPlay leaves started false, so a later
            // start tries to open the path again.
            started = path != null && player.startPlay(path) == 0
        }
        player.resume()
    }

    fun pause() = player.pause()

    /** Resumes a video that was already started, e.g. when its screen returns. */
    fun preStart() {
        // Does nothing before a successful start, because unlike start it never opens the path.
        if (started) player.resume()
    }

    /**
     * Clearing started makes the next start call startPlay again on the stored path.
     */
    fun release() {
        player.stopPlay(true)
        started = false
    }
}
