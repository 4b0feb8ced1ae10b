/*
 * Handles a failed image upload by adding a null entry for each path not yet in the map, then
 * posting that partial map and clearing loading.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.midevan.nbgys.entry.goods.UploadBean

class UploadBaseOrDetailImgErrorHandler(
    private val list: List<String>,
    private val vm: AddGoodsVM,
    private val tempImageMap: MutableMap<String, String?>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Images that were not uploaded are reported with a null url
        for (l in list) {
            // Urls uploaded before the failure are kept.
            if (!tempImageMap.containsKey(l)) {
                tempImageMap.put(l, null)
            }
        }
        vm.uploadRichImgResult.postValue(
            UploadBean.Result(-1, tempImageMap)
        )
        vm.loadingStatus.value = false
    }
}
