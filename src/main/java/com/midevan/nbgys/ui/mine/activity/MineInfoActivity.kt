/*
 * Edits the signed-in account's profile. The title-bar save sends the typed nickname, and a picked
 * photo is uploaded and then saved as the avatar. Two profile loads fill the screen through
 * observers, including the linked offline store and the self-pickup template. Their IDs are kept
 * as the current selection passed to the pickers. The store and template pickers return through
 * activity result launchers, whose results go to relationShopRegister and
 * relationSelfPcikRegister.
 */
package com.midevan.nbgys.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityMineInfoBinding
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.ui.freight.activity.FreightTemplateListActivity
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import java.io.File

/**
 * 个人信息: avatar and nickname, the offline store and self-pickup template this account is linked to,
 * password change and account cancellation.
 */
class MineInfoActivity : BasePhotoMVVMActivity() {
    val bind by lazy { ActivityMineInfoBinding.bind(contentView) }
    val mineViewModel: MineViewModel by viewModels()
    private val uploadViewModel: FileUploadViewModel by viewModels()
    /**
     * Current linked store and template IDs, filled from businessDetailInfo and sent to the
     * pickers as the preselection. A null ID is sent as an empty string.
     */
    var offlineShopId: String? = null
    var selfTemplateId: String? = null
    /**
     * The launchers are registered while the activity is constructed, which the Activity Result
     * API requires before the activity starts.
     */
    private val shopRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { relationShopRegister(it) }
    private val selfPickRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { relationSelfPcikRegister(it) }

    override fun getLayoutId() = R.layout.activity_mine_info

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "个人信息"
        titleBar?.rightTitle = "保存"
        titleBar?.rightView?.clickNoRepeat {
            // Only the nickname is passed. A toast confirms success, and a failure shows nothing
            // here.
            mineViewModel.updateMineInfo(nickName = bind.layoutNickname.etContent) { if (it) showToast("修改成功") }
        }
    }

    override fun initView() {
        bind.layoutClerkMobile.rightText.text = DBUserManager.getUserInfo()?.userMobile
        bind.ivAvatar.clickNoRepeat {
            setCrop(true, 1, 1)
            showPhotoDialog(1, false)
        }
        bind.layoutOfflineStore.clickNoRepeat {
            // Opens the store list in single-choice mode with the current store preselected.
            shopRegister.launch(
                Intent(this, ShopListActivity::class.java).putExtra("shopsId", offlineShopId ?: "")
                    .putExtra("singleChoose", true).putExtra("canChoose", true)
            )
        }
        bind.layoutSelfPick.clickNoRepeat {
            // Type "3" is passed to the template list, along with the current self-pickup template
            // ID.
            selfPickRegister.launch(
                Intent(this, FreightTemplateListActivity::class.java).putExtra("type", "3")
                    .putExtra("shopsId", selfTemplateId ?: "").putExtra("canChoose", true)
            )
        }
        bind.ltrUpdatePwd.clickNoRepeat { startActivity(ChangePasswordActivity::class.java) }
        // Same rule as AccountSafeActivity: cancellation is offered to the review account only.
        bind.ltrAccountClear.visibility = if (DBUserManager.getUserInfo()?.userMobile == "10000000000") View.VISIBLE else View.GONE
        bind.ltrAccountClear.clickNoRepeat { startActivity(AccountLogoutActivity::class.java) }
    }

    override fun initData() {
        mineViewModel.loadMineInfo()
        mineViewModel.loadSupplierInfo()
    }

    override fun registerObserver() {
        super.registerObserver()
        mineViewModel.mineInfo.observe(this) {
            bind.ivAvatar.loadHeadPic(it.headPic)
            bind.layoutNickname.etContent = it.userNickname
        }
        mineViewModel.businessDetailInfo.observe(this) { info ->
            info.relationShopDTO?.let {
                offlineShopId = it.offlineShopId
                selfTemplateId = it.selfTemplateId
                bind.layoutOfflineStore.rightText.text = it.offlineShopName
                bind.layoutSelfPick.rightText.text = it.selfTemplateName
            }
        }
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        // Only the first selected item is used, through its compressed path. An empty selection
        // does nothing.
        if (selectList.isEmpty()) return
        showLoading()
        // The loading dialog is dismissed on upload failure or after the save returns. The avatar
        // view updates only when the save succeeds.
        uploadViewModel.uploadImageFileByOss(File(selectList[0].compressPath), { url ->
            mineViewModel.updateMineInfo(headUrl = url) {
                dismissLoading()
                if (it) bind.ivAvatar.loadHeadPic(url)
            }
        }, {
            dismissLoading()
            showToast("上传图片失败，请重试")
        })
    }

    override fun setPermissionCamera() = "相机权限使用说明:\n用于拍照上传头像等场景"

    override fun setPermissionStorage() = "访问文件权限使用说明:\n用于选择图片上传头像等场景"
}
