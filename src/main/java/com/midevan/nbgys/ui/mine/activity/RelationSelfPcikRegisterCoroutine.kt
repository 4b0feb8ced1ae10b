/*
 * Stores the returned shopsId in selfTemplateId, sends it to relationShop as type 1, then sets the
 * self-pick row's text in the callback.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.activity.result.ActivityResult

fun MineInfoActivity.relationSelfPcikRegister(result: ActivityResult) {
    // A result that carries no data Intent is ignored.
    result.data?.let {
        selfTemplateId = it.getStringExtra("shopsId")
        mineViewModel.relationShop(1,selfTemplateId){
            bind.layoutSelfPick.rightText.text = it.getStringExtra("storeName")
        }
    }
}
