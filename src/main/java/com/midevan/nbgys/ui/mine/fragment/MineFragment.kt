/*
 * Builds the account screen: it shows the user's profile, the business certification state, the
 * cache size and the version, and opens the setting, policy, refund, address and ICP screens.
 * MineViewModel feeds two LiveData streams that registerObserver binds to the header and the
 * business row. initData and onResume trigger the loads. The cache size is worked out on a
 * background thread and posted into cacheSize, whose observer also closes the loading dialog.
 * Logging out and switching the API mode both wait for LoginVM.logout to succeed before
 * CommonHelper.logout clears the local session.
 */
package com.midevan.nbgys.ui.mine.fragment

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SharedUtil
import com.midevan.nbgys.R
import com.midevan.nbgys.app.BusinessConfig
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.FragmentMineBinding
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.checkNotificationEnabled
import com.midevan.nbgys.tools.utils.ext.clearCache
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.gotoNotificationSetting
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.onCalculationCache
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.appupdate.AppUpdateViewModel
import com.midevan.nbgys.ui.login.mvvm.LoginVM
import com.midevan.nbgys.ui.mine.activity.ICPInfoActivity
import com.midevan.nbgys.ui.mine.activity.MessageSettingActivity
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.mine.activity.RefundManageActivity
import com.midevan.nbgys.ui.mine.activity.TTSSettingActivity
import com.midevan.nbgys.ui.mine.address.AddressListActivity
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.lxj.xpopup.XPopup

class MineFragment : BaseFragment() {

    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Binds lazily on first access, so it wraps whatever contentView holds at that moment; every
     * use below sits inside lifecycle callbacks.
     */
    private val bind: FragmentMineBinding by lazy {
        FragmentMineBinding.bind(contentView)
    }
    val appUpdateViewModel: AppUpdateViewModel by viewModels()
    val loginVm: LoginVM by viewModels()
    override fun getLayoutId(): Int =
        R.layout.fragment_mine

    /**
     * Holds the display text for the cache row. Each value also dismisses the loading dialog,
     * which is how the clear-cache action's loading state ends.
     */
    private val cacheSize = MutableLiveData<String>()

