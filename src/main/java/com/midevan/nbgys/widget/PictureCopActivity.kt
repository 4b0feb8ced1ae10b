/*
 * Runs a single-screen image cropper on the uCrop crop view: callers start it for a result through
 * a companion helper and pass input and output URIs, plus optional option extras, in the Intent.
 * Set-up first reads colours and registers the transform listener, then loads the image and
 * applies every option from the extras. Three ratio buttons switch the crop box between 1:1, 3:4
 * and 4:3. Tapping next crops into the output URI and finishes with RESULT_OK and result extras,
 * while any load or crop failure finishes with an error extra instead.
 */
package com.midevan.nbgys.widget

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityCropPictureBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCropDevelopConfig
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.util.FileUtils
import com.yalantis.ucrop.view.TransformImageView

import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * The option fields below start at defaults and are overwritten from the launching Intent's extras
 * when the image is loaded.
 */
class PictureCopActivity : BaseActivity() {
    private var mActiveControlsWidgetColor = 0//控制控件活动颜色
    private var mRootViewBackgroundColor = 0//背景色值
    private var mTextViewScalePercent: TextView? = null//底部百分比
    /**
     * Read from the CustomLoaderCropBitmap extra (false by default) and passed as the third
     * argument of setImageUri.
     */
    private var isUseCustomBitmap = false
    private var mShowLoader = true//是否加载页面
    private var isOpenFromSelector = true//是否走流程
    /**
     * Stays JPEG unless the CompressionFormatName extra names a Bitmap.CompressFormat constant; it
     * is used together with mCompressQuality when the crop is saved.
     */
    private var mCompressFormat =// 压缩格式
        DEFAULT_COMPRESS_FORMAT
    private var mCompressQuality = DEFAULT_COMPRESS_QUALITY//压缩度 90
    /**
     * Replaced only by an AllowedGestures extra array that has exactly TABS_COUNT entries.
     */
    private var mAllowedGestures = intArrayOf(
        SCALE,
        ROTATE,
        ALL
    )// Enabled gestures
    /**
     * Set in setupViews and passed to FileUtils.replaceOutputUri, so it can change which output
     * URI the crop view writes to.
     */
    private var isForbidCropGifWebp = false//是否禁止裁剪gif/webp

