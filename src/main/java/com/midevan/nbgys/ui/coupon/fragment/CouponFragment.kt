/*
 * Shows one coupon list in a fragment, its kind chosen by the "type" argument that newInstance
 * stores. initView binds the layout and sets up the paging list view with the adapter and spacing.
 * It then hands the list a suspend loader that asks CouponViewModel for a page and wraps each
 * CouponBean in a ValidCouponBean. For type 2, an extra item decoration groups rows by their
 * coupon's activiteState and draws a title above each group. Clicks on a row's buttons go through
 * businessChildClickAction to a dialog or an operateCoupon call, and a sticky CouponRefresh event
 * reloads the list once the view is bound.
 */
package com.midevan.nbgys.ui.coupon.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.HomeCouponFragmentBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.ext.sp
import com.midevan.nbgys.ui.coupon.adapter.valid.ValidCouponAdapter
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponFragment : BaseFragment() {

    /**
     * Event posted through EventBus to make this fragment reload; onRefresh never reads type, so
     * any subscribed instance reloads.
     */
    data class CouponRefresh(
        val type: Int
    )


    companion object {
        /**
         * Stores the list type in the arguments so initView can read it back, including after the
         * fragment is recreated.
         */
        fun newInstance(type: Int): CouponFragment {
            return CouponFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putInt("type", type)
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.home_coupon_fragment
    }


    /**
     * Turns on EventBus registration, which onRefresh depends on.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    private lateinit var bind: HomeCouponFragmentBinding

    val couponVM: CouponViewModel by viewModels()

    /**
     * List type; stays 1 when no argument is present, and only 2 turns on the grouped titles.
     */
    var type = 1

    override fun initView() {
        bind = HomeCouponFragmentBinding.bind(contentView)

        arguments?.let {
            type = it.getInt("type", 1)
        }

        // loadDataListView is lazily taken from bind, so this chain must run after bind is
        // assigned above.
        loadDataListView.setLayoutManager(LinearLayoutManager(mContext))
            .setAdapter(adapter)
            .addItemDecoration(LinearItemDecoration(dp(12f)))
            .let {
                if (type == 2) {
                    // Reserves space and draws a group title wherever a row's activiteState
                    // differs from the previous row's; for example, states [1, 1, 3] give a 40dp
                    // gap above rows 0 and 2 only.
                    it.addItemDecoration(object : RecyclerView.ItemDecoration() {

                        private val textPaint = TextPaint().apply {
                            textSize = 14f.sp().toFloat()
                            color = Color.parseColor("#FF333333")
                            typeface = Typeface.DEFAULT_BOLD
                            isDither = true
                            isAntiAlias = true
                        }

                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // A view with no adapter position gets -1, falls into the empty else
                            // branch and gets no offset.
                            val childAdapterPosition = parent.getChildAdapterPosition(view)
                            when {
                                childAdapterPosition == 0 -> {
                                    outRect.top = dp(40f)
                                }
                                childAdapterPosition > 0 -> {
                                    if (adapter.data[childAdapterPosition - 1].businessCoupon?.activiteState != adapter.data[childAdapterPosition].businessCoupon?.activiteState)
                                        outRect.top = dp(40f)
                                }
                                else -> {}
                            }
                        }

                        override fun onDraw(
                            c: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val childCount = parent.childCount
                            for (index in 0 until childCount) {
                                val view = parent.getChildAt(index)
                                val childAdapterPosition = parent.getChildAdapterPosition(view)
                                when {
                                    // The first row always gets a title, chosen from its own
                                    // state.
                                    childAdapterPosition == 0 -> {

                                    }
                                    childAdapterPosition > 0 -> {
                                        // 与前一项状态相同时不绘制分组标题
                                        if (adapter.data[childAdapterPosition - 1].businessCoupon?.activiteState == adapter.data[childAdapterPosition].businessCoupon?.activiteState)
                                            continue
                                    }
                                    else -> {
                                        // Views with no adapter position get no title.
                                        continue
                                    }
                                }
                                // State 3 selects "已下架" and every other state, including a null
                                // coupon, selects "已失效".
                                val s =
                                    if (adapter.data[childAdapterPosition].businessCoupon?.activiteState == 3) "已下架" else "已失效"
                                // Drawn 12dp from the left inside the 40dp gap, with the baseline
                                // 12dp plus the paint's density above the row's top.
                                c.drawText(
                                    s,
                                    dp(12f).toFloat(),
                                    (view.top - dp(12f) - textPaint.density),
                                    textPaint
                                )
                            }
                        }
                    })
                } else
                    it
            }
            .buildSuspend(couponVM) { page, pageSize ->
                couponVM.getCouponList(type, page, pageSize, true)
                    .map { ValidCouponBean(1, it, null) }
                    .toMutableList()
            }
    }

    override fun initData() {
        loadDataListView.loadData()
    }

    val adapter by lazy {
        ValidCouponAdapter(businessChildClickAction)
    }
    /**
     * Casts the binding's view to the paging list typed on ValidCouponBean; reading it before
     * initView assigns bind throws.
     */
    private val loadDataListView by lazy { bind.loadDataView as LoadDataListView<ValidCouponBean> }

    /**
     * Handles clicks on a row's child views; position is the adapter index used to drop the row
     * after a successful operation.
     */
    private val businessChildClickAction: ((Int, Int, CouponBean) -> Unit) = { viewId, position, it ->
        when (viewId) {
            // Once the dialog's commitAction fires, the whole list reloads.
            R.id.tv_add -> AddCouponNumDialog.newInstance(it.couponId).apply {
                commitAction = {
                    loadDataListView.loadData(true)
                }
            }.show(childFragmentManager, "AddCouponNumDialog")
            R.id.tv_invalid -> {
                // State 3 leads to the restore prompt, which calls operateCoupon with 0; any other
                // state asks to take the coupon down and passes 1.
                if (it.activiteState != 3) {
                    mContext.showTipDialog("确定下架该优惠券吗？", "下架后未到失效时间的优惠券可重新上架") {
                        showLoading()
                        // The callback's Boolean it shadows the CouponBean it; on success the row
                        // is removed from the adapter instead of reloading the list.
                        couponVM.operateCoupon(it.couponId, 1) {
                            dismissLoading()
                            if (it)
                                adapter.removeAt(position)
                        }
                    }
                } else {
                    mContext.showTipDialog("确定将该优惠券重新上架？", "") {
                        showLoading()
                        couponVM.operateCoupon(it.couponId, 0) {
                            dismissLoading()
                            if (it)
                                // Restoring also removes the row on success, the same as taking it
                                // down.
                                adapter.removeAt(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sticky, so the last posted event is delivered on registration too; the isInitialized check
     * skips it if it arrives before initView has bound the layout, since loadDataListView depends
     * on bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefresh(refresh: CouponRefresh) {
        if (::bind.isInitialized)
            loadDataListView.loadData(true)
    }
}
