/*
 * Shows a paged list of valid coupons, mixing two coupon kinds, under section headers drawn
 * between groups. initView binds the layout and sets up the LoadDataListView with an adapter,
 * spacing and a header decoration, and it wires each page request to couponVM.getValidCouponList.
 * initData then triggers the first load. Adapter child clicks go to two lambdas, which open share
 * dialogs, open an add-quantity dialog or confirm listing changes. A sticky CouponRefresh event
 * reloads the list from the start.
 */
package com.midevan.nbgys.ui.coupon.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.HomeCouponFragmentBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.coupon.PlatformCouponBean
import com.midevan.nbgys.entry.coupon.ValidCouponBean
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.tools.utils.ext.sp
import com.midevan.nbgys.ui.coupon.adapter.valid.ValidCouponAdapter
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.share.dialog.ShareFragmentDialog
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ValidCouponFragment : BaseFragment() {

    private lateinit var bind: HomeCouponFragmentBinding

    private val couponVM: CouponViewModel by viewModels()


    /**
     * The wrapping lambdas read the click-action properties only when a click happens, so those
     * properties can be declared further down the class.
     */
    private val adapter: ValidCouponAdapter by lazy {
        ValidCouponAdapter(
            { viewId, position, t -> businessChildClickAction(viewId, position, t) },
            { viewId, position, t -> platformChildClickAction(viewId, position, t) }
        )
    }


    /**
     * Lazy, so the binding is read only after initView has assigned bind. The cast fixes the item
     * type to ValidCouponBean.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadDataListView: LoadDataListView<ValidCouponBean> by lazy {
        bind.loadDataView as LoadDataListView<ValidCouponBean>
    }

    override fun initView() {
        bind = HomeCouponFragmentBinding.bind(contentView)
        // The chained builder applies layout manager, adapter and decorations before buildSuspend.
        // buildSuspend installs the loader that receives each pageNum and pageSize.
        loadDataListView
            .setLayoutManager(LinearLayoutManager(mContext))
            .setAdapter(adapter)
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .addItemDecoration(object : RecyclerView.ItemDecoration() {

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
                    val position = parent.getChildAdapterPosition(view)
                    // A 40dp top gap is reserved for the header when an item is first or its
                    // couponType differs from the previous item's. For types [0,0,1], positions 0
                    // and 2 get the gap. A detached view reports position -1, which matches
                    // neither branch and gets no gap.
                    if (position == 0 || (position > 0 && adapter.data[position - 1].couponType != adapter.data[position].couponType))
                        outRect.top = 40f.dp()
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    for (i in 0 until parent.childCount) {
                        val childView = parent.getChildAt(i)
                        val position = parent.getChildAdapterPosition(childView)
                        if (position == 0 || (position > 0 && adapter.data[position - 1].couponType != adapter.data[position].couponType))
                            // The header text sits inside the reserved gap, with its baseline 12dp
                            // plus the paint density above the child's top. couponType 0 gets the
                            // platform label and any other value gets the shop label.
                            c.drawText(
                                if (adapter.data[position].couponType == 0) "平台优惠券" else "店铺优惠券",
                                12f.dp().toFloat(),
                                childView.top - 12f.dp() - textPaint.density,
                                textPaint
                            )
                    }
                }
            })
            .buildSuspend(couponVM) { _, pageNum, pageSize ->
                couponVM.getValidCouponList(pageNum, pageSize)
            }
    }


    override fun initData() {
        loadDataListView.loadData()
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefresh(refresh: CouponRefresh) {
        // A sticky event can be delivered before initView has run. Reloading then would touch the
        // uninitialized bind through loadDataListView, so the event is ignored until the view
        // exists.
        if (::bind.isInitialized) loadDataListView.loadData(true)
    }

    override fun getLayoutId(): Int = R.layout.home_coupon_fragment

    override fun isEventBus(): Boolean = true


    data class CouponRefresh(val type: Int)

    private val platformChildClickAction: (viewId: Int, position: Int, t: PlatformCouponBean) -> Unit =
        { viewId, _, t ->
            when (viewId) {
                // Platform coupons share by couponPackageId with a last argument of 1. Shop
                // coupons below share by couponId with 2.
                R.id.btn_extension -> ShareFragmentDialog.newInstance(19, t.couponPackageId, 0, 1)
                    .show(childFragmentManager, "ShareFragmentDialog")
            }
        }

    private val businessChildClickAction: (viewId: Int, position: Int, t: CouponBean) -> Unit =
        { viewId, position, t ->
            when (viewId) {
                R.id.btn_extension -> ShareFragmentDialog.newInstance(19, t.couponId, 0, 2)
                    .show(childFragmentManager, "ShareFragmentDialog")

                // After the dialog commits, the list reloads from the first page so the new
                // quantity shows.
                R.id.tv_add -> AddCouponNumDialog.newInstance(t.couponId)
                    .apply { commitAction = { loadDataListView.loadData(true) } }
                    .show(childFragmentManager, "AddCouponNumDialog")

                R.id.tv_invalid -> {
                    // A state of exactly 3 leads to the relist confirmation and operation code 0.
                    // Null or any other state leads to the delist confirmation and code 1.
                    if (t.activiteState != null && t.activiteState == 3)
                        mContext.showTipDialog(
                            "确定将该优惠券重新上架？", ""
                        ) {
                            showLoading()
                            couponVM.operateCoupon(t.couponId, 0) {
                                dismissLoading()
                                // On success the row at the position captured when the click
                                // happened is removed in place, with no reload.
                                if (it) adapter.removeAt(position)
                            }
                        }
                    else
                        mContext.showTipDialog(
                            "确定下架该优惠券吗？", "下架后未到失效时间的优惠券可重新上架"
                        ) {
                            showLoading()
                            couponVM.operateCoupon(t.couponId, 1) {
                                dismissLoading()
                                // Same handling as the relist branch: the loading indicator is
                                // dismissed whatever the result, and the row is removed only when
                                // the callback reports true.
                                if (it) adapter.removeAt(position)
                            }
                        }
                }
            }
        }
}
