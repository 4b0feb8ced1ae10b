/*
 * Shows goods in an embedded GoodsListFragment with a search box and two buttons that turn sync
 * off or on for all checked goods in one request. initView attaches the fragment to the container.
 * Both searches and the refresh after a sync go through fragment.search with the stored key.
 */
package com.midevan.nbgys.ui.supply.activity

import androidx.activity.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityBatchSyncSearchBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.goods.fragment.GoodsListFragment
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel

// 批量商品同步搜索
class BatchSyncSearchActivity : BaseActivity() {

    private val binding: ActivityBatchSyncSearchBinding by lazy { ActivityBatchSyncSearchBinding.bind(contentView) }

    private val vm: StoreViewModel by viewModels()

    /**
     * Holds the last submitted search text rather than the live field, so the refresh after a sync
     * repeats that search. It is empty until the first search.
     */
    private var searchKey: String = ""

    // Only the first and third arguments are given; the rest keep their defaults
    private val fragment: GoodsListFragment by lazy {
        GoodsListFragment.newInstance(100, selectedType = true)
    }

    override fun getLayoutId(): Int = R.layout.activity_batch_sync_search

    override fun initView() {
        binding.ivBack.clickNoRepeat { finish() }
        binding.btnSyncNo.clickNoRepeat { setPublishSync(false) }
        binding.btnSyncYes.clickNoRepeat { setPublishSync(true) }

        // 查询
        binding.btnSearch.clickNoRepeat {
            searchKey = binding.etSearch.text.toString()
            fragment.search(searchKey, false)
        }

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, fragment)
        ft.commit()
    }

    /**
     * With nothing checked, only a toast is shown and no request is sent. Otherwise the checked
     * ids go to syncProduct, whose callback reloads the list.
     */
    private fun setPublishSync(isPublish: Boolean) {
        val data = fragment.getSelectedData()
        if (data.isEmpty()) {
            ToastUtils.showShort("请勾选商品后再试")
            return
        }
        val ids = data.map { it.id }.toMutableList()
        vm.syncProduct(isPublish, ids) {
            fragment.search(searchKey, false)
        }
    }

    override fun isShowTitleBar(): Boolean = false

    override fun initData() {
    }
}
