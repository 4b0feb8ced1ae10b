/*
 * Lets an activity pick images or videos from the camera or the gallery through a bottom action
 * dialog, then hands the chosen media to an overridable result hook. showPhotoDialog stores the
 * selection limit and any preselected items, maps the tapped label to a request code, and asks for
 * storage and camera permission with that code. permissionGranTed then opens the matching
 * PictureSelector screen, with optional cropping through PictureCopActivity and Luban compression
 * for images. Image results pass through setRealResult so that realPath and compressPath agree
 * before openPhotoResult runs, and a permission denial, a dismissed dialog or a cancelled selector
 * each end in choosePhotoCancel. The companion adds bitmap decoding helpers that shrink large
 * images by sampling.
 */
package com.midevan.nbgys.base

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionRequestFragment
import com.midevan.common.utils.ALog
import com.midevan.nbgys.R
import com.midevan.nbgys.glide.GlideEngine
import com.midevan.nbgys.tools.utils.ext.showBottomActionDialog
import com.midevan.nbgys.widget.PictureCopActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

import java.io.File
import java.io.IOException
import java.io.InputStream

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Subclasses must supply the texts shown when asking for the storage and camera permissions, and
 * override openPhotoResult(MutableList) or choosePhotoCancel to receive the outcome. The activity
 * registers itself as the permission listener.
 */
abstract class BasePhotoMVVMActivity : BaseActivity(), PermissionRequestFragment.PermissionListener {

    /**
     * When true, both image flows (camera photo and gallery) pass a crop engine to the selector.
     * It is set through setCrop.
     */
    protected var isCat = false
    /**
     * Media handed to the selector as already checked. Every showPhotoDialog call resets it, to
     * null unless a select list is given.
     */
    private var selectedImg: List<LocalMedia>? = null
    protected var compress = true
    /**
     * The crop aspect ratio is catRatioX:catRatioY. The default of 1:1 gives a square crop.
     */
    protected var catRatioX = 1
    protected var catRatioY = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 是否裁剪图片
     *
     * @param isCrop  true裁剪 false不裁剪
     * @param aspectRatioX 裁剪的宽
     * @param aspectRatioY 裁剪的高
     */
    fun setCrop(isCrop: Boolean, aspectRatioX: Int, aspectRatioY: Int) {
        // Values are stored without checks. They are read only when a selector flow builds its
        // crop engine, so a change here affects the next flow that opens.
        isCat = isCrop
        catRatioX = aspectRatioX
        catRatioY = aspectRatioY
    }

    /**
     * 裁剪时选择器把选中的图片交给PictureCopActivity，按catRatioX:catRatioY裁剪
     */
    private fun cropEngine() = if (isCat) PictureCopActivity.cropEngine(catRatioX, catRatioY) else null

    /**
     * The code of the option tapped in the dialog, or -1 before any choice. It is sent with the
     * permission request and comes back in the permission callbacks.
     */
    private var permissionRequestCode = -1
    /**
     * The caller's own code, forwarded by openPhotoResult(MutableList). It stays -1 until the
     * overload taking requestCode is used, and it then keeps the last value given.
     */
    private var requestCode = -1

    /**
     * Lets callers tell several pickers apart in one activity. An Int third argument selects this
     * overload over the list one, and the forwarded call clears any preselection.
     */
    fun showPhotoDialog(num: Int, isVideo: Boolean, requestCode: Int) {
        this.requestCode = requestCode
        showPhotoDialog(num, isVideo)
    }

    /**
     * A refused permission is reported the same way as a dismissed dialog or a cancelled selector,
     * so subclasses see a single cancel path.
     */
    override fun permissionDenied(requestCode: Int) {
        choosePhotoCancel()
    }

    override fun permissionGranTed(requestCode: Int) {
        // requestCode here is the option code from getPositionCode, not the caller's code held in
        // the requestCode field. A value of -1 matches no branch, so nothing opens and no callback
        // fires.
        when (requestCode) {
            REQUEST_CODE_CHOOSE_PHOTO_ALBUM -> {
                openPhoto()
            }

            REQUEST_CODE_CAPTURE -> {
                // In the camera photo flow, preselection, optional cropping and Luban compression
                // apply as they do in openPhoto. The capture is saved as JPEG.
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCameraImageFormat(".jpeg")
                    .setSelectedData(selectedImg)
                    .setCropEngine(cropEngine())
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {}
                                // The selector receives the compressed file's absolute path for
                                // that source.
                                override fun onSuccess(source: String, compressFile: File) {
                                    call?.onCallback(source, compressFile.absolutePath)
                                }

                                // If compression fails, the selector receives null as the
                                // compressed path, so the item keeps no compressed path and
                                // setRealResult falls back to realPath.
                                override fun onError(source: String, e: Throwable) {
                                    call?.onCallback(source, null)
                                }

                            }).launch()

                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Results pass through setRealResult so that compressPath and realPath
                            // are both filled before the subclass hook runs.
                            setRealResult(result)
                        }

