/*
 * Lets the user compose and publish a post made of a title, text, either photos or one mp4 video,
 * tags, topics, linked goods and an optional location. Media arrive through the "data" intent
 * extra or from the picker activity, and setMediaData routes them to either the video preview or
 * the photo grid, setting fileIsVideo, which later decides text limits, crop handling and upload.
 * selectList holds the current media and, in photo mode, follows the photo adapter's row order;
 * the title text and selectList together enable the commit button. On commit, loadVideoOrPhoto
 * validates and uploads files through FileUploadViewModel and writes the returned URLs into
 * vm.farmerTalk, then addFarmerTalk fills the remaining fields and asks FarmerViewModel to
 * publish.
 */
package com.midevan.nbgys.ui.say.activity

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityFarmerSayEditBinding
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.tools.location.LocationUtil
import com.midevan.nbgys.tools.utils.ext.*
import com.midevan.nbgys.ui.addgoods.dialog.VideoDiaLog
import com.midevan.nbgys.ui.location.activity.LocationSelectActivity
import com.midevan.nbgys.ui.location.data.LocationInfoModel
import com.midevan.nbgys.ui.say.adapter.AddFarmerSayImageAdapter
import com.midevan.nbgys.ui.say.adapter.FarmerTagAdapter
import com.midevan.nbgys.ui.say.adapter.TopicAdapter
import com.midevan.nbgys.ui.say.adapter.TopicSelectedAdapter
import com.midevan.nbgys.ui.say.data.FarmerMedia
import com.midevan.nbgys.ui.say.data.TopicInfoModel
import com.midevan.nbgys.ui.say.dialog.ChooseGoodsFragmentDialog
import com.midevan.nbgys.ui.say.dialog.ChooseTopicFragmentDialog
import com.midevan.nbgys.ui.say.dialog.TagChooseDialog
import com.midevan.nbgys.ui.say.viewmodel.FarmerViewModel
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import com.midevan.nbgys.widget.ACPictureSelector
import com.midevan.nbgys.widget.GuideView
import com.midevan.nbgys.widget.PictureCopActivity
import com.midevan.nbgys.widget.VideoPictureCopActivity
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import java.io.File
import java.net.URI
import kotlin.properties.Delegates

/**
 * 发布牛说说界面
 */
class FarmerSayEditActivity : BasePhotoMVVMActivity() {
    /**
     * True while the selection is a video; it picks the video branch in item clicks, crop results
     * and loadVideoOrPhoto.
     */
    private var fileIsVideo = false
    /**
     * Path of a frame grabbed from the video and saved in the cache directory; it is the source
     * image for the video cover cropper, and it is null when saving failed or the video was
     * deleted.
     */
    private var saveCoverBitmapPath: String? = null
    /**
     * Binds to contentView lazily, so it must not be read before the base class has inflated the
     * layout from getLayoutId.
     */
    private val bind: ActivityFarmerSayEditBinding by lazy {
        ActivityFarmerSayEditBinding.bind(contentView)
    }
    private val vm by viewModels<FarmerViewModel>()
    private val fileUploadViewModel by viewModels<FileUploadViewModel>()
    private var location: LocationInfoModel? = null
    /**
     * The media list passed in under "data"; later picker results are copied into this same list,
     * so the picker always reopens with the current selection.
     */
    private val medias by lazy {
        intent.extras?.get("data") as ArrayList<LocalMedia>
    }
    /**
     * Cropped cover chosen for the video; loadVideoOrPhoto refuses to upload a video while it is
     * null.
     */
    private var videoCoverPath: String? = null

    override fun getLayoutId() = R.layout.activity_farmer_say_edit

