/*
 * Shows one of four notice lists chosen by the Int "type" intent extra. The title comes from
 * titles[type-1], and initView puts the matching fragment into the container.
 */
package com.midevan.nbgys.ui.message.activity

import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.ui.message.fragment.notice.PlatformActivityFragment
import com.midevan.nbgys.ui.message.fragment.notice.PlatformNoticeFragment
import com.midevan.nbgys.ui.message.fragment.notice.SystemNoticeFragment
import com.midevan.nbgys.ui.message.fragment.notice.TransactionAndLogisticsFragment

class NoticeActivity : BaseActivity() {
    /**
     * Read from the intent on first use; a missing extra throws.
     */
    private val type by IntentExtraLazy(this, "type")
    val titles = arrayOf("平台活动","交易物流","系统通知","平台通知")
    override fun getLayoutId(): Int {
        return R.layout.message_notice_activity
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        // type is 1-based, e.g. type 3 selects titles[2], "系统通知"; values outside 1 to 4 are
        // outside the array.
        titleBar?.setTitle(titles[type-1])
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // Types 1, 2 and 3 map to their own fragments; any other value, including 4, gets
        // PlatformNoticeFragment.
        val fragment = when (type) {
            1->{
                PlatformActivityFragment()
            }
            2->{
                TransactionAndLogisticsFragment()
            }
            3->{
                SystemNoticeFragment()
            }
            else -> {
                PlatformNoticeFragment()
            }
        }
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    override fun initData() {
    }
}
