/*
 * Shows the goods attached to a live session and lets the user remove them or open a picker to add
 * more, for either the distribution list or the ordinary list. When the activity-scoped
 * LiveManageViewModel is in create mode, the list is filled from the view model's cached goods.
 * Otherwise it is loaded page by page through getLiveAddedGoodsList. The title bar's right button
 * toggles an edit mode in which taps, select-all and delete act on each model's isSelected flag.
 * After every change the delete label is recounted from the adapter data.
 */
package com.midevan.nbgys.ui.live_new.create

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogLiveGoodsManageBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.live_new.adapter.LiveChooseGoodsAdapter
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class LiveGoodsManageDialogFragment :
    BaseDialogFragment(R.layout.dialog_live_goods_manage) {

    private lateinit var loadDataListView: LoadDataListView<LiveGoodsInfoModel>
    private lateinit var bind: DialogLiveGoodsManageBinding

    private val liveManageViewModel by activityViewModels<LiveManageViewModel>()

    /**
     * Set from the arguments before super.onViewCreated runs. The lazy adapter reads it only once,
     * when the adapter is first accessed.
     */
    private var isDistribution = false

    private val liveGoodsAdapter by lazy {
        LiveChooseGoodsAdapter(false, isDistribution).apply {
            setOnItemClickListener { adapter, _, position ->
                if (isOpenEditUI) {
                    adapter as LiveChooseGoodsAdapter
                    val model = adapter.data[position]
                    model.isSelected = !model.isSelected
                    setData(position, model)

                    bind.btnDelete.text =
                        "删除(${adapter.data.filter { it.isSelected }.size})"
                }
            }
        }
    }


    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both fall back to false, which means the ordinary
        // goods list.
        isDistribution = arguments?.getBoolean("isDistribution", false) ?: false
        super.onViewCreated(view, savedInstanceState)
    }


    override fun initView(view: View) {
        super.initView(view)
        bind = DialogLiveGoodsManageBinding.bind(view)

        ShapeCreator.create()
            .setStrokeColor(R.color.text_price_red.color())
            .setStrokeWidth(1)
            .setCornerRadius(50f)
            .into(bind.btnDelete)

        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                dismiss()
            }

            override fun onTitleClick(v: View) {}

            override fun onRightClick(v: View) {
                changeEditUI()
            }
        })

        @Suppress("UNCHECKED_CAST")
        loadDataListView = bind.goodsRv as LoadDataListView<LiveGoodsInfoModel>
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(liveGoodsAdapter)
            .setPageSize(Int.MAX_VALUE)
            .setAfterLoadListener {
                bind.btnDelete.text =
                    "删除(${liveGoodsAdapter.data.filter { it.isSelected }.size})"
            }
            .apply {

                if (liveManageViewModel.isCreateLiveStatus) {
                    buildSuspendNoPager(liveManageViewModel) {
                        // Copies the cached models into a new list, but the items are the same
                        // objects. Clearing isSelected therefore also clears it on the models held
                        // in the cache.
                        val liveGoodsInfoModels = mutableListOf<LiveGoodsInfoModel>()
                        liveGoodsInfoModels.addAll(
                            if (isDistribution) {
                                liveManageViewModel.createLiveDistributionGoodsListCache
                            } else {
                                liveManageViewModel.createLiveGoodsListCache
                            }
                        )
                        liveGoodsInfoModels.forEach { it.isSelected = false }
                        liveGoodsInfoModels
                    }
                } else {
                    buildSuspend(liveManageViewModel) { page, pageSize ->
                        liveManageViewModel.getLiveAddedGoodsList(page, pageSize, isDistribution)
                    }
                }

            }

        bind.btnSelectAll.clickNoRepeat {
            // Select-all relies on the button's own selected state. It marks every item the same
            // way and redraws the whole list.
            if (bind.btnSelectAll.isSelected) {
                bind.btnSelectAll.isSelected = false

                liveGoodsAdapter.data.forEach { it.isSelected = false }
            } else {
                bind.btnSelectAll.isSelected = true

                liveGoodsAdapter.data.forEach { it.isSelected = true }
            }
            liveGoodsAdapter.notifyDataSetChanged()
            bind.btnDelete.text =
                "删除(${liveGoodsAdapter.data.filter { it.isSelected }.size})"
        }

        bind.btnDelete.clickNoRepeat {
            val selectedList = liveGoodsAdapter.data.filter { it.isSelected }

            // With nothing selected, only a toast is shown and nothing is removed.
            if (selectedList.isEmpty()) {
                ToastUtils.showShort("请选择要删除的商品")
                return@clickNoRepeat
            }

            //创建直播时，主播部分商品不在直播中，则直接从缓存中移除
            if (liveManageViewModel.isCreateLiveStatus) {
                // Each selected model is unselected and passed to addOrDelGoodsWhenCreateLive with
                // the current list type. The list then reloads from the cache.
                val goodsList = ArrayList<LiveGoodsInfoModel>(selectedList)
                goodsList.forEach {
                    it.isSelected = false
                    liveManageViewModel.addOrDelGoodsWhenCreateLive(
                        it, isDistribution
                    )
                }
                loadDataListView.loadData()
                ToastUtils.showShort("操作成功")
            } else {
                val goodsList = selectedList.toMutableList()
                // When editing an existing live session, deletion goes through the view model. The
                // list reload and the count refresh run only inside its completion callback.
                liveManageViewModel.delGoodsListWhenEditLive(goodsList) {
                    loadDataListView.loadData()
                    liveManageViewModel.loadAddedGoodsNum(isDistribution)
                }
            }
        }

        bind.btnAddGoods.clickNoRepeat {
            ChooseLiveGoodsDialogFragment.newInstance(isDistribution)
                .show(childFragmentManager, "ChooseLiveGoodsDialogFragment")
        }
    }

    /**
     * Toggled only by changeEditUI. It gates item-tap selection in the adapter's click listener.
     */
    private var isOpenEditUI = false

    /**
     * Edit mode shows the bottom bar and the item selectors and hides the add button. Leaving edit
     * mode reverses all three.
     */
    private fun changeEditUI() {
        isOpenEditUI = !isOpenEditUI
        bind.bottomContent.isVisible = isOpenEditUI
        bind.btnAddGoods.isVisible = !isOpenEditUI
        liveGoodsAdapter.showSelector(isOpenEditUI)
    }
    override fun initData() {
        super.initData()
        loadDataListView.loadData()

        // Registers a refresh hook on the shared view model so other screens in the same activity
        // can make this list reload. The hook also resets the label to zero.
        liveManageViewModel.refreshChooseLiveGoodsDataAction = {
            bind.btnDelete.text = "删除(0)"
            loadDataListView.loadData()
        }

    }


    companion object {
        /**
         * Stores the flag under "isDistribution", the key onViewCreated reads back.
         */
        fun newInstance(isDistribution:Boolean = false) = LiveGoodsManageDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isDistribution",isDistribution)
            }
        }
    }

}
