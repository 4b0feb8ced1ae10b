/*
 * Runs the seller's agree flow for one after-sale request and calls reload when the agree request
 * answers. An exchange request first shows ConfirmExchangeShoppingDialog. A refund then gets a
 * confirm prompt whose wording depends on refundType and refundStatus. A return first fetches the
 * return addresses and picks one in AddressChooseDialog before AfterSaleViewModel.agreeApply is
 * called. The chosen address id is kept in this instance, so a later agree starts with it marked.
 */
package com.midevan.nbgys.ui.aftersale.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.aftersale.data.AfterSaleInfoModel
import com.midevan.nbgys.ui.aftersale.dialog.AddressChooseDialog
import com.midevan.nbgys.ui.aftersale.fragment.ConfirmExchangeShoppingDialog
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.mine.address.AddressEditActivity

/**
 * 同意售后: the rule of the detail screen, which the after-sale list uses too. reload runs once the
 * agree request has answered.
 */
class AfterSaleAgree(
    private val activity: FragmentActivity,
    private val afterSaleViewModel: AfterSaleViewModel,
    private val reload: () -> Unit
) {

    /**
     * The address picked last in this instance; it stays null until the first pick.
     */
    private var refundAddressId: String? = null

    fun agreeApply(refundDetail: AfterSaleInfoModel, isRefund: Boolean) {
        // Only an exact true shows the exchange dialog; null and false go straight to the confirm
        // step.
        if (refundDetail.exchangeMainGoodsOrNot == true) {
            val dialog = ConfirmExchangeShoppingDialog()
            // The flow goes on only through the dialog's confirm action.
            dialog.confirmCLickAction = {
                showConfirmDialog(refundDetail, isRefund)
            }
            dialog.show(activity.supportFragmentManager, "ConfirmExchangeShoppingDialog")
        } else {
            showConfirmDialog(refundDetail, isRefund)
        }
    }

    private fun showConfirmDialog(refundDetail: AfterSaleInfoModel, isRefund: Boolean) {
        val refundId = refundDetail.refundId
        if (isRefund) {
            var msg: String
            var title: String
            // refundType is checked before refundStatus, so type 1 or 3 always gets the first
            // wording, even with status 12.
            if (refundDetail.refundType == 1 || refundDetail.refundType == 3) {
                msg = "同意后，将直接退款给用户${refundDetail.applyRefundFee}元。"
                title = "确认同意仅退款"
            } else if (refundDetail.refundStatus == 12) {
                msg =
                    "同意后将直接退款给用户${refundDetail.applyRefundFee}元，请务必谨慎操作，以免造成损失。"
                title = "买家未寄回商品，确认退款吗?"
            } else {
                msg =
                    "请务必确认退货商品没问题后再操作。同意后，将直接退款给用户${refundDetail.applyRefundFee}元。"
                title = "确认退款给买家"
            }
            // For status 4 or 14 the last character, the closing 。 of each message, is dropped and
            // a note is appended. Example: "…100元。" becomes "…100元，平台介入申请将自动关闭".
            if (refundDetail.refundStatus == 4 || refundDetail.refundStatus == 14) {
                msg = msg.subSequence(0, msg.lastIndex).toString() + "，平台介入申请将自动关闭"
            }
            activity.showTipDialog(title, msg, "同意退款", "取消") {
                // No address id is sent here, and reload runs whatever Boolean the request
                // reports.
                afterSaleViewModel.agreeApply(refundId, applyRefundFee = refundDetail.applyRefundFee) {
                    reload()
                }

            }
        } else {
            afterSaleViewModel.getAddressList(refundId) {
                // With no address, the prompt only opens AddressEditActivity and does not reload,
                // so agreeing needs another tap after an address is added.
                if (it.isNullOrEmpty()) {
                    activity.showTipDialog(
                        "请先设置退货地址",
                        "退货地址将展示给买家，请务必设置正确的退货地址及联系人",
                        "去设置",
                        "取消"
                    ) {
                        activity.startActivity(Intent(activity, AddressEditActivity::class.java))
                    }
                } else {
                    // Marks the earlier pick as selected on the fetched models before they reach
                    // the dialog; if no id matches, the list stays as the server sent it.
                    it.find { it.id == refundAddressId }?.isSelected = true
                    AddressChooseDialog.show(activity, it.toMutableList()) { id ->
                        refundAddressId = id
                        afterSaleViewModel.agreeApply(
                            refundId,
                            refundAddressId,
                            refundDetail.applyRefundFee
                        ) {
                            reload()
                        }

                    }
                }
            }

        }
    }
}
