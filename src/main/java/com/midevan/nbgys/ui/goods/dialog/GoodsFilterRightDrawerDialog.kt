/*
 * Shows a right-side drawer where the user picks goods categories, goods types and a stock-alert
 * flag, then passes the chosen codes back through action. The type options are fixed. The category
 * options are added to the list from CategoryVM's categoryList, after onCreate calls
 * getCategoryListTop("0") and shows a loading dialog. Both lists follow the rule in setChooseItem:
 * the first entry excludes every other entry, and it is chosen again whenever nothing else is
 * chosen. The preselected codes are applied to each list before it is given to its adapter, and
 * show builds the drawer through XPopup.
 */
package com.midevan.nbgys.ui.goods.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogGoodsFilterRightDrawerBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dismissLoadingDialog
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showLoading
import com.midevan.nbgys.ui.addgoods.mvvm.CategoryVM
import com.midevan.nbgys.ui.goods.adapter.GoodsFilterDrawerAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition

/**
 * selectCategorys and selectGoodsTypes hold code strings to mark as chosen when the drawer opens.
 * popuDismiss runs from onDismiss, so it also runs after a confirm.
 */
class GoodsFilterRightDrawerDialog(
    context: Context,
    private val selectCategorys: List<String>,
    private val selectGoodsTypes: List<String>,
    private val isAlert: Boolean,
    private val goodsCategoryVM: CategoryVM,
    val action: (categorys: ArrayList<String>, goodsTypes: ArrayList<String>, isAlert: Boolean) -> Unit,
    private val popuDismiss: () -> Unit
) : DrawerPopupView(context) {
    /**
     * Binds lazily to drawerContentContainer, so it is first read in onCreate, once the drawer
     * content exists.
     */
    private val bind by lazy { DialogGoodsFilterRightDrawerBinding.bind(drawerContentContainer) }
    /**
     * Starts with only the catch-all entry, code "0". The observer's size == 1 check depends on
     * this, so server categories are appended only once.
     */
    private val goodsCategorys = arrayListOf(
        GoodsFilter(title = "全部", category = "0", isChoose = true)
    )
    /**
     * The catch-all entry, code "-1", must stay at index 0, because resetData and setChooseItem
     * treat index 0 as the catch-all.
     */
    private val goodsTypes = arrayListOf(
        GoodsFilter(title = "全部", category = "-1", isChoose = true),
        GoodsFilter(title = "普通卖品", category = "0", isChoose = false),
        GoodsFilter(title = "组合卖品", category = "1", isChoose = false),
        GoodsFilter(title = "普通非卖品", category = "2", isChoose = false),
        GoodsFilter(title = "组合非卖品", category = "3", isChoose = false),
    )
    /**
     * Mirrors the selected state of tvStockAlert and is sent to action on confirm.
     */
    private var stockAlertChoose = false
    private val adapter by lazy {
        GoodsFilterDrawerAdapter().apply {
            // Clicks go through setChooseItem so the rule about the first entry is kept.
            setOnItemClickNoRepeat { _, _, position ->
                setChooseItem(position, FilterTypeEnum.GOODS_CATEGORY)
            }
        }
    }

    private val goodsTypeAdapter by lazy {
        GoodsFilterDrawerAdapter().apply {
            setOnItemClickNoRepeat { _, _, position ->
                setChooseItem(position, FilterTypeEnum.GOODS_TYPE)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create()
            .setCornerRadiusLT(12f)
            .setCornerRadiusLB(12f)
            .setSolidColor(color(R.color.white, context))
            .into(bind.root)
        with(bind.btnReset) {
            setMediumStyle()
        }
        with(bind.btnConfirm) {
            setMediumStyle()
        }
        // The stock-alert flag is seeded from isAlert before the toggle listener is attached.
        stockAlertChoose = isAlert
        bind.tvStockAlert.isSelected = stockAlertChoose
        bind.tvStockAlert.clickNoRepeat {
            stockAlertChoose = !stockAlertChoose
            bind.tvStockAlert.isSelected = stockAlertChoose
        }
        // Clears the alert flag and selects only the first entry in both lists.
        bind.btnReset.clickNoRepeat {
            stockAlertChoose = false
            bind.tvStockAlert.isSelected = false
            resetData(FilterTypeEnum.GOODS_TYPE)
            resetData(FilterTypeEnum.GOODS_CATEGORY)
        }

        // Sends the codes of the chosen entries. For example, if only the catch-all entries are
        // chosen, action receives ["0"], ["-1"] and the alert flag.
        bind.btnConfirm.clickNoRepeat {
            val newCategory =
                arrayListOf<String>().apply {
                    addAll(goodsCategorys.filter { it.isChoose }.map { it.category })
                }
            val newGoodsTypes =
                arrayListOf<String>().apply {
                    addAll(goodsTypes.filter { it.isChoose }.map { it.category })
                }
            action.invoke(newCategory, newGoodsTypes, stockAlertChoose)
            dismiss()
        }
        bind.rvCategory.init(
            layoutManager = GridLayoutManager(context, 3),
            adapter = adapter,
            verticalSpace = 8,
        )
        bind.rvType.init(
            layoutManager = GridLayoutManager(context, 3),
            adapter = goodsTypeAdapter,
            verticalSpace = 8,
        )
        //设置商品类型选择
        if (selectGoodsTypes.isNotEmpty()) {
            // The catch-all is cleared first, and then each given code is matched. Codes with no
            // matching entry are skipped.
            goodsTypes.firstOrNull { it.category == "-1" }?.isChoose = false
            selectGoodsTypes.forEach {
                goodsTypes.firstOrNull { gt -> gt.category == it }?.isChoose = true
            }
        }
        goodsTypeAdapter.setNewInstance(goodsTypes)
        // Runs on every emission and hides the loading dialog. Categories are appended only while
        // the list still holds just the catch-all, but the preselection is applied again each
        // time.
        goodsCategoryVM.categoryList.observe(this) { list ->
            dismissLoadingDialog(context)
            if (goodsCategorys.size == 1) {
                list.forEach {
                    goodsCategorys.add(
                        GoodsFilter(
                            title = it.name,
                            category = it.code,
                            isChoose = false
                        )
                    )
                }
            }
            //设置商品分类选择
            if (selectCategorys.isNotEmpty()) {
                goodsCategorys.firstOrNull { it.category == "0" }?.isChoose = false
                selectCategorys.forEach {
                    goodsCategorys.firstOrNull { gt -> gt.category == it }?.isChoose = true
                }
            }
            adapter.setNewInstance(goodsCategorys)
        }
        // The loading dialog stays up until the observer receives the first category list.
        showLoading(context)
        goodsCategoryVM.getCategoryListTop("0")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_filter_right_drawer
    }

    /**
     * The popuDismiss callback runs after the popup's own dismiss handling.
     */
    override fun onDismiss() {
        super.onDismiss()
        popuDismiss()
    }


    /**
     * Picks the adapter and list that match type, chooses index 0 and clears every other entry. It
     * calls notifyDataSetChanged for each element.
     */
    private fun resetData(type: FilterTypeEnum) {
        val adapter = if (type == FilterTypeEnum.GOODS_CATEGORY) adapter else goodsTypeAdapter
        val goodsCategorys = if (type == FilterTypeEnum.GOODS_CATEGORY) goodsCategorys else goodsTypes
        goodsCategorys.forEachIndexed { index, goodsFilter ->
            if (index == 0) {
                goodsFilter.isChoose = true
            } else {
                if (goodsFilter.isChoose) {
                    goodsFilter.isChoose = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Toggles the tapped entry and keeps the lists consistent. For example, with only the
     * catch-all chosen, tapping position 2 chooses it and clears index 0. Tapping position 2 again
     * clears it, nothing is chosen, so index 0 is chosen again.
     */
    private fun setChooseItem(position: Int, type: FilterTypeEnum) {
        val adapter = if (type == FilterTypeEnum.GOODS_CATEGORY) adapter else goodsTypeAdapter
        val goodsCategorys = if (type == FilterTypeEnum.GOODS_CATEGORY) goodsCategorys else goodsTypes
        val item = adapter.getItem(position)
        // Tapping the catch-all while it is chosen does nothing, so it can never be cleared
        // directly.
        if (item.isChoose && position == 0) {
            return
        }
        item.isChoose = !item.isChoose
        adapter.notifyItemChanged(position)
        // Choosing the catch-all clears and refreshes every other chosen entry.
        if (position == 0 && item.isChoose) {
            goodsCategorys.forEachIndexed { index, goodsFilter ->
                if (index > 0) {
                    if (goodsFilter.isChoose) {
                        goodsFilter.isChoose = false
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Choosing any other entry clears the catch-all.
        if (item.isChoose && position != 0) {
            if (goodsCategorys[0].isChoose) {
                goodsCategorys[0].isChoose = false
                adapter.notifyItemChanged(0)
            }
        }
        // This fallback makes sure at least one entry is always chosen after a tap.
        if (goodsCategorys.firstOrNull { it.isChoose } == null) {
            goodsCategorys[0].isChoose = true
            adapter.notifyItemChanged(0)
        }
    }

    companion object {
        /**
         * Builds the drawer on the right side with no status bar shadow and shows it straight
         * away.
         */
        fun show(
            context: Context,
            selectCategorys: List<String>,
            selectGoodsTypes: List<String>,
            isAlert: Boolean,
            goodsCategoryVM: CategoryVM,
            action: (categorys: ArrayList<String>, goodsTypes: ArrayList<String>, isAlert: Boolean) -> Unit,
            popuDismiss: () -> Unit
        ) {
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(false)
                .asCustom(
                    GoodsFilterRightDrawerDialog(
                        context,
                        selectCategorys,
                        selectGoodsTypes,
                        isAlert,
                        goodsCategoryVM,
                        action,
                        popuDismiss
                    )
                )
                .show()
        }
    }
}
