/*
 * Lets the user fill in or edit a receiving bank account and submit it. Fields are prefilled by
 * observing the activity-scoped MineAccountViewModel's billingInfoModel, which replaces updateInfo
 * with a copy. The bank, region and permit-image pickers write straight into updateInfo, while
 * submitInfo copies the text fields in just before sending. On success the stored user is marked
 * financialStatus 1 and the view model's page callback receives 1. When fromType is 1, back
 * navigation opens a confirm dialog that logs the user out.
 */
package com.midevan.nbgys.ui.account.fragment

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.FragmentCollectionAccountInfoEditBinding
import com.midevan.nbgys.entry.AreaDialogBean
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.Font
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setFont
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.account.data.BillingInfoModel
import com.midevan.nbgys.ui.account.dialog.BankSelectDialog
import com.midevan.nbgys.ui.account.dialog.CitySelectDialog
import com.midevan.nbgys.ui.account.vm.MineAccountViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File

/**
 * 收款账户新增编辑页
 */
class CollectionAccountInfoEditFragment : BasePhotoMVVMFragment(){
    /**
     * Binds lazily to contentView, so it is only usable after the base class has inflated the
     * layout; initView is its first use.
     */
    private val bind: FragmentCollectionAccountInfoEditBinding by lazy { FragmentCollectionAccountInfoEditBinding.bind(contentView) }
    private val accountViewModel: MineAccountViewModel by activityViewModels()
    private val commonViewModel: FileUploadViewModel by viewModels()

    /**
     * Working copy that collects all edits. Each billingInfoModel emission replaces it wholesale,
     * so the pickers and submitInfo always write into the latest copy.
     */
    var updateInfo = BillingInfoModel()
    /**
     * Holds the region dialog only while it is alive; the popup's onDismiss sets it back to null,
     * so the next tap builds a new dialog.
     */
    private var addressDlg: CitySelectDialog? = null
    /**
     * openPhotoResult compares this with uploadPermitImg to decide where an uploaded URL goes;
     * with both at 0, every upload targets the permit image.
     */
    private var uploadType = 0
    private var uploadPermitImg = 0

