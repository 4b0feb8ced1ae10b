/*
 * Shows a centered popup that asks the user to accept the privacy terms before going on. Each of
 * its two buttons runs the caller's callback and then closes the popup. The description text holds
 * two tappable links, each opening an agreement page through an ACTION_VIEW intent. showDialog
 * turns off back-press and outside-tap dismissal, so only a button can close it.
 */
package com.midevan.nbgys.ui.login.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.databinding.ActivityGuideDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class GuideDialog(
    context: Context,
    private val noCallback: () -> Unit,
    val callback: () -> Unit
) : CenterPopupView(context) {

    /**
     * Deferred until first use in onCreate, after contentView has been inflated from
     * getImplLayoutId.
     */
    private val bind by lazy {
        ActivityGuideDialogBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.activity_guide_dialog

    override fun onCreate() {
        super.onCreate()

        // Each handler runs its callback before dismiss, so the callback sees the popup still
        // showing.
        bind.txtNo.setOnClickListener {
            noCallback()
            dismiss()
        }
        bind.txtYes.setOnClickListener {
            callback()
            dismiss()
        }

        ShapeCreator.create().setCornerRadius(4f)
            .setSolidColor(Color.WHITE)
            .into(bind.viewBg)

        SpannableHelper.bind(bind.txtDesc)
            .add("依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。因此请您务必仔细阅读")
            .add("《农博商家版隐私权声明》").setTextColor(0xFF039B13.toInt())
            .setClick {
                // The URL is built anew on every tap, from Constants.initWebUrl() plus a fixed
                // path.
                val uri = Uri.parse(Constants.initWebUrl() + "/business/privacyPolicy")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            .add("、")
            .add("《服务协议》").setTextColor(0xFF039B13.toInt())
            .setClick {
                val uri = Uri.parse(Constants.initWebUrl() + "/business/serviceAgreement")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            .add("，并确保您已全部了解关于您个人信息的收集使用规则。")
            .show()
    }

    companion object {
        fun showDialog(
            context: Context?,
            noCallback: () -> Unit,
            callback: () -> Unit
        ) {
            // The context!! below throws NullPointerException when the caller passes null.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(GuideDialog(context!!, noCallback, callback))
                .show()
        }
    }
}
