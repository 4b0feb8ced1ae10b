/*
 * Edits one green-certification entry for a goods item, either an existing one flagged isEdit in
 * the list passed in or a new one when none is flagged. initData copies the arguments into
 * authList, and setData fills the form and attaches watchers that gate the save button. The
 * certificate type comes from a list fetched once through the activity-scoped AddGoodsVM. Photos
 * are picked, uploaded through the same view model and matched to their remote URLs when
 * uploadImgResult fires. On save, a fresh GoodsCertificates is built, written into authList and
 * the whole list is handed back to GoodsAuthActivity.
 */
package com.midevan.nbgys.ui.addgoods.activity.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMFragment
import com.midevan.nbgys.databinding.ActivityGreenAuthBinding
import com.midevan.nbgys.entry.goods.AddGoodsBean
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.hideSoftInput
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.ui.addgoods.activity.auth.AuthTypeChooseDialog
import com.midevan.nbgys.ui.addgoods.activity.auth.GoodsAuthActivity
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.dialog.DatePicker
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

//添加商品---商品编辑---绿色认证---编辑fragment
class GoodsAuthEditFragment : BasePhotoMVVMFragment() {

    companion object {

        /**
         * The list is stored under the key "data", which initData reads back; a null list leaves
         * authList empty, so the form opens in add mode.
         */
        fun newInstance(data: ArrayList<AddGoodsBean.GoodsCertificates>?): GoodsAuthEditFragment {
            return GoodsAuthEditFragment().apply {
                val args = Bundle().apply {
                    putParcelableArrayList("data", data)
                }
                arguments = args
            }
        }
    }

    //设置图片
    private lateinit var authPic: ImageDownloadSettings

