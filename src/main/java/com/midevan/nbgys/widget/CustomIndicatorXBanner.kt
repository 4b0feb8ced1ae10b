/*
 * An XBanner with its built-in dots hidden and a "current/total" counter pinned to the bottom-end
 * corner. Both page selection and new banner data refresh the counter and pass realCount and the
 * position to pageChangeAction. Touches report pause on down and resume on up or cancel through
 * autoPlayAction, so the host can stop auto play while a finger is on the banner. fitCoverSize
 * loads an image with Glide and sets the banner height to match that image's aspect ratio at the
 * current width.
 */
package com.midevan.nbgys.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.databinding.LayoutCustomNumberIndicatorBinding
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

class CustomIndicatorXBanner : XBanner {
    private lateinit var indicator: LayoutCustomNumberIndicatorBinding
    private var pageChangeAction: ((count: Int, position: Int) -> Unit)? = null
    private var autoPlayAction: ((play: Boolean) -> Unit)? = null

    /**
     * Both constructors call initView only after super, because the counter is added as a child of
     * the banner.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        setPointsIsVisible(false)
        val indicatorParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The counter is pinned to the bottom-end corner with 12dp margins on the bottom and
        // right.
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        indicatorParams.bottomMargin = DisplayUtils.dp2px(context, 12f)
        indicatorParams.rightMargin = DisplayUtils.dp2px(context, 12f)
        indicator =
            LayoutCustomNumberIndicatorBinding.inflate(LayoutInflater.from(context))
        addView(indicator.root, indicatorParams)
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The counter is 1-based: position 0 of 3 pages reads "1" and "/3".
                indicator.currentPageTv.text = (position + 1).toString()
                indicator.totalPageTv.text = "/" + realCount
                pageChangeAction?.invoke(realCount, position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun setBannerData(models: List<BaseBannerInfo>) {
        super.setBannerData(models)
        // The counter is hidden when there is at most one page.
        indicator.root.visibility = if (realCount > 1) VISIBLE else GONE
        indicator.currentPageTv.text = (bannerCurrentItem + 1).toString()
        indicator.totalPageTv.text = "/" + realCount
        // Fires at once with the starting page, so the host can match its state without waiting
        // for a swipe.
        pageChangeAction?.invoke(realCount, bannerCurrentItem)
    }

    fun setPageChangeAction(action: (count: Int, position: Int) -> Unit) {
        pageChangeAction = action
    }

    fun setAutoPlayAction(action: (play: Boolean) -> Unit) {
        autoPlayAction = action
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // The autoplay hooks run before super, so they fire whether or not a child consumes
            // the touch.
            MotionEvent.ACTION_DOWN -> autoPlayAction?.invoke(false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> autoPlayAction?.invoke(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets the banner height from the cover image's aspect ratio.
     */
    fun fitCoverSize(url: String) {
        // Glide.with(this) ties the request to this view, and the bitmap is used only to read its
        // size.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Before the first layout, width is 0, so the screen width is used instead.
                val w = if (width > 0) width else resources.displayMetrics.widthPixels
                // For example, a width of 1080 and an 800×400 image give a height of 1080 × 400 /
                // 800 = 540. A zero-width bitmap is skipped to avoid dividing by zero, and the
                // banner must already have layout params.
                if (resource.width > 0) layoutParams = layoutParams.apply { height = w * resource.height / resource.width }
            }

            // No reference to the bitmap is kept, so there is nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