    /**
     * Wires all adapters before initData delivers data, makes title edits re-check the commit
     * button, and lets a tap on the address text toggle its selected state, which addFarmerTalk
     * reads to decide whether the location is sent.
     */
    override fun initView() {
        initPhotoAdapter()
        setTopicChooseView()
        setTopicView()
        setLabelView()
        bind.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                setAddBtnEnable()
            }
        })
        bind.layoutGoods.clickNoRepeat {
            ChooseGoodsFragmentDialog().show(supportFragmentManager, "ChooseGoodsFragmentDialog")
        }
        bind.layoutAddress.clickNoRepeat {
            locationRequest.launch(
                Intent(this, LocationSelectActivity::class.java)
            )
        }
        bind.tvAddress.clickNoRepeat {
            bind.tvAddress.isSelected = !bind.tvAddress.isSelected
        }
        bind.ivVideoDelete.clickNoRepeat {
            deleteVideo()
        }
        bind.ivVideoAddCover.clickNoRepeat {
            VideoPictureCopActivity.crop(this, saveCoverBitmapPath, false, videoCoverRatio)
        }
        bind.ivVideo.clickNoRepeat {
            // Previews the first selected media's real path together with the current cover and
            // the ratio chosen in setVideoPlayerView.
            VideoPreViewActivity.go(this,selectList[0].realPath,videoCoverPath,videoCoverRatio)
        }
        bind.btnCommit.clickNoRepeat {
            loadVideoOrPhoto()
        }
    }

    /**
     * Requests supplier info, tags and topics, then shows the incoming media; the supplier address
     * arrives later through supplierAddressInfoResult and becomes the default location.
     */
    override fun initData() {
        vm.getSupplierInfo()
        vm.loadTagList()
        vm.loadTopicList()
        setMediaData()
        showGuideView()
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.tagList.observe(this) {
            tagAdapter.setNewInstance(it.toMutableList())
            for (item in it) {
                if (item.isSelected)
                    break
            }
        }
        vm.topicListData.observe(this) {
            // Only fills the suggestions while the row is empty, with at most five topics, so a
            // later emission does not bring back suggestions the user already picked.
            if (topicAdapter.data.isEmpty()) {
                topicAdapter.setNewInstance(it.take(5).toMutableList())
            }
        }
        vm.selectedGoodsIds.observe(this) {
            // Goods ids are stored comma-joined, e.g. ids 12 and 15 become "12,15"; an empty list
            // clears the count label.
            vm.farmerTalk.goodsIds = it.joinToString(",")
            bind.layoutGoods.rightText.text = if (it.isEmpty()) null else "已关联${it.size}个商品"
        }
        vm.selectedTopicInfo.observe(this) {
            // Adopts the emitted list as topicSelectedList, so the adapters' additions and
            // removals act on the same list that is posted back into selectedTopicInfo.
            topicSelectedList = it as MutableList<TopicInfoModel>
            topicSelectedAdapter.setNewInstance(it)
            topicSelectedAdapter.notifyDataSetChanged()
            setTopicSelectedVisible()
        }
        vm.supplierAddressInfoResult.observe(this) { result ->
            result?.let {
                // Builds the default location from the supplier address; e.g. district "330102"
                // has six characters and becomes the code, while a district "3301" falls back to
                // the city code.
                val location = LocationInfoModel()
                val district = it.district
                val city = it.city
                // 区县编码长度大于4时使用区县编码，否则退回城市编码
                val addressCode = if (!district.isNullOrEmpty() && district.length > 4)
                    district
                else if (!city.isNullOrEmpty()) city else ""
                location.addressCode = addressCode
                location.cityName = it.cityName ?: ""
                location.areaName = it.districtName ?: ""
                this.location = location

                setAddressView()
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; the chosen location is read from LocationUtil, not from the
     * result intent.
     */
    private val locationRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            location = LocationUtil.getLocationInfoModel()
            setAddressView()
        }
    }

    private fun setAddressView() {
        location?.let {
            // Renders the city, plus "·" and the area when the area name is not empty; e.g. city
            // "A" and area "B" give "A·B", and an empty area gives just "A".
            bind.tvAddress.text = "${it.cityName}${if (it.areaName.isEmpty()) "" else "·${it.areaName}"}"
        }
    }

    /**
     * Selected media in display order; kept index-aligned with the photo adapter so deletions and
     * drags can use one position for both lists.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()

    private val photoAdapter: AddFarmerSayImageAdapter by lazy { AddFarmerSayImageAdapter(data = mutableListOf()) }

    /**
     * Add cell that opens the picker; it is inflated against rvPhoto only for layout params
     * (attachToRoot false) and gets a rounded light grey background with corner radius 12.
     */
    private val photoFooter: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.home_publish_farmer_say_image_item,
            bind.rvPhoto,
            false
        ).also {
            val ivContainer = it.findViewById<View>(R.id.rlRoot)
            ShapeCreator
                .create()
                .setCornerRadius(12F)
                .setSolidColor(ContextCompat.getColor(it.context, R.color.color_F5F5F5))
                .into(ivContainer)
        }
    }

    private fun initPhotoAdapter() {
        bind.rvPhoto.run {
            isNestedScrollingEnabled = false
            // Spacing for a three-column grid, 6 dp between cells.
            addItemDecoration(GridItemDecoration(3, 6F.dp(), false))
            photoAdapter.run {
                // Places the footer in the grid as one more cell after the photos.
                footerViewAsFlow = true
                draggableModule.isDragOnLongPressEnabled = true
                draggableModule.isDragEnabled = true
                photoFooter.findViewById<ImageView>(R.id.imgAdd)
                    .setImageResource(R.drawable.icon_farmer_add_media)
                // Opens the picker with the current medias; its result comes back through
                // mediaRequest.
                photoFooter.setOnClickListener {
                    val intent = Intent(this@FarmerSayEditActivity, ACPictureSelector::class.java)
                    intent.putParcelableArrayListExtra("data", medias)
                    mediaRequest.launch(intent)
                }
                setFooterView(photoFooter)
                setOnItemChildClickListener { _, view, position ->
                    val media = data[position]
                    when (view.id) {
                        R.id.imgDelete -> {
                            // Removes at the same index from the adapter and selectList, which
                            // depends on both staying aligned; freeing a slot re-shows the add
                            // footer, and decorations are recomputed because the cells shifted.
                            removeAt(position)
                            selectList.removeAt(position)
                            sourceSpaceIsFull = false
                            bind.rvPhoto.invalidateItemDecorations()
                            setAddBtnEnable()
                        }
                        R.id.tv_cut_cover -> {
                            // Crops the first photo as the cover under request code 1323241, the
                            // code onActivityResult checks before writing the result into item 0.
                            PictureCopActivity.crop(
                                this@FarmerSayEditActivity, getItem(0).filePath,
                                1323241, false, ""
                            )
                        }
                        R.id.mediaSrcIv -> {
                            // In video mode the tapped item plays in a dialog; otherwise an image
                            // viewer opens at the tapped position over all URLs from getUrls, and
                            // each page is matched to the grid child at its position.
                            if (fileIsVideo) {
                                XPopup.Builder(this@FarmerSayEditActivity)
                                    .asCustom(
                                        VideoDiaLog(
                                            this@FarmerSayEditActivity, media.filePath,
                                            ""
                                        )
                                    )
                                    .show()
                            } else {
                                val urls = getUrls()
                                XPopup.Builder(this@FarmerSayEditActivity)
                                    .asImageViewer(view as ImageView, position, urls,
                                        false, false, -1, -1,
                                        -1, false, color(R.color.black, this@FarmerSayEditActivity),
                                        { popupView, pos ->
                                            popupView.updateSrcView(
                                                bind.rvPhoto.getChildAt(pos)
                                                    .findViewById(R.id.mediaSrcIv)
                                            )
                                        }, SmartGlideImageLoader(), null
                                    )
                                    .show()
                            }
                        }
                    }
                }

                draggableModule.setOnItemDragListener(object : OnItemDragListener {
                    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                    }

                    // Replays each drag step on selectList, moving the item from its old to its
                    // new position so selectList keeps the adapter's order, which later sets the
                    // upload order and which photo sits at index 0.
                    override fun onItemDragMoving(
                        source: RecyclerView.ViewHolder?, from: Int,
                        target: RecyclerView.ViewHolder?, to: Int
                    ) {
                        // source 开始拖拽的ViewHolder
                        // from 开始拖拽的position
                        // target 当前拖拽到的ViewHolder
                        // to 拖拽到的position
                        val media = selectList[from]

                        selectList.removeAt(from)

                        selectList.add(to, media)
                    }

                    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                        // Rebinds all rows once the drag ends so every cell redraws for its final
                        // position.
                        photoAdapter.notifyDataSetChanged()

                    }
                })
                adapter = this
            }
        }

    }

    /**
     * Switches to video mode with a 100-character limit: saves a frame as cover source, hides and
     * empties the photo grid, shows the duration and sizes the preview by orientation; e.g. a
     * 1080×1920 video has height above width, so the preview is 120×160 dp with ratio 3/4, while a
     * landscape or square video gets 160×120 dp and 4/3.
     */
    private fun setVideoPlayerView(selectList: MutableList<LocalMedia>) {

        bind.layoutContent.setCounterMaxLength(100)
        val media = selectList[0]

        val bitmap = media.realPath.getLocalVideoBitmap()
        // The timestamp in the file name keeps each capture separate; takeIf keeps the path only
        // when FileUtil.saveBitmap reports success, otherwise it is null.
        saveCoverBitmapPath =
            (cacheDir.absolutePath + "/bitmap_" + System.currentTimeMillis() + ".jpg").takeIf { FileUtil.saveBitmap(it, bitmap) }
        bind.ivVideoAddCover.visibility = View.VISIBLE

        bind.layoutVideo.visibility = View.VISIBLE
        bind.rvPhoto.visibility = View.GONE
        photoAdapter.setNewInstance(mutableListOf())
        bind.tvPlayerTime.text = DateTimeUtils.formatTimeByMS(media.realPath.getLocalVideoTime())
        fileIsVideo = true

        val layoutParams = bind.ivVideo.layoutParams
        layoutParams.height = if (media.height > media.width) 160F.dp(this) else 120F.dp(this)
        layoutParams.width = if (media.height > media.width) 120F.dp(this) else 160F.dp(this)
        videoCoverRatio = if (media.height > media.width) 3F/4F else 4F/3F
        bind.ivVideo.layoutParams = layoutParams

        bind.ivVideo.loadRadius(bitmap, 8F)

        // Stores the same list object, so when setMediaData passes medias, clearing selectList in
        // deleteVideo also empties medias.
        this.selectList = selectList

    }

    /**
     * Photo limit; reaching it hides the add footer.
     */
    private var maxMediaNum = 9
    /**
     * Aspect ratio handed to the cover cropper and the preview; setVideoPlayerView sets it for
     * each video.
     */
    private var videoCoverRatio = 4F/3F

    /**
     * Each assignment updates the add footer: true hides it, false shows it.
     */
    private var sourceSpaceIsFull: Boolean by Delegates.observable(false) { _, _, newValue ->
        photoFooter.visibility = if (newValue) View.GONE else View.VISIBLE
    }

    /**
     * Switches to photo mode with a 1000-character limit; each media uses realPath, or path when
     * realPath is null, for both URL and file path, and exactly nine items mark the grid full,
     * e.g. 9 photos hide the footer while 8 leave it visible.
     */
    private fun setPhotoView(selectList: MutableList<LocalMedia>) {
        bind.layoutContent.setCounterMaxLength(1000)
        val data = ArrayList<FarmerMedia>()
        for (i in selectList.indices) {
            val url = selectList[i].realPath ?: selectList[i].path
            val filePath = selectList[i].realPath ?: selectList[i].path
            val height = selectList[i].height
            val width = selectList[i].width
            data.add(FarmerMedia(false, url, filePath, height, width))
        }
        photoAdapter.setNewInstance(data)
        this.selectList = selectList
        sourceSpaceIsFull = data.size == maxMediaNum
        fileIsVideo = false
    }

    /**
     * Topics the user chose; shared with topicSelectedAdapter and replaced by each
     * selectedTopicInfo emission.
     */
    private var topicSelectedList: MutableList<TopicInfoModel> = mutableListOf()

    private fun setTopicChooseView() {
        bind.rvTopicChoose.init(FlexboxLayoutManager(this), topicSelectedAdapter)
        topicSelectedAdapter.setNewInstance(topicSelectedList)
        setTopicSelectedVisible()
    }

    private fun setTopicSelectedVisible() {
        bind.rvTopicChoose.visibility = if (topicSelectedList.size > 0) View.VISIBLE else View.GONE
    }

    private val topicSelectedAdapter: TopicSelectedAdapter by lazy {
        TopicSelectedAdapter().apply {
            // Removing a chosen topic reposts the list so the observer refreshes the adapter and
            // the row's visibility.
            setOnItemChildClickNoRepeat { _, _, position ->
                topicSelectedList.removeAt(position)
                vm.selectedTopicInfo.value = topicSelectedList
            }
        }
    }

    private val topicAdapter: TopicAdapter by lazy {
        TopicAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val item = adapter.getItem(position) as TopicInfoModel
                // A topic already chosen is not added again but still leaves the suggestions; with
                // three chosen, a new pick shows a toast and returns early, so it stays in the
                // suggestions. Taking the last suggestion hides the row.
                val chooseItem = topicSelectedAdapter.data.firstOrNull { it.topicId == item.topicId }
                if (chooseItem == null) {
                    if (topicSelectedList.size >= 3) {
                        ToastUtils.showShort("最多可添加3个话题")
                        return@setOnItemClickNoRepeat
                    }
                    topicSelectedList.add(item)
                    vm.selectedTopicInfo.value = topicSelectedList
                }
                adapter.removeAt(position)
                bind.rvTopic.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private val tagAdapter: FarmerTagAdapter by lazy {
        FarmerTagAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                val data = adapter.data as MutableList<TagModel>
                val item = adapter.getItem(position) as TagModel
                // Toggles first, then counts; if that leaves four selected, the toggle is undone
                // and a toast shown, so at most three tags stay selected.
                item.isSelected = !item.isSelected
                val list = data.filter { it.isSelected }.toMutableList()
                if (list.size >= 4) {
                    ToastUtils.showShort("最多可添加3个标签")
                    item.isSelected = false
                    return@setOnItemClickNoRepeat
                }
                adapter.notifyItemChanged(position)
            }
        }
    }


    private fun setTopicView() {
        bind.rvTopic.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), topicAdapter)
        bind.layoutTopic.clickNoRepeat {
            ChooseTopicFragmentDialog()
                .show(supportFragmentManager, "ChooseTopicFragmentDialog")
        }
    }

    private fun setLabelView() {
        bind.rvTag.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), tagAdapter)
        bind.layoutLabel.clickNoRepeat {
            // The dialog returns the chosen tag ids; each tag is marked selected exactly when its
            // id is among them, then every row rebinds.
            TagChooseDialog.show(this@FarmerSayEditActivity, tagAdapter.data) {
                tagAdapter.data.forEach { tag ->
                    tag.isSelected = it.contains(tag.tagId)
                }
                tagAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives picker results from the base class; an empty list does nothing, and only the first
     * item's mime type picks the mode. An mp4 whose duration cannot be read is rejected with a
     * toast and leaves the screen unchanged.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        if (selectList.isEmpty())
            return
        if (selectList[0].mimeType == "video/mp4") {
            if (selectList[0].realPath.getLocalVideoTime() == null) {
                ToastUtils.showShort("无效的视频")
            } else {
                setVideoPlayerView(selectList)
            }
        } else {
            setPhotoView(selectList)
        }
    }

    override fun setPermissionCamera(): String {
        return "访问文件权限使用说明:\n用于拍照图片上传作为发布说说内容等场景"
    }

    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为发布说说内容等场景"
    }

    private val mediaRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The picker answers with result code 2212; the list is copied into medias in place, so
        // medias stays the same list object, and the whole media view is rebuilt.
        if (it.resultCode == 2212) {
            it.data?.getParcelableArrayListExtra<LocalMedia>("data")?.let { list ->
                medias.clear()
                medias.addAll(list)
                setMediaData()
            }
        }
    }

    private fun setMediaData() {
        // Any mp4 in the list selects video mode, not only a first item.
        fileIsVideo = medias.firstOrNull { it.mimeType == "video/mp4" } != null
        if (fileIsVideo){
            setVideoPlayerView(medias)
        } else {
            setPhotoView(medias)
        }
        // Re-checked after each media change because selectList has just been replaced.
        setAddBtnEnable()
    }

    private fun setAddBtnEnable() {
        // Enabled only when the title has non-whitespace text and at least one media is selected.
        bind.btnCommit.isEnabled = !(bind.etTitle.text.toString().isBlank() || selectList.isEmpty())
    }

    /**
     * Validates by mode and then uploads; loading is dismissed on both callbacks, and publishing
     * starts only from the success callback. Video mode needs text of at most 100 characters and a
     * cropped cover; photo mode needs at most 1000 characters and a cropped first photo.
     */
    private fun loadVideoOrPhoto() {
        if (fileIsVideo) {
            if (bind.etContent.text.toString().length > 100) {
                ToastUtils.showShort("说说内容超过最大限制")
                return
            }
            if (videoCoverPath == null) {
                ToastUtils.showShort("请先设置封面")
                return
            }
            showLoading()
            // The success callback clears imageUrls, so the post carries the video fields instead
            // of image fields.
            fileUploadViewModel.uploadVideoFile(
                this, File(selectList[0].realPath), File(videoCoverPath!!),
                { video, cover ->
                    vm.farmerTalk.imageUrls = null
                    vm.farmerTalk.videoUrl = video
                    vm.farmerTalk.videoImageUrl = cover
                    dismissLoading()
                    addFarmerTalk()
                },
                {
                    dismissLoading()
                }
            )
        } else {
            if (bind.etContent.text.toString().length > 1000) {
                ToastUtils.showShort("说说内容超过最大限制")
                return
            }
            if (!photoAdapter.getItem(0).isCoverRight()) {
                ToastUtils.showShort("请先裁剪封面")
                return
            }
            showLoading()
            val files = arrayListOf<File>()
            // Adapter order, including drag moves and the cropped first file, sets the upload
            // order.
            photoAdapter.data.forEach {
                files.add(File(it.filePath))
            }
            // URLs are joined comma-separated in upload order, and the first one also becomes
            // videoImageUrl, the post's cover image.
            fileUploadViewModel.uploadImageFilesByOss(
                files,
                { urls ->
                    vm.farmerTalk.imageUrls = urls.joinToString(",")
                    vm.farmerTalk.videoUrl = null
                    vm.farmerTalk.videoImageUrl = urls[0]
                    dismissLoading()
                    addFarmerTalk()
                },
                {
                    dismissLoading()
                }
            )
        }
    }

    /**
     * Fills the remaining post fields from the views and publishes; on success it returns
     * RESULT_OK and closes, otherwise the screen stays open.
     */
    private fun addFarmerTalk() {
        vm.farmerTalk.apply {
            title = bind.etTitle.text.toString()
            content = bind.etContent.text.toString()
            // Joins selected tag ids, e.g. tags 3 and 8 give "3,8"; topicIds joins the chosen
            // topic ids the same way.
            tagIds = tagAdapter.data.filter { it.isSelected }.joinToString(",") { it.tagId.toString() }
            topicIds = topicSelectedAdapter.data.joinToString(",") { it.topicId }
            // Location is written only when the address text is toggled on; cityCode is the first
            // four characters of addressCode, e.g. "330102" gives cityCode "3301" and areaCode
            // "330102", while a code shorter than four characters gives an empty cityCode.
            if (bind.tvAddress.isSelected) {
                cityName = location?.cityName
                areaName = location?.areaName
                cityCode = if (!location?.addressCode.isNullOrEmpty()) {
                    if (location?.addressCode?.length!! >= 4) location?.addressCode?.substring(0, 4) else ""
                } else
                    ""
                areaCode = location?.addressCode
            }
        }
        vm.addFarmerTalk {
            if (it) {
                ToastUtils.showShort("发布成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Handles crop output: the uCrop output URI becomes a file path that is either the video cover
     * or the first photo's new file and cover, marked cropped. A true "isDelete" extra then
     * removes the video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1323241 && intent != null) {
            val resultUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            resultUri?.let {
                var path: String? = null
                // File(URI) accepts only a file: URI, so the crop output must point at a local
                // file.
                val file = File(URI(it.toString()))
                path = file.path
                if (fileIsVideo) {
                    videoCoverPath = path
                    // Hides the add-cover button once a cover exists.
                    bind.ivVideoAddCover.visibility = View.GONE
                    bind.ivVideo.loadRadius(videoCoverPath, 8F)
                } else {
                    val item = photoAdapter.getItem(0)
                    item.filePath = path!!
                    item.cover = path
                    item.isCropped = true
                    photoAdapter.notifyItemChanged(0)
                }
            }
            if (intent.getBooleanExtra("isDelete", false)) {
                deleteVideo()
            }
        }
    }

    /**
     * Leaves video mode: clears both cover paths and selectList, shows the photo grid again
     * (emptied when video mode began), restores the 1000 limit and disables commit.
     */
    private fun deleteVideo() {
        videoCoverPath = null
        saveCoverBitmapPath = null
        bind.rvPhoto.visibility = View.VISIBLE
        bind.layoutVideo.visibility = View.GONE
        fileIsVideo = false
        selectList.clear()
        setAddBtnEnable()
        bind.layoutContent.setCounterMaxLength(1000)
    }

    private fun showGuideView() {
        // Overlay placed below the photo grid, with localClassName passed as the showOnce key.
        GuideView.Builder(this)
            .setTargetView(bind.rvPhoto)
            .setCustomGuideView(getGuideImageView(R.drawable.guide_say_edit,this))
            .setDirction(GuideView.Direction.BOTTOM)
            .setRadius(8F.dp(this))
            .setOffset(0,(-20F).dp(this))
            .setShape(GuideView.MyShape.RECTANGULAR)   // 设置外形
            .setRectMargin(8F.dp(this))
            .setBgColor(color(R.color.blackAlpha80,this))
            .showOnce(localClassName)
            .setOnclickExit(true)
            .build()
            .show()
    }

}