    /**
     * Registered at field initialisation because the Activity Result API needs registration before
     * the fragment starts. Whatever result MineInfoActivity returns, the profile is reloaded.
     */
    private val mineInfoUpdateRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mineViewModel.loadMineInfo()
        }

    override fun initView() {
        bind.btnEditUserInfo.clickNoRepeat {
            // With the store open, editing goes through the launcher so returning refreshes the
            // header; otherwise the store info screen opens and no reload is tied to its return.
            if (CommonHelper.isOpenStore()) {
                mineInfoUpdateRegister.launch(
                    Intent(
                        context,
                        MineInfoActivity::class.java
                    )
                )
            } else {
                StoreInfoActivity.go(requireContext())
            }

        }
        ShapeCreator.create()
            .setStrokeColor(Color.WHITE)
            .setStrokeWidth(1)
            .setCornerRadius(2f)
            .into(bind.userTypeTv)
        //userType : 1：店主；其他：店员
        if (DBUserManager.userType == 1) {
            bind.userTypeTv.text = "店主"
            bind.layoutBusinessInfo.visibility = View.VISIBLE
            bind.line1.visibility = View.VISIBLE
        } else {
            bind.userTypeTv.text = "店员"
            bind.layoutBusinessInfo.visibility = View.GONE
            bind.line1.visibility = View.GONE
        }

        // Decided separately from the role, so the label stays hidden for an owner too when the
        // store is not open.
        bind.userTypeTv.visibility = if (CommonHelper.isOpenStore()) View.VISIBLE else View.GONE
        bind.layoutMessageSetting.visibility =
            if (BusinessConfig.enableMessageSetting) View.VISIBLE else View.GONE
        // The TTS row follows the same flag as the message-setting row.
        bind.layoutTtsSetting.visibility =
            if (BusinessConfig.enableMessageSetting) View.VISIBLE else View.GONE
        bind.layoutStoreInfo.clickNoRepeat {
            StoreInfoActivity.go(requireContext())
        }
        bind.layoutMessageSetting.clickNoRepeat {
            startActivity(MessageSettingActivity::class.java)
        }
        bind.txtPrivacyPolicy.clickNoRepeat {
            AnChuWebViewActivity.openPath(requireContext(), "/business/privacyPolicy")
        }
        bind.txtServiceAgreement.clickNoRepeat {
            AnChuWebViewActivity.openPath(requireContext(), "/business/serviceAgreement")
        }
        bind.txtClearCache.clickNoRepeat {
            showLoading("请稍等...")
            // Clearing runs off the main thread, hence postValue; posting an empty string blanks
            // the size text and lets the observer close the loading dialog.
            AsyncTask.execute {
                clearCache(requireContext())
                cacheSize.postValue("")
            }
        }
        bind.txtCheckVersion.clickNoRepeat {
            appUpdateViewModel.checkNewVersion { isNewVersion, update ->
                if (isNewVersion) {
                    // Relies on update being non-null whenever isNewVersion is true.
                    appUpdateViewModel.showUpdateDialog(requireActivity() as AppCompatActivity, update!!)
                } else {
                    showToast("当前已是最新版本")
                }
            }
        }
        bind.txtChangeVersion.clickNoRepeat {
            // The list preselects the current mode index; positions 0 to 3 are the same modes that
            // getCurrentAPPVersionName labels.
            XPopup.Builder(requireContext()).asCenterList(
                "切换版本",
                arrayOf("商家版dev", "商家版pre", "商家版", "商家版test"),
                null,
                Constants.CURRENT_API_MODE,
            ) { position, _ ->
                showLoading()
                // The new mode is stored in memory and in DBSettingManager only after the server
                // logout succeeds. On failure nothing changes and no message appears.
                loginVm.logout {
                    dismissLoading()
                    if (it) {
                        Constants.CURRENT_API_MODE = position
                        DBSettingManager.put("CURRENT_API_MODE", position)
                        showToast("切换成功")
                        CommonHelper.logout(requireContext())
                    }
                }
            }.show()
        }
        bind.txtChangeVersion.rightText.text = getCurrentAPPVersionName()
        // The row is hidden although its label is still filled in above.
        bind.txtChangeVersion.visibility = View.GONE
        bind.layoutRefundManage.clickNoRepeat {
            startActivity(RefundManageActivity::class.java)
        }

        bind.layoutAddressManage.clickNoRepeat {
            startActivity(AddressListActivity::class.java)
        }

        bind.txtICP.clickNoRepeat {
            startActivity(ICPInfoActivity::class.java)
        }

        ShapeCreator.create()
            .setSolidColor(
                Color.parseColor("#1A999999")
            ).setCornerRadius(22f).into(bind.btnLogout)
        bind.btnLogout.clickNoRepeat {
            // Unlike the mode switch, a failed logout here keeps the session and shows a retry
            // toast.
            requireContext().showTipDialog("确定退出登陆?", "") {
                showLoading()
                loginVm.logout {
                    dismissLoading()
                    if (it) {
                        CommonHelper.logout(requireContext())
                    }else {
                        showToast("退出失败，请重试")
                    }
                }
            }
        }
    }

    /**
     * Called from onResume, so coming back from the system notification settings re-checks the
     * permission and swaps the row's text and click target.
     */
    private fun initTTSView() {
        if (!requireContext().checkNotificationEnabled()) {
            bind.layoutTtsSetting.rightText.text = "通知权限未开启"
            bind.layoutTtsSetting.clickNoRepeat {
                activity?.gotoNotificationSetting()
            }
        } else {
            // A missing key counts as enabled, so a fresh install shows 已开启.
            val tts = SharedUtil.getInstance().getBoolean("HAD_OPEN_TTS", true)
            bind.layoutTtsSetting.rightText.text = if (tts) "已开启" else "播报未开启"
            bind.layoutTtsSetting.clickNoRepeat {
                startActivity(TTSSettingActivity::class.java)
            }
        }
    }

    override fun initData() {
        mineViewModel.loadMineInfo()
        mineViewModel.loadMineDetailInfo()
        // The observer is registered before the background calculation below posts its result, so
        // the first size reaches the row.
        cacheSize.observe(this) {
            dismissLoading()
            bind.txtClearCache.rightText.text = it
        }

        AsyncTask.execute {
            // onCalculationCache runs on a worker thread and its result is posted back to the main
            // thread through the LiveData.
            cacheSize.postValue(onCalculationCache(requireContext()))
        }

        val appVerName = AppUtils.getVerName(requireContext())
        // For example, a version name of 2.3.1 shows as V2.3.1.
        bind.txtCheckVersion.rightText.text = "V$appVerName"
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the reload from the edit-profile launcher.
        mineViewModel.loadMineInfo()
        initTTSView()
    }

    override fun registerObserver() {
        super.registerObserver()
        mineViewModel.mineInfo.observe(this) {
            bind.headerIv.loadHeadPic(it.headPic)

            bind.userNameTv.text =
                if (it.userNickname.isNullOrEmpty()) DBUserManager.userInfo?.suppliersName else it.userNickname
            val fullPhone = DBUserManager.userInfo?.userMobile ?: ""
            // The phone number comes from the local user record, not from mineInfo. For example,
            // 13812345678 becomes 138****5678; numbers shorter than 7 characters are shown
            // unmasked.
            bind.userPhoneTv.text = if (fullPhone.length >= 7) {
                fullPhone.replaceRange(
                    3, 7, "****"
                )
            } else fullPhone
        }

        mineViewModel.businessDetailInfo.observe(this) {
            // Restores the arrow on every emission, since status 1 removes it and the same views
            // are restyled each time.
            bind.layoutBusinessInfo.rightIcon.setImageResource(R.drawable.ic_menu_right)
            bind.layoutBusinessInfo.rightText.apply {
                // Each branch resets the text, size, padding and background of one shared
                // TextView, so a later status does not inherit styling from an earlier one.
                when (it.infoChangeStatus) {
                    //1:审核中 2:已认证 3:审核失败 其他:待完善
                    1 -> {
                        text = "审核中..."
                        setTextColor(Color.parseColor("#FFFF5C00"))
                        textSize = 14F
                        // With no badge background, only a small right padding separates the text
                        // from the row edge.
                        setPadding(0, 0, 2f.dp(), 0)
                        ShapeCreator.create().into(this)
                        bind.layoutBusinessInfo.rightIcon.setImageDrawable(null)
                    }

                    2 -> {
                        text = "已认证"
                        textSize = 11F
                        // The padding and stroked background turn the text into a small bordered
                        // badge.
                        setPadding(4f.dp(), 2f.dp(), 4f.dp(), 2f.dp())
                        ShapeCreator
                            .create()
                            .setStrokeWidth(1)
                            .setCornerRadius(2f)
                            .setStrokeColor(R.color.colorAccent.color())
                            .into(this)
                    }

                    3 -> {
                        text = "审核失败"
                        setTextColor(Color.parseColor("#FFFF0000"))
                        textSize = 14F
                        setPadding(0, 0, 2f.dp(), 0)
                        ShapeCreator
                            .create()
                            .into(this)
                    }

                    else -> {
                        text = "待完善"
                        setTextColor(Color.parseColor("#FF999999"))
                        textSize = 14F
                        setPadding(0, 0, 2f.dp(), 0)
                        ShapeCreator
                            .create()
                            .into(this)
                    }
                }
            }

            // Rebound on every emission, so the click always sees the latest status; taps do
            // nothing while status is 1.
            bind.layoutBusinessInfo.clickNoRepeat { _ ->
                if (it.infoChangeStatus != 1){
                    AnChuWebViewActivity.openPath(requireContext(), Constants.H5.COMPANY_INFO)
                }
            }
        }
    }

    /**
     * Modes 0, 1 and 3 get fixed labels. Mode 2 and any unknown value show the real version, e.g.
     * 2.3.1 gives 商家V2.3.1.
     */
    private fun getCurrentAPPVersionName(): String {
        when (Constants.CURRENT_API_MODE) {
            0 -> {
                return "商家版dev"
            }

            1 -> {
                return "商家版pre"
            }

            2 -> {
                return "商家V${AppUtils.getVerName(requireContext())}"
            }


            3 -> {
                return "商家版test"
            }

            else -> {
                return "商家V${AppUtils.getVerName(requireContext())}"
            }
        }
    }
}
