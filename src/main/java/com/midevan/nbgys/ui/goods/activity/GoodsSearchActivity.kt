/*
 * Shows a goods search screen that switches between a saved-history panel and an embedded goods
 * list fragment. A submitted key, typed or tapped from history, goes through doSearch, which
 * stores it via the view model, reloads history and passes the key to the single fragment
 * instance. Clearing the text box swaps back to the history panel and resets the fragment. History
 * reaches the screen only through the searchHistoryData observer, which refills the adapter after
 * each load.
 */
package com.midevan.nbgys.ui.goods.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityGoodsSearchBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.goods.fragment.GoodsListFragment
import com.midevan.nbgys.ui.goods.viewmodel.GoodsSearchViewModel

class GoodsSearchActivity : BaseActivity() {

    companion object {
        /**
         * The flag travels as an intent extra and is read lazily by isRecommendPool, which the
         * fragment receives when first created.
         */
        fun go(context: Context, isRecommendPool: Boolean = false) {
            context.startActivity(Intent(context, GoodsSearchActivity::class.java).apply {
                putExtra("isRecommendPool", isRecommendPool)
            })
        }
    }

    private val bind by lazy { ActivityGoodsSearchBinding.bind(contentView) }
    private val searchViewModel by viewModels<GoodsSearchViewModel>()
    private val isRecommendPool by lazy { intent.extras?.get("isRecommendPool") as Boolean }

    private val searchHistoryAdapter by lazy {
        SearchHistoryAdapter().apply {
            // setText makes the box non-empty, so the text watcher does not reset the view before
            // doSearch runs.
            setOnItemClickListener { adapter, view, position ->
                (adapter as SearchHistoryAdapter).data[position].let {
                    bind.searchEt.setText(it)
                    doSearch(it)
                }
            }
        }
    }

    private var searchKey = ""

    /**
     * One lazily built instance is both attached in initView and targeted by every search call, so
     * the calls reach the displayed fragment.
     */
    private val fragment by lazy {
        GoodsListFragment.newInstance(
            0, isSearchType = true,
            isRecommendPool = isRecommendPool
        )
    }

    override fun getLayoutId() = R.layout.activity_goods_search

    override fun isShowTitleBar() = false

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }

        bind.searchHistoryRv.apply {
            layoutManager = FlexboxLayoutManager(this@GoodsSearchActivity)
            adapter = searchHistoryAdapter
        }

        bind.backIv.clickNoRepeat {
            finish()
        }

        bind.searchEt.addTextChangedListener(
            afterTextChanged = {
                if (bind.searchEt.text.toString().isEmpty()) {
                    bind.container.isGone = true
                    bind.searchHistoryRoot.isVisible = true
                    fragment.search("", true)
                }
            }
        )

        bind.btnSearch.clickNoRepeat {
            doSearch(bind.searchEt.text.toString())
        }

        bind.btnDeleteSearch.clickNoRepeat {
            // Clearing happens only after the user confirms the dialog.
            showTipDialog(content = "确认删除所有历史搜索?") {
                searchViewModel.clearSearchHistory()
            }
        }
    }

    private fun doSearch(searchKey: String) {
        // An empty key shows a toast and returns, so it is never stored in history or sent to the
        // fragment.
        if (searchKey.isEmpty()) {
            ToastUtils.showShort("请输入商品ID/商品名称")
            return
        }

        searchViewModel.addSearchHistory(searchKey)
        // Reloading right after adding lets the observer refresh the history list with the new
        // key.
        searchViewModel.loadSearchHistory()

        this.searchKey = searchKey

        bind.searchHistoryRoot.isGone = true
        bind.container.isVisible = true

        fragment.search(this.searchKey, false)
    }

    override fun initData() {
        searchViewModel.loadSearchHistory()
    }

    override fun registerObserver() {
        super.registerObserver()

        searchViewModel.searchHistoryData.observe(this) {
            // Replaces the whole list with a mutable copy of the emitted data.
            searchHistoryAdapter.setNewInstance(it.toMutableList())
        }

    }

    private inner class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.searchKey, item)
        }
    }

}
