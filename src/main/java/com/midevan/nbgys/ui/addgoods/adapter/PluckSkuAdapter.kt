/*
 * Lists SKU rows with a spec label and editable sell price and stock, writing each edit straight
 * back into that row's bean. Holders are recycled, so each bind first removes the watchers stored
 * for that item view. It then attaches new ones bound to the current position, keeping a recycled
 * row from writing into the bean it showed before.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.PluckOneDatSetSkuBean
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.ui.addgoods.data.SkuSetType

class PluckSkuAdapter : BaseQuickAdapter<PluckOneDatSetSkuBean, BaseViewHolder>(R.layout.item_pluck_sku, null){

    /**
     * value存放的是每个条目下对应的edittext的监听器
     */
    private val listenerMaps: MutableMap<Int, TextWatcher> = LinkedHashMap()

    override fun convert(holder: BaseViewHolder, item: PluckOneDatSetSkuBean) {
        holder.getView<EditText>(R.id.et_sell_price).priceType()
        holder.getView<EditText>(R.id.et_stock).priceType()

        //先移除之前的监听器
        holder.getView<EditText>(R.id.et_sell_price).removeTextChangedListener(listenerMaps[holder.itemView.hashCode() + R.id.et_sell_price])
        holder.getView<EditText>(R.id.et_stock).removeTextChangedListener(listenerMaps[holder.itemView.hashCode() + R.id.et_stock])

        //设置监听器
        setTextWatcher(holder, holder.getView(R.id.et_sell_price),SkuSetType.PRICE_SELL,holder.bindingAdapterPosition)
        // The position is captured now, so the watcher writes to the row bound at this moment.
        setTextWatcher(holder,  holder.getView(R.id.et_stock),SkuSetType.STOCK,holder.bindingAdapterPosition)

        // The watchers are attached before the text is set, so this fill fires them once and
        // writes the bean's own values back into it.
        holder.setText(R.id.tv_spec,item.specValue)
            .setText(R.id.et_sell_price,item.sellPrice)
            .setText(R.id.et_stock,item.stockQuantity.toString())
    }

    /**
     * 设置EditText的监听器，监听EditText中文字的变化，将改变后的数据保存到data中
     */
    private fun setTextWatcher(holder: BaseViewHolder, editText: EditText,type: SkuSetType, pos: Int) {
        val tw: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Stores the raw text, so a cleared field becomes an empty string in the bean.
            override fun afterTextChanged(s: Editable) {
                val bean = data[pos]
                when(type){
                    SkuSetType.STOCK -> bean.stockQuantity = s.toString()
                    SkuSetType.PRICE_SELL -> bean.sellPrice = s.toString()
                    else -> {}
                }
            }
        }
        //给EditText设置监听器，监听文字数据的变化
        editText.addTextChangedListener(tw)

        //将EditText的监听器保存到map集合中，因为可能有多个EditText需要监听，所以用key做唯一标识
        listenerMaps[holder.itemView.hashCode() + editText.id] = tw
    }

}
