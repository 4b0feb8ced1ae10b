/*
 * Screen where a seller refuses a refund: `go` starts it with a refund id, and the user picks a
 * refusal reason, types details and taps the title-bar submit button. All input collects in the
 * view model's `examineAfterSaleCache`. The picker callback writes the reason id into it, and
 * submit adds the refund id, `auditStatus` and the typed text before calling `examineAfterSale`.
 * When that call's callback runs, the screen returns `RESULT_OK` and closes.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAfterSaleRefuseBinding
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.editTextLimit
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.dialog.CommonSinglePickerDialog

/**
 * 拒绝退款
 */
class AfterSaleRefuseActivity : BaseActivity() {

    private val bind: ActivityAfterSaleRefuseBinding by lazy { ActivityAfterSaleRefuseBinding.bind(contentView) }
    private val afterSaleViewModel: AfterSaleViewModel by viewModels()
    /**
     * Read from the intent extra under the same `"refundId"` key that `go` writes, so the two
     * strings must stay identical.
     */
    private val refundId: String by arguments("refundId")

    companion object {
        // Starts the screen for one refund. The id passed here is the one submit later copies into
        // the cache.
        fun go(context: Context, refundId: String) {
            val intent = Intent(context, AfterSaleRefuseActivity::class.java)
            intent.putExtra("refundId", refundId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_after_sale_refuse

    /**
     * Picker options. The picker gets this same list object, so entries added in `initData` are
     * present whenever the dialog is opened afterwards.
     */
    private val refuseReasonList = mutableListOf<CommonDialogPickerBean>()
    override fun initView() {
        SpannableHelper.bind(bind.tvPlatformSuggest)
            .add("1、若您实际")
            .add("已发货").setTextColor(Color.parseColor("#FFFF0000"))
            .add("，请及时向消费者沟通说明。并在拒绝退款后，上传发货单号。")
            .add("\n")
            .add("若消费者确实不买了，请您及时召回物流，或协商先拒绝退款，让消费者拒收后再次申请退款。")
            .add("\n")
            .add(" 2、若您实际")
            .add("未发货").setTextColor(Color.parseColor("#FFFF0000"))
            .add("，请及时同意退款。")
            .add("注:若未经消费者同意坚持发货，平台介入后核实是您的责任，将影响您的店铺评分。")
            .show()

        bind.etContent.editTextLimit(200, bind.tvLeft)

        ShapeCreator.create().setCornerRadius(6f)
            .setSolidColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
            .into(bind.rlContent)

        bind.layoutReason.clickNoRepeat {
            CommonSinglePickerDialog.show(this, refuseReasonList, "请选择拒绝原因") {
                // The picked id string is parsed to an int; for example, choosing "其他" stores 3. A
                // non-numeric id would throw here. If the user never picks, the cache keeps
                // whatever reason it already held.
                afterSaleViewModel.examineAfterSaleCache.auditStatusReason = it.id.toInt()
                bind.tvReason.text = it.name
            }
        }
    }

    override fun initData() {
        refuseReasonList.add(CommonDialogPickerBean("消费者未举证/举证不足", "1"))
        refuseReasonList.add(CommonDialogPickerBean("退款金额不合理，还需协商", "2"))
        refuseReasonList.add(CommonDialogPickerBean("其他", "3"))
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            title = "拒绝退款"
            setBackgroundColor(ContextCompat.getColor(this@AfterSaleRefuseActivity, R.color.white))
            rightView.setTextColor(Color.WHITE)
            rightTitle = "提交"
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setRightBackground(R.drawable.bg_solid_accent_h_33)
            rightView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = 12f.dp()
            }
            titleView.setPadding(0, 0, 0, 0)
            // Each dp value is converted with this activity as the context, giving horizontal 20dp
            // and vertical 6dp padding.
            rightView.setPadding(20f.dp(this@AfterSaleRefuseActivity), 6f.dp(this@AfterSaleRefuseActivity), 20f.dp(this@AfterSaleRefuseActivity), 6f.dp(this@AfterSaleRefuseActivity))
            rightView.clickNoRepeat {
                // The cache is filled only at submit time, with `auditStatus` fixed to -1. The
                // reason field is not set here; it comes from the earlier picker choice.
                afterSaleViewModel.examineAfterSaleCache.apply {
                    refundId = this@AfterSaleRefuseActivity.refundId
                    auditStatus = -1
                    auditStatusReasondetails = bind.etContent.text.toString()
                }
                // Only when the view model invokes this callback does the screen report
                // `RESULT_OK` to its caller and close.
                afterSaleViewModel.examineAfterSale {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
