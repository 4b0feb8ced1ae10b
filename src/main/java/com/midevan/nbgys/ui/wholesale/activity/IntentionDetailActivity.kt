/*
 * Opens and fills the detail screen for one intention order, identified by an id passed as an
 * intent extra. The companion's go checks the id before launching. initData asks
 * WholesaleViewModel to load that id. The result comes back through the intentionDetailInfo
 * LiveData, which registerObserver binds to the views. The call button dials the order's mobile
 * number.
 */
package com.midevan.nbgys.ui.wholesale.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityIntentionDetailBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.wholesale.adapter.IntentionPurchaseAdapter
import com.midevan.nbgys.ui.wholesale.viewmodel.WholesaleViewModel

/**
 * 意向订单详情
 */
class IntentionDetailActivity : BaseActivity() {

    /**
     * Bound from contentView on first use rather than at construction, so it only reads the view
     * once initView or the observer first touches it.
     */
    private val bind: ActivityIntentionDetailBinding by lazy {
        ActivityIntentionDetailBinding.bind(contentView)
    }
    private val wholesaleViewModel by viewModels<WholesaleViewModel>()

    /**
     * The cast throws if the extra is absent or not a String, so the screen must be launched with
     * this key set, as go does.
     */
    private val intentionId by lazy {
        intent.extras?.get("intentionId") as String
    }

    companion object {
        fun go(context: Context, intentionId: String?) {
            // Null or "" is rejected with a toast and no launch, so this path always delivers a
            // non-empty id.
            if (intentionId == null || intentionId.isEmpty()) {
                ToastUtils.showShort("id出错，打开失败")
                return
            }
            val intent = Intent(context, IntentionDetailActivity::class.java)
            intent.putExtra("intentionId", intentionId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intention_detail
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind.backIv.clickNoRepeat {
            finish()
        }
        // All four cards get the same white fill with a 6f corner radius.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root1)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root2)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root3)
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root4)
    }

    override fun initData() {
        // Nothing is returned here; the loaded detail arrives later through the
        // intentionDetailInfo observer.
        wholesaleViewModel.getIntentionDetailInfo(intentionId)
    }

    override fun registerObserver() {
        super.registerObserver()
        // Runs on every emission while the activity is active, so all fields, including the list
        // adapter, are rebuilt each time.
        wholesaleViewModel.intentionDetailInfo.observe(this) {
            bind.apply {
                GlideUtils.loadRadius(goodsPicIv, it.goodsPic, 6)
                goodsNameTv.text = it.goodsName
                val numAdapter = IntentionPurchaseAdapter(true)
                bind.purchaseNumRv.adapter = numAdapter
                numAdapter.setList(it.detailList)
                purchasePriceTv.text = "¥${it.purchasePrice}"
                depositTv.text = "¥${it.deposit}"
                depositTipTv.text = it.depositDescription
                GlideUtils.loadRadius(headIv, it.userHeadPic, 3)
                nicknameTv.text = it.userName
                // The description card is hidden when the text is null or empty. For example, a
                // description of "" gives GONE.
                root3.visibility = if (it.description.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                intentionDesTv.text = it.description
                orderTimeTv.rightText.text = DateTimeUtils.longToStr2(it.createTime)
                orderNumTv.rightText.text = it.intentionNo
                // The click lambda's parameter is named _ so that it keeps referring to the loaded
                // detail rather than the clicked view.
                callToCustomerTv.clickNoRepeat { _ ->
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:${it.mobile}")
                        intent.data = data
                        startActivity(intent)
                    } catch (ex: java.lang.Exception) {
                        showToast("无效的号码")
                        Log.e("call phone", "error")
                    }
                }
            }
        }
    }
}
