/*
 * Shows a store violation banner and records in CommonHelper whether complaints are allowed. The
 * binding is inflated into this layout in onFinishInflate, so setComplainView must only be called
 * after XML inflation.
 */
package com.midevan.nbgys.ui.store.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.midevan.nbgys.R
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.LayoutComplainTipBinding

/**
 * 店铺违规提示条：1 为严重违规（已下架），3 为一般违规，其余隐藏
 */
class ComplainTipView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Assigned only in onFinishInflate, which runs only for XML inflation; a view built in code
     * never sets it, and setComplainView would then throw UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutComplainTipBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutComplainTipBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setComplainView(authority: Int?) {
        // The flag is true for every value except 1, including null, so only the serious case
        // turns it off.
        CommonHelper.setComplainAuth(authority == null || authority != 1)
        // A null authority skips the when entirely and leaves the banner as it was, whereas other
        // unmatched values hide it.
        authority?.let {
            when (it) {
                // Uses the red icon, background and text for the serious case, in which the store
                // has been taken down.
                1 -> {
                    bind.llComplain.visibility = View.VISIBLE
                    bind.ivComplain.setImageResource(R.drawable.icon_complain_red)
                    bind.llComplain.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_alpha10
                        )
                    )
                    bind.tvComplain.text = "提示：您的店铺存在严重违规行为，现已下架处理，请尽快登录电脑版网上农博商家端，完成整改，申请重新上架。"
                    bind.tvComplain.setTextColor(
                        ContextCompat.getColor(context, R.color.text_price_red)
                    )
                }

                3 -> {
                    bind.llComplain.visibility = View.VISIBLE
                    bind.ivComplain.setImageResource(R.drawable.icon_complain_yellow)
                    bind.llComplain.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.complain_yellow_alpha10
                        )
                    )
                    bind.tvComplain.text = "提示：您的店铺存在违规行为，请尽快登录电脑版网上农博商家端，完成整改。"
                    bind.tvComplain.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.complain_yellow
                        )
                    )
                }
                else -> {
                    // Any value other than 1 or 3, such as 2, hides the banner.
                    bind.llComplain.visibility = View.GONE
                }
            }
        }
    }
}
