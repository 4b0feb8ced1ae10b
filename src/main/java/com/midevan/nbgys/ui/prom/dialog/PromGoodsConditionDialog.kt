/*
 * A dialog fragment docked at the bottom at three quarters of the app height, which hosts a
 * condition fragment for a promotion and an optional goods item. newInstance packs both ids into
 * the arguments, and initView reads them back. initView then binds the layout, sets the title and
 * the close action, and adds the child fragment into fragment_container.
 */
package com.midevan.nbgys.ui.prom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogPromGoodsConditionBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.prom.fragment.PromConditionFragment
import com.lxj.xpopup.util.XPopupUtils

class PromGoodsConditionDialog:BaseDialogFragment(R.layout.dialog_prom_goods_condition) {

    private lateinit var bind:DialogPromGoodsConditionBinding

    private lateinit var promId:String
    private var goodsId:String? = null

    /**
     * Three quarters of the app height, so an app height of 2000 px gives 1500.
     */
    override fun getHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.75f).toInt()
    }

    override fun initView(view: View) {
        super.initView(view)
        arguments?.run {
            // A missing key yields an empty string here, while a missing goodsId stays null.
            promId = getString("promId","")
            goodsId = getString("goodsId", null)
        }
        bind = DialogPromGoodsConditionBinding.bind(view)
        bind.header.tvDialogTitle.text = "活动商品要求"
        bind.header.flClose.clickNoRepeat {
            dismiss()
        }
        // The child fragment manager ties the hosted fragment's lifecycle to this dialog, and the
        // literals 2 and false are passed straight through.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container,
                PromConditionFragment.newInstance(
                    2,
                    promId, goodsId, false))
            .commit()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(promId:String,goodsId:String? = null): PromGoodsConditionDialog {
            val args = Bundle()
            args.putString("promId",promId)
            args.putString("goodsId",goodsId)
            val fragment = PromGoodsConditionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
