/*
 * Lets the user withdraw the account's pending amount after binding a collection account and
 * accepting the freight settlement agreement. initData loads account info, and onResume reloads
 * billing info. The observers in registerObserver show the amount and the account status, and they
 * enable the withdraw button only when the status is 2 and the agreement box is ticked. On tap,
 * withdrawal validates the amount and asks checkWithdrawal for eligibility. After the user
 * confirms, it captures the screen as an image, compresses and uploads it, and then calls
 * applyWithdrawal with the uploaded path before opening the result screen.
 */
package com.midevan.nbgys.ui.account.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityWithdrawalBinding
import com.midevan.nbgys.tools.qiyu.UnicornManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.formatProduct
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.tools.utils.ext.setPriceStyle
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.account.dialog.JDFreightHelpDialog
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.luck.picture.lib.utils.PictureFileUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import java.io.File
import java.math.BigDecimal

class WithdrawalActivity : BaseActivity() {

    /**
     * The binding is created lazily from contentView, so it must not be touched before the base
     * class has set the content view.
     */
    private val bind: ActivityWithdrawalBinding by lazy { ActivityWithdrawalBinding.bind(contentView) }
    private val mineAccountViewModel: MineAccountViewModel by viewModels()
    private val uploadViewModel: FileUploadViewModel by viewModels()
    /**
     * This flag and statusIsLoaded are both read by updateBtnStatus, which enables the button only
     * when both are true.
     */
    private var agreementIsAgreed: Boolean = false
    /**
     * This flag is true only while the latest billing info has status 2. Every billing update
     * resets it first.
     */
    private var statusIsLoaded: Boolean = false
    override fun initView() {
        bind.accountAgreement.text = formatProduct("《网上农博运费结算协议》")
        bind.accountAgreement.clickNoRepeat {
            showTipDialog(
                formatProduct("《网上农博运费结算协议》"),
                formatProduct(getString(R.string.withdrawal_agreement)),
                "知道了",
                null,
                true
            )
        }
        // Toggles the checkbox so that agreementIsAgreed always mirrors btnAgree.isSelected, then
        // recomputes whether the button is enabled.
        bind.btnAgree.clickNoRepeat {
            if (bind.btnAgree.isSelected) {
                agreementIsAgreed = false
                bind.btnAgree.isSelected = false
            } else {
                agreementIsAgreed = true
                bind.btnAgree.isSelected = true
            }
            updateBtnStatus()
        }
        SpannableHelper.bind(bind.withdrawTip)
            .add("1.上笔提现入账后，才能再次发起提现申请。")
            .add("2.提现审核日期为每周二、周四（节假日顺延），请合理安排提现时间。申请提现后可在我的钱包-提现记录中查看提现进程，如提现出现任何问题，可")
            .add("联系客服>")
            .setTextColor(R.color.linkTextColor.color())
            .setClick {
                UnicornManager.open(this, "", "")
            }.show()
        bind.btnWithdrawal.clickNoRepeat {
            // This check repeats the agreement rule with a toast for any tap that gets through
            // while the box is unticked.
            if (!agreementIsAgreed) {
                ToastUtils.showShort(formatProduct("请先阅读并同意《网上农博运费结算协议》"))
            } else {
                withdrawal()
            }
        }
        // The account row always opens CollectionAccountInfoActivity, whatever the current status
        // is.
        bind.layoutBinding.clickNoRepeat {
            startActivity(CollectionAccountInfoActivity::class.java)
        }
    }

    override fun initData() {
        mineAccountViewModel.initMineAccountData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume means that coming back from the account screen re-renders the
        // status row and the button state.
        mineAccountViewModel.getBillingInfo(false)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "提现"
    }

    override fun registerObserver() {
        super.registerObserver()
        mineAccountViewModel.mineAccountInfo.observe(this) {
            // The listener is replaced on every emission, so the help dialog always gets the
            // latest account info.
            bind.btnWithdrawTip.clickNoRepeat { _ ->
                JDFreightHelpDialog.showHelpDialog(this, it)
            }
            bind.priceTv.setPriceStyle(it.unwithdrawAmount, 50f, R.color.textPrimaryColor)
        }
        mineAccountViewModel.billingInfoModel.observe(this) {
            // Disabling first means that any status other than 2 leaves the button off.
            statusIsLoaded = false
            updateBtnStatus()
            when (it.financialStatus) {
                1 -> {
                    bind.layoutBinding.leftText.setTextColor(Color.parseColor("#FFFF5C00"))
                    bind.layoutBinding.leftText.text = "审核中…"
                    bind.layoutBinding.rightText.text = ""
                }
                2 -> {
                    statusIsLoaded = true
                    updateBtnStatus()
                    bind.layoutBinding.leftText.setTextColor(R.color.textPrimaryColor.color())
                    // For example, account "6222001234" is shown as "****1234" inside parentheses
                    // after the bank name.
                    bind.layoutBinding.leftText.text =  it.bankName + "(" + formatAccount(it.receiveAccount.orEmpty()) + ")"
                    bind.layoutBinding.rightText.text = ""
                }
                3 -> {
                    bind.layoutBinding.leftText.setTextColor(Color.parseColor("#FFFF0000"))
                    bind.layoutBinding.leftText.text = "审核失败"
                    bind.layoutBinding.rightText.text = ""
                }
                else -> {
                    bind.layoutBinding.leftText.setTextColor(R.color.textPrimaryColor.color())
                    bind.layoutBinding.leftText.text = "未绑定"
                    bind.layoutBinding.rightText.text = "去绑定"
                }
            }
        }
    }

