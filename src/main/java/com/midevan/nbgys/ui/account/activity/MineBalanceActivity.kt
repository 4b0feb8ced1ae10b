/*
 * Shows the user's account balance screen: three amounts come from the view model's
 * mineAccountInfo, which is reloaded on every onResume, and each can be masked with "****" by a
 * shared-preference flag. initView wires the title bar, buttons and a pager of transaction
 * fragments, and the bill menu switches pages by index. Masking depends on each amount TextView's
 * tag holding its last real text. A withdrawal request is first checked against the cached
 * available amount, then passed to checkWithdrawal before the withdrawal screen opens.
 */
package com.midevan.nbgys.ui.account.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SharedUtil
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivityMineBalanceBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.tools.utils.ext.showBottomMenuDialog
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.account.fragment.AgriculturalCreditBillFragment
import com.midevan.nbgys.ui.account.fragment.TransactionDetailListFragment
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import java.math.BigDecimal

/**
 * 主体账户
 */
class MineBalanceActivity : BaseActivity() {

    private val mineAccountViewModel: MineAccountViewModel by viewModels()


    /**
     * Built lazily from contentView, so it is only valid once the base class has inflated
     * getLayoutId's layout; initView is the first place it is read.
     */
    val bind: ActivityMineBalanceBinding by lazy {
        ActivityMineBalanceBinding.bind(contentView)
    }


    override fun getLayoutId(): Int =
        R.layout.activity_mine_balance

