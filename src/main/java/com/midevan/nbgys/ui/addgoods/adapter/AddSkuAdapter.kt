/*
 * Builds one row per spec, showing its name and a chip for each entry in tradeSpecValueDtos, plus
 * a trailing add chip unless editing is disabled. Clicking a chip's icon calls actionValue with
 * the row's spec and the chip's index, or a null index for the add chip. goodsType and
 * isUnableEdit only change icons and visibility at bind time. setUnableEdit refreshes every row,
 * but setCombinationType does not, so it must be called before rows are bound.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutAddSkuValueItemBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat

/**
 * 发布商品sku适配器
 * 当前规格下的属性列表
 */
class AddSkuAdapter(private val actionValue: (spec: AddGoodsBean.SpecInfo, idx: Int?) -> Unit) :
    BaseQuickAdapter<AddGoodsBean.SpecInfo, BaseViewHolder>(R.layout.item_add_sku) {

    /**
     * 商品类型
     * 0-普通商品
     * 1-组合商品
     */
    private var goodsType = 0

    /**
     * 是否不可编辑
     */
    private  var isUnableEdit = false

    init {
        // Clicks on the spec name are reported through the adapter's item child click listener,
        // not through actionValue.
        addChildClickViewIds(R.id.tv_sku_name)
    }


    override fun convert(holder: BaseViewHolder, item: AddGoodsBean.SpecInfo) {
        holder.setText(R.id.tv_sku_name, item.name)
        // This removes the drawables around the name for combination goods or read-only mode.
        // Nothing puts them back when a view is bound again.
        if (goodsType == 1 || isUnableEdit) {
            holder.getView<TextView>(R.id.tv_sku_name)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.getView<LinearLayout>(R.id.layout_spec_value).run {
            // Row views are recycled, so old chips are cleared before rebuilding; otherwise the
            // chips would pile up on each bind.
            removeAllViews()
            // A null value list throws here. For values [A, B] this makes chips with index 0 and
            // 1.
            item.tradeSpecValueDtos!!.forEachIndexed { index, specInfoValue ->
                addView(createValueView(index = index, value = specInfoValue, item = item))
            }
            if (!isUnableEdit) {
                // 增加新增按钮
                addView(createValueView(isAdd = true, item = item))
            }
        }
    }

    /**
     * The add chip passes no index or value, so its index is null and its text is null.
     */
    private fun createValueView(
        index: Int? = null,
        value: AddGoodsBean.SpecInfo.SpecInfoValue? = null,
        isAdd: Boolean = false,
        item: AddGoodsBean.SpecInfo
    ): View {
        // The view is inflated without a parent; the caller attaches it to layout_spec_value.
        val binding = LayoutAddSkuValueItemBinding.inflate(LayoutInflater.from(context))
        binding.ivDelete.run {
            visibility = if (!isUnableEdit) View.VISIBLE else View.GONE
            setImageResource(
                when {
                    isAdd -> R.drawable.vc_add_item
                    // For combination goods, existing values show an edit icon instead of delete,
                    // and clicks still report the value's index.
                    goodsType == 1 -> R.drawable.icon_label_edit
                    else -> R.drawable.vc_delete_red_item
                }
            )

        }
        binding.tvValue.text = value?.name

        binding.ivDelete.clickNoRepeat {
            actionValue.invoke(item, index)
        }
        return binding.root
    }


    /**
     * 设置组合类型
     */
    fun setCombinationType() {
        goodsType = 1
    }

    /**
     * 设置为不可编辑
     */
    fun setUnableEdit() {
        isUnableEdit = true
        // Every row is rebound, so all delete icons and add chips disappear.
        notifyDataSetChanged()
    }
}
