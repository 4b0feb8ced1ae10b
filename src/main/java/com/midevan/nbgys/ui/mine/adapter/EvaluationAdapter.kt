/*
 * Renders order evaluations, each holding a nested list of per-goods comments, and each comment
 * holding two image grids. EvaluationAdapter binds the order fields and builds a fresh
 * EvaluationChildAdapter on every bind. The child adapter builds two fresh ReplayImageAdapter
 * instances per bind; a tap on an image opens an XPopup viewer over the matching total image list.
 * The comment's isReply value drives the reply controls: 0 lets the reply button call
 * replayClickAction, 1 hides the button and shows the business block, and 2 labels the button as
 * under review.
 */
package com.midevan.nbgys.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.mine.data.EvaluationInfoModel
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.willy.ratingbar.ScaleRatingBar

/**
 * replayClickAction receives the comment's id, and only when the reply button is tapped while
 * isReply is 0.
 */
class EvaluationAdapter(
    val replayClickAction: (String) -> Unit
) : BaseQuickAdapter<EvaluationInfoModel, BaseViewHolder>(R.layout.item_evaluation) {

    override fun convert(holder: BaseViewHolder, item: EvaluationInfoModel) {
        holder.setText(R.id.order_no_tv, item.orderNo)
            .setText(R.id.seller_services_fraction, item.serverStar.toString())
            .setText(R.id.logistics_services_fraction, item.shippingStar.toString())


        // The nested RecyclerView gets a new adapter and layout manager on each bind, so a
        // recycled row never keeps another evaluation's comments.
        val commentAdapter = EvaluationChildAdapter()
        holder.getView<RecyclerView>(R.id.goods_evaluation_rv).apply {
            layoutManager = LinearLayoutManager(this@EvaluationAdapter.context)
            adapter = commentAdapter
        }
        // setNewInstance takes a MutableList; toMutableList hands it a new list rather than the
        // model's own.
        commentAdapter.setNewInstance(item.orderGoodsCommentList.toMutableList())

        holder.getView<View>(R.id.order_no_tv).clickNoRepeat {
            OrderDetailsActivity.go(context, item.orderId)
        }
    }

    inner class EvaluationChildAdapter :
        BaseQuickAdapter<EvaluationInfoModel.CommentInfo, BaseViewHolder>(R.layout.item_evaluation_child) {

        override fun convert(holder: BaseViewHolder, item: EvaluationInfoModel.CommentInfo) {
            holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.goodsImage)
            holder.setText(R.id.goods_name_tv, item.goodsName)
                .setText(R.id.goods_desc_tv, item.skuName ?: "")
                .setText(R.id.content_tv, item.comment)
                .setText(R.id.score_tv, item.goodsStar.toBigDecimal().toString())

            holder.getView<TextView>(R.id.price_tv)
                .setPriceStyle(item.goodsPrice, textColor = R.color.textPrimaryColor)

            //回复按钮
            holder.getView<View>(R.id.btn_replay).clickNoRepeat {
                // Taps are ignored unless isReply is 0. With 2 the button stays visible as "审核中"
                // but does nothing, and with 1 it is hidden.
                if (item.isReply == 0) {
                    replayClickAction(item.id)
                }
            }

            holder.getView<ScaleRatingBar>(R.id.rating_bar).setRating(item.goodsStar)

            val replayImageAdapter = ReplayImageAdapter()

            // The viewer opens at the tapped grid position, but inside totalReplayImageList, so
            // both lists must share their leading order for the right image to appear.
            replayImageAdapter.setOnItemClickListener { _, _, position ->
                XPopup.Builder(replayImageAdapter.context)
                    .asImageViewer(
                        null,
                        position, item.totalReplayImageList,
                        { _, _ -> },
                        SmartGlideImageLoader()
                    )
                    .show()
            }
            holder.getView<RecyclerView>(R.id.evaluation_img_rv).apply {
                layoutManager = GridLayoutManager(this@EvaluationChildAdapter.context, 3)
                // A recycled RecyclerView keeps its decorations, so without this count check every
                // rebind would add another 8dp grid spacing.
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(3, 8f.dp(), false))
                adapter = replayImageAdapter
            }
            replayImageAdapter.setNewInstance(item.replayImageList)

            // Any isReply other than 2 shows "回复", including 1, where the next line hides the
            // button anyway.
            holder.setText(R.id.btn_replay, if (item.isReply == 2) "审核中" else "回复")

            holder.setGone(R.id.btn_replay, item.isReply == 1)

            val businessReplayImageAdapter = ReplayImageAdapter()
            businessReplayImageAdapter.setOnItemClickListener { _, _, position ->
                XPopup.Builder(businessReplayImageAdapter.context)
                    .asImageViewer(
                        null,
                        position, item.totalBusinessReplayImageList,
                        { _, _ -> },
                        SmartGlideImageLoader()
                    )
                    .show()
            }
            holder.getView<RecyclerView>(R.id.business_img_rv).apply {
                layoutManager = GridLayoutManager(this@EvaluationChildAdapter.context, 3)
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(3, 8f.dp(), false))
                adapter = businessReplayImageAdapter
            }
            businessReplayImageAdapter.setNewInstance(item.businessReplayImageList)

            holder.setText(R.id.replay_content_tv, item.reply)
            // business_root is shown only when isReply is 1, the exact inverse of the reply
            // button's visibility.
            holder.setGone(R.id.business_root, !(item.isReply == 1))
        }
    }

    /**
     * Shared by both image grids, with a separate instance for each grid on every bind.
     */
    private inner class ReplayImageAdapter :
        BaseQuickAdapter<EvaluationInfoModel.EvaluationChildImage, BaseViewHolder>(R.layout.item_evaluation_child_replay_img) {

        override fun convert(
            holder: BaseViewHolder,
            item: EvaluationInfoModel.EvaluationChildImage
        ) {
            holder.getView<ImageView>(R.id.replay_iv).loadDefault(item.imageUrl)
            // The shadow and the tip text appear only when tag is non-empty; a null tag hides both
            // and sets empty text.
            holder.setGone(R.id.image_shadow, item.tag.isNullOrEmpty())
            holder.setGone(R.id.total_tip, item.tag.isNullOrEmpty())
            holder.setText(R.id.total_tip, item.tag ?: "")
        }
    }

}
