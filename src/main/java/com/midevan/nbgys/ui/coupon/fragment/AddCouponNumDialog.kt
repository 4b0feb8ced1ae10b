/*
 * A centered dialog for issuing more of one coupon. It loads the coupon's current remaining and
 * total counts and shows them, then updates both labels as the amount field changes. The reduce
 * and add buttons change the typed amount by one. Confirm sends the amount through
 * CouponViewModel; on success it runs commitAction, posts a sticky refresh event and closes. The
 * coupon id comes only from the arguments bundle built by newInstance, so creating the dialog any
 * other way makes the lazy cast fail.
 */
package com.midevan.nbgys.ui.coupon.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogAddCouponNumBinding
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatNumber
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.ui.coupon.vm.CouponViewModel

class AddCouponNumDialog : BaseDialogFragment(R.layout.dialog_add_coupon_num) {
    private lateinit var bind: DialogAddCouponNumBinding

    /**
     * Last loaded remaining count; it stays 0 until the detail observer fires, so early previews
     * add the typed amount to 0.
     */
    private var couponCount = 0

    private var couponTotalCount = 0

    private val couponViewModel: CouponViewModel by viewModels()
    private val couponId by lazy { arguments?.get("couponId") as String }

    // 提交完成后回调
    var commitAction: () -> Unit = {}

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogAddCouponNumBinding.bind(view)
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFAF9F9"))
            .setCornerRadius(8f).into(bind.couponNumEt)

        ShapeCreator.create().setSolidColor(Color.parseColor("#1A999999"))
            .setCornerRadius(22f).into(bind.btnCancel)

        ShapeCreator.create().setSolidColor(R.color.colorAccent.color(context))
            .setCornerRadius(22f).into(bind.btnConfirm)
        bind.couponNumEt.setFont(Font.D_DIN_EXP)
        // Preview example: with couponCount 10, couponTotalCount 50 and a typed value of 5, the
        // labels show 15张 and 55张.
        bind.couponNumEt.formatNumber {
            bind.lastNumTv.text = "${couponCount + it}张"
            bind.totalNumTv.text = "${couponTotalCount + it}张"
        }

        bind.btnReduce.clickNoRepeat {
            val num = bind.couponNumEt.text.toString().toIntOrNull() ?: 0
            // The amount never goes below 1; empty or non-numeric text reads as 0 and is left
            // unchanged.
            if (num > 1) {
                bind.couponNumEt.setText((num - 1).toString())
            }
        }
        bind.btnAdd.clickNoRepeat {
            val num = bind.couponNumEt.text.toString().toIntOrNull() ?: 0
            // This guard keeps num + 1 from overflowing Int.
            if (num < Int.MAX_VALUE) {
                bind.couponNumEt.setText((num + 1).toString())
            }
        }
        bind.btnClose.clickNoRepeat {
            dismiss()
        }

        bind.btnCancel.clickNoRepeat {
            dismiss()
        }

        bind.btnConfirm.clickNoRepeat {
            // Text that does not parse, including a number too large for Int, becomes 0 and is
            // rejected below.
            val couponNum = bind.couponNumEt.text.toString().toIntOrNull() ?: 0

            // 数量为0不给提交, 给发送数量最少不能少于1的提示
            if (couponNum == 0) {
                ToastUtils.showShort("增发数量最少为1")
                return@clickNoRepeat
            }
            showLoading()
            // Both callbacks dismiss the loading view; on failure the dialog stays open so the
            // user can retry.
            couponViewModel.addCouponNum(couponId, couponNum, {
                commitAction()
                // The event is sticky, so a subscriber that registers later still receives the
                // refresh.
                EventBusUtils.postSticky(CouponFragment.CouponRefresh(0))
                ToastUtils.showShort("操作成功")
                dismissLoading()
                dismiss()
            }, {
                dismissLoading()
            })
        }
    }

    override fun initData() {
        super.initData()
        // The result arrives through the observer set up in registerObserver.
        couponViewModel.getCouponDetail(couponId)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Stores the counts for the input preview, and resets the labels to the raw counts without
        // any typed amount.
        couponViewModel.couponDetail.observe(this) { bean ->
            couponCount = bean.couponCount ?: 0
            couponTotalCount = bean.couponTotalCount ?: 0
            bind.lastNumTv.text = "${bean.couponCount ?: 0}张"
            bind.totalNumTv.text = "${bean.couponTotalCount ?: 0}张"
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        fun newInstance(couponId: String): AddCouponNumDialog {
            val newFragment = AddCouponNumDialog()
            val args = Bundle()
            args.putString("couponId", couponId)
            newFragment.arguments = args
            return newFragment
        }
    }
}
