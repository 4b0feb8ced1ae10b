/*
 * Shows one coupon's details and lets the merchant add stock, take it off sale, or put it back on
 * sale. onResume calls reloadData, which asks CouponViewModel for the detail. The couponDetail
 * observer then fills the form, sets the views and title-bar edit target for the subtype, and
 * requests the goods list for subtypes 201 and 204. It finishes with initPageWithStatus for the
 * buttons and startRefreshJob for a countdown. Every action that changes the coupon, and the
 * countdown reaching zero, calls getCouponDetail again, so the same observer rebuilds the whole
 * page from fresh data.
 */
package com.midevan.nbgys.ui.coupon.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.hjq.bar.TitleBar
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCouponDetailBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.entry.store.GoodsBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.coupon.fragment.AddCouponNumDialog
import com.midevan.nbgys.ui.coupon.fragment.CouponFragment
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel

import java.text.SimpleDateFormat

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

class CouponDetailActivity : BaseActivity() {

    /**
     * Bound lazily against the content view that BaseActivity provides, so it is only usable once
     * that view exists.
     */
    private val bind by lazy {
        ActivityCouponDetailBinding.bind(contentView)
    }

    private val couponViewModel by viewModels<CouponViewModel>()

    /**
     * Read once from the extra that go writes; the cast needs a String extra under this key, so a
     * missing extra throws on first use.
     */
    private val couponId by lazy {
        intent?.extras?.get("couponId") as String
    }

    override fun registerObserver() {
        super.registerObserver()
        // 优惠券详情
        couponViewModel.couponDetail.observe(this) {

            // Any subtype other than the three listed shows a toast and closes the page before any
            // view is filled.
            if (!listOf(
                    201,  //商品立减券
                    202,  //店铺满减券
                    204   //兑换券
                ).contains(it.couponSubType)
            ) {
                ToastUtils.showShort("暂不支持查看当前类型的优惠券")
                finish()
                return@observe
            }

            when (it.couponSubType) {
                204 -> {
                    // 兑换卷
                    bind.exchangeCouponGroup.visibility = View.GONE
                    bind.exchangeCouponTip.visibility = View.VISIBLE
                    bind.titleTv.text = "兑换券"
                    bind.selGoodsRoot.visibility = View.VISIBLE
                    // Shows the number of related ids from the detail straight away; the
                    // goods-list observer later replaces this text with the fetched list size.
                    bind.selGoodsRoot.rightText.text = "${it.reationsId?.size ?: 0}个"
                    // The listener is set again on every detail emission. Subtype 204 opens the
                    // editor with 0, 201 with 2, and the remaining subtype 202 with 1.
                    titleBar.rightView.clickNoRepeat {
                        CouponCreateOrEditActivity.go(this, 0, couponId)
                    }
                    // Only subtypes that show the goods row request the goods list; 202 hides the
                    // row and never fetches it.
                    couponViewModel.getCouponDetailGoodsList(it.couponId)
                }
                201 -> {
                    // 商品立减卷
                    bind.exchangeCouponTip.visibility = View.GONE
                    bind.titleTv.text = "商品立减券"
                    bind.selGoodsRoot.visibility = View.VISIBLE
                    bind.selGoodsRoot.rightText.text = "${it.reationsId?.size ?: 0}个"
                    titleBar.rightView.clickNoRepeat {
                        CouponCreateOrEditActivity.go(this, 2, couponId)
                    }
                    couponViewModel.getCouponDetailGoodsList(it.couponId)
                }
                else -> {
                    // 店铺满减卷
                    bind.titleTv.text = "店铺满减券"
                    bind.selGoodsRoot.visibility = View.GONE
                    bind.exchangeCouponTip.visibility = View.GONE
                    titleBar.rightView.clickNoRepeat {
                        CouponCreateOrEditActivity.go(this, 1, couponId)
                    }
                }
            }

            // An isShow of 1 checks the box and shows the text about users claiming it in the
            // shop; any other value unchecks it and shows the merchant-only text.
            bind.btnOpenCheck.setImageResource(
                if (it.isShow == 1) R.drawable.vc_checkbox_checked else R.drawable.default_checkbox_unchecked
            )

            bind.setOpenTipTv.text = if (it.isShow == 1) "用户可在商家店铺、领劵中心领取" else "仅支持商家主动发放"

            bind.couponNameEt.setText(it.couponName ?: "")
            bind.couponValueEt.setText(it.discountsValue ?: "")
            bind.couponConditionEt.setText(it.discountsCondition ?: "")
            bind.couponTotalNumEt.setText((it.couponTotalCount ?: 0).toString())
            bind.couponGetNumEt.setText((it.personGetCount ?: 0).toString())
            // The times are formatted as epoch milliseconds. A new formatter is built per call and
            // uses the device's default locale and time zone.
            bind.startTime.text = SimpleDateFormat("yyyy.MM.dd HH:mm").format(it.validStartTime)
            bind.endTime.text = SimpleDateFormat("yyyy.MM.dd HH:mm").format(it.validEndTime)

            initPageWithStatus(it)
            startRefreshJob(it.validStartTime, it.validEndTime)
        }
        couponViewModel.couponGoodsList.observe(this) {
            bind.selGoodsRoot.rightText.text = "${it.size}"
            // The handler captures the list from this emission. It opens the goods manager with
            // false and passes true only when the current detail is an exchange coupon.
            bind.selGoodsRoot.clickNoRepeat { _ ->
                if (couponViewModel.couponDetail.value != null) {
                    CouponGoodsManageActivity.go(this, it as ArrayList<GoodsBean>, false,
                        couponViewModel.couponDetail.value?.couponSubType == 204)
                }
            }
        }
    }

