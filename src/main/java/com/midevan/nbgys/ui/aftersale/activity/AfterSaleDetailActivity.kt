package com.midevan.nbgys.ui.aftersale.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.StringUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAfterSaleDetailBinding
import com.midevan.nbgys.tools.qiyu.UnicornManager
import com.midevan.nbgys.tools.utils.ext.ClickNoRepeatListener
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.isFreeGoods
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.setMediumStyle
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.setViewClick
import com.midevan.nbgys.ui.aftersale.adapter.AfterSaleOtherReasonImageAdapter
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.data.ButtonModel
import com.midevan.nbgys.ui.aftersale.fragment.AfterSaleStatusFragment
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class AfterSaleDetailActivity : BaseActivity(), ClickNoRepeatListener {

    private val bind: ActivityAfterSaleDetailBinding by lazy {
        ActivityAfterSaleDetailBinding.bind(contentView)
    }

    private var autoHandleTimer: Job? = null

    val afterSaleViewModel: AfterSaleViewModel by viewModels()

    lateinit var refundDetail: AfterSaleInfoModel

    // Read once from the launching intent's extras
    private val refundId: String by lazy {
        intent?.extras?.get("refundId") as String
    }

    private val agree by lazy {
        AfterSaleAgree(this, afterSaleViewModel) {
            lifecycleScope.launch {
                reLoadData()
            }
        }
    }

    private val reasonImageAdapter = AfterSaleOtherReasonImageAdapter().apply {
        setOnItemChildClickListener { adapter, view, position ->
            val list = (adapter as AfterSaleOtherReasonImageAdapter).data
            XPopup.Builder(context)
                .asImageViewer(view as ImageView, position, list, { _, _ -> }, SmartGlideImageLoader())
                .show()
        }
    }

    private val refuseAfterSaleRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                reLoadData()
            }
        }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "售后详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale_detail
    }

    override fun initData() {
    }

    override fun initView() {
        setViewClick(this, bind.layoutConsult)
        bind.otherReasonRv.layoutManager = GridLayoutManager(this, 3)
        bind.otherReasonRv.addItemDecoration(GridItemDecoration(3, 12f.dp(), false))
        bind.otherReasonRv.adapter = reasonImageAdapter
    }

    override fun onResume() {
        super.onResume()
        stopTimer()
        afterSaleViewModel.getAfterSaleDetail(refundId)
    }

    private suspend fun reLoadData() {
        stopTimer()
        showLoading()
        afterSaleViewModel.getAfterSaleDetail(refundId)
        delay(1500L)
        dismissLoading()
    }

    override fun registerObserver() {
        super.registerObserver()
        afterSaleViewModel.afterSaleDetail.observe(this) {
            reasonImageAdapter.setList(it.imageUrlsList.filter { it.isNotEmpty() })
            initBaseInfo(it)
            refundDetail = it
            setStatusView()
            if (!it.buttonList.isNullOrEmpty()) {
                bind.llBottom.visibility = View.VISIBLE
                bind.llBottom.removeAllViews()
                it.buttonList.forEachIndexed { index, buttonModel ->
                    bind.llBottom.addView(setBtnView(buttonModel, index == it.buttonList.size - 1))
                }
            } else {
                bind.llBottom.visibility = View.GONE
            }
            var refundFee =
                if (it.refundStatus == 2 || it.refundStatus == 5) {
                    it.refundFee
                } else {
                    it.applyRefundFee
                }
            bind.refundMoneyTv.setPriceStyle(refundFee, textColor = R.color.textSecondColor)
        }
    }

    private fun initBaseInfo(it: AfterSaleInfoModel) {
        bind.statusTv.text = it.getDeliverStatus_2()
        bind.groupLogistics.visibility =
            if (it.refundType == 3 || it.deliverStatus == 0) View.GONE else View.VISIBLE
        bind.refundTypeTv.text = it.getRefundType_2()
        bind.llBottom.visibility = View.GONE
        bind.refundReasonTv.text = it.reasonName
        bind.refundOtherReasonTv.text = it.reasonDescription
        bind.applyTimeTv.text = it.getCreateTimeStr()
        bind.ivGoods.loadDefault(it.goodsImage)
        bind.tvGoodsName.text = it.goodsName
        bind.tvGoodsSpec.text = it.skuName
        bind.tvGoodsNum.text = "x${it.sellCount}"
        bind.tvGoodsPrice.setPriceStyle(it.sellPrice, textColor = R.color.textThirdColor)
        bind.orderNoTv.text = "${it.orderNo}"
        bind.afterSaleNoTv.text = "${it.refundNo}"
        bind.btnCopyOrderNo.clickNoRepeat { _ ->
            StringUtils.stringCopy(this@AfterSaleDetailActivity, "${it.orderNo}")
        }
        bind.btnCopyAfterSaleNo.clickNoRepeat { _ ->
            StringUtils.stringCopy(this@AfterSaleDetailActivity, "${it.refundNo}")
        }
        bind.goodsInfoFrame.clickNoRepeat { _ ->
            val bundle = Bundle()
            bundle.putString("orderId", it.orderId)
            startActivity(OrderDetailsActivity::class.java, bundle)
        }
        bind.btnChatToUser.clickNoRepeat { _ ->
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:${it.mobile}")
                intent.data = data
                startActivity(intent)
            } catch (e: Exception) {
                showToast("无效的号码")
                Log.e("call phone", "error")
            }
        }
        bind.btnChatToPlatform.clickNoRepeat {
            UnicornManager.open(this, "", "")
        }

        if (!it.refundMembershipCardFee.isNullOrEmpty() && it.refundMembershipCardFee.toDouble() > 0 || (!it.applyRefundMembershipCardFee.isNullOrEmpty() && it.applyRefundMembershipCardFee.toDouble() > 0)) {
            bind.tvRefundDetail.visibility = View.VISIBLE
            val discount = if (it.refundStatus == 5 || it.refundStatus == 2) {
                it.refundMembershipCardFee
            } else {
                it.applyRefundMembershipCardFee
            }
            val payment = if (it.refundStatus == 5 || it.refundStatus == 2) {
                it.originRefundFee
            } else {
                it.applyRefundPaymentFee
            }
            val cardName = if (it.memberTypeExplain.isNullOrEmpty()) "会员卡" else it.memberTypeExplain
            if (it.payCode == "free"){
                bind.tvRefundDetail.text = "含${cardName} :¥${discount}"
            }else{
                bind.tvRefundDetail.text = "含${cardName} :¥${discount}, ${it.payName}:¥${payment}"
            }
        } else {
            bind.tvRefundDetail.visibility = View.GONE
        }

        bind.layoutFreeType.visibility = if (isFreeGoods(it.type)) View.VISIBLE else View.GONE
        bind.tvGoodsPrice.visibility = if (isFreeGoods(it.type)) View.GONE else View.VISIBLE
        bind.tvFreeType.text = when (it.type) {
            3 -> "组合"
            2 -> "普通"
            else -> ""
        }
    }

    private fun stopTimer() {
        if (autoHandleTimer != null && autoHandleTimer!!.isActive) {
            autoHandleTimer!!.cancel()
        }
    }

    private fun getTotalAutoHandleMilliseconds(createTime: Long): Long {
        val currentDate = Calendar.getInstance().time
        val currentTime = currentDate.time
        val totalTime = createTime + 1000L * 48 * 60 * 60

        if (currentTime >= totalTime) return 0L
        return (totalTime - currentTime) / 1000
    }

    override fun onClick(v: View) {
        if (v === bind.layoutConsult) AfterSaleHistoryActivity.go(this, refundId)
    }

    fun agreeApply(isRefund: Boolean) {
        agree.agreeApply(refundDetail, isRefund)
    }


    private fun setStatusView() {
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.container_status, AfterSaleStatusFragment())
        beginTransaction.commit()
    }

    private fun setBtnView(buttonModel: ButtonModel, isLast: Boolean): TextView {
        val view = TextView(this@AfterSaleDetailActivity).apply {
            text = buttonModel.name
            textSize = 14f
            gravity = Gravity.CENTER
            setMediumStyle()
            setPadding(20f.dp(context), 11f.dp(context), 20f.dp(context), 11f.dp(context))
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    18f.dp(this@AfterSaleDetailActivity),
                    12f.dp(this@AfterSaleDetailActivity),
                    8f.dp(this@AfterSaleDetailActivity)
                )
            }
            val color = if (isLast) R.color.colorAccent else R.color.textPrimaryColor
            setTextColor(color(color, this@AfterSaleDetailActivity))
            ShapeCreator.create().setStrokeWidth(0.5f).setCornerRadius(20f)
                .setStrokeColor(color(color, this@AfterSaleDetailActivity)).into(this)
            clickNoRepeat {
                when (buttonModel.value) {

                    "16" -> {
                        startActivity(InterventionDetailActivity::class.java, Bundle().apply {
                            putString("refundId", refundId)
                        })
                    }
                    "13", "14" -> {
                        UploadProofActivity.go(
                            this@AfterSaleDetailActivity,
                            refundDetail.refundId,
                            refundDetail.interveneInfo?.interveneId!!,
                            false
                        )
                    }
                    "5", "6" -> {
                        refuseApply()
                    }
                    "7" -> {
                        // agree and refund directly
                        agreeApply(true)
                    }
                    "8" -> {
                        // agree and pick a return address
                        agreeApply(false)
                    }
                }
            }
        }
        return view
    }

    fun refuseApply() {
        refuseAfterSaleRegister.launch(
            Intent(
                this@AfterSaleDetailActivity,
                SellerRefuseApplyActivity::class.java
            ).apply {
                putExtra("refundId", refundId)
                // refusal type depends on refund status and refund type
                putExtra(
                    "type", if (refundDetail.refundStatus == 1 && refundDetail.refundType == 2) {
                        3
                    } else if (refundDetail.refundStatus == 11 && refundDetail.refundType == 2) {
                        2
                    } else if (refundDetail.refundType == 3) {
                        4
                    } else {
                        1
                    }
                )
            })
    }

    companion object {
        fun go(context: Context, refundId: String) {
            val intent = Intent(context, AfterSaleDetailActivity::class.java)
            intent.putExtra("refundId", refundId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
