/*
 * Loads a paged intention list, one intention's details and a paged list of intention goods, and
 * deletes an intention good, each through an api call run inside scopeLaunch. The two lists each
 * keep their own page counter. A refresh resets that counter to 1, and a successful load advances
 * it so the next call fetches the following page. Intention pages go to the caller's callback,
 * while details and goods go into LiveData.
 */
package com.midevan.nbgys.ui.wholesale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.wholesale.data.IntentionGoodsBean
import com.midevan.nbgys.ui.wholesale.data.IntentionInfoModel

class WholesaleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Next intention page to request. It is raised only after a page reaches the callback, so a
     * failed request keeps it unchanged and a retry asks for the same page.
     */
    var intentionPageNum = 1
    val intentionDetailInfo: MutableLiveData<IntentionInfoModel> by lazy {
        MutableLiveData<IntentionInfoModel>()
    }

    /**
     * One counter serves every type value, so switching type without refresh continues from the
     * previous type's page.
     */
    var intentionGoodsPageNum = 1
    val intentionGoodsListResult: MutableLiveData<List<IntentionGoodsBean>> by lazy {
        MutableLiveData<List<IntentionGoodsBean>>()
    }

    /**
     * 获取意向列表
     */
    fun getIntentionInfoList(
        refresh: Boolean = false,
        result: (List<IntentionInfoModel>) -> Unit
    ) {
        if (refresh) {
            intentionPageNum = 1
        }
        // With pageSize 10 and intentionPageNum 3, this requests records 21 to 30.
        scopeLaunch(request = {
            val map = HashMap<String, Any>()
            map["currentPage"] = intentionPageNum
            map["pageSize"] = 10
            val data = api.getIntentionList(map).transformHttpResponseNotNull().records
            checkPageStatus(intentionPageNum, data.isEmpty())
            result.invoke(data)
            intentionPageNum++
        }, error = {
            postPageError()
        })
    }

    /**
     * 获取意向详情
     */
    fun getIntentionDetailInfo(intentionId: String) {
        scopeLaunch(request = {
            intentionDetailInfo.value = api.getIntentionInfo(intentionId).transformHttpResponseNotNull()
        })
    }

    /**
     * 获取意向商品列表
     */
    fun getIntentionGoodsList(type: Int, refresh: Boolean = false) {
        if (refresh) {
            intentionGoodsPageNum = 1
        }
        scopeLaunch(request = {
            val map = HashMap<String, Any>()
            map["currentPage"] = intentionGoodsPageNum
            map["pageSize"] = 10
            map["type"] = type
            intentionGoodsListResult.value = api.getIntentionGoodsList(map).transformHttpResponseNotNull().records
            checkPageStatus(intentionGoodsPageNum, intentionGoodsListResult.value!!.isEmpty())
            intentionGoodsPageNum++
        }, error = {
            postPageError()
        })
    }

    /**
     * 删除意向商品
     */
    fun deleteIntentionGoods(goodsId: String, result: (isSuccess: Boolean) -> Unit) {
        // Reports true once the call returns, and false from the error branch.
        scopeLaunch(request = {
            val requestBody = HttpRequestBodyBuilder()
                .params("goodsId", goodsId)
                .build()
            api.deleteIntentionGoods(requestBody).transformHttpResponse()
            result.invoke(true)
        }, error = {
            result.invoke(false)
        })
    }
}
