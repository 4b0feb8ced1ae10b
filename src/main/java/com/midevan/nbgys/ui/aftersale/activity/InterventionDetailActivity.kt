/*
 * Shows the platform intervention on an after-sale refund: the status, a prompt to upload more
 * proof, the proof record list, the goods and the refund amounts. onResume asks the view model for
 * the intervention detail by refundId. Its observer stores the result, renders it and, on the
 * first delivery only, requests the after-sale detail. That second observer fills refundDetail and
 * renders the refund section, which also reads interventionDetail; the request order ensures it is
 * already set. The upload buttons do nothing until refundDetail has arrived.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityPlatformInterventionBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.leftTime
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.ui.aftersale.adapter.ProofRecordAdapter
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.data.InterveneInfo
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel

class InterventionDetailActivity : BaseActivity() {
    /**
     * Bound lazily to contentView, so it must not be touched before the base class has inflated
     * the layout from getLayoutId.
     */
    private val bind: ActivityPlatformInterventionBinding by lazy {
        ActivityPlatformInterventionBinding.bind(
            contentView
        )
    }
    private val vm: AfterSaleViewModel by viewModels()
    /**
     * Set only by the intervention result; setRefundInfoView reads it, which works because the
     * after-sale request is sent from inside that observer.
     */
    private lateinit var interventionDetail: InterveneInfo
    private var refundDetail: AfterSaleInfoModel? = null
    /**
     * Read as an untyped extra and cast to String in onResume and the observer, so a missing or
     * non-string extra makes those casts fail.
     */
    private val refundId by lazy {
        intent?.extras?.get("refundId")
    }
    /**
     * Lets the after-sale detail load once, while the intervention detail is fetched again on
     * every resume.
     */
    private var isFirst = true

    private val recordAdapter: ProofRecordAdapter by lazy {
        ProofRecordAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_platform_intervention
    }

    override fun initData() {
    }

    override fun initView() {
        // Both upload buttons pass the same refund and intervene ids; only the last flag differs,
        // true here and false for the bottom button.
        bind.btnUpload.clickNoRepeat {
            refundDetail?.apply {
                UploadProofActivity.go(
                    this@InterventionDetailActivity,
                    refundId,
                    interveneInfo?.interveneId!!,
                    true
                )
            }
        }

        bind.btnUploadBottom.clickNoRepeat {
            refundDetail?.apply {
                UploadProofActivity.go(
                    this@InterventionDetailActivity,
                    refundId,
                    interveneInfo?.interveneId!!,
                    false
                )
            }
        }

        bind.rvRecord.init(adapter = recordAdapter)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the intervention data and proof list refresh
        // after leaving the upload screen.
        vm.interventionDetail(refundId as String)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "介入详情"
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.interventionDetailResult.observe(this) {
            interventionDetail = it
            setDataView()

            // Without this flag, every resume would also reload the after-sale detail.
            if (isFirst) {
                vm.getAfterSaleDetail(refundId as String)
                isFirst = false
            }
        }

        vm.afterSaleDetail.observe(this) { refundModel ->
            refundDetail = refundModel
            setRefundInfoView()
        }
    }

    private fun setDataView() {
        //是否需要平台补录凭证
        bind.layoutUploadProof.isVisible = interventionDetail.replenishSupplier == 1
        bind.tvUploadTip.text = interventionDetail.replenishTypeSupplierName
        //拒绝原因
        bind.tvRefuseReason.text = interventionDetail.reasonName
        bind.tvDeliverStatus.text = interventionDetail.deliverStatus_2
        // The delivery group is hidden only when deliverStatus is exactly 0.
        bind.groupDeliver.isVisible = interventionDetail.deliverStatus != 0
        // setNewInstance replaces the whole record list with the new intervention records.
        recordAdapter.setNewInstance(interventionDetail.interveneList)
    }

    private fun setRefundInfoView() {
        refundDetail?.let { refundModel ->
            refundModel.extraField?.let { extra ->
                if (extra.interveneTime != null && extra.interveneTimeLimit != null) {
                    bind.tvDealLeftTime.text = leftTime(
                        extra.interveneTime!! + extra.interveneTimeLimit!!,
                        extra.currentSystemTime
                    )
                }
                // The supplier countdown shows only under the same replenishSupplier == 1 rule
                // that shows the upload layout.
                if (interventionDetail.replenishSupplier == 1 && extra.supplierReplenishTime != null && extra.supplierReplenishTimeLimit != null) {
                    bind.tvLeftTime.text = leftTime(
                        extra.supplierReplenishTime!! + extra.supplierReplenishTimeLimit!!,
                        extra.currentSystemTime
                    )
                }
            }

            bind.tvStatus.text = refundModel.interveneInfo?.interveneStatus_2

            // Statuses 1 and 2 show fixed orange tips; any other value, including a null
            // interveneInfo, shows the formatted update time in a grey colour.
            when (refundModel.interveneInfo?.interveneStatus) {
                1 -> {
                    bind.tvStatusTip.text = "买卖家如协商后，仍无法达成一致，平台小二将根据双方举证进行处理"
                    bind.tvStatusTip.setTextColor(color(R.color.color_orange, this))
                }
                2 -> {
                    bind.tvStatusTip.text = "平台小二将在7个工作日内，根据双方举证做出判定，请您耐心等待"
                    bind.tvStatusTip.setTextColor(color(R.color.color_orange, this))
                }
                else -> {
                    bind.tvStatusTip.text = DateTimeUtils.formatTime(
                        "yyyy年MM月dd日 HH:mm",
                        refundModel.updateTime
                    )
                    bind.tvStatusTip.setTextColor(color(R.color.textThirdColor, this))
                }
            }

            bind.ivGoods.loadRadius(refundModel.goodsImage, 12F)
            bind.tvGoodsName.text = refundModel.goodsName
            bind.tvGoodsSpec.text = refundModel.skuName

            bind.tvGoodsNum.text = "x" + refundModel.sellCount
            bind.tvGoodsPrice.setPriceStyle(
                refundModel.sellPrice, textColor = R.color.textThirdColor
            )

            // Refund status 2 or 5 shows the actual refund fee; any other status shows the applied
            // amount.
            val refundFee = if (refundModel.refundStatus == 2 || refundModel.refundStatus == 5) {
                refundModel.refundFee
            } else {
                refundModel.applyRefundFee
            }

            bind.tvRefundAmount.setPriceStyle(refundFee, textColor = R.color.textSecondColor)
            // 判断会员卡退款金额是否大于0
            val vipRefund =
                refundModel.refundMembershipCardFee.takeUnless { it.isNullOrEmpty() } ?: "0"
            val applyFee =
                refundModel.applyRefundMembershipCardFee.takeUnless { it.isNullOrEmpty() } ?: "0"
            // The actual membership fee is preferred, then the applied one. For example, "0" and
            // "12.5" give "12.5", so the description is shown.
            val membershipCardFee = if (vipRefund.toDouble() > 0) vipRefund else {
                if (applyFee.toDouble() > 0) applyFee else "0"
            }
            // This return ends the method, which has nothing after this block.
            if (membershipCardFee.toDouble() <= 0) {
                bind.tvRefundAmountDesc.visibility = View.GONE
                return
            }
            // Uses the same status split as refundFee; a payCode of "free" leaves out the payment
            // part of the description.
            if (refundModel.refundStatus == 5 || refundModel.refundStatus == 2) {
                bind.tvRefundAmountDesc.visibility = View.VISIBLE
                val memberFee = refundModel.refundMembershipCardFee
                val payFee = refundModel.originRefundFee
                if (refundModel.payCode == "free") {
                    bind.tvRefundAmountDesc.text =
                        "含${refundModel.memberTypeExplain}:￥${memberFee}"
                } else {
                    bind.tvRefundAmountDesc.text = "含${refundModel.memberTypeExplain}:￥${memberFee}, ${refundModel.payName}:￥${payFee}"
                }
            } else {
                bind.tvRefundAmountDesc.visibility = View.VISIBLE
                val memberFee = refundModel.applyRefundMembershipCardFee
                val payFee = refundModel.applyRefundPaymentFee
                if (refundModel.payCode == "free") {
                    bind.tvRefundAmountDesc.text =
                        "含${refundModel.memberTypeExplain}:￥${memberFee}"
                } else {
                    bind.tvRefundAmountDesc.text = "含${refundModel.memberTypeExplain}:￥${memberFee}, ${refundModel.payName}:￥${payFee}"
                }

            }
        }
    }
}
