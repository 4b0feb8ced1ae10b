/*
 * Shows a paged goods list that can be sorted, searched by name or ID, and filtered by region,
 * above a grid of menu shortcuts. Sort, search and region choices are stored in fields. getData
 * reads those fields, plus the current search text, and passes them to RuralVM.getGoodsData.
 * Results come back through the mainGoodsData observer into statusRv. The region dialog makes a
 * loop: a tapped region asks the view model for its children, and the areaList observer passes
 * them back into the same open dialog through showRegionDialog. initData starts the first load by
 * selecting the general sort button.
 */
package com.midevan.nbgys.rural.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.ALog
import com.midevan.common.utils.SoftKeyUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragRuralHomeBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.rural.activity.RuralGoodsDetailActivity
import com.midevan.nbgys.rural.activity.RuralGoodsStoreActivity
import com.midevan.nbgys.rural.adapter.RuralChooseGoodsAdapter
import com.midevan.nbgys.rural.adapter.RuralMainMenuAdapter
import com.midevan.nbgys.rural.adapter.RuralTopMenuAdapter
import com.midevan.nbgys.rural.dialog.GoodsSearchConditionDialog
import com.midevan.nbgys.rural.entry.GoodsDataBean
import com.midevan.nbgys.rural.entry.RuralMainMenuItem
import com.midevan.nbgys.rural.mvvm.RuralVM
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.isPositiveInteger
import com.midevan.nbgys.tools.utils.ext.openMiniProgram
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.dialog.AddressChooseDialog
import com.midevan.nbgys.ui.live_new.create.ManageLiveActivity
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RuralHomeFragment : BaseFragment() {

    /**
     * Set only by newInstance. The non-null cast means the fragment must be created through
     * newInstance, or this first read fails.
     */
    private val isSupplier by lazy {
        arguments?.get("isSupplier") as Boolean
    }

    /**
     * Filled on the first layout pass where it is still not positive. After that the listener
     * stops changing it.
     */
    private var topMenuRvHeight: Int = 0

    private val menuAdapter = RuralMainMenuAdapter()
    private val topMenuAdapter by lazy {
        RuralTopMenuAdapter()
    }

    private val vm by viewModels<RuralVM>()

    private val mineViewModel by viewModels<MineViewModel>()

    /**
     * Bound lazily to contentView, so it can only be touched once the base class has inflated the
     * layout.
     */
    internal val bind by lazy { FragRuralHomeBinding.bind(contentView) }
    /**
     * One-based page number. Refresh, search and re-sort reset it to 1, and load-more increments
     * it.
     */
    private var currentPage = 1
    private val goodsAdapter = RuralChooseGoodsAdapter(true)
    private var sortType = ""  //排序方式，取自排序按钮的 tag
    private var selectProvinceId: String? = null //省
    private var selectCityId: String? = null//市
    private var selectDistrictId: String? = null//区
    private var searchKey: String? = null//搜索条件


    override fun initView() {
        bind.rvTopTab.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // A supplier's menu has two items because the live entry is removed, so two or three
        // columns keep the menu to one row.
        bind.rvTopTab.layoutManager = GridLayoutManager(requireContext(), if (isSupplier) 2 else 3)
        bind.rvTopTab.adapter = menuAdapter

        bind.statusRv
            .setWithRefreshComponent(bind.refresh)
            .setonRefreshListener {
                // A pull-to-refresh reloads from the first page with the current filters.
                currentPage = 1
                getData()
            }
            .setonLoadMoreListener {
                // Asks for the next page with the same filters, for example page 2 after the first
                // load.
                currentPage += 1
                getData()
            }
            .setAdapter(goodsAdapter)
            .init(LinearLayoutManager(requireContext()))

        goodsAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = adapter.data[position] as GoodsDataBean.RuralGoods
            // A missing id is passed as an empty string rather than blocking the tap.
            RuralGoodsDetailActivity.go(requireContext(), item.id ?: "")
        }

        goodsAdapter.setOnItemChildClickNoRepeat { adapter, view, position ->
            val item = adapter.data[position] as GoodsDataBean.RuralGoods
            when (view.id) {
                R.id.tv_share -> {
                    ALog.e("${item.supplierId} == ${DBUserManager.userInfo?.suppliersId}")
                    // Sharing is refused when the goods belong to the logged-in user's own
                    // supplier account.
                    if (item.supplierId == DBUserManager.userInfo?.suppliersId) {
                        ToastUtils.showShort("无法分享自己店铺商品")
                        return@setOnItemChildClickNoRepeat
                    }
                    requireActivity().openMiniProgram(
                        "/pages/goods/index?id=${item.id}&isOpenShare=1",
                        "YOUR_MINI_PROGRAM_ID"
                    )
                }

                R.id.tv_btn -> {
                    // Adding is refused only when the goods are the user's own and appType is -1.
                    // Otherwise the view model checks whether the goods are already in the store.
                    if (item.supplierId == DBUserManager.userInfo?.suppliersId
                        && DBUserManager.userInfo?.appType == -1
                    ) {
                        ToastUtils.showShort("无法添加自己店铺商品")
                        return@setOnItemChildClickNoRepeat
                    }
                    vm.checkGoodsIsAddStore(item.id)
                }
            }
        }

        initTopMenu()

        bind.tvSortGeneral.clickNoRepeat {
            sortReSearch(it)
        }
        bind.tvSortSaleNum.clickNoRepeat {
            sortReSearch(it)
        }
        bind.tvSortShareNum.clickNoRepeat {
            sortReSearch(it)
        }

        bind.tvChooseArea.clickNoRepeat {
            showRegionDialog()
        }

        bind.btnSearch.clickNoRepeat {
            // In ID mode a non-empty entry must be a positive integer, so "12a" is rejected and
            // cleared. Empty text still searches.
            if (searchType == 2) {
                val idStr = bind.searchEt.text.toString()
                if (idStr.isNotEmpty() && !idStr.isPositiveInteger()) {
                    ToastUtils.showShort("格式错误")
                    bind.searchEt.setText("")
                    return@clickNoRepeat
                }
            }
            // A new search restarts at page 1 and shows the loading state before the request.
            currentPage = 1
            bind.statusRv.loading()
            getData()
        }
        bind.layoutSearch.clickNoRepeat {
            GoodsSearchConditionDialog.show(requireContext(), it, searchType) { type ->
                if (searchType != type) {
                    bind.searchEt.setText("")
                    searchType = type
                    setSearchType()
                }
            }
        }

        bind.ivBack.apply {//供货商入口需显示
            visibility = if (isSupplier) View.VISIBLE else View.GONE

            clickNoRepeat {
                activity?.finish()
            }
        }
    }

    private fun getData() {
        // The text is read at fetch time, so refresh, load-more and re-sort also use whatever is
        // currently typed, even if it was never submitted.
        searchKey = bind.searchEt.text.toString()
        vm.getGoodsData(
            currentPage,
            sortType,
            selectProvinceId,
            selectCityId,
            selectDistrictId,
            searchKey,
            searchType
        )
    }

    /**
     * 1、商品名称
     * 2、商品ID
     */
    internal var searchType = 1

    /**
     * Any type other than 1 or 2 leaves the label blank.
     */
    internal fun setSearchType() {
        bind.tvSearchType.text = when (searchType) {
            1 -> "商品名称"
            2 -> "商品ID"
            else -> ""
        }
    }

    /**
     * 重新排序
     * @param view
     */
    private fun sortReSearch(view: View) {
        // Clears bold on all three sort buttons, then bolds only the tapped one, so exactly one
        // looks selected.
        bind.statusRv.loading()
        bind.tvSortGeneral.paint.isFakeBoldText = false
        bind.tvSortSaleNum.paint.isFakeBoldText = false
        bind.tvSortShareNum.paint.isFakeBoldText = false

        // The sort key comes from the button's tag. A missing or non-string tag sends an empty
        // sort. The view must be a TextView for the next line's cast.
        sortType = view.tag as? String ?: ""
        (view as TextView).paint.isFakeBoldText = true
        currentPage = 1
        // Changing the paint flag does not redraw the text by itself, so each button is
        // invalidated.
        bind.tvSortGeneral.postInvalidate()
        bind.tvSortSaleNum.postInvalidate()
        bind.tvSortShareNum.postInvalidate()

        getData()
    }

    /**
     * The first call, with no data, creates and shows the dialog. Later calls, driven by areaList,
     * reuse the open dialog and load the new level into it.
     */
    private fun showRegionDialog(data: List<AreaDialogBean>? = null) {
        SoftKeyUtils.hideSoftKeyboard(requireActivity())
        if (dialog == null) {
            dialog = AddressChooseDialog(
                requireContext(),
                data,
                isShowConfirmBtn = true,
                isManualSelect = true,
                maxSelectedLevel = 3,
                title = "选择地区"
            )
            dialog!!.setOnRegionClickListener(object : AddressChooseDialog.OnRegionClickListener {
                override fun region(type: Int, id: String?) {
                    // Requests the children of the tapped region. The answer comes back through
                    // the areaList observer into this dialog.
                    vm.getArea(id.orEmpty())
                }

                override fun selected() {
                    // Copies the chosen ids into the filter fields, reloads the list with them,
                    // updates the label and closes the dialog.
                    dialog?.let { dialog ->
                        selectProvinceId = dialog.selectProvinceId
                        selectCityId = dialog.selectCityId
                        selectDistrictId = dialog.selectDistrictId

                        dialog.selectProvinceName.takeIf { !it.isNullOrEmpty() }
                            ?: ""
                        dialog.selectCityName.takeIf { !it.isNullOrEmpty() } ?: ""
                        dialog.selectDistrictName.takeIf { !it.isNullOrEmpty() } ?: ""

                        getData()

                        // The label joins only province and city names. A province "P" with city
                        // "C" gives "PC", and nothing chosen gives the prompt text.
                        val tvStr = StringBuilder().apply {
                            if (!dialog.selectProvinceName.isNullOrEmpty()) {
                                append(dialog.selectProvinceName)
                            }
                            if (!dialog.selectCityName.isNullOrEmpty()) {
                                append(dialog.selectCityName)
                            }
                        }.toString().takeIf { it.isNotEmpty() } ?: "请选择地区"
                        bind.tvChooseArea.text = tvStr

                        dialog.dismiss()
                    }
                }

            })
            // Outside taps and the back key cannot close the popup, so it closes only through
            // selected().
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clearing the reference lets the next tap build a fresh dialog.
                        dialog = null
                    }
                })
                .asCustom(dialog)
                .show()
        } else {
            // Re-shows a hidden dialog, then loads the area list that was passed in.
            if (!dialog!!.isShow)
                dialog!!.show()
            dialog!!.loadData(data as MutableList<AreaDialogBean>)
        }
    }

    /**
     * The single region dialog in use, or null when none is open.
     */
    var dialog: AddressChooseDialog? = null

    private fun initTopMenu() {
        // Each item carries a fixed itemId, so clicks dispatch by id rather than by position.
        // Removing index 1 for suppliers leaves ids 0 and 2.
        val list = mutableListOf(
            RuralMainMenuItem(R.drawable.ic_rural_goods_store, "商品库", 0),
            RuralMainMenuItem(R.drawable.ic_rural_live, "直播", 1),
            RuralMainMenuItem(R.drawable.ic_rural_tixian, "提现", 2)
        )
        if (isSupplier) {
            list.removeAt(1)
        }
        menuAdapter
            .setOnItemClickNoRepeat(action = { adapter, _, position ->
                val itemId = (adapter.data[position] as RuralMainMenuItem).itemId
                adapterItemClick(itemId)
            })
        menuAdapter.setNewInstance(
            list
        )
    }

    override fun initData() {
        // The initial list load goes through sortReSearch, so the general button's tag sets the
        // first sortType and that button starts bold.
        mineViewModel.loadMineInfo()
        sortReSearch(bind.tvSortGeneral)
    }

    private fun adapterItemClick(itemId: Int?) {
        // Any other id, or null, does nothing.
        when (itemId) {
            0 -> {
                startActivity(RuralGoodsStoreActivity::class.java)
            }
            1 -> {
                // Going live needs both a nickname and a head picture. If either is empty, the
                // user is sent to complete their profile.
                if (DBUserManager.userInfo?.userNickname.isNullOrEmpty() || DBUserManager.userInfo?.headPic.isNullOrEmpty()
                ) {
                    showSetInfoDialog()
                } else {
                    ManageLiveActivity.go(requireContext())
                }

            }
            2 -> {
                requireActivity().openMiniProgram(
                    "/pagesStore/pages/myMoney/index",
                    "YOUR_MINI_PROGRAM_ID"
                )
            }
        }
    }

    private fun showSetInfoDialog() {
        requireActivity().showTipDialog(
            "请完善头像和昵称",
            "需完善头像及昵称信息后才能开播，请前往完善头像和昵称",
            "去完善"
        ) {
            startActivity(MineInfoActivity::class.java)
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // A mine info status of 0 shows the same profile-completion prompt.
        mineViewModel.mineInfo.observe(this) {
            if (it.status == 0) {
                showSetInfoDialog()
            }
        }


        vm.mainGoodsData.observe(this) {
            // Every page of results, whether from refresh, search or load-more, goes to the list
            // component.
            bind.statusRv.loadCompleteWithData(it)
        }

        vm.areaList.observe(this) {
            // Each fetched area level is fed back into the region dialog.
            showRegionDialog(it)
        }
    }

    override fun getLayoutId() = R.layout.frag_rural_home

    /**
     * Records the menu height plus its top margin, treating a missing margin as 0. For example, a
     * height of 200 and a margin of 16 give 216.
     */
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            if (topMenuRvHeight <= 0) {
                topMenuRvHeight = bind.rvTopTab.height + (bind.rvTopTab.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.run {
                    if (this != null) {
                        this
                    } else {
                        0
                    }
                }
            }
        }

    override fun onDestroy() {
        // Removes the listener added in initView before the fragment is torn down.
        bind.rvTopTab.viewTreeObserver.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the flag under the key that isSupplier reads.
         */
        fun newInstance(isSupplier: Boolean) = RuralHomeFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean("isSupplier", isSupplier)
            }
        }
    }
}
