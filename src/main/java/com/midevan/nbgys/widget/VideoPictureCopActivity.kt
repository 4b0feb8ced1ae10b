/*
 * Hosts a uCrop crop view in an activity where the user crops a cover image and may swap in a
 * photo from the media selector. The companion's crop() puts an input file URI and a timestamped
 * cache output URI into the launch intent, along with a title and a ratio. initData saves the
 * launch URIs, then initImgData resets the view, reads options, loads the image and applies the
 * ratio. Every setup step reads the activity's current intent, so picking or deleting a photo
 * first replaces that intent and then reruns initImgData. Confirm crops and saves, then finishes
 * with either RESULT_OK and the crop details, or result code 96 and the error.
 */
package com.midevan.nbgys.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityVideoPictureCropBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCropDevelopConfig
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.util.FileUtils
import com.yalantis.ucrop.view.TransformImageView
import java.io.File

class VideoPictureCopActivity : BaseActivity() {

    /**
     * Set by setupViews and read by setImageData, which initImgData runs next, so it always
     * matches the current intent.
     */
    private var isForbidCropGifWebp = false
    /**
     * Set inside processOptions, which setImageData runs before setImageUri reads this flag.
     */
    private var isUseCustomBitmap = false
    private var mRootViewBackgroundColor = 0

    /**
     * The URIs from the launching intent, captured once in initData so that deleting a picked
     * photo can restore them after the intent has been replaced.
     */
    private var oldInputUri: Uri? = null
    private var oldOutputUri: Uri? = null

    /**
     * Binds to contentView on first access instead of inflating a new layout.
     */
    private val bind: ActivityVideoPictureCropBinding by lazy {
        ActivityVideoPictureCropBinding.bind(contentView)
    }

    private var isOpenFromSelector = true

    /**
     * Defaults to JPEG at quality 90; processOptions overwrites both on every image load, and
     * cropAndSaveImage passes them to the encoder.
     */
    private var mCompressFormat = DEFAULT_COMPRESS_FORMAT
    private var mCompressQuality = DEFAULT_COMPRESS_QUALITY
    /**
     * processOptions replaces this only with an array of exactly TABS_COUNT (3) entries.
     */
    private var mAllowedGestures = intArrayOf(SCALE, ROTATE, ALL)


