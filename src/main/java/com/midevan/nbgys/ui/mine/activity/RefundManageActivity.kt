/*
 * Lets the merchant turn automatic agreement to refunds on or off, with check1 for unshipped
 * orders and check2 for shipped ones. On start, initData requests the saved settings, and the
 * observer ticks each box from its 1/0 flag. Every change sends the state of both boxes together.
 * If the save fails, only the box that was clicked is flipped back. Turning check2 on first
 * fetches the address list and asks the user to confirm, or to add a return address first.
 */
package com.midevan.nbgys.ui.mine.activity

import android.widget.CheckBox
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityRefundManageBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.mine.address.AddressEditActivity

class RefundManageActivity : BaseActivity() {
    private val bind by lazy {
        ActivityRefundManageBinding.bind(contentView)
    }
    private val vm by viewModels<AfterSaleViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_refund_manage
    }

    override fun initView() {
        bind.check1.clickNoRepeat {
            apiSetting(bind.check1)
        }
        bind.check2.clickNoRepeat {
            // By the time this handler runs, check2 already shows its new state. Only switching it
            // on goes through the address check; switching it off is saved straight away.
            if (bind.check2.isChecked) {
                apiAddress()
            } else {
                apiSetting(bind.check2)
            }
        }
    }

    override fun initData() {
        showLoading()
        // The loading indicator is dismissed in the refundSetting observer once the settings
        // arrive.
        vm.getRefundSetting_2()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("售后退款设置")
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.refundSetting.observe(this) {
            dismissLoading()
            // Only the value 1 ticks the box; 0 or any other value leaves it unticked.
            bind.check1.isChecked = it.unshippedAutoagree == 1
            bind.check2.isChecked = it.shippedAutoagree == 1
        }
    }

    private fun apiAddress() {
        vm.getAddressList {
            if (!it.isNullOrEmpty()) {
                // The box is already ticked at this point, so cancel unticks it; confirm keeps it
                // ticked and saves.
                showTipDialog(
                    this,
                    "确认开启自动同意退货退款",
                    "开启后买家申请全额退货退款，将自动同意，并发送默认退货地址给买家",
                    "确认开启",
                    "取消",
                    false,
                    0,
                    cancel = {
                        bind.check2.isChecked = !bind.check2.isChecked
                    },
                    confirm = {
                        apiSetting(bind.check2)
                    }
                )
            } else {
                // Nothing is saved on this path, so both buttons untick the box; confirm also
                // opens the address editor.
                showTipDialog(
                    this,
                    "请先设置退货地址",
                    "退货地址将展示给买家，请务必设置正确的退货地址及联系人",
                    "去设置",
                    "取消",
                    false,
                    0,
                    cancel = {
                        bind.check2.isChecked = !bind.check2.isChecked
                    },
                    confirm = {
                        bind.check2.isChecked = !bind.check2.isChecked
                        startActivity(AddressEditActivity::class.java)
                    }
                )
            }
        }
    }

    /**
     * Sends the shipped flag first, then the unshipped flag. For example, check2 on and check1 off
     * sends (1, 0). On failure, only the box passed in is reverted.
     */
    private fun apiSetting(check: CheckBox) {
        showLoading()
        vm.refundSetting(
            if (bind.check2.isChecked) 1 else 0,
            if (bind.check1.isChecked) 1 else 0
        ) {
            dismissLoading()
            if (it) {
                ToastUtils.showShort("设置成功")
            } else {
                check.isChecked = !check.isChecked
            }
        }
    }
}
