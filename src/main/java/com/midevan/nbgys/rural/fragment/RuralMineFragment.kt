/*
 * Builds the profile screen. It fills in the user's details from MineViewModel, shows the cache
 * size and app version, and wires the buttons for editing info, changing the password, clearing
 * the cache, checking for updates, switching API mode and logging out. Profile data reloads on
 * every resume and reaches the views through the observer set in registerObserver. Cache size
 * moves through the cacheSize LiveData: background work posts a value, and the observer set in
 * initData dismisses loading and shows it. Switching API mode and logging out both wait for
 * loginVm.logout to report success before calling CommonHelper.logout.
 */
package com.midevan.nbgys.rural.fragment

import android.graphics.Color
import android.os.AsyncTask
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseFragment
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.databinding.FragmentRuralMineBinding
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clearCache
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.tools.utils.ext.onCalculationCache
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.appupdate.AppUpdateViewModel
import com.midevan.nbgys.ui.login.mvvm.LoginVM
import com.midevan.nbgys.ui.mine.activity.ChangePasswordActivity
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.lxj.xpopup.XPopup

class RuralMineFragment : BaseFragment() {
    private val mineViewModel by viewModels<MineViewModel>()
    /**
     * Lazy, so binding to contentView is deferred until the first access in initView or later.
     */
    private val bind by lazy { FragmentRuralMineBinding.bind(contentView) }
    val appUpdateViewModel by viewModels<AppUpdateViewModel>()
    val loginVm by viewModels<LoginVM>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_rural_mine
    }

    override fun initView() {
        bind.btnEditUserInfo.clickNoRepeat {
            startActivity(MineInfoActivity::class.java)
        }
        bind.tvChangePwd.clickNoRepeat {
            startActivity(ChangePasswordActivity::class.java)
        }


        bind.txtClearCache.clickNoRepeat {
            showLoading("请稍等...")
            AsyncTask.execute {
                clearCache(requireContext())
                // Posts an empty string instead of recalculating, so the observer dismisses the
                // loading dialog and the size text is blanked.
                cacheSize.postValue("")
            }
        }

        ShapeCreator.create().setStrokeColor(Color.WHITE).setStrokeWidth(1).setCornerRadius(2f)
            .into(bind.tvUserMark)
        //检查更新
        bind.txtCheckVersion.clickNoRepeat {
            // The callback's flag is true when an update exists; appUpdateModel is
            // force-unwrapped, so it must be non-null in that case.
            appUpdateViewModel.checkAppUpdate { b, appUpdateModel ->
                if (b) appUpdateViewModel.showUpdateDialog(
                    requireActivity() as AppCompatActivity,
                    appUpdateModel!!
                )
                else showToast("当前已是最新版本")
            }
        }

        bind.txtChangeVersion.clickNoRepeat {
            XPopup.Builder(requireContext()).asCenterList(
                "切换版本",
                arrayOf("商家版dev", "商家版pre", "商家版","商家版test"),
                null,
                Constants.CURRENT_API_MODE
            ) { position, _ ->
                showLoading()
                loginVm.logout {
                    //logout callback
                    dismissLoading()
                    if (it) {
                        // The picked list index becomes the API mode, so the array order must
                        // match getCurrentAPPVersionName (0 dev, 1 pre, 2 release, 3 test). If
                        // logout fails, the mode stays unchanged and no message is shown.
                        Constants.CURRENT_API_MODE = position
                        DBSettingManager.put("CURRENT_API_MODE", position)
                        showToast("切换成功")
                        CommonHelper.logout(requireContext())
                    }
                }
            }.show()
        }
        bind.txtChangeVersion.rightText.text = getCurrentAPPVersionName()
        // The label is still set, but the row is hidden, so the switch dialog cannot be opened
        // from this screen.
        bind.txtChangeVersion.isGone = true

        // Logout
        ShapeCreator.create().setSolidColor("#1A999999".toColorInt())
            .setCornerRadius(22f).into(bind.btnLogout)
        bind.btnLogout.clickNoRepeat {
            requireContext().showTipDialog("确定退出登陆?", "") {
                showLoading()
                loginVm.logout { b ->
                    dismissLoading()
                    if (b)
                        CommonHelper.logout(requireContext())
                    else
                        showToast("退出失败，请重试")
                }
            }
        }
    }

    private val cacheSize = MutableLiveData<String>()

    override fun initData() {
        // This observer is registered before the background calculation posts its result. It also
        // ends the loading dialog started by the clear-cache button.
        cacheSize.observe(this) {
            dismissLoading()
            bind.txtClearCache.rightText.text = it
        }
        AsyncTask.execute {
            cacheSize.postValue(onCalculationCache(requireContext()))
        }
        bind.txtCheckVersion.rightText.text =
            "V${AppUtils.getVerName(requireContext())}"


    }

    override fun onResume() {
        super.onResume()
        mineViewModel.loadMineInfo()
    }

    override fun registerObserver() {
        super.registerObserver()
        mineViewModel.mineInfo.observe(this) {
            bind.headerIv.loadHeadPic(it.headPic)
            bind.userNameTv.text = it.userNickname
            // The mark is hidden only when the stored user has a non-empty shopId. It stays
            // visible when userInfo or shopId is null or empty.
            bind.tvUserMark.isGone = DBUserManager.userInfo?.shopId?.isNotEmpty() == true
            bind.userPhoneTv.text = (DBUserManager.userInfo?.userMobile ?: "").let {
                if (it.length >= 7) {
                    // Replaces characters 3 to 6, so "13812345678" becomes "138****5678". Numbers
                    // shorter than 7 characters are shown unmasked.
                    it.replaceRange(3, 7, "****")
                } else {
                    it
                }
            }

        }
    }

    private fun getCurrentAPPVersionName(): String {
        // Unknown modes fall back to the same versioned label as mode 2.
        return when (Constants.CURRENT_API_MODE) {
            0 -> "商家版dev"
            1 -> "商家版pre"
            2 -> "商家V${
                AppUtils.getVerName(requireContext())
            }"
            3 -> "商家版test"
            else -> {
                "商家V${
                    AppUtils.getVerName(requireContext())
                }"
            }
        }
    }
}
