/*
 * Plays back a recorded live broadcast in a full-screen activity. The activity has a seek bar, a
 * play/pause toggle, and room and anchor details. Callers open it through go, which packs the room
 * id, live id, play URL and counts into the intent. initData reads those extras back, starts the
 * TXVodPlayer and fills the labels. The player then calls back into onPlayEvent and onNetStatus,
 * which move the seek bar, update the remaining-time label and set the render rotation. mPlaying
 * records whether a play session is running, and mVideoPause records whether the user paused it.
 */
package com.midevan.nbgys.ui.live_new.room

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLiveReplayBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.ui.live_new.viewmodel.LiveRoomViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import java.util.Locale
import kotlin.math.abs

class LiveReplayActivity : BaseActivity(), ITXVodPlayListener {
    companion object {
        @JvmStatic
        fun go(
            context: Context,
            roomId: String,
            liveId: String,
            playUrl: String,
            goodsSum: Int,
            likeNum: Int,
            watchNum: Int,
        ) {
            // The extra keys here must match the ones read in initData, or the values arrive as
            // null or 0.
            val intent = Intent(context, LiveReplayActivity::class.java)
            intent.putExtra("live_room_id", roomId)
            intent.putExtra("liveId", liveId)
            intent.putExtra("playUrl", playUrl)
            intent.putExtra("goodsSum", goodsSum)
            intent.putExtra("likeNum", likeNum)
            intent.putExtra("watchNum", watchNum)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView, so any use before that throws.
     */
    private lateinit var bind: ActivityLiveReplayBinding
    private val vmRoomInfo: LiveRoomViewModel by viewModels()

    /**
     * Created in initView and set to null in onDestroy. Most calls use ?. but the play toggle uses
     * !!, so it relies on the player still existing.
     */
    private var mTXVodPlayer: TXVodPlayer? = null
    private var mPlaying = false
    private var mVideoPause = false
    private val mTXConfig = TXVodPlayConfig()
    private var mPlayUrl: String? = ""
    /**
     * Holds the time of the last seek release or the last applied progress update. onPlayEvent
     * drops progress events that arrive within 500 ms of it.
     */
    private var mTrackingTouchTS = 0L
    /**
     * True while the user drags the seek bar, so player progress events do not move the thumb
     * under the finger.
     */
    private var mStartSeek = false

    private var anchorUserId: String? = null
    private var anchorNickname:String? = null

    private var watchNum = 0 //观看人数
    private var likeNum = 0 //点赞数
    private var isAttention = 0
    private var liveId: String? = ""//直播Id
    private var roomId: String? = ""//直播间id

    private var goodsSum = 0 //商品数

    override fun getLayoutId(): Int {
        return R.layout.activity_live_replay
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind = ActivityLiveReplayBinding.bind(contentView)

        // Hides the whole share group when sharing is turned off in config.
        bind.shareGroup.visibility = if (BusinessConfig.enableShare) View.VISIBLE else View.GONE

        //点赞数
        val likeBgShape = ShapeCreator.create()
            .setSolidColor(Color.parseColor("#4D333333"))
            .setCornerRadius(18f)
        likeBgShape.into(bind.tvLikeCount)
        //顶部信息
        val topMenuBgShape = ShapeCreator.create()
            .setSolidColor(Color.parseColor("#33000000"))
            .setStrokeWidth(0.5f)
            .setStrokeColor(Color.parseColor("#66FFFFFF"))
            .setCornerRadius(16f)
        topMenuBgShape.into(bind.topMenu)


        // 创建player
        mTXVodPlayer = TXVodPlayer(this)
        bind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows remaining time because max holds the duration in seconds. For
                // example, max 3725 and progress 0 gives 3725, which shows as 01:02:05.
                val totalTime = seekBar.max - progress
                bind.playTime.text = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    totalTime / 3600, totalTime % 3600 / 60, totalTime % 60
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the position where the drag ended, using the same seconds scale as the
                // progress events.
                mTXVodPlayer?.seek(seekBar.progress)
                // Stamping the time makes the next progress events within 500 ms get skipped, so
                // the thumb stays where the user released it.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })

        setOnViewClick()
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            roomId = intent.getStringExtra("live_room_id")
            liveId = intent.getStringExtra("liveId")
            mPlayUrl = intent.getStringExtra("playUrl")
            goodsSum = intent.getIntExtra("goodsSum", 0)
            likeNum = intent.getIntExtra("likeNum", 0)
            watchNum = intent.getIntExtra("watchNum", 0)
        }
        // startPlay needs bind and the player from initView. setAnchorInfo runs last because it
        // may call finish when no room id is available.
        startPlay()
        setViewInfo()
        setAnchorInfo()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the user had not paused with the play button, so returning to the app
        // keeps a manual pause.
        if (!mVideoPause) {
            mTXVodPlayer?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mTXVodPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener before dropping the reference, so no player events reach a
        // destroyed activity.
        stopPlay(true)
        mTXVodPlayer = null
    }

    private fun setViewInfo() {
        bind.tvWatchCount.text = "${formatWithW(watchNum)}人观看"
        bind.tvLikeCount.visibility = if (likeNum > 0) View.VISIBLE else View.GONE
        bind.tvLikeCount.text = formatWithW(likeNum)

        bind.tvGoodsCount.visibility = if (goodsSum > 0) View.VISIBLE else View.GONE
        bind.tvGoodsCount.text = "$goodsSum"
    }

    private fun setAnchorInfo() {
        // When the logged-in user's info is present, its roomId replaces the one passed in the
        // intent.
        DBUserManager.userInfo?.let {
            GlideUtils.loadCircle(bind.ivAnchorAvatar, it.headPic)
            bind.tvAnchorName.text = it.userNickname
            roomId = it.roomId
        }

        val roomId = roomId
        if (roomId != null && roomId.isNotEmpty()) {
            // Strips the prefix for display, so "nb_1234" shows as "ID:1234".
            bind.tvRoomId.text = "ID:${roomId.replace("nb_", "")}"
            if(DBUserManager.projectCode == "3100"){
                bind.tvRoomId.setDrawable(R.drawable.ic_live_room_id_ymzx, TextViewDrawableDirection.TOP)
            }else{
                bind.tvRoomId.setDrawable(R.drawable.ic_live_room_id_nb, TextViewDrawableDirection.TOP)
            }

        } else {
            // Without a room id the screen cannot show its header, so the activity closes.
            ToastUtils.showShort("当前直播间ID为null")
            finish()
        }
    }


    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat {
            finish()
        }
        //分享
        bind.ivShare.clickNoRepeat {
            val liveId = liveId
            if(liveId != null) {
                ShareFragmentDialog.newInstance(10, liveId)
                    .show(supportFragmentManager, "ShareFragmentDialog")
            }else {
                ToastUtils.showShort("分享失败")
            }
        }

        //播放/暂停按钮
        bind.playStatus.clickNoRepeat {
            // While a session is running, the button toggles between pause and resume. After
            // playback ends and mPlaying is false, it starts a fresh session through startPlay.
            if (mPlaying) {
                if (mVideoPause) {
                    mTXVodPlayer!!.resume()
                    bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                } else {
                    mTXVodPlayer!!.pause()
                    bind.playStatus.setImageResource(R.drawable.live_back_play_start)
                }
                mVideoPause = !mVideoPause
            } else {
                bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                startPlay()
            }
        }
    }


    /**
     * 开启视频播放 start
     */

    private fun startPlay() {
        // The cache path and limit are set again on each start, because this is also called after
        // playback ends.
        mTXConfig.setCacheFolderPath(cacheDir.absolutePath + "/playback")
        mTXConfig.setMaxCacheItems(3)
        mTXVodPlayer?.run {
            setPlayerView(bind.liveCloudViewMain)
            setRenderRotation(0)
            setRenderMode(0)
            setVodListener(this@LiveReplayActivity)
            setConfig(mTXConfig)
            setAutoPlay(true)
        }
        val result = mTXVodPlayer?.startPlay(mPlayUrl)
        // A null result means no player exists. Both a null result and a non-zero code are treated
        // as failure, and mPlaying stays false.
        if (result == null || result != 0) {
            showToast("视频加载失败,无效地址")
            stopPlay(true)
        } else {
            mPlaying = true
        }
    }

    private fun stopPlay(clear: Boolean) {
        // mPlaying is reset inside apply, so it only changes when a player exists.
        mTXVodPlayer?.apply {
            setVodListener(null)
            stopPlay(clear)
            mPlaying = false
        }
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // Event codes are matched as raw ints, and any code not listed is ignored.
        when (event) {
            -2301 -> {
                showToast("网络异常，请检查网络")
            }
            2003 -> {
                // On this event the button shows its playing state and seeking is enabled.
                bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                bind.seekbar.isEnabled = true
            }
            2005 -> {
                // User drags take priority over the player's progress reports.
                if (mStartSeek) {
                    return
                }
                val progress = param.getInt("EVT_PLAY_PROGRESS")
                val duration = param.getInt("EVT_PLAY_DURATION")
                val curTS = System.currentTimeMillis()
                // Throttles updates to at most one per 500 ms. Because each applied update resets
                // mTrackingTouchTS, events arriving about every 200 ms update the bar roughly
                // every 600 ms.
                if (abs(curTS - mTrackingTouchTS) < 500) {
                    return
                }
                mTrackingTouchTS = curTS
                bind.seekbar.progress = progress
                // Remaining seconds, formatted the same way as in the seek bar listener.
                val totalTime = duration - progress
                bind.playTime.text = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    totalTime / 3600, totalTime % 3600 / 60, totalTime % 60
                )
                bind.seekbar.max = duration
            }
            2006 -> {
                // Stops without clearing and resets the pause flag, so the next tap on playStatus
                // goes through startPlay again.
                stopPlay(false)
                mVideoPause = false
                bind.playTime.text = String.format(Locale.CHINA, "%s", "00:00:00")
                bind.seekbar.progress = 0
                bind.playStatus.setImageResource(R.drawable.live_back_play_start)
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
        // Rotates the render by 270 when the video is wider than it is tall, and keeps it at 0
        // otherwise.
        if (status.getInt("VIDEO_WIDTH") > status.getInt("VIDEO_HEIGHT")) {
            mTXVodPlayer?.setRenderRotation(270)
        } else {
            mTXVodPlayer?.setRenderRotation(0)
        }
    }

    //视频播放end
}
