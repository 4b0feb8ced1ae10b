/*
 * A ViewPager that takes the height of its current page instead of filling its parent. onMeasure
 * lets ViewPager measure first, then re-measures the child at currentItem and has measureHeight
 * pick the final height from the spec mode. Selecting a page requests a new layout, so the height
 * follows each newly shown page.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager(context: Context, attr: AttributeSet? = null) :
    ViewPager(context, attr) {
    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    /**
     * 重写父类方法设置高度
     * 测量子项高度然后赋值给父布局
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When there is no child at that index, this is null, and the height falls back to 0
        // unless it is given exactly.
        val child: View? = getChildAt(currentItem)
        // The child gets the pager's own height spec, so its measured height already respects an
        // AT_MOST limit.
        child?.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measureHeight(heightMeasureSpec, child))
    }

    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var height = 0
        val specMode = MeasureSpec.getMode(measureSpec) //获取状态
        val specSize = MeasureSpec.getSize(measureSpec) //获取高度
        if (specMode == MeasureSpec.EXACTLY) {
            // 表示已经精确指定了高度，一般是固定的高度值，如：100dp或者match_parent。
            // 我们不需要去改变它,直接使用就好
            height = specSize
        } else {
            height = view?.measuredHeight ?:0
            // For example, a 600px child under AT_MOST 400 gives 400, while under UNSPECIFIED it
            // gives 600.
            if (specMode == MeasureSpec.AT_MOST) {
                //使用此模式，表示设置为wrap_content，要取子布局和父布局中较小的值
                height = height.coerceAtMost(specSize)
            }
        }
        return height
    }
}
