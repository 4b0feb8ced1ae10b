/*
 * Base fragment that runs image and video picking. showPhotoDialog records the selection limit and
 * preselected items, then asks for storage and camera permissions. On grant, permissionGranTed
 * either opens the video gallery or offers a two-entry sheet leading to camera capture or gallery
 * choice. Image flows can crop through cropEngine and compress each file with Luban before
 * setRealResult evens out the paths, while video flows go straight to setVideoRealResult; both end
 * in the overridable openPhotoResult. The decode helpers load sampled bitmaps from a content or
 * file Uri or from a file path.
 */
package com.midevan.nbgys.base

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionRequestFragment
import com.midevan.common.utils.ALog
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

import java.io.File
import java.io.IOException
import java.io.InputStream

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

abstract class BasePhotoMVVMFragment : BaseFragment(), PermissionRequestFragment.PermissionListener {
    /**
     * Crop settings are read by cropEngine each time a picker is built, so setCrop has to run
     * before showPhotoDialog for them to apply; by default there is no crop and the ratio is 1:1.
     */
    private var isCat = false
    private var catRatioX = 1
    private var catRatioY = 1
    open fun setCrop(isCrop: Boolean, aspectRatioX: Int, aspectRatioY: Int) {
        isCat = isCrop
        catRatioX = aspectRatioX
        catRatioY = aspectRatioY
    }

    /**
     * 裁剪时选择器把选中的图片交给PictureCopActivity，按catRatioX:catRatioY裁剪
     */
    private fun cropEngine() = if (isCat) PictureCopActivity.cropEngine(catRatioX, catRatioY) else null

    /**
     * These are kept between showPhotoDialog and the permission callback, because the picker only
     * opens after permissions are granted; permissionGranTed hands them to chooseImage and
     * captureImage.
     */
    private var maxChooseNum = 1
    private var chooseList: List<LocalMedia>? = null
    /**
     * Convenience overload with no preselected items.
     */
    open fun showPhotoDialog(num: Int, isVideo: Boolean) {
        showPhotoDialog(num, isVideo, null)
    }

    /**
     * Resumes the flow that checkPermission started, keyed by its request code; unknown codes are
     * ignored. For images, sheet position 0 opens the camera and any other position opens the
     * gallery, both with isVideo false.
     */
    override fun permissionGranTed(requestCode: Int) {
        when (requestCode) {
            REQUEST_CHOOSE_VIDEO -> {
                chooseVideo()
            }
            REQUEST_CAPTURE_VIDEO -> {
                captureVideo()
            }
            REQUEST_CHOOSE_IMAGE, REQUEST_CAPTURE_IMAGE -> {
                requireContext().showBottomActionDialog(null, listOf("拍照", "手机相册"), false, null) { position ->
                    if (position == 0) {
                        captureImage(false, chooseList)
                    } else {
                        chooseImage(maxChooseNum, false, chooseList)
                    }
                }
            }
            else -> {}

        }
    }

    /**
     * Records one MP4 video with the camera; no crop or compress engine is attached, so the result
     * goes unchanged to setVideoRealResult.
     */
    private fun captureVideo() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                .isOriginalSkipCompress(true)
                .setOfAllCameraType(SelectMimeType.ofVideo())
                .setCameraVideoFormat(PictureMimeType.ofMP4())
                .isQuickCapture(true)
                .isCameraForegroundService(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        setVideoRealResult(result)
                    }

