/*
 * Binds store goods rows in two modes. In the regular store view, each item's local status picks
 * the status label, which action buttons appear and which one is highlighted. In the
 * recommended-pool view, publishState drives these instead. convert resets the buttons, applies
 * status rules, then applies category rules for SKU thumbnails, so later steps override earlier
 * ones. The three constructor flags are adapter-wide and read at bind time, and setSelectedType
 * switches selection mode and rebinds. Button taps reach the host through the child click ids
 * registered in init.
 */
package com.midevan.nbgys.ui.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.ItemSkuPicBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatWithW
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.load
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle

/**
 * These flags apply to every row and only take effect on the next bind. Changing them directly
 * needs a notify call; setSelectedType does this for isSelected.
 */
class StoreGoodsAdapter(
    var isSelected: Boolean = false,//判断是否为选择状态
    var isRecommendPool: Boolean = false,//是不是推荐商品池
    var isNoButton: Boolean = false//是否隐藏按钮
) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods_manage) {

    /**
     * Registering these ids routes taps on those views to the adapter's child click listener. Rows
     * also fade in with an alpha animation when they appear.
     */
    init {
        addChildClickViewIds(
            R.id.root_view,
            R.id.tv_edit,
            R.id.tv_more,
            R.id.tv_on_shelf,
            R.id.tv_homestay_manage,
            R.id.tv_sku_count,
            R.id.layout_sku,
            R.id.tv_add_stock,
            R.id.tv_copy,
        )
        animationEnable = true
        setAnimationWithDefault(AnimationType.AlphaIn)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // isPresent is true only for goods isFreeGoods accepts, outside the recommend pool. It
        // shows the free-type label and hides the price.
        val isPresent = isFreeGoods(item.goodsType) && !isRecommendPool
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_stock, formatWithW(item.stockQuantity))
            .setTextColor(
                R.id.tv_stock,
                if (item.stockQuantity > item.stockQuantityWarning) color(R.color.textPrimaryColor, context)
                else color(R.color.text_price_red, context)
            )
            .setText(R.id.tv_sales, item.salesSumTrue?.let { formatWithW(it) })
            .setText(R.id.tv_goods_id, item.id)
            .setGone(R.id.layout_free_type, !isPresent)//赠送商品显示类型
            .setGone(R.id.tv_goods_price, isPresent)//赠送商品不显示金额
            .setText(
                R.id.tv_free_type,
                when (item.goodsType) {
                    // Only goodsType 3 and 2 get a label; any other type gets an empty one.
                    3 -> "组合"
                    2 -> "普通"
                    else -> ""
                }
            )
            .setGone(R.id.iv_choose,!isSelected)//控制显示还是隐藏已经选择
            .setGone(R.id.layout_data,isRecommendPool)//推荐商品池
            .setGone(R.id.ll_btn,isNoButton)//隐藏按钮
        // Per-item check state; iv_choose is only visible while the adapter is in selection mode.
        holder.getView<ImageView>(R.id.iv_choose).isSelected = item.isSelected//已经选择
        holder.getView<ImageView>(R.id.iv_goods).loadRadius(item.getGoodsImg(), 12f)
        holder.getView<TextView>(R.id.tv_goods_price).setPriceStyle(item.sellPrice, 18f, R.color.textPrimaryColor)

        //查询所有控件
        val tvOnShelf = holder.getView<TextView>(R.id.tv_on_shelf)//上架
        val tvEdit = holder.getView<TextView>(R.id.tv_edit)//编辑
        val tvAddStock = holder.getView<TextView>(R.id.tv_add_stock)//加库存
        val tvHomestayManage = holder.getView<TextView>(R.id.tv_homestay_manage)//房态管理
        val tvMore = holder.getView<TextView>(R.id.tv_more)//更多
        val tvCopy = holder.getView<TextView>(R.id.tv_copy)//复制

        // Holders are recycled, so every button is reset to the default of only More before the
        // status branch. Without this, buttons left over from a previous item's status would stay
        // visible.
        tvOnShelf.visibility = View.GONE
        tvEdit.visibility = View.GONE
        tvAddStock.visibility = View.GONE
        tvHomestayManage.visibility = View.GONE
        tvMore.visibility = View.VISIBLE
        tvCopy.visibility = View.GONE

        //设置商品状态 1 在售；2 售罄；3 下架；4 审核失败；5 审核中；6 未提审
        holder.setTextColorRes(R.id.tv_status, R.color.textThirdColor)
        // A local status outside 1 to 6 matches no branch, so only the reset defaults remain.
        if (!this.isRecommendPool) {
            when (item.getLocalStatus()) {
                1, 2 -> {//在售和售罄
                    holder.setText(
                        R.id.tv_status,
                        if (item.getLocalStatus() == 1) "在售" else "售罄"
                    ).setTextColorRes(R.id.tv_status, R.color.colorAccent)

                    tvEdit.visibility = View.VISIBLE
                    tvAddStock.visibility = View.VISIBLE
                    // Category "2" swaps add stock for homestay management, which becomes the
                    // primary button. Category "9" keeps only edit. Any other category makes add
                    // stock primary and edit gray.
                    if (item.ancestryCategoryId == "2") {
                        tvHomestayManage.visibility = View.VISIBLE
                        tvAddStock.visibility = View.GONE
                        setBtnStatus(tvHomestayManage, tvAddStock, tvEdit)
                    } else if (item.ancestryCategoryId == "9") {
                        setBtnStatus(tvEdit)
                    } else {
                        setBtnStatus(tvAddStock, tvEdit)
                    }
                }
                3 -> {//下架
                    holder.setText(R.id.tv_status, "下架")
                    tvOnShelf.visibility = View.VISIBLE
                    tvEdit.visibility = View.VISIBLE
                    setBtnStatus(tvOnShelf, tvEdit)
                }
                4 -> {//审核失败
                    holder.setText(R.id.tv_status, "审核失败")
                    tvEdit.visibility = View.VISIBLE
                    setBtnStatus(tvEdit)
                }
                5 -> {//审核中
                    holder.setText(R.id.tv_status, "审核中")
                    tvCopy.visibility = View.VISIBLE
                    tvMore.visibility = View.GONE
                    // While under review, only Copy is shown, styled gray, and More is hidden.
                    setMainBtnStatus(tvCopy, false)
                }
                6 -> {//未提审
                    holder.setText(R.id.tv_status, "未提审")
                    tvEdit.visibility = View.VISIBLE
                    setBtnStatus(tvEdit)
                }
            }

        }else{//推荐商品池
            // Edit is offered only while the item is unpublished (publishState not 1), and the
            // status label and color follow the same test.
            tvEdit.visibility = if(item.publishState != 1) View.VISIBLE else View.GONE
            tvMore.visibility = View.VISIBLE
            holder.setText(R.id.tv_status,if (item.publishState == 1)"已发布" else "未发布")
                .setTextColorRes(R.id.tv_status,if (item.publishState == 1)R.color.colorAccent else R.color.textThirdColor)
        }

        //类目2和9不显示sku
        if (item.ancestryCategoryId == "2" || item.ancestryCategoryId == "9") {
            // This runs after the status branch, so for categories 2 and 9 it overrides any
            // add-stock visibility set there.
            tvAddStock.visibility = View.GONE
            holder.setGone(R.id.group_sku, true)
        } else {
            // Each SKU contributes one entry even when its imageIds is null. The thumbnail group
            // hides when the SKU list is null or empty.
            val picList = item.tradeGoodsSkuDtoList?.map { it.imageIds }
            holder.setGone(R.id.group_sku, picList == null || picList.isEmpty())
            // Returning early is harmless because the SKU strip is the last step of convert.
            if (picList == null) return
            holder.setText(R.id.tv_sku_count, "共" + picList.size + "种")
            val layoutSku = holder.getView<LinearLayout>(R.id.layout_sku)
            // The recycled holder may still hold thumbnails from another item; without clearing
            // them they would accumulate.
            layoutSku.removeAllViews()
            // The count text uses the full size while at most four thumbnails are drawn. For
            // example, 6 SKUs show "共6种" with 4 pictures.
            picList.forEachIndexed { index, img ->
                if (index < 4) {
                    layoutSku.addView(
                        getSkuPicView(
                            index,
                            img
                        )
                    )
                }
            }
        }
    }

    /**
     * 按钮设置方法 （可传入1或多个）默认第一个是主色
     */
    private fun setBtnStatus(vararg btns: TextView) {
        // The first argument gets the primary style and the rest get gray. For example,
        // setBtnStatus(tvAddStock, tvEdit) gives add stock a theme background with white text, and
        // edit a gray background with primary text.
        for (index in btns.indices) {
            setMainBtnStatus(btns[index], index == 0)
        }
    }

    /**
     * 设置按钮为主色或灰色样式
     */
    private fun setMainBtnStatus(textView: TextView, isMainStatus: Boolean) {
        // Background and text color are set together on every call so a recycled button never
        // keeps the other style.
        textView.setBackgroundResource(if (isMainStatus) R.drawable.btn_main_circle_theme else R.drawable.btn_main_circle_gray)
        val colorRes = if (isMainStatus) R.color.white else R.color.textPrimaryColor
        textView.setTextColor(color(colorRes, context))
    }


    private fun getSkuPicView(index: Int, img: String?): View {
        val binding = ItemSkuPicBinding.inflate(LayoutInflater.from(context))
        binding.ivSkuPic.load(img)
        // The shadow overlay goes only on index 3, the last thumbnail drawn.
        binding.ivShadow.visibility = if (index == 3) View.VISIBLE else View.GONE
        return binding.root
    }

    /**
     * 切换选择状态，进入选择状态时清空已选
     */
    fun setSelectedType(selected: Boolean) {
        // Calling with the current mode does nothing. Entering selection clears every item's flag,
        // while leaving it keeps them. The full rebind is needed because iv_choose visibility
        // depends on the adapter-wide flag.
        if (selected != this.isSelected) {
            this.isSelected = selected
            if (selected) data.forEach { it.isSelected = false }
            notifyDataSetChanged()
        }
    }
}
