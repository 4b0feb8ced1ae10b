/*
 * Shows a paged two-column staggered list of farmer posts and opens the matching detail screen
 * when one is tapped. initView wires the list view to the fragment's view model, which fetches
 * each page, and initData then triggers the first load. The tapped post is kept in item, so that
 * when the detail screen returns RESULT_OK that same post is removed from the list.
 */
package com.midevan.nbgys.ui.say.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentFarmerSayListBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.say.activity.FarmerSayDetailActivity
import com.midevan.nbgys.ui.say.activity.FarmerSayVideoDetailActivity
import com.midevan.nbgys.ui.say.adapter.RecommendFarmerSayAdapter
import com.midevan.nbgys.ui.say.adapter.TopicRecommendAdapter
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.StaggeredGridItemDecoration

class FarmerSayListFragment : BaseFragment() {

    private val farmerViewModel by viewModels<FarmerViewModel>()

    private val bind by lazy {
        FragmentFarmerSayListBinding.bind(contentView)
    }

    private val adapter by lazy {
        RecommendFarmerSayAdapter()
    }

    private lateinit var topicAdapter: TopicRecommendAdapter

    private lateinit var loadDataListView: LoadDataListView<FarmerSayInfoModel>

    override fun getLayoutId(): Int {
        return R.layout.fragment_farmer_say_list
    }

    override fun initView() {
        // The cast supplies the element type that the binding's field does not carry.
        loadDataListView = bind.loadDataView as LoadDataListView<FarmerSayInfoModel>
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the manager from moving items between the two columns to close
        // gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        loadDataListView.setLayoutManager(manager)
            .addItemDecoration(StaggeredGridItemDecoration(2, 8f.dp(requireContext())))
            .setAdapter(adapter)
            .buildSuspend(farmerViewModel) { _, page, pageSize ->
                farmerViewModel.loadSayFarmerList(page, pageSize)
            }
        adapter.setOnItemClickNoRepeat { _, _, position ->
            item = adapter.getItem(position)
            item?.let {
                // video posts open the video detail screen, others the regular detail screen
                sayDetailRequest.launch(
                    Intent(
                        requireContext(),
                        if (it.isVideo()) FarmerSayVideoDetailActivity::class.java else FarmerSayDetailActivity::class.java
                    ).putExtra("talkId", it.talkId)
                )
            }
        }
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        loadDataListView.loadData()
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts.
     */
    private val sayDetailRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                item?.let { adapter.remove(it) }
            }
        }

    override fun registerObserver() {
        super.registerObserver()
        // The list is copied with toMutableList so the adapter holds its own mutable list.
        farmerViewModel.topicListData.observe(this) {
            topicAdapter.setNewInstance(it.toMutableList())
        }
    }

    /**
     * Stays null until the first tap and afterwards holds the post tapped most recently.
     */
    private var item: FarmerSayInfoModel? = null

}
