/*
 * Backs the in-review screen for collection account info by inflating its layout and wiring only
 * the title bar. The left title button returns to MainActivity when the shared fromType is 1 and
 * otherwise finishes the activity.
 */
package com.midevan.nbgys.ui.account.fragment

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.hjq.bar.OnTitleBarListener
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentCollectionAccountInfoInReviewBinding
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.main.activity.MainActivity

class CollectionAccountInfoInReviewFragment : BaseFragment() {

    private val accountViewModel by activityViewModels<MineAccountViewModel>()

    private val bind by lazy {
        FragmentCollectionAccountInfoInReviewBinding.bind(contentView)
    }

    /**
     * Starts disabled, so system back presses bypass it; only the title bar handler calls it
     * directly.
     */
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
        // Added on attach and removed in onDetach, so the callback does not outlive the fragment's
        // attachment.
        requireActivity().onBackPressedDispatcher.addCallback(onBackClickDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        onBackClickDispatcher.remove()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_account_info_in_review
    }

    override fun initView() {
        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                when (accountViewModel.fromType) {
                    1 -> onBackClickDispatcher.handleOnBackPressed()
                    else -> activity?.finish()
                }
            }

            override fun onTitleClick(v: View?) {

            }

            // The right title button has no action on this screen.
            override fun onRightClick(v: View?) {

            }

        })

    }

    /**
     * No data is loaded here; the shared view model is read only for fromType.
     */
    override fun initData() {

    }
}
