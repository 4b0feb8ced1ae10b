/*
 * Shows a paged list of intention goods from WholesaleViewModel and lets the user pick one to
 * configure. initData, pull-to-refresh, load-more and the status layout's retry all request the
 * list. Two LiveData observers feed status and results back into the layouts. Tapping an item
 * opens SettingWholesaleActivity. An OK result with request code 652 posts a sticky confirmation
 * event and closes this screen.
 */
package com.midevan.nbgys.ui.wholesale.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.ui.wholesale.adapter.ChooseWholeGoodsAdapter
import com.midevan.nbgys.ui.wholesale.data.ConfirmWholeSaleStatus
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.viewmodel.WholesaleViewModel
import com.lishang.library.statuslayout.StatusLayout
import org.greenrobot.eventbus.EventBus

class ChooseWholeGoodsListActivity : BaseActivity() {

    private val wholesaleViewModel by viewModels<WholesaleViewModel>()
    private lateinit var bind: BaseRecyclerviewBinding
    private var currentPos = -1
    private val adapter by lazy {
        ChooseWholeGoodsAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                currentPos = position
                // The safe cast yields null for an item of any other type, and a null goodsId is
                // then passed on to the next screen.
                val bean = adapter.data[position] as? IntentionGoodsBean
                SettingWholesaleActivity.start(this@ChooseWholeGoodsListActivity, bean?.goodsId)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.base_recyclerview

    override fun initView() {
        bind = BaseRecyclerviewBinding.bind(contentView)
        // Retry from the status layout issues the same request as a pull-to-refresh, including the
        // true argument.
        bind.statusLayout.init(bind.recyclerView) {
            wholesaleViewModel.getIntentionGoodsList(0, true)
        }
        bind.recyclerView.init(adapter = adapter)
        // Of the two lambdas, the second makes the same request but omits the true argument.
        bind.mSmartRefreshLayout.init({
            wholesaleViewModel.getIntentionGoodsList(0, true)
        }, {
            wholesaleViewModel.getIntentionGoodsList(0)
        })
    }

    override fun initData() {
        // Loading status covers the list before the first request, until the pageStatus observer
        // shows the reported status.
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        wholesaleViewModel.getIntentionGoodsList(0, true)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("选择批发商品")
    }

    override fun registerObserver() {
        super.registerObserver()
        wholesaleViewModel.pageStatus.observe(this) {
            // Every status update ends a running refresh, but only ERROR also ends a pending
            // load-more, and marks it as failed.
            bind.mSmartRefreshLayout.finishRefresh()
            bind.statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                bind.mSmartRefreshLayout.finishLoadMore(false)
            }
        }
        wholesaleViewModel.intentionGoodsListResult.observe(this) {
            adapter.loadOrAddData(
                it,
                wholesaleViewModel.intentionGoodsPageNum,
                bind.mSmartRefreshLayout
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful result, broadcast the confirmation as a sticky event and close
        if (resultCode == Activity.RESULT_OK && requestCode == 652) {
            // A sticky post keeps the event for subscribers that register after this activity has
            // finished.
            EventBus.getDefault().postSticky(ConfirmWholeSaleStatus(true))
            finish()
        }
    }
}