                    // Cancelling calls no hook and leaves the stored state as it was.
                    override fun onCancel() {}
                })
    }

    /**
     * Picks videos from the gallery with Glide thumbnails; unlike chooseImage it sets neither a
     * max count nor preselected data, so maxChooseNum and chooseList are not used here.
     */
    private fun chooseVideo() {

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setCameraVideoFormat(PictureMimeType.ofMP4())
                .setCameraVideoFormatForQ(PictureMimeType.ofMP4())
                .setSelectionMode(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        setVideoRealResult(result)
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Both permissions are requested together for every flow, each paired with the description
     * text the subclass returns; the answer comes back through permissionGranTed or
     * permissionDenied.
     */
    private fun checkPermission(requestCode: Int) {
        PermissionRequestFragment.requestPermission(childFragmentManager, requestCode, this, PermissionDescBean(Manifest.permission.READ_EXTERNAL_STORAGE, setPermissionStorage()), PermissionDescBean(Manifest.permission.CAMERA, setPermissionCamera()))
    }

    /**
     * Entry point: with num 3, chooseImage later allows up to three images, and select is passed
     * to the picker as already selected items. Only the two CHOOSE codes are sent from here.
     */
    open fun showPhotoDialog(num: Int, isVideo: Boolean, select: List<LocalMedia>?) {
        maxChooseNum = num
        chooseList = select
        checkPermission(if (isVideo) REQUEST_CHOOSE_VIDEO else REQUEST_CHOOSE_IMAGE)
    }

    /**
     * Explanation texts shown with the storage and camera permission requests.
     */
    abstract fun setPermissionStorage(): String
    abstract fun setPermissionCamera(): String
    /**
     * Opens the image gallery allowing at least one and at most num items, with no camera tile,
     * optional crop and per-file Luban compression; isVideo is not read.
     */
    open fun chooseImage(num: Int, isVideo: Boolean, select: List<LocalMedia>?) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine)
                .setMinSelectNum(1)
                .isAutomaticTitleRecyclerTop(true)
                .isOriginalSkipCompress(true)
                .isPreviewFullScreenMode(false)
                .setCameraImageFormat(".png")
                .setMaxSelectNum(num)
                .setSelectedData(select)
                .setCropEngine(cropEngine())
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        // The picker gets one callback per source: a successful compression
                        // reports the compressed file's absolute path, and a failure reports null
                        // for that source instead of throwing.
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

                    override fun onCancel() {}
                })
    }

    /**
     * Hook that receives the final media list from every picker flow; it does nothing by default,
     * so subclasses override it to use the results.
     */
    open fun openPhotoResult(selectList: List<LocalMedia>) {

    }
    open fun openPhotoResult(thumbs:List<File>,sourcePaths:List<String>){

    }

    /**
     * Takes one photo with the camera as JPEG, sharing the crop and compression setup of
     * chooseImage; isVideo is not read.
     */
    open fun captureImage(isVideo: Boolean, select: List<LocalMedia>?) {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCameraImageFormat(".jpeg")
                .setSelectedData(select)
                .setCropEngine(cropEngine())
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    Luban.with(context).load(source).setCompressListener(object : OnNewCompressListener {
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

                    override fun onCancel() {}
                })
    }

    /**
     * Request codes that tell permissionGranTed which flow to resume; REQUEST_CAPTURE_IMAGE shares
     * the sheet branch with REQUEST_CHOOSE_IMAGE.
     */
    companion object {
        const val REQUEST_CHOOSE_VIDEO = 212323
        const val REQUEST_CHOOSE_IMAGE = 212324
        const val REQUEST_CAPTURE_IMAGE = 212325
        const val REQUEST_CAPTURE_VIDEO = 212326
    }

    /**
     * Video results skip the path evening in setRealResult, so their compressPath stays as the
     * picker set it.
     */
    private fun setVideoRealResult(result: ArrayList<LocalMedia>) {
        openPhotoResult(result)
    }

    /**
     * 包含压缩
     */
    private fun setRealResult(result: ArrayList<LocalMedia>) {
        // Makes realPath and compressPath equal for each item. A compressed file wins: realPath
        // /a.jpg with compressPath /c.jpg ends with both set to /c.jpg. An item with no
        // compressPath gets realPath copied into it, so consumers can read either field.
        for (i in result.indices) {
            val localMedia = result[i]
            if (!TextUtils.isEmpty(localMedia.compressPath)) {
                localMedia.realPath = localMedia.compressPath
            }
            if (localMedia.compressPath.isNullOrEmpty()) {
                localMedia.compressPath = localMedia.realPath
            }
        }
        openPhotoResult(result)
    }

    override fun permissionDenied(requestCode: Int) {}
    /**
     * Only request code 504 with RESULT_OK is handled. The returned Uri is resolved to a file
     * path, wrapped in a LocalMedia typed video/mp4 and sent through setRealResult, which copies
     * realPath into compressPath; a missing Intent or unresolvable path shows a toast and stops.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == 504) {
            if (data == null) {
                showToast("无效视频")
                return
            }
            val selectedVideo = data.data
            ALog.e("选择视频:$selectedVideo")
            val path = PictureFileUtils.getPath(context, selectedVideo)
            if (path == null) {
                showToast("无效视频")
                return
            }
            val media = LocalMedia()
            media.path = path
            media.realPath = path
            media.mimeType = "video/mp4"
            val listMedia = ArrayList<LocalMedia>()
            listMedia.add(media)
            setRealResult(listMedia)
        }
    }

    /**
     * 解码图片
     */
    open fun decodeUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        // Works in two passes: the first reads only the bounds into options, and the second
        // decodes with the sample size found in between.
        var scale = 1
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        resolveUri(context, uri, options)
        run {
            var i = 0
            while (i < Int.MAX_VALUE) {
                // Scale grows by one until neither side is above both its maximum and 1.4 times
                // it. With outWidth 4000 and maxWidth 1000, 4000 and 2000 exceed 1400 but 1333
                // does not, so scale ends at 3; height is checked the same way.
                if (options.outWidth / scale > maxWidth && options.outWidth / scale > maxWidth * 1.4 || options.outHeight / scale > maxHeight && options.outHeight / scale > maxHeight * 1.4) {
                    scale += 1
                } else {
                    break
                }
                i++
            }
        }
        options.inSampleSize = scale
        options.inJustDecodeBounds = false
        // Any error while decoding yields null instead of propagating.
        return try {
            resolveUriForBitmap(context, uri, options)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Fills options from the stream; with inJustDecodeBounds set this only writes outWidth and
     * outHeight. Only content and file schemes are opened; a null Uri or any other scheme leaves
     * options untouched and at most logs.
     */
    open fun resolveUri(context: Context, uri: Uri?, options: BitmapFactory.Options) {
        if (uri == null) return
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_CONTENT == scheme || ContentResolver.SCHEME_FILE == scheme) {
            var stream: InputStream? = null
            try {
                stream = context.contentResolver.openInputStream(uri)
                BitmapFactory.decodeStream(stream, null, options)
            } catch (e: Exception) { // 添加警告
                Log.w("resolveUri", "Unable to open content: $uri", e)
            } finally {
                // The stream is closed in finally even when opening or decoding throws; a close
                // failure is only logged.
                try {
                    stream?.close()
                } catch (e: IOException) { // 添加警告
                    Log.w("resolveUri", "Unable to close content: $uri", e)
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE == scheme) {
            // 仍然可以流式处理，但是需要不同的URI打开方法
            Log.w("resolveUri", "Unable to close content: $uri")
        } else {
            Log.w("resolveUri", "Unable to close content: $uri")
        }
    }

    /**
     * Uses the same scheme handling as resolveUri but returns the decoded bitmap, or null for a
     * null Uri, other schemes, or a failed open or decode.
     */
    open fun resolveUriForBitmap(context: Context, uri: Uri?, options: BitmapFactory.Options): Bitmap? {
        var bitmap: Bitmap? = null
        var stream: InputStream? = null
        if (uri == null) return null
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_CONTENT == scheme || ContentResolver.SCHEME_FILE == scheme) {
            try {
                stream = context.contentResolver.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(stream, null, options)
            } catch (e: Exception) {
                Log.w("resolveUriForBitmap", "Unable to open content: $uri", e)
            } finally {
                try {
                    stream?.close()
                } catch (e: IOException) {
                    Log.w("resolveUriForBitmap", "Unable to close content: $uri", e)
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE == scheme) {
            // 仍然可以流式处理，但是需要不同的URI打开方法
            Log.w("resolveUriForBitmap", "Unable to close content: $uri")
        } else {
            Log.w("resolveUriForBitmap", "Unable to close content: $uri")
        }
        return bitmap
    }

    /**
     * Samples a file so that its height lands near 1920 pixels: outHeight 4032 gives 4032 / 1920 =
     * 2.1, rounded up to inSampleSize 3. A height of 1920 or less gives a ratio of at most 1, and
     * zero or negative ratios are forced to 1.
     */
    open fun getDecodeAbleBitmap(picturePath: String?): Bitmap? {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(picturePath, options) // 读取图片长宽
            val sampleSize = options.outHeight / 1920.0 //设置缩放比例
            var radio = Math.ceil(sampleSize) //向上取整
            if (radio <= 0) radio = 1.0
            options.inSampleSize = radio.toInt()
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(picturePath, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
