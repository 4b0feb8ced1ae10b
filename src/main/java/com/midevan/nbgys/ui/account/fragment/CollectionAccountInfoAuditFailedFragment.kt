/*
 * Shows why a collection account submission was rejected, using the reason passed to newInstance,
 * and offers leaving or editing again. The back button's target depends on fromType in the
 * activity-scoped MineAccountViewModel. The edit button hands control to the host through that
 * view model's changeCollectionAccountPage.
 */
package com.midevan.nbgys.ui.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.hjq.bar.OnTitleBarListener
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentCollectionAccountInfoAuditFailedBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.main.activity.MainActivity

class CollectionAccountInfoAuditFailedFragment : BaseFragment() {

    private val bind by lazy {
        FragmentCollectionAccountInfoAuditFailedBinding.bind(contentView)
    }

    /**
     * Scoped to the host activity, so fromType and changeCollectionAccountPage are shared with it
     * and its other fragments.
     */
    private val accountViewModel: MineAccountViewModel by activityViewModels()

    companion object {
        fun newInstance(reason: String): CollectionAccountInfoAuditFailedFragment {
            return CollectionAccountInfoAuditFailedFragment().apply {
                val bundle = Bundle()
                bundle.putString("reason", reason)
                arguments = bundle
            }
        }
    }

    /**
     * Read on first access, so the fragment must be built with newInstance; a missing "reason"
     * argument makes the cast to String fail.
     */
    private val reason by lazy { arguments?.get("reason") as String }

    // Disabled by default; invoked directly from the title bar's back button
    private val onBackClickDispatcher by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                startActivity(MainActivity::class.java)
                activity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added without a lifecycle owner, so it stays on the activity's dispatcher until onDetach
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(onBackClickDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        onBackClickDispatcher.remove()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_account_info_audit_failed
    }

    override fun initView() {
        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // fromType 1 starts MainActivity before finishing; any other value only finishes
                // the activity.
                if (accountViewModel.fromType == 1){
                    onBackClickDispatcher.handleOnBackPressed()
                }else{
                    activity?.finish()
                }
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }

        })
        bind.reasonTv.text = reason
        bind.btnEdit.clickNoRepeat {
            // Passes page index 0 to the host's callback.
            accountViewModel.changeCollectionAccountPage.invoke(0)
        }
    }

    override fun initData() {
    }

}
