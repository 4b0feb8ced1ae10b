/*
 * Edits a goods description as plain text in which each image is a span-covered marker string
 * "URL:start=<path>=end". On open, the old HTML goes to AddGoodsVM.restoreHtmlDetail, and the
 * returned text pieces and bitmaps are put back into the editor. Saving runs getResult, which
 * turns the text into paragraph and img HTML and collects the local image paths. submit then asks
 * the view model to upload those paths. The upload observer swaps local paths for the returned
 * URLs and hands the HTML back to the caller under "result". A global layout listener pads the
 * bottom bar while the soft keyboard takes up part of the window.
 */
package com.midevan.nbgys.ui.addgoods.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.databinding.GoodsRichTextBinding
import com.midevan.nbgys.entry.goods.BitmapBean
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.addgoods.mvvm.AddGoodsVM
import com.midevan.nbgys.ui.widget.DrawableSpan
import com.leaf.library.StatusBarUtil
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.util.KeyboardUtils

/**
 * @desc  编辑富文本描述
 */
class GoodsRichTextActivity : BasePhotoMVVMActivity() {
    /**
     * Image paths gathered by createImageHtml during one getResult pass; being a set, a path used
     * twice is uploaded once.
     */
    private val imageSources: MutableSet<String> = mutableSetOf()
    /**
     * Maps the offset where each "URL:start=" marker begins to the offset of its matching "=end";
     * rebuilt on every save.
     */
    private val imageIndexs: MutableMap<Int, Int> = mutableMapOf()

    companion object {
        const val HTML_VALUE = "htmlValue"
        const val CHOOSE_IMAGE = 32433

        // The caller gets the finished HTML back through its activity result for requestCode, in
        // the "result" extra.
        fun start(
            context: FragmentActivity,
            requestCode: Int,
            oldHtmlValue: String? = null
        ) {
            context.startActivityForResult(
                Intent(
                    context,
                    GoodsRichTextActivity::class.java
                ).apply {
                    putExtra(HTML_VALUE, oldHtmlValue)
                },
                requestCode
            )
        }
    }

    private val vm: AddGoodsVM by viewModels()

    private lateinit var bind: GoodsRichTextBinding
    private var htmlResult: String? = null

