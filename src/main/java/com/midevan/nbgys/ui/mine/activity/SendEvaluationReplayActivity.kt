/*
 * Screen for writing a reply to an evaluation: the user enters text and attaches up to three
 * images, which appear in a three-column grid followed by an "add" footer. The picker result
 * replaces the grid contents and the list kept for the picker. Deleting a cell removes it from
 * both, so the two stay aligned by position. Tapping an image opens a zoomable viewer. The title
 * bar's submit button uploads the images, sends the reply with the "id" extra, and on success
 * returns RESULT_OK.
 */
package com.midevan.nbgys.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivitySendEvaluationReplayBinding
import com.midevan.nbgys.databinding.ItemEvaluationReplayUploadImgBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.mine.adapter.EvaluationReplayUploadImageAdapter
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.say.data.FarmerMedia
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File
import kotlin.properties.Delegates

class SendEvaluationReplayActivity : BasePhotoMVVMActivity() {
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Binds lazily to contentView, so the first access has to come after the base activity has set
     * up that view.
     */
    private val bind by lazy { ActivitySendEvaluationReplayBinding.bind(contentView) }
    private val fileUploadViewModel by viewModels<FileUploadViewModel>()
    private val adapter by lazy { EvaluationReplayUploadImageAdapter() }
    /**
     * Inflated against imageRv for layout params but not attached, because the adapter adds it as
     * a footer.
     */
    private val footer by lazy {
        ItemEvaluationReplayUploadImgBinding.inflate(
            LayoutInflater.from(
                this
            ), bind.imageRv, false
        )
    }

    // Hides the "add image" footer once the image limit is reached
    private var sourceSpaceIsFull: Boolean by Delegates.observable(false) { _, _, _ ->
        with(footer) {
            root.isGone = sourceSpaceIsFull
        }
    }
    /**
     * Kept in the same order as the adapter data, so one index removes the same image from both;
     * it is also handed back to the picker as the current selection.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    private var maxMediaNum: Int = 3
    /**
     * Filled from the "id" extra that go() puts in the intent, and read only when a reply is
     * submitted.
     */
    private val id by ArgumentLazy(this, "id")


    override fun initView() {
        bind.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Shows the current character count against 200, e.g. "hello" gives "5/200".
                bind.wordNumTip.text = "${bind.contentEt.text.count()}/200"
            }
        })

        bind.imageRv.layoutManager = GridLayoutManager(this, 3)
        adapter.run {
            footerViewAsFlow = true
            footer.sourceIv.clickNoRepeat {
                // Passes the current selection to the picker, and openPhotoResult replaces the
                // grid with the result, so images are not appended twice.
                showPhotoDialog(maxMediaNum, false, selectList)
            }
            addFooterView(footer.root)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.delete_btn -> {
                        // Removes the same position from the adapter and selectList to keep them
                        // in step; after any removal a slot is free, so the footer is shown again.
                        adapter.removeAt(position)
                        selectList.removeAt(position)
                        sourceSpaceIsFull = false
                    }

                    R.id.sourceIv -> {
                        // The position-mapping callback gets the grid's child at the viewer's
                        // current index, so closing the viewer animates back to the matching
                        // thumbnail.
                        XPopup.Builder(this@SendEvaluationReplayActivity)
                            .asImageViewer(
                                view as ImageView,
                                position,
                                adapter.getUrls(),
                                false,
                                false,
                                -1,
                                -1,
                                -1,
                                false,
                                -1,
                                { popupView, position ->
                                    popupView.updateSrcView(
                                        bind.imageRv.getChildAt(position).findViewById(R.id.sourceIv)
                                    )
                                },
                                SmartGlideImageLoader(),
                                null
                            )
                            .show()
                    }
                }
            }
        }
        bind.imageRv.adapter = adapter

    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            setTitle("回复评价")
            setBackgroundColor(ContextCompat.getColor(this@SendEvaluationReplayActivity, R.color.white))
            // -1 is the ARGB int for opaque white, which sets white text on the accent background.
            rightView.setTextColor(-1)
            setRightTitle("提交")
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
            setRightBackground(R.drawable.bg_solid_accent_h_33)
            rightView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12f.dp()
            }
            titleView.setPadding(0, 0, 0, 0)
            rightView.setPadding(
                20f.dp(this@SendEvaluationReplayActivity),
                6f.dp(this@SendEvaluationReplayActivity),
                20f.dp(this@SendEvaluationReplayActivity),
                6f.dp(this@SendEvaluationReplayActivity)
            )
            rightView.clickNoRepeat {
                submit()
            }
        }
    }

    override fun setTitleBarColor(colorId: Int) {
        // Ignores colorId, so this screen's title bar is always white.
        super.setTitleBarColor(R.color.white)
    }

    private fun submit() {
        showLoading()
        // Uploads the local file of every image in the grid, and the returned addresses are joined
        // with commas, e.g. two uploads "a" and "b" give "a,b".
        val fileList = adapter.data.map { File(it.filePath) }
        fileUploadViewModel.uploadImageFilesByOss(
            fileList,
            { resultData ->
                val imageListStr = resultData.joinToString(separator = ",")
                viewModel.sendEvaluationReplay(id, bind.contentEt.text.toString(), imageListStr) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Runs right after the reply request is started, not inside its callback.
                dismissLoading()
            },
            {
                // On upload failure only the loading indicator is closed, and the screen stays
                // open with its input intact.
                dismissLoading()
            }
        )
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        // An empty result leaves the current images untouched.
        if (selectList.isEmpty()) {
            return
        }
        val mediaList = mutableListOf<FarmerMedia>()
        for (i in selectList.indices) {
            // Prefers realPath and falls back to path, and the same value fills both the url and
            // file path fields.
            val url = selectList[i].realPath ?: selectList[i].path
            mediaList.add(
                FarmerMedia(
                    false,
                    url,
                    selectList[i].realPath ?: selectList[i].path
                )
            )
        }
        adapter.setNewInstance(mediaList)
        this.selectList = selectList
        // The footer hides only when exactly maxMediaNum images are picked, e.g. 3 of 3, and
        // reappears for 2.
        sourceSpaceIsFull =  mediaList.size == maxMediaNum
    }

    override fun setPermissionCamera(): String {
        // Explanation text for the camera permission.
        return "相机权限使用说明:\n用于拍照图片上传作为评论信息等场景"
    }

    override fun setPermissionStorage(): String {
        // Explanation text for the storage permission.
        return "访问文件权限使用说明:\n用于选则图片上传作为评论信息等场景"
    }


    companion object {
        /**
         * Starts the screen with the id put under the "id" key, which ArgumentLazy reads back when
         * a reply is submitted.
         */
        fun go(context: Context, id: String) {
            context.startActivity(Intent(context, SendEvaluationReplayActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_send_evaluation_replay

}