    /**
     * Starts disabled; initView enables it only when fromType is 1, so other entry points keep
     * normal back behaviour.
     */
    private val onBackClickDispatcher by lazy { object : OnBackPressedCallback(/*enabled=*/false) {
        override fun handleOnBackPressed() {
            context?.showTipDialog("提示", "完善收款信息后才能使用APP，是否确定退出？") {
                // Confirming logs out instead of just leaving the page.
                CommonHelper.logout(context!!)
            }
        }
    } }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered without a lifecycle owner, so it stays active until onDetach removes it.
        requireActivity().onBackPressedDispatcher.addCallback(onBackClickDispatcher)
    }

    override fun onDetach() {
        super.onDetach()
        onBackClickDispatcher.remove()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_account_info_edit
    }

    override fun initData() {

    }

    override fun initView() {
        onBackClickDispatcher.isEnabled = accountViewModel.fromType == 1 //fromType 为 1 时拦截返回键

        bind.titleBar.run {
            setTitle("")
            rightView.setTextColor(Color.WHITE)
            setRightTitle("提交")
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setRightBackground(R.drawable.bg_solid_accent_h_33)
            // Replaces the right view's layout params with wrap-content sizing and a 12dp end
            // margin so the submit button sits inset from the edge.
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = 12f.dp()
            }.run { rightView.layoutParams = this }
            titleView.setPadding(0,0,0,0)
            rightView.setPadding(20f.dp(),6f.dp(),20f.dp(),6f.dp())
            rightView.clickNoRepeat { submitInfo() }
            leftView.clickNoRepeat {
                // The title-bar back button goes through the same confirm dialog as the system
                // back key when fromType is 1; otherwise it finishes the whole activity.
                if (accountViewModel.fromType == 1) {
                    onBackClickDispatcher.handleOnBackPressed()
                } else {
                    activity?.finish()
                }

            }
        }
        bind.etCompanyName.setGonDivider(true)
        bind.etAccount.setGonDivider(true)
        bind.etOpenBankName.setGonDivider(true)
        bind.etBankJointCode.setGonDivider(true)

        bind.etAccount.rightEditText.setFont(Font.D_DIN_EXP)

        bind.etBankJointCode.rightEditText.run {
            // Caps input at 12 characters and shows a numeric keyboard; shorter codes are still
            // accepted.
            filters = arrayOf(InputFilter.LengthFilter(12))
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        bind.etBankName.clickNoRepeat { //选择银行
            // The bank list is fetched on every tap. The chosen index refers to the same data list
            // that was passed to the dialog.
            accountViewModel.getBankList { data ->
                BankSelectDialog(requireContext()).run {
                    chooseListener = { index ->
                        data[index].let {
                            updateInfo.bankCode = it.bankCode
                            updateInfo.bankName = it.bankName
                            bind.etBankName.rightText.text = it.bankName
                        }
                    }
                    show(requireContext(),"选择银行",data)
                }
            }
        }

        bind.etOpenBankProvince.clickNoRepeat { //选择地址
            // Loads the top-level regions; child regions are fetched from inside the dialog.
            accountViewModel.getRegion { showCityChooseDialog(it) }
        }

        bind.ivOpenPermit.clickNoRepeat { //上传开户许可证
            // Set before opening the picker so the asynchronous result knows its target.
            uploadType = uploadPermitImg
            showPhotoDialog(1, false)
        }

    }

    private fun submitInfo() {
        // Only the typed fields are read here, trimmed. Bank, region and permit image were already
        // stored in updateInfo by their pickers.
        updateInfo.receiveUnitName = bind.etCompanyName.rightEditText.text.toString().trim()
        updateInfo.receiveAccount = bind.etAccount.rightEditText.text.toString().trim()
        updateInfo.accountBankName = bind.etOpenBankName.rightEditText.text.toString().trim()
        updateInfo.bankJointCode = bind.etBankJointCode.rightEditText.text.toString().trim()
        updateInfo.financialStatus = 1

        accountViewModel.updateBillingInfo(updateInfo) {
            // The safe call skips the flag when no user is stored locally, but save is still
            // called with whatever getUserInfo returned.
            val userInfo = DBUserManager.getUserInfo()
            userInfo?.financialStatus = 1
            DBUserManager.save(userInfo)
            accountViewModel.changeCollectionAccountPage.invoke(1)
        }
    }


    override fun registerObserver() {
        super.registerObserver()
        // Copying keeps local edits off the object held by the LiveData. In the region text below,
        // null parts count as empty, so province "A" with city null shows "A".
        accountViewModel.billingInfoModel.observe(this) { billingInfo ->
            updateInfo = billingInfo.copy()
            bind.etCompanyName.rightEditText.setText(billingInfo.receiveUnitName)
            bind.etBankName.rightText.setText(billingInfo.bankName)
            bind.etAccount.rightEditText.setText(billingInfo.receiveAccount)
            bind.etOpenBankProvince.rightText.setText((billingInfo.accountProvinceName ?: "") + (billingInfo.accountCityName ?: ""))
            bind.etOpenBankName.rightEditText.setText(billingInfo.accountBankName)
            bind.etBankJointCode.rightEditText.setText(billingInfo.bankJointCode)
            bind.ivOpenPermit.setImageUrl(billingInfo.openPermitImgPath)
        }
    }

    // 相册
    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        // An empty selection does nothing. Otherwise only the first item is uploaded, via its
        // realPath.
        if (selectList.isEmpty()) return

        showLoading("图片上传中...")
        commonViewModel.uploadImageFileByOss(File(selectList[0].realPath), { url ->
            dismissLoading()
            // The URL is applied only when the pending upload target is the permit image; the
            // failure path just clears the loading state and shows a toast.
            if (uploadType == uploadPermitImg) {
                updateInfo.openPermitImgPath = url
                bind.ivOpenPermit.setImageUrl(url)
            }
        }, { dismissLoading(); showToast("上传图片失败，请重试") })
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为收款账户验证等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为收款账户验证等场景"
    }


    /**
     * 地址选择器
     *
     * @param datas 地区数据
     */
    private fun showCityChooseDialog(datas: List<AreaDialogBean>) {
        // Builds the dialog only once per showing. Later calls reuse it and feed it new data.
        if (null == addressDlg) {
            addressDlg = CitySelectDialog(requireContext(), datas)
            addressDlg?.run {
                // The first lambda stores the confirmed province and city ids and names, updates
                // the label, and dismisses. The second lambda runs when an item is picked and
                // loads its children.
                setOnCheckedListener({
                    updateInfo.accountProvince = selectProvinceId
                    updateInfo.accountProvinceName = selectProvinceName
                    updateInfo.accountCity = selectCityId
                    updateInfo.accountCityName = selectCityName
                    bind.etOpenBankProvince.rightText.setText((selectProvinceName ?: "") + (selectCityName ?: ""))
                    dismiss()
                }) {
                    // Fetches the child regions for the chosen item and loads them into the same
                    // dialog, unless another province has been chosen meanwhile.
                    accountViewModel.getRegion(it) { data -> if (it == selectProvinceId) loadAdapterData(data) }
                }

            }

            // The dialog cannot be closed by tapping outside or pressing back, so it closes only
            // through dismiss. The callback then clears addressDlg so a fresh dialog is built next
            // time.
            XPopup.Builder(requireContext())
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback(){
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg).show()

        } else {
            // Re-shows an existing dialog if it is hidden, then replaces its list with the new
            // top-level data.
            if (!addressDlg!!.isShown) addressDlg?.show()
            addressDlg?.loadAdapterData(datas)
        }
    }

}
