/*
 * Picks one account page from the first billing info result. If loading ends with no page shown,
 * it opens the edit page. Later, the view model can switch pages through
 * changeCollectionAccountPage, which ignores the shown flag.
 */
package com.midevan.nbgys.ui.account.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.ui.account.fragment.CollectionAccountInfoAuditFailedFragment
import com.midevan.nbgys.ui.account.fragment.CollectionAccountInfoDetailFragment
import com.midevan.nbgys.ui.account.fragment.CollectionAccountInfoEditFragment
import com.midevan.nbgys.ui.account.fragment.CollectionAccountInfoInReviewFragment
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel

/**
 * 收款账户: hosts the edit, in-review, audit-failed and detail pages, picked by the account's
 * financialStatus (0 none, 1 in review, 2 approved, 3 failed) or a draft.
 */
class CollectionAccountInfoActivity : BaseActivity() {
    private val vm: MineAccountViewModel by viewModels()
    /**
     * Set by the first page shown; after that, billing info updates no longer change the page.
     */
    private var shown = false

    override fun getLayoutId() = R.layout.activity_collection_account_info

    override fun isShowTitleBar() = false

    override fun initView() {
        // Page 0 opens the edit page and any other value opens the in-review page, even when a
        // page is already shown.
        vm.changeCollectionAccountPage = { page ->
            show(if (page == 0) CollectionAccountInfoEditFragment() else CollectionAccountInfoInReviewFragment())
        }
        vm.billingInfoModel.observe(this) {
            if (shown) return@observe
            // A draft wins over status, so a draft with financialStatus 2 still opens the edit
            // page. Status 3 with no auditNote passes an empty note.
            show(
                when {
                    it.isDraft -> CollectionAccountInfoEditFragment()
                    it.financialStatus == 1 -> CollectionAccountInfoInReviewFragment()
                    it.financialStatus == 2 -> CollectionAccountInfoDetailFragment()
                    it.financialStatus == 3 -> CollectionAccountInfoAuditFailedFragment.newInstance(it.auditNote ?: "")
                    else -> CollectionAccountInfoEditFragment()
                }
            )
        }
        // If loading finishes and no page has been shown, for example because no billing info
        // arrived, the edit page appears.
        vm.loading.observe(this) { if (!it && !shown) show(CollectionAccountInfoEditFragment()) }
    }

    override fun initData() {
        // The draft check runs first; billing info is fetched only in its callback.
        vm.checkDraftData { vm.getBillingInfo(true) }
    }

    private fun show(fragment: Fragment) {
        shown = true
        // commitAllowingStateLoss does not throw after the state is saved, but such a commit may
        // be lost when the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.content_container, fragment).commitAllowingStateLoss()
    }
}
