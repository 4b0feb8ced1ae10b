/*
 * A paged list of buyers' address-change applications for the reviewStatus argument, loaded by
 * LoadDataListView through DeliveryViewModel.getModifyApplyList. Agree sends status 1 through
 * deal. Refuse first fetches reasons and, once one is picked in RefuseReasonDialog, sends status 2
 * with it. deal reloads the whole list only when the view model reports success. Copy and the two
 * eye toggles act only on the row itself.
 */
package com.midevan.nbgys.ui.delivery_address.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.StringUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.ui.delivery_address.adapter.DeliveryModifyApplyAdapter
import com.midevan.nbgys.ui.delivery_address.data.DeliveryModifyApplyBean
import com.midevan.nbgys.ui.delivery_address.dialog.RefuseReasonDialog
import com.midevan.nbgys.ui.delivery_address.vm.DeliveryViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

/** Buyers' address-change applications of one review status (0 waiting, 1 agreed, 2 refused): agree, refuse with a reason, copy. */
class DeliveryModifyApplyFragment : BaseFragment() {
    private val vm by viewModels<DeliveryViewModel>()
    private val bind by lazy { BaseLoadDataViewBinding.bind(contentView) }
    /**
     * Unchecked cast: the layout's loadDataView must be a LoadDataListView of
     * DeliveryModifyApplyBean.
     */
    private val listView by lazy { bind.loadDataView as LoadDataListView<DeliveryModifyApplyBean> }
    private val adapter = DeliveryModifyApplyAdapter()

    override fun getLayoutId() = R.layout.base_load_data_view

    override fun initView() {
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.btn_agree -> deal(item.id, 1)
                // A null or empty reason list shows no dialog, so nothing is refused.
                R.id.btn_refuse -> vm.getModifyRefuseReasonList { reasons ->
                    if (!reasons.isNullOrEmpty()) RefuseReasonDialog.show(requireContext(), reasons) { deal(item.id, 2, it) }
                }
                R.id.tv_copy -> item.newReceiveInfo.run {
                    // Copies name, phone and the full address on one line; a missing townName is
                    // left out, not printed.
                    StringUtils.copyContent(requireContext(), "$receiverName $receiverMobile $provinceName$cityName$districtName${townName ?: ""}$address")
                    ToastUtils.showShort("复制成功")
                }
                // The eye buttons only flip per-item flags that the adapter reads when it redraws
                // the row.
                R.id.iv_old_eye -> item.isOldSee = !item.isOldSee
                R.id.iv_new_eye -> item.isNewSee = !item.isNewSee
            }
            // Runs for every branch, so agree and refuse redraw the row before their requests
            // answer; their results come later through deal's reload.
            adapter.notifyItemChanged(position)
        }
        listView.setLayoutManager(LinearLayoutManager(requireContext())).setAdapter(adapter)
            .buildSuspend(vm) { page, size -> vm.getModifyApplyList(requireArguments().getInt("reviewStatus"), page, size) }
    }

    override fun initData() {
        listView.loadData()
    }

    private fun deal(id: String, status: Int, reason: String? = null) {
        // On success the list reloads from its first page, so a handled application leaves a tab
        // it no longer belongs to.
        vm.dealModifyApply(id, status, reason) { if (it) listView.loadData() }
    }

    companion object {
        fun newInstance(reviewStatus: Int) = DeliveryModifyApplyFragment().apply { arguments = Bundle().apply { putInt("reviewStatus", reviewStatus) } }
    }
}
