/*
 * Shows a part-shadow popup anchored above a given view that lists the currently selected brands.
 * Each row's delete icon asks for confirmation. On confirm it clears that brand's isSelected flag,
 * drops the row from the adapter and calls removeAction. Closing the popup through the close icon
 * or any other dismissal runs popuDismiss. The popup's height is capped at three quarters of the
 * app height minus 60dp.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLableShowBinding
import com.midevan.nbgys.entry.goods.GoodsBrandBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.BrandChooseShowAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 品牌选中显示
 */
class BrandChooseShowDialog(
    context: Context,
    var brands: ArrayList<GoodsBrandBean>,
    private val popuDismiss: () -> Unit,
    private val removeAction: () -> Unit
) : PartShadowPopupView(context) {

    companion object {
        fun show(
            context: Context,
            view: View,
            brands: ArrayList<GoodsBrandBean>,
            popuDismiss: () -> Unit,
            removeAction: () -> Unit
        ) {
            XPopup.Builder(context).atView(view)
                .popupPosition(PopupPosition.Top)
                .asCustom(BrandChooseShowDialog(context, brands, popuDismiss, removeAction))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lable_show
    }

    private val bind by lazy {
        DialogLableShowBinding.bind(attachPopupContainer)
    }

    private val adapter by lazy {
        BrandChooseShowAdapter().apply {
            // Only the delete icon is handled; clicks on any other child view fall through the
            // when and do nothing.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as GoodsBrandBean
                when (view.id) {
                    R.id.iv_delete -> {
                        context.showTipDialog(
                            "确定取消选中该品牌?"
                        ) {
                            // The flag is cleared on the bean itself and the row is removed before
                            // removeAction runs, so the callback sees an unselected bean that is
                            // already gone from the adapter.
                            bean.isSelected = false
                            adapter.removeAt(position)
                            removeAction()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.layoutHeader.apply {
            ivClose.clickNoRepeat {
                dismiss()
            }
            tvTitle.setText("已选品牌")
        }

        bind.recyclerView.init(adapter = adapter)

        // Removing rows later mutates the adapter's data, which starts from the brands list handed
        // in here.
        adapter.setNewInstance(brands)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the superclass dismissal handling, for every way the popup closes, not just
        // the close icon.
        popuDismiss()
    }

    /**
     * For example, an app height of 2000px gives 1500. With 60dp at density 3 (180px) subtracted,
     * the list can grow to at most 1320px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt() - 60f.dp(context)
    }

}
