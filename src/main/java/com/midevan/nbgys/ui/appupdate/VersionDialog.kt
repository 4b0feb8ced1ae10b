/*
 * Shows the new-version prompt as an XPopup confirm dialog that ignores back presses and outside
 * taps.
 */
package com.midevan.nbgys.ui.appupdate

import androidx.appcompat.app.AppCompatActivity
import com.midevan.nbgys.app.AppManager
import com.midevan.nbgys.entry.AppVersionModel
import com.lxj.xpopup.XPopup

/** 新版本提示：强制更新时只能更新或退出 */
object VersionDialog {
    fun showVersionDialog(activity: AppCompatActivity, data: AppVersionModel, update: () -> Unit) {
        // With forceUpdate 1 the cancel button reads 退出 and finishes every activity; otherwise it
        // only closes the popup. Confirm always runs update.
        val isForce = data.forceUpdate == 1
        XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asConfirm("发现新版本 V${data.runningVersion}", data.updatePrompt ?: "", if (isForce) "退出" else "以后再说", "立即更新",
                { update() }, { if (isForce) AppManager.getAppManager().finishAllActivity() }, false)
            .show()
    }
}
