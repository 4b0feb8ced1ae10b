/*
 * Shows the distribution main screen, which has no title bar and places a supplier-mode rural home
 * fragment into its content container; callers open it through the companion's start helper, which
 * launches it with an empty bundle.
 */
package com.midevan.nbgys.rural.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.rural.fragment.RuralHomeFragment

class DistributionMainActivity : BaseActivity() {
    override fun initView() {
        // Replaces whatever is in fl_content, so recreating the view does not stack a second
        // fragment; commitAllowingStateLoss does not throw if state is already saved, but the
        // change can then be lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, RuralHomeFragment.newInstance(isSupplier = true))
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_distribution_main
    }

    override fun initData() {

    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context) {
            val bundle = Bundle()
            val intent = Intent(context, DistributionMainActivity::class.java).putExtras(bundle)
            context.startActivity(Intent(context, DistributionMainActivity::class.java).apply {
                putExtras(
                    bundle
                )
            })

        }
    }
}
