/*
 * Shows a centered pop-up holding a QR code image inside a thin, rounded, green border; a long
 * press on the image saves it to the gallery and shows a confirmation toast.
 */
package com.midevan.nbgys.ui.home.dialog

import android.content.Context
import android.graphics.Color
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.common.utils.ViewUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLoanQrcodeBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * <pre>
 *     desc   : 二维码弹窗
 * </pre>
 */
class LoanQRCodeDialog(context: Context) : CenterPopupView(context) {

    private lateinit var bind: DialogLoanQrcodeBinding

    override fun getImplLayoutId() = R.layout.dialog_loan_qrcode

    override fun onCreate() {
        super.onCreate()
        bind = DialogLoanQrcodeBinding.bind(contentView)
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        // ShapeCreator applies the border directly to the image view, as a stroke 1 wide with
        // corner radius 8 in the parsed ARGB colour.
        ShapeCreator.create()
            .setStrokeWidth(1)
            .setCornerRadius(8f)
            .setStrokeColor(Color.parseColor("#FF599C56"))
            .into(bind.ivQrcode)

        bind.ivQrcode.setOnLongClickListener {
            //长按保存图片
            SavePhotoUtils.saveImageToGallery(context, ViewUtils.getViewBp(bind.ivQrcode))
            ToastUtils.showShort("图片已保存")
            // Returning true consumes the long press, so an ordinary click does not also fire
            // afterwards.
            true
        }

    }

    companion object {
        /**
         * Each call builds a new dialog instance with XPopup's default builder options.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .asCustom(LoanQRCodeDialog(context))
                .show()
        }
    }

}
