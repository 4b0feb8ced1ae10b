/*
 * Lets the user pick goods from a paged, searchable list and hands the picked list back as the
 * activity result. The selection starts from the "data" extra and changes when rows are tapped or
 * items are edited in the bottom dialog. selectedSize mirrors its size and drives the count label
 * and its arrow. A change of search dimension, a keyword edit or a pull-to-refresh resets
 * currentPage to 1 before asking the view model, whose searchGoods results mark already chosen
 * goods before they reach the adapter.
 */
package com.midevan.nbgys.ui.addgoods.activity.rightscard

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRightsCardGoodsChooseBinding
import com.midevan.nbgys.tools.utils.ext.TextViewDrawableDirection
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setDrawable
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.addgoods.adapter.RightsGoodsChooseAdapter
import com.midevan.nbgys.ui.addgoods.data.EquityGoodsBean
import com.midevan.nbgys.ui.addgoods.dialog.RightsCardGoodsChooseDialog
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.dialog.CommonPartShadowPopupView
import com.midevan.nbgys.ui.dialog.PartShadowData
import com.lishang.library.statuslayout.StatusLayout
import com.lxj.xpopup.enums.PopupPosition

class RightsCardGoodsChooseActivity : BaseActivity() {

    private val vm: AddGoodsVM by viewModels()

    internal val bind: ActivityRightsCardGoodsChooseBinding by lazy {
        ActivityRightsCardGoodsChooseBinding.bind(contentView)
    }

    /**
     * Starts as "1", matching the entry in searchTypes that begins chosen; setSearchType
     * overwrites it from that list.
     */
    private var searchType: String? = "1"

    private var searchKeyWord: String?= null

    /**
     * setSearchType reads the first entry whose isChoose is set; if none is set, both the label
     * and searchType become null.
     */
    private var searchTypes = arrayListOf<PartShadowData>(
        PartShadowData("1", "商品名称", true),
        PartShadowData("2", "店铺名称", false))

    /**
     * Holds selectedGoods.size and is reassigned by hand after every change to that list; its
     * observer redraws the count label.
     */
    internal val selectedSize: MutableLiveData<Int> = MutableLiveData(0)

    private var currentPage = 1

    /**
     * The list read from the "data" extra is mutated in place and is the same object put back into
     * the result in finish.
     */
    internal val selectedGoods: ArrayList<EquityGoodsBean> by arguments("data")

    internal val adapter: RightsGoodsChooseAdapter by lazy {
        RightsGoodsChooseAdapter()
    }

    override fun isShowTitleBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_rights_card_goods_choose

    override fun initView() {
        // Besides setting the label, this resets to page 1 and sends a search request.
        setSearchType()
        bind.backIv.clickNoRepeat {
            finish()
        }
        bind.tvSearchDimension.clickNoRepeat {
            CommonPartShadowPopupView.show(
                this,
                it,
                PopupPosition.Bottom,
                searchTypes
            ){
                setSearchType()
            }
        }
        bind.tvChooseCount.clickNoRepeat {
            // With nothing selected there is nothing to show, so no dialog opens.
            if (selectedSize.value == 0) {
                return@clickNoRepeat
            }
            bind.tvChooseCount.setDrawable(
                R.drawable.icon_arrow_down_gray,
                TextViewDrawableDirection.RIGHT
            )
            // The dialog works on the shared selectedGoods list; the first callback resyncs the
            // count and redraws every row, the trailing one restores the up arrow while any goods
            // remain.
            RightsCardGoodsChooseDialog.show(this,
                bind.flBottom,
                selectedGoods,
                {
                    selectedSize.value = selectedGoods.size
                    adapter.notifyDataSetChanged()
                }
            ){
                if (selectedSize.value!! > 0) {
                    bind.tvChooseCount.setDrawable(
                        R.drawable.icon_arrow_up_gray,
                        TextViewDrawableDirection.RIGHT
                    )
                }
            }
        }
        bind.btnConfirm.clickNoRepeat {
            // Leaving is allowed only with at least one item chosen; the overridden finish returns
            // the list.
            if (selectedSize.value != 0) {
                finish()
                return@clickNoRepeat
            }
            ToastUtils.showShort("请选择权益商品")
        }
        bind.slStatus.bindDataView(bind.recyclerView)
        bind.slStatus.showStatus(StatusLayout.Status.LOADING)
        // Refresh restarts at page 1; load-more increments currentPage before requesting, so page
        // 1 is followed by page 2.
        bind.mSmartRefreshLayout.init(
            {
                currentPage = 1
                getGoodsApi()
            },
            {
                currentPage++
                getGoodsApi()
            }
        )
        bind.recyclerView.init(adapter = adapter)
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val item = adapter.getItem(position) as EquityGoodsBean
            item.isSelected = !item.isSelected
            // Removal matches by goodsId because the list from the extra may hold other instances
            // than the loaded rows; if none matches, remove(null) leaves the list unchanged.
            if (!item.isSelected) {
                selectedGoods.remove(selectedGoods.firstOrNull { it.goodsId == item.goodsId })
            }else{
                selectedGoods.add(item)
            }
            selectedSize.value = selectedGoods.size
            adapter.notifyItemChanged(position)
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Each edit, even a single character, restarts at page 1 with the new keyword.
            override fun afterTextChanged(s: Editable?) {
                currentPage = 1
                searchKeyWord = s.toString()
                getGoodsApi()
            }

        })
    }

    override fun initData() {
        selectedSize.value = selectedGoods.size
        getGoodsApi()
    }

    private fun getGoodsApi() {
        vm.searchEquityGoods(currentPage,searchType,searchKeyWord)
    }

    internal fun setSearchType() {
        val data: PartShadowData? = searchTypes.firstOrNull { it.isChoose }
        bind.tvSearchDimension.text = data?.name
        searchType = data?.id
        currentPage = 1
        getGoodsApi()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Marking by goodsId makes rows that are reloaded after a refresh or search show as chosen
        // again.
        vm.searchGoods.observe(this){
            // Mark loaded goods that are already in the selection
            it.records?.forEach { data->
                selectedGoods.forEach { selectedData->
                    if (data.goodsId == selectedData.goodsId) {
                        data.isSelected = true
                    }
                }
            }
            // More pages exist when current < pages, e.g. current 2 of 3 allows load-more, 3 of 3
            // stops; a null field counts as 0, so 0 < 0 means no more.
            adapter.loadRecyclerData(
                it?.records,
                currentPage,
                (it?.current?:0) < (it?.pages?:0),
                bind.slStatus,
                bind.mSmartRefreshLayout
            )
        }
        selectedSize.observe(this){
            // E.g. 3 items give "已选(3)" with an up arrow; 0 removes the arrow.
            bind.tvChooseCount.text = "已选($it)"
            if (it > 0) {
                bind.tvChooseCount.setDrawable(
                    R.drawable.icon_arrow_up_gray,
                    TextViewDrawableDirection.RIGHT
                )
            }else{
                bind.tvChooseCount.setDrawable(
                    null,
                    TextViewDrawableDirection.RIGHT
                )
            }
        }
    }

    override fun finish() {
        val intent = Intent()
        // Every close that goes through finish, including the back icon, returns the current
        // selection under "data" with RESULT_OK.
        intent.putParcelableArrayListExtra("data",selectedGoods)
        setResult(RESULT_OK,intent)
        super.finish()
    }
}
