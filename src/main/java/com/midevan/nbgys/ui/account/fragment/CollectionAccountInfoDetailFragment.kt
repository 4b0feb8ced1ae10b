/*
 * Displays a collection account's billing details as read-only fields, sharing
 * MineAccountViewModel with its host activity. initView wires the title bar and disables the
 * inputs, then registerObserver fills every field each time billingInfoModel emits.
 */
package com.midevan.nbgys.ui.account.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.hjq.bar.OnTitleBarListener
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.databinding.FragmentCollectionAccountInfoDetailBinding
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.midevan.nbgys.ui.main.activity.MainActivity

class CollectionAccountInfoDetailFragment : BaseFragment() {

    private val bind by lazy {
        FragmentCollectionAccountInfoDetailBinding.bind(contentView)
    }

    private val accountViewModel by activityViewModels<MineAccountViewModel>()

    /**
     * Created disabled, so the activity's back dispatcher skips it; its handler runs only when the
     * title bar calls it directly.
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
        // Added here and removed in onDetach, so the callback lives only while the fragment is
        // attached.
        requireActivity().onBackPressedDispatcher.addCallback(onBackClickDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        onBackClickDispatcher.remove()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_account_info_detail
    }

    override fun initView() {
        bind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // A fromType of 1 opens MainActivity and then finishes; any other value only
                // finishes the activity.
                when (accountViewModel.fromType) {
                    1 -> onBackClickDispatcher.handleOnBackPressed()
                    else -> activity?.finish()
                }
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
                // Passes 0 to the shared page-switch function; the page it selects depends on
                // where that function is set.
                accountViewModel.changeCollectionAccountPage.invoke(0)
            }
        })

        bind.titleBar.setTitleGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        // The fields are disabled so the details cannot be edited here.
        bind.etCompanyName.isEnabled = false
        bind.etBankName.isEnabled = false
        bind.etAccount.isEnabled = false
        bind.etOpenBankName.isEnabled = false
        bind.etOpenBankProvince.isEnabled = false
        bind.etBankJointCode.isEnabled = false
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()

        // The fragment itself is the lifecycle owner, and each emission overwrites every field.
        accountViewModel.billingInfoModel.observe(this) {
            // 依次显示信息
            bind.etCompanyName.rightText.text = it.receiveUnitName
            bind.etBankName.rightText.text = it.bankName
            bind.etAccount.rightText.text = it.receiveAccount
            // A null part becomes an empty string, so province "A" with a null city shows "A", and
            // two nulls show nothing.
            bind.etOpenBankProvince.rightText.text = (it.accountProvinceName ?: "") + (it.accountCityName
                ?: "")
            bind.etOpenBankName.rightText.text = it.accountBankName

            bind.ivOpenPermit.imageUrl = it.openPermitImgPath
            bind.etBankJointCode.rightText.text = it.getBankJoinCode()
        }
    }
}
