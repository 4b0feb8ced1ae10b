/*
 * Shows a goods review summary. The evaluation layout is inflated once after XML inflation, and
 * its rating bar gets a rounded background. setData then fills the views from an EvaluationBean. A
 * null bean, or one with no comments, switches the view to an empty state instead. setData reads
 * the binding, so it must run after onFinishInflate.
 */
package com.midevan.nbgys.rural.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutGoodsEvaluateBinding
import com.midevan.nbgys.rural.adapter.GoodsEvaluateAdapter
import com.midevan.nbgys.rural.entry.EvaluationBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadHeadPic

/***************************************************
 ** Title:商品详情 > 评论
 **
 ***************************************************/
class GoodsDetailEvaluateView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    private val picAdapter by lazy {
        GoodsEvaluateAdapter()
    }
    private lateinit var bind: LayoutGoodsEvaluateBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The guard keeps a repeated onFinishInflate from attaching a second copy of the layout.
        if (!::bind.isInitialized) {
            bind = LayoutGoodsEvaluateBinding.inflate(LayoutInflater.from(context), this, true)
            ShapeCreator.create().setCornerRadius(12f)
                .setSolidColor(color(R.color.color_F5F5F5, context))
                .into(bind.ratingBar)
        }
    }

    /**
     * Set only when real review data arrives, so a later empty call keeps the earlier id.
     */
    private var commentId: String? = null
    fun setData(data: EvaluationBean?) {
        // A null bean or zero total goes to the empty branch, which also keeps the good-rate
        // division below from dividing by zero.
        if (data != null && data.totalCommentNum != 0) {
            commentId = data.id
            bind.tvEvaluateUserName.text = data.nickname
            bind.ivEvaluateAvatar.loadHeadPic(data.headPic)
            bind.tvEvaluateContent.text = data.comment
            bind.tvEvaluateCount.text = data.totalCommentNum.toString()
            // The multiply by 100 is done in Int before the float divide: 45 good of 50 gives
            // 4500/50 = 90.0, shown as "90.0%".
            bind.tvGoodRate.text =
                "%.1f%%".format((100 * data.goodCommentNum).toFloat() / data.totalCommentNum)
            bind.ratingBar.rating = data.goodsStar
            bind.tvScore.text = data.getGoodsStar_2()
            // The grid is shown only when the image list is non-null and non-empty.
            bind.recyclerView.isVisible = !data.imageUrl.isNullOrEmpty()
            data.imageUrl?.run {
                bind.recyclerView.init(GridLayoutManager(context, 4), picAdapter)
                // Only the first four images go into the four-column grid, and the full size goes
                // to count: 7 images show 4 and call count(7).
                if (size>4){
                    picAdapter.setNewInstance(take(4).toMutableList())
                    picAdapter.count(size)

                }else  picAdapter.setNewInstance(toMutableList())

            }
        } else {
            // Hides the reviewer group, shows a fixed placeholder text and clears the more label.
            bind.groupUser.isVisible = false
            bind.tvEvaluateContent.text = "暂无评价"
            bind.recyclerView.isVisible = false
            bind.tvMore.text=""
        }
    }

}
