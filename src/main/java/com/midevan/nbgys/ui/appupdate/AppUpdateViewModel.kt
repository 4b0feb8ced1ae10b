/*
 * Asks the server for the latest Android release, reports through a callback whether it is newer
 * than this build, and drives the update from dialog to install. Confirming the dialog calls
 * startUpdateApp, which asks for storage permissions; when they are granted, downloadApp starts
 * the download. The download callbacks share a progress dialog, and a failed download offers a
 * retry that goes back through startUpdateApp. When forceUpdate is 1, a refused permission or a
 * failed download gives no way to continue except closing every activity. installApk passes a
 * package URI to the system installer and then exits the app.
 */
package com.midevan.nbgys.ui.appupdate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.anchu.android.utils.PermissionDescBean
import com.anchu.android.utils.permission.PermissionHelper
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.midevan.common.utils.ALog
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.entry.AppVersionModel
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.lxj.xpopup.XPopup

class AppUpdateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set by registerForActivityResult. Its callback installs from installPath only when the
     * launched activity returns RESULT_OK.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var installPath: Uri? = null

    fun checkAppUpdate(result: (Boolean, AppVersionModel?) -> Unit) {
        scopeLaunch {
            // Compares the server's versionCode with the constant 336. Only a strictly greater
            // code gives (true, data); an equal or lower code gives (false, null).
            val data: AppVersionModel = transformHttpResponseNotNull(api.appUpdate("Android"))
            //获取版本号
            if (336 < data.versionCode) {
                //需要更新
                result.invoke(true, data)
            } else {
                //不需要更新
                result.invoke(false, null)
            }
        }
    }

    fun checkNewVersion(result: (Boolean, AppVersionModel?) -> Unit) {
        scopeLaunch {
            val data: AppVersionModel = transformHttpResponseNotNull(api.appUpdate("Android"))
            // Strips the dots from both names and compares them as integers. For example, local
            // "3.3.6" becomes 336 and server "3.4.0" becomes 340, and 336 < 340 reports an update.
            var localVersionName = "3.3.6"
            var version = localVersionName.replace(".", "")
            var newVersionName = data.runningVersion
            val newVersion = newVersionName.replace(".", "")
            //将-例如：1.0.1 转换成 101
            //获取版本号
            if (version.toInt() < newVersion.toInt()) {
                //需要更新
                result.invoke(true, data)
            } else {
                //不需要更新
                result.invoke(false, null)
            }
        }
    }

    /**
     * Only the dialog's confirm action starts the permission and download flow. The dialog itself
     * is built by VersionDialog.
     */
    fun showUpdateDialog(activity: AppCompatActivity, data: AppVersionModel) {
        VersionDialog.showVersionDialog(activity, data) {
            startUpdateApp(activity, data)
        }
    }


    /**
     * AndroidX requires this registration before the activity reaches STARTED, so call it during
     * the activity's creation.
     */
    fun registerForActivityResult(activity: AppCompatActivity) {
        activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (installPath != null) {
                        installApk(activity, installPath!!)
                    }
                }
            }
    }

    private fun downloadApp(activity: AppCompatActivity, data: AppVersionModel) {
        // Captured once, so every retry and exit decision in the listener uses the value of
        // forceUpdate at download time.
        val isForce = data.forceUpdate == 1
        // Shared by the listener callbacks. It stays null until onStart, so the later calls use ?.
        // to skip it.
        var progressDialog: ProgressDialog? = null
        // The application context is used for the download, while the dialogs use the activity
        // passed in. A null downloadUrl is replaced by an empty string.
        DownloadImpl.with(getApplication())
            .url(data.downloadUrl ?: "")
            .setEnableIndicator(false)
            .autoOpenIgnoreMD5()//下载完成不验证MD5
            .enqueue(object : DownloadListenerAdapter() {

                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    super.onStart(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength,
                        extra
                    )
                    // The dialog is created only once the download has actually started.
                    progressDialog = ProgressDialog.showProgress(activity)

                }

                override fun onProgress(
                    url: String,
                    downloaded: Long,
                    length: Long,
                    usedTime: Long
                ) {
                    super.onProgress(url, downloaded, length, usedTime)
                    // Float division keeps fractions: 2,500 of 10,000 bytes gives 0.25 × 100 = 25.
                    // If length is 0, the result is Infinity or NaN, which toInt turns into
                    // Int.MAX_VALUE or 0.
                    val progress = (downloaded * 1.0f / length * 100).toInt()
                    ALog.e("progress:$progress url:$url")
                    progressDialog?.setProgress(progress)

                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri,
                    url: String,
                    extra: Extra
                ): Boolean {
                    // Dismissed on both success and failure, before any failure dialog is shown.
                    progressDialog?.dismiss()
                    if (throwable != null) {
                        throwable.printStackTrace()
                        // For a forced update, the choices are retry, which repeats the permission
                        // check and download, or exit, which closes all activities. Neither back
                        // nor an outside tap can dismiss the dialog.
                        if (isForce) {
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示",
                                    "下载失败",
                                    "退出",
                                    "重试",
                                    {
                                        //重试下载
                                        startUpdateApp(activity, data)
                                    }, {
                                        AppManager.getAppManager().finishAllActivity()
                                    }, false
                                )
                                .show()
                        } else {
                            // For an optional update, the close button only dismisses the dialog
                            // and leaves the app running.
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示",
                                    "下载失败",
                                    "关闭",
                                    "重试",
                                    {
                                        //重试下载
                                        startUpdateApp(activity, data)
                                    }, { ///点击关闭
                                    }, false
                                )
                                .show()
                        }
                    }
                    // Success and failure both fall through to the adapter's default return value.
                    return super.onResult(throwable, path, url, extra)
                }


            })
    }

    private fun startUpdateApp(activity: AppCompatActivity, data: AppVersionModel) {
        val isForce = data.forceUpdate == 1
        // Requests both storage permissions together, each with a usage note shown to the user.
        // The download starts only after they are granted.
        PermissionHelper().permissions(
            PermissionDescBean(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                "访问文件权限使用说明:\n用于更新应用等场景"
            ),
            PermissionDescBean(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "访问文件权限使用说明:\n用于更新应用等场景"
            )
        )
            .onGranted {
                downloadApp(activity, data)
            }.onDenied {
                // For a forced update, the refusal dialog offers only an exit button, which closes
                // every activity.
                if (isForce) {
                    //强制更新,拒绝则直接退出
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示",
                            "缺少相应权限,下载失败",
                            "",
                            "退出",
                            {
                                AppManager.getAppManager().finishAllActivity()
                            }, null, true
                        )
                        .show()
                } else {
                    // For an optional update, a refusal only shows a toast and the update is
                    // dropped.
                    showToast("缺少相应权限,下载失败")
                }

            }.request(activity)
    }


    /**
     * Opens the package URI with ACTION_VIEW and the APK MIME type in a new task. appExit runs
     * right after the installer is started.
     */
    private fun installApk(activity: FragmentActivity, apkFile: Uri) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(apkFile, "application/vnd.android.package-archive")
        activity.startActivity(intent)
        AppManager.getAppManager().appExit(activity)
    }

}
