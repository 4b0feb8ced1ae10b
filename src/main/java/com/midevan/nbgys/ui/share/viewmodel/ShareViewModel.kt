/*
 * Requests share details for one item and passes the result to a callback. A shareType of 10 goes
 * to shareBlog with contentId and type. Any other value, or none, goes to apiShare with itemId,
 * itemType, tokenType 1 and shareType when given. Each successful response is stored in shareBean,
 * replacing the previous one.
 */
package com.midevan.nbgys.ui.share.viewmodel

import android.app.Application

import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.HttpRequestBodyBuilder
import com.midevan.nbgys.tools.http.transformHttpResponseNotNull
import com.midevan.nbgys.ui.share.data.ShareBean

class ShareViewModel(application: Application) : BaseViewModel(application) {


    private var shareBean: ShareBean? = null

    /**
     * success gets the parsed ShareBean, or null from the error branch, so callers must handle
     * null.
     */
    fun getShareInfo(itemId: String?, itemType: Int?, shareType: Int? = null, success: (ShareBean?) -> Unit) {
        // shareType 10 is shared through the blog endpoint
        if (shareType != null && shareType == 10) {
            val body = HttpRequestBodyBuilder()
                .params("contentId", itemId)
                .params("type", itemType).build()
            scopeLaunch({
                val result = api.shareBlog(body)
                shareBean = transformHttpResponseNotNull(result)
                success(shareBean!!)
            }, {
                success(null)
            })
        } else {
            val shareInfoBuilder = HttpRequestBodyBuilder()
                .params("itemId", itemId)
                .params("itemType", itemType)
            // shareType is sent only when it is set, e.g. 2 adds shareType=2 and null leaves the
            // key out.
            if (shareType != null) {
                shareInfoBuilder.params("shareType", shareType)
            }
            val body = shareInfoBuilder.params("tokenType", 1).build()

            scopeLaunch({
                val result = api.apiShare(body)
                shareBean = transformHttpResponseNotNull(result)
                success(shareBean!!)
            }, {
                // Failure is reported through the same callback as null, not through a separate
                // error path.
                success(null)
            })
        }

    }

}