    /**
     * Only result code 2212 is handled, and only the first picked item is used. The activity
     * intent is swapped for one carrying the new input and a fresh output URI before initImgData,
     * because every setup step reads the intent. The new intent holds only those two URIs, so the
     * other uCrop option extras fall back to their defaults. defaultRatio is a field, so the
     * chosen ratio survives the swap.
     */
    private val mediaRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == 2212) {
            val images = it.data?.getParcelableArrayListExtra<LocalMedia>("data")
            if (images != null && images.isNotEmpty()) {
                bind.tvAddTip.text = "已选"
                bind.imgDel.visibility = View.VISIBLE
                bind.ivCoverSmall.loadRadius(images[0].realPath, 10F)
                val resultIntent = Intent().apply {
                    putExtras(createBundle(this@VideoPictureCopActivity, images[0].realPath))
                }
                setIntent(resultIntent)
                initImgData()
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_video_picture_crop

    override fun isShowTitleBar(): Boolean = false

    /**
     * The ratio extra defaults to 1.3333334 (4/3), and a null or empty title falls back to the
     * built-in caption.
     */
    override fun initView() {
        val title = intent.getStringExtra("title")
        isOpenFromSelector = intent.getBooleanExtra("fromSelector", true)
        defaultRatio = intent.getFloatExtra("ratio", 1.3333334F)
        bind.title.text = if (title.isNullOrEmpty()) "设置封面" else title

        bind.tvBack.clickNoRepeat { finish() }
        bind.tvConfirm.clickNoRepeat {
            cropAndSaveImage()
        }
        bind.ivCoverSmall.clickNoRepeat {
            // Tapping the thumbnail opens the selector in photo mode; the result lands in
            // mediaRequest.
            mediaRequest.launch(ACPictureSelector.photoMode(this))
        }
        // Rounds only the two top corners of the bottom panel, with a radius of 12.
        ShapeCreator.create()
            .setCornerRadiusLT(12F)
            .setCornerRadiusRT(12F)
            .setSolidColor(color(R.color.textPrimaryColor, this)).into(bind.layoutBottom)

        // Removing the picked photo hides the delete icon, restores the placeholder thumbnail and
        // reloads the cropper with the launch URIs.
        bind.imgDel.clickNoRepeat {
            it.visibility = View.GONE
            bind.ivCoverSmall.loadRadius(R.drawable.icon_add_photo_black, 8F)
            bind.tvAddTip.text = "封面不合适？试试从相册选一张"
            resetOldUriData()
            initImgData()
        }
    }

    /**
     * Builds an intent holding only the two saved URIs. If either was absent at launch,
     * setImageData reports the missing input and finishes.
     */
    private fun resetOldUriData() {
        val b = Bundle()
        b.putParcelable("com.yalantis.ucrop.InputUri", oldInputUri)
        b.putParcelable("com.yalantis.ucrop.OutputUri", oldOutputUri)
        val resultIntent = Intent().apply {
            putExtras(b)
        }
        setIntent(resultIntent)
    }

    /**
     * Runs before any setIntent call, so the saved URIs are the ones the activity was launched
     * with.
     */
    override fun initData() {
        oldInputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri")
        oldOutputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri")
        initImgData()
    }

    /**
     * The order matters. The view is reset first so the previous image is cleared. setupViews must
     * run before setImageData, which needs isForbidCropGifWebp. changeRatio runs last, so
     * defaultRatio overrides whatever target ratio processOptions set.
     */
    private fun initImgData() {
        bind.ucrop.resetCropImageView()
        setupViews(intent)
        setImageData(intent)
        setInitialState()
        changeRatio(defaultRatio)
    }

    override fun onStop() {
        super.onStop()
        // Stops running crop-view animations while the activity is not visible.
        bind.ucrop.cropImageView.cancelAllAnimations()
    }


    /**
     * Both URIs are required; if either is missing, or loading throws, the error goes into the
     * result and the activity finishes.
     */
    private fun setImageData(intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val outputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        processOptions(intent)
        if (inputUri != null && outputUri != null) {
            try {
                // FileUtils may return a different output URI from the one supplied, and the crop
                // view writes to the returned one.
                val replacedOutputUri = FileUtils.replaceOutputUri(this, isForbidCropGifWebp, inputUri, outputUri)
                bind.ucrop.cropImageView.setImageUri(inputUri, replacedOutputUri, isUseCustomBitmap)
            } catch (e: Exception) {
                setResultError(e)
                finish()
            }

        } else {
            setResultError(NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)))
            finish()
        }
    }

    /**
     * Read and apply options.
     */
    private fun processOptions(intent: Intent) {
        // Bitmap compression options
        val compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        var compressFormat: Bitmap.CompressFormat? = null
        // A null or empty name keeps DEFAULT_COMPRESS_FORMAT; otherwise the name must match an
        // enum constant, e.g. "PNG" gives PNG.
        if (!TextUtils.isEmpty(compressionFormatName)) {
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName!!)
        }
        mCompressFormat = compressFormat ?: DEFAULT_COMPRESS_FORMAT
        mCompressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", DEFAULT_COMPRESS_QUALITY)

        // Gestures options
        val allowedGestures = intent.getIntArrayExtra("com.yalantis.ucrop.AllowedGestures")
        if (allowedGestures != null && allowedGestures.size == TABS_COUNT) {
            mAllowedGestures = allowedGestures
        }

        isUseCustomBitmap = intent.getBooleanExtra("com.yalantis.ucrop.CustomLoaderCropBitmap", false)
        // The extra defaults to 0 when it is absent.
        bind.ucrop.cropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0))
        bind.ucrop.cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0F))
        bind.ucrop.cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500))

        // Crop image view options
        bind.ucrop.overlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false))
        bind.ucrop.overlayView.setDragSmoothToCenter(intent.getBooleanExtra("com.yalantis.ucrop.DragSmoothToCenter", false))

        // Overlay view options
        bind.ucrop.overlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", resources.getColor(R.color.ucrop_color_default_dimmed)))
        bind.ucrop.overlayView.setCircleStrokeColor(intent.getIntExtra("com.yalantis.ucrop.CircleStrokeColor", resources.getColor(R.color.ucrop_color_default_dimmed)))
        bind.ucrop.overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false))
        bind.ucrop.overlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true))
        bind.ucrop.overlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", resources.getColor(R.color.ucrop_color_default_crop_frame)))
        bind.ucrop.overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)))
        bind.ucrop.overlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true))
        bind.ucrop.overlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2))
        bind.ucrop.overlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2))
        bind.ucrop.overlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor", resources.getColor(R.color.ucrop_color_default_crop_grid)))
        bind.ucrop.overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth", resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)))
        bind.ucrop.overlayView.setDimmedStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CircleStrokeWidth", resources.getDimensionPixelSize(
                    R.dimen.ucrop_default_crop_grid_stoke_width
                )
            )
        )

        // Aspect ratio options
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1F) //没有设置情况下为-1
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1F)

        val aspectRatioSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0)
        val aspectRatioList = intent.getParcelableArrayListExtra<AspectRatio>("com.yalantis.ucrop.AspectRatioOptions")

        if (aspectRatioX >= 0 && aspectRatioY >= 0) {
            val targetAspectRatio = aspectRatioX / aspectRatioY
            bind.ucrop.cropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0F else targetAspectRatio)
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size) {
            val targetAspectRatio = aspectRatioList[aspectRatioSelectedByDefault].aspectRatioX / aspectRatioList[aspectRatioSelectedByDefault].aspectRatioY
            bind.ucrop.cropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0F else targetAspectRatio)
        } else {
            bind.ucrop.cropImageView.setTargetAspectRatio(0F)
        }


        // Result bitmap max size options
        val maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)

        // The result size cap is applied only when both dimensions are positive; otherwise the
        // view keeps its own limits.
        if (maxSizeX > 0 && maxSizeY > 0) {
            bind.ucrop.cropImageView.setMaxResultImageSizeX(maxSizeX)
            bind.ucrop.cropImageView.setMaxResultImageSizeY(maxSizeY)
        }
    }

    private fun setupViews(intent: Intent) {
        // Both values are read from the current intent on each load; the background colour falls
        // back to the uCrop crop background resource.
        isForbidCropGifWebp = intent.getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false)
        mRootViewBackgroundColor = intent.getIntExtra(
            "com.yalantis.ucrop.UcropRootViewBackgroundColor",
            ContextCompat.getColor(this, R.color.ucrop_color_crop_background)
        )
        initiateRootViews()
    }


    /**
     * Attaches the image listener, applies the root background and clears the frame's bottom margin.
     */
    private fun initiateRootViews() {
        bind.ucrop.cropImageView.setTransformImageListener(mImageListener)
        bind.ucropFrame.setBackgroundColor(mRootViewBackgroundColor)
        val params = bind.ucropFrame
            .layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = 0
        bind.ucropFrame.requestLayout()
    }

    /**
     * Starts at 4:3 and is replaced in initView from the "ratio" extra. Being a field, it persists
     * across intent swaps.
     */
    private var defaultRatio = 1.3333334F //默认四三

    /**
     * Sets the crop view's target aspect ratio directly; it is called only from initImgData.
     */
    private fun changeRatio(ratio: Float) {
        bind.ucrop.cropImageView.targetAspectRatio = ratio
    }

    private fun setInitialState() {
        setAllowedGestures()
    }

    /**
     * Enables scaling, rotation and general gestures unconditionally on each load.
     */
    private fun setAllowedGestures() {
        // Set all of the Gestures as supported
        bind.ucrop.cropImageView.setScaleEnabled(true)
        bind.ucrop.cropImageView.setRotateEnabled(true)
        bind.ucrop.cropImageView.setGestureEnabled(true)
    }

    /**
     * Shows the loading state, then crops and saves the current image and returns the result.
     */
    private fun cropAndSaveImage() {
        // No matching hide call appears here, because both callbacks finish the activity.
        showLoading()

        bind.ucrop.cropImageView.cropAndSaveImage(
            mCompressFormat,
            mCompressQuality,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri, offsetX: Int, offsetY: Int,
                    imageWidth: Int, imageHeight: Int
                ) {
                    // The ratio is read from the view when the crop completes, so it reflects the
                    // value set by changeRatio.
                    setResultUri(resultUri, bind.ucrop.cropImageView.targetAspectRatio, offsetX, offsetY, imageWidth, imageHeight)
                    finish()
                }

                override fun onCropFailure(t: Throwable) {
                    setResultError(t)
                    finish()
                }
            })
    }

    /**
     * Returns the saved file together with its width, height and crop offsets. CropInputOriginal
     * is derived from the intent's current input URI, which may be a photo picked in this screen.
     */
    private fun setResultUri(uri: Uri, resultAspectRatio: Float, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        val inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", uri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                .putExtra("com.yalantis.ucrop.CropInputOriginal", FileUtils.getInputPath(inputUri))
        )
    }

    /**
     * Failures are reported with result code 96, and the throwable is placed under the uCrop error
     * key.
     */
    private fun setResultError(throwable: Throwable) {
        setResult(96, Intent().putExtra("com.yalantis.ucrop.Error", throwable))
    }


    /**
     * Listens to the crop view; rotation and scale changes are ignored.
     */
    private val mImageListener = object : TransformImageView.TransformImageListener {
        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {
        }

        override fun onLoadComplete() {
            // Fades the crop container to full opacity over 300 ms once the bitmap has loaded.
            bind.ucrop.animate().alpha(1f).setDuration(300)
                .setInterpolator(AccelerateInterpolator())
            if (intent.getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false)) {
                val inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
                val mimeType = FileUtils.getMimeTypeFromMediaContentUri(this@VideoPictureCopActivity, inputUri)
                if (!FileUtils.isGif(mimeType)) {
                    FileUtils.isWebp(mimeType)
                }
            }
        }

        // A failed bitmap load ends the screen with the error result.
        override fun onLoadFailure(e: Exception) {
            setResultError(e)
            finish()
        }
    }

    override fun onDestroy() {
        // Releases uCrop's shared development config before the activity's own teardown.
        UCropDevelopConfig.destroy()
        super.onDestroy()
    }

    companion object {

        /**
         * The request code used when a caller of the path overload passes none.
         */
        const val REQUEST_CODE = 1323241

        /**
         * Turns on vector drawable support from resources when the companion object is
         * initialised.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Constant for gestures.
         */
        const val SCALE = 1
        const val ROTATE = 2
        const val ALL = 3

        val DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
        const val DEFAULT_COMPRESS_QUALITY = 90
        private const val TABS_COUNT = 3


        /**
         * Takes the media item's realPath and forwards it to the path overload. isFromSelector and
         * ratio are passed in the order that overload declares, which differs from this signature.
         */
        fun crop(
            context: AppCompatActivity, data: LocalMedia, ratio: Float = 1.3333334F,
            isFromSelector: Boolean = true, requestCode: Int,title : String = "裁剪"
        ) {
            crop(context, data.realPath, isFromSelector, ratio, requestCode,title)
        }

        fun crop(
            context: AppCompatActivity,
            path: String?,
            isFromSelector: Boolean = true,
            ratio: Float = 1.3333334F,
            requestCode: Int = REQUEST_CODE,
            title : String = "裁剪"
        ) {
            // Extras added on top of the URI bundle are read back in initView.
            val bundle = createBundle(context, path)
            bundle.putString("title",title)
            bundle.putBoolean("fromSelector", isFromSelector)
            bundle.putFloat("ratio", ratio)
            // Uses the framework startActivityForResult, so the caller receives the crop result in
            // onActivityResult under requestCode.
            context.startActivityForResult(
                Intent(context, VideoPictureCopActivity::class.java).apply {
                    putExtras(bundle)
                }, requestCode
            )
        }

        private fun createBundle(context: Context, path: String?): Bundle {
            val ext = ".jpg"
            // The output goes in the app cache as crop_<millis>.jpg, so each call gets a new file
            // name.
            val outputPath = context.cacheDir.absolutePath + "/crop_" + System.currentTimeMillis() + ext
            val b = Bundle()
            b.putParcelable(
                "com.yalantis.ucrop.InputUri",
                if (!path.isNullOrEmpty()) Uri.fromFile(File(path)) else null
            )
            b.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(File(outputPath)))
            return b
        }
    }
}
