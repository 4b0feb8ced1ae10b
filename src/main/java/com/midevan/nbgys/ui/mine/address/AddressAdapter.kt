/*
 * Binds saved addresses into rows, in either normal mode or select mode. Normal mode shows an
 * address icon and an edit button. Select mode hides the edit button and turns the icon into a
 * checkbox driven by each item's isSelected flag.
 */
package com.midevan.nbgys.ui.mine.address

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.mine.data.AddressModel

class AddressAdapter(private val isSelectType: Boolean = false) : BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.item_address) {

    override fun convert(holder: BaseViewHolder, item: AddressModel) {

        // The default badge's outline background is rebuilt on every bind, whether or not the
        // badge ends up visible.
        ShapeCreator.create().setStrokeWidth(0.5f)
            .setStrokeColor(Color.parseColor("#FF3D00"))
            .setCornerRadius(2f).into(holder.getView(R.id.tv_default))


        // Nullable region names go straight into the template, so a null part appears as the text
        // "null".
        holder.setText(R.id.tv_title, "${item.provinceName}${item.cityName}${item.districtName}${item.townName}")
        holder.setText(R.id.tv_address_detail, item.address)
        holder.setText(R.id.tv_name, item.receiverName)
            .setText(R.id.tv_phone, item.receiverMobile)
            .setVisible(R.id.tv_default, item.isDefault == 1)
            .setGone(R.id.tv_edit, isSelectType)

        if (isSelectType) {
            holder.setImageResource(R.id.address_iv, R.drawable.normal_select_checkbox)
            // The selector drawable picks its checked look from the view's selected state.
            holder.getView<ImageView>(R.id.address_iv).isSelected = item.isSelected
        } else {
            holder.setImageResource(R.id.address_iv, R.drawable.vc_mine_address)
        }
    }
}
