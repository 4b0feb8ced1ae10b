/*
 * Shows a supply-chain cooperation agreement as a PDF page inside an embedded web view, in a
 * centered popup, and reports the user's answer through SupplyViewModel.supplyProtocol. The
 * companion show method builds the popup so that touching outside it or pressing back does not
 * close it. onCreate wires the buttons and then loads the page. When readProtocol is true, the
 * agree row and the button row are hidden, so only the close icon remains.
 */
package com.midevan.nbgys.ui.supply.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSupplyProtocolBinding
import com.midevan.nbgys.tools.utils.ext.bottomDialogFixHeight
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.supply.mvvm.SupplyViewModel
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class SupplyProtocolDialog(
    context: Context,
    val vm: SupplyViewModel,
    val readProtocol: Boolean
) : CenterPopupView(context) {

    private val bind by lazy {
        DialogSupplyProtocolBinding.bind(contentView)
    }
    /**
     * Each tap on the agree row flips this flag. It starts false, so confirm is refused until the
     * user opts in.
     */
    private var agreeProtocol = false
    override fun onCreate() {
        super.onCreate()
        bind.tvTitle.text = "供应链合作协议"
        bind.tvCancel.clickNoRepeat {
            // -1 sends refusal. The dialog closes only in the callback that supplyProtocol runs.
            vm.supplyProtocol(-1) {
                dismiss()
            }
        }
        bind.tvConfirm.clickNoRepeat {
            if (agreeProtocol) {
                // 1 sends agreement. It is reached only while agreeProtocol is true.
                vm.supplyProtocol(1) {
                    dismiss()
                }
            } else {
                ToastUtils.showShort("请先阅读协议并同意")
            }

        }
        bind.layoutAgreeProtocol.clickNoRepeat {
            agreeProtocol = !agreeProtocol
            bind.ivCheck.isSelected = agreeProtocol

        }

        bind.ivClose.clickNoRepeat {
            dismiss()
        }

        bind.layoutBtn.visibility = if (readProtocol) View.GONE else View.VISIBLE
        bind.layoutAgreeProtocol.visibility = if (readProtocol) View.GONE else View.VISIBLE

        setWebView()
    }

    private fun setWebView() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1f
        // The cast needs an Activity context, so show must be given one or a ClassCastException is
        // thrown.
        AgentWeb.with(context as Activity)//传入Activity or Fragment
            .setAgentWebParent(
                bind.webview,
                layoutParams
            )
            .useDefaultIndicator(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                ), 3
            )//使用默认进度条
            .createAgentWeb()
            .ready()
            .go("https://docs.example/pdfpage?url=https://files.example/pdf/%E5%95%86%E5%AE%B6%E4%BE%9B%E5%BA%94%E9%93%BE%E5%90%88%E4%BD%9C%E5%8D%8F%E8%AE%AE.pdf")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_supply_protocol
    }

    /**
     * The height comes from bottomDialogFixHeight rather than from the content.
     */
    override fun getPopupHeight(): Int {
        return bottomDialogFixHeight(context)
    }


    companion object {
        fun show(context: Context, vm: SupplyViewModel, readProtocol: Boolean) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SupplyProtocolDialog(context, vm, readProtocol))
                .show()
        }
    }
}
