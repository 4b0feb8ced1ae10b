/*
 * Bottom-sheet dialog that collects a homestay room's default price and stock and submits them
 * through AddGoodsVM.setHotelPrice. The companion show builds the popup, onCreate fills in the
 * header and sets visibility by goods type, and initView sets up the input rows, the switch
 * between one daily price and seven weekday prices, and the commit handler. On commit, the inputs
 * are checked in order (price first, then stock) and copied into the shared postBean. The caller's
 * action runs only after the view model reports success, and the dialog then closes.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.FragmentAddHomestaySpecBinding
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * When isHasDefault is false, the dialog can only be closed by a successful commit.
 */
class HomestayDefaultSetDialog(
    context: Context,
    val vm: AddGoodsVM,
    val goodsId: String?,
    val skuId: String?,
    val defaultPrice: String?,
    private val defaultStock: String?,
    private val isHasDefault: Boolean,
    val isFreeGoods: Boolean,
    private val isPriceManage: Boolean,
    val action: () -> Unit
) : BaseBottomPopupDialog(context) {

    companion object {
        fun show(
            context: Context,
            vm: AddGoodsVM,
            goodsId: String?,
            skuId: String?,
            defaultPrice: String?,
            defaultStock: String?,
            isHasDefault: Boolean = false,
            isFreeGoods: Boolean,
            isPriceManage: Boolean,
            action: () -> Unit
        ) {
            // Outside taps and the back key close the popup only when defaults already exist; the
            // close button applies the same rule.
            XPopup.Builder(context)
                .dismissOnTouchOutside(isHasDefault)
                .dismissOnBackPressed(isHasDefault)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(false)
                .enableDrag(false)
                .asCustom(
                    HomestayDefaultSetDialog(
                        context,
                        vm,
                        goodsId,
                        skuId,
                        defaultPrice,
                        defaultStock,
                        isHasDefault,
                        isFreeGoods,
                        isPriceManage,
                        action
                    )
                )
                .show()
        }
    }

    /**
     * Bound lazily to bottomPopupContainer, so it must first be read in onCreate or later, after
     * the layout from getImplLayoutId has been inflated.
     */
    private val bind: FragmentAddHomestaySpecBinding by lazy { FragmentAddHomestaySpecBinding.bind(bottomPopupContainer) }

    /**
     * Ordered daily prices for one commit, cleared at the start of every tap so a retry after a
     * failed check does not add to entries from before.
     */
    private val priceList: ArrayList<String> = arrayListOf()

    /**
     * The same instance is filled again on each commit tap for the whole life of the dialog.
     */
    private var postBean = EditHotelBean()

    override fun onCreate() {
        super.onCreate()
        bind.header.tvDialogTitle.text = "默认设置"
        bind.header.flClose.clickNoRepeat {
            if (isHasDefault) {
                dismiss()
            } else {
                ToastUtils.showShort("请先进行默认设置")
            }
        }
        // Free goods hide both the price-mode selector and the all-day price row, so only stock
        // remains to be entered for them.
        bind.layoutSetType.visibility = if (!isFreeGoods) View.VISIBLE else View.GONE
        bind.layoutRoomAllPrice.visibility = if (isFreeGoods) View.GONE else View.VISIBLE
        initView()
    }

    private fun initView() {
        bind.layoutRoomStock.run {
            setTitleContent("库存")
            showUnit("间")
            setInputTypeNum()
            // Prefills stock from the caller; the weekday rows below get no prefill.
            setContent(defaultStock)
        }
        bind.layoutRoomAllPrice.run {
            setTitleContent("日常价")
            setInputTypeDecimal()
            setContent(defaultPrice)
        }
        bind.layoutMondayPrice.run {
            setTitleContent("周一")
            setInputTypeDecimal()
        }
        bind.layoutTuesdayPrice.run {
            setTitleContent("周二")
            setInputTypeDecimal()
        }
        bind.layoutWednesdayPrice.run {
            setTitleContent("周三")
            setInputTypeDecimal()
        }
        bind.layoutThursdayPrice.run {
            setTitleContent("周四")
            setInputTypeDecimal()
        }
        bind.layoutFridayPrice.run {
            setTitleContent("周五")
            setInputTypeDecimal()
        }
        bind.layoutSaturdayPrice.run {
            setTitleContent("周六")
            setInputTypeDecimal()
        }
        bind.layoutSundayPrice.run {
            setTitleContent("周日")
            setInputTypeDecimal()
        }

        // Switches between the single all-day price row and the weekly block, so that only one
        // pricing mode is visible at a time.
        bind.rgSetDay.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == bind.rbAllDay.id) {
                bind.layoutRoomAllPrice.visibility = View.VISIBLE
                bind.llWeek.visibility = View.GONE
            } else {
                bind.layoutRoomAllPrice.visibility = View.GONE
                bind.llWeek.visibility = View.VISIBLE
            }
        }

        bind.btnCommit.clickNoRepeat {
            priceList.clear()
            if (bind.rbAllDay.isChecked) {
                // An empty all-day price blocks submission only for goods that are not free; free
                // goods skip the price and leave defaultPrice unset here.
                if (bind.layoutRoomAllPrice.getContent().isEmpty() && !isFreeGoods) {
                    ToastUtils.showShort("请输入每日日常价")
                    return@clickNoRepeat
                }
                if (!isFreeGoods) {
                    priceList.add(bind.layoutRoomAllPrice.getContent())
                    postBean.defaultPrice = bind.layoutRoomAllPrice.getContent()
                }
            } else {
                // The weekdays are checked Monday to Sunday, and the first empty field stops the
                // commit with its own toast. When all are filled, priceList holds seven entries in
                // that order.
                when {
                    bind.layoutMondayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周一日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutMondayPrice.getContent())
                }
                when {
                    bind.layoutTuesdayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周二日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutTuesdayPrice.getContent())
                }
                when {
                    bind.layoutWednesdayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周三日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutWednesdayPrice.getContent())
                }
                when {
                    bind.layoutThursdayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周四日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutThursdayPrice.getContent())
                }
                when {
                    bind.layoutFridayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周五日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutFridayPrice.getContent())
                }
                when {
                    bind.layoutSaturdayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周六日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutSaturdayPrice.getContent())
                }
                when {
                    bind.layoutSundayPrice.getContent().isEmpty() -> {
                        ToastUtils.showShort("请输入周日日常价")
                        return@clickNoRepeat
                    }

                    else -> priceList.add(bind.layoutSundayPrice.getContent())
                }
                // Weekly prices are sent as one comma-separated string, for example
                // 100,100,100,100,120,150,150 for seven filled days.
                postBean.defaultPrice = priceList.joinToString(separator = ",")
                postBean.specValueList
            }

            // Stock is checked only after the prices pass, so a missing price is reported before a
            // missing stock.
            if (bind.layoutRoomStock.getContent().isEmpty()) {
                ToastUtils.showShort("请输入默认库存")
                return@clickNoRepeat
            }
            postBean.stockQuantity = bind.layoutRoomStock.getContent()
            postBean.goodsId = goodsId
            postBean.isDistinguish = if (bind.rbAllDay.isChecked) {
                "0"  //0：全天
            } else {
                "1"//1：每周
            }
            postBean.skuId = skuId
            // Sends 1 when the dialog was opened from price management and 0 otherwise.
            postBean.flag = if (isPriceManage) 1 else 0
            (context as BaseActivity).showLoading()
            // The dialog's context must be a BaseActivity for the loading calls; the cast throws
            // otherwise.
            vm.setHotelPrice(postBean) { isRefresh ->
                (context as BaseActivity).dismissLoading()
                // Loading is dismissed whatever the result, but the caller's action and the
                // dismissal run only when isRefresh is true; otherwise the dialog stays open with
                // its inputs for another try.
                if (isRefresh) {
                    action()
                    dismiss()
                }
            }
        }
    }

    /**
     * Caps the sheet at three quarters of the app height, for example 1500 px when the app area is
     * 2000 px tall.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt()
    }

    /**
     * Must be the same layout that FragmentAddHomestaySpecBinding binds to, or the lazy bind above
     * fails.
     */
    override fun getImplLayoutId() = R.layout.fragment_add_homestay_spec
}
