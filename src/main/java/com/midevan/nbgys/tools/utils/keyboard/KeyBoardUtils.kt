/*
 * Resizes an activity's content view as the soft keyboard opens and closes. assistActivity hooks a
 * global layout listener on the content frame's first child and stores its layout params in this
 * singleton, so a later call replaces the params every listener writes to. Each layout pass
 * compares the visible frame bottom with the last value and, on change, resets the child's height.
 */
package com.midevan.nbgys.tools.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.midevan.common.utils.DisplayUtils

object KeyBoardUtils {

    private var usableHeightPrevious: Int = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null

    fun assistActivity(activity: Activity) {
        val content = activity.findViewById(android.R.id.content) as FrameLayout
        val mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent(mChildOfContent) }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent(mChildOfContent: View) {
        val usableHeightNow = computeUsableHeight(mChildOfContent)
        if (usableHeightNow != usableHeightPrevious) {
            val rootViewHeight = mChildOfContent.rootView.height
            val heightDifference = rootViewHeight - usableHeightNow
            // Hiding more than a quarter counts as keyboard open: root 2000 with bottom 1200 gives
            // difference 800 > 500, so height 1200; bottom 1900 gives 100, so height 2000 minus
            // the navigation bar.
            if (heightDifference > rootViewHeight / 4) {
                frameLayoutParams!!.height = rootViewHeight - heightDifference
            } else {
                frameLayoutParams!!.height = rootViewHeight - DisplayUtils.getNavigationBarHeight(mChildOfContent.context)
            }
            mChildOfContent.requestLayout()
            // Storing the bottom makes the layout pass triggered by requestLayout a no-op.
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(mChildOfContent: View): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return (r.bottom)
    }
}
