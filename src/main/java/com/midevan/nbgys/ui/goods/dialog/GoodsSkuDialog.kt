/*
 * Shows a bottom popup that lists a product's specs. The companion show wraps the dialog in an
 * XPopup builder and displays it. onCreate sets the title, makes the close button dismiss the
 * popup, attaches the adapter to the list and gives it the passed-in skus. The popup height is
 * fixed to three quarters of the screen.
 */
package com.midevan.nbgys.ui.goods.dialog

import android.content.Context
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsSkuBinding
import com.midevan.nbgys.entry.goods.GoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.goods.adapter.GoodsSkuAdapter
import com.lxj.xpopup.XPopup

/**
 * 商品规格弹窗
 */
class GoodsSkuDialog(
    context: Context,
    private val skus: MutableList<GoodsSkuBean>
) : BaseBottomPopupDialog(context) {

    override fun getImplLayoutId() = R.layout.dialog_goods_sku

    /**
     * The binding is lazy, so it is built from the popup container the first time onCreate touches
     * it.
     */
    private val bind by lazy { DialogGoodsSkuBinding.bind(bottomPopupContainer) }

    private val adapter by lazy { GoodsSkuAdapter() }

    override fun onCreate() {
        super.onCreate()
        bind.layoutTitle.tvDialogTitle.text = "商品规格"
        bind.layoutTitle.flClose.clickNoRepeat { dismiss() }
        bind.recyclerView.init(adapter = adapter)
        adapter.setNewInstance(skus)
    }

    /**
     * Integer arithmetic, so any remainder is dropped: a 2400 px screen gives 2400 * 3 / 4 = 1800
     * px.
     */
    override fun getPopupHeight() = DisplayUtils.getScreenHeight(context) * 3 / 4

    companion object {
        fun show(context: Context, skus: MutableList<GoodsSkuBean>) {
            XPopup.Builder(context).asCustom(GoodsSkuDialog(context, skus)).show()
        }
    }
}
