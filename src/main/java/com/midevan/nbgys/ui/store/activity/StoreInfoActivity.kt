/*
 * Lets the user create a store or edit the current one: name, logo, customer-service phone, a
 * promise text capped at 30 characters, and an optional per-person spending amount. The mode comes
 * from CommonHelper.isOpenStore. In edit mode, initData requests the store info through
 * homeViewModel, and the storeInfo observer fills the form and decides whether the spending row is
 * shown. Tapping the logo row opens a square-cropping photo picker. openPhotoResult uploads the
 * picked image and keeps the returned URL in storeAvatarUrl, which saving requires. Save validates
 * the form and then either edits the store, finishing in its callback, or adds one, finishing when
 * createStoreResult delivers a non-null result.
 */
package com.midevan.nbgys.ui.store.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.CommonHelper
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityStoreInfoBinding
import com.midevan.nbgys.entry.eventBus.CoModelChooseEvent
import com.midevan.nbgys.entry.eventBus.FlagEvent
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.editTextLimit
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.tools.utils.ext.priceScale
import com.midevan.nbgys.tools.utils.ext.priceType
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 店铺信息
 */
class StoreInfoActivity : BasePhotoMVVMActivity() {

    /**
     * UPLOAD_TYPE_STORE_AVATAR is the only value ever assigned to uploadType, and the upload
     * success callback applies the URL only when it matches.
     */
    companion object{
        private const val UPLOAD_TYPE_STORE_AVATAR = 1

        @JvmStatic
        fun go(context: Context){
            context.startActivity(Intent(context,StoreInfoActivity::class.java))
        }
    }

