package com.midevan.nbgys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.databinding.LayoutCustomNumberIndicatorBinding
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

class CustomIndicatorXBanner : XBanner {
    private lateinit var indicator: LayoutCustomNumberIndicatorBinding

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
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        indicatorParams.bottomMargin = DisplayUtils.dp2px(context, 12f)
        indicatorParams.rightMargin = DisplayUtils.dp2px(context, 12f)
        indicator =
            LayoutCustomNumberIndicatorBinding.inflate(LayoutInflater.from(context))
        addView(indicator.root, indicatorParams)
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                indicator.currentPageTv.text = (position + 1).toString()
                indicator.totalPageTv.text = "/" + realCount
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
        indicator.root.visibility = if (realCount > 1) VISIBLE else GONE
        indicator.currentPageTv.text = (bannerCurrentItem + 1).toString()
        indicator.totalPageTv.text = "/" + realCount
    }
}
