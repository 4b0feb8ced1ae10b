/*
 * Shows the refund or after-sale status panel on the detail screen, reading every value from the
 * refundDetail held by the host AfterSaleDetailActivity. initView fills the panel once through
 * setStatusView and then wires the upload-proof and logistics clicks. setStatusView switches on
 * refundStatus to show either a single-status block or a three-step axis block, setting texts,
 * colours and deadline countdowns. Statuses 4, 14 and 12 also call setUploadProofStatus, which
 * decides whether the upload-proof block appears.
 */
package com.midevan.nbgys.ui.aftersale.fragment

import android.graphics.Typeface
import android.view.View
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentAfterSaleStatusBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.leftTime
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.aftersale.activity.UploadProofActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity

class AfterSaleStatusFragment : BaseFragment() {

    /**
     * The cast needs the host to be an AfterSaleDetailActivity, or first access throws. lazy keeps
     * the object read on first access, so a later reassignment in the activity is not seen here.
     */
    private val refundDetail by lazy {
        (activity as AfterSaleDetailActivity).refundDetail
    }

    /**
     * This binds to the already inflated contentView, so it may only be touched once BaseFragment
     * has created that view from getLayoutId.
     */
    private val bind by lazy {
        FragmentAfterSaleStatusBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_after_sale_status


    override fun initData() {

    }

    override fun initView() {

        // The panel is filled before the listeners are attached, and there is no later refresh, so
        // its state reflects refundDetail at the moment initView runs.
        setStatusView()
        //上传凭证
        bind.btnUpload.clickNoRepeat {
            // The !! requires interveneInfo and its interveneId to be non-null when the button is
            // tapped, or the click throws a NullPointerException. request = true is passed through
            // to UploadProofActivity.go.
            UploadProofActivity.go(requireContext(), refundDetail.refundId, refundDetail.interveneInfo?.interveneId!!, request = true)
        }
        //查看物流
        bind.layoutDelivery1.clickNoRepeat {
            // Both delivery rows open the same page. Rows 1 and 2 live in the single and axis
            // layouts respectively, and each branch makes visible only the one it uses.
            goLogisticView()
        }
        bind.layoutDelivery2.clickNoRepeat {
            goLogisticView()
        }
    }


    private fun goLogisticView() {
        // logisticNo is inserted into the query as is. If extraField or logisticNo is null, the
        // string contains the text null.
        AnChuWebViewActivity.openPath(requireContext(), "/mall/order/logistic-step?logisticNo=${refundDetail.extraField?.logisticNo}")
    }

    private fun setStatusView() {
        // The status name goes into both the single header and the middle axis step. Some branches
        // then overwrite tvStatus2.
        bind.tvStatus.setText(refundDetail.refundStatusName)
        bind.tvStatus2.setText(refundDetail.refundStatusName)
        // Each branch shows one or both of layoutSingleStatus and layoutAxisStatus. A refundStatus
        // that matches no branch leaves the inflated defaults apart from the two texts above.
        when (refundDetail.refundStatus) {
            1 -> {
                //1-待商家处理
                if (refundDetail.refundType == 2) {
                    //为退货退款
                    bind.layoutSingleStatus.visibility = View.GONE
                    // For a return with refund awaiting the merchant, the axis is labelled return
                    // goods, current status, refund success.
                    bind.layoutAxisStatus.visibility = View.VISIBLE
                    bind.tvStatus1.setText("寄回商品")
                    bind.tvStatus3.setText("退款成功")

                    SpannableHelper.bind(bind.tvStatus2Desc)
                        .add("买家已退货，收到买家退货时，请验货后同意退款")
                        .setTextColor(R.color.color_orange.color(requireContext()))
                        .show()
                    // The row appears only when logisticNo is non-empty. The text below is set
                    // either way, so a hidden row may hold "null null".
                    bind.layoutDelivery2.visibility =
                        if (refundDetail.extraField?.logisticNo.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                    bind.tvLogistic2.setText("${refundDetail.extraField?.logisticName} ${refundDetail.extraField?.logisticNo}")
                    with(refundDetail.extraField) {
                        if (this?.refundLogicTime != null && refundLogicTimeLimit != null) {
                            // The deadline is start plus limit, e.g. refundLogicTime 1000 and
                            // limit 500 give 1500. leftTime compares this with currentSystemTime,
                            // as it resolves inside the with block.
                            bind.tvLeftTime.setText(leftTime(refundLogicTime!! + refundLogicTimeLimit!!, currentSystemTime))
                        }
                    }
                } else {
                    // Any refundType other than 2 uses the single block, with an auto-approve
                    // warning and a countdown from the apply time.
                    bind.layoutSingleStatus.visibility = View.VISIBLE
                    bind.layoutAxisStatus.visibility = View.GONE
                    SpannableHelper.bind(bind.tvStatusDesc)
                        .add("如果商家超时未处理，系统将自动通过")
                        .setTextColor(R.color.color_orange.color(requireContext()))
                        .show()
                    //计算剩余时间
                    with(refundDetail.extraField) {
                        if (this?.applyTime != null && this?.applyTimeLimit != null)
                            bind.tvTime.setText(leftTime(applyTime!! + applyTimeLimit!!, currentSystemTime))
                    }
                }
            }

            2, 5 -> {
                //2-退款成功；5-售后终态[买家已敲定退款结果，退款完结时的售后单状态]
                bind.layoutSingleStatus.visibility = View.VISIBLE
                bind.layoutAxisStatus.visibility = View.GONE
                // The refund amount is styled at 18F in orange. The line below shows updateTime in
                // a year-month-day hour:minute format.
                bind.tvRefundAmount.setPriceStyle(refundDetail.refundFee, 18F, R.color.color_orange)
                SpannableHelper.bind(bind.tvStatusDesc)
                    .add(DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", refundDetail.updateTime))
                    .setTextColor(R.color.textThirdColor.color(requireContext()))
                    .show()
            }

            // For status 3 the countdown runs from refuseRefundTime. If either time is missing,
            // tvTime keeps its previous text.
            3 -> {
                bind.layoutSingleStatus.visibility = View.VISIBLE
                bind.layoutAxisStatus.visibility = View.GONE
                SpannableHelper.bind(bind.tvStatusDesc)
                    .add("如果买家修改申请后，需要您重新处理\n如果买家超时未处理，本次申请将自动关闭")
                    .setTextColor(R.color.color_orange.color(requireContext()))
                    .show()
                with(refundDetail.extraField) {
                    if (this?.refuseRefundTime != null && this?.refuseRefundTimeLimit != null) {
                        bind.tvTime.setText(leftTime(refuseRefundTime!! + refuseRefundTimeLimit!!, currentSystemTime))
                    }
                }
                bind.layoutDelivery1.visibility =
                    if (refundDetail.extraField?.logisticNo.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                bind.tvLogistic1.setText("物流单号: ${refundDetail.extraField?.logisticNo}")
            }

            4, 14 -> {
                //4-商家逾期未处理，退款申请/商家同意退货后，买家逾期未退货，退款申请自动关闭（展示自动关闭原因）
                //14 平台同意退货退款【退货不退款】,商家逾期未退货
                bind.layoutSingleStatus.visibility = View.VISIBLE
                // Statuses 4 and 14 show both layouts but hide the single block's description, so
                // the axis carries the detail.
                bind.tvStatusDesc.visibility = View.GONE
                bind.layoutAxisStatus.visibility = View.VISIBLE
                // When the platform has intervened (interveneStatus 1), step 1 is styled as the
                // active step: orange, 18sp, bold, with an orange dot and a dotted connector. Step
                // 2 drops to gray, normal weight at 16sp with its description hidden. Otherwise
                // the inflated step styles stay.
                if (refundDetail.interveneInfo != null && refundDetail.interveneInfo?.interveneStatus == 1) {
                    //已介入
                    bind.tvStatus1.setTextColor(R.color.color_orange.color(requireContext()))
                    bind.tvStatus1.textSize = 18F
                    bind.tvStatus1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    bind.vStep1.setBackgroundResource(R.drawable.circle_orange_solid)
                    bind.lineOrange1.visibility = View.GONE
                    bind.lineDotted1.visibility = View.VISIBLE

                    bind.tvStatus2.setTextColor(R.color.textThirdColor.color(requireContext()))
                    bind.tvStatus2.textSize = 16F
                    bind.tvStatus2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bind.vStep2.setBackgroundResource(R.drawable.circle_gray_solid)
                    bind.tvStatus2Desc.visibility = View.GONE
                }
                // These labels are set after any restyling, so the same three step names appear
                // whether or not intervention is active.
                bind.tvStatus2.setText("平台处理中")
                bind.tvStatus1.setText("协商中")
                bind.tvStatus3.setText("处理完成")
                setUploadProofStatus()
            }


            6 -> {
                //6-撤回售后单
                bind.layoutSingleStatus.visibility = View.VISIBLE
                bind.layoutAxisStatus.visibility = View.GONE
                // platClose picks the second line: a platform-closed message when true, the
                // buyer-withdrew message when false.
                SpannableHelper.bind(bind.tvStatusDesc)
                    .add(DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", refundDetail.updateTime) + "\n" + if (refundDetail.platClose) "平台小二已协助完成判定，如果您有其他问题，可联系客服。" else "买家已撤销本次退款申请")
                    .setTextColor(R.color.textThirdColor.color(requireContext()))
                    .show()
            }


            11 -> {
                //11-待买家签收
                bind.layoutSingleStatus.visibility = View.VISIBLE
                bind.layoutAxisStatus.visibility = View.GONE
                // The two spans get separate colours, orange for the deadline warning and gray for
                // the instructions, joined by a newline.
                SpannableHelper.bind(bind.tvStatusDesc)
                    .add("如您逾期未处理，系统会自动将交易的退货地址发给买家")
                    .setTextColor(R.color.color_orange.color(requireContext()))
                    .add("\n")
                    .add("如您同意，请\"同意退货\"，发送正确的退货地址给买家。如您拒绝，买家可以申请平台介入")
                    .setTextColor(R.color.textThirdColor.color(requireContext()))
                    .show()
                //计算剩余时间
                with(refundDetail.extraField) {
                    if (this?.applyTime != null && this?.applyTimeLimit != null)
                        bind.tvTime.setText(leftTime(applyTime!! + applyTimeLimit!!, currentSystemTime))
                }
                //物流单号
                bind.layoutDelivery1.visibility =
                    if (refundDetail.extraField?.logisticNo.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                bind.tvLogistic1.setText("物流单号: ${refundDetail.extraField?.logisticNo}")
            }

            12 -> {
                //12-商家同意退货退款
                bind.layoutSingleStatus.visibility = View.GONE
                bind.layoutAxisStatus.visibility = View.VISIBLE
                // After the merchant agrees to a return, the axis reads merchant handling, current
                // status, merchant refund. The countdown runs from agreeReturnGoodsTime.
                bind.tvStatus1.setText("商家处理")
                bind.tvStatus3.setText("商家退款")
                SpannableHelper.bind(bind.tvStatus2Desc)
                    .add("如果买家超时未寄回商品，退款申请将自动关闭")
                    .setTextColor(R.color.color_orange.color(requireContext()))
                    .show()
                with(refundDetail.extraField) {
                    if (this?.agreeReturnGoodsTime != null && this?.agreeReturnGoodsTimeLimit != null) {
                        bind.tvLeftTime.setText(leftTime(agreeReturnGoodsTime!! + agreeReturnGoodsTimeLimit!!, currentSystemTime))
                    }
                }
                // The upload-proof block shares the axis layout with statuses 4 and 14, which also
                // call this.
                setUploadProofStatus()
            }

            13 -> {
                //13-平台逾期未处理 收到商家拒绝后，买家逾期未处理
                bind.layoutSingleStatus.visibility = View.VISIBLE
                bind.layoutAxisStatus.visibility = View.GONE
                SpannableHelper.bind(bind.tvStatusDesc)
                    .add("如果买家修改申请后，需要您重新处理\n如果买家超时未处理，本次申请将自动关闭")
                    .setTextColor(R.color.color_orange.color(requireContext()))
                    .show()
                with(refundDetail.extraField) {
                    if (this?.refuseRefundDeliveryTime != null && this?.refuseRefundDeliveryTimeLimit != null) {
                        // Status 13 counts down from refuseRefundDeliveryTime plus its limit, not
                        // from the plain refuse time used by status 3.
                        bind.tvTime.setText(leftTime(refuseRefundDeliveryTime!! + refuseRefundDeliveryTimeLimit!!, currentSystemTime))
                    }
                }
            }
        }
    }

    /**
     * 上传凭证[实质上还是商家补货]
     */
    private fun setUploadProofStatus() {
        // The block is shown only when interveneInfo reports replenishSupplier 1. Otherwise it is
        // hidden, so a missing interveneInfo also hides it.
        if (refundDetail.interveneInfo != null && refundDetail.interveneInfo?.replenishSupplier == 1) {
            bind.layoutUploadProof.visibility = View.VISIBLE
            with(refundDetail.extraField) {
                if (this?.supplierReplenishTime != null && this?.supplierReplenishTimeLimit != null)
                    // The countdown is set only when both the replenish time and its limit exist.
                    // Otherwise tvUploadLeftTime keeps its inflated text.
                    bind.tvUploadLeftTime.setText(leftTime(supplierReplenishTime!! + supplierReplenishTimeLimit!!, currentSystemTime))
            }
            // The tip text is the supplier replenish type name from interveneInfo. It is set even
            // when that name is null.
            bind.tvUploadTip.setText(refundDetail.interveneInfo?.replenishTypeSupplierName)
        } else {
            bind.layoutUploadProof.visibility = View.GONE
        }
    }
}
