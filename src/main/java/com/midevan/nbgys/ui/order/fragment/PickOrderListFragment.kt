/*
 * Shows a paged list of pick orders for one status type, which is read from the fragment arguments
 * made by newInstance. initView sets up the list view and its suspend loader, which asks
 * StoreViewModel.getPickOrderList for each page, and initData then starts the first load. The
 * adapter handles row taps and three child buttons: open the order details, toggle a field's
 * visibility, enter a verify code, or scan with the camera. A "verification_success" string sent
 * on EventBus makes the list reload.
 */
package com.midevan.nbgys.ui.order.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPickOrderListBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.dialog.VerifyCodeDialog
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.QrCodeScanningActivity
import com.midevan.nbgys.ui.order.adapter.PickOrderAdapter
import com.midevan.nbgys.ui.order.data.PickOrderModel
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PickOrderListFragment : BaseFragment() {

    /**
     * Built on first access from contentView, so it must not be read before the view exists.
     */
    private val bind by lazy {
        FragmentPickOrderListBinding.bind(contentView)
    }
    private val loadDataView by lazy {
        // Unchecked cast that fixes the item type to PickOrderModel, matching the adapter and the
        // loader result.
        bind.loadDataView as LoadDataListView<PickOrderModel>
    }

    val viewModel by viewModels<StoreViewModel>()

    /**
     * Holds -1 only until initView replaces it with the argument value.
     */
    var type: Int = -1

    companion object {
        const val ORDER_STATUS_ALL = -1
        const val ORDER_STATUS_CANCEL = 0
        const val ORDER_STATUS_WAIT_USE = 1
        const val ORDER_STATUS_FINISHED = 2
        fun newInstance(type: Int): PickOrderListFragment {
            val fragment = PickOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pick_order_list
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // With no arguments this falls back to 0 (ORDER_STATUS_CANCEL). A Bundle without the key
        // also gives 0 from getInt, not ORDER_STATUS_ALL.
        type = arguments?.getInt("type") ?: 0
        // The loader lambda runs for every page request and reads type when it is called. It gets
        // page and pageSize from the list view and forwards them with the status filter.
        loadDataView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .buildSuspend(viewModel) { page, pageSize ->
                viewModel.getPickOrderList(page, pageSize, type)
            }
    }

    override fun initData() {
        // Depends on initView having already called buildSuspend, because that call supplies the
        // loader this triggers.
        loadDataView.loadData()
    }


    private val adapter by lazy {
        PickOrderAdapter().apply {

            // Opens the details screen for the tapped row's orderId.
            setOnItemClickNoRepeat { _, _, position ->
                val model = getItem(position)
                OrderDetailsActivity.go(context, model.orderId)
            }

            setOnItemChildClickNoRepeat { adapter, view, position ->
                val model = adapter.getItem(position) as PickOrderModel
                when (view.id) {
                    R.id.btn_eye -> {
                        // Flips the flag on the shared model object, then sends the "updateEye"
                        // payload so the adapter can do a partial rebind of just this row.
                        model.isOpenEye = !model.isOpenEye
                        this.notifyItemChanged(position, "updateEye")
                    }
                    R.id.btn_input -> {
                        // The dialog gets this fragment's viewModel and a caller tag string, so
                        // the verify call goes through the same ViewModel.
                        VerifyCodeDialog.showDialog(
                            requireContext(),
                            model.orderId,
                            viewModel,
                            "PickOrderListFragment"
                        )
                    }
                    R.id.btn_scan -> {
                        // Camera permission is asked for only when scan is tapped, along with an
                        // explanation string. The scanner starts only in onGranted.
                        PermissionHelper()
                            .permissions(
                                PermissionDescBean(
                                    Manifest.permission.CAMERA,
                                    "相机权限使用说明:\n用于扫一扫等场景"
                                )
                            )
                            .onGranted {
                                val intent = Intent(
                                    context,
                                    QrCodeScanningActivity::class.java
                                )
                                intent.putExtra("KEY_TITLE", "扫一扫")
                                intent.putExtra("KEY_SCANTYPE", 1)
                                intent.putExtra("KEY_SCANTYPE", 1)
                                intent.putExtra("TARGET_PURCHASE_ID", model.orderId)
                                // Class.toString() adds a "class " prefix, so for type 1 this
                                // gives "class
                                // com.midevan.nbgys.ui.order.fragment.PickOrderListFragment1".
                                intent.putExtra(
                                    "TARGET_NAME",
                                    PickOrderListFragment::class.java.toString() + type
                                )
                                context.startActivity(intent)
                            }.request(this@PickOrderListFragment)
                    }
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        // Other strings are ignored. Every live instance of this fragment reloads, whatever its
        // type.
        if (event == "verification_success") {
            loadDataView.loadData()
        }
    }


}
