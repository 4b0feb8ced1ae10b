/*
 * Binds shop or self-pick address rows, with isSelfPickAddress choosing which item fields fill the
 * name and phone. chooseMode switches between a checkbox that shows isChoose and an edit icon that
 * raises child-click events. Business hours come from a parsed list or from JSON and show one
 * entry per line.
 */
package com.midevan.nbgys.ui.shop.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.hotel.BusinessTimes
import com.midevan.nbgys.entry.hotel.HotelShopsListBean

class ShopsAdapter(
    var chooseMode: Boolean = true,
    private val isSelfPickAddress: Boolean = false
) : BaseQuickAdapter<HotelShopsListBean, BaseViewHolder>(R.layout.item_hotel_shops) {
    init {
        // Registers the edit icon so taps on it reach the child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: HotelShopsListBean) {
        holder.setText(
            R.id.tv_hotelShops_name,
            if (isSelfPickAddress) item.selfName else item.name
        )
            .setText(R.id.tv_hotelShops_address, item.address)
            .setText(R.id.tv_hotelShops_mobile, if (isSelfPickAddress) item.phone else item.moblie)
            .setGone(R.id.iv_edit, chooseMode)
            .setGone(R.id.checkbox, !chooseMode)

        val checkBox = holder.getView<ImageView>(R.id.checkbox)
        checkBox.isSelected = item.isChoose

        // Self-pick addresses carry parsed times; other shops store them as JSON
        setBusinessTime(
            holder.getView(R.id.tv_hotelShops_use_time),
            if (isSelfPickAddress) item.businessTime else Gson().fromJson<Any>(
                item.businessHours,
                object : TypeToken<List<BusinessTimes>>() {}.type
            ) as? MutableList<BusinessTimes>
        )

    }

    private fun setBusinessTime(tv: TextView, labs: List<BusinessTimes>?) {
        labs?.apply {
            val sb = StringBuilder()
            // A newline goes before every entry but the first, so entries ("Mon-Fri", "9-18") and
            // ("Sat", "10-14") become two lines.
            forEachIndexed { index, item ->
                if (index != 0) sb.append("\n")
                sb.append(item.days + " " + item.times)
            }
            tv.text = sb.toString()

        }
    }

}