    /**
     * Binds to contentView on first use, so it is only valid once that view exists.
     */
    private val bind: ActivityCropPictureBinding by lazy {
        ActivityCropPictureBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_picture
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * setupViews runs first so the crop view has its transform listener and background before any
     * image is loaded; the title falls back to "裁剪" when the extra is null or empty.
     */
    override fun initView() {
        setupViews(intent)
        val title = intent.getStringExtra(TITLE)
        isOpenFromSelector = intent.getBooleanExtra(FROM, true)
        bind.title.text = if (title.isNullOrEmpty()) "裁剪" else title
        // Each ratio button's tag must be a String such as "1-1", "3-4" or "4-3"; changeRatio maps
        // any other string to 0f.
        bind.imgCrop11.clickNoRepeat {
            changeRatio(it.tag as String)
        }
        bind.imgCrop34.clickNoRepeat {
            changeRatio(it.tag as String)
        }
        bind.imgCrop43.clickNoRepeat {
            changeRatio(it.tag as String)
        }
        bind.tvBack.clickNoRepeat { finish() }
        bind.tvNext.clickNoRepeat { cropAndSaveImage() }
    }

    override fun initData() {
        // setImageData may set an aspect ratio from the extras, but the assignment of 1f below
        // runs afterwards and replaces it, so the screen opens at 1:1 with the 1:1 button tinted
        // white, the same state changeRatio("1-1") produces.
        setImageData(intent)
        setInitialState()
        // 默认比例1-1 并高亮对应按钮
        bind.ucrop.cropImageView.targetAspectRatio = 1f
        bind.imgCrop11.compoundDrawableTintList =
            ColorStateList.valueOf(Color.parseColor("#ffffff"))
    }

    override fun onStop() {
        super.onStop()
        // Stops the crop view's running animations, such as the wrap-to-bounds animation, once the
        // screen is hidden.
        bind.ucrop.cropImageView.cancelAllAnimations()
    }

    /**
     * Options are applied before the URI check, so they are set even on the path that finishes at
     * once; any exception from replaceOutputUri or setImageUri becomes an error result followed by
     * finish().
     */
    private fun setImageData(intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri?>("com.yalantis.ucrop.InputUri")
        val outputUri = intent.getParcelableExtra<Uri?>("com.yalantis.ucrop.OutputUri")
        //选项配置
        processOptions(intent)
        // Both URIs are required; if either is missing, the result is an error carrying
        // ucrop_error_input_data_is_absent.
        if (inputUri != null && outputUri != null) {
            try {
                val replaceOutputUri =
                    FileUtils.replaceOutputUri(this, isForbidCropGifWebp, inputUri, outputUri)
                bind.ucrop.cropImageView.setImageUri(inputUri, replaceOutputUri, isUseCustomBitmap)
            } catch (e: Exception) {
                setResultError(e)
                finish()
            }
        } else {
            setResultError(NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)))
            finish()
        }
    }

    //所有配置
    private fun processOptions(intent: Intent) {
        // Each option falls back to its default when the extra is absent and is pushed straight
        // into the crop image view or the overlay view; a compression name must match an enum
        // constant exactly, for example "PNG", because valueOf is case-sensitive.
        val compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        val compressFormat =
            if (!TextUtils.isEmpty(compressionFormatName)) Bitmap.CompressFormat.valueOf(
                compressionFormatName!!
            ) else null
        mCompressFormat = compressFormat ?: DEFAULT_COMPRESS_FORMAT
        mCompressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", DEFAULT_COMPRESS_QUALITY)
        val allowedGestures = intent.getIntArrayExtra("com.yalantis.ucrop.AllowedGestures")
        // For example, a two-entry array is ignored and the default SCALE, ROTATE, ALL set is
        // kept.
        if (allowedGestures != null && allowedGestures.size == TABS_COUNT) {
            mAllowedGestures = allowedGestures
        }
        isUseCustomBitmap = intent.getBooleanExtra("com.yalantis.ucrop.CustomLoaderCropBitmap", false)
        bind.ucrop.cropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0))
        bind.ucrop.cropImageView.setMaxScaleMultiplier(
            intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10f)
        )
        bind.ucrop.cropImageView.setImageToWrapCropBoundsAnimDuration(
            intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500).toLong()
        )
        bind.ucrop.overlayView.isFreestyleCropEnabled =
            intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false)
        bind.ucrop.overlayView.setDragSmoothToCenter(
            intent.getBooleanExtra("com.yalantis.ucrop.DragSmoothToCenter", false)
        )
        // The dimmed layer colour and the circle stroke colour share the same default resource,
        // and the circle stroke width defaults to the crop grid stroke width.
        bind.ucrop.overlayView.setDimmedColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.DimmedLayerColor", resources.getColor(
                    R.color.ucrop_color_default_dimmed
                )
            )
        )
        bind.ucrop.overlayView.setCircleStrokeColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CircleStrokeColor",
                resources.getColor(R.color.ucrop_color_default_dimmed)
            )
        )
        bind.ucrop.overlayView.setCircleDimmedLayer(
            intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false)
        )
        bind.ucrop.overlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true))
        bind.ucrop.overlayView.setCropFrameColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameColor",
                resources.getColor(R.color.ucrop_color_default_crop_frame)
            )
        )
        bind.ucrop.overlayView.setCropFrameStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameStrokeWidth", resources.getDimensionPixelSize(
                    R.dimen.ucrop_default_crop_frame_stoke_width
                )
            )
        )
        bind.ucrop.overlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true))
        bind.ucrop.overlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2))
        bind.ucrop.overlayView.setCropGridColumnCount(
            intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2)
        )
        bind.ucrop.overlayView.setCropGridColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColor",
                resources.getColor(R.color.ucrop_color_default_crop_grid)
            )
        )
        bind.ucrop.overlayView.setCropGridStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridStrokeWidth",
                resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)
            )
        )
        bind.ucrop.overlayView.setDimmedStrokeWidth(
            intent
                .getIntExtra(
                    "com.yalantis.ucrop.CircleStrokeWidth",
                    resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)
                )
        )

        // 根据传的值判断是否选定比例
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1f)
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1f)
        val aspectRationSelectedByDefault =
            intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0)
        val aspectRatioList =
            intent.getParcelableArrayListExtra<AspectRatio>("com.yalantis.ucrop.AspectRatioOptions")
        // Ratio precedence is explicit X/Y, then the list entry at the default index, then 0f; for
        // example X=16, Y=9 gives 1.777..., cropEngine(3, 4) gives 0.75, and X=Y=0 gives 0/0 =
        // NaN, which is turned into 0f.
        if (aspectRatioX >= 0 && aspectRatioY >= 0) {
            val targetAspectRatio = aspectRatioX / aspectRatioY
            bind.ucrop.cropImageView.targetAspectRatio =
                if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size) {
            // The selected index defaults to 0, which picks the first option in the list.
            val targetAspectRatio =
                aspectRatioList[aspectRationSelectedByDefault].aspectRatioX / aspectRatioList[aspectRationSelectedByDefault].aspectRatioY
            bind.ucrop.cropImageView.targetAspectRatio =
                if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio
        } else {
            bind.ucrop.cropImageView.targetAspectRatio = 0f
        }

        // Result bitmap max size settings
        val maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)
        if (maxSizeX > 0 && maxSizeY > 0) {
            bind.ucrop.cropImageView.setMaxResultImageSizeX(maxSizeX)
            bind.ucrop.cropImageView.setMaxResultImageSizeY(maxSizeY)
        }
    }

    /**
     * Reads the GIF/WebP flag and the two colours, using resource colours as defaults, before
     * initiateRootViews applies the background.
     */
    private fun setupViews(intent: Intent) {
        isForbidCropGifWebp = intent.getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false)
        mActiveControlsWidgetColor = intent.getIntExtra(
            "com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(
                this,
                R.color.ucrop_color_active_controls_color
            )
        )
        mRootViewBackgroundColor = intent.getIntExtra(
            "com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(
                this,
                R.color.ucrop_color_crop_background
            )
        )
        initiateRootViews()
    }

    /**
     * Registering mImageListener here is what routes load, failure and scale events from the crop
     * view back to this activity; the frame's bottom margin is forced to 0.
     */
    private fun initiateRootViews() {
        bind.ucrop.cropImageView.setTransformImageListener(mImageListener)
        bind.ucropFrame.setBackgroundColor(mRootViewBackgroundColor)
        val layoutParams = bind.ucropFrame.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = 0
        bind.ucropFrame.requestLayout()
    }

    /**
     * onLoadComplete fades the crop view to full opacity over 300 ms, and the ViewPropertyAnimator
     * starts by itself on the next frame; a load failure ends the screen with an error result;
     * scale changes update the percentage text.
     */
    private val mImageListener =
        object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                bind.ucrop.animate().alpha(1f).setDuration(300).interpolator =
                    AccelerateInterpolator()
                //gif 字符串格式是.gif
                // webp 字符串格式是.webp/webp 格式有分为普通的webp静态图片，还有webp动画
                if (intent.getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false)) {
                    val inputUri: Uri? = intent.getParcelableExtra("com.yalantis.ucrop.InputUri")
                    val mimeType =
                        FileUtils.getMimeTypeFromMediaContentUri(this@PictureCopActivity, inputUri)
                    if (FileUtils.isGif(mimeType) || FileUtils.isWebp(mimeType)) {
                    }
                }
                mShowLoader = false
            }

            override fun onLoadFailure(e: Exception) {
                setResultError(e)
                finish()
            }

            override fun onRotate(currentAngle: Float) {
            }

            override fun onScale(currentScale: Float) {
                setScaleText(currentScale)
            }
        }

    /**
     * All three buttons are first tinted grey, then only the chosen one is tinted white; the ratio
     * is width over height, so "3-4" gives 0.75 and "4-3" gives about 1.333.
     */
    private fun changeRatio(tag: String) {
        bind.imgCrop34.compoundDrawableTintList =
            ColorStateList.valueOf(Color.parseColor("#B8B8B8"))
        bind.imgCrop43.compoundDrawableTintList =
            ColorStateList.valueOf(Color.parseColor("#B8B8B8"))
        bind.imgCrop11.compoundDrawableTintList =
            ColorStateList.valueOf(Color.parseColor("#B8B8B8"))
        val ratio = when (tag) {
            "1-1" -> {
                bind.imgCrop11.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#ffffff"))
                1f
            }
            "3-4" -> {
                bind.imgCrop34.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#ffffff"))
                (3f / 4f)
            }
            "4-3" -> {
                bind.imgCrop43.compoundDrawableTintList =
                    ColorStateList.valueOf(Color.parseColor("#ffffff"))
                (4f / 3f)
            }
            else -> {
                // 0f is the same value processOptions falls back to when no ratio is supplied.
                0F
            }
        }
        bind.ucrop.cropImageView.targetAspectRatio = ratio
    }

    //设置底部百分比
    private fun setScaleText(scale: Float) {
        // Writes nothing while mTextViewScalePercent is null; otherwise a scale of 1.25 shows
        // "125%", and toInt truncates, so 0.999 shows "99%".
        if (mTextViewScalePercent != null) {
            mTextViewScalePercent!!.text =
                String.format(
                    Locale.getDefault(),
                    "%d%%",
                    (scale * 100).toInt()
                )
        }
    }

    private fun setInitialState() {
        setAllowedGestures()
    }

    /**
     * Called from initData via setInitialState after the image URI is set; scaling, rotation and
     * gestures are all switched on.
     */
    private fun setAllowedGestures() {
        bind.ucrop.cropImageView.setScaleEnabled(true)
        bind.ucrop.cropImageView.setRotateEnabled(true)
        bind.ucrop.cropImageView.setGestureEnabled(true)
    }

    private fun cropAndSaveImage() {
        // The crop is written in mCompressFormat at mCompressQuality; on success the URI, the
        // current target ratio, the offsets and the size are returned before finishing, and on
        // failure an error result is set before finishing.
        showLoading()
        bind.ucrop.cropImageView.cropAndSaveImage(mCompressFormat, mCompressQuality,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri, offsetX: Int, offsetY: Int,
                    imageWidth: Int, imageHeight: Int
                ) {
                    setResultUri(
                        resultUri,
                        bind.ucrop.cropImageView.targetAspectRatio,
                        offsetX, offsetY,
                        imageWidth, imageHeight
                    )
                    finish()
                }

                override fun onCropFailure(t: Throwable) {
                    setResultError(t)
                    finish()
                }
            })
    }

    /**
     * The input URI is read again from the launching Intent so that its path can be returned as
     * CropInputOriginal next to the cropped image's details.
     */
    private fun setResultUri(
        uri: Uri?, resultAspectRatio: Float, offsetX: Int,
        offsetY: Int, imageWidth: Int, imageHeight: Int
    ) {
        val inputUri: Uri? = intent.getParcelableExtra("com.yalantis.ucrop.InputUri")
        setResult(
            RESULT_OK, Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", uri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                .putExtra("com.yalantis.ucrop.CropInputOriginal", FileUtils.getInputPath(inputUri))
        )
    }

    private fun setResultError(throwable: Throwable) {
        // Throwable implements Serializable, so the cast always succeeds; callers read the failure
        // from the "com.yalantis.ucrop.Error" extra.
        setResult(96, Intent().putExtra("com.yalantis.ucrop.Error", throwable as Serializable))
    }

    override fun onDestroy() {
        UCropDevelopConfig.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Used only to check the length of an AllowedGestures array.
         */
        private const val TABS_COUNT = 3
        const val SCALE = 1
        const val ROTATE = 2
        const val ALL = 3
        const val TITLE = "title"
        const val FROM = "from"

        /**
         * Runs once, when the class is first initialized, so vector drawables from resources are
         * enabled before any crop screen inflates its views.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Default values for the compressor
         */
        val DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
        const val DEFAULT_COMPRESS_QUALITY = 90

        fun crop(context: AppCompatActivity, data: LocalMedia, requestCode: Int,isFromSelector:Boolean=true,title:String="裁剪") {
            // The output goes under cacheDir as crop_ plus the media's file name, so cropping two
            // files with the same name writes to the same path; neither crop helper passes ratio
            // extras, so processOptions falls back to 0f.
            val outPath = context.cacheDir.absolutePath + "/crop_" + data.fileName
            var bundle = Bundle()
            bundle.putParcelable(
                "com.yalantis.ucrop.InputUri",
                Uri.fromFile(File(data.realPath))
            )
            bundle.putParcelable(
                "com.yalantis.ucrop.OutputUri",
                Uri.fromFile(File(outPath))
            )
            bundle.putString(TITLE, title)
            bundle.putBoolean(FROM, isFromSelector)
            val intent = Intent(context, PictureCopActivity::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 用于单纯的裁剪
         */
        fun crop(context: AppCompatActivity, path: String, requestCode: Int,isFromSelector:Boolean=true,title:String="裁剪") {
            // A millisecond timestamp names each output, so repeated calls normally get distinct
            // .jpg files in cacheDir.
            val outPath =
                context.cacheDir.absolutePath + "/" + "crop_" + System.currentTimeMillis() + ".jpg"
            var bundle = Bundle()
            bundle.putParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(File(path)))
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(File(outPath)))
            bundle.putString(TITLE, title)
            bundle.putBoolean(FROM, isFromSelector)
            val intent = Intent(context, PictureCopActivity::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 图片选择器的裁剪引擎：从选择器的fragment打开本页，按aspectRatioX:aspectRatioY裁剪，结果回到选择器，由它读取OutputUri
         */
        fun cropEngine(aspectRatioX: Int, aspectRatioY: Int) = CropFileEngine { fragment, srcUri, destinationUri, _, requestCode ->
            var bundle = Bundle()
            // srcUri and destinationUri come from the selector unchanged, and the integer ratio is
            // passed as the float X/Y extras that processOptions reads, for example 16 and 9
            // become 16f and 9f.
            bundle.putParcelable("com.yalantis.ucrop.InputUri", srcUri)
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
            bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX.toFloat())
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY.toFloat())
            val intent = Intent(fragment.requireContext(), PictureCopActivity::class.java)
            intent.putExtras(bundle)
            // Starting from the fragment sends the result to that fragment's onActivityResult with
            // the selector's requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
