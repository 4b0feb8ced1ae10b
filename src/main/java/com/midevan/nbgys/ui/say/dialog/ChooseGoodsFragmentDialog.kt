/*
 * A dialog where the user searches and pages through goods and picks up to ten of them, sharing
 * the picks with the host activity through FarmerViewModel. initData copies the view model's
 * current selection into a local list and requests the first page. registerObserver marks each
 * fetched item whose id is in that list and passes the page to the adapter. Item taps toggle
 * entries in the local list. Confirm writes the list back to the view model, while close drops the
 * changes.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.FragmentFarmerSayChooseGoodsBinding
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.ClickNoRepeatListener
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadOrAddData
import com.midevan.nbgys.tools.utils.ext.setViewClick
import com.midevan.nbgys.ui.say.adapter.GoodsSelectAdapter
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel

class ChooseGoodsFragmentDialog :
    BaseDialogFragment(R.layout.fragment_farmer_say_choose_goods),
    ClickNoRepeatListener {

    private lateinit var bind: FragmentFarmerSayChooseGoodsBinding

    private val farmerViewModel: FarmerViewModel by activityViewModels()

    /**
     * This working copy of the picked ids reaches the view model only when confirm is tapped.
     */
    private var selectedGoodsIds: MutableList<String> = mutableListOf()

    private val goodsSelectAdapter by lazy {
        GoodsSelectAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as GoodsBean
                item.isSelected = !item.isSelected
                // The flag is flipped before this check, so a new pick is undone here. For
                // example, with 10 ids held, tapping an 11th item sets it true, sees size 10,
                // shows the toast, resets it and skips the refresh. Deselecting never hits this
                // branch.
                if (item.isSelected && selectedGoodsIds.size >= 10) {
                    ToastUtils.showShort("最多可关联10个商品")
                    item.isSelected = false
                    return@setOnItemClickListener
                }
                if (item.isSelected)
                    selectedGoodsIds.add(item.id)
                else
                    selectedGoodsIds.remove(item.id)
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Load-more pages reuse this keyword from the last refresh, even if the search box has been
     * edited since.
     */
    private var searchKey = ""

    override fun initView(view: View) {
        super.initView(view)
        bind = FragmentFarmerSayChooseGoodsBinding.bind(view)

        // Min and max are the same, so the height is fixed at 75% of the screen; a 2000 px screen
        // gives 1500 px.
        bind.rootFrame.minHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.rootFrame.maxHeight = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        ShapeCreator.create().setCornerRadiusLT(12f).setCornerRadiusRT(12f)
            .setSolidColor(Color.WHITE)
            .into(bind.rootFrame)
        ShapeCreator.create().setStrokeColor(color(R.color.colorAccentAlpha)).setStrokeWidth(1)
            .setCornerRadius(12f)
            .into(bind.searchEt)

        // Returning true consumes only the keyboard's search action; other actions keep their
        // default handling.
        bind.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startStarch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        goodsSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodsList(false)
        }

        bind.goodsRv.init(LinearLayoutManager(context), goodsSelectAdapter)

        setViewClick(this, bind.searchTv, bind.closeIv, bind.confirmTv)
    }

    override fun initData() {
        super.initData()
        // Copies the list so that taps do not change the view model's list before confirm; a null
        // value gives an empty selection.
        selectedGoodsIds = farmerViewModel.selectedGoodsIds.value?.toMutableList() ?: mutableListOf()
        showLoading()
        loadGoodsList(true)
    }

    override fun registerObserver() {
        super.registerObserver()
        farmerViewModel.goodsListData.observe(this) {
            dismissLoading()
            // Re-applies the check marks from the saved ids to every page that arrives, including
            // pages loaded later.
            it.forEach { goods ->
                selectedGoodsIds.forEach { selectedId ->
                    if (selectedId == goods.id) {
                        goods.isSelected = true
                    }
                }
            }
            // The view model's current page number decides whether the adapter refreshes or
            // appends.
            goodsSelectAdapter.loadOrAddData(it, farmerViewModel.goodsPageNum, null, true, false)
        }
    }

    private fun startStarch() {
        val manager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state rather than always hiding it.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        loadGoodsList(true)
    }

    /**
     * A refresh reads the search box again, while load-more keeps searchKey. A false result from
     * the view model marks load-more as failed.
     */
    private fun loadGoodsList(isRefresh: Boolean = true) {
        if (isRefresh)
            searchKey = bind.searchEt.text.toString()
        farmerViewModel.loadGoodsList(isRefresh, searchKey) {
            if (!it) goodsSelectAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            bind.searchTv -> startStarch()
            bind.closeIv -> this.dismiss()
            bind.confirmTv -> {
                // Publishes the local list itself to the shared LiveData, so observers in the
                // activity see the new selection.
                farmerViewModel.selectedGoodsIds.value = selectedGoodsIds
                this.dismiss()
            }
        }
    }

}
