/*
 * Binds each certificate option to a row of the type-choice list, showing its type text, its logo
 * and a check icon when it is chosen, and dimming options flagged unable.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsCertificates
import com.midevan.nbgys.tools.utils.ext.load

/*******************************************************************************
 * Description: 认证类别
 ******************************************************************************/
class AuthTypeAdapter : BaseQuickAdapter<GoodsCertificates, BaseViewHolder>(R.layout.item_goods_auth_type) {
	override fun convert(holder: BaseViewHolder, item: GoodsCertificates) {
		holder.setText(R.id.tv_type, item.type).setVisible(R.id.iv_choose, item.choose)
		holder.getView<ImageView>(R.id.iv_logo).load(item.logoUrl)
		// The selected state mirrors choose, so any state-based styling on the type text follows
		// the current pick.
		holder.getView<TextView>(R.id.tv_type).isSelected = item.choose
		// Dimming is only visual; unable rows can still be tapped, and the dialog's click handler
		// ignores them. Alpha is set in both branches so that no value is left over from an
		// earlier row.
		if (item.unable) {
			holder.getView<TextView>(R.id.tv_type).alpha = 0.5f
			holder.getView<ImageView>(R.id.iv_logo).alpha = 0.5f
		} else {
			// 复用的条目需恢复不透明
			holder.getView<TextView>(R.id.tv_type).alpha = 1f
			holder.getView<ImageView>(R.id.iv_logo).alpha = 1f
		}
	}
}
