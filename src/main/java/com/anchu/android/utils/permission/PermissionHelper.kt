/*
 * Builds one permission request through chained setters that each return the helper, then hands
 * the beans and callbacks to PermissionRequestFragment through the activity's or fragment's
 * manager. Callbacks start as no-ops, so an unset one does nothing.
 */
package com.anchu.android.utils.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.anchu.android.utils.PermissionDescBean

/** Requests permissions, then runs onGranted when all are granted, else onDenied. */
class PermissionHelper {
    private var beans: Array<out PermissionDescBean> = emptyArray()
    private var granted: () -> Unit = {}
    private var denied: () -> Unit = {}

    fun permissions(vararg permissions: PermissionDescBean) = apply { beans = permissions }

    fun onGranted(action: () -> Unit) = apply { granted = action }

    fun onDenied(action: () -> Unit) = apply { denied = action }

    /** The context must be a FragmentActivity. */
    fun request(context: Context) = request((context as FragmentActivity).supportFragmentManager)

    fun request(fragment: Fragment) = request(fragment.childFragmentManager)

    /**
     * The request code is always 0 and both callbacks ignore it; with no beans the fragment finds
     * nothing missing and calls granted.
     */
    private fun request(fm: FragmentManager) = PermissionRequestFragment.requestPermission(fm, 0,
        object : PermissionRequestFragment.PermissionListener {
            override fun permissionGranTed(requestCode: Int) = granted()
            override fun permissionDenied(requestCode: Int) = denied()
        }, *beans)
}