    private val bind by lazy {
        ActivityStoreInfoBinding.bind(contentView)
    }
    private val vm: StoreViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val commonViewModel: FileUploadViewModel by viewModels()
    /**
     * Read once, on first access. Setting CommonHelper.isOpenStore after a store is created does
     * not switch this instance into edit mode.
     */
    private val isEdit: Boolean by lazy { CommonHelper.isOpenStore }
    /**
     * Filled either from the loaded store info or from a successful upload. Save refuses to
     * continue while it is null or empty, so the later non-null assertions hold.
     */
    private var storeAvatarUrl: String? = null
    private var uploadType: Int = 0
    /**
     * Holds the latest text reported by the priceType listener on etConsume. Empty means no
     * per-person amount was entered.
     */
    private var consumeText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_store_info
    }

    override fun initView() {
        ShapeCreator.create().setCornerRadius(12f)
            .setSolidColor(color(R.color.main_bg))
            .into(bind.rlPromise)
        // Caps etPromise at 30 characters, with tvPromiseLeft given as the counter view.
        editTextLimit(bind.etPromise,30,bind.tvPromiseLeft)
        setOnViewClick()

        bind.etConsume.priceType {
            consumeText = it
        }
    }

    override fun initData() {
        // In create mode nothing is loaded, so the form starts as the layout defines it.
        if (isEdit) {
            showLoading()
            homeViewModel.getStoreInfo_2()
        }
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("店铺信息")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
    }

    private fun setOnViewClick() {
        bind.rlStoreAvatar.setOnClickListener {
            uploadType = UPLOAD_TYPE_STORE_AVATAR

            // Requests a 1:1 crop so the logo is square.
            setCrop(true, 1, 1)
            showPhotoDialog(1, false)
        }
        bind.btnSave.setOnClickListener {
            if (bind.etStoreName.text.isNullOrEmpty()) {
                showToast("请输入店铺名称")
                return@setOnClickListener
            }
            if (storeAvatarUrl.isNullOrEmpty()) {
                showToast("请上传店铺logo")
                return@setOnClickListener
            }
            if (bind.etMobile.text.isNullOrEmpty()) {
                showToast("请输入客服电话")
                return@setOnClickListener
            }

            // The range is checked only when the spending row is visible. For example, 0.5 and
            // 100001 are rejected, while 1 and 100000 pass.
            if (consumeText.isNotEmpty() && bind.rlConsume.visibility == View.VISIBLE){
                val d = consumeText.toDouble()
                if (d < 1 || d > 100000) {
                    showToast("请输入正确的人均消费金额：1-100000")
                    return@setOnClickListener
                }
            }

            // The fee is sent as an empty string when nothing was typed or the row is hidden.
            // Otherwise the typed value is formatted through priceScale(true).
            val fee = if (consumeText.isEmpty()){
                ""
            }else if (bind.rlConsume.visibility == View.VISIBLE){
                consumeText.toBigDecimal().priceScale(true)
            }else{
                ""
            }

            // The edit path handles success in the callback passed here. The add path reports back
            // through the createStoreResult observer in registerObserver.
            if (isEdit) {
                vm.editStoreInfo(
                    bind.etStoreName.text.toString(), storeAvatarUrl!!, bind.etMobile.text.toString(),
                    bind.etPromise.text.toString(),fee
                ) {
                    ToastUtils.showShort("修改成功")
                    val intent = Intent()
                    intent.putExtra("callback",true)
                    setResult(Activity.RESULT_OK,intent)
                    EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG"))
                    finish()
                }
            } else {
                vm.addStore(
                    bind.etStoreName.text.toString(),
                    storeAvatarUrl!!,
                    bind.etMobile.text.toString(),
                    bind.etPromise.text.toString(),
                    fee
                )
            }
        }
    }

    override fun registerObserver() {
        // Fires when the info requested in initData arrives and ends the loading shown there.
        homeViewModel.storeInfo.observe(this) {
            dismissLoading()
            bind.etStoreName.setText(it.storeName)
            bind.etMobile.setText(it.mobile)
            storeAvatarUrl = it.headPic
            bind.ivStoreAvatar.loadRadius(storeAvatarUrl, 4f)
            bind.etPromise.setText(it.commitment ?: "")
            // A missing perFee becomes empty. A value that cannot be parsed as a BigDecimal is
            // shown unformatted.
            var fee = it.perFee ?: ""
            if (fee.isNotEmpty()){
                fee = try {
                    fee.toBigDecimal().priceScale(true)
                }catch (e: Exception){
                    fee
                }
            }
            bind.etConsume.setText(fee)
            // A null isShowPerFee counts as 0, so the spending row is hidden.
            bind.rlConsume.visibility = if ((it.isShowPerFee ?: 0) == 1) View.VISIBLE else View.GONE
        }
        vm.createStoreResult.observe(this) {
            // A null result leaves the user on this screen.
            if (it != null) {
                // Records the new store as the user's default, marks a store as opened and
                // persists the user record, before notifying listeners and closing.
                val userInfo = DBUserManager.getUserInfo()
                userInfo?.defaultStoreId = it.storeId
                CommonHelper.isOpenStore = true
                DBUserManager.save(userInfo)

                EventBusUtils.post(CoModelChooseEvent(true,false))
                EventBusUtils.post(FlagEvent("FLAG_REFRESH_UNREAD_MSG"))

                val intent = Intent()
                intent.putExtra("callback",true)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        // An empty selection returns before any loading indicator is shown.
        if (selectList.isEmpty()) return

        showLoading()
        // Only the first selected item's compressed file is uploaded. The two lambdas handle
        // success and failure, and each one dismisses the loading indicator.
        commonViewModel.uploadImageFileByOss(File(selectList[0].compressPath), {
            dismissLoading()
            if (uploadType == UPLOAD_TYPE_STORE_AVATAR) {
                storeAvatarUrl = it
                bind.ivStoreAvatar.loadRadius(storeAvatarUrl, 4f)
            }
        }, {
            dismissLoading()
            showToast("上传图片失败，请重试")
        })
    }

    /**
     * Explanation text shown for the camera permission.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为店铺信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为店铺信息等场景"
    }
}
