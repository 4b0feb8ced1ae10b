/*
 * A RecyclerView that paints a filled backing shape behind its visible children through an inner
 * item decoration. The fill color and radius come from XML attributes. These are read before the
 * paint is set up, and the decoration is added last, so the paint already holds the color when
 * drawing starts.
 */
package com.midevan.nbgys.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp

class RadiusRv @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = R.attr.recyclerViewStyle) :
        RecyclerView(context, attributes, defStyle) {
    private var itemColor = -1
    private var rightTopRadius = 12f
    private var leftTopRadius = 12f

    private val paint = Paint()

    init {
        getAttrs(context, attributes)
        initSettings()
        addItemDecoration(TopRadiusItemDecor())
    }

    private fun initSettings() {
        paint.isAntiAlias = true
        paint.color = itemColor
    }

    private fun getAttrs(context: Context, attributes: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attributes, R.styleable.RadiusRV)
        // When an attribute is absent, the color falls back to the white resource and each radius
        // to 12dp.
        itemColor = typeArray.getColor(R.styleable.RadiusRV_rc_rv_item_bg, color(R.color.white, context))
        rightTopRadius = typeArray.getDimension(R.styleable.RadiusRV_rc_rv_item_top_right_radius, dp(12f, context).toFloat())
        leftTopRadius = typeArray.getDimension(R.styleable.RadiusRV_rc_rv_item_left_top_radius, dp(12f, context).toFloat())
        typeArray.recycle()
    }


    // 在最顶层和最底层，rv左上，右上角，itemview左上，右上角做radius处理
    inner class TopRadiusItemDecor : ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
            val childCount = parent.childCount
            // pos indexes the currently attached children, not adapter positions, so the shaped
            // first and last entries move as the list scrolls.
            for (pos in 0 until childCount) {
                val child = parent.getChildAt(pos)
                val left = child.left.toFloat()
                val top = child.top.toFloat()
                val right = child.right.toFloat()
                val bottom = child.bottom.toFloat()
                val manager = parent.layoutManager
                // With any other layout manager this returns on the first child, so nothing is
                // drawn.
                if (manager !is LinearLayoutManager) return
                when (pos) {
                    // pos 0 is checked before childCount - 1, so a lone child takes this branch.
                    // The plain rect starting one radius in covers the right corners, so only the
                    // left corners stay rounded.
                    0 -> {
                        c.drawRoundRect(left, top, right, bottom, leftTopRadius, leftTopRadius, paint)
                        c.drawRect(left + leftTopRadius, top, right, bottom, paint)
                    }
                    childCount - 1 -> {
                        c.drawRoundRect(left, top, right, bottom, leftTopRadius, leftTopRadius, paint)
                        // This rect runs from one radius left of the child to one radius short of
                        // its right edge, so the right corners keep the rounded shape.
                        c.drawRect(left - leftTopRadius, top, right - leftTopRadius, bottom, paint)
                    }
                    else -> {
                        c.drawRect(left, top, right, bottom, paint)
                    }
                }
            }
        }
    }
}
