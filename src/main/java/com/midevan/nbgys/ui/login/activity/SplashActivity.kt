/*
 * Chooses the first real screen of the app. onCreate reads the "is_first" setting. On a first
 * launch it shows the guide dialog: declining closes this screen, and accepting saves the flag and
 * continues. Later launches continue straight away. doNext sets up the remaining app work, routes
 * by login state and user fields, and then always finishes this screen.
 */
package com.midevan.nbgys.ui.login.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.midevan.common.utils.AppUtils
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.rural.activity.RuralMainActivity
import com.midevan.nbgys.tools.room.DBSettingManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.ui.main.activity.MainActivity

class SplashActivity : AppCompatActivity() {
    private var isFirst = false
    override fun onStart() {
        super.onStart()
        AppUtils.setNewTransparentForWindow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        // A missing setting defaults to true, so a fresh install always sees the guide dialog.
        isFirst = DBSettingManager.getBoolean("is_first", true)
        if (isFirst == true) {
            GuideDialog.showDialog(this, {
                finish()
            }, {
                // The flag is saved before doNext, so the dialog will not appear on the next
                // launch.
                DBSettingManager.put("is_first", false)
                doNext()
            })
        } else {
            doNext()
        }
    }

    private fun doNext() {
        // This is reached only after agreement, either just now or on an earlier launch.
        AnChuApp.app.initOtherProcessAfterAgreedPrivacy()

        if (DBUserManager.isLogin == false) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            val userInfo = DBUserManager.userInfo
            if (userInfo != null) {
                // An appType of zero or below takes the default flow, where cooperationStatus -1
                // with defaultStoreId "0" leads to model choice. An appType of 1 opens the rural
                // screen. An appType above 1, or a null userInfo, starts nothing.
                if (userInfo.appType <= 0) {
                    if (userInfo.cooperationStatus == -1 && userInfo.defaultStoreId == "0") {
                        startActivity(Intent(this, CoModelChooseActivity::class.java))
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                } else if (userInfo.appType == 1) {
                    AnChuApp.app.setAppType(1)
                    startActivity(Intent(this, RuralMainActivity::class.java))
                }
            }
        }
        // This runs in every branch, even when no activity was started.
        finish()
    }
}
