/*
 * Shows one after-sale request's history as a list. The companion go() starts this screen with the
 * request id as an extra, or shows a toast when the id is null. initData() asks the view model for
 * that id's history. Two LiveData observers finish the loop: pageStatus ends the pull-to-refresh
 * and switches the status layout, while afterSaleHistory replaces the adapter's items.
 * Pull-to-refresh and the status layout's retry both call initData() again.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAfterSaleHistoryBinding
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.aftersale.adapter.AfterSaleRecodeAdapter
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel

class AfterSaleHistoryActivity : BaseActivity() {

    private val bind by lazy {
        ActivityAfterSaleHistoryBinding.bind(contentView)
    }
    private val afterSaleViewModel by viewModels<AfterSaleViewModel>()

    /**
     * The key must match the extra name written in go(), which never starts this activity with a
     * null id.
     */
    private val refundId by arguments<String>("refundId")

    private val afterSaleRecodeAdapter by lazy { AfterSaleRecodeAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_after_sale_history

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "协商详情"
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
    }

    override fun initView() {
        // Load-more is off, so each refresh reloads the whole list.
        bind.refreshLayout.init(refresh = { initData() }, isEnableLoadMore = false)
        bind.statusLayout.init(bind.afterSaleRv, refresh = { initData() })
        bind.afterSaleRv.init(layoutManager = LinearLayoutManager(this), adapter = afterSaleRecodeAdapter, space = 8)
    }

    override fun initData() {
        afterSaleViewModel.getAfterSaleHistory(refundId)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Every status update ends the refresh spinner, so a failed load does not leave it
        // spinning.
        afterSaleViewModel.pageStatus.observe(this) { status ->
            bind.refreshLayout.finishRefresh()
            bind.statusLayout.showStatus(status)
        }
        afterSaleViewModel.afterSaleHistory.observe(this) {
            // Copies into a new mutable list and replaces the adapter's items rather than
            // appending to them.
            afterSaleRecodeAdapter.setNewInstance(it.toMutableList())
        }
    }

    companion object {
        fun go(context: Context, refundId: String?) {
            // A null id never reaches the activity. The user sees a toast and nothing starts.
            if (refundId != null) {
                val intent = Intent(context, AfterSaleHistoryActivity::class.java)
                intent.putExtra("refundId", refundId)
                context.startActivity(intent)
            } else {
                ToastUtils.showShort("售后ID信息有误，请重新进入")
            }
        }
    }
}
