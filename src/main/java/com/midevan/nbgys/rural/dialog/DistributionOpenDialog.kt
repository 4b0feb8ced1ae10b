/*
 * Center popup that asks the user to confirm opening live distribution. Tapping open calls
 * openDistribution. Only on response code 0 does it set liveDistribution to 1 on the stored user,
 * save it, start DistributionMainActivity and dismiss. With any other code the popup stays open
 * and nothing local changes.
 */
package com.midevan.nbgys.rural.dialog

import android.content.Context
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.DialogDistributionOpenBinding
import com.midevan.nbgys.tools.http.scopeLaunch
import com.midevan.nbgys.tools.http.RetrofitUtils
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.rural.activity.DistributionMainActivity
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.MainScope

/**
 * 开通直播分销权限二次确认弹窗
 */
class DistributionOpenDialog(context: Context) : CenterPopupView(context) {

    private val bind by lazy {
        DialogDistributionOpenBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
        bind.tvOpen.clickNoRepeat {
            // A new MainScope is created for each tap. MainScope uses the main dispatcher, so the
            // views and the activity start below run on the UI thread.
            scopeLaunch(MainScope()){
                //开通分销
                val result = RetrofitUtils.getInstance().serviceApi.openDistribution()
                if (result.code == 0) {
                    // If no user is cached, the local flag is not updated, but the activity still
                    // starts and the popup closes.
                    DBUserManager.getUserInfo()?.apply {
                        liveDistribution = 1
                        DBUserManager.save(this)
                    }
                    DistributionMainActivity.start(context)
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_distribution_open

    companion object {
        fun showDistributionDialog(context: Context) {
            // Back press dismisses and outside touches do not, so only close or back leave without
            // opening.
            XPopup.Builder(context).dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(DistributionOpenDialog(context))
                .show()
        }
    }
}
