/*
 * Stores the returned shopsId in offlineShopId, sends it to relationShop as type 2, then sets the
 * offline store row's text in the callback.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.activity.result.ActivityResult

fun MineInfoActivity.relationShopRegister(result: ActivityResult) {
    // A result that carries no data Intent is ignored.
    result.data?.let {
        offlineShopId = it.getStringExtra("shopsId")
        mineViewModel.relationShop(2,offlineShopId){
            bind.layoutOfflineStore.rightText.text = it.getStringExtra("storeName")
        }

    }
}
