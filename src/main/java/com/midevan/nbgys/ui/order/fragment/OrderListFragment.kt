/*
 * Shows one store's orders for a single status code, page by page, using data fetched through
 * StoreViewModel. The status arrives in the "type" argument set by newInstance, and the store id
 * comes from saved state or the user's default store. initView wires the status layout, list and
 * pull-to-refresh so that each one resets or advances page and then calls apiOrderList, while
 * initData does the first fetch. apiOrderList merges the returned records into the adapter, and a
 * successful order action or the matching EventBus strings reload the list from page 1.
 */
package com.midevan.nbgys.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.BaseRecyclerviewBinding
import com.midevan.nbgys.entry.store.OrderBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.adapter.OrderAdapter
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.lishang.library.statuslayout.StatusLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragment() {

    companion object {
        //订单状态
        const val ORDER_STATUS_ALL = 0         //全部
        const val ORDER_STATUS_WAIT_PAY = 1        //待支付
        const val ORDER_STATUS_WAIT_ACCEPT = 5        //待接单
        const val ORDER_STATUS_WAIT_SHIP = 6        //待配送
        const val ORDER_STATUS_SHIPPED = 3        //已配送
        const val ORDER_STATUS_FINISHED = 4        //已完成
        const val ORDER_STATUS_WAIT_USE = 7        //待使用

        /**
         * 创建
         */
        fun newInstance(type: Int): OrderListFragment {
            // The status goes under the key "type", which initView reads back with
            // ORDER_STATUS_ALL as the default.
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.base_recyclerview
    }

    //初始化BaseViewBinding
    private lateinit var bind: BaseRecyclerviewBinding

    //初始化ViewModel
    private val vm: StoreViewModel by viewModels()

    //查询需要
    private var page: Int = 1
    private var type: Int = 0
    /**
     * Holds null until onCreateView runs. It is written to saved state so that a recreated
     * fragment keeps the same store.
     */
    private var storeId:String?=null


    override fun isEventBus(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On first creation savedInstanceState is null. In that case, or when the saved string is
        // empty, the user's defaultStoreId is used instead.
        storeId=savedInstanceState?.getString("storeId")
        if (storeId.isNullOrEmpty()){
            storeId=DBUserManager.getUserInfo()?.defaultStoreId
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        bind = BaseRecyclerviewBinding.bind(contentView)
        // If the fragment was built without arguments, the `!!` throws here.
        type = arguments?.getInt("type", ORDER_STATUS_ALL)!!
        bind.let {
            it.statusLayout.apply {
                //修改Loading布局显示到顶部
                setLoadingView(R.layout.layout_loading_top)
                bindDataView(it.recyclerView)
                val emptyView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.status_layout_empty, null)
                emptyView.layoutParams = LinearLayout.LayoutParams(-1,-2)
                emptyView.setPadding(0, DisplayUtils.dp2px(requireContext(), 30F), 0, 0)
                setEmptyView(emptyView)
                showStatus(StatusLayout.Status.LOADING)
                // Tapping the error icon shows loading again and refetches from page 1.
                errorView.findViewById<ImageView>(R.id.icon_error).clickNoRepeat {
                    bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
                    page=1
                    apiOrderList()
                }
            }
            //初始化RecyclerView
            it.recyclerView.init(adapter = adapter, space = 12)
            //初始化SmartRefreshLayout
            it.mSmartRefreshLayout.init(refresh = {
                page=1
                apiOrderList()
            }, loadMore = {
                page += 1
                apiOrderList()
            })
        }
        adapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = adapter.getItem(position) as OrderBean
            val tradeOrderVo = item.tradeOrderVo
            if (tradeOrderVo.orderFrom != "6") {//来源为6的订单不进入详情
                OrderDetailsActivity.go(requireContext(), tradeOrderVo.orderId)
            }
        }
        //设置点击事件
        adapter.bindClickEvents(this, vm)
    }

    override fun initData() {
        apiOrderList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("storeId",storeId)
    }


    /**
     * The adapter is lazy, so it captures type at its first access, which happens in initView
     * after type is read. Any earlier access would fix the adapter to status 0.
     */
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(type)
    }


    /**
     * 获取订单列表
     */
    private fun apiOrderList() {
        vm.orderList(page, storeId, type) {
            val list = ArrayList<OrderBean>()
            if (page == 1) {
                list.addAll(it?.records ?: listOf())
            } else {
                it?.apply {

                    // On later pages, a record is skipped if its orderId already exists in the
                    // adapter. This prevents a duplicate row when the server's pages shift between
                    // requests.
                    val data = adapter.data
                    //对响应的数据进行去重
                    records.forEach { v ->
                            //只添加不重复的
                            if (data.firstOrNull { existing -> existing.tradeOrderVo.orderId == v.tradeOrderVo.orderId } == null) {
                                list.add(v)
                            }
                    }
                }
            }
            //对集合根据订单Id进行去重复
            val orderIds = HashSet<String>()
            // If current is 2 and pages is 3, more pages remain. If the response is null, the
            // comparison is 0 < 0, so hasNext is false.
            val hasNext = (it?.current?:0) < (it?.pages?:0)
            // HashSet.add returns false for an id it has already seen, so only the first record
            // with each orderId is kept. For example, ids A, B, A become A, B.
            val dataList = list.filter { v ->
                orderIds.add(v.tradeOrderVo.orderId)
            } as MutableList<OrderBean>
            // Null is passed when the response or its records are null, so a failed load is kept
            // separate from an empty page.
            adapter.loadRecyclerData(
                if (it?.records == null) null else dataList,
                page,
                hasNext,
                bind.statusLayout,
                bind.mSmartRefreshLayout
            )

        }
    }


    override fun registerObserver() {
        //订单操作结果回调
        vm.dealOrderResult.observe(this) {
            // After a successful order action the list reloads from page 1, so the changed order
            // shows its new status or leaves this tab.
            dismissLoading()
            if (it) {
                //刷新数据
                page = 1
                apiOrderList()
                showToast("操作成功")
            } else {
                showToast("操作失败，请重试")
            }
        }


    }

    /*
    * eventbus 回调获取的数据
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {
        // Events can arrive before initView has bound the views. apiOrderList's callback uses
        // bind, so those events are ignored until then.
        if ((event == "ship_success"||event == "verification_success") && this::bind.isInitialized) {
            //刷新当前页面数据
            page = 1
            apiOrderList()
        }

    }


}
