/*
 * Plays one video URL through a lazily created TXVodPlayer that renders into the inflated layout,
 * loops, and shows a blurred cover, a play button and a loading indicator. Player events drive
 * totalDuration, the button/loading state and an externally bound seek bar. setUrl only records
 * the URL; the first resume calls startPlay, and later resumes just continue. While the user drags
 * the seek bar, progress events are ignored; on release it seeks, resumes, and stamps a time that
 * blocks progress updates for 500 ms. release stops playback and drops the seek bar reference.
 */
package com.midevan.nbgys.widget.media

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutVideoViewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadBlur
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import kotlin.math.abs

class MediaVideoView : FrameLayout, SeekBar.OnSeekBarChangeListener {

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so progress events cannot
     * move the thumb under the user's finger.
     */
    internal var mStartSeek = false
    /**
     * Time of the last seek-bar release or last applied progress update; both share one 500 ms
     * window.
     */
    internal var mTrackingTouchTS = 0L


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private var url: String? = null

    /**
     * Reset by setUrl and stop so that the next resume calls startPlay again instead of only
     * resuming.
     */
    private var haveSetUrl = false


    internal var totalDuration = 0L


    /**
     * Inflated and attached to this view on first access, which happens in init() during
     * construction.
     */
    internal val bind by lazy {
        LayoutVideoViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val player by lazy {
        TXVodPlayer(context).apply {
            setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                    when (event) {
                        TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                            // The player's duration is truncated to a Long; 0 is stored when no
                            // player is passed.
                            totalDuration = (player?.duration ?: 0f).toLong()
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            setCurrentStatus(PlayBtnStatus.NONE)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                            if (mStartSeek)
                                return
                            val progress = param?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                            val duration = param?.getInt(TXLiveConstants.EVT_PLAY_DURATION) ?: 0
                            val curTS = System.currentTimeMillis()
                            // Skip progress updates right after the user has seeked
                            if (abs(curTS - mTrackingTouchTS) < 500)
                                return
                            // Resetting the stamp here also throttles normal playback: with events
                            // every 200 ms, only those at least 500 ms after the last applied one
                            // reach the seek bar.
                            mTrackingTouchTS = curTS
                            seekBar?.let {
                                // Max is refreshed on every applied event, so progress and max
                                // always come from the same event in the same units.
                                it.max = duration
                                it.progress = progress
                            }
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                            setCurrentStatus(PlayBtnStatus.LOADING)
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_END -> {
                            setCurrentStatus(PlayBtnStatus.PLAY)
                        }
                        else -> {}
                    }
                }

                override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {
                }
            })
            setPlayerView(bind.videoView)
            setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            isLoop = true
        }
    }

    private fun init() {
        // A tap on the video pauses only while playing; resuming is left to the play button.
        bind.videoView.clickNoRepeat {
            if (player.isPlaying)
                pause()
        }

        bind.btnPlay.clickNoRepeat {
            resume()
        }
    }

    fun setUrl(url: String?) {
        haveSetUrl = false
        this.url = url
        if (url != null && url.isNotEmpty()) {
        }
    }

    fun setCoverUrl(url: String?) {
        bind.coverIv.loadBlur(url)
    }

    /**
     * Does nothing for a null or empty URL; startPlay runs once per URL, then resume runs every
     * time.
     */
    fun resume() {
        url?.apply {
            if (isNotEmpty()) {
                if (!haveSetUrl) {
                    player.startPlay(url)
                    haveSetUrl = true
                }
                player.resume()
            }
        }
    }

    fun pause() {
        player.pause()
        setCurrentStatus(PlayBtnStatus.PLAY)
    }

    /**
     * Clears the last frame by default and forces the next resume to start playback from scratch.
     */
    private fun stop(isNeedClearLastImg: Boolean = true) {
        player.stopPlay(isNeedClearLastImg)
        haveSetUrl = false
    }

    private fun seekPlay(time: Int) {
        // The time is the seek bar's progress, which was taken from the player's progress events,
        // so it is in the player's own units.
        player.seek(time)
        // Seeking while paused also restarts playback.
        if (!player.isPlaying) {
            player.resume()
        }
    }

    fun release() {
        // After release, progress events still arrive but find no seek bar to update.
        stop()
        seekBar = null
    }

    internal var seekBar: AppCompatSeekBar? = null

    fun bindSeekBar(seekBar: AppCompatSeekBar) {
        // The thumb starts at 0; max is only set once the first progress event is applied.
        seekBar.progress = 0
        this.seekBar = seekBar
        seekBar.setOnSeekBarChangeListener(this)
    }

    private var currentBtnStatus = PlayBtnStatus.NONE

    enum class PlayBtnStatus {
        PLAY, LOADING, NONE
    }

    internal fun setCurrentStatus(status: PlayBtnStatus) {
        currentBtnStatus = status
        when (status) {
            PlayBtnStatus.PLAY -> {
                bind.btnPlay.setImageResource(R.drawable.ic_video_status_play)
                bind.btnPlay.visibility = View.VISIBLE
                bind.loadingView.visibility = View.GONE
            }
            PlayBtnStatus.LOADING -> {
                bind.btnPlay.visibility = View.GONE
                bind.loadingView.visibility = View.VISIBLE
            }
            PlayBtnStatus.NONE -> {
                bind.btnPlay.visibility = View.GONE
                bind.loadingView.visibility = View.GONE
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mStartSeek = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.apply {
            seekPlay(progress)
            // Blocks progress events for 500 ms after the seek so a stale pre-seek position cannot
            // snap the thumb back.
            mTrackingTouchTS = System.currentTimeMillis()
        }
        // Cleared even when no seek bar is passed, so progress updates never stay suspended.
        mStartSeek = false
    }
}