    private fun withdrawal() {
        // If the account info has not loaded yet, the method returns with no feedback.
        val mineAccountInfoModel = mineAccountViewModel.mineAccountInfo.value ?: return
        // Rejects a negative amount, or one whose priceScale text is "0.00", before any network
        // check is made.
        if (mineAccountInfoModel.unwithdrawAmount?.compareTo(BigDecimal.ZERO) == -1 || priceScale(
                mineAccountInfoModel.unwithdrawAmount
            ) == "0.00"
        ) {
            ToastUtils.showShort("可提现金额不足")
            return
        }
        mineAccountViewModel.checkWithdrawal {
            // A blacklist entry takes precedence over withdrawCode, and its reason is shown to the
            // user.
            if (it.tradeWithdrawBlacklistDto != null) {
                showStatusDialog("当前无法申请提现，原因：${it.tradeWithdrawBlacklistDto.reason}")
            } else {
                // Only code 2 proceeds to withdrawal. Codes outside 1 to 4 show nothing.
                when (it.withdrawCode) {
                    1 -> showStatusDialog("您的收款账户信息正在审核，请审核通过后进行提现")
                    2 -> {
                        showTipDialog(
                            "提示",
                            "您当前的待提现金额为：${mineAccountInfoModel.unwithdrawAmount}元， 是否立即提现？"
                        ) {
                            showLoading()
                            // The upload result may be null when capture or upload fails, and
                            // applyWithdrawal still receives it as its second argument.
                            uploadRecordImage {
                                mineAccountViewModel.applyWithdrawal(mineAccountInfoModel.settlementIds, it) {
                                    // Passes the amount and the account label exactly as they are
                                    // currently displayed.
                                    WithdrawalResultActivity.go(
                                        this,
                                        mineAccountInfoModel.unwithdrawAmount.toString(),
                                        bind.layoutBinding.leftText.text.toString()
                                    )
                                    finish()
                                }
                                // dismissLoading runs as soon as applyWithdrawal returns, not from
                                // inside its success callback.
                                dismissLoading()
                            }
                        }
                    }
                    3 -> showStatusDialog("请先完善收款账户信息")
                    4 -> showStatusDialog("您有一笔金额正在提现中，暂不可提现")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal
    }

    private fun updateBtnStatus() {
        bind.btnWithdrawal.isEnabled = statusIsLoaded && agreementIsAgreed
    }

    /**
     * 规则：4位以上显示****加后4位，否则只显示****；
     */
    private fun formatAccount(str: String): String {
        // Examples: "12345678" gives "****5678", while "1234" or "" gives just "****".
        var returnStr = "****"
        if (str.length > 4) {
            val lastString = str.substring(str.length - 4, str.length)
            returnStr += lastString
        }
        return returnStr
    }

    private fun showStatusDialog(tip: String) {
        showTipDialog("提示", tip, "知道了", null, true)
    }

    private fun uploadRecordImage(result: (String?) -> Unit) {
        // The callback receives null when no image file could be produced, and it receives the
        // upload path or null from the upload callbacks.
        createRecordImage {
            if (it == null) {
                result.invoke(null)
            } else {
                uploadViewModel.uploadImageFileByOss(it, { path ->
                    result.invoke(path)
                }, {
                    result.invoke(null)
                })
            }
        }
    }

    private fun createRecordImage(result: (File?) -> Unit) {
        // The exception handler turns any thrown exception into a null result, so the caller's
        // chain continues.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
            result.invoke(null)
        }) {
            // Renders rootFrame to a bitmap and saves it through SavePhotoUtils. It then resolves
            // the saved Uri to a file path, compresses the file with Luban and hands back the
            // first output. If no bitmap is produced, it yields null.
            ViewUtils.getNestedScrollViewBp(bind.rootFrame)?.let { bitmap ->
                val imgUri = SavePhotoUtils.saveImageToVideo(this@WithdrawalActivity, bitmap)
                val file = File(PictureFileUtils.getPath(this@WithdrawalActivity, imgUri))
                val newFile = Luban.with(this@WithdrawalActivity).load(file).get()
                result.invoke(newFile[0])
            } ?: result.invoke(null)
        }
    }

}