    override fun initView() {
        bind.titleBar.setTitleGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }
            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {
                startActivity(CollectionAccountInfoActivity::class.java)
            }
        })
        // With enableJDFreight on, the collection-account entry moves to the title bar's right
        // text and the freight record button is shown; otherwise the standalone account button is
        // shown instead.
        bind.titleBar.rightTitle=if(BusinessConfig.enableJDFreight)"收款账户" else ""
        bind.btnJdFreightRecord.visibility= if(BusinessConfig.enableJDFreight)View.VISIBLE else View.GONE
        bind.btnAccount.visibility= if(BusinessConfig.enableJDFreight)View.GONE else View.VISIBLE
        bind.btnAccount.clickNoRepeat {
            startActivity(CollectionAccountInfoActivity::class.java)
        }
        // Selected means amounts are visible, so it is the inverse of the stored hide flag. A
        // click stores the flipped flag and sets selected to the old hide value.
        bind.mineMoneyTitle.isSelected = !SharedUtil.getInstance().getBoolean("IS_HIDE_MINE_BALANCE_EYE")
        bind.mineMoneyTitle.clickNoRepeat {
            val isHide = SharedUtil.getInstance().getBoolean("IS_HIDE_MINE_BALANCE_EYE")
            SharedUtil.getInstance().putExtra("IS_HIDE_MINE_BALANCE_EYE", !isHide)
            bind.mineMoneyTitle.isSelected = isHide
            // Passes no new text, so each view redraws from its current text or stored tag.
            updateShowData()
        }

        ShapeCreator.create()
            .setSolidColor(Color.WHITE)
            .setCornerRadius(22f)
            .into(bind.btnWithdrawal)

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#1A999999"))
            .setCornerRadius(16.5f)
            .into(bind.billMenu)

        // Page order must match the bill menu indices: page 0 is transaction details, and page 1
        // exists only for the agricultural credit business.
        bind.transactionVp.init(
            this,
            if (CommonHelper.isAgriculturalCreditBusiness()) {
                arrayListOf(
                    TransactionDetailListFragment(),
                    AgriculturalCreditBillFragment(),
                )
            } else {
                arrayListOf(TransactionDetailListFragment())
            },
            false
        )
        bind.billMenu.clickNoRepeat {

            showBottomMenuDialog(
                this,
                if (CommonHelper.isAgriculturalCreditBusiness()) {
                    listOf(
                        billMenu,
                        "农信渠道收支明细"
                    )
                } else {
                    listOf(
                        billMenu
                    )
                }) {
                // The chosen menu index is used directly as the pager page. Index 1 can only be
                // picked when the two-entry menu was shown.
                when (it) {

                    0 -> {
                        bind.billMenu.text = billMenu
                        bind.transactionVp.setCurrentItem(0, false)
                    }

                    1 -> {
                        bind.billMenu.text = "农信渠道收支明细"
                        bind.transactionVp.setCurrentItem(1, false)
                    }
                }
            }
        }

        bind.btnToAllBill.clickNoRepeat {
            // Passes the current page index so the full list opens on the matching tab.
            RevenueAndExpenditureActivity.go(
                this,
                bind.transactionVp.currentItem
            )
        }
        bind.btnWithdrawal.clickNoRepeat {
            withdrawal()
        }

        bind.btnWithdrawalRecord.clickNoRepeat {
            startActivity(WithdrawalRecordActivity::class.java)
        }

        bind.btnJdFreightRecord.clickNoRepeat {
            startActivity(JDFreightActivity::class.java)
        }

        bind.settledPaymentTitle.clickNoRepeat {
            showTipDialog(
                this,
                title = "待结算货款",
                content = "指系统后台正在结算的货款，结算完成后将自动加入【可提现金额】。",
                confirmText = "我知道了",
                isHideCancel = true
            )
        }
    }


    /**
     * Recomputed on every read from the stored project code, so the label follows the current
     * user.
     */
    private val billMenu get() = if (DBUserManager.getProjectCode() == "3100") "鱼米之乡收支明细" else "农博账户收支明细"


    private fun updateShowData() {
        bind.mineMoneyTv.showOrHideText()
        bind.settledPaymentTv.showOrHideText()
        bind.settledWithdrawingTv.showOrHideText()
    }

    /**
     * 提现
     */
    private fun withdrawal() {
        // Does nothing if account info has not loaded yet.
        mineAccountViewModel.mineAccountInfo.value?.apply {
            // Rejects a negative available amount, or one that priceScale formats as "0.00".
            if (unwithdrawAmount?.compareTo(BigDecimal.ZERO) == -1
                || priceScale(unwithdrawAmount) == "0.00"
            ) {
                ToastUtils.showShort("可提现金额不足")
                return
            }

            mineAccountViewModel.checkWithdrawal {
                // A blacklist entry takes precedence over the withdraw code and shows its reason.
                // Code 4 blocks withdrawal because another withdrawal is in progress, and any
                // other code opens the withdrawal screen.
                if (it.tradeWithdrawBlacklistDto != null) {
                    showStatusDialog("当前无法申请提现，原因：${it.tradeWithdrawBlacklistDto.reason}")
                } else {
                    when(it.withdrawCode){
                            4 -> {
                            showStatusDialog("您有一笔金额正在提现中，暂不可提现")
                        }
                        else -> startActivity(WithdrawalActivity::class.java)
                    }
                }
            }
        }
    }


    override fun registerObserver() {
        super.registerObserver()
        // Each update feeds freshly formatted amounts, which showOrHideText stores in the tag and
        // masks if the hide flag is set.
        mineAccountViewModel.mineAccountInfo.observe(this) { model ->
            bind.mineMoneyTv.showOrHideText(priceScale(model.unwithdrawAmount))
            bind.settledPaymentTv.showOrHideText(priceScale(model.unsettlementAmount))
            bind.settledWithdrawingTv.showOrHideText(priceScale(model.withdrawingAmount))
        }
    }


    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen returns to the foreground, for example after a withdrawal.
        mineAccountViewModel.initMineAccountData()
    }


    /**
     * Keeps the real value in the tag and shows either it or the mask. With no input, the tag is
     * reused if the view shows "****", and otherwise the shown text is used. Example: with text
     * "12.00" and hide on, the tag becomes "12.00" and the view shows "****". Turning hide off
     * later finds "****" and restores "12.00" from the tag.
     */
    private fun TextView.showOrHideText(inputText: String? = null) {
        val isHide = SharedUtil.getInstance().getBoolean("IS_HIDE_MINE_BALANCE_EYE")
        val showText = if (inputText == null || inputText.isEmpty()) {
            if (this.text.toString() == "****") {
                this.tag.toString()
            } else {
                this.text.toString()
            }
        } else {
            inputText
        }
        this.tag = showText
        text = if (isHide) "****" else this.tag as String
    }


    /**
     * Informational dialog with a single confirm button.
     */
    private fun showStatusDialog(content: String) {
        showTipDialog(
            this,
            title = "提示",
            content = content,
            confirmText = "知道了",
            isHideCancel = true
        )
    }

    /**
     * The layout supplies its own titleBar, so the base class title bar is turned off.
     */
    override fun isShowTitleBar(): Boolean = false
}
