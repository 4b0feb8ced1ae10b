/*
 * Shows a menu of three coupon types as styled cards, each with its own create button, plus a
 * cancel button. All shapes are painted from code in initView rather than taken from the layout.
 * Each create button opens CouponCreateOrEditActivity with a fixed integer and then closes the
 * dialog; cancel only closes it.
 */
package com.midevan.nbgys.ui.coupon.fragment

import android.graphics.Color
import android.view.View
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseDialogFragment
import com.midevan.nbgys.databinding.DialogCreateCouponMenuBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.coupon.activity.CouponCreateOrEditActivity

class CreateCouponMenuDialog : BaseDialogFragment(R.layout.dialog_create_coupon_menu) {

    /**
     * Assigned in initView, so reading it before initView has run throws.
     */
    private lateinit var bind: DialogCreateCouponMenuBinding

    override fun initView(view: View) {
        super.initView(view)
        // Binds to the view the base class inflated from the layout passed to its constructor;
        // super.initView runs first.
        bind = DialogCreateCouponMenuBinding.bind(view)
        // The three cards share a 1-pixel stroke and a 12 radius, differ only in stroke and
        // gradient start colour, and all fade to the same pale end colour.
        ShapeCreator.create()
            .setStrokeWidth(1)
            .setCornerRadius(12f)
            .setStrokeColor(Color.parseColor("#FFFFDAA9"))
            .setGradientStartColor(Color.parseColor("#FFFFE1B4"))
            .setGradientEndColor(Color.parseColor("#FFFFF8E3"))
            .into(bind.menu0)

        ShapeCreator.create()
            .setStrokeWidth(1)
            .setCornerRadius(12f)
            .setStrokeColor(Color.parseColor("#FFFFB4B4"))
            .setGradientStartColor(Color.parseColor("#FFFFB4B4"))
            .setGradientEndColor(Color.parseColor("#FFFFF8E3"))
            .into(bind.menu1)

        ShapeCreator.create()
            .setStrokeWidth(1)
            .setCornerRadius(12f)
            .setStrokeColor(Color.parseColor("#FFFFC4A3"))
            .setGradientStartColor(Color.parseColor("#FFFFC4A3"))
            .setGradientEndColor(Color.parseColor("#FFFFF8E3"))
            .into(bind.menu2)

        // The three create buttons get identical orange-to-red gradients with a 19.5 radius.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FFFF7C00"))
            .setGradientEndColor(Color.parseColor("#FFFF123B"))
            .setCornerRadius(19.5f)
            .into(bind.btnCreate0)

        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FFFF7C00"))
            .setGradientEndColor(Color.parseColor("#FFFF123B"))
            .setCornerRadius(19.5f)
            .into(bind.btnCreate1)

        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FFFF7C00"))
            .setGradientEndColor(Color.parseColor("#FFFF123B"))
            .setCornerRadius(19.5f)
            .into(bind.btnCreate2)

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#1A999999"))
            .setCornerRadius(22f)
            .into(bind.btnCancel)

        // clickNoRepeat filters rapid repeated taps so one press starts one activity; the activity
        // is launched before dismiss, while the fragment can still supply requireContext.
        bind.btnCreate0.clickNoRepeat {
            CouponCreateOrEditActivity.go(requireContext(), 0)
            dismiss()
        }
        bind.btnCreate1.clickNoRepeat {
            CouponCreateOrEditActivity.go(requireContext(), 2)
            dismiss()
        }
        bind.btnCreate2.clickNoRepeat {
            CouponCreateOrEditActivity.go(requireContext(), 1)
            dismiss()
        }
        // Cancel starts nothing and only closes the dialog.
        bind.btnCancel.clickNoRepeat {
            dismiss()
        }
    }
}
