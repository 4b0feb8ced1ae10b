/*
 * Binds each saved certificate to a list row with its type, name, code and logo. Taps on the edit
 * button are reported as child clicks to whoever listens on this adapter.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.entry.goods.AddGoodsBean.GoodsCertificates
import com.midevan.nbgys.tools.utils.ext.loadDefault

/*******************************************************************************
 * Description: 商品特殊认证列表
 ******************************************************************************/
class GoodsAuthAdapter : BaseQuickAdapter<GoodsCertificates, BaseViewHolder>(R.layout.item_goods_auth)  {
	init {
		// Registering tv_edit here is what lets child click listeners receive taps on the edit
		// button.
		addChildClickViewIds(R.id.tv_edit)
	}
	override fun convert(holder: BaseViewHolder, item: GoodsCertificates) {
		holder.setText(R.id.tv_auth_type, item.type).setText(R.id.tv_auth_name, item.certificateName)
			.setText(R.id.tv_auth_no, item.certificateCode)
		// Unlike the type-choice list, the logo here is loaded with loadDefault.
		holder.getView<ImageView>(R.id.iv_auth_logo).loadDefault(item.logoUrl)
	}
}
