/*
 * Each call returns a new, empty MutableLiveData to hold goods info, so the object works as a
 * no-argument factory.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean

//商品信息数据
internal object AddWholesaleSpecModelGoodsInfoBean2 : () -> MutableLiveData<IntentionGoodsBean> {
    operator override fun invoke(): MutableLiveData<IntentionGoodsBean>
        = MutableLiveData<IntentionGoodsBean>()
}
