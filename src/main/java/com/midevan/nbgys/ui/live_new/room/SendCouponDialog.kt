/*
 * Shows a centred coupon dialog that closes itself after a five-second countdown. show builds the
 * popup, and onCreate fills the views from the CouponBean and registers an observer on the popup's
 * own lifecycle. That observer's ON_CREATE starts a lifecycleScope coroutine, and its ON_DESTROY
 * cancels the coroutine through countDownJob.
 */
package com.midevan.nbgys.ui.live_new.room

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSendCouponBinding
import com.midevan.nbgys.entry.coupon.CouponBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendCouponDialog(context: Context, private val couponBean: CouponBean) :
    CenterPopupView(context) {
    /**
     * Binds lazily to contentView, so it must first be read after the getImplLayoutId layout is
     * inflated, as onCreate does.
     */
    private val bind: DialogSendCouponBinding by lazy {
        DialogSendCouponBinding.bind(contentView)
    }

    private var countDownJob: Job? = null
    /**
     * Seconds left; it is never reset, so the label shows 5s down to 1s and the dismiss fires once
     * it reaches 0.
     */
    private var countDown = 5

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            startCountDown()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            stopCountDown()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A lifecycle replays missed events to a new observer, so ON_CREATE still arrives if the
        // lifecycle has already reached CREATED.
        lifecycle.addObserver(lifecycleObserver)
        bind.tvCouponAmount.setPriceStyle(couponBean.discountValues, textSize = 50f)
        bind.tvCouponType.text = when (couponBean.couponType) {
            // Type 1 gets the platform label; every other value, unknown ones included, gets the
            // store label.
            1 -> "平台优惠券"
            else -> "店铺优惠券"
        }

        bind.tvCouponCondition.text = couponBean.discountsConditionDesc
        bind.tvCouponDesc.text = couponBean.couponTypeDesc
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
    }

    // Counts down once per second and dismisses the dialog when it reaches zero
    private fun startCountDown() {
        countDownJob = lifecycleScope.launch {
            while (countDown > 0) {
                bind.tvSubmit.text = "正在发放${countDown}s"
                delay(1000)
                countDown -= 1

                // The isDismiss check skips dismissing a dialog the user has already closed.
                if (countDown == 0 && !isDismiss) {
                    dismiss()
                }
            }
        }
    }

    private fun stopCountDown() {
        // Cancels only a running job, so a finished or never-started countdown is left alone.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_send_coupon

    companion object {
        fun show(context: Context, couponBean: CouponBean) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(SendCouponDialog(context, couponBean))
                .show()
        }
    }
}
