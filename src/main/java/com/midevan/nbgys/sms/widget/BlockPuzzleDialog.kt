/*
 * Shows a slider-puzzle popup whose challenge comes from the login view model. When the popup is
 * created, it loads a challenge, decodes both images into the drag view and registers the drag
 * listener. When a drag is reported, the slider offset is encrypted and submitted. On success, the
 * caller's callback runs and the popup closes; on failure, a new challenge is loaded. The key and
 * token from the latest load are shared with the check, so a check is only meaningful after a
 * successful load.
 */
package com.midevan.nbgys.sms.widget

import android.content.Context
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogBlockPuzzleBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.login.mvvm.LoginViewModel
import com.midevan.sms_verification.sms.model.Point
import com.midevan.sms_verification.sms.utils.AESUtil
import com.midevan.sms_verification.sms.utils.ImageUtil
import com.midevan.sms_verification.sms.widget.DragImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class BlockPuzzleDialog(
    context: Context,
    val vm: LoginViewModel,
    val mobile: String,
    private val scene: String,
    val success: () -> Unit,
) :
    CenterPopupView(context) {
    /**
     * Binds lazily to the popup container, so it must not be touched before the layout exists in
     * onCreate.
     */
    private val bind by lazy { DialogBlockPuzzleBinding.bind(centerPopupContainer) }
    private var baseImageBase64: String = ""
    private var slideImageBase64: String = ""
    /**
     * Both this and token are overwritten by each successful load, and every check uses the latest
     * pair.
     */
    private var key: String = ""
    private var token: String = ""

    override fun onCreate() {
        super.onCreate()
        bind.ivClose.clickNoRepeat { dismiss() }
        bind.ivRefresh.clickNoRepeat {
            getGraphData()
        }
        getGraphData()
    }

    private fun getGraphData() {
        // Covers the puzzle with the progress overlay until the view model's callback returns.
        bind.rlPb.isVisible=true
        vm.getGraph(mobile) {
            bind.rlPb.isVisible=false
            it?.let {
                baseImageBase64 = it.originalImageBase64
                slideImageBase64 = it.jigsawImageBase64
                key = it.secretKey
                token = it.token
                // The !! throws if either base64 string fails to decode to a bitmap.
                bind.dragView.setUp(
                    ImageUtil.base64ToBitmap(baseImageBase64)!!,
                    ImageUtil.base64ToBitmap(slideImageBase64)!!
                )
                bind.dragView.setSBUnMove(true)
                initEvent()
            }?:let {
                bind.dragView.setSBUnMove(false)
            }
        }

    }


    private fun checkCaptcha(sliderXMoved: Double) {
        // Reads key once, so the same value both encrypts the point and is sent with it.
        val k = key
        // Only x carries the answer and y is fixed; for example, a slider at 120.5 sends encrypted
        // JSON for Point(120.5, 5.0).
        val point = Point(sliderXMoved, 5.0)
        val en = Gson().toJson(point).toString()
        val data: String = AESUtil.encode(en,k)
        vm.getGraphSms(mobile, data,k,token, scene) {
            if (it) {
                bind.dragView.ok()
                success.invoke()
                dismiss()
            } else {
                // A wrong answer triggers a fresh challenge, so each challenge gets one attempt.
                bind.dragView.fail()
                getGraphData()
            }
        }
    }


    fun initEvent() {
        bind.dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onDrag(position: Double) {
                checkCaptcha(position);
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_puzzle
    }

    companion object {
        fun show(
            context: Context,
            vm: LoginViewModel,
            mobile: String,
            scene: String,
            success: () -> Unit
        ) {
            // Outside taps cannot close the popup, but the back key can.
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true)
                .asCustom(BlockPuzzleDialog(context, vm, mobile, scene, success))
                .show()
        }
    }
}
