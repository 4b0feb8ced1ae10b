/*
 * Binds each combination goods item (an SPU with its SKU list) into a card. The card has a per-SPU
 * choose icon and one inflated row per SKU, and each row carries its own choose icon and buy-count
 * stepper. Choice state lives on the beans: an SPU counts as chosen only when every SKU is chosen.
 * Toggling at either level writes the beans, rebinds the item and recounts chosen SKUs into
 * selectedSize. setDialogAdapter switches to a gray style that hides the choose icons, shows
 * delete and lists only chosen SKUs.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutGoodsSkuChooseViewBinding
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setContainsColor
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean

/**
 * 组合商品SpuList选择适配器
 */
class CombinationGoodsChooseAdapter :
    BaseQuickAdapter<CombinationGoodsBean, BaseViewHolder>(R.layout.item_combination_goods_choose, null) {

    init {
        addChildClickViewIds(R.id.iv_goods_delete)
    }

    private var selectedSize = MutableLiveData(0)
    private var adapterType = 0      //0 default  1 Dialog
    private var key: String? = null

    override fun convert(holder: BaseViewHolder, item: CombinationGoodsBean) {
        // find returns null when no SKU is unchosen, so an SPU with an empty skuList binds as
        // chosen.
        val isChoose = item.skuList.find {
            !it.isChoose
        } == null
        item.isChoose = isChoose
        val ivGoodsChoose = holder.getView<ImageView>(R.id.iv_goods_choose)
        ivGoodsChoose.isSelected = isChoose

        // Pushes the flipped SPU value down to every SKU; e.g. with 2 of 3 SKUs chosen the SPU
        // shows unchosen, and a tap marks all 3 chosen so the count for this SPU goes from 2 to 3.
        ivGoodsChoose.clickNoRepeat {
            val isSelected = !(item.isChoose)
            item.isChoose = isSelected
            item.skuList.forEach {
                it.isChoose = isSelected
            }
            notifyItemChanged(holder.layoutPosition)
            setSelectedCount()
        }
        holder
            .setBackgroundResource(R.id.root, if (adapterType == 0) R.drawable.bg_white_radius12 else R.drawable.bg_gray_radius12)
            .setGone(R.id.iv_goods_choose, adapterType == 1)
            .setGone(R.id.iv_goods_delete, adapterType == 0)
            .setText(R.id.tv_goods_id, "商品ID ${item.goodsId}")
        holder.getView<TextView>(R.id.tv_goods_name).setContainsColor(item.goodsName, key, R.color.colorAccent)
        holder.getView<LinearLayout>(R.id.layout_goods_sku).apply {
            // Rows are rebuilt on every bind because the holder and its container are reused
            // across items.
            removeAllViews()
            item.skuList.forEach {
                // In dialog mode unchosen SKUs are skipped, so only the chosen ones are listed.
                if (adapterType == 1 && !it.isChoose) {

                } else {
                    val view: View = getSkuView(it, holder.layoutPosition)
                    this.addView(view)
                }
            }
        }

    }

    /**
     * Replaces the internal counter, so whichever LiveData is passed here receives every later
     * count.
     */
    fun setChooseCount(liveData: MutableLiveData<Int>) {
        this.selectedSize = liveData
    }

    /**
     * Counts chosen SKUs across all SPUs and sets the LiveData value directly, which must happen
     * on the main thread.
     */
    fun setSelectedCount() {
        var count = 0
        data.forEach { spu ->
            count += spu.skuList.count { it.isChoose }
        }
        selectedSize.value = count
    }

    /**
     * Listeners capture the layoutPosition from the bind that built this row, and each toggle
     * rebinds the item, so rows are rebuilt with a fresh position.
     */
    private fun getSkuView(item: GoodsSkuBean, layoutPosition: Int): View {
        // A buy count below 1 is raised to 1 when the row is built, so every shown SKU starts at 1
        // or more.
        if (item.buyCount < 1) {
            item.buyCount = 1
        }
        val binding = LayoutGoodsSkuChooseViewBinding.inflate(LayoutInflater.from(context))
        binding.ivSkuChoose.visibility = if (adapterType == 0) View.VISIBLE else View.GONE
        binding.tvSkuName.text = item.specValue
        binding.tvSkuId.text = "规格ID ${item.specKey}"
        binding.ivSkuPic.loadDefault(item.imageIds)
        binding.ivSkuChoose.isSelected = item.isChoose

        binding.ivSkuChoose.clickNoRepeat {
            item.isChoose = !(item.isChoose)
            notifyItemChanged(layoutPosition)
            setSelectedCount()
        }
        // The stepper only updates the bean and this row's views without notifying, and the count
        // survives rebinds because it is stored on the bean.
        binding.ivAdd.clickNoRepeat {
            item.buyCount++
            setCountStatus(binding.tvCount, binding.ivSub, item.buyCount)
        }
        binding.ivSub.clickNoRepeat {
            item.buyCount--
            setCountStatus(binding.tvCount, binding.ivSub, item.buyCount)
        }
        setCountStatus(binding.tvCount, binding.ivSub, item.buyCount)
        return binding.root
    }

    /**
     * Sub is disabled at 1 or below; e.g. num 1 disables it and num 2 enables it.
     */
    internal fun setCountStatus(tv: TextView, ivSub: ImageView, num: Int) {
        ivSub.isEnabled = num > 1
        tv.text = num.toString()
    }

    /**
     * dialog adapter
     */
    fun setDialogAdapter() {
        adapterType = 1
    }

    /**
     * Does not notify, so the new key only highlights rows bound afterwards.
     */
    fun setKeySearch(key: String) {
        this.key = key
    }
}
