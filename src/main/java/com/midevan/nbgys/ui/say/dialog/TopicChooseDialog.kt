/*
 * Shows a bottom popup that lists topics and has a commit button. The companion show builds the
 * popup through XPopup, and onCreate wires the close button, the title, the commit button and the
 * list. The height overrides keep the popup between 40% and 75% of the app height.
 */
package com.midevan.nbgys.ui.say.dialog

import android.content.Context

import com.midevan.common.widget.BaseBottomPopupDialog
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogSayTopicChooseBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.say.adapter.TopicChooseAdapter
import com.midevan.nbgys.ui.say.data.TopicInfoModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * @Description: 选择话题
 */
class TopicChooseDialog(context: Context,private val topics:List<TopicInfoModel>,private val chooseAction:()->Unit) : BaseBottomPopupDialog(context) {

    /**
     * Lazy, so bottomPopupContainer is read only when onCreate first uses the binding.
     */
    private val bind by lazy { DialogSayTopicChooseBinding.bind(bottomPopupContainer)  }
    private val adapter by lazy { TopicChooseAdapter() }

    override fun onCreate() {
        super.onCreate()
        bind.header.flClose.clickNoRepeat{dismiss()}
        bind.header.tvDialogTitle.text = "话题"
        // The popup is dismissed before chooseAction runs, and the callback receives no selected
        // topic.
        bind.btnCommit.clickNoRepeat{
            dismiss()
            chooseAction()
        }
        bind.rvTopic.init(adapter=adapter)
        // Only the first five topics are shown
        adapter.setNewInstance(topics.take(5).toMutableList())
    }

    override fun getMaxHeight(): Int {
        // With an app height of 2000 px, this gives 1500 px and the minimum below gives 800 px.
        return (XPopupUtils.getAppHeight(context) * 0.75).toInt()
    }

    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.4).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_say_topic_choose
    }

    companion object{
        /**
         * Each call creates a new dialog instance.
         */
        fun show(context: Context,topics:List<TopicInfoModel>,chooseAction:()->Unit) {
            XPopup.Builder(context)
                .asCustom(TopicChooseDialog(context, topics, chooseAction))
                .show()
        }
    }

}
