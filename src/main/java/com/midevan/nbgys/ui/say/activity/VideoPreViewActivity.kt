/*
 * Shows a full-screen preview of a chosen video with its cover and lets the user go back, edit the
 * cover or delete the video, then reports the outcome to the calling screen. Callers start it
 * through go(), which packs the videoPath, coverPath and ratio extras and uses
 * startActivityForResult with PICK_COVER_REQUEST_CODE; the lazy properties read those same keys
 * back. Deleting returns RESULT_OK with isDelete set to true. A result that comes back here under
 * PICK_COVER_REQUEST_CODE is passed straight on to the caller. The player follows the lifecycle:
 * it pauses in onPause, resumes through preStart in onResume and is released in onDestroy.
 */
package com.midevan.nbgys.ui.say.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityFarmerVideoPreviewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.widget.VideoPictureCopActivity

class VideoPreViewActivity : BaseActivity() {

    /**
     * Read on first access; the non-null cast relies on go() having put a String under
     * "videoPath".
     */
    private val videoPath by lazy { intent?.extras?.get("videoPath") as String }
    /**
     * Nullable because go() accepts a null cover; the cast to String? then yields null.
     */
    private val coverPath by lazy { intent?.extras?.get("coverPath") as? String }
    /**
     * Forwarded unchanged to the cover-crop screen.
     */
    private val ratio by lazy { intent?.extras?.get("ratio") as Float }
    /**
     * The binding wraps contentView, so contentView must already be non-null the first time this
     * is read, which is in initView.
     */
    private val bind by lazy { ActivityFarmerVideoPreviewBinding.bind(contentView!!) }

    override fun getLayoutId(): Int =
        R.layout.activity_farmer_video_preview


    override fun initData() {
    }

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        bind.tvBack.clickNoRepeat {
            finish()
        }
        bind.btnEditCover.clickNoRepeat {
            // Reuses the current cover path and this screen's ratio for the crop screen.
            VideoPictureCopActivity.crop(this, coverPath, false, ratio)
        }
        bind.btnDelete.clickNoRepeat {
            // The caller reads the isDelete flag from this result to tell a delete apart from a
            // cover change.
            setResult(Activity.RESULT_OK, Intent().putExtra("isDelete", true))
            finish()
        }
        // Seekbar, size mode and cover are set before start(), so playback begins with that
        // configuration.
        bind.player.apply {
            setVideoPath(videoPath)
            setShowSeekbar(false)
            setSmallVideo(false)
            setCoverImg(coverPath)
            start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_COVER_REQUEST_CODE) {
            // Forwards the returned data as RESULT_OK whatever resultCode arrived, then closes the
            // preview.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        bind.player.pause()
    }

    override fun onResume() {
        super.onResume()
        bind.player.preStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.player.release()
    }

    companion object {
        private const val PICK_COVER_REQUEST_CODE = 1323241

        fun go(
            context: AppCompatActivity,
            videoPath: String,
            coverPath: String?,
            ratio: Float,
        ) {
            val intent = Intent(context, VideoPreViewActivity::class.java)
            intent.putExtra("videoPath", videoPath)
            intent.putExtra("coverPath", coverPath)
            intent.putExtra("ratio", ratio)
            context.startActivityForResult(intent, PICK_COVER_REQUEST_CODE)
        }
    }
}
