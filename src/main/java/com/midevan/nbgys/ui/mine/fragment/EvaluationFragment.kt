/*
 * Shows a paged list of evaluations that can be filtered three ways: a level dropdown (menu1) and
 * a panel (menu2) with a content-type grid and a reply-type grid. Each tap on a filter stores the
 * tapped position in level, contentType or replyType and calls refreshData. refreshData reloads
 * loadDataListView, whose suspend loader reads those fields at call time. Only one dropdown can be
 * open at once, because opening either one closes the other. Tapping reply on an item opens
 * SendEvaluationReplayActivity, and coming back from it reloads the list.
 */
package com.midevan.nbgys.ui.mine.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentEvaluationBinding
import com.midevan.nbgys.entry.SelectMenuBean
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.ui.mine.activity.SendEvaluationReplayActivity
import com.midevan.nbgys.ui.mine.adapter.EvaluationAdapter
import com.midevan.nbgys.ui.mine.data.EvaluationInfoModel
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration

class EvaluationFragment : BaseFragment() {
    /**
     * Bound lazily from contentView, so the first access must come after BaseFragment has made
     * that view.
     */
    private val bind: FragmentEvaluationBinding by lazy { FragmentEvaluationBinding.bind(contentView) }
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Each filter value is the position of the selected item in its menu list, so the menus' order
     * defines the codes sent to getEvaluationList.
     */
    private var level = 0
    private var contentType = 0
    private var replyType = 0
    /**
     * These flags say whether each dropdown is open. The header taps use them to toggle, and
     * updateMenu2Status uses menu2IsExpand for styling.
     */
    private var menu1IsExpand = false
    private var menu2IsExpand = false

    /**
     * The first entry starts selected, which matches the initial level of 0.
     */
    private val menu1Data: MutableList<SelectMenuBean> by lazy {
        mutableListOf(
            SelectMenuBean("全部评价", true),
            SelectMenuBean("好评", false),
            SelectMenuBean("中评", false),
            SelectMenuBean("差评", false)
        )
    }

