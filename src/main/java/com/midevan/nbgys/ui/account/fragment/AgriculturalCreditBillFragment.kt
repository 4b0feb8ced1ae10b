/*
 * Shows the credit account's bill list in a vertical RecyclerView, covering bills from the start
 * of 2000 up to the end of the current day. initData requests the first page, and the adapter's
 * load-more listener requests each later page with refresh set to false. The view model publishes
 * every result through creditBillList, and the observer passes it to the adapter together with
 * creditBillPageNum.
 */
package com.midevan.nbgys.ui.account.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentTransactionDetailListBinding
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.tools.utils.ext.toYMDInMillis
import com.midevan.nbgys.ui.account.adapter.AgriculturalCreditBillSimpleAdapter
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import java.util.Calendar
import java.util.Date

/**
 * 授信账户账单页面
 */
class AgriculturalCreditBillFragment : BaseFragment() {

    private val mineAccountViewModel by viewModels<MineAccountViewModel>()
    /**
     * Binds the inflated contentView, so it must not be read before the view is created.
     */
    private val bind by lazy { FragmentTransactionDetailListBinding.bind(contentView) }

    // 开始时间：2000-01-01 00:00:00
    private val beginTime by lazy { Calendar.getInstance().let { it.set(2000, 0, 1, 0, 0, 0); it.timeInMillis } }

    private val adapter by lazy {
        AgriculturalCreditBillSimpleAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                // 加载下一页
                loadRevenueData(false)
            }
        }
    }

    // 请求授信账单列表
    private fun loadRevenueData(refresh: Boolean = true) {
        mineAccountViewModel.run {
            // 结束时间为今天的最后一毫秒
            getAgriculturalCreditBillList(refresh, beginTime, Date().toYMDInMillis() + 86400000 - 1)
        }
    }

    override fun initView() {
        bind.transactionRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AgriculturalCreditBillFragment.adapter
        }
    }

    override fun initData() {
        // Uses the default refresh = true, so the first page is requested.
        loadRevenueData()
    }

    override fun registerObserver() {
        super.registerObserver()
        mineAccountViewModel.creditBillList.observe(this) {
            adapter.loadOrAddData(
                    it,
                    mineAccountViewModel.creditBillPageNum,
                    useLoadMoreModule = true
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_transaction_detail_list
}
