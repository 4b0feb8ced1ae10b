/*
 * Uploads images and videos to Alibaba Cloud OSS using temporary STS credentials fetched from the
 * app API, and hands back the public object URLs through callbacks or LiveData. Each upload method
 * launches a coroutine with scopeLaunch, builds an OSSClient through getOssClient, and then calls
 * uploadFileByOSS, which creates the object key and runs a blocking putObject. Before uploading a
 * video, the code tries to halve its size and takes a cover frame when no cover is given. Progress
 * is shown through loadingStatus; the video and single-image failure handlers set it back to
 * false.
 */
package com.midevan.nbgys.common

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.hw.videoprocessor.VideoProcessor
import com.midevan.common.utils.ALog
import com.midevan.common.utils.SavePhotoUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseLoadingViewModel
import com.midevan.nbgys.entry.STSAuth
import com.midevan.nbgys.entry.goods.UploadBean
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transform
import top.zibin.luban.Luban

open class FileUploadViewModel(application: Application) :
    BaseLoadingViewModel(application) {

    /** OSS 地址取自系统属性 nbgys.api.url（IP 地址时 SDK 用 path 风格: endpoint/bucket/key） */
    private val endpoint get() = System.getProperty("nbgys.api.url")!!.trimEnd('/')
    private val bucketName = "example-bucket"

    /* loading状态*/
    override val loadingStatus = MutableLiveData<Boolean>()

    /**
     * Only uploadBaseOrDetailImg posts to this, on both success and failure.
     */
    val uploadImgResult: MutableLiveData<UploadBean.Result> by lazy {
        MutableLiveData()
    }


    //获取OSSClient,上传视频
    fun uploadVideoFile(
        isShowLoading: Boolean = true, context: Context, file: File,
        result: (String, String?) -> Unit = { _, _ -> },
        error: () -> Unit = {}
    ) {
        // Passes a null cover, so the other overload takes a frame from the video and uses it as
        // the cover.
        uploadVideoFile(context, file, null, result, error, isShowLoading)
    }

    fun uploadVideoFile(
        context: Context, file: File, videoCoverFile: File? = null,
        result: (String, String?) -> Unit = { _, _ -> },
        error: () -> Unit = {},
        isShowLoading: Boolean = true
    ) {

        this.scopeLaunch(
            {
                // Assigned with value before switching to IO, so it runs on the launching
                // dispatcher; passing false clears the indicator instead of leaving it unchanged.
                loadingStatus.value = isShowLoading
                withContext(Dispatchers.IO) {
                    // 压缩
                    val outPath =
                        context.cacheDir.path + "/video_farmer_" + System.currentTimeMillis() + ".mp4"
                    // If compression throws, the original file is uploaded uncompressed instead of
                    // failing the whole upload.
                    val videoPath = try {
                        processorVideo(context, file.absolutePath, outPath)
                        outPath
                    } catch (e: Exception) {
                        file.absolutePath
                    }

                    // 压缩封面图
                    var coverList: List<File>? = null
                    try {
                        // The cover frame comes from the compressed video when compression
                        // succeeded. Any exception here is only logged and leaves coverList null,
                        // so the video is still uploaded without a cover.
                        if (videoCoverFile == null) getLocalVideoBitmap(videoPath)?.let {
                            val uri = SavePhotoUtils.saveImageToVideo(context, it)
                            val imgFile = File(PictureFileUtils.getPath(context, uri))
                            coverList = Luban.with(context)
                                .load(imgFile)
                                .get()
                        } else {
                            coverList = listOf(videoCoverFile)
                        }
                    } catch (e: Exception) {
                        LogUtils.d("上传视频:1  $e")
                        e.printStackTrace()
                    }

                    val ossClient = getOssClient()
                    var objVideoCover: String? = null
                    // The cover is uploaded before the video, and objVideoCover stays null when no
                    // cover was produced.
                    if (!coverList.isNullOrEmpty()) {
                        objVideoCover = uploadFileByOSS(
                            ossClient,
                            coverList!![0],
                            OSSPath.IMAGES
                        )
                    }

                    val videoFile = File(videoPath)
                    // An upload exception escapes withContext and reaches the error block, so
                    // result is then never called.
                    val objVideo = uploadFileByOSS(ossClient, videoFile, OSSPath.VIDEOS)

                    // The callback runs on the main thread with the video URL and a cover URL that
                    // may be null.
                    withContext(Dispatchers.Main) { result(objVideo, objVideoCover) }
                    videoFile.deleteOnExit()
                }
            },
            {
                LogUtils.d("上传视频:2  $it")
                error()
                loadingStatus.postValue(false)
            }
        )
    }

    /**
     * Returns null when setDataSource rejects the path. The retriever is released in every case.
     */
    private fun getLocalVideoBitmap(localPath: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            mmr.setDataSource(localPath)
            bitmap = mmr.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            mmr.release()
        }
        return bitmap
    }

    /**
     * Example: a 1920x1080 video at 8000000 bps is re-encoded as 960x540 at 4000000 bps.
     * Exceptions from setDataSource or toInt reach the caller's catch, which falls back to the
     * original file.
     */
    private fun processorVideo(context: Context, filePath: String, outPath: String) {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(filePath)
        val inWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val inHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        val bitRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 0
        val outWidth = inWidth / 2
        val outHeight = inHeight / 2

        VideoProcessor.processor(context).input(filePath).output(outPath)
            .outWidth(outWidth).outHeight(outHeight)
            .bitrate((bitRate / 2)).process()
    }

    ///上传图片
    fun uploadImageFileByOss(
        file: File,
        result: (String) -> Unit = {},
        error: () -> Unit = {}
    ) {
        this.scopeLaunch(
            {
                // postValue works from any thread, unlike the value setter used in the video
                // upload.
                loadingStatus.postValue(true)
                val ossClient = getOssClient()
                // putObject is a blocking network call: off the main thread
                val uploadFile = withContext(Dispatchers.IO) { uploadFileByOSS(ossClient, file, OSSPath.IMAGES) }
                // Runs back on the launching dispatcher, after the IO block has returned the URL.
                result(uploadFile)
                ALog.d("uploadFile", uploadFile)
            },
            {
                loadingStatus.postValue(false)
                error()
            }
        )
    }


    ///上传图片
    fun uploadImageFileByOss(
        file: File,
        result: (String) -> Unit = {},
        isShowLoading: Boolean = true,
        error: () -> Unit = {}
    ) {
        this.scopeLaunch(
            {
                // With isShowLoading false, this overload changes the loading indicator neither on
                // start nor on failure.
                if (isShowLoading)
                    loadingStatus.postValue(true)
                val ossClient = getOssClient()
                // putObject is a blocking network call: off the main thread
                val uploadFile = withContext(Dispatchers.IO) { uploadFileByOSS(ossClient, file, OSSPath.IMAGES) }
                result(uploadFile)
                ALog.d("uploadFile", uploadFile)
            },
            {
                if (isShowLoading)
                    loadingStatus.postValue(false)
                error()
            }
        )
    }



    //上传多张图片
    fun uploadImageFilesByOss(
        files: List<File>,
        result: (List<String>) -> Unit = {},
        error: () -> Unit = {}
    ) {
        this.scopeLaunch(
            {
                val ossClient = getOssClient()
                // Files are uploaded one at a time, in list order, on IO, all with one client.
                // toList keeps that order, so result[i] belongs to files[i]. The first failure
                // stops the remaining uploads and calls error with no partial list. An empty list
                // still fetches credentials and then returns an empty list.
                val uploadFiles = files.asFlow()
                    .transform { emit(uploadFileByOSS(ossClient, it, OSSPath.IMAGES)) }
                    .flowOn(Dispatchers.IO)
                    .toList()
                result(uploadFiles)
            },
            {
                error()
            }
        )
    }


    /**
     *  File by AliYunOSS
     *  上传单个文件 - 内含生成file路径
     */
    fun uploadFileByOSS(
        ossClient: OSSClient,
        file: File,
        ossFilePath: OSSPath
    ): String {

        // Example: mode 1 gives the "pre/" prefix; any value outside 0 to 3 falls back to
        // production.
        val ossModel = when (Constants.CURRENT_API_MODE) {
            0 -> OSSModel.DEVELOP.model  //开发环境
            1 -> OSSModel.PRE.model //预发布环境
            2 -> OSSModel.PRODUCTION.model //生产环境
            3 -> OSSModel.TEST.model //测试环境
            else -> OSSModel.PRODUCTION.model
        }

        val currentTimeMillis = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        // Removing the dashes leaves 32 hex characters, of which the first 6 are kept to make
        // names unique within the same millisecond.
        val shortUuid = uuid.replace("-", "").substring(0, 6)
        // Example: production/images/IMG_<millis>_a1b2c3.jpg. A file without an extension produces
        // a key ending in a dot.
        val fileName =
            ossModel + ossFilePath.path + currentTimeMillis + "_" + shortUuid + "." + file.extension

        // This is a blocking network call, so callers run it on Dispatchers.IO.
        ossClient.putObject(
            PutObjectRequest(
                bucketName,
                fileName,
                file.absolutePath
            )
        )
        // The path-style URL is built from the endpoint, bucket and key, not from the putObject
        // response.
        return "$endpoint/$bucketName/$fileName"
    }

    //获取OSSClient
    suspend fun getOssClient(): OSSClient {
        //获取STS临时凭证
        val stsAuth: STSAuth = transformHttpResponseNotNull(api.getSTSAuth())
        // Each call fetches new STS credentials and builds a new client, so callers that upload
        // several files should reuse one client.
        return OSSClient(
            AnChuApp.app as Context,
            endpoint,
            OSSStsTokenCredentialProvider(
                stsAuth.credentials.accessKeyId,
                stsAuth.credentials.accessKeySecret,
                stsAuth.credentials.securityToken
            )
        )
    }

    /**
     * Uses the value setter, so this must be called on the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }


    fun uploadBaseOrDetailImg(
        newList: List<ImageUploadManager.ImageData>,
        type: Int
    ) {
        // Keyed by local path, in insertion order; duplicate paths collapse into one entry holding
        // the last uploaded URL.
        val tempImageMap = LinkedHashMap<String, String?>()
        this.scopeLaunch(
            {
                withContext(Dispatchers.IO) {
                    newList.forEach {
                        // Fetches new credentials for every image, unlike uploadImageFilesByOss,
                        // which shares one client.
                        val ossClient = getOssClient()
                        val uploadFile = uploadFileByOSS(ossClient, File(it.url), OSSPath.IMAGES)
                        tempImageMap[it.url] = uploadFile
                    }
                    uploadImgResult.postValue(UploadBean.Result(type, tempImageMap))
                }
            },
            {
                // After a failure, images already uploaded keep their URLs and every remaining
                // path is mapped to null. The observer therefore gets one entry per path, and null
                // marks a failed or skipped upload.
                newList.forEach {
                    if (!tempImageMap.containsKey(it.url)) {
                        tempImageMap[it.url] = null
                    }
                }
                uploadImgResult.postValue(UploadBean.Result(type, tempImageMap))
            }
        )
    }


    /**
     * 云存储中的子路径
     * @param tag 表示当前存储 资源的 类型
     * @param path 表示云存储真实子路径
     * @param desc 表示该类型的描述
     */
    enum class OSSPath(val tag: String, val path: String, desc: String) {
        /**
         * Only path is used in the object key here; desc is a constructor parameter, not a stored
         * property.
         */
        IMAGES("image", "images/IMG_", "图片"),
        VIDEOS("video", "videos/VIDEO_", "视频"),
        DOCS("docs", "docs/DOC_", "文档"),
        LIBS("libs", "libs/LIB_", "lib包"),
        APPS("audio", "audio/APP_", "音频资源")
    }

    /**
     * 阿里云环境
     */
    enum class OSSModel(
        val model: String
    ) {
        /**
         * model is the environment prefix at the start of every key; uploadFileByOSS never selects
         * COMMON.
         */
        DEVELOP("development/"),
        TEST("test/"),
        PRE("pre/"),
        PRODUCTION("production/"),
        COMMON("common/"),
    }


}