    private val menu1Adapter by lazy {
        Menu1Adapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter as Menu1Adapter).data
                // Tapping the item that is already selected only closes the dropdown and skips the
                // reload.
                if (data[position].isSelect) {
                    this@EvaluationFragment.expandMenu1(false)
                    return@setOnItemClickListener
                }
                // Deselect the first selected item only
                run loop@{
                    data.forEachIndexed { index, selectMenuBean ->
                        if (selectMenuBean.isSelect) {
                            selectMenuBean.isSelect = false
                            // setData puts the item back at that index, so the adapter redraws
                            // that row without its selection mark.
                            setData(index, selectMenuBean)
                            return@loop
                        }
                    }
                }
                // For example, if item 0 is selected and item 2 is tapped: item 0 is cleared, item
                // 2 is marked, the header shows menu1Data[2].title, level becomes 2 and the list
                // reloads.
                val currentItem = data[position].also { it.isSelect = true }
                setData(position, currentItem)
                updateMenu1Title(position)
                this@EvaluationFragment.expandMenu1(false)
                level = position
                refreshData()
            }
        }
    }

    private val contentData: MutableList<SelectMenuBean> by lazy {
        mutableListOf(
            SelectMenuBean("不限", true),
            SelectMenuBean("有图片", false),
            SelectMenuBean("主动评价", false)
        )
    }

    private val contentAdapter by lazy {
        Menu2Adapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter as Menu2Adapter).data
                // Unlike menu1, tapping the selected item does nothing and the panel stays open.
                if (data[position].isSelect) return@setOnItemClickListener
                run loop@{
                    data.forEachIndexed { index, selectMenuBean ->
                        if (selectMenuBean.isSelect) {
                            selectMenuBean.isSelect = false
                            setData(index, selectMenuBean)
                            return@loop
                        }
                    }
                }
                val currentItem = data[position].also { it.isSelect = true }
                setData(position, currentItem)
                contentType = position
                // The panel is still open here, so the header keeps its open styling; the
                // non-default colouring shows only after the panel closes.
                updateMenu2Status()
                refreshData()
            }
        }
    }

    private val replayData: MutableList<SelectMenuBean> by lazy {
        mutableListOf(
            SelectMenuBean("不限", true),
            SelectMenuBean("有回复", false),
            SelectMenuBean("无回复", false)
        )
    }

    private val replayAdapter by lazy {
        Menu2Adapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter as Menu2Adapter).data
                if (data[position].isSelect) return@setOnItemClickListener
                run loop@{
                    data.forEachIndexed { index, selectMenuBean ->
                        if (selectMenuBean.isSelect) {
                            selectMenuBean.isSelect = false
                            setData(index, selectMenuBean)
                            return@loop
                        }
                    }
                }
                val currentItem = data[position].also { it.isSelect = true }
                setData(position, currentItem)
                // Same flow as the content grid, but it writes replyType.
                replyType = position
                updateMenu2Status()
                refreshData()
            }
        }
    }


    /**
     * Unchecked cast to the generic list view type; the item type must match what
     * EvaluationAdapter holds.
     */
    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<EvaluationInfoModel> }


    /**
     * Registered as a property initializer, so registration happens while the fragment is created.
     * The callback ignores the result code, so even a cancelled reply reloads the list.
     */
    private val sendRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshData()
        }

    private val evaluationAdapter by lazy {
        // The lambda gets the evaluation id, which is passed on as the "id" extra.
        EvaluationAdapter() {
            val intent = Intent(requireContext(), SendEvaluationReplayActivity::class.java)
            intent.putExtra("id", it)
            sendRegister.launch(intent)
        }
    }

    override fun initView() {
        // The loader block does not use scope. The list view supplies page and size, and the three
        // filter fields are read on each load, so refreshData always uses the latest selection.
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(evaluationAdapter)
            .addItemDecoration(LinearItemDecoration(dp(12f)))
            .buildSuspend(viewModel) { scope, page, size ->
                viewModel.getEvaluationList(
                    orderNo = null,
                    contentType = contentType,//	内容类型 0-不限 1-有图片 2-主动评价
                    level = level,//	评价等级 0-全部 1-好评 2-中评 3-差评
                    replyType = replyType,//回复类型 0-不限 1-有回复 2-无回复
                    pageNum = page,
                    pageSize = size
                )
            }

        // menu1Selector is the shown dropdown area; tapping it closes the menu.
        bind.menu1Selector.clickNoRepeat { expandMenu1(false) }
        bind.menu1.clickNoRepeat { expandMenu1(!menu1IsExpand) }
        bind.menu1Rv.layoutManager = LinearLayoutManager(requireContext())
        bind.menu1Rv.adapter = menu1Adapter

        bind.menu2Selector.clickNoRepeat { expandMenu2(false) }
        bind.menu2.clickNoRepeat { expandMenu2(!menu2IsExpand) }
        bind.contentRv.layoutManager = GridLayoutManager(requireContext(), 3)
        bind.contentRv.addItemDecoration(GridItemDecoration(3, dp(12f), false))
        bind.contentRv.adapter = contentAdapter

        bind.replayRv.layoutManager = GridLayoutManager(requireContext(), 3)
        bind.replayRv.addItemDecoration(GridItemDecoration(3, dp(12f), false))
        bind.replayRv.adapter = replayAdapter

        // Reset gets a stroked outline rounded on its left corners, and confirm gets a solid fill
        // rounded on its right corners, so the two buttons join into one pill.
        ShapeCreator.create()
            .setStrokeColor(color(R.color.colorAccent))
            .setCornerRadiusLB(22f)
            .setStrokeWidth(0.5f)
            .setCornerRadiusLT(22f)
            .into(bind.btnReset)

        ShapeCreator.create()
            .setSolidColor(color(R.color.colorAccent))
            .setCornerRadiusRB(22f)
            .setCornerRadiusRT(22f)
            .into(bind.btnConfirm)

        // Reset puts both panel filters back to their first item, restyles the header and reloads.
        // It leaves level alone and keeps the panel open.
        bind.btnReset.clickNoRepeat {
            contentType = 0
            replyType = 0
            contentAdapter.data.forEachIndexed { index, selectMenuBean ->
                selectMenuBean.isSelect = index == 0
                contentAdapter.setData(index, selectMenuBean)
            }
            replayAdapter.data.forEachIndexed { index, selectMenuBean ->
                selectMenuBean.isSelect = index == 0
                replayAdapter.setData(index, selectMenuBean)
            }
            updateMenu2Status()
            refreshData()
        }

        // The filters already apply on each tap, so confirm only closes the panel.
        bind.btnConfirm.clickNoRepeat {
            expandMenu2(false)
        }

    }

    /**
     * Opening menu1 closes menu2. expandMenu2(false) never calls back into expandMenu1, so the two
     * calls cannot loop.
     */
    private fun expandMenu1(isExpand: Boolean) {
        menu1IsExpand = isExpand
        bind.menu1Selector.visibility = if (isExpand) View.VISIBLE else View.GONE
        if (isExpand) {
            bind.menu1.setDrawable(R.drawable.ic_expand_accent, TextViewDrawableDirection.RIGHT)
            expandMenu2(false)
        } else {
            bind.menu1.setDrawable(R.drawable.ic_pack_up_accent, TextViewDrawableDirection.RIGHT)
        }
    }

    /**
     * Only the opening path closes menu1, and expandMenu1(false) does not call back here, so there
     * is no recursion.
     */
    private fun expandMenu2(isExpand: Boolean) {
        menu2IsExpand = isExpand
        bind.menu2Selector.visibility = if (isExpand) View.VISIBLE else View.GONE
        if (isExpand) {
            expandMenu1(false)
        }
        updateMenu2Status()
    }

    /**
     * There are three looks: open gives accent text with the expand icon; closed with both filters
     * at 0 gives primary text; closed with any filter set gives accent text with the pack-up icon.
     */
    private fun updateMenu2Status() {
        val isDefaultLevel = contentType == 0 && replyType == 0
        if (menu2IsExpand) {
            bind.menu2.setTextColor(color(R.color.colorAccent))
            bind.menu2.setDrawable(R.drawable.ic_expand_accent, TextViewDrawableDirection.RIGHT)
        } else if (isDefaultLevel) {
            bind.menu2.setTextColor(color(R.color.textPrimaryColor))
            bind.menu2.setDrawable(R.drawable.ic_pack_up_primary, TextViewDrawableDirection.RIGHT)
        } else {
            bind.menu2.setTextColor(color(R.color.colorAccent))
            bind.menu2.setDrawable(R.drawable.ic_pack_up_accent, TextViewDrawableDirection.RIGHT)
        }
    }


    /**
     * Indexes menu1Data directly, which works because that same list is the adapter's data and the
     * click position comes from it.
     */
    private fun updateMenu1Title(position: Int) {
        bind.menu1.text = menu1Data[position].title
    }

    override fun initData() {
        // setNewInstance makes each lazy list the adapter's own data, so the click handlers and
        // the reset button change these same objects.
        menu1Adapter.setNewInstance(menu1Data)
        contentAdapter.setNewInstance(contentData)
        replayAdapter.setNewInstance(replayData)
        refreshData()
    }

    private fun refreshData() {
        loadDataListView.loadData()
    }


    private inner class Menu1Adapter :
        BaseQuickAdapter<SelectMenuBean, BaseViewHolder>(R.layout.item_select_menu) {
        /**
         * An unselected row sets a null drawable so a recycled holder does not keep the check icon
         * from an earlier item.
         */
        override fun convert(holder: BaseViewHolder, item: SelectMenuBean) {
            val txView = holder.getView<TextView>(R.id.menu_tv)
            val drawableRes =
                if (item.isSelect) ContextCompat.getDrawable(
                    txView.context,
                    R.drawable.ic_menu_select
                ) else null
            txView.setDrawable(drawableRes, TextViewDrawableDirection.RIGHT)
            txView.setTextColor(if (item.isSelect) color(R.color.colorAccent) else color(R.color.textPrimaryColor))
            txView.text = item.title
        }
    }

    private inner class Menu2Adapter : BaseQuickAdapter<SelectMenuBean, BaseViewHolder>(R.layout.item_select_menu2) {
        override fun convert(holder: BaseViewHolder, item: SelectMenuBean) {
            val txView = holder.getView<TextView>(R.id.menu_tv)
            // Selection is shown only through the view's selected state, and the item layout's
            // resources decide how it looks.
            txView.isSelected = item.isSelect
            txView.text = item.title
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_evaluation
}