    companion object {
        fun go(context: Context, couponId: String) {
            Intent(context, CouponDetailActivity::class.java).apply {
                putExtra("couponId", couponId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Resets the right title, button visibility and validIv first, so nothing from a previous
     * state survives a reload, then styles the buttons by activiteState.
     */
    private fun initPageWithStatus(couponBean: CouponBean) {

        titleBar.rightTitle = ""
        bind.btnMenu1.isVisible = couponBean.couponSubType != 204
        bind.btnMenu2.isVisible = true
        bind.validIv.isVisible = false

        // States 0 and 1 style the buttons the same way; only state 0 also shows the 编辑 title
        // action. State 2 hides both buttons and shows validIv. State 3 turns btnMenu2 into an
        // accent-coloured 重新上架 button. Any other value keeps the reset visibility and whatever
        // styling the buttons already had.
        when (couponBean.activiteState) {
            0, 1 -> {
                if (couponBean.activiteState == 0) {
                    titleBar.rightTitle = "编辑"
                    ShapeCreator.create()
                        .setSolidColor(color(R.color.colorAccent, this))
                        .setCornerRadius(22f)
                        .into(bind.btnMenu1)
                    bind.btnMenu1.setTextColor(Color.parseColor("#FFFFFF"))
                    bind.btnMenu1.text = "增发"

                    ShapeCreator.create()
                        .setStrokeColor(Color.parseColor("#FFFF0000"))
                        .setStrokeWidth(1)
                        .setCornerRadius(22f)
                        .into(bind.btnMenu2)
                    bind.btnMenu2.text = "下架"
                    bind.btnMenu2.setTextColor(Color.parseColor("#FFFF0000"))
                } else {
                    ShapeCreator.create()
                        .setSolidColor(color(R.color.colorAccent, this))
                        .setCornerRadius(22f)
                        .into(bind.btnMenu1)
                    bind.btnMenu1.setTextColor(Color.parseColor("#FFFFFF"))
                    bind.btnMenu1.text = "增发"

                    ShapeCreator.create()
                        .setStrokeColor(Color.parseColor("#FFFF0000"))
                        .setStrokeWidth(1)
                        .setCornerRadius(22f)
                        .into(bind.btnMenu2)
                    bind.btnMenu2.text = "下架"
                    bind.btnMenu2.setTextColor(Color.parseColor("#FFFF0000"))
                }
            }
            2 -> {
                bind.btnMenu1.isVisible = false
                bind.btnMenu2.isVisible = false
                bind.validIv.isVisible = true
            }
            3 -> {
                ShapeCreator.create()
                    .setSolidColor(color(R.color.colorAccent, this))
                    .setCornerRadius(22f)
                    .into(bind.btnMenu1)
                bind.btnMenu1.setTextColor(Color.parseColor("#FFFFFF"))
                bind.btnMenu1.text = "增发"

                ShapeCreator.create()
                    .setStrokeColor(color(R.color.colorAccent, this))
                    .setStrokeWidth(1)
                    .setCornerRadius(22f)
                    .into(bind.btnMenu2)
                bind.btnMenu2.text = "重新上架"
                bind.btnMenu2.setTextColor(color(R.color.colorAccent, this))
            }
        }

        // When the dialog commits, reloadData refetches the detail so the new counts appear.
        bind.btnMenu1.clickNoRepeat {
            val dialog = AddCouponNumDialog.newInstance(couponId)
            dialog.commitAction = {
                reloadData()
            }
            dialog.show(supportFragmentManager, "AddCouponNumDialog")
        }

        // The action is chosen from btnMenu2's current label, which initPageWithStatus set from
        // activiteState. The 下架 label sends operation 1 to operateCoupon, and any other label
        // sends 0.
        bind.btnMenu2.clickNoRepeat {

            if (bind.btnMenu2.text == "下架") {
                // 下架动作
                showTipDialog(
                    "确定下架该优惠券吗？",
                    "下架后未到失效时间的优惠券可重新上架"
                ) {
                    showLoading("请稍等...")
                    couponViewModel.operateCoupon(couponId, 1) {
                        // The loading dialog is dismissed whatever the result; the refresh steps
                        // below run only when the callback reports success.
                        dismissLoading()
                        if (it) {
                            // Posted as a sticky event so that a CouponFragment which subscribes
                            // later still receives it.
                            EventBusUtils.postSticky(CouponFragment.CouponRefresh(0))
                            reloadData()
                        }
                    }
                }
            } else {
                // 重新上架
                showTipDialog(
                    "确定将该优惠券重新上架？",
                    ""
                ){
                    showLoading("请稍等...")
                    couponViewModel.operateCoupon(couponId, 0) {
                        dismissLoading()
                        if (it) {
                            EventBusUtils.postSticky(CouponFragment.CouponRefresh(0))
                            reloadData()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_coupon_detail

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "优惠券信息"
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Refetching on every resume picks up changes made in the editor or goods screens opened from
     * here.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    private fun reloadData() {
        couponViewModel.getCouponDetail(couponId)
    }

    private var refreshJob: Job? = null

    /**
     * Counts down to the start time while it is in the future, otherwise to the end time. If both
     * have passed, no job is started, because second is 0.
     */
    private fun startRefreshJob(startTime: Long, endTime: Long) {
        // The previous countdown is cancelled first, because each detail emission calls this
        // method again.
        stopRefreshJob()
        val now = System.currentTimeMillis()
        val second = when {
            startTime > now -> {
                (startTime - now) / 1000
            }
            endTime > now -> {
                (endTime - now) / 1000
            }
            else -> {
                0L
            }
        }
        if (second == 0L) {
            return
        }
        // 倒计时结束时重新拉取详情
        refreshJob = lifecycleScope.launch {
            flow<Long> {
                // Each value is emitted after a one-second delay, so 0 arrives after second+1
                // seconds. For example, a start time 90.5 s away gives second = 90 and a refetch
                // about 91 s later. That refetch then starts a countdown to the end time.
                for (i in second downTo 0L) {
                    delay(1000L)
                    emit(i)
                }
            }.collect {
                if (it == 0L) {
                    couponViewModel.getCouponDetail(couponId)
                }
            }
        }

    }

    /**
     * Cancels only a job that is still active; the finished or cancelled job stays referenced
     * until the next launch replaces it.
     */
    private fun stopRefreshJob() {
        if (refreshJob != null && refreshJob!!.isActive) {
            refreshJob?.cancel()
        }
    }
}
