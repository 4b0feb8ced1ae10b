/*
 * Shows a calendar of per-date SKU data for one shop of a goods item and runs the bulk edits for
 * it. On start the shop list for the goods is loaded, and its first shop becomes the current
 * `shopId`. That shop's SKUs and calendars are then requested through the activity-scoped
 * `AddGoodsVM` and drawn into the calendar view. Switching shops, default settings, single-day
 * edits and bulk price/stock or sale-status changes all open other screens or dialogs. Each of
 * these ends by calling `getCalendarData` again. The fields `isSwitchShop`, `allSetType` and
 * `toast` are written before a flow starts and read when its result comes back.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentPluckCalendarManageBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.goods.PluckOneDatSetSkuBean
import com.midevan.nbgys.entry.goods.PluckOneDaySetBean
import com.midevan.nbgys.tools.room.entity.SetGoodsPriceBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.PluckDefaultSetActivity
import com.midevan.nbgys.ui.addgoods.activity.PluckOneDaySetActivity
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.midevan.nbgys.ui.addgoods.dialog.HomestayAllSetCalendarDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.addgoods.view.CalendarList
import com.midevan.nbgys.ui.addgoods.view.ClickType
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.midevan.nbgys.ui.shop.mvvm.ShopVM
import kotlinx.coroutines.launch

class PluckCalendarManageFragment : BaseFragment() {

    /**
     * Shared with the host activity, so the SKU results observed here come from the same model
     * instance the activity uses.
     */
    private val vm: AddGoodsVM by activityViewModels()

    /**
     * Scoped to this fragment only; it supplies the shop list for `goodsId`.
     */
    private val vmStore: ShopVM by viewModels()

    private val goodsId by arguments<String>("goodsId")

    private val categoryId by arguments<String>("categoryId")

    private val bind by lazy { FragmentPluckCalendarManageBinding.bind(contentView) }

    /**
     * SKUs from the latest `pluckSkuResult`; null until the first result arrives, and while null a
     * date click opens nothing.
     */
    private var pickGoodsSkus: ArrayList<SetGoodsPriceBean>? = null

    /**
     * 当前已选店铺ID
     */
    private var shopId: String? = null

    /**
     * 所有店铺ID
     */
    private var shopIds: ArrayList<String>? = null

    /**
     * 是否是切换店铺,否则是选择店铺进行批量操作（批量改价格库存、批量启售/停售）
     */
    private var isSwitchShop = false

    /**
     * Message shown after the next successful update; set just before each bulk request is sent.
     */
    private var toast: String? = null

    /**
     * 选择店铺获取结果
     */
    private val relationStoreRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                it.data?.let { data ->
                    if (isSwitchShop) {
                        bind.tvStoreName.text = data.getStringExtra("storeName")
                        shopId = data.getStringExtra("shopsId")
                        getCalendarData()
                    } else {
                        data.getStringExtra("shopsId")?.apply {
                            // The result holds comma-separated ids, e.g. "a,b" gives ["a", "b"],
                            // and every listed shop gets the same bulk change.
                            val shopsIds = split(",")
                            if (shopsIds.isNotEmpty()) {
                                // The dialog variant follows the menu choice stored in
                                // `allSetType`.
                                HomestayAllSetCalendarDialog.show(
                                    requireContext(),
                                    if (allSetType == ALL_PLUCK_SALE_STATUS) AllSetType.ALL_PLUCK_SALE_STATUS else AllSetType.ALL_PLUCK_PRICE
                                ) { editHotel, type ->
                                    showLoading()
                                    // `allSetType` holds the menu index (1 or 2), which matches
                                    // these constants.
                                    when (allSetType) {
                                        ALL_PLUCK_PRICE -> {
                                            toast = "设置成功"
                                            vm.pluckSkuPriceStock(
                                                goodsId,
                                                editHotel.price,
                                                editHotel.stock,
                                                shopsIds.toMutableList(),
                                                editHotel.specValueList!!
                                            )
                                        }

                                        ALL_PLUCK_SALE_STATUS -> {
                                            // The dialog's close choice maps to status 0; any
                                            // other choice maps to 1.
                                            toast = if (type == AllSetType.ALL_CLOSE) "停售成功"
                                            else "启售成功"
                                            vm.pluckSkuSaleStatus(
                                                goodsId,
                                                if (type == AllSetType.ALL_CLOSE) 0 else 1,
                                                shopsIds.toMutableList(),
                                                editHotel.specValueList!!
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    /**
     * Defaults to price/stock; replaced by the chosen menu index before the shop picker opens for
     * a bulk edit.
     */
    private var allSetType = ALL_PLUCK_PRICE

    /**
     * 单日售单日设结果
     */
    private val calendarSetRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                // The calendar is reloaded only when the opened screen reports RESULT_OK.
                if (it.resultCode == Activity.RESULT_OK) {
                    getCalendarData()
                }
            }
        }

    override fun getLayoutId() = R.layout.fragment_pluck_calendar_manage

    override fun initView() {
        bind.calendar.showNormalCalendar()

        bind.btnChangeStore.clickNoRepeat {
            isSwitchShop = true
            relationStoreRegister.launch(
                Intent(
                    requireContext(),
                    ShopListActivity::class.java
                ).apply {
                    putExtra("singleChoose", true)
                    // Passes the current shop so the picker can mark it; an empty string when none
                    // is chosen yet.
                    putExtra("shopsId", shopId ?: "")
                    putExtra("canChoose", true)
                    putExtra("goneAddBtn", true)
                    putExtra("goodsId", goodsId)
                })
        }

        bind.tvAllSet.clickNoRepeat {
            requireContext().showBottomActionDialog(
                null,
                arrayListOf("默认设置", "批量改价格与库存", "批量启售/停售")
            ) {
                // Index 0 opens the default settings for all known shops, and its result also
                // comes back through `calendarSetRegister`.
                if (it == 0) {
                    calendarSetRegister.launch(Intent(context, PluckDefaultSetActivity::class.java).apply {
                        putExtra("goodsId", goodsId)
                        putExtra("categoryId", categoryId)
                        putStringArrayListExtra("shopIds", shopIds)
                        putExtra("isSet", true)
                    })
                } else {
                    isSwitchShop = false
                    // Index 1 is the bulk price/stock change and index 2 is the bulk sale-status
                    // change, equal to the companion constants.
                    allSetType = it
                    relationStoreRegister.launch(
                        Intent(requireContext(), ShopListActivity::class.java).apply {
                            putExtra("singleChoose", false)
                            putExtra("shopsId", "")
                            putExtra("canChoose", true)
                            putExtra("goneAddBtn", true)
                            putExtra("hasNext", "下一步")
                            putExtra("goodsId", goodsId)
                        })
                }
            }
        }

        bind.btnCommit.clickNoRepeat {
            (activity as AddGoodsActivity).commitReview(2)
        }

        // Moves the step indicator back to step 0 and pops this fragment off the back stack.
        bind.btnPreStep.clickNoRepeat {
            (activity as AddGoodsActivity).setStepView(0)
            (activity as AddGoodsActivity).supportFragmentManager.popBackStack()
        }

        bind.calendar.setClickType(ClickType.ITEM_SET)
        // Only `itemClick` does anything; the range and single-date callbacks are left empty.
        bind.calendar.setOnDateSelected(object : CalendarList.OnDateSelected {
            override fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?) {
            }

            override fun selected(dateBean: DateBean) {
            }

            override fun itemClick(dateBean: DateBean) {
                //打开单日售单日设页面
                pickGoodsSkus?.apply {
                    // 该日期有单独设置则取该日的规格，否则取默认（无日期）的规格
                    val pickSkus = filter {
                        // Example: SKUs A and B have no `dateOne` and SKU C is for date X.
                        // Clicking X yields [C]; clicking any other date yields the defaults [A,
                        // B].
                        if (any { sku -> sku.dateOne == dateBean.monthStr }) {
                            it.dateOne == dateBean.monthStr
                        } else {
                            it.dateOne == null
                        }
                    }
                    // With no SKUs for the date, no edit screen is opened.
                    if (pickSkus.isEmpty()) return@apply
                    val skuPriceList = arrayListOf<PluckOneDatSetSkuBean>()
                    pickSkus.forEach {
                        // Stock is sent as text, while price, spec key and spec value are copied
                        // as they are.
                        skuPriceList.add(PluckOneDatSetSkuBean(it.sellPrice, it.stockQuantity.toString(), it.specKey, it.specValue))
                    }
                    // The day's status comes from the first matching SKU. `shopId` is asserted
                    // non-null because the SKUs are only loaded after a shop is set.
                    val bean = PluckOneDaySetBean(
                        goodsId,
                        arrayListOf(shopId!!),
                        dateBean.monthStr,
                        pickSkus[0].status,
                        skuPriceList
                    )
                    calendarSetRegister.launch(Intent(
                        requireContext(),
                        PluckOneDaySetActivity::class.java
                    ).apply {
                        putExtra("oneDay", bean)
                    })
                }
            }
        })
    }

    override fun initData() {
        // Loading the shops starts the chain: the shop observer sets `shopId` and then fetches the
        // calendar.
        vmStore.getShops(goodsId)
    }

    override fun registerObserver() {
        vmStore.shopsList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {

                // The first shop in the list becomes the current one.
                shopId = list[0].id
                bind.tvStoreName.text = list[0].name

                // The switch-shop button is only useful with more than one shop.
                bind.btnChangeStore.visibility = if (list.size > 1) View.VISIBLE else View.GONE

                // Kept for the default-settings screen; shops with a null id are dropped.
                shopIds = ArrayList(list.mapNotNull { it.id })

                getCalendarData()
            }
        }

        vm.pluckSkuResult.observe(this) {
            dismissLoading()
            pickGoodsSkus = it.pickGoodsSkus
            // The entry with `isDefault == 1` supplies the default stock and status, and every
            // other entry is drawn as its own date.
            val defaultDate = it.pickCalendars.find { call -> call.isDefault == 1 }
            val calendars = it.pickCalendars.filter { call -> call.isDefault != 1 }
            bind.calendar.setPluckCalendarData(
                defaultDate?.stockQuantity.toString(),
                defaultDate?.status,
                calendars
            )
        }

        vm.pluckUpdateResult.observe(this) {
            dismissLoading()
            // Only a successful update shows the pending message and reloads the calendar; a
            // failure just hides the loading state.
            if (it) {
                toast?.apply { ToastUtils.showShort(this) }
                getCalendarData()
            }
        }
    }

    private fun getCalendarData() {
        showLoading()
        // Requests SKUs for the current shop only; the third argument is always null here.
        shopId?.apply {
            vm.pluckGoodsSku(goodsId, mutableListOf(this), null)
        }
    }

    companion object {
        /**
         * 批量改价格与库存
         */
        private const val ALL_PLUCK_PRICE = 1

        /**
         * 批量启售/停售
         */
        private const val ALL_PLUCK_SALE_STATUS = 2

        /**
         * The bundle keys must match the names read by the `arguments` delegates for `goodsId` and
         * `categoryId`.
         */
        fun newInstance(goodsId: String, categoryId: String): PluckCalendarManageFragment {
            val fragment = PluckCalendarManageFragment()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
