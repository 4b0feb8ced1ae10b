/*
 * Runs a camera scan screen that reads either a verification code or a logistics number and acts
 * on the result. The caller passes its settings as intent extras, using the keys in the companion
 * object; initView reads them before the scanner view gets this activity as its delegate. A
 * decoded string comes back through onScanQRCodeSuccess, whether it came from the live camera or
 * from a picked picture. A verification code is checked through StoreViewModel and may open a
 * dialog. Any other accepted text is posted on the event bus, and the screen then closes.
 */
package com.midevan.nbgys.ui.order.activity

import androidx.activity.viewModels
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.midevan.common.utils.ALog
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.StringUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.CodeScanningActivityBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.parasUrl
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.dialog.VerificationCheckDialog
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.order.data.QrCodeData
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.luck.picture.lib.entity.LocalMedia

/**
 * @des 二维码扫描
 */

class QrCodeScanningActivity : BasePhotoMVVMActivity(), QRCodeView.Delegate{
    /**
     * Only the value 1 matters: it switches the scanner view to its QR code style. Any other value
     * leaves the view's own style.
     */
    private var scanType = 0 //扫码类型
    private var isOrderVerification = false //是否订单核销
    private var targetName: String? = null //目标姓名
    private var targetPurchaseId: String? = null //目标采购单id
    private var defaultTitle = "物流单号扫描"

    private val bind: CodeScanningActivityBinding by lazy {
        CodeScanningActivityBinding.bind(contentView)
    }
    override fun initData() {
        compress = false
        isCat = false
    }

    override fun getLayoutId(): Int = R.layout.code_scanning_activity

    /**
     * true = 开启闪光灯 false = 关闭闪光灯
     */
    private var flashIsOpen = false
    override fun initView() {
        scanType = intent.getIntExtra(KEY_SCANTYPE, 0)
        isOrderVerification = intent.getBooleanExtra(ORDER_VERIFICATION, false)
        // The title is replaced only when the extra is non-empty, so the !! cannot meet null.
        if (!StringUtils.isEmpty(intent.getStringExtra(KEY_TITLE))) defaultTitle = intent.getStringExtra(KEY_TITLE)!!
        targetName = intent.getStringExtra(TARGET_NAME)
        targetPurchaseId = intent.getStringExtra(TARGET_PURCHASE_ID)
        this.mTitleBar.setTitle(defaultTitle)
        if (scanType == 1) {
            bind.qrZbar.changeToScanQRCodeStyle()
        }
        bind.qrZbar.setDelegate(this)
        bind.butOpenPhoto.clickNoRepeat {
            showPhotoDialog(1)
        }
        bind.butOpenFlash.clickNoRepeat {
            // The flag follows only this button's presses, so each press flips the flashlight from
            // the last state the button set.
            flashIsOpen = !flashIsOpen
            if(flashIsOpen)
                bind.qrZbar.openFlashlight()
            else
                bind.qrZbar.closeFlashlight()
        }
    }

    private val vm: StoreViewModel by viewModels()

    /**
     * Empty text restarts spotting. Text containing "http" asks the user to scan again or leave.
     * Other text stops spotting and is handled as a verification code or as a logistics number.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        ALog.e("扫码结果：$result")
        if(result.isNullOrEmpty()){
            showToast("识别失败！！！")
            bind.qrZbar.startSpot()
            return
        }
        when{
            result.contains("http")->{
                this.showTipDialog(content = "您扫描的不是快递单号，\n请重新扫描！"
                    , cancel = {
                        finish()
                    }, confirm = {
                        bind.qrZbar.startSpot()
                    })
                return
            }
            else->{
                bind.qrZbar.stopSpot()
                // A verification link must carry both orderId and code; if either is missing, the
                // user is sent back to enter it by hand.
                if (result.contains("scanapp://verify.example")) { //核销码
                    val map =result.parasUrl()
                    if(map.isEmpty() || map["orderId"].isNullOrEmpty() || map["code"].isNullOrEmpty()){
                        this.showToast("扫码失败，请手动输入核销")
                        this.finish()
                        return
                    }
                    // With no target purchase id, a code for any order is accepted; with one set,
                    // the orderId must equal it.
                    if (targetPurchaseId != null && targetPurchaseId != map["orderId"]!!) {
                        showToast("该核销码不属于该订单")
                        this.finish()
                        return
                    }
                    vm.verifyCheck(map["orderId"]!!,map["code"]!!){
                        // A null response does nothing, so spotting stays stopped and the screen
                        // stays open.
                        it?.let { data->
                            if(data.code == 0){ //校验通过
                                VerificationCheckDialog.show(map["orderId"]!!,map["code"]!!)
                            }else if ((data.code == 8601||data.code == 8602) ){
                                this.showTipDialog("提示",data.msg,if(data.code == 8601) "马上关联" else "继续核销",
                                    cancel = { this.finish()}
                                    , confirm = {
                                        if(data.code == 8601){
                                            startActivity(MineInfoActivity::class.java)
                                        }else{
                                            VerificationCheckDialog.show(map["orderId"]!!,map["code"]!!,true)
                                        }
                                    })
                            }else{
                                finish()
                            }
                        }
                    }
                    return
                }else{ //物流单号
                    // The target name and purchase id from the intent go back with the scanned
                    // text, so a subscriber can match the result to what it asked for.
                    val data = QrCodeData()
                    data.targetName = targetName
                    data.targetPurchaseId = targetPurchaseId
                    data.codeResult = result
                    EventBusUtils.post(data)
                    finish()
                }
            }
        }
    }

    /**
     * The flashlight follows the ambient brightness reported by the scanner view, without changing
     * flashIsOpen.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (isDark) {
            bind.qrZbar.openFlashlight()
            // 环境亮度发生变化时回调。isDark 表示当前环境是否为暗
        } else {
            bind.qrZbar.closeFlashlight()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("打开相机出错！！！")
    }

    override fun onStart() {
        super.onStart()
        // The camera starts before the scan frame and recognition; onStop stops them in the
        // reverse order.
        bind.qrZbar.startCamera()

        bind.qrZbar.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        bind.qrZbar.stopCamera()
        bind.qrZbar.stopSpotAndHiddenRect() // 停止识别，并隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        bind.qrZbar.onDestroy()
        super.onDestroy()
    }

    /**
     * 打开相册结果
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        // The album button asks for one picture, so only the first selected item is decoded.
        val path = selectList[0].realPath
        if (!StringUtils.isEmpty(path)) {
            bind.qrZbar.decodeQRCode(path)
        } else {
            showToast("图片路径有误！！！")
        }
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于扫一扫等场景"
    }
    override fun setPermissionStorage(): String {
        return "相机权限使用说明:\n用于选择图片识别二维码等场景"
    }

    companion object {
        /**
         * These are the intent extra keys that initView reads.
         */
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_SCANTYPE = "KEY_SCANTYPE"
        const val TARGET_NAME = "TARGET_NAME"
        const val TARGET_PURCHASE_ID = "TARGET_PURCHASE_ID"
        const val ORDER_VERIFICATION = "ORDER_VERIFICATION"
    }
}
