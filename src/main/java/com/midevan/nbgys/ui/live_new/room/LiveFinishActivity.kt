/*
 * Shows a summary screen for a finished live session. `initView` binds the layout, sets up the
 * title bar and paints the background shapes. `initData` then asks `LiveRoomViewModel` for the
 * session's results, using the id that `go` put into the launching intent. The callback fills the
 * statistic fields and loads a blurred cover image. The callback writes to `bind`, so `initView`
 * must have run first.
 */
package com.midevan.nbgys.ui.live_new.room

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityLiveFinishBinding
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.loadWithTransform
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.ui.live_new.viewmodel.LiveRoomViewModel
import com.leaf.library.StatusBarUtil
import jp.wasabeef.glide.transformations.BlurTransformation

class LiveFinishActivity(
) : BaseActivity() {

    /**
     * The view model is scoped to this activity through `viewModels()`, and it supplies the finish
     * summary.
     */
    private val vmLiveRoom: LiveRoomViewModel by viewModels()
    /**
     * This is assigned in `initView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var bind: ActivityLiveFinishBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_live_finish
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind = ActivityLiveFinishBinding.bind(contentView)
        StatusBarUtil.setPaddingTop(this, bind.titleBarView)
        // The new-fans count and `menu5` show only when `appType` equals -1; every other value
        // hides both.
        if(AnChuApp.app.appType == -1){
           bind.addedFansNumTv.isVisible = true
           bind.menu5.isVisible = true
        }
        else{
            bind.addedFansNumTv.isVisible = false
            bind.menu5.isVisible = false
        }
        bind.titleBarView.apply {
            title = "直播详情"
            // A left click closes the screen, while right and title clicks are ignored.
            onTitleBarListener = object : OnTitleBarListener {
                override fun onLeftClick(p0: View?) {
                    finish()
                }

                override fun onRightClick(p0: View?) {}

                override fun onTitleClick(p0: View?) {}
            }
        }
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FF191919"))
            .setCornerRadius(8f)
            .into(bind.bg1)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FF191919"))
            .setCornerRadius(8f)
            .into(bind.descLayer)
        // The gradient runs from fully transparent to near-black at angle -90.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#00000000"))
            .setGradientEndColor(Color.parseColor("#FF050A05"))
            .setGradientAngle(-90)
            .into(bind.shadowView)
    }

    override fun initData() {
        // A missing extra becomes an empty string through `orEmpty`, so the request is still sent
        // with that id.
        vmLiveRoom.getFinishLiveInfo(intent.getStringExtra("live_activity_id").orEmpty()) {
            bind.apply {
                // Money values pass through `priceScale`, and counts pass through `formatWithW`.
                payMoneyTv.text = it.tradeTotalAmount.priceScale()
                buyNumTv.text = it.tradeGoodsNum.formatWithW()
                payOrderTv.text = it.tradePurchaseNum.formatWithW()
                watchNumTv.text = it.liveWatchNum.formatWithW()
                addedFansNumTv.text = it.newFansNum.formatWithW()
                thumbNumTv.text = it.liveLikeNum.formatWithW()
                commissionTotalValueTv.text = it.commissionTotalValue.priceScale()
            }
            // The cover shows `liverHeadPic`, center-cropped first and then blurred.
            bind.liveCoverIv.loadWithTransform(
                it.liverHeadPic, CenterCrop(), BlurTransformation()
            )
        }
    }

    companion object {
        fun go(context: Context, liveActivityId: String) {
            context.startActivity(
                Intent(context, LiveFinishActivity::class.java).apply {
                    // This key must match the one `initData` reads, or the lookup receives an
                    // empty id.
                    putExtra("live_activity_id", liveActivityId)
                }
            )
        }
    }

}
