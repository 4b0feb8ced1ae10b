/*
 * Opens a screen for creating or editing a live session, started through go with an optional id.
 * initView hands that id to LiveManageViewModel, setting create mode when the id is absent or
 * empty, then shows PreLiveFragment in the container.
 */
package com.midevan.nbgys.ui.live_new.create

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityEditLiveBinding
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.live_new.viewmodel.LiveManageViewModel

class EditLiveActivity : BaseActivity() {

    companion object {

        fun go(context: Context, liveId: String? = null) {
            val intent = Intent(context, EditLiveActivity::class.java)
            // The extra is only added for a non-null id, so a create launch carries no "liveId" at
            // all.
            if (liveId != null) {
                intent.putExtra("liveId", liveId)
            }
            context.startActivity(intent)
        }

    }

    private val bind: ActivityEditLiveBinding by lazy {
        ActivityEditLiveBinding.bind(contentView)
    }

    private val liveManageViewModel: LiveManageViewModel by viewModels()

    private val liveId by argumentsNullable<String>("liveId")

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_live
    }

    override fun initData() {

    }

    override fun initView() {
        liveManageViewModel.currentLiveId = liveId ?: ""
        // An empty id also counts as create, for example go(context, "") gives currentLiveId ""
        // and isCreateLiveStatus true.
        liveManageViewModel.isCreateLiveStatus = liveId.isNullOrEmpty()

        bind.btnClose.clickNoRepeat {
            finish()
        }

        // Skipping the add when a fragment is already present keeps a restored activity from
        // stacking a second PreLiveFragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.fragment_container, PreLiveFragment())
                commit()
            }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }
}
