/*
 * Opens the sync-setting dialog after an activity result, passing a listener that syncs the
 * fragment's current goods.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.activity.result.ActivityResult
import com.midevan.nbgys.ui.goods.dialog.SyncSettingDialog

class SyncRecommendResultHandler(
    private val result: ActivityResult,
    private val fragment: GoodsListFragment
) {
    fun handle() {
        // Results without data are ignored.
        if (result.data != null) {
            SyncSettingDialog.show(fragment.requireContext(), SyncRecommendSwitchListener(fragment))
        }
    }
}
