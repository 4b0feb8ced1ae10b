/*
 * Shows a paged list of promotion sign-up records filtered by the type argument, and lets the user
 * view, cancel, resubmit or edit each entry. initView wires the adapter and the page loader to
 * viewModel.getSignUpRecordList, and initData then triggers the first load. Row and button taps go
 * through the adapter's click handlers. Each handler either calls the view model and patches the
 * adapter in place, or opens a price-setting screen whose return reloads the whole list. The
 * result launcher is created as a field because Android requires it to be registered before the
 * fragment starts.
 */
package com.midevan.nbgys.ui.prom.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseLoadDataViewBinding
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.prom.activity.PromGoodsPriceSetActivity
import com.midevan.nbgys.ui.prom.activity.PromHomestayPriceActivity
import com.midevan.nbgys.ui.prom.adapter.PromRecordAdapter
import com.midevan.nbgys.ui.prom.data.PromSignUpGoodsBean
import com.midevan.nbgys.ui.prom.dialog.RefuseResultDialog
import com.midevan.nbgys.ui.prom.data.PromSignupRecordBean
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

/**
 * <p>description: 报名记录
 **/
class SignUpRecordFragment : BaseFragment() {
    private val viewModel: PromViewModel by viewModels()
    /**
     * Nullable; a missing type is passed unchanged into the list query.
     */
    private val type: String? by argumentsNullable()
    private val bind: BaseLoadDataViewBinding by lazy { BaseLoadDataViewBinding.bind(contentView) }
    private val loadDataListView: LoadDataListView<PromSignupRecordBean> by lazy {
        // Unchecked cast: the loadDataView in base_load_data_view must be a LoadDataListView of
        // PromSignupRecordBean, or the first access fails.
        bind.loadDataView as LoadDataListView<PromSignupRecordBean>
    }
    private val adapter: PromRecordAdapter by lazy {
        PromRecordAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val data = (adapter as PromRecordAdapter).data[position]
                // Rows with promType 6 open no detail screen; their only action is the submit
                // button below.
                if (data.promType == 6) return@setOnItemClickNoRepeat
                startActivity(getSignUpIntent(data, "查看"))
            }
            setOnItemChildClickNoRepeat { adapter, view, position ->
                val data = (adapter as PromRecordAdapter).data[position]
                when (view.id) {
                    // orEmpty lets a record with no audit reason still open the dialog with blank
                    // text.
                    R.id.refuse_reason_tv -> RefuseResultDialog.showDialog(requireContext(), data.auditReason.orEmpty())
                    R.id.btn_cancel -> {
                        requireContext().showTipDialog(
                            title = "确认取消报名?",
                            message = "取消后，在报名时间内，可以重新报名"
                        ) {
                            showLoading()
                            // The row is removed only when the callback reports success; position
                            // is the one captured at click time.
                            viewModel.cancelProm(data.id) {
                                dismissLoading()
                                if (it) {
                                    // this is the adapter from the apply receiver, so only this
                                    // row is dropped and no reload happens.
                                    this.removeAt(position)
                                }
                            }
                        }
                    }
                    R.id.btn_submit -> {
                        when {
                            data.promType == 6 -> {
                                requireContext().showTipDialog(
                                    message = "确认提交报名?",
                                ) {
                                    showLoading()
                                    // Links the goods and the promotion to this record, whose id
                                    // is sent as promGoodsId.
                                    val signUpGoods = PromSignUpGoodsBean().apply {
                                        goodsId = data.goodsId
                                        promId = data.promId
                                        promGoodsId = data.id
                                    }
                                    viewModel.signUpGoods(signUpGoods, 3) {
                                        dismissLoading()
                                        if (it) {
                                            // On success the status is set to 0 locally and only
                                            // this row is redrawn, without a list reload.
                                            data.auditStatus = 0
                                            adapter.notifyItemChanged(position)
                                        }
                                    }
                                }
                            }
                            else -> {
                                // The button's visible label chooses the branch here and also sets
                                // promActionType in getSignUpIntent, so relabelling the button in
                                // the adapter changes behaviour.
                                val tag = (view as TextView).text.toString()
                                when {
                                    // For category 2 the "增加库存" action is blocked with a toast,
                                    // and no screen is opened.
                                    tag == "增加库存" && data.ancestryCategoryId == 2 -> {//民宿
                                        ToastUtils.showShort("民宿商品请到商品管理中修改")
                                    }
                                    else -> {
                                        updatePromRegister.launch(getSignUpIntent(data, tag))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    private val updatePromRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code, so returning from the price screen always reloads the
            // list.
            loadDataListView.loadData()
        }

    private fun getSignUpIntent(data: PromSignupRecordBean, targetName: String?): Intent {
        return Intent(
            requireContext(),
            when (data.ancestryCategoryId.toString()) {
                "2" -> PromHomestayPriceActivity::class.java //民宿
                else -> PromGoodsPriceSetActivity::class.java
            }
        ).also { intent ->
            intent.putExtra("promId", data.promId)
            intent.putExtra("goodsId", data.goodsId)
            intent.putExtra("promGoodsId", data.id)
            intent.putExtra("goodsName", data.goodsName)
            intent.putExtra("goodsCover", data.imageUrls)
            // Action code by label: "增加库存" gives 1 and "查看" gives 4; any other label gives 3 when
            // auditStatus is 2, otherwise 2. For example, an entry with auditStatus 2 and any
            // other label sends 3.
            intent.putExtra(
                "promActionType", when (targetName) {
                    "增加库存" -> 1
                    "查看" -> 4
                    else -> if (data.auditStatus == 2)
                        3
                    else
                        2
                }
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.base_load_data_view

    override fun initView() {
        // The adapter and loader must be set here before initData calls loadData; page and
        // pageSize come from the list view.
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(viewModel) { page, pageSize ->
                viewModel.getSignUpRecordList(type, page, pageSize)
            }
    }

    override fun initData() {
        loadDataListView.loadData()
    }

    companion object {
        /**
         * A null type is stored as a null string, so the fragment then queries with a null type.
         */
        fun newInstance(type: String?): SignUpRecordFragment {
            return SignUpRecordFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }
}