    //数据设置
    private fun setData() {
        // In edit mode the entry's fields are copied into the form; the type object is rebuilt
        // only when certificateId is present, and its name prefers certificateConfigName over
        // name.
        authData?.let {
            if (it.certificateId != null) {
                authCertificateType = AddGoodsBean.GoodsCertificates(
                    it.certificateId,
                    it.certificateId,
                    id = it.certificateId,
                    name = it.certificateConfigName ?: it.name,
                    logoUrl = it.logoUrl
                )
                bind.ivAuthLogo.loadDefault(authCertificateType?.logoUrl)
                bind.ivAuthLogo.visibility = View.VISIBLE
                bind.tvAuthType.text = authCertificateType?.type
            }
            bind.layoutAuthName.etContent = it.certificateName
            bind.layoutAuthNo.etContent = it.certificateCode
            // Dates are kept as "yyyy-MM-dd" strings in the bean but as millis in startTime and
            // endTime, and are shown in the Chinese year-month-day format.
            startTime = DateTimeUtils.strToLong("yyyy-MM-dd", it.validStartTime)
            bind.tvStartDate.text = startTime?.let {
                DateTimeUtils.formatTime("yyyy年MM月dd日", it)
            }
            endTime = DateTimeUtils.strToLong("yyyy-MM-dd", it.validEndTime)
            bind.tvEndDate.text = endTime?.let {
                DateTimeUtils.formatTime("yyyy年MM月dd日", it)
            }
            // certificate holds comma-joined URLs; the trailing comma is dropped first so split
            // yields no empty last item, e.g. "a.jpg,b.jpg," gives two images. Setting httpUrl as
            // well as url marks them as already uploaded, so the upload observer and the save
            // check treat them as done.
            val pics = it.certificate?.removeSuffix(",")
            selectedAuthPic.clear()
            selectedAuthPic.addAll(
                pics?.split(",")?.map {
                    ImageUploadManager.ImageData().also { img ->
                        img.httpUrl = it
                        img.url = it
                    }
                } ?: listOf())
            authPic.setImaData(selectedAuthPic)
        } ?: also {
            authCertificateType = null
            bind.ivAuthLogo.setImageResource(0)
            bind.tvAuthType.text = null
            bind.layoutAuthName.etContent = null
            bind.layoutAuthNo.etContent = null
            startTime = null
            bind.tvStartDate.text = null
            endTime = null
            bind.tvEndDate.text = null
            authPic.clearData()
        }

        // The watchers are attached after the form is filled, so filling it fires none of them;
        // the explicit enableBtn call at the end covers that initial state. Each later change to
        // any of the five texts re-runs enableBtn.
        bind.tvAuthType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        bind.layoutAuthName.getRightEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        bind.layoutAuthNo.getRightEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        bind.tvStartDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        bind.tvEndDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                enableBtn()
            }
        })
        enableBtn()
    }

    //数据
    private var authData: AddGoodsBean.GoodsCertificates? = null

    //是否是编辑
    private var isEdit = false

    //认证
    internal val authList = ArrayList<AddGoodsBean.GoodsCertificates>()

    //绿色认证类型数据
    internal val certificateList = ArrayList<AddGoodsBean.GoodsCertificates>()

    //绿色认证类型
    internal var authCertificateType: AddGoodsBean.GoodsCertificates? = null

    //绿色认证图片
    private val selectedAuthPic = mutableListOf<ImageUploadManager.ImageData>()

    //开始时间
    internal var startTime: Long? = null

    //结束时间
    internal var endTime: Long? = null

    //编辑index
    private var editIndex = 0

    //是否上传图片
    private var isUploadImg = false

    /**
     * Shared with the host activity, so fetched type lists and upload results come from the same
     * view model the activity sees.
     */
    private val vm: AddGoodsVM by activityViewModels()

    /**
     * Bound lazily to the base class's contentView, so it must not be touched before that view
     * exists.
     */
    internal val bind: ActivityGreenAuthBinding by lazy {
        ActivityGreenAuthBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_green_auth
    }

    override fun initView() {
        setPhoto()
        bind.llAuthType.clickNoRepeat {


            // The type list is fetched only once; later taps reopen the dialog with the cached
            // list and its unable and choose flags.
            if (certificateList.isNotEmpty()) {
                //商品认证类型弹窗
                openCertificateTypeDialog()
            } else {
                // On a non-null result, types already used by other entries (those not being
                // edited) are marked unable, so one type cannot be added twice. The current type,
                // if any, is then marked chosen; otherwise the first selectable type is. Example:
                // types A, B, C with A used elsewhere and no current type gives A unable and B
                // chosen.
                vm.getCertificateList {
                    if (it != null) {
                        certificateList.clear()
                        certificateList.addAll(it)
                        //过滤已经添加的认证类型
                        authList.filter { !it.isEdit }.map { it.certificateType }
                            .let { types ->
                                certificateList.filter { types.contains(it.id) }
                                    .forEach { it.unable = true }
                            }
                        authCertificateType?.let {
                            certificateList.firstOrNull { item -> item.id == it.certificateId }?.choose =
                                true
                        }
                        (certificateList.firstOrNull { it.choose } ?: certificateList.firstOrNull {
                            !it.unable
                        })?.choose = true
                        openCertificateTypeDialog()
                    }
                }
            }
        }
        bind.llStartDate.clickNoRepeat {
            activity?.let { hideSoftInput(it) }
            // An unset date opens the picker at 0L; only the first three of the six column flags
            // are true. The callback sets the text, which fires the watcher and re-checks the save
            // button.
            DatePicker(requireContext(), "开始时间", startTime ?: 0L, booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            ), false,
                action = {
                    startTime = it
                    bind.tvStartDate.text = DateTimeUtils.formatTime("yyyy年MM月dd日", it)
                }).show(requireContext())
        }
        bind.llEndDate.clickNoRepeat {
            activity?.let { hideSoftInput(it) }
            // This local value shadows the field, which is why the callback must assign through
            // the qualified name.
            val endTime = this@GoodsAuthEditFragment.endTime ?: 0L
            DatePicker(requireContext(), "结束时间", endTime, booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            ), false, action = {
                this@GoodsAuthEditFragment.endTime = it
                bind.tvEndDate.text = DateTimeUtils.formatTime("yyyy年MM月dd日", it)
            }).show(requireContext())
        }
        bind.btnSave.clickNoRepeat {
            checkData()
        }
    }

    //检查数据
    private fun checkData() {
        // enableBtn only enables save when both dates are non-null, so the asserts hold here; an
        // end date equal to the start is rejected too.
        if ((startTime!! >= endTime!!)) {
            ToastUtils.showShort("有效结束时间必须大于开始时间")
            return
        }
        // Only images with a remote URL count, so locally picked images still uploading or whose
        // upload failed are left out of the saved entry.
        val pics = ArrayList<String>()
        val items = authPic.getImaAdapter().data
        for (item in items) {
            val items = item.httpUrl
            if (!items.isNullOrEmpty()) {
                pics.add(items)
            }
        }
        if (pics.isEmpty()) {
            ToastUtils.showShort("请上传认证")
            return
        }
        val data = AddGoodsBean.GoodsCertificates()
        // Both certificateId and certificateType get the type id, which is what the duplicate
        // filter in initView and setData read back.
        data.certificateId = authCertificateType?.id //录入类型存这里
        data.certificateType = authCertificateType?.id
        data.certificateName = bind.layoutAuthName.etContent
        data.certificateCode = bind.layoutAuthNo.etContent
        data.validStartTime = DateTimeUtils.longToStr2(startTime)
        data.validEndTime = DateTimeUtils.longToStr2(endTime)
        data.certificate = pics.joinToString(",")
        data.name = authCertificateType?.name
        data.logoUrl = authCertificateType?.logoUrl
        // Editing replaces the entry at its original position and adding appends, then the full
        // list, not just the one entry, goes back to the activity.
        if (isEdit) {
            authList[editIndex] = data
        } else {
            authList.add(data)
        }
        (activity as GoodsAuthActivity).commitFragmentToList(authList)
    }

    //绿色认证类型弹窗
    private fun openCertificateTypeDialog() {
        // A null choice from the dialog leaves the current type untouched; setting tvAuthType
        // fires its watcher, so the save button is re-checked.
        AuthTypeChooseDialog.show(
             requireContext(), certificateList
        ) {
            it?.let {
                authCertificateType = it
                bind.ivAuthLogo.loadDefault(it.logoUrl)
                bind.ivAuthLogo.visibility = View.VISIBLE
                bind.tvAuthType.text = it.name
            }
        }
    }

    //可否保存
    private fun enableBtn() {
        // Save needs a type, a name, a number and both dates; image presence and date order are
        // checked only when saving.
        bind.btnSave.isEnabled =
            authCertificateType != null && !bind.layoutAuthName.etContent.isNullOrEmpty() && !bind.layoutAuthNo.etContent.isNullOrEmpty() && startTime != null && endTime != null
    }

    /**
     * The first entry flagged isEdit is the one being edited. indexOf returns the first element
     * equal to it, which is its own position unless an earlier element compares equal.
     */
    override fun initData() {
        arguments?.let {
            val list = it.getParcelableArrayList<AddGoodsBean.GoodsCertificates>("data")
            list?.let { item ->
                authList.addAll(item)
            }
            authData = authList.firstOrNull { it.isEdit }
            isEdit = authData != null
            if (isEdit) {
                editIndex = authList.indexOf(authData)
            }
        }
        setData()
    }

    /**
     * Builds the image grid and its callbacks; authPic must exist before setData runs, as setData
     * writes into it.
     */
    private fun setPhoto() {
        authPic = ImageDownloadSettings(requireContext(), bind.rvPic.id)
        authPic.init(5, bind.rvPic, 4,false)
        authPic.setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
            override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                setCrop(false, 1, 1)
                // The picker may select 5 minus the remote images, and the local images are passed
                // in as its preselection; e.g. 2 remote plus 1 local gives a limit of 3 with one
                // preselected.
                val count = 5 - selectedAuthPic.filter { it.localMedia == null }.size
                val local = selectedAuthPic.mapNotNull { it.localMedia }.toList()
                showPhotoDialog(count, false, local)
            }

            override fun openVideoAdd() {
            }

            override fun onItemPreview(
                view: View,
                adapter: ImageDownloadAdapter,
                position: Int
            ) {
                // Previews the tapped image over all adapter URLs, starting at the tapped
                // position.
                XPopup.Builder(requireContext())
                    .asImageViewer(
                        view as? ImageView,
                        position,
                        adapter.getUrls(),
                        false,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        color(R.color.black, requireContext()),
                        { _, _ ->
                        },
                        SmartGlideImageLoader(),
                        null
                    ).show()
            }

            override fun deleteImage(position: Int) {
            }

            override fun deleteVideo() {
            }
        })
    }

    /**
     * The picker returns the whole local selection, so earlier local entries are removed first and
     * a reselection does not duplicate them. New entries carry the local path in url and no
     * httpUrl until the upload result arrives.
     */
    override fun openPhotoResult(selectList: List<LocalMedia>) {
        super.openPhotoResult(selectList)
        selectedAuthPic.removeIf { it.localMedia != null }
        val list = selectList.map {
            ImageUploadManager.ImageData().also { im ->
                im.url = it.realPath
                im.id = it.id
                im.localMedia = it
            }
        }
        // The upload starts before the grid shows the new images; the loading shown here is
        // dismissed by the uploadImgResult observer.
        isUploadImg = true
        showLoading()
        vm.uploadBaseOrDetailImg(list, 0)
        selectedAuthPic.addAll(list)
        authPic.setImaData(selectedAuthPic)
    }

    /**
     * Rationale text for the camera permission, returned to the base photo fragment.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为商品认证信息等场景"
    }

    /**
     * Rationale text for the storage permission, returned to the same base fragment.
     */
    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为商品认证信息等场景"
    }


    override fun registerObserver() {
        super.registerObserver()
        // An empty or null URL map empties the whole adapter list, remote images included.
        // Otherwise each item without httpUrl looks up its local url in the map and is dropped
        // when no remote URL is found. Example: items [remote, a, b] with map {a → url} gives a
        // its URL and removes index 2.
        vm.uploadImgResult.observe(this) {
            dismissLoading()
            val imgMap = it.urlMap
            isUploadImg = false
            if (imgMap.isNullOrEmpty()) {
                authPic.getImaAdapter().data.clear()
                authPic.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
            } else {
                val removePos = mutableSetOf<Int>()
                authPic.getImaAdapter().data.forEachIndexed { index, bean ->
                    if (bean.httpUrl.isNullOrEmpty()) {
                        bean.httpUrl = imgMap[bean.url]
                        if (bean.httpUrl.isNullOrEmpty()) {
                            removePos.add(index)
                        }
                    }
                }
                // remove from the end so earlier removals don't shift later positions
                removePos.sortedDescending().forEach { authPic.getImaAdapter().removeAt(it) }
                authPic.getImaAdapter().notifyDataSetChanged()
            }
        }
    }


}
