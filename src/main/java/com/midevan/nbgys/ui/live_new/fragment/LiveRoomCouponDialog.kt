/*
 * A bottom dialog for a live room that lists the room's coupons, split into titled groups by
 * coupon type, and lets the user add a coupon to the live broadcast. The list view loads its data
 * through CouponViewModel. A custom item decoration leaves space above the first item of each
 * group and draws the group title into that space. Tapping an item asks the view model to add it
 * to the broadcast. On success the dialog posts a send-coupon event and starts a per-second
 * countdown on that item. After every load, a countdown that the shared LiveViewModel reports as
 * pending is resumed.
 */
package com.midevan.nbgys.ui.live_new.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogLiveRoomCouponBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.sp
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel
import com.midevan.nbgys.ui.live_new.adapter.LiveRoomCouponAdapter
import com.midevan.nbgys.ui.live_new.viewmodel.LiveViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveRoomCouponDialog : BaseDialogFragment(R.layout.dialog_live_room_coupon) {
    private lateinit var bind: DialogLiveRoomCouponBinding
    /**
     * Scoped to this dialog, while vmLiveSetting is shared with the host activity and supplies the
     * pending coupon id and the remaining seconds.
     */
    private val couponVM: CouponViewModel by viewModels()
    private val vmLiveSetting by activityViewModels<LiveViewModel>()

    companion object {
        // The live id is stored under the "liveId" key that the liveId property reads, so the
        // dialog must be built here or that cast fails.
        fun newInstance(liveId: String): LiveRoomCouponDialog {
            val dialog = LiveRoomCouponDialog()
            dialog.arguments = bundleOf(
                "liveId" to liveId
            )
            return dialog
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogLiveRoomCouponBinding.bind(view)
        //设置弹窗最大高度
        bind.rootFrame.minHeight =
            (DisplayUtils.getScreenHeight(requireContext()).times(0.75f)).toInt()

        // Min and max are set to the same value, so the height is fixed, not just capped; on a
        // 2000px screen both become 1500px.
        bind.rootFrame.maxHeight =
            (DisplayUtils.getScreenHeight(requireContext()).times(0.75f)).toInt()

        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Paint for the group titles that onDraw writes above each group.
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
                    // A child with no adapter position (-1) fails both checks below and gets no
                    // extra top space.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    //itemPosition == 0 第一个item
                    if (itemPosition == 0
                        //上一个和当前的type不一样
                        || itemPosition > 0 && adapter.data[itemPosition - 1].couponType != adapter.data[itemPosition].couponType
                    ) {
                        //新的分组，顶部留出标题位置
                        outRect.top = 40f.dp()
                    }

                }

                // Uses the same group-start test as getItemOffsets, so titles are drawn only into
                // the 40dp gaps reserved there.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    for (index in 0 until parent.childCount) {
                        val drawView = parent.getChildAt(index)
                        val drawViewPosition = parent.getChildAdapterPosition(drawView)
                        if (drawViewPosition == 0
                            //上一个和当前的type不一样
                            || drawViewPosition > 0 && adapter.data[drawViewPosition - 1].couponType != adapter.data[drawViewPosition].couponType
                        ) {
                            //绘制分组Title
                            val text = when (adapter.data[drawViewPosition].couponType) {
                                // Type 1 gets the platform-coupon title; every other type falls
                                // into the shop-coupon group.
                                1 -> {
                                    "平台优惠券"
                                }

                                else -> {
                                    "店铺优惠券"
                                }
                            }
                            // The baseline sits 12dp plus the paint density above the item's top,
                            // inside the 40dp gap, with the text starting 12dp from the left edge.
                            c.drawText(
                                text,
                                12f.dp().toFloat(),
                                drawView.top - 12f.dp() - textPaint.density,
                                textPaint
                            )
                        }
                    }
                }
            })
            .setAfterLoadListener {
                // Each load rebinds the list, so a countdown still running in the shared view
                // model is restarted here against the fresh items.
                if (!vmLiveSetting.currentSendCouponId.isNullOrEmpty()
                    && vmLiveSetting.sendCouponCountDown > 0
                ) {
                    //开始倒计时
                    startCountDown(
                        vmLiveSetting.currentSendCouponId.orEmpty(),
                        vmLiveSetting.sendCouponCountDown
                    )
                }
            }
            .buildSuspendNoPager(
                couponVM
            ) { couponVM.getLiveRoomCouponList(liveId) }
        bind.btnClose.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Read lazily from the arguments set in newInstance; the cast throws if the key is absent.
     */
    private val liveId by lazy { arguments?.get("liveId") as String }

    /**
     * The binding exposes the view untyped, so it is cast to a list of CouponBean items.
     */
    @Suppress("UNCHECKED_CAST")
    val loadDataListView by lazy { bind.loadDataView as LoadDataListView<CouponBean> }

    /**
     * Holds the only running countdown; a new call to startCountDown replaces it.
     */
    private var countDownJob: Job? = null
    /**
     * Counts down from countDown to 1, one second per step, writing each value into the matching
     * item and redrawing it. An empty coupon id does nothing.
     */
    private fun startCountDown(couponId: String, countDown: Int = 5) {
        if (couponId.isEmpty()) {
            return
        }
        val countDownTemp = countDown
        //有定时任务，取消上一个，重置第一个
        if (countDownJob?.isActive == true) {
            // A cancelled job is interrupted inside its delay and never reaches its own reset, so
            // the item it was marking is cleared here first.
            countDownJob?.cancel()
            resetAdapterCountDown()
        }
        countDownJob = lifecycleScope.launch {
            // The loop variable shadows the captured start value; with 5 the item shows 5, 4, 3,
            // 2, 1, each for about one second.
            for (countDownTemp in countDownTemp downTo 1) {
                if (!this.isActive) {
                    //协程已取消
                    break
                }
                // Only the first item whose id matches is updated; the labelled return stops the
                // scan.
                run breaking@{
                    adapter.data.forEachIndexed { index, couponBean ->
                        //匹配到某个位置，刷新该item
                        if (couponBean.couponId == couponId) {
                            couponBean.clickCountDown = countDownTemp
                            // The payload asks the adapter for a partial rebind of this row with
                            // the in-progress label and the seconds left.
                            adapter.notifyItemChanged(
                                index,
                                "发放中${countDownTemp}s"
                            )
                            return@breaking
                        }
                    }
                }
                delay(1000)
            }
            // Reached only when the loop runs to the end, and clears the count left on the item.
            resetAdapterCountDown()
        }
    }

    /**
     * 重置倒计时所在的item
     * Job取消或倒计时结束后调用
     */
    fun resetAdapterCountDown() {
        // Clears only the first item with a nonzero count and rebinds it without a payload, so the
        // full row is redrawn.
        run breaking@{
            adapter.data.forEachIndexed { index, couponBean ->
                if (couponBean.clickCountDown != 0) {
                    couponBean.clickCountDown = 0
                    adapter.notifyItemChanged(index)
                    return@breaking
                }
            }
        }
    }

    /**
     * Created lazily so the decoration and the click handler share one instance and its data list.
     */
    val adapter by lazy {
        LiveRoomCouponAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (vmLiveSetting.sendCouponCountDown > 0) {
                    // While the shared countdown is above zero, every tap only shows how many
                    // seconds remain.
                    ToastUtils.showShort("${vmLiveSetting.sendCouponCountDown}秒后可发下一张")
                    return@setOnItemChildClickListener
                }
                // Items with isLive equal to 1 are already on the broadcast, so taps on them are
                // ignored.
                val item = (adapter as LiveRoomCouponAdapter).data[position]
                //未添加的才能添加
                if (item.isLive == 1) {
                    return@setOnItemChildClickListener
                }
                // The callback gets true when the coupon was added to the broadcast.
                couponVM.addCouponToLive(liveId, item.couponId) {
                    if (it) {
                        //发送优惠券消息
                        EventBusUtils.post(FlagEvent("FLAG_SEND_COUPON_MSG", item))
                        // The item is marked as added and redrawn, and its countdown then starts
                        // with the default five seconds.
                        item.isLive = 1
                        notifyItemChanged(position)
                        //开始倒计时
                        startCountDown(item.couponId)
                    } else {
                        // On failure the whole list is reloaded, which also runs the after-load
                        // countdown check.
                        loadDataListView.loadData()
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the first fetch through the list view built in initView.
        loadDataListView.loadData()
    }
}
