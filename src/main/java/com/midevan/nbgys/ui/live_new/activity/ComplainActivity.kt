/*
 * Complaint screen where the user toggles one or more reason tags and attaches up to six photos
 * before submitting. Reason tags come from a fixed list whose selected flags are flipped in place
 * on each tap. Photos come back through the picker callback and replace the list held here. Both
 * the tag taps and the picker result call checkEnableCommit, which enables submit only when a
 * reason and a photo are both present. Submitting shows loading for 600 ms, then a toast, then
 * closes the screen.
 */
package com.midevan.nbgys.ui.live_new.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.ActivityComplainBinding
import com.midevan.nbgys.databinding.ItemFarmerTagBinding
import com.midevan.nbgys.entry.comment.TagModel
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 投诉
 */
class ComplainActivity: BasePhotoMVVMActivity() {

    /**
     * Assigned in initDragAdapter during initView; openPhotoResult uses it, so the grid must be
     * set up before any picker result arrives.
     */
    private lateinit var goodsMainPhoto: ImageDownloadSettings

    private val bind: ActivityComplainBinding by lazy { ActivityComplainBinding.bind(contentView) }

    /**
     * Replaced wholesale on each picker result; its entries with a non-null localMedia are handed
     * back to the picker as already chosen.
     */
    private var selectedMainPhoto = mutableListOf<ImageUploadManager.ImageData>()

    /**
     * Caps both the photo grid and the picker count.
     */
    private  var maxMediaNum = 6

    /**
     * Each TagModel holds an id, a label and a selected flag; taps change the flag in place and
     * checkEnableCommit reads it.
     */
    private val  reasons by lazy {
        arrayListOf<TagModel>(
            TagModel(1,"色情、暴力、赌博", false),
            TagModel(2,"非法政治信息", false),
            TagModel(3,"宗教信仰", false),
            TagModel(4,"恶意下单", false),
            TagModel(5,"辱骂商家", false),
        )
    }


    override fun getLayoutId(): Int  =R.layout.activity_complain

    override fun initView() {
            bind.back.clickNoRepeat { finish() }
            initReason()
            initDragAdapter()
            bind.btnCommit.clickNoRepeat {
                // Shows loading for 600 ms on the main thread, then confirms with a toast and
                // finishes the activity.
                CoroutineScope(Dispatchers.Main).launch {
                    showLoading()
                    delay(600)
                    dismissLoading()
                    ToastUtils.showShort("提交成功，我们将尽快处理")
                    finish()
                }
            }
    }

    /**
     * 原因
     */
    private fun  initReason(){
        // Clears the flow layout first, so running this again does not add duplicate tags.
        bind.fblReason.removeAllViews()
        reasons.forEachIndexed { index, tagModel ->
            bind.fblReason.addView(getReasonItemView(index,tagModel))
        }
    }

    private fun getReasonItemView(index:Int,item: TagModel): View {
        val binding = ItemFarmerTagBinding.inflate(LayoutInflater.from(this))

        binding.tvName.text = item.tagName
        // A tap flips the model flag, restyles this tag to match, and rechecks whether submit may
        // be enabled.
        binding.tvName.clickNoRepeat {
            item.isSelected = !item.isSelected
            setReasonItemBg(it as TextView, item.isSelected)
            checkEnableCommit()
        }

        // The first style comes from the model flag, so a tag that is already selected is drawn as
        // selected.
        setReasonItemBg(binding.tvName, item.isSelected)


        // -2 is WRAP_CONTENT for both width and height; the 8dp bottom margin spaces the rows of
        // tags.
        binding.root.layoutParams= LinearLayout.LayoutParams(-2,-2).apply {
            bottomMargin = 8f.dp()
        }

        return  binding.root
    }




    /**
     * 设置 标签点击背景
     * */
    fun setReasonItemBg(tv: TextView, isSelected: Boolean) {
        // Selected tags get an accent stroke, an accent-alpha fill and accent text; unselected
        // ones get a plain background fill with primary text.
        if (isSelected) {
            ShapeCreator.create()
                .setCornerRadius(8F)
                .setSolidColor(ContextCompat.getColor(this, R.color.colorAccentAlpha))
                .setStrokeColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setStrokeWidth(1)
                .into(tv)

            tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            ShapeCreator.create()
                .setCornerRadius(8F)
                .setSolidColor(ContextCompat.getColor(this, R.color.main_bg))
                .into(tv)
            tv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
        }

    }


    /**
     * 设置照片
     */
    private fun initDragAdapter(){
        // Sets up the grid with at most maxMediaNum images in 4 columns and no video; the
        // RecyclerView id is passed as targetView.
        goodsMainPhoto = ImageDownloadSettings(
            this@ComplainActivity, targetView = bind.rvPic.id
        ).apply {
            init(imaNum = maxMediaNum, recyclerView = bind.rvPic, spanCount = 4, hasVideo = false)
        }


        goodsMainPhoto.setOnTargetViewImageListener(object : ImageDownloadSettings.OnImageTargetViewListener {
            override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                setCrop(false, 1, 1)
                // Picker limit is 6 minus the entries that lack localMedia. Every entry made in
                // openPhotoResult has localMedia, so with 3 photos picked the limit stays 6 and
                // those 3 are passed as preselected, so the picker returns the whole set.
                showPhotoDialog(
                    maxMediaNum - selectedMainPhoto.filter { it.localMedia == null }.size,
                    false,
                    selectedMainPhoto.mapNotNull { it.localMedia }
                )
            }

            override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {
                // Opens a full-screen viewer at the tapped position over all grid URLs, on a black
                // background, loading images with Glide.
                XPopup.Builder(this@ComplainActivity).asImageViewer(
                    view as? ImageView,
                    position,
                    adapter.getUrls(),
                    false,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    color(R.color.black, this@ComplainActivity),
                    { view, position -> },
                    SmartGlideImageLoader(),
                    null
                ).show()
            }

            override fun deleteVideo() {
            }

            override fun deleteImage(position: Int) {
            }

            override fun openVideoAdd() {
            }


        })
    }

    /**
     * The picker returns the full selection, preselected items included, so the list is cleared
     * and rebuilt rather than appended to.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)

        selectedMainPhoto.clear()
        selectedMainPhoto.addAll(selectList.map {
            ImageUploadManager.ImageData().apply {
                this.url = it.realPath
                this.id = it.id
                this.localMedia = it
            }
        })

        // Refreshes the grid with the rebuilt list.
        goodsMainPhoto.setImaData(selectedMainPhoto)

        checkEnableCommit()
    }



    override fun initData() {

    }

    override fun isShowTitleBar(): Boolean {
        return  false
    }

    override fun setPermissionCamera(): String  = "相机权限使用说明:\n用于拍照图片上传作为投诉举报信息等场景"

    override fun setPermissionStorage(): String  ="访问文件权限使用说明:\n用于选则图片上传作为投诉举报信息等场景"


    fun  checkEnableCommit(){
        // For example, with 2 photos and no reason selected, any() is false and submit stays
        // disabled.
        bind.btnCommit.isEnabled = selectedMainPhoto.isNotEmpty()&& reasons.any { it.isSelected }
    }

}
