/*
 * Shows a bottom popup with a confirm button and a vertical list of tappable text rows, one per
 * given string. Tapping a row passes its position and view to ClickOption.onClick, and the confirm
 * button calls onConfirm; both then close the dialog. The init block copies the constructor
 * arguments before onCreate builds the rows from them.
 */
package com.midevan.nbgys.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.BottomActionsheetViewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.setMediumStyle

class BottomActionSheetDialog(
    context: Context,
    confirmTitle: String,
    private var clickOption: ClickOption?,
    items: List<String>
) : BaseBottomPopupDialog(context) {

    /**
     * The binding is created on first use, in onCreate, after super.onCreate has run.
     */
    private val bind by lazy {
        BottomActionsheetViewBinding.bind(bottomPopupContainer)
    }

    private var confirmTitle: String = ""
    /**
     * The init block replaces this with a copy made by toMutableList, so the rows show the list as
     * it was at construction.
     */
    private var items: MutableList<String> = mutableListOf()

    override fun onCreate() {
        super.onCreate()
        bind.confirm.clickNoRepeat {
            clickOption?.onConfirm()
            dismiss()
        }
        bind.confirm.text = confirmTitle

        // Each row stores its index in its tag, and the click listener reads it back, so the first
        // string reports 0. The text is trimmed, so " Delete " shows as "Delete".
        items.forEachIndexed { index, s ->
            var plane: TextView =
                TextView(context)
            plane.text = s.trim()
            plane.tag = index
            plane.setTextColor(color(R.color.textPrimaryColor, context))
            plane.textSize = 16f
            plane.gravity = Gravity.CENTER
            plane.setMediumStyle()
            plane.setOnClickListener { view ->
                clickOption?.onClick(view.tag as Int, view)
                dismiss()
            }

            // Each row is 46dp high; at a density of 3 that is 138 px.
            var h = DisplayUtils.dip2px(context, 46f)
            var layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    h
                )
            bind.contentContainer.addView(plane, layoutParams)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_actionsheet_view
    }

    /**
     * This runs after the property initializers above it, so these values replace the empty
     * defaults.
     */
    init {
        this.confirmTitle = confirmTitle
        this.items = items.toMutableList()
    }

    interface ClickOption {
        fun onClick(index: Int, view: View)
        /**
         * The empty default means implementers only need to write onClick.
         */
        fun onConfirm() {}
    }
}
