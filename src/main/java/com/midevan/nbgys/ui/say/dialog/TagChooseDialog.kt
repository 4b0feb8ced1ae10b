/*
 * Lets the user pick up to three tags in a bottom sheet and reports their ids. onCreate copies the
 * given tags into tagList and shows them in a wrapping flexbox list, and the adapter's click
 * handler toggles selection on those copies. Commit passes the selected copies' tagId values to
 * chooseAction and dismisses, while close dismisses without calling it.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSayTagChooseBinding
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.say.adapter.FarmerTagAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class TagChooseDialog(
    context: Context,
    private var tags: List<TagModel>,
    private val chooseAction: (List<Long>) -> Unit,
) : BaseBottomPopupDialog(context) {
    private val bind: DialogSayTagChooseBinding by lazy { DialogSayTagChooseBinding.bind(bottomPopupContainer) }
    /**
     * Holds copies, so toggling never changes isSelected on the caller's TagModel objects.
     */
    private val tagList = arrayListOf<TagModel>()
    private val tagAdapter: FarmerTagAdapter  by lazy {
        FarmerTagAdapter().apply {
            this.setOnItemClickNoRepeat { adapter, _, position ->
                val models = (adapter as FarmerTagAdapter).data
                val model = adapter.getItem(position)
                // The toggle happens before counting: with three already selected, tapping a
                // fourth gives a count of 4, so it is set back to false and the row is not
                // refreshed.
                model.isSelected = !model.isSelected
                val choose = models.filter { it.isSelected }
                // At most 3 tags may be selected; undo the toggle otherwise
                if (choose.size >= 4) {
                    ToastUtils.showShort("最多可添加3个标签")
                    model.isSelected = false
                    return@setOnItemClickNoRepeat
                }
                adapter.notifyItemChanged(position)
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        bind.run {
            header.flClose.clickNoRepeat { dismiss() }
            header.tvDialogTitle.text = "标签"
            btnCommit.clickNoRepeat {
                // Ids come out in list order, and an empty list is passed when nothing is
                // selected.
                val chooseTagList = tagList.filter { it.isSelected }.map {it.tagId}
                chooseAction(chooseTagList)
                dismiss()
            }
        }
        tags.forEach {
            tagList.add(it.copy())
        }
        bind.rvTag.init(FlexboxLayoutManager(context), adapter = tagAdapter)
        tagAdapter.setNewInstance(tagList)
    }

    override fun getMaxHeight(): Int {
        // With an app height of 2000 px the sheet is at most 1500 px and, per getMinimumHeight, at
        // least 800 px tall.
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt()
    }

    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.4).toInt()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_say_tag_choose
    }

    companion object {
        fun show(
            context: Context,
            tags: List<TagModel>,
            chooseAction: (List<Long>) -> Unit,
        ) {
            XPopup.Builder(context).asCustom(TagChooseDialog(context,tags, chooseAction)).show()
        }
    }
}
