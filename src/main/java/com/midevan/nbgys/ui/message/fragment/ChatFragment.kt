/*
 * A chat screen for a single conversation, whose ChatInfo arrives in the arguments under
 * "chatInfo". initView builds and customizes the chat layout, registers this fragment as a TIM
 * message listener (removed again in onDestroy) and attaches two layout listeners: one measures
 * the input bar once, the other keeps adjusting bottom padding for the soft keyboard. initData
 * binds the chat info and can send one custom message. Permission requests from the input bar go
 * through PermissionRequestFragment, and grants come back here to start capture or photo sending.
 */
package com.midevan.nbgys.ui.message.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionRequestFragment
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.MessageChatFragmentBinding
import com.midevan.nbgys.ui.message.helper.ChatLayoutHelper
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

/**
 * 聊天
 */
class ChatFragment : BaseFragment() , InputLayout.PermissionCheckListener,
    PermissionRequestFragment.PermissionListener,
    TIMMessageListener {
    private var marinTop: Int = 0
    private var mChatInfo: ChatInfo? = null
    private var notificationManager: NotificationManager? = null
    var helper: ChatLayoutHelper? = null
    private val bind by lazy { MessageChatFragmentBinding.bind(contentView) }
    /**
     * Holds 150 px only until the first layout pass replaces it with the measured input bar
     * height. ChatLayoutListener adds it to the keyboard padding.
     */
    private var inputLayoutHeight:Int = 150
    private val mChatListener = ChatLayoutListener()

    override fun getLayoutId(): Int = R.layout.message_chat_fragment

    override fun initView() {
        // If the fragment has no arguments bundle, arguments!! throws. If the bundle lacks a
        // ChatInfo, every setup step below is skipped.
        mChatInfo = arguments!!.getSerializable("chatInfo") as ChatInfo?
        if (mChatInfo == null) return
        bind.mChatLayout.initDefault()
        bind.mChatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                bind.mChatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {

            }

        })
        //自定义聊天界面样式
        helper = ChatLayoutHelper(mContext)
        // mChatInfo cannot be null here because of the early return above.
        helper!!.customizeChatLayout(bind.mChatLayout,mChatInfo!!.id)
        bind.mChatLayout. inputLayout.setPermissionCheckListener(this)
        //添加监听新消息
        TIMManager.getInstance().addMessageListener(this)
        bind.mChatLayout.inputLayout.viewTreeObserver.addOnGlobalLayoutListener (object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取输入框的高度
                inputLayoutHeight = bind.mChatLayout.inputLayout.height
                // The listener removes itself, so the input bar height is read once, on the first
                // layout pass.
                bind.mChatLayout.inputLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        //底部 margintop 10 dp
        marinTop = DisplayUtils.dp2px(requireContext(),10f)
        // This listener is never removed and runs on every layout change of the chat layout.
        bind.mChatLayout.viewTreeObserver.addOnGlobalLayoutListener ( mChatListener)
    }


    //清除状态栏消息通知
    private fun clearNotification() {
        if (null == notificationManager) {
            // The service is looked up once and the result is reused on later calls.
            notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        }
        // Cancels only the notification with tag "im" and id 520, and leaves any other
        // notification in place.
        notificationManager?.cancel("im", 520)
    }

    override fun initData() {
        val chatInfo = arguments
        //获取自定义消息
        val customMessage = chatInfo?.getString("CUSTOM_MSG")
        bind.mChatLayout.setChatInfo(mChatInfo)
        if (customMessage != null) {
            val info = MessageInfoUtil.buildCustomMessage(customMessage)
            bind.mChatLayout.sendMessage(info, false)
        }
    }

    override fun onPause() {
        super.onPause()
        //停止语音播放
        AudioPlayer.getInstance().stopPlay()
        LogUtils.d("ChatOnPause")
    }

    override fun onStop() {
        super.onStop()
        view?.clearFocus()
        LogUtils.d("ChatOnStop")
    }

    override fun onResume() {
        super.onResume()
        // Clearing the notification on every resume removes one that arrived while the screen was
        // hidden.
        clearNotification()
    }

    override fun onDestroyView() {
        LogUtils.d("ChatOnDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        LogUtils.d("ChatOnDestroy")
        TIMManager.getInstance().removeMessageListener(this)
        super.onDestroy()
    }

    override fun permissionDenied(requestCode: Int) {
    }

    /**
     * Only storage and camera permissions get a description bean. Any other permission in the list
     * is not forwarded. For example, [CAMERA, RECORD_AUDIO] produces a single bean for CAMERA,
     * while READ and WRITE storage each get their own bean.
     */
    override fun checkPermission(permission: MutableList<String>, requestCode: Int) {
        val permissionDescBeans: MutableList<PermissionDescBean> = ArrayList()
        permission.forEach {
            if (it == Manifest.permission.READ_EXTERNAL_STORAGE || it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                permissionDescBeans.add(PermissionDescBean(it, "访问文件权限使用说明:\n用于IM聊天发送文件等场景"))
            }
            if (it == Manifest.permission.CAMERA) {
                permissionDescBeans.add(PermissionDescBean(it, "访问相机权限使用说明:\n用于IM聊天发送相片等场景"))
            }
        }
        PermissionRequestFragment.requestPermission(
            childFragmentManager,
            requestCode,
            this,
            *permissionDescBeans.toTypedArray()
        )
    }

    override fun permissionGranTed(requestCode: Int) {
        // Request code 888 starts camera capture and 889 sends a photo. Any other code does
        // nothing.
        when (requestCode) {
            888 -> {
                bind.mChatLayout.inputLayout.capture()
            }
            889 -> {
                bind.mChatLayout.inputLayout.sendPhoto()
            }
        }

    }

    override fun onNewMessages(msgs: List<TIMMessage>): Boolean {
        if (bind.mChatLayout != null) {
            for (msg in msgs) {
                // Only messages whose sender is the current conversation's peer are marked read.
                // The notification is cleared for every batch that arrives, whoever sent it.
                if (bind.mChatLayout.chatManager.mCurrentConversation.peer == msg.sender) {
                    bind.mChatLayout.chatManager.mCurrentConversation.setReadMessage(msg, null)
                }
            }
            clearNotification()
        }
        return false
    }

    /**
     * Declared inner so it can read bind, inputLayoutHeight and marinTop from the fragment.
     */
    inner class ChatLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            bind.mChatLayout ?: return
            val rect = Rect()
            bind.mChatLayout.getWindowVisibleDisplayFrame(rect)
            //计算出可见屏幕的高度
            val displayHight = rect.height()
            //获得聊天布局的高度
            val hight = bind.mChatLayout.getHeight()
            //获得键盘高度
            val keyboardHeight = hight - displayHight

            if (keyboardHeight > 100) { //说明键盘是弹出状态
                bind.mChatLayout.setPadding(0,0,0,keyboardHeight + inputLayoutHeight - marinTop)
            } else { //说明键盘是隐藏状态
                // A difference of 100 or less counts as the keyboard being hidden, and the padding
                // is reset.
                bind.mChatLayout.setPadding(0,0,0,0)
            }
        }
    }

}
