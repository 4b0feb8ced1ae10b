/*
 * Shows four fixed notice categories, and merges the latest notice of each into its row whenever
 * the view model's list updates. The list reloads on every resume and on refresh events. Tapping a
 * row opens NoticeActivity with that row's id as type.
 */
package com.midevan.nbgys.ui.message.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentNoticeMainBinding
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.ui.message.activity.NoticeActivity
import com.midevan.nbgys.ui.message.adapter.notice.NoticeMenuAdapter
import com.midevan.nbgys.ui.message.data.NoticeMenuBean
import com.midevan.nbgys.ui.message.mvvm.MessageViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 通知: one row per notice category (NoticeActivity type = id), with the latest title and a red dot. */
class NoticeMainFragment : BaseFragment() {
    private val bind by lazy { FragmentNoticeMainBinding.bind(contentView) }
    private val vm by viewModels<MessageViewModel>()
    /**
     * Indexed by menu id minus 1: id 1 matches "platform_activity" and id 4 matches
     * "platform_notice". Ids must stay within 1 to 4.
     */
    private val types = arrayOf("platform_activity", "trade_logistics", "system_notice", "platform_notice")
    private val adapter = NoticeMenuAdapter()

    override fun getLayoutId() = R.layout.fragment_notice_main

    override fun initView() {
        adapter.setNewInstance(
            mutableListOf(
                NoticeMenuBean(1, R.drawable.ic_notice_activity, "平台活动"),
                NoticeMenuBean(2, R.drawable.ic_notice_trade, "交易物流"),
                NoticeMenuBean(3, R.drawable.ic_notice_system, "系统通知"),
                NoticeMenuBean(4, R.drawable.ic_notice_platform, "平台通知")
            )
        )
        // The row id, 1 to 4, is sent as the "type" extra, the same range MainActivity uses when
        // routing pushes.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, NoticeActivity::class.java).putExtra("type", adapter.getItem(position).id))
        }
        bind.noticeMenuRv.layoutManager = LinearLayoutManager(mContext)
        bind.noticeMenuRv.adapter = adapter
        // Only the first notice of each matching type is copied into its row. Rows with no match
        // keep their earlier title, time and red dot.
        vm.noticeListData.observe(this) { list ->
            adapter.data.forEach { menu ->
                list.find { it.messageType == types[menu.id - 1] }?.let {
                    menu.isShowRedHot = it.isShowRedHot
                    menu.messageTitle = it.messageTitle
                    menu.createTime = it.createTime
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun onResumeDate(isFirstLoad: Boolean) {
        vm.getNoticeList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnRead(event: FlagEvent) {
        // Reloads only for events whose flag equals the literal "FLAG_REFRESH_UNREAD_MSG".
        if (event.flag == "FLAG_REFRESH_UNREAD_MSG") vm.getNoticeList()
    }

    override fun isEventBus() = true
}
