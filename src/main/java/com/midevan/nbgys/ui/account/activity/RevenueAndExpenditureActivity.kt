/*
 * Hosts the revenue and expenditure pages in a ViewPager and switches between them from a bottom
 * menu. go() starts the screen with a page index in the "currentItem" extra. initView builds one
 * page, or two when CommonHelper.isAgriculturalCreditBusiness() is true, and jumps to the
 * requested page. It also sets the billMenu label to match that page. The menu lists the same
 * entries in the same order, so the picked index is used directly as the page index.
 */
package com.midevan.nbgys.ui.account.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.ActivityRevenueAndExpenditureBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.showBottomMenuDialog
import com.midevan.nbgys.ui.account.fragment.PlatformRevenueAndExpenditureFragment
import com.midevan.nbgys.ui.account.fragment.RuralCreditRevenueAndExpenditureFragment

class RevenueAndExpenditureActivity : BaseActivity() {
    companion object {
        /**
         * currentItem 0 is the platform page; 1 exists only when the agricultural credit check
         * passes.
         */
        fun go(context: Context, currentItem: Int) {
            val intent = Intent(context, RevenueAndExpenditureActivity::class.java)
            intent.putExtra("currentItem", currentItem)
            context.startActivity(intent)
        }
    }

    internal val bind by lazy {
        ActivityRevenueAndExpenditureBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.activity_revenue_and_expenditure

    /**
     * The built-in title bar is hidden, so btnBack below gives the only on-screen way back.
     */
    override fun isShowTitleBar(): Boolean = false

    //上部传递过来的fragment中的下标
    private val currentItem: Int by lazy {
        // The extra must be present; with no value, the cast to Int fails on first access.
        intent?.extras?.get("currentItem") as Int
    }

    override fun initData() {
    }

    private val billMenu: String
        get() {
            // The label is recomputed on each access from the stored project code.
            return if (DBUserManager.getProjectCode() == "3100")
                "鱼米之乡收支明细"
            else
                "农博账户收支明细"
        }

    override fun initView() {
        val list: ArrayList<Fragment> = if (CommonHelper.isAgriculturalCreditBusiness())
            arrayListOf(
                PlatformRevenueAndExpenditureFragment(),
                RuralCreditRevenueAndExpenditureFragment()
            )
        else arrayListOf(
            PlatformRevenueAndExpenditureFragment()
        )
        //ViewPager滑动
        bind.contentVp.init(this, list, false)
        bind.contentVp.setCurrentItem(currentItem, false)
        // Any index other than 0 or 1 leaves the label as the layout set it.
        if (currentItem == 1)
            bind.billMenu.text = "农信渠道收支明细"
        else if (currentItem == 0)
            bind.billMenu.text = billMenu
        bind.billMenu.clickNoRepeat {
            // The menu entries follow the same condition and order as the fragment list, so menu
            // index equals page index.
            val menu =
                if (CommonHelper.isAgriculturalCreditBusiness()) listOf(
                    billMenu,
                    "农信渠道收支明细"
                ) else listOf(billMenu)
            showBottomMenuDialog(this@RevenueAndExpenditureActivity, menu) {
                when (it) {
                    0 -> {
                        bind.billMenu.text = billMenu
                        bind.contentVp.setCurrentItem(0, false)

                    }
                    // This case is reachable only when the two-entry menu was shown.
                    1 -> {
                        bind.billMenu.text = "农信渠道收支明细"
                        bind.contentVp.setCurrentItem(1, false)
                    }
                }
            }
        }
        bind.btnBack.clickNoRepeat {
            finish()
        }
    }


}
