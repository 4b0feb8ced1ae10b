/*
 * Shows the goods already added to a live room as a paged list and lets the host pick one to
 * recommend, which drives a countdown held by the fragment-scoped recommend view model. The list
 * view pages through the activity-scoped view model's added-goods list. On each load, the goods
 * whose id matches the stored recommended id is attached to the countdown LiveData again. Every
 * countdown tick updates that item's flags, passes the time to the shared refresh action and sets
 * the adapter's recommending flag, which blocks new recommendations while the time is positive.
 */
package com.midevan.nbgys.ui.live_new.room

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentLiveRoomGoodsRecommendBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.live_new.create.ChooseLiveGoodsDialogFragment
import com.midevan.nbgys.ui.live_new.data.LiveGoodsInfoModel
import com.midevan.nbgys.ui.live_new.room.adapter.LiveRecommendGoodsAdapter
import com.midevan.nbgys.ui.live_new.viewmodel.LiveGoodsRecommendViewModel
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView

class LiveGoodsRecommendFragment : BaseFragment() {

    private val vmRecommend by viewModels<LiveGoodsRecommendViewModel>()
    /**
     * Scoped to the activity, so the actions assigned to it here remain on the activity's view
     * model instance rather than one tied to this fragment.
     */
    private val vmEditGoods by activityViewModels<LiveManageViewModel>()

    private lateinit var bind: FragmentLiveRoomGoodsRecommendBinding

    private val recommendAdapter: LiveRecommendGoodsAdapter by lazy { LiveRecommendGoodsAdapter() }

    /**
     * The binding exposes the view without its item type, so it is cast here; being lazy, it must
     * not be read before initView assigns bind.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadDataListView: LoadDataListView<LiveGoodsInfoModel> by lazy {
        bind.loadDataView as LoadDataListView<LiveGoodsInfoModel>
    }

    /**
     * Reloads whenever the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadDataListView.loadData(true)
        }
    }

    override fun getLayoutId() = R.layout.fragment_live_room_goods_recommend

    override fun initView() {
        bind = FragmentLiveRoomGoodsRecommendBinding.bind(contentView)
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(recommendAdapter)
            .buildSuspend(vmEditGoods) { page, size ->
                vmEditGoods.getLiveAddedGoodsList(page, size).onEach { item ->
                    if (item.id == vmRecommend.recommendGoodsId) {
                        // Connects the running countdown to the matching goods in the newly loaded
                        // page, so its flags keep following the timer.
                        vmRecommend.time?.observe(this@LiveGoodsRecommendFragment) { time ->
                            item.isRecommend = time == null || time != 0
                            item.countTime = time
                            vmEditGoods.refreshRecommendGoodsDataAction.invoke(time)
                            // While the time is above 0, taps on other goods are refused by the
                            // check in the click listener.
                            recommendAdapter.isRecommending = time > 0
                            recommendAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        recommendAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = recommendAdapter.data[position]
            if (recommendAdapter.isRecommending) {
                showToast("商品正在推荐中，请稍后再推荐")
            } else {
                // The price is fetched first; a null or empty result keeps the item's existing
                // sellPrice.
                vmRecommend.getGoodsPrice(item.id) {
                    if (!it.isNullOrEmpty()) {
                        item.sellPrice = it
                    }
                    // time is read with ?. right after this call, so the observer is attached only
                    // if time is non-null at that point.
                    vmRecommend.startTimeCounter()
                    vmRecommend.time?.observe(this@LiveGoodsRecommendFragment) { time ->
                        item.isRecommend = time == null || time != 0
                        item.countTime = time
                        vmEditGoods.refreshRecommendGoodsDataAction.invoke(time)
                        recommendAdapter.isRecommending = time > 0
                        adapter.notifyDataSetChanged()
                    }
                    // Stored so that later page loads in the list builder can connect the
                    // countdown to this goods again.
                    vmRecommend.recommendGoodsId = item.id
                    // Publishes the chosen goods on the event bus for any subscribers.
                    EventBusUtils.post(item)
                }
            }
        }
        bind.btnAddGoods.let { btnAdd ->
            btnAdd.visibility = if (AnChuApp.app.appType == -1) View.VISIBLE else View.GONE
            btnAdd.clickNoRepeat {
                ChooseLiveGoodsDialogFragment.newInstance(false)
                    .show(childFragmentManager, "ChooseLiveGoodsDialogFragment")
            }
        }
        bind.btnAddDistributionGoods.let { btnAdd ->
            //非分销员且 appType 不为 1 时隐藏
            btnAdd.visibility =
                if (DBUserManager.isDistribution().not() && AnChuApp.app.appType != 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            btnAdd.clickNoRepeat {
                ChooseLiveGoodsDialogFragment.newInstance(true)
                    .show(childFragmentManager, "ChooseLiveGoodsDialogFragment")
            }
            // Adds a 1-wide yellow stroke with 12f corner radius as the button background.
            ShapeCreator.create()
                .setStrokeColor(color(R.color.label_yellow_bg, requireContext()))
                .setStrokeWidth(1)
                .setCornerRadius(12f).into(btnAdd)
        }
    }

    companion object {
        fun newInstance(): LiveGoodsRecommendFragment {
            return LiveGoodsRecommendFragment()
        }
    }

    override fun initData() {
        loadDataListView.loadData()
        // Lets other code on the shared view model trigger a reload of the list, such as after
        // goods are chosen.
        vmEditGoods.refreshChooseLiveGoodsDataAction = {
            loadDataListView.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the fragment is destroyed.
        vmRecommend.canceledTimeCounter()
    }
}
