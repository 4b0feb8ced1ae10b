/*
 * Works as a stub Application: in attachBaseContext it first installs MultiDex and then configures
 * and initialises the Sophix hot-fix manager. The SophixEntry annotation names AnChuApp as the
 * application class to run. That class's initOtherProcess later calls queryAndLoadNewPatch on the
 * same manager.
 */
package com.midevan.nbgys.app

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

class SophixStubApplication : SophixApplication() {
    private val tag = "SophixStubApplication"
    private val secretKey = "YOUR_SOPHIX_RSA_SECRET"

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed before initSophix so classes from secondary dex files can be
        // loaded during patch setup.
        MultiDex.install(this)
        initSophix()
    }

    private fun initSophix() {
        // Stays "0.0.0" if the package lookup throws, because the catch block swallows the error.
        var appVersion = "0.0.0"
        try {
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (_: Exception) {
        }

        SophixManager.getInstance()
            .setContext(this)
            .setAppVersion(appVersion)
            .setSecretMetaData("YOUR_ALIYUN_APP_KEY", "YOUR_ALIYUN_APP_SECRET", secretKey)
            .setEnableDebug(false)
            .setEnableFullLog()
            .setPatchLoadStatusStub { _, code, _, _ ->
                when (code) {
                    // 补丁加载成功
                    1 -> {
                        Log.i(tag, "sophix load patch success!")
                    }
                    // 补丁预加载成功，需重启生效
                    12 -> {
                        Log.i(tag, "sophix preload patch success. restart app to make effect.")
                    }
                }
            }
            .initialize()
    }


    /**
     * Tells Sophix which Application class to run behind this stub.
     */
    @SophixEntry(AnChuApp::class)
    companion object RealApplicationStub
}
