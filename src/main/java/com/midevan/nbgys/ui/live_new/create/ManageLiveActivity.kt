/*
 * Hosts the live-room creation screen. The view model is switched to create mode, a
 * CreateLiveFragment is placed in the container, and three buttons either finish the activity or
 * open the edit and live-list screens.
 */
package com.midevan.nbgys.ui.live_new.create

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityManageLiveBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.live_new.activity.LiveListActivity
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel

class ManageLiveActivity : BaseActivity() {

    private val bind: ActivityManageLiveBinding by lazy {
        ActivityManageLiveBinding.bind(
            contentView
        )
    }

    companion object {
        fun go(context: Context, liveId: String? = null) {
            val it = Intent(context, ManageLiveActivity::class.java)
            // The extra is added only when liveId is non-null, so a plain go(context) starts the
            // activity without it.
            liveId?.run {
                it.putExtra("liveId", liveId)
            }
            context.startActivity(it)
        }
    }

    private val liveManageViewModel: LiveManageViewModel by viewModels()
    override fun getLayoutId() = R.layout.activity_manage_live
    override fun isShowTitleBar() = false
    override fun initView() {
        liveManageViewModel.isCreateLiveStatus = true
        //关闭
        bind.btnClose.clickNoRepeat {
            finish()
        }

        //创建直播间
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // The null check skips this after recreation, when the fragment manager has already
            // restored the fragment into the container; adding it again would stack a second copy.
            val trancetion = supportFragmentManager.beginTransaction()
            trancetion.add(R.id.fragment_container, CreateLiveFragment())
            trancetion.commit()
        }


        bind.btnPre.clickNoRepeat {
            startActivity(EditLiveActivity::class.java)
        }

        bind.btnOpen.clickNoRepeat {
            startActivity(LiveListActivity::class.java)
        }
    }

    override fun initData() {
    }
}
