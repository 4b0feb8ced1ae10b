/*
 * Shows the messaging conversation list. initView wires the conversation layout's click and delete
 * handlers, plus an adapter observer that switches the status layout between its empty and data
 * views. initData checks whether the app may post notifications; if not, it shows a dialog whose
 * action opens the system notification settings, falling back to the app details screen if that
 * launch throws. Each onResume reloads conversations and cancels the notification tagged "im",
 * while onResumeDate posts an unread-refresh event over the event bus.
 */
package com.midevan.nbgys.ui.message.fragment

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.MessageFragmentBinding
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.message.dialog.NotificationDialog
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import com.lishang.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout

class IMMessageFragment : BaseFragment() {
    private val vm by viewModels<MessageViewModel>()

    /**
     * Lazy because contentView only exists once the base class has inflated getLayoutId, so the
     * first access must come after that, as initView does.
     */
    private val bind by lazy {
        MessageFragmentBinding.bind(contentView)
    }
    private var mConversationListLayout: ConversationListLayout? = null

    private var notificationManager: NotificationManager? = null

    override fun initView() {
        bind.mConversationLayout.initDefault()
        // The list is read after initDefault; if it is null, none of the listeners or the observer
        // below get attached.
        mConversationListLayout = bind.mConversationLayout.conversationList
        mConversationListLayout?.let {

            // conversations of type 3 are neither opened nor deleted
            it.setOnItemClickListener { view, i, messageInfo ->
                if (messageInfo.type != 3) {
                    ChatActivity.startChat(mContext, messageInfo)
                }
            }

            it.setOnItemDeleteListener { view, i, info ->
                if (info.type != 3) {
                    bind.mConversationLayout.deleteConversation(i, info)
                }
            }

            bind.statusLayout.bindDataView(bind.mConversationLayout)

            // Runs on every full dataset change. A null adapter makes the comparison null == 0,
            // which is false, so DATA is shown rather than EMPTY.
            it.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    if (it.adapter?.itemCount == 0) {
                        bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                    } else {
                        bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                    }
                }
            })

        }
    }

    override fun initData() {
        // Checked on each initData call; when notifications are already enabled no dialog is
        // built.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            val builder = XPopup.Builder(mContext)
            val execute = object : NotificationDialog.OnNotificationExecute {
                override fun execute() {
                    val intent = Intent()
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context!!.packageName)
                        intent.putExtra(
                            Settings.EXTRA_CHANNEL_ID,
                            context!!.applicationInfo.uid
                        )
                        context!!.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        println(" cxx   pushPermission 有问题")
                        // The same intent is reused, so the NEW_TASK flag and the earlier extras
                        // stay on it; only the action and a package URI change.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", context!!.packageName, null)
                        intent.putExtra("com.android.settings.ApplicationPkgName", context!!.packageName)
                        context!!.startActivity(intent)
                    }
                }
            }
            // The dialog receives execute as its callback, so the settings launch happens only
            // through the dialog.
            builder.asCustom(NotificationDialog(mContext, execute)).show()
        }
    }

    override fun onResumeDate(isFirstLoad: Boolean) {
        // Posted on every resume the base class reports, whether or not isFirstLoad is true.
        EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG"))
    }

    override fun onResume() {
        super.onResume()
        bind.mConversationLayout.loadConversation()
        // The manager is looked up once and cached; if the cast yields null, the cancel below is
        // skipped and the lookup repeats next resume.
        if (notificationManager == null)
            notificationManager =
                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel("im", 520)
    }

    override fun getLayoutId() = R.layout.message_fragment

}