    /**
     * Width given to every DrawableSpan; stays 0 until initData runs.
     */
    private var imageWidth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before bind is assigned; the listener's first callback only records the
        // baseline height.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        bind = GoodsRichTextBinding.bind(contentView)
        htmlResult = intent.getStringExtra(HTML_VALUE)
        initView()
        initData()
    }

    override fun initView() {
        if (::bind.isInitialized) bind.run {
            ivAddPhoto.clickNoRepeat {
                showPhotoDialog(9, false, CHOOSE_IMAGE)
            }
            ivHideKeyboard.clickNoRepeat {
                KeyboardUtils.hideSoftInput(it)
            }
            // 滑动内容时移除焦点
            content.setOnTouchListener { view, event ->
                LogUtils.d("scrollView  $event")
                // Returning false leaves the event to the scroll handling; dragging clears focus
                // so the cursor does not stay on the text.
                bind.flBottom.requestLayout()
                if (event.action == MotionEvent.ACTION_MOVE) {
                    view.clearFocus()
                }
                return@setOnTouchListener false
            }
        }
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.run {
            title = "编辑商品详情"
            setBackgroundColor(ContextCompat.getColor(this@GoodsRichTextActivity, R.color.white))
            rightView.setTextColor(Color.WHITE)
            rightTitle = "保存"
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setRightBackground(R.drawable.bg_solid_accent_h_33)
            rightView.layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                marginEnd = dp(12f)
            }
            rightView.setPadding(
                dp(20f, this@GoodsRichTextActivity),
                dp(6f, this@GoodsRichTextActivity),
                dp(20f, this@GoodsRichTextActivity),
                dp(6f, this@GoodsRichTextActivity)
            )
            // The save button starts the whole HTML build and upload chain.
            rightView.clickNoRepeat {
                getResult()
            }
        }
        StatusBarUtil.setColor(this@GoodsRichTextActivity, ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        if (::bind.isInitialized) bind.run {
            // The first value of AnChuApp.displayParams, less 24dp.
            imageWidth = AnChuApp.displayParams[0].toInt() - DisplayUtils.dp2px(this@GoodsRichTextActivity, 24f)
            vm.uploadRichImgResult.observe(this@GoodsRichTextActivity) {
                // htmlResult already holds the HTML built by getResult, because this result only
                // comes after submit.
                val s = StringBuilder(htmlResult!!)
                // For type -2 the HTML is returned unchanged; for any other type each local path
                // is replaced by its uploaded URL.
                if (it.type != -2) {
                    val map = it.urlMap
                    // An empty URL map returns without setting a result, so the screen stays open.
                    if (map.isNullOrEmpty()) return@observe
                    // replace covers every occurrence, so an image used twice gets the same URL in
                    // both places.
                    map?.entries?.forEach { entry ->
                        s.toString().replace(entry.key, entry.value!!).let { newVal ->
                            s.clear()
                            s.append(newVal)
                        }
                    }
                }
                val intent = Intent()
                intent.putExtra("result", s.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
            vm.loadingStatus.observe(this@GoodsRichTextActivity) {
                changeLoading(it)
            }
            vm.resolveHtmlResult.observe(this@GoodsRichTextActivity) {
                changeLoading(false)
                // Pieces are added in list order at the cursor, so text and images come back in
                // the order they were saved.
                it.forEach { ele ->
                    when (ele) {
                        is String -> {
                            addText(ele)
                        }
                        is BitmapBean -> {
                            addImage(ele.bitmap, ele.httpUrl!!)
                        }
                    }
                }
            }
            // Starts the async parse; restored pieces come back through resolveHtmlResult.
            vm.restoreHtmlDetail(htmlResult)
        }
    }

    /**
     * 回显已有的图片
     * */
    private fun addImage(bitmap: Bitmap?, filePath: String) {
        // Restored images keep their HTTP URL as the path, so at save time the URL lands between
        // the markers.
        val span = DrawableSpan(this, filePath, imageWidth, bitmap)
        val sp = SpannableString(
            "URL:start=" +
                    filePath +
                    "=end"
        )
        // The span covers the whole marker, so the user sees the image in place of the raw text.
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Inserts at the cursor when it lies inside the text; otherwise the image is appended at
        // the end.
        val startIndex = bind.content.selectionStart
        when {
            (startIndex >= 0) && (startIndex < bind.content.text!!.length) -> {
                bind.run {
                    content.text?.insert(startIndex, sp)
                }
            }
            else -> {
                bind.run {
                    content.text?.append(sp)
                }
            }
        }
    }

    /**
     * 插入选择的图片
     * */
    private fun addImage(mutableList: MutableList<String>) {
        // Spans are built for all paths first, then each one goes in with the cursor position as
        // it stands at that moment.
        mutableList.map {
            DrawableSpan(this, it, imageWidth)
        }.forEach { span ->
            val sp = SpannableString(
                "URL:start=" +
                        span.filePath +
                        "=end"
            )
            sp.setSpan(span, 0, sp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val startIndex = bind.content.selectionStart
            when {
                (startIndex >= 0) && (startIndex < bind.content.text!!.length) -> {
                    bind.run {
                        // Both inserts use the same offset, so the image sits at the cursor with a
                        // newline right after it.
                        content.text?.insert(startIndex, "\n")?.insert(startIndex, sp)
                    }
                }
                else -> {
                    bind.run {
                        // The newline goes at the cursor position and the image is appended to the
                        // end of the text.
                        content.text?.insert(startIndex, "\n")?.append(sp)
                    }
                }
            }
        }
    }

    /**
     * 编辑时回显文本
     * */
    private fun addText(content: String) {
        // Same placement rule as addImage: the cursor position if it is inside the text, otherwise
        // the end.
        val startIndex = bind.content.selectionStart
        when {
            (startIndex >= 0) && (startIndex < bind.content.text!!.length) -> {
                bind.run {
                    content.let {
                        this.content.text?.insert(startIndex, it)
                    }
                }
            }
            else -> {
                bind.run {
                    content.let {
                        this.content.text?.append(it)
                    }
                }
            }
        }
    }

    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        // Only each item's realPath is used; it becomes both the span path and the marker content.
        addImage(selectList.map { it.realPath }.toMutableList())
    }

    override fun getLayoutId(): Int = R.layout.goods_rich_text

    override fun setPermissionCamera(): String = "相机权限使用说明:\n用于拍照图片上传作为商品信息等场景"

    override fun setPermissionStorage(): String = "访问文件权限使用说明:\n用于选则图片上传作为商品信息等场景"

    private fun getResult() {
        // Cleared so that results from an earlier save attempt that failed do not leak into this
        // one.
        imageIndexs.clear()
        imageSources.clear()
        LogUtils.d("当前图片:  ${bind.content.text}")
        val originStr = bind.content.text.toString()
        val originStrBuilder = StringBuilder(originStr)
        // Checks only whether any start and end marker exist; text with no image never reaches the
        // HTML build.
        val startFlag = originStr.indexOf("URL:start=")
        val endFlag = originStr.indexOf("=end")
        if (startFlag == -1 || endFlag == -1) {
            ToastUtils.showShort("请上传图片")
            return
        } else {
            LogUtils.d("结果  111")
        }
        getImageIndex(bind.content.text.toString())

        //start 需要添加的html的首位
        var start = -1
        //end 需要添加的html的末位
        var end = -1
        var currentWord: Char
        val changedHtmlBuilder = StringBuilder()
        val currentContentBuilder = StringBuilder()
        LogUtils.d("结果  图片路径：  $imageIndexs")
        // State machine over the characters: gather plain text, emit HTML when a marker starts,
        // skip until the marker's last character. E.g. "ab"+"URL:start=x=end": the marker starts
        // at 2 and "=end" is at 13, so end=16 and path="x"; indices 3–16 are skipped and the state
        // resets at 16.
        for ((index, value) in originStr.withIndex()) {
            currentWord = value
            when {
                (start == -1) && (end == -1) && (index !in imageIndexs) -> {
                    /**
                     * 如果当前start和end没有值，并且当前的index不在图片的start和end。说明不应该创建html标签。只需要把该字符和\n，\t都放到currentContentBuilder中即可
                     * */
                    currentContentBuilder.append(
                        when {
                            currentWord.toString() == "\n" -> {
                                "\n"
                            }
                            currentWord.toString() == "\t" -> {
                                "\t"
                            }
                            else -> {
                                currentWord
                            }
                        }
                    )
                }
                (start != -1) && (end != -1) -> {
                    /**
                     * 1.已找到了需要添加的html的首尾，跳过图片标记内的字符。
                     * 2.end等于index，说明刚刚遍历结束一张图片，终止end和start。
                     * */
                    if (end == index) {
                        // This index is the marker's final 'd', which is also skipped; the next
                        // character counts as text again.
                        start = -1
                        end = -1
                    }
                }
                else -> {
                    /**
                     * 当前index是一张图片标记的开头：先把之前的文本生成html，再生成图片的html
                     * */
                    end = imageIndexs[index]!! + 3
                    LogUtils.d("角标:  $currentContentBuilder")
                    changedHtmlBuilder.append(currentContentBuilder.toString().createTextHtml())
                    currentContentBuilder.clear()
                    // end is "=end" offset plus 3, the marker's last character; the path sits
                    // between the end of the "URL:start=" prefix and "=end".
                    val path =
                        originStrBuilder.substring(
                            index + "URL:start=".length,
                            imageIndexs[index]!!
                        )
                    changedHtmlBuilder.append(path.createImageHtml())
                    LogUtils.d("当前地址：  $changedHtmlBuilder")
                    start = index
                }
            }
        }
        // 最后一张图片之后的文本
        if (currentContentBuilder.isNotBlank()) {
            // Trailing text is wrapped only if it has more than whitespace.
            changedHtmlBuilder.append(currentContentBuilder.toString().createTextHtml())
        }
        // Stored so that submit can check it and the upload observer can rewrite its paths.
        htmlResult = changedHtmlBuilder.toString()
        LogUtils.d("最终结果i:  $htmlResult")
        submit()
    }

    /**
     * Pairs each start marker with the next "=end" found from the same search offset. In the
     * example above: start=2, "=end"=13, then the search resumes at 16.
     */
    private fun getImageIndex(source: String) {
        var index = 0
        while (index != -1) {
            val start = source.indexOf("URL:start=", index)
            index = source.indexOf("=end", index)
            LogUtils.d("while循环：  $start   $index")
            if (start == -1 || index == -1) {
                break
            }
            imageIndexs[start] = index
            // Plus 3 lands on the 'd' of "=end", so the same terminator is not matched again.
            index += 3
        }
    }

    /**
     * Text keeps its raw newlines and tabs; no HTML escaping is applied.
     */
    private fun String.createTextHtml(): String = "<p style='margin:12px;padding:0px'>$this</p>"

    private fun String.createImageHtml(): String {
        // Adding to imageSources here is what later decides which paths get uploaded.
        imageSources.add(this)
        return "<p style='margin:0px;padding:0px'><img style='display:block' width='100%' src=$this></p>"
    }

    private fun submit() {

        // Also covers the case where marker text exists but no path was built.
        if (imageSources.isEmpty()) {
            ToastUtils.showShort("请上传图片")
            return
        }

        if (htmlResult.isNullOrEmpty()) {
            ToastUtils.showShort("数据错误,请重新打开")
            return
        }

        //上传图片
        vm.uploadBaseOrDetailImg(imageSources.toMutableList())
    }

    /**
     * 监听键盘状态，根据键盘高度对布局进行调整
     */
    private var rootViewHeight: Int = 0
    private var mWindowHeight = 0 //无键盘时的可见窗口高度
    private val visibleRect = Rect()

    /**
     * Lazy, so onCreate and onDestroy add and remove the same instance.
     */
    private val mGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // 应用可以显示的区域。此处包括应用占用的区域，内部不包括系统状态栏
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val currentWindowHeight = rect.height()
            // The first measured visible height is treated as the keyboard-closed baseline.
            if (mWindowHeight == 0) {
                mWindowHeight = currentWindowHeight
            } else if (mWindowHeight != currentWindowHeight) {
                // A shrunken frame is treated as an open keyboard. E.g. a baseline of 2000 and a
                // current height of 1200 gives bottom padding 800 + 12dp, which keeps the bar
                // above the keyboard.
                bind.flBottom.setPadding(
                    0,
                    dp(12f, this@GoodsRichTextActivity),
                    0,
                    (mWindowHeight - currentWindowHeight) + dp(12f, this@GoodsRichTextActivity)
                )
                bind.ivHideKeyboard.isVisible = true
            } else {
                // The height is back to the baseline, so the padding returns to 12dp and the
                // hide-keyboard button is hidden.
                bind.flBottom.setPadding(
                    0,
                    dp(12f, this@GoodsRichTextActivity),
                    0,
                    dp(12f, this@GoodsRichTextActivity)
                )
                bind.ivHideKeyboard.isVisible = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal is needed because the listener holds this activity and bind through the decor
        // view's observer.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }
}
