/*
 * Keeps one shared, ordered list of activities, where the last one added counts as current. It
 * finishes them one at a time, by exact class, or all together before killing the process.
 */
package com.midevan.nbgys.app

import android.app.Activity
import android.content.Context
import android.os.Process
import com.midevan.nbgys.base.BaseActivity

/** Activity栈管理 */
class AppManager private constructor() {
    private val activityStack = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun currentActivity(): Activity? = activityStack.lastOrNull()

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishActivity(cls: Class<*>) {
        // filter here and toList below both iterate a copy, because finishActivity removes from
        // the list being walked.
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { finishActivity(it) }
    }

    fun updateKeepScreenOn(isOn: Boolean) {
        // Activities that are not a BaseActivity are skipped.
        activityStack.forEach { (it as? BaseActivity)?.updateKeepScreenOn(isOn) }
    }

    fun appExit(context: Context) {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager() = instance
    }
}