                        override fun onCancel() {
                            choosePhotoCancel()
                        }
                    })
            }

            REQUEST_CODE_CAPTURE_VIDEO -> {
                // The camera video flow records MP4 with quick capture and a foreground service.
                // It skips compression and has no crop, and its results reach the hook without
                // path normalization.
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofVideo())
                    .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                    .isOriginalSkipCompress(true) // 是否跳过压缩
                    .setOfAllCameraType(SelectMimeType.ofVideo())
                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                    .isQuickCapture(true)
                    .isCameraForegroundService(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                            setVideoRealResult(result)
                        }

                        override fun onCancel() {
                            choosePhotoCancel()
                        }
                    })
            }

            REQUEST_CODE_CHOOSE_VIDEO_ALBUM -> {
                // The gallery video flow loads thumbnails with GlideEngine. The selection limit
                // and preselection from showPhotoDialog are not applied here.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .setCameraVideoFormat(PictureMimeType.ofMP4())
                    .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                    .setSelectionMode(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                            setVideoRealResult(result)
                        }

                        override fun onCancel() {
                            choosePhotoCancel()
                        }
                    })

            }

        }
    }

    private fun setVideoRealResult(result: java.util.ArrayList<LocalMedia?>) {
        // The nullable-element list is cast straight to the hook's type without checking entries.
        // Paths are left exactly as the selector set them.
        openPhotoResult(result as MutableList<LocalMedia>, )
    }

    /**
     * Makes both paths point at one file. For example, compressPath "/a_c.jpg" and realPath
     * "/a.jpg" both become "/a_c.jpg". With compressPath empty, both become "/a.jpg".
     */
    private fun setRealResult(result: java.util.ArrayList<LocalMedia>) {
        for (localMedia in result) {
            if (!TextUtils.isEmpty(localMedia.compressPath)) {
                localMedia.realPath = localMedia.compressPath
            }
            if (TextUtils.isEmpty(localMedia.compressPath)) {
                localMedia.compressPath = localMedia.realPath
            }
        }
        openPhotoResult(result)
    }

    /**
     * The explanation shown with the storage permission request, wrapped in a PermissionDescBean.
     */
    abstract fun setPermissionStorage(): String
    /**
     * The explanation shown with the camera permission request, asked together with storage.
     */
    abstract fun setPermissionCamera(): String
    /**
     * Called on dialog dismissal, permission denial and any selector cancel. It does nothing by
     * default.
     */
    protected open fun choosePhotoCancel() {}
    /**
     * This is the main hook for subclasses. The default passes the list on together with the
     * requestCode field.
     */
    protected open fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        openPhotoResult(selectList, requestCode)
    }

    protected fun openPhotoResult(selectList: List<LocalMedia>, requestCode: Int) {}

    protected fun openPhotoResult(thumbs: List<File>, sourcePaths: List<String>) {}

    /**
     * The upper bound for gallery image selection, overwritten on each showPhotoDialog call. The
     * camera and video flows do not read it.
     */
    private var maxPhotoNum = 1

    /**
     * @param num 最大选择图片数
     */
    @JvmOverloads
    fun showPhotoDialog(num: Int, isVideo: Boolean = false, select: List<LocalMedia>? = null) {
        maxPhotoNum = num
        // Video mode lists four options (shoot, video, take photo, phone album); otherwise only
        // take photo and phone album appear. The labels double as keys for getPositionCode, so
        // renaming one here needs the same change there.
        val list = if (isVideo) {
            listOf(*arrayOf("拍摄", "视频","拍照", "手机相册"))
        } else {
            listOf(*arrayOf("拍照", "手机相册"))
        }
        selectedImg = select
        // Dismissing the sheet reports a cancel. A tap gives the index of the tapped label, whose
        // option code is stored before the permission request starts.
        showBottomActionDialog(null, list,dismiss = {
            choosePhotoCancel()
        },confirm = {
            permissionRequestCode = getPositionCode(list[it])
            permissionRequest()
        })
    }

    /**
     * Storage and camera are requested together for every option, including gallery-only ones. The
     * option code goes with the request so that permissionGranTed can pick the flow.
     */
    private fun permissionRequest() {
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            permissionRequestCode,
            this,
            PermissionDescBean(Manifest.permission.READ_EXTERNAL_STORAGE, setPermissionStorage()),
            PermissionDescBean(Manifest.permission.CAMERA, setPermissionCamera())
        )
    }

    /**
     * Maps a dialog label back to its request code. Any text not listed here gives -1.
     */
    private fun getPositionCode(text: String): Int {
        return when (text) {
            "拍照" -> REQUEST_CODE_CAPTURE
            "拍摄" -> REQUEST_CODE_CAPTURE_VIDEO
            "手机相册" -> REQUEST_CODE_CHOOSE_PHOTO_ALBUM
            "视频" -> REQUEST_CODE_CHOOSE_VIDEO_ALBUM
            else -> -1
        }
    }

    /**
     * 选择本地图片
     */
    private fun openPhoto() {
        // In the image gallery flow, the camera tile is hidden and the user may select 1 to
        // maxPhotoNum items. Preselected items are restored, cropping is optional, and Luban
        // compression reports a null compressed path on failure.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine)
            .setInjectLayoutResourceListener { context, resourceSource -> 0 }
            .setMinSelectNum(1)
            .isAutomaticTitleRecyclerTop(true)
            .isOriginalSkipCompress(true)
            .isPreviewFullScreenMode(false)
            .setCameraImageFormat(".png")
            .setMaxSelectNum(maxPhotoNum)
            .setSelectedData(selectedImg)
            .setCropEngine(cropEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }

                    }).launch()

            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    setRealResult(result)
                }

                override fun onCancel() {
                    choosePhotoCancel()
                }
            })

    }

    /**
     * Only a RESULT_OK result for REQUEST_CODE_CHOOSE_VIDEO_ALBUM is handled, since that public
     * code lets subclasses launch an external video picker. Any other code or result is ignored
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO_ALBUM) {
            if (data == null) {
                showToast("无效视频")
                return
            }
            val uri = data.data
            ALog.e("选择视频:$uri")
            // Resolves the returned URI to a file path. A null result means it could not be
            // resolved, and the user sees the invalid video toast.
            val path = PictureFileUtils.getPath(this, uri)
            if (path == null) {
                showToast("无效视频")
            } else {
                // Builds a one-item list with path and realPath set and an MP4 mime type.
                // setRealResult then copies realPath into the empty compressPath before the hook
                // runs.
                val media = LocalMedia()
                media.path = path
                media.realPath = path
                media.mimeType = "video/mp4"
                val list = ArrayList<LocalMedia>()
                list.add(media)
                setRealResult(list)
            }
        }
    }

    /**
     * 展示大图
     */
    protected fun showBigPicture(imageUrl: String, targetView: ImageView) {
        // Opens an XPopup image viewer tied to targetView for the single imageUrl. The viewer uses
        // a black background and loads the image through SmartGlideImageLoader.
        XPopup.Builder(this)
            .asImageViewer(
                targetView,
                imageUrl,
                false,
                -1,
                -1,
                -1,
                false,
                resources.getColor(R.color.black),
                SmartGlideImageLoader(),
                null
            )
            .show()
    }

    companion object {
        /**
         * These codes tie the dialog labels to the selector flows and must stay distinct, because
         * permissionGranTed dispatches on them.
         */
        private const val REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 501 //从相册里面选择
        private const val REQUEST_CODE_CAPTURE = 502    //拍照
        private const val REQUEST_CODE_CAPTURE_VIDEO = 503    //拍摄视频
        const val REQUEST_CODE_CHOOSE_VIDEO_ALBUM = 504    //选择本地视频


        /**
         * Decodes a content or file URI only as large as needed. A bounds-only pass comes first,
         * then the sample grows by one until each side is within 1.4 times its limit. For example,
         * 4000x3000 with limits of 1000x1000 gives 4000/2=2000, which is over 1400, then
         * 4000/3=1333, so the sample is 3. Returns null for a null URI, an unsupported scheme or a
         * failed decode.
         */
        fun decodeUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
            val options = BitmapFactory.Options()
            var sample = 1
            options.inJustDecodeBounds = true
            resolveUri(context, uri, options)
            // If the bounds could not be read, the sizes are not positive and the loop stops at a
            // sample of 1. With a limit of 0, the loop runs until integer division yields 0, that
            // is, until the sample exceeds that side.
            for (i in 0 until Int.MAX_VALUE) {
                // For positive limits, the 1.4 test is the stricter of the two, so a side up to
                // 40% over its limit keeps full resolution.
                if ((options.outWidth / sample > maxWidth && options.outWidth / sample > maxWidth * 1.4)
                    || (options.outHeight / sample > maxHeight &&
                            options.outHeight / sample > maxHeight * 1.4)
                ) {
                    sample++
                } else {
                    break
                }
            }
            // The second pass decodes real pixels with this sample. The decoder may round a value
            // that is not a power of two down to one that is.
            options.inSampleSize = sample
            options.inJustDecodeBounds = false
            var bm: Bitmap? = null
            try {
                bm = resolveUriForBitmap(context, uri, options)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return bm
        }

        /**
         * Fills only outWidth and outHeight in options. Content and file URIs are opened through
         * the ContentResolver, and the stream is closed in finally. Other schemes,
         * android.resource included, are only logged and leave options untouched.
         */
        private fun resolveUri(context: Context, uri: Uri?, options: BitmapFactory.Options) {
            if (uri == null) {
                return
            }
            val scheme = uri.scheme
            if (ContentResolver.SCHEME_CONTENT == scheme || ContentResolver.SCHEME_FILE == scheme) {
                var `is`: InputStream? = null
                try {
                    `is` = context.contentResolver.openInputStream(uri)
                    BitmapFactory.decodeStream(`is`, null, options)
                } catch (e: Exception) {
                    Log.w("resolveUri", "Unable to open content: $uri", e)
                } finally {
                    if (`is` != null) {
                        try {
                            `is`.close()
                        } catch (e: IOException) {
                            Log.w("resolveUri", "Unable to close content: $uri", e)
                        }
                    }
                }
            } else if (ContentResolver.SCHEME_ANDROID_RESOURCE == scheme) {
                Log.w("resolveUri", "Unable to close content: $uri")
            } else {
                Log.w("resolveUri", "Unable to close content: $uri")
            }
        }

        /**
         * Uses the same scheme handling as resolveUri but returns the decoded bitmap. It returns
         * null for a null URI, for any other scheme, or when opening or decoding fails, and the
         * exception is logged rather than thrown.
         */
        private fun resolveUriForBitmap(
            context: Context,
            uri: Uri?,
            options: BitmapFactory.Options,
        ): Bitmap? {
            if (uri == null) {
                return null
            }
            val scheme = uri.scheme
            var bitmap: Bitmap? = null
            if (ContentResolver.SCHEME_CONTENT == scheme || ContentResolver.SCHEME_FILE == scheme) {
                var `is`: InputStream? = null
                try {
                    `is` = context.contentResolver.openInputStream(uri)
                    bitmap = BitmapFactory.decodeStream(`is`, null, options)
                } catch (e: Exception) {
                    Log.w("resolveUriForBitmap", "Unable to open content: $uri", e)
                } finally {
                    if (`is` != null) {
                        try {
                            `is`.close()
                        } catch (e: IOException) {
                            Log.w("resolveUriForBitmap", "Unable to close content: $uri", e)
                        }
                    }
                }
                return bitmap
            } else if (ContentResolver.SCHEME_ANDROID_RESOURCE == scheme) {
                Log.w("resolveUriForBitmap", "Unable to close content: $uri")
            } else {
                Log.w("resolveUriForBitmap", "Unable to close content: $uri")
            }
            return bitmap
        }

        /**
         * Picks a sample size that keeps the height near 1920 px or less. For example, 4000 px
         * gives ceil(2.08)=3 and 1080 px gives 1. If the bounds cannot be read, outHeight is -1,
         * ceil gives -0.0, and the <= 0 check falls back to 1. Any exception yields null.
         */
        fun getDecodeAbleBitmap(picturePath: String?): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val sampleOptions = BitmapFactory.Options()
                sampleOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(picturePath, sampleOptions)
                val originalHeight = sampleOptions.outHeight
                val factor: Double = Math.ceil(originalHeight.toDouble() / 1920.0)
                sampleOptions.inSampleSize = if (factor <= 0) 1 else factor.toInt()
                sampleOptions.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeFile(picturePath, sampleOptions)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return bitmap
        }
    }
}
