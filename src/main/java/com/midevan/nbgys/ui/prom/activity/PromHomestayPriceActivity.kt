package com.midevan.nbgys.ui.prom.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.children
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityHomestayPriceSetBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.ui.prom.data.PromGoodsSkuBean
import com.midevan.nbgys.ui.prom.mvvm.PromViewModel
import java.math.BigDecimal

class PromHomestayPriceActivity : BaseActivity() {
    /**
     * Each extra is read lazily on first use, and the non-null casts expect promId, goodsId,
     * goodsName and goodsCover to be present in the launching Intent.
     */
    private val promId by lazy { intent?.extras?.get("promId") as String }
    private val goodsId by lazy { intent?.extras?.get("goodsId") as String }
    private val goodsName by lazy { intent?.extras?.get("goodsName") as String }
    private val goodsCover by lazy { intent?.extras?.get("goodsCover") as String }
    /**
     * Optional; forwarded to the sign-up success screen only when present.
     */
    val auditTime by lazy { intent?.extras?.get("auditTime") as Int? }
    /**
     * 0 is a new sign-up, 2, 3 and 4 load an existing SKU setting, and 4 additionally makes the
     * screen read-only.
     */
    val promActionType by lazy { intent?.extras?.get("promActionType") as Int }
    private val promGoodsId by lazy { intent?.extras?.get("promGoodsId") as String? }

    private val vm by viewModels<PromViewModel>()

    /**
     * Binds lazily to contentView, so it must first be touched after the layout from getLayoutId
     * is in place.
     */
    val bind by lazy { ActivityHomestayPriceSetBinding.bind(contentView) }

    /**
     * 折扣类型
     */
    private var discountsType = 2
    /**
     * In discount mode this holds a fraction string built from the chosen level (8折 gives 8 *
     * 0.1), and it stays null until a level is picked or loaded.
     */
    var discountsValue: String? = null
    /**
     * Filled only from a loaded SKU, so a fresh sign-up submits null here.
     */
    private var promGoodsSkuId: String? = null

    private var homestaySku: PromGoodsSkuBean? = null
    override fun getLayoutId(): Int = R.layout.activity_homestay_price_set

    override fun initView() {
        bind.ivSkuPic.loadDefault(goodsCover)
        bind.tvSkuName.text = goodsName

        // Switching the radio button swaps which input block is visible and keeps discountsType in
        // step: 2 for the discount picker, 1 for the subtracted amount.
        bind.rgDiscountType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                bind.rbPriceDiscount.id -> {
                    bind.layoutPriceDiscount.visibility = View.VISIBLE
                    bind.layoutPriceSub.visibility = View.GONE
                    discountsType = 2
                }

                bind.rbPriceSub.id -> {
                    bind.layoutPriceDiscount.visibility = View.GONE
                    bind.layoutPriceSub.visibility = View.VISIBLE
                    discountsType = 1
                }
            }
        }
        // The button reads "confirm sign up" for a new entry and plain "OK" when editing.
        bind.btnConfirm.text = if (promActionType == 0) "确认报名" else "确定"
        bind.btnConfirm.clickNoRepeat {
            // Each mode checks only its own input, so a stale value from the other mode does not
            // block submission.
            if (discountsType == 2 && discountsValue == null) {
                ToastUtils.showShort("请输入完整信息")
                return@clickNoRepeat
            }
            if (discountsType == 1 && bind.etSubAmount.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入完整信息")
                return@clickNoRepeat
            }
            showLoading()
            // The value sent depends on the mode: the picked fraction for type 2, or the raw
            // amount text for type 1.
            vm.signUpHomestayGoods(promId = promId,
                goodsId = goodsId,
                discountsType = discountsType,
                discountsValue = if (discountsType == 2) "$discountsValue"
                else bind.etSubAmount.text.toString(),
                promGoodsId = promGoodsId,
                promGoodsSkuId = promGoodsSkuId) { success ->
                dismissLoading()
                if (success) {
                    ToastUtils.showShort("设置成功")
                    // A new sign-up moves on to the success screen, while an edit returns
                    // RESULT_OK to the caller.
                    if (promActionType == 0) {
                        val bundle = Bundle()
                        auditTime?.let { bundle.putInt("auditTime", it) }
                        startActivity(PromSignUpSuccessActivity::class.java, true, bundle)
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }

        // Dialog positions 0 to 4 map to 9折 down to 5折 through 9 - position. For example, position
        // 2 gives 7, shown as "7折".
        bind.layoutPriceDiscount.clickNoRepeat {
            showBottomActionDialog(null,
                mutableListOf(
                    "9折", "8折", "7折", "6折", "5折"
                ),
                confirm = { position ->
                    val discounts = 9 - position
                    discountsValue = "${(discounts * 0.1).toString()}"
                    bind.tvDiscount.text = "${discounts}折"
                })
        }
        bind.etSubAmount.priceType { bean ->

        }
        // View-only mode disables every input and hides the submit button.
        if (promActionType == 4) {
            setUnable(bind.root)
            bind.btnConfirm.visibility = View.GONE
        }
    }

    /**
     * Walks the tree depth-first and disables each descendant, with nested groups disabled after
     * their own children. A root that is a ViewGroup stays enabled itself.
     */
    private fun setUnable(view: View) {
        if (view is ViewGroup) {
            view.children.forEach {
                if (it is ViewGroup) {
                    setUnable(it)
                    it.isEnabled = false
                } else {
                    it.isEnabled = false
                }
            }
        } else {
            view.isEnabled = false
        }
    }

    override fun initData() {
        // Only the modes that show an existing entry fetch its SKU. The result arrives through the
        // observer registered in registerObserver.
        if (promActionType == 2 || promActionType == 3 || promActionType == 4) {
            showLoading()
            vm.getPromHomestaySku(goodsId, promId)
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "报名商品设置"
    }

    override fun registerObserver() {
        super.registerObserver()
        // Loading is dismissed even on a null result. A non-null SKU supplies the id used when
        // submitting and fills the inputs.
        vm.homestaySkuResult.observe(this) {
            dismissLoading()
            it?.let {
                homestaySku = it
                promGoodsSkuId = it.id
                setEditView()
            }
        }
    }

    /**
     * Expects the loaded SKU to carry a discountsType, and the !! throws if it is null.
     */
    private fun setEditView() {
        homestaySku?.let { sku ->
            discountsType = sku.discountsType!!
            discountsValue = sku.discountsValue

            // Checking the radio button fires the listener above, which sets the matching layout
            // visibility.
            bind.rgDiscountType.check(if (discountsType == 1) bind.rbPriceSub.id else bind.rbPriceDiscount.id)

            if (discountsType == 1) {
                // An amount such as "30.0" is shown as "30".
                bind.etSubAmount.setText(discountsValue?.toDouble()?.toInt().toString())
            } else {
                // The stored fraction is multiplied by 10 before formatting, so "0.8" is shown as
                // 8折.
                bind.tvDiscount.text = "${priceScale(discountsValue?.let {
                    it.toBigDecimal().multiply(BigDecimal(10))
                }, false)}折"
            }
        }
    }
}
