/*
 * Shows the equity entries of one SKU and lets the user add, edit or delete them. The ids come
 * from the launching intent. initData, and every return from RightsCardEditActivity, ask
 * AddGoodsVM for the list. The equityListResult observer then replaces rightsCards and refills the
 * adapter along with the status layout. A delete goes through the view model and then removes the
 * row locally. Leaving by confirm, title back or system back returns RESULT_OK with a flag saying
 * whether any entry remains.
 */
package com.midevan.nbgys.ui.addgoods.activity.rightscard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRightsCardSettingBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.RightsCardSettingAdapter
import com.midevan.nbgys.ui.addgoods.data.EquityBean
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.lishang.library.statuslayout.StatusLayout
import kotlinx.coroutines.launch

/**
 * 权益设置
 */
class RightsCardSettingActivity : BaseActivity() {

    private val vm: AddGoodsVM by viewModels()

    /**
     * Each cast throws if the extra is missing or not a String. skuId is first read in initData,
     * so a missing skuId fails at startup. goodsId fails only when the editor is first opened.
     */
    private val goodsId by lazy { intent?.extras?.get("goodsId") as String }
    private val skuId by lazy { intent?.extras?.get("skuId") as String }

    private val bind: ActivityRightsCardSettingBinding by lazy {
        ActivityRightsCardSettingBinding.bind(contentView)
    }

    private val adapter: RightsCardSettingAdapter by lazy {
        RightsCardSettingAdapter()
    }

    /**
     * Each emission of equityListResult replaces this list. The delete callback removes from it,
     * and both the 10-entry limit and the returned flag read its size.
     */
    var rightsCards = mutableListOf<EquityBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_rights_card_setting
    }

    override fun initView() {
        // The screen stays in LOADING until the observer delivers the first list.
        bind.status.showStatus(StatusLayout.Status.LOADING)
        bind.status.setImageRes(
            StatusLayout.Status.EMPTY,
            R.id.icon_empty,
            R.drawable.ic_data_status_empty
        )
        bind.status.setText(
            StatusLayout.Status.EMPTY, R.id.tv_empty_msg,
            "暂无数据，点击下方按钮添加权益"
        )
        // The empty view's button opens the editor with only the ids and no "data" extra. No limit
        // check is needed here because the list is empty.
        val btnGo = bind.status.emptyView.findViewById<TextView>(R.id.btn_go)
        btnGo.text = "添加权益"
        btnGo.visibility = View.VISIBLE
        btnGo.clickNoRepeat {

            addCardsGoodsRegister.launch(
                Intent(this, RightsCardEditActivity::class.java).apply {
                    putExtra("goodsId", goodsId)
                    putExtra("skuId", skuId)
                }
            )
        }
        bind.status.bindDataView(bind.container)

        bind.recyclerView.init(adapter = adapter)
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.btn_delete -> {
                    showTipDialog(
                        this,
                        content = "确认删除?"
                    ) {
                        // The equityId may be null when skuEquity is absent. Only a true callback
                        // removes the row. The removal uses the position captured at click time,
                        // so rightsCards must hold the adapter's items in the same order.
                        vm.deleteEquity(item.skuEquity?.equityId) {
                            if (it) {
                                rightsCards.removeAt(position)
                                adapter.notifyItemRemoved(position)
                                // Deleting the last row switches to the empty view and its add
                                // button.
                                if (rightsCards.isEmpty()) {
                                    bind.status.showStatus(StatusLayout.Status.EMPTY)
                                }
                            }
                        }
                    }
                }

                // Tapping a row passes the item under "data", which the add paths never send.
                R.id.root -> {
                    addCardsGoodsRegister.launch(
                        Intent(this, RightsCardEditActivity::class.java).apply {
                            putExtra("data", item)
                            putExtra("goodsId", goodsId)
                            putExtra("skuId", skuId)
                        }
                    )
                }
            }
        }
        bind.btnAdd.clickNoRepeat {
            // With 9 entries the editor opens; with 10 only a toast is shown.
            if (rightsCards.size < 10) {

                addCardsGoodsRegister.launch(
                    Intent(this, RightsCardEditActivity::class.java).apply {
                        putExtra("goodsId", goodsId)
                        putExtra("skuId", skuId)
                    }
                )
            } else {
                ToastUtils.showShort("最多添加10个权益")
            }
        }
        bind.btnConfirm.clickNoRepeat {
            finishActivity()
        }
    }

    override fun initData() {
        // The result arrives through the equityListResult observer registered in registerObserver.
        vm.getEquityList(skuId)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "设置权益"
        titleBar?.leftView?.clickNoRepeat {
            finishActivity()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.equityListResult.observe(this) {
            rightsCards = it
            adapter.loadRecyclerData(rightsCards, statusLayout = bind.status)

        }

    }

    /**
     * System back takes the same exit as confirm, so the caller always receives the result intent.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        setResult(RESULT_OK, Intent().apply {
            // The flag is true when at least one entry remains. After deleting the only entry it
            // is false.
            putExtra("data", rightsCards.isNotEmpty())
        })
        finish()
    }

    /**
     * Assigning this in a field initializer registers it before the activity starts, as the
     * Activity Result API requires. The callback ignores the result code and always refetches the
     * list, so additions and edits made in the editor appear here.
     */
    private val addCardsGoodsRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                vm.getEquityList(skuId)
            }
        }

}
