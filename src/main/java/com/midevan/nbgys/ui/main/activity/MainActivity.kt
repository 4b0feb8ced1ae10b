/*
 * Hosts the three main pages in a ViewPager2 with swiping turned off, driven by the bottom tabs:
 * position 0 is home, 1 is messages and 2 is mine. Startup starts the Unicorn SDK, calls
 * TIMLoginHelper.login, uploads the push client ID and routes the launch intent. Later intents
 * arrive through onNewIntent and take the same route. The messages tab title shows the total IM
 * unread count, recomputed in initData and on refresh events.
 */
package com.midevan.nbgys.ui.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.SimpleFragmentsStateAdapter
import com.midevan.nbgys.databinding.MainRuralActivityBinding
import com.midevan.nbgys.entry.eventBus.FLAG_REFRESH_UNREAD_MSG
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.tools.getui.GeTuiManager
import com.midevan.nbgys.tools.utils.msg.ReceiveIMMSGListener
import com.midevan.nbgys.tools.utils.msg.bindImMsgObserver
import com.midevan.nbgys.tools.utils.msg.dealMsg
import com.midevan.nbgys.ui.appupdate.AppUpdateViewModel
import com.midevan.nbgys.ui.chat.TIMLoginHelper
import com.midevan.nbgys.ui.home.fragment.HomeFragment
import com.midevan.nbgys.ui.main.adapter.TabLayoutAdapterHelper
import com.midevan.nbgys.ui.message.activity.NoticeActivity
import com.midevan.nbgys.ui.message.fragment.NewsFragment
import com.midevan.nbgys.ui.mine.fragment.MineFragment
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.imsdk.TIMManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.system.exitProcess

/**
 * 主页：首页、消息、我的。
 * extras: "TAG"="re_login" 刚登录（登录页已上传个推 clientId）；"push"=true + "type" 推送打开，切到消息并打开对应通知；"from"=1 填写企业信息后回到首页。
 */
class MainActivity : BaseActivity() {
    private var exitTime = 0L
    private val bind by lazy { MainRuralActivityBinding.bind(contentView) }
    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    override fun getLayoutId() = R.layout.main_rural_activity

    override fun isShowTitleBar() = false

    override fun isEventBus() = true

    override fun initView() {
        bind.viewPager.adapter = SimpleFragmentsStateAdapter(supportFragmentManager, lifecycle, listOf(HomeFragment(), NewsFragment(), MineFragment()))
        bind.viewPager.isUserInputEnabled = false
        TabLayoutAdapterHelper(bind.tabLayout).apply {
            setOnTabSelectedListener(object : TabLayoutAdapterHelper.OnTabSelectedListener {
                // Pages switch without animation when a tab is selected. Positions line up because
                // tabs and fragments are added in the same order.
                override fun onSelect(position: Int) = bind.viewPager.setCurrentItem(position, false)
            })
            create()
        }
        // The Unicorn SDK is initialized on a plain background thread, off the main thread.
        Thread { Unicorn.initSdk() }.start()
        TIMLoginHelper.login()
        if (intent.getStringExtra("TAG") != "re_login") GeTuiManager.uploadClientId()
        onIntent(intent)
        // 主页面在时，推送消息交给它处理
        bindImMsgObserver(object : ReceiveIMMSGListener {
            override fun onReceivedJson(msgType: String, data: JSONObject) = dealMsg(msgType, data)
        })
    }

    override fun initData() {
        // The model is asserted non-null whenever an update is reported as needed.
        appUpdateViewModel.checkAppUpdate { need, model -> if (need) appUpdateViewModel.showUpdateDialog(this, model!!) }
        refreshUnreadMsg(FlagEvent(FLAG_REFRESH_UNREAD_MSG))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent instead of the launch
        // one.
        setIntent(intent)
        onIntent(intent)
    }

    private fun onIntent(intent: Intent) {
        // Push takes precedence: an intent carrying both push and from=1 only goes to the messages
        // tab.
        if (intent.getBooleanExtra("push", false)) {
            bind.tabLayout.getTabAt(1)?.select()
            val type = intent.getIntExtra("type", 0)
            // 与 BackgroundPushReceiver 相同：1-4 为通知分类，其它只停在消息页
            if (type in 1..4) startActivity(NoticeActivity::class.java, Bundle().apply { putInt("type", type) })
        } else if (intent.getIntExtra("from", 0) == 1) bind.tabLayout.getTabAt(0)?.select()
    }

    /** 消息页签上的 IM 未读数 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnreadMsg(event: FlagEvent) {
        if (event.flag != FLAG_REFRESH_UNREAD_MSG) return
        // A null conversation list counts as 0. For example, conversations with 3 and 2 unread
        // give the title "消息(5)", and 0 gives plain "消息".
        val count = TIMManager.getInstance().conversationList?.sumOf { it.unreadMessageNum } ?: 0
        bind.tabLayout.getTabAt(1)?.text = if (count > 0) "消息($count)" else "消息"
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A second press within 2000 ms exits. Because exitTime starts at 0, the first press
        // always shows the hint and records its time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            // exitProcess ends the whole process after finish, not only this activity.
            exitProcess(0)
        }
    }
}
