/*
 * Lets the user pick goods SKUs for a combination, then opens CombinationEditActivity with the
 * picks and passes that screen's result back to this screen's caller. initData reads the
 * preselected SKUs and the name from the intent and asks the view model for goods. The
 * goodsListResult observer keeps only goods that have SKUs, marks the preselected ones again and
 * fills the adapter. A search box filters the loaded list by name, and selectedSize, shared with
 * the adapter, decides whether the selection dialog and the confirm button act.
 */
package com.midevan.nbgys.ui.addgoods.activity.combination

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCombinationGoodsChooseBinding
import com.midevan.nbgys.entry.goods.CombinationGoodsSkuBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.addgoods.adapter.CombinationGoodsChooseAdapter
import com.midevan.nbgys.ui.addgoods.data.CombinationGoodsBean
import com.midevan.nbgys.ui.addgoods.dialog.CombinationGoodsSkuChooseShowDialog
import com.midevan.nbgys.ui.addgoods.mvvm.CombinationGoodsViewModel
import kotlinx.coroutines.launch

class CombinationChooseActivity : BaseActivity() {
    private val vm by viewModels<CombinationGoodsViewModel>()
    private val bind by lazy {
        ActivityCombinationGoodsChooseBinding.bind(contentView)
    }
    /**
     * Starts at 0; while it is 0, both the count label and the confirm button only show a toast.
     */
    var selectedSize = MutableLiveData(0)
    private val adapter: CombinationGoodsChooseAdapter by lazy {
        CombinationGoodsChooseAdapter().apply {
            setChooseCount(selectedSize)
        }
    }
    private var skuIdList: ArrayList<CombinationGoodsSkuBean>? = null
    private var name: String? = null
    private var goodsList: MutableList<CombinationGoodsBean>? = null
    /**
     * Forwards only a non-null result intent, always as RESULT_OK whatever code the edit screen
     * used; if that screen closes without data, this screen stays open.
     */
    private val combinationChooseRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                val intent = it.data
                if (intent != null) {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    override fun initView() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stays null until goods have loaded, so the adapter then gets a null list. The
                // match is case-sensitive, and an empty text matches every name, so clearing the
                // box shows the full list again.
                var searchList: MutableList<CombinationGoodsBean>? = null
                if (goodsList != null) {
                    searchList =
                        goodsList!!.filter { it.goodsName.contains(s.toString()) }.toMutableList()
                }
                adapter.setKeySearch(s.toString())
                adapter.setNewInstance(searchList)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        bind.tvChooseCount.clickNoRepeat {
            if (selectedSize.value != 0) {
                bind.tvChooseCount.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_arrow_up_gray,
                    0)
                // The dialog gets the list currently shown, which may be filtered. Both callbacks
                // redraw the list so changes made in the dialog appear in it.
                CombinationGoodsSkuChooseShowDialog.show(this,
                    bind.flBottom,
                    adapter.data,
                    popuDismiss = {
                        bind.tvChooseCount.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.icon_arrow_down_gray,
                            0)
                        adapter.notifyDataSetChanged()
                    },
                    removeAction = {
                        adapter.notifyDataSetChanged()
                    })
            } else {
                ToastUtils.showShort("请先选择商品规格")
            }


        }
        bind.btnConfirm.clickNoRepeat {
            if (selectedSize.value != 0) {
                // Reads the full loaded list, not the one the search last set, and keeps only
                // the SKUs marked as chosen.
                val skuList = arrayListOf<CombinationGoodsSkuBean>()
                (goodsList ?: adapter.data).forEach {
                    it.skuList.filter { sku -> sku.isChoose }.forEach {
                        // Each chosen SKU becomes one entry carrying its id and buy count; goods
                        // with two chosen SKUs add two entries.
                        skuList.add(CombinationGoodsSkuBean(it.skuId!!, it.buyCount))
                    }
                }
                combinationChooseRegister.launch(Intent(this,
                    CombinationEditActivity::class.java).apply {
                    putExtra("data", skuList)
                    putExtra("name", name)
                })
            } else {
                ToastUtils.showShort("请先选择商品规格")
            }

        }
        bind.recyclerView.init(adapter = adapter)
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_combination_goods_choose
    }

    override fun registerObserver() {
        super.registerObserver()
        // For example, a value of 3 shows "已选(3)".
        selectedSize.observe(this) {
            bind.tvChooseCount.text = "已选($it)"
        }
        vm.goodsListResult.observe(this) {
            if (it == null) return@observe
            // Goods whose SKU list is null or empty are dropped, so 5 goods with 2 lacking SKUs
            // leaves 3.
            goodsList = it.filter {
                !it.skuList.isNullOrEmpty()
            }.toMutableList()
            // Restore the selection and counts of the SKUs passed in by the caller
            goodsList?.forEach {
                // A SKU is matched by comparing the passed specKey with its skuId; if several
                // passed entries match, the last one's count wins.
                it.skuList.forEach { sku ->
                    skuIdList?.forEach { skuCombination ->
                        if (skuCombination.specKey == sku.skuId) {
                            sku.isChoose = true
                            sku.buyCount = skuCombination.singleSkuCount
                        }
                    }
                }
            }
            adapter.setNewInstance(goodsList)
            // Called after the list is set, so it works on the restored choices.
            adapter.setSelectedCount()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        intent?.let {
            // With no "data" extra this stays null, and no SKU is preselected.
            skuIdList = it.getParcelableArrayListExtra("data")
            name = it.getStringExtra("name")
        }
        // The result arrives through goodsListResult, which is handled in registerObserver.
        vm.getGoodsList()
    }
}
