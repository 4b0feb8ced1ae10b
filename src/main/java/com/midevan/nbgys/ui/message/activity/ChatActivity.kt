/*
 * Opens a one-to-one or group IM chat screen, either from a ChatInfo passed in the intent or from
 * a phone-vendor offline push notification. chatIntent runs on create and on every new intent. It
 * looks for push extras in the layout the device brand uses. When it finds a payload, onPushInfo
 * auto-logs the stored user into the IM SDK and then either opens a chat or hands off to
 * MainActivity; otherwise initChatInfo reads the ChatInfo directly. initChatInfo hosts a
 * ChatFragment with the same bundle and records the open chat id in ChatMessageHelper until
 * onDestroy clears it. The isPush flag, set by onPushInfo, makes finish and back go to
 * MainActivity instead of simply closing.
 */
package com.midevan.nbgys.ui.message.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.JsonObject
import com.midevan.common.dialog.BottomSheetDialog
import com.midevan.common.utils.ALog
import com.midevan.common.utils.GsonUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.message.data.PushInfo
import com.midevan.nbgys.ui.message.fragment.ChatFragment
import com.midevan.nbgys.ui.message.helper.ChatMessageHelper
import com.leaf.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.imsdk.utils.IMFunc
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.xiaomi.mipush.sdk.MiPushMessage

