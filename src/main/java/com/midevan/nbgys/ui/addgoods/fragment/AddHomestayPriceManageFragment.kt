/*
 * Shows a homestay goods item's room calendar and lets the user change price, stock and open or
 * closed state, either for one day or in bulk, sending each change through AddGoodsVM. initView
 * reads the arguments and wires the bulk menu, the per-day dialog and the step buttons. initData
 * requests the price data, and the observers in registerObserver turn each result into calendar
 * updates. Values entered in a dialog are kept in fields until the matching result arrives,
 * because the observers read them then. When the loaded data has no default SKU, the
 * default-setting dialog opens by itself and reloads when it completes.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.midevan.common.utils.ALog
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentHomestayPriceManageBinding
import com.midevan.nbgys.entry.DateBean
import com.midevan.nbgys.entry.hotel.EditHotelBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.data.AllSetType
import com.midevan.nbgys.ui.addgoods.dialog.HomestayAllSetCalendarDialog
import com.midevan.nbgys.ui.addgoods.dialog.HomestayDefaultSetDialog
import com.midevan.nbgys.ui.addgoods.dialog.HomestayItemSetDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.addgoods.view.CalendarList
import com.midevan.nbgys.ui.addgoods.view.ClickType

class AddHomestayPriceManageFragment : BaseFragment() {
    /**
     * Default SKU id, price and stock from the last load, cached so the default-setting dialog can
     * be prefilled with them.
     */
    private var defaultSkuId: String? = null
    private var defaultPrice: String? = null
    private var defaultStock: String? = null
    private val vm:AddGoodsVM by viewModels()
    private val bind by lazy {
        FragmentHomestayPriceManageBinding.bind(contentView)
    }

    /**
     * When true, the commit bar is hidden, and the flag is also passed on to the default-setting
     * dialog.
     */
    private var isPriceManage: Boolean = false
    /**
     * Set only by the hotelPriceBean observer, based on whether the loaded data carries a default
     * SKU id.
     */
    private var isHasDefault:Boolean = false
    private var goodsId:String ?= null
    /**
     * Closed flag from the last per-day toggle; the setStatus observer applies it to the dates the
     * result returns.
     */
    private var setStatusClosed:Boolean ?= null
    /**
     * Raw price and stock from the last per-day save; they are drawn on the calendar once
     * editPriceStatus reports true.
     */
    private var updatePrice:String ?= null
    private var updateStock:String?= null
    private var isFreeGoods:Boolean = false
    private var isEdit:Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_homestay_price_manage

    override fun initView() {
        arguments?.run {
            goodsId = getString("goodsId")
            isPriceManage = getBoolean("isManage",false)
            isFreeGoods = getInt("goodsType", 0).isFreeGoods()
            isEdit = getBoolean("isEdit",false)
        }

        bind.tvAllSet.clickNoRepeat {
           // Menu indices are 0 to 4 here; for free goods index 1 is removed, so the list has four
           // entries and the later ones each move down by one.
           val actionArr = arrayListOf("默认设置","批量改价格","批量改库存","批量开启房源","批量关闭房源")
            if(isFreeGoods) actionArr.removeAt(1)
            requireContext().showBottomActionDialog(
                itemDatas = actionArr) { type ->
               if(type == 0){
                   setDefaultPrice()
               }else {
                   // free goods have no price item, so the menu indices shift by one
                   val defaultType =  if(isFreeGoods){
                       // Example: for free goods, tapping index 1 gives ALL_STOCK, the same action
                       // that index 2 gives in the full menu.
                       when(type) {
                           1 ->  AllSetType.ALL_STOCK
                           2 ->   AllSetType.ALL_OPEN
                           3, 4 ->  AllSetType.ALL_CLOSE
                           else  ->  AllSetType.ALL_PRICE
                       }
                   }else{
                       when(type) {
                           1 ->  AllSetType.ALL_PRICE
                           2 ->  AllSetType.ALL_STOCK
                           3  ->   AllSetType.ALL_OPEN
                           4 ->  AllSetType.ALL_CLOSE
                           else  ->  AllSetType.ALL_PRICE
                       }
                   }
                   // The dialog returns an EditHotelBean for the chosen dates, and goodsId is
                   // filled in before sending. Every call here passes an extra true argument that
                   // the per-day calls leave out.
                   HomestayAllSetCalendarDialog.show(requireContext(), defaultType){ bean,_->
                       if(isFreeGoods){
                           when(type) {
                               1 -> {
                                   bean.goodsId = goodsId
                                   vm.editHotel(bean,true)
                               }
                               2 -> {
                                   bean.goodsId = goodsId
                                   vm.setStatusHotel(bean,false,true)
                               }
                               3  -> {
                                   bean.goodsId = goodsId
                                   vm.setStatusHotel(bean,true,true)
                               }
                           }
                       }else{
                           when(type) {
                               // Bulk price and bulk stock both go through editHotel. Open sends
                               // false and close sends true as the second argument, which matches
                               // the per-day path, where that argument is stored as
                               // setStatusClosed.
                               1,2 -> {
                                   bean.goodsId = goodsId
                                   vm.editHotel(bean,true)
                               }
                               3 -> {
                                   bean.goodsId = goodsId
                                   vm.setStatusHotel(bean,false,true)
                               }
                               4 -> {
                                   bean.goodsId = goodsId
                                   vm.setStatusHotel(bean,true,true)
                               }
                           }
                       }
                   }
               }
            }
        }
        // The commit, preview and previous-step bar shows only when the fragment is not in
        // price-manage mode.
        bind.layoutCommit.isVisible = !isPriceManage
        bind.btnCommit.clickNoRepeat {
            (activity as AddGoodsActivity).commitReview(2)
        }
        bind.btnPreview.clickNoRepeat {
            (activity as AddGoodsActivity).preview(false)
        }
        // Resets the step indicator to the first step and pops this fragment off the back stack.
        bind.btnPreStep.clickNoRepeat {
            (activity as AddGoodsActivity).setStepView(0)
            (activity as AddGoodsActivity).supportFragmentManager.popBackStack()
        }
        // In ITEM_SET mode, tapping a day calls itemClick, which opens the per-day dialog; the two
        // selected callbacks do nothing.
        bind.calendar.setClickType(ClickType.ITEM_SET)
        bind.calendar.setOnDateSelected(object : CalendarList.OnDateSelected{
            override fun itemClick(dateBean: DateBean) {
                HomestayItemSetDialog.show(context = requireContext(),
                    dateBean = dateBean,
                    isFreeGoods = isFreeGoods,
                    beforeDayAction = { day->
                        bind.calendar.getBeforeDay(day)
                    },
                    nextDayAction = { day ->
                        bind.calendar.getNextDay(day)
                    }, changeStatusAction = { date,status ->
                        val bean = EditHotelBean()
                        bean.goodsId = goodsId
                        bean.specValueList = arrayListOf(date)
                        setStatusClosed = status
                        vm.setStatusHotel(bean,status)
                    }, saveAction = { date,price,stock ->
                        val bean = EditHotelBean()
                        bean.goodsId = goodsId
                        bean.price = if(price.isEmpty()) null else price
                        bean.stock = stock
                        bean.specValueList = arrayListOf(date)
                        updatePrice = price
                        updateStock = stock
                        vm.editHotel(bean)
                    })
            }

            override fun selected(dateBean: DateBean) {
            }

            override fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?) {
            }
        })
    }

    override fun initData() {
        // Loading is dismissed in the hotelPriceBean observer. If goodsId is null, no request is
        // made.
        showLoading()
        goodsId?.run {
            vm.showHotelPrice(this)
        }

    }

     /**
      * The completion callback reloads the price data, which runs the hotelPriceBean observer
      * again. If there is still no default SKU, that observer opens this dialog once more.
      */
     private fun setDefaultPrice(){
         HomestayDefaultSetDialog.show(context = requireContext(), vm = vm,
                goodsId = goodsId,
                skuId = defaultSkuId,
                defaultPrice = defaultPrice,
                defaultStock = defaultStock,
                isHasDefault = isHasDefault,
                isFreeGoods = isFreeGoods, isPriceManage = isPriceManage){
             showLoading()
             goodsId?.run {
                 vm.showHotelPrice(this)
             }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.run {
            loadingStatus.observe(this@AddHomestayPriceManageFragment){
                changeLoading(it)
            }
            hotelPriceBean.observe(this@AddHomestayPriceManageFragment){
                dismissLoading()
                ALog.d(it.toString())
                // A non-empty defaultSkuId means defaults exist: they are cached and the calendar
                // is drawn from the defaults, special-day data and week price map.
                if(!it.defaultSkuId.isNullOrEmpty()){
                    isHasDefault = true
                    defaultSkuId = it.defaultSkuId
                    defaultPrice = it.defaultPrice
                    defaultStock = it.defaultCount
                    bind.calendar.setCalendarData(it.defaultPrice,it.defaultCount,it.specialData,it.weekPriceMap,isFreeGoods)
                }else{
                    isHasDefault = false
                    bind.calendar.showNormalCalendar()
                    setDefaultPrice()
                }
            }
            editPriceStatus.observe(this@AddHomestayPriceManageFragment){
                if(it){
                    // Relies on updatePrice and updateStock having been set by saveAction before
                    // this result arrives.
                    bind.calendar.updateData(updatePrice!!,updateStock!!)
                }
            }
           setStatus.observe(this@AddHomestayPriceManageFragment){
               it?.apply {
                   // Marks every date in the returned specValueList as open or closed, using the
                   // flag saved when the request was made.
                   bind.calendar.updateDateState(setStatusClosed!!,it.specValueList!!)
               }
           }
        }
    }

    companion object {
        /**
         * Bundle keys must match those read in initView, for example isPriceManage is stored under
         * "isManage". A null goodsType leaves its key out, so getInt falls back to 0.
         */
        fun newInstance(goodsId:String,isPriceManage:Boolean = false,goodsType:Int?= 0,isEdit:Boolean=false)  =
        AddHomestayPriceManageFragment().apply {
            arguments = Bundle().apply {
                putString("goodsId",goodsId)
                putBoolean("isManage",isPriceManage)
                putBoolean("isEdit",isEdit)
                goodsType?.let {
                    putInt("goodsType",it)
                }
            }
        }
    }
}
