/*
 * Lets the user add a new wholesale spec value for a goods item, or edit an existing one. start()
 * passes goodsId, specId and isEdit in the intent; onCreate copies them into fields and into
 * postBean before initView wires the clicks and initData subscribes to the view model. On save,
 * the inputs are checked and copied into postBean. save() uploads a local image first when needed,
 * and confirm() then sends an add or edit request. When the view model reports a result, onResult
 * hands specName and specId back to the calling screen. imageSpecPath is shared by every step:
 * empty means no image, an http prefix means the image is already remote, and anything else is a
 * local file path.
 */
package com.midevan.nbgys.ui.wholesale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.ActivityWholesaleAddSpecValueBinding
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.ui.wholesale.data.AddWholeSaleSpecValueBean
import com.midevan.nbgys.ui.wholesale.viewmodel.AddWholesaleSpecModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class AddWholesaleSpecValueActivity : BasePhotoMVVMActivity() {
    companion object {
        /**
         * The result comes back to the FragmentActivity passed to start(), which must match this
         * same code in its onActivityResult.
         */
        private const val REQUEST_CODE = 221

        /**
         * 启动添加/编辑规格页面
         */
        fun start(
            context: FragmentActivity,
            goodsId: String?,
            isEdit: Boolean = false,
            specId: String? = null
        ) {
            // An empty goodsId stops the launch with a toast, so the screen never opens without a
            // goods id; specId may stay null for the add flow.
            if (goodsId.isNullOrEmpty()) {
                ToastUtils.showShort("商品ID为null")
            } else {
                val intent = Intent(context, AddWholesaleSpecValueActivity::class.java)
                intent.putExtra("goodsId", goodsId)
                intent.putExtra("specId", specId)
                intent.putExtra("isEdit", isEdit)
                context.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    private val vm by viewModels<AddWholesaleSpecModel>()
    private lateinit var bind: ActivityWholesaleAddSpecValueBinding
    /**
     * Null or empty when no image is chosen; set either from the photo picker or from the loaded
     * spec.
     */
    private var imageSpecPath: String? = null
    /**
     * One instance is reused for every save: goodsId and id are set once in onCreate, and the
     * other fields are overwritten on each tap of save.
     */
    private val postBean = AddWholeSaleSpecValueBean()
    //是否为编辑流程
    private var isEdit = false
    //指定id
    private var specId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView and initData do nothing unless bind is set first, so this line must run before
        // them.
        bind = ActivityWholesaleAddSpecValueBinding.bind(contentView)
        val goodsId = intent.getStringExtra("goodsId")
        isEdit = intent.getBooleanExtra("isEdit", false)
        specId = intent.getStringExtra("specId")
        postBean.goodsId = goodsId
        // In the add flow specId is null, so postBean.id is sent as null.
        postBean.id = specId
        titleBar.setTitle("添加规格")
        titleBar.setBackgroundColor(color(R.color.color_F5F5F5, this))
        initView()
        initData()
    }

    override fun initView() {
        if (::bind.isInitialized) bind.run {
            // Clearing the path also shows the upload placeholder, so the next tap on the image
            // opens the picker instead of the preview.
            imgDel.setOnClickListener {
                imageSpecPath = null
                imgDel.visibility = View.GONE
                GlideUtils.load(imgSpec, imageSpecPath, R.drawable.icon_upload_photo, R.drawable.icon_upload_photo)
            }
            //点击打开本地相册或者是查看大图
            imgSpec.setOnClickListener {
                if (imageSpecPath.isNullOrEmpty()) {
                    showPhotoDialog(1)
                } else {
                    showBigPicture(imageSpecPath!!, imgSpec)
                }
            }
            //保存
            tvSave.setOnClickListener {
                // Checks run in screen order, and the first missing field shows a toast and aborts
                // the save.
                if (edtvWholesaleSpecName.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入规格名称")
                    return@setOnClickListener
                }
                if (edtvWholesaleWholesalePrice.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入批发价")
                    return@setOnClickListener
                }
                //市场价选填，填写时批发价不能高于市场价
                if (!edtvWholesaleMarketPrice.text.isNullOrEmpty()) {
                    val wholesalePrice = edtvWholesaleWholesalePrice.text.toString().toDoubleOrNull()
                    val marketPrice = edtvWholesaleMarketPrice.text.toString().toDoubleOrNull()
                    if (wholesalePrice == null) {
                        ToastUtils.showShort("请输入批发价")
                        return@setOnClickListener
                    }
                    if (marketPrice == null) {
                        ToastUtils.showShort("请输入市场价")
                        return@setOnClickListener
                    }
                    if (wholesalePrice > marketPrice) {
                        ToastUtils.showShort("批发价应小于市场价")
                        return@setOnClickListener
                    }
                }
                if (edtvWholesaleMinNum.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入起购量")
                    return@setOnClickListener
                }
                if (edtvWholesaleInventory.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入库存")
                    return@setOnClickListener
                }
                postBean.minBuy = edtvWholesaleMinNum.text.toString()
                postBean.sellPrice = edtvWholesaleWholesalePrice.text.toString()
                // A blank optional market price is sent as "0".
                postBean.marketPrice = if (edtvWholesaleMarketPrice.text.isNullOrEmpty()) {
                    "0"
                } else {
                    edtvWholesaleMarketPrice.text.toString()
                }
                postBean.stockQuantity = edtvWholesaleInventory.text.toString()
                postBean.specValue = edtvWholesaleSpecName.text.toString()
                //上传图片
                save()
            }
        }
    }

    private fun save() {
        // Empty paths and paths starting with "http" (which also covers "https") go straight to
        // confirm unchanged. Any other path is treated as a local file, and confirm only runs from
        // the upload callback with the value it returns.
        if (imageSpecPath.isNullOrEmpty() || imageSpecPath!!.startsWith("http") || imageSpecPath!!.startsWith(
                "https"
            )
        ) {
            confirm(imageSpecPath)
        } else {
            vm.uploadImageFileByOss(File(imageSpecPath!!), result = {
                confirm(it)
            })
        }
    }

    private fun confirm(imageUrl: String?) {
        postBean.imageIds = imageUrl
        // Both branches send the same postBean; only isEdit decides which request is made.
        if (isEdit) {
            // 执行编辑流程
            vm.editWholeSaleSpec(postBean)
        } else {
            // 执行添加流程
            vm.addWholeSaleSpec(postBean)
        }
    }

    override fun initData() {
        if (::bind.isInitialized) bind.run {
            vm.loadingStatus.observe(this@AddWholesaleSpecValueActivity) {
                changeLoading(it)
            }
            //保存结果
            vm.addSpecValueResult.observe(this@AddWholesaleSpecValueActivity) {
                // A non-null result finishes the screen through onResult, which requires the
                // returned skuId to be non-null.
                it?.apply {
                    onResult(this.skuId!!)
                }
            }
            //指定规格
            vm.showGoodsSpec.observe(this@AddWholesaleSpecValueActivity) {
                // Fills the form from the fetched spec. The stored image id becomes imageSpecPath,
                // so saving without changes runs it through the same prefix check in save().
                edtvWholesaleSpecName.setText(it?.specValue)
                edtvWholesaleMarketPrice.setText(it?.marketPrice())
                edtvWholesaleWholesalePrice.setText(it?.sellPrice)
                edtvWholesaleMinNum.setText(it?.minBuy)
                edtvWholesaleInventory.setText(it?.stockQuantity)
                imageSpecPath = it?.goodsImgIds
                if (!imageSpecPath.isNullOrEmpty()) {
                    imgDel.visibility = View.VISIBLE
                }
                GlideUtils.load(imgSpec, imageSpecPath)
            }
            // 如果是编辑流程，请求数据初始化
            if (isEdit) {
                if (specId.isNullOrEmpty()) {
                    finish()
                } else {
                    vm.showWholeSaleValue(specId!!)
                }
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wholesale_add_spec_value
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        LogUtils.d(selectList.toString())
        // Only the first selected item is used, and its compressed path replaces any earlier
        // image.
        imageSpecPath = selectList[0].compressPath
        if (!imageSpecPath.isNullOrEmpty()) {
            bind?.imgDel?.visibility = View.VISIBLE
        }
        GlideUtils.load(bind.imgSpec, imageSpecPath)
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为商品规格信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为商品规格信息等场景"
    }


    /**
     * 返回前一个页面，并且携带需要结果
     */
    private fun onResult(specId: String) {
        // The caller receives the typed spec name and the skuId returned by the server, and the
        // activity closes with RESULT_OK.
        val intent = Intent()
        intent.putExtra("specName", bind.edtvWholesaleSpecName.text.toString())
        intent.putExtra("specId", specId)
        ToastUtils.showShort("编辑成功")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
