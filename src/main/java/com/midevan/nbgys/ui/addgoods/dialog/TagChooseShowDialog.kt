/*
 * Shows the selected tags in a shaded popup above an anchor view. Each row can be deleted or used
 * to look at its picture, and each of these is passed back to the caller through a callback.
 * Deleting a row marks the tag as not selected and removes it from the list, and onDismiss tells
 * the caller the popup has closed.
 */
package com.midevan.nbgys.ui.addgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogLableShowBinding
import com.midevan.nbgys.entry.goods.TagList
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.addgoods.adapter.LabelChooseShowAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class TagChooseShowDialog(
    context: Context,
    private var tags: ArrayList<TagList>,
    private val popuDismiss: () -> Unit,
    private val removeAction: () -> Unit,
    private val uploadPic: (TagList)->Unit
) : PartShadowPopupView(context) {

    private val bind by lazy {
        DialogLableShowBinding.bind(attachPopupContainer)
    }

    companion object {
        fun show(
            context: Context,
            view: View,
            tags: ArrayList<TagList>,
            popuDismiss: () -> Unit,
            removeAction: () -> Unit,
            uploadPic: (TagList)->Unit
        ) {
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Top)
                .asCustom(
                        TagChooseShowDialog(
                            context, tags,popuDismiss,removeAction,uploadPic
                        )
                )
                .show()
        }
    }

    /**
     * Created on first use inside onCreate, so the click listener is set up before the list is
     * filled.
     */
    private val adapter by lazy {
        LabelChooseShowAdapter()
            .apply {
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as TagList
                    when (view.id) {
                        R.id.iv_delete -> {
                            // Clears the selection flag before removing the row, so the tag object
                            // itself shows the deselection once removeAction runs.
                            item.isSelected = false
                            adapter.removeAt(position)
                            removeAction()
                        }
                        // Passes the tapped tag to uploadPic; the popup stays open.
                        R.id.tv_look_pic -> uploadPic(item)
                    }

                }
            }
    }


    override fun onCreate() {
        super.onCreate()

        bind.layoutHeader.ivClose.clickNoRepeat { dismiss() }
        bind.layoutHeader.tvTitle.text = "已选标签"

        bind.recyclerView.init(
            adapter = adapter
        )

        // Fills the list with the tags passed in. Later deletions change the adapter's data.
        adapter.setNewInstance(tags)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after every close, whether from the close button or from a tap outside.
        popuDismiss()
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 75% of the app height minus 60 dp. For an app height of 2000 px, that
        // is 1500 px minus the pixel size of 60 dp.
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt() - dp(60f, context)
    }

    override fun getImplLayoutId()= R.layout.dialog_lable_show
}