class ChatActivity : BaseActivity() {
    /**
     * Created again by each initChatInfo call; the replace transaction swaps out any fragment from
     * an earlier intent.
     */
    private var mChatFragment: ChatFragment? = null
    /**
     * Chat being shown: read from the bundle by initChatInfo, or built by the type-1 push branch
     * and then put back into a bundle.
     */
    private var mChatInfo: ChatInfo? = null
    /**
     * True once a push payload was handled; finish and onBackPressed check it so leaving a
     * push-opened chat lands in MainActivity.
     */
    private var isPush = false

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.message_chat_activity
    }

    override fun finish() {
        // The flag is cleared before startSplashActivity, whose own finish() call then sees false
        // and reaches super.finish(), so the two methods do not call each other forever.
        if (isPush) {
            isPush = false
            startSplashActivity()
        } else {
            super.finish()
        }
    }

    override fun onBackPressed() {
        // Back follows the same push rule as finish; without a push the default back handling
        // runs.
        if (isPush) {
            isPush = false
            startSplashActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //竖屏
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        // Routing runs after super.onCreate because initChatInfo commits a fragment and sets the
        // title bar.
        chatIntent()
    }

    private fun chatIntent() {
        var bundle = intent.extras
        // With no extras only deep-link query parameters are logged and MainActivity is opened; no
        // chat is built.
        if (bundle == null) {
            val uri = intent.data
            if (uri != null) {
                val params = uri.queryParameterNames
                params?.forEach {
                    ALog.e("ChatActivity", "oppo push scheme url key: " + it + " value: " + uri.getQueryParameter(it))
                }
            }
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            return
        }
        // Each brand branch that finds a push payload hands it to onPushInfo and returns; a branch
        // that finds none falls through to initChatInfo, which treats the extras as a normal
        // launch from startChat.
        if (IMFunc.isBrandXiaoMi()) { // 小米离线推送
            // Xiaomi passes the whole MiPushMessage under key_message, with the custom payload in
            // its extra map under ext.
            val message = bundle.getSerializable("key_message") as MiPushMessage?
            if (message != null) {
                val extra = message.extra
                // A Xiaomi message without ext goes straight to MainActivity; a missing
                // key_message instead falls through to initChatInfo.
                if (extra["ext"] == null) {
                    startSplashActivity()
                    return
                }
                val ext = extra["ext"]
                ALog.e("ChatActivity", "MI push custom data ext: $ext")
                onPushInfo(ext!!, message.title)
                return
            }
        } else if (IMFunc.isBrandOppo()) { // OPPO离线推送
            // OPPO sends type and ext as separate string extras; type defaults to "0", which
            // counts as no push.
            val type = bundle.getString("type", "0")
            val ext = bundle.getString("ext")
            ALog.e("type:$type ext:$ext")
            if (!TextUtils.isEmpty(type) && type != "0") {
                if (!TextUtils.isEmpty(ext)) {
                    // Both fields are wrapped into one JSON object, e.g. type "1" and ext {...}
                    // become {"type":"1","ext":"{...}"}, so onPushInfo can parse it as PushInfo
                    // like the other brands' ext string.
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", type)
                    jsonObject.addProperty("ext", ext)
                    onPushInfo(jsonObject.toString(), bundle["title"] as String?)
                    return
                }
            }
        } else { // 华为、魅族离线推送
            // Other brands put the JSON payload directly in the ext string extra; every extra is
            // logged as well.
            val ext = bundle.getString("ext")
            ALog.e("ChatActivity", "huawei or meizu push custom data ext: $ext")
            val keySet = bundle.keySet()
            keySet.forEach {
                ALog.e("ChatActivity", "hpush custom data key: " + it + "  value: " + bundle.get(it))
            }
            if (!TextUtils.isEmpty(ext)) {
                onPushInfo(ext!!, bundle["title"] as String?)
                return
            }
        }

        // Reached only when no push payload was found.
        initChatInfo(bundle)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before chatIntent, which reads intent; otherwise the old launch
        // extras would be routed again.
        setIntent(intent)
        chatIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the id recorded by initChatInfo once this screen is gone.
        ChatMessageHelper.setCurrentChatUserId(null)
    }

    override fun initData() {
    }

    private fun initChatInfo(bundle: Bundle) {
        mChatInfo = bundle.getSerializable(CHAT_INFO) as ChatInfo?
        if (mChatInfo == null) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        mChatFragment = ChatFragment()
        // The fragment gets the whole bundle as arguments, so CHAT_INFO and any CUSTOM_MSG extra
        // reach it.
        mChatFragment!!.arguments = bundle
        // commitAllowingStateLoss lets this run from onNewIntent or the IM login callback even
        // after state was saved, at the cost of the transaction not being restored.
        supportFragmentManager.beginTransaction().replace(R.id.chat_fragment, mChatFragment!!).commitAllowingStateLoss()
        // Marks this chat as the current one; onDestroy sets it back to null.
        ChatMessageHelper.setCurrentChatUserId(mChatInfo!!.id)

        mTitleBar?.setTitle(mChatInfo?.chatName)

    }

    private fun onPushInfo(ext: String, title: String?) {
        // Set first, so every exit below, including failures, ends in MainActivity through finish.
        isPush = true
        if (ext.isEmpty()) {
            startSplashActivity()
            return
        }


        val info = GsonUtils.fromJson(ext, PushInfo::class.java)
        // Only a locally logged-in user with stored info is auto-logged into IM; any other case
        // goes to MainActivity.
        if (DBUserManager.isLogin()) {
            val userInfo = DBUserManager.getUserInfo()
            if (userInfo != null) {
                // Routing happens in the async callback, only after auto-login with the stored
                // im_identifier succeeds.
                TIMManager.getInstance().autoLogin(userInfo.im_identifier, object : TIMCallBack {
                    override fun onSuccess() { //已登录，跳转到会话
                        when (info.type) {
                            // Type 1 opens a chat: info.ext is parsed again as a Sender.
                            1 -> {
                                val sender = GsonUtils.fromJson(info.ext, PushInfo.Sender::class.java)
                                // With an empty senderId, mChatInfo keeps its earlier value; if
                                // that is null, initChatInfo falls back to MainActivity.
                                if (!TextUtils.isEmpty(sender.senderId)) {
                                    mChatInfo = ChatInfo()
                                    mChatInfo!!.id = sender.senderId
                                    mChatInfo!!.chatName = sender.nickname
                                    // Sender type 2 gives a group conversation; any other value
                                    // gives a one-to-one chat.
                                    mChatInfo!!.type = if (sender.type == 2) TIMConversationType.Group else TIMConversationType.C2C
                                }
                                val bundle = Bundle()
                                // The push title replaces the sender's nickname as the chat name.
                                mChatInfo?.chatName = title
                                bundle.putSerializable(CHAT_INFO, mChatInfo)
                                initChatInfo(bundle)

                            }
                            // Types 2 to 6 go to MainActivity with push=true and the type shifted
                            // down by one, e.g. type 4 is passed as 3.
                            2, 3, 4, 5, 6 -> startSplashActivity(true, info.type)
                            else -> startSplashActivity()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        ALog.e("auto login error:" + code + "  " + msg)
                        startSplashActivity()
                    }

                })
            } else {
                startSplashActivity()
            }

        } else {
            startSplashActivity()
        }
    }

    /**
     * Opens MainActivity and closes this screen; the push flag and shifted type are added only
     * when sys is true, so the defaults give a plain launch.
     */
    private fun startSplashActivity(sys: Boolean = false, type: Int = 0) {
        val intent = Intent(this, MainActivity::class.java)
        if (sys) {
            intent.putExtra("push", sys)
            intent.putExtra("type", type - 1)
        }
        startActivity(intent)
        finish()
    }

    private fun showMoreDialog() {
        val dialog = BottomSheetDialog(this).setStringData(arrayOf("举报", "拉黑", "取消")).setShowLine(true)
            .setOnSelectListener(object : BottomSheetDialog.OnSelectListener {
                override fun onItem(position: Int, arry: Array<out String>?) {
                    when (position) {
                        0 -> showReportDialog()
                        1 -> {
                            //加入黑名单
                            val id = mChatInfo!!.id
                            TIMFriendshipManager.getInstance()
                                .addBlackList(arrayListOf(id), object : TIMValueCallBack<List<TIMFriendResult>> {
                                    override fun onError(code: Int, msg: String) {
                                        ALog.e("code:$code,msg$msg")
                                        showToast("加入")
                                    }

                                    override fun onSuccess(results: List<TIMFriendResult>) {
                                        showToast("已加入黑名单")
                                        ConversationManagerKit.getInstance().deleteConversation(id, false)
                                        finish()
                                    }
                                })
                        }
                    }
                }
            })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun showReportDialog() {
        val dialog = BottomSheetDialog(this)
            .setStringData(arrayOf("广告、推销", "不友善行为", "色情欺诈", "其他", "取消"))
            .setShowLine(true)
            .setOnSelectListener(object : BottomSheetDialog.OnSelectListener {
                override fun onItem(position: Int, arry: Array<out String>?) {
                    // 最后一项为取消
                    when (position) {
                        4 -> {
                            return
                        }
                    }
                    showLoading("请稍等...")
                    dismissLoading()
                    showToast("举报成功，我们会尽快处理")
                }
            })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    companion object {
        /**
         * Extra key under which startChat, initChatInfo and the push path store the serialized
         * ChatInfo.
         */
        const val CHAT_INFO = "chatInfo"

        /**
         * 启动聊天
         *
         * @param context
         * @param conversationInfo
         */
        fun startChat(context: Context, conversationInfo: ConversationInfo, custom: String? = null) {
            // Copies the group flag, id and title from the conversation into a ChatInfo;
            // CUSTOM_MSG is added only when custom is non-null.
            val chatInfo = ChatInfo()
            chatInfo.type = if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
            chatInfo.id = conversationInfo.id
            chatInfo.chatName = conversationInfo.title
            val chatIntent = Intent(context, ChatActivity::class.java)
            chatIntent.putExtra(CHAT_INFO, chatInfo)
            if (custom != null) chatIntent.putExtra("CUSTOM_MSG", custom)
            context.startActivity(chatIntent)
        }

        /**
         * 启动聊天
         *
         * @param context
         */
        fun go(context: Context, title: String, identifier: String, isGroup: Boolean = false, custom: String? = null) {
            // Builds a minimal ConversationInfo so callers with only an id and a title can use
            // startChat; isGroup defaults to a one-to-one chat.
            val conversationInfo = ConversationInfo()
            conversationInfo.isGroup = isGroup
            conversationInfo.id = identifier
            conversationInfo.title = title
            startChat(context, conversationInfo, custom)
        }
    }

}
