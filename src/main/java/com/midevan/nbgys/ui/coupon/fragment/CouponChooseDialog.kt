/*
 * Shows a bottom dialog where the user picks goods from a paged list. Each tap toggles an item and
 * mirrors that choice into addedGoodsListCache on the activity-scoped CouponViewModel. The confirm
 * button's count is read from that cache. initView binds the views and wires the list loader to
 * getGoodsList. initData then starts the first load, so the binding must already exist. Confirm
 * runs the caller's confirmAction and then dismisses the dialog.
 */
package com.midevan.nbgys.ui.coupon.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogCouponChooseBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.coupon.adapter.CouponGoodsChooseAdapter2
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class CouponChooseDialog : BaseDialogFragment(R.layout.dialog_coupon_choose) {
    companion object {
        /**
         * The flag is saved in arguments under "isExchangeCoupon". The isExchangeCoupon delegate
         * reads it back and passes it to every page request.
         */
        fun newInstance(isExchangeCoupon: Boolean): CouponChooseDialog {
            val couponDialog = CouponChooseDialog()
            val bundle = Bundle()
            bundle.putBoolean("isExchangeCoupon", isExchangeCoupon)
            couponDialog.arguments = bundle
            return couponDialog
        }
    }

    private lateinit var bind: DialogCouponChooseBinding

    /**
     * Being activity-scoped, the cache outlives this dialog, so selections persist across
     * reopenings within the same activity.
     */
    private val couponViewModel: CouponViewModel by activityViewModels()

    /**
     * This is lazy because bind is only assigned in initView, so it must not be touched before
     * then.
     */
    private val loadDataListView: LoadDataListView<GoodsBean> by lazy { bind.loadDataView as LoadDataListView<GoodsBean> }

    private val isExchangeCoupon: Boolean by arguments("isExchangeCoupon")

    private val adapter: CouponGoodsChooseAdapter2 by lazy {
        CouponGoodsChooseAdapter2().apply {
            setOnItemClickListener { adptr, _, position ->
                val item = adptr.data[position] as GoodsBean
                item.isSelected = !item.isSelected
                setData(position, item)

                // Keep the shared selection cache in step with the toggled item
                val old = couponViewModel.addedGoodsListCache.find { it.id == item.id }
                if (item.isSelected) {
                    old ?: couponViewModel.addedGoodsListCache.add(item)
                } else {
                    old?.let { couponViewModel.addedGoodsListCache.remove(it) }
                }
                updateSelected()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogCouponChooseBinding.bind(view)

        // Setting equal min and max heights pins the dialog to one fixed height.
        bind.rootFrame.minHeight = requireContext().bottomDialogFixHeight()
        bind.rootFrame.maxHeight = requireContext().bottomDialogFixHeight()
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .setEnableRefresh(false)
            .buildSuspend(couponViewModel) { pageIndex, pageSize ->
                couponViewModel.getGoodsList(pageIndex, pageSize, isExchangeCoupon)
            }

        ShapeCreator.create()
            .setSolidColor(color(R.color.colorAccent, context))
            .setCornerRadius(22f).into(bind.btnConfirm)

        bind.btnClose.clickNoRepeat { dismiss() }

        bind.btnConfirm.clickNoRepeat {
            confirmAction.invoke()
            dismiss()
        }
        // The label reflects the existing cache: two items kept from an earlier opening show
        // "确认(2)" before any tap.
        updateSelected()
    }

    override fun initData() {
        super.initData()
        loadDataListView.loadData()
    }

    private fun updateSelected() {
        val selectedSize = couponViewModel.addedGoodsListCache.size
        bind.btnConfirm.text = "确认($selectedSize)"
    }

    /**
     * The default does nothing. Callers assign it after newInstance, and it runs before dismiss.
     */
    var confirmAction: () -> Unit = {}
}
