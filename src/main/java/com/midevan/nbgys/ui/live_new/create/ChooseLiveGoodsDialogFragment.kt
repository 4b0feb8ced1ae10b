/*
 * A bottom-anchored dialog that lists live-stream goods from the activity-scoped
 * LiveManageViewModel and lets the user toggle items one by one or all at once, then commit. The
 * view model's isCreateLiveStatus picks the mode. In create mode, confirm passes every loaded item
 * to addOrDelGoodsWhenCreateLive. In edit mode, each toggle first hands a copy of the item to
 * addChangedGoodsWhenEditLive, and confirm sends only items flagged haveChanged. initView must run
 * before initData, because loadDataListView is assigned there.
 */
package com.midevan.nbgys.ui.live_new.create

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogChooseLiveGoodsBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.live_new.adapter.LiveChooseGoodsAdapter
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class ChooseLiveGoodsDialogFragment :
    BaseDialogFragment(R.layout.dialog_choose_live_goods) {

    private lateinit var bind: DialogChooseLiveGoodsBinding

    internal val liveManageViewModel: LiveManageViewModel by activityViewModels()

    /**
     * The key is always present when the fragment comes from newInstance; without arguments the
     * cast to Boolean fails.
     */
    internal val isDistribution: Boolean by lazy { arguments?.get("isDistribution") as Boolean }

    companion object {
        /**
         * @param isDistribution 是否为分销商品
         * */
        fun newInstance(isDistribution: Boolean = false): ChooseLiveGoodsDialogFragment {
            val fragment = ChooseLiveGoodsDialogFragment()
            fragment.arguments = Bundle().also { it.putBoolean("isDistribution", isDistribution) }
            return fragment
        }
    }

    private val adapter: LiveChooseGoodsAdapter by lazy {
        LiveChooseGoodsAdapter(false,isDistribution).also {
            it.setOnItemClickListener { adapter, _, position ->
                adapter as LiveChooseGoodsAdapter
                val dat = adapter.data[position]
                // In edit mode, a copy is recorded before the flags flip, so the view model
                // receives the item's state from before this toggle.
                if (!liveManageViewModel.isCreateLiveStatus) {
                    liveManageViewModel.addChangedGoodsWhenEditLive(dat.copy())
                }
                dat.isSelected = !dat.isSelected
                // Marks the item for the edit-mode confirm, which sends only items with this flag
                // set.
                dat.haveChanged = true
                it.setData(position, dat)
                // The label counts the selected items, e.g. 3 of 5 selected gives "确认(3)".
                bind.btnConfirm.text = "确认(${adapter.data.filter { it.isSelected }.size})"
                // Select-all lights only when no unselected item remains; on an empty list find
                // returns null, so it lights as well.
                bind.btnSelectAll.isSelected = adapter.data.find { !it.isSelected } == null
            }
        }
    }

    lateinit var loadDataListView: LoadDataListView<LiveGoodsInfoModel>

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogChooseLiveGoodsBinding.bind(view)

        // Setting both the minimum and maximum height fixes it at 75% of the screen height, e.g.
        // 2000 px gives 1500 px.
        bind.rootFrame.minHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.rootFrame.maxHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()

        bind.btnClose.clickNoRepeat { dismiss() }


        loadDataListView = bind.goodsRv as LoadDataListView<LiveGoodsInfoModel>
        loadDataListView
            .setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .setPageSize(Int.MAX_VALUE)
            .setAfterLoadListener {
                // Re-syncs select-all with the loaded selection flags after each load.
                bind.btnSelectAll.isSelected = adapter.data.find { !it.isSelected } == null
            }
            .buildSuspend(liveManageViewModel) { _,p,s ->
                liveManageViewModel.getLiveGoodsList(p,s,isDistribution)
            }


        bind.btnConfirm.clickNoRepeat {
            if (liveManageViewModel.isCreateLiveStatus) {
                val data = adapter.data.filter { it.isSelected }
                // Create mode requires at least one selected item before committing.
                if (data.isEmpty()) {
                    ToastUtils.showShort("请先选择商品")
                } else {
                    // Every loaded item, selected or not, is passed along with isDistribution.
                    adapter.data.forEach { liveManageViewModel.addOrDelGoodsWhenCreateLive(it,isDistribution) }
                    ToastUtils.showShort("操作成功")
                    liveManageViewModel.refreshChooseLiveGoodsDataAction.invoke()
                    dismiss()
                }
            } else {
                // Only changed items are sent; the block then reloads the list and the added
                // count, fires the shared refresh action and closes.
                liveManageViewModel.addOrDelGoodsListWhenEditLive(adapter.data.filter { it.haveChanged }.toMutableList()) {
                    ToastUtils.showShort("操作成功")
                    loadDataListView.loadData()
                    liveManageViewModel.loadAddedGoodsNum(isDistribution)
                    liveManageViewModel.refreshChooseLiveGoodsDataAction.invoke()
                    dismiss()
                }
            }
        }

        bind.btnSelectAll.clickNoRepeat {
            // The button's new state is the value applied to every item below.
            bind.btnSelectAll.isSelected = !bind.btnSelectAll.isSelected
            adapter.data.forEach {
                if (!liveManageViewModel.isCreateLiveStatus) {
                    liveManageViewModel.addChangedGoodsWhenEditLive(it.copy())
                }
                it.isSelected = bind.btnSelectAll.isSelected
                it.haveChanged = true
            }
            // Every row may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
            bind.btnConfirm.text = "确认(${adapter.data.filter { it.isSelected }.size})"
        }

    }

    override fun initData() {
        super.initData()
        loadDataListView.loadData()
        liveManageViewModel.loadAddedGoodsNum(isDistribution)
    }

    override fun registerObserver() {
        super.registerObserver()
        liveManageViewModel.selGoodsNum.observe(this) {
            // The view model's count replaces the label, so it can differ from the locally counted
            // selection shown after clicks.
            bind.btnConfirm.text = "确认($it)"
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
