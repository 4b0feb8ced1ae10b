/*
 * Shows every tool group in a vertical list, with each group drawn by ToolsMenuAdapter as its own
 * grid of tools. initData takes the groups from the helper, keeps only tools whose show flag is
 * set, and stores them in mendData. The adapter and the red-dot observer both work on mendData.
 * Each onResume asks the view model for fresh counts, and the observer writes them into the
 * matching tools before resubmitting the list. The same helper instance is also passed to the
 * adapter, which uses it to route clicks.
 */
package com.midevan.nbgys.ui.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityToolsMenuBinding
import com.midevan.nbgys.entry.home.ToolsMenuModel
import com.midevan.nbgys.ui.home.adapter.ToolsMenuAdapter
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel

/**
 * 所有工具
 */
class ToolsMenuActivity : BaseActivity() {

    /**
     * Bound lazily from contentView, so the binding is first created when initView runs.
     */
    private val bind by lazy { ActivityToolsMenuBinding.bind(contentView) }

    private val homeToolMenuHelper = HomeToolMenuHelper()

    private val adapter by lazy { ToolsMenuAdapter(homeToolMenuHelper) }

    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Holds the same model objects the adapter shows, so badge counts written here reach the
     * screen once the list is resubmitted.
     */
    private var mendData = mutableListOf<ToolsMenuModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_tools_menu
    }

    override fun initView() {
        bind.toolsRv.layoutManager = LinearLayoutManager(this)
        bind.toolsRv.adapter = adapter
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "所有工具"
    }

    override fun initData() {
        val data = homeToolMenuHelper.toolsMenuData
        // Reassigns menus on the helper's own group objects, replacing each list with a new list
        // of only the visible tools.
        data.forEach { menuModel ->
            menuModel.menus = menuModel.menus.filter { it.show }.toMutableList()
        }
        // Cleared first so a second initData call does not duplicate the groups.
        mendData.clear()
        mendData.addAll(data)
        adapter.setList(mendData)
    }

    override fun registerObserver() {
        super.registerObserver()
        homeViewModel.redDotData.observe(this) {
            for (toolMenuModel in mendData) {
                for (toolModel in toolMenuModel.menus) {
                    // Tools are matched by id, and any other id keeps its flagNum. For example, 1
                    // failed audit plus 2 sold out gives tool 2 a badge of 3.
                    when (toolModel.id) {
                        2 -> {
                            //审核未通过&已下架
                            toolModel.flagNum = it.goodsAuditFailNum + it.goodsSoldOutNum
                        }
                        3 -> {
                            //待发货&退款中
                            toolModel.flagNum = it.orderWaitShipNum + it.refundWaitNum
                        }
                        5 -> {
                            //投诉&评价
                            toolModel.flagNum = it.evaluationComplainNum + it.evaluationEvaluationNum
                        }
                        20 -> {
                            //地址审核
                            toolModel.flagNum = it.modifyReceiveApplyNum
                        }
                    }
                }
            }
            // The counts were changed in place, so the list is resubmitted to rebind every group
            // and redraw its badges.
            adapter.setList(mendData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the counts are fetched again each time.
        homeViewModel.getRedDotData_2()
    }

}
