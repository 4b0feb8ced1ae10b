/*
 * Bridges JavaScript calls from a web page to native actions: each method takes either nothing or
 * a JSON string, reads fields with optString, and then opens a web page, dials or texts a number,
 * posts an event or starts an activity. Methods that parse JSON catch the parse exception and only
 * print it, so malformed input from the page does nothing visible. pop casts context to Activity,
 * so that call needs the interface to be built with an Activity context. createShop sets the
 * shared Constants.reloadWeb flag after starting the shop list.
 */
package com.midevan.nbgys.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import com.midevan.common.utils.EventBusUtils
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.tools.qiyu.UnicornManager
import com.midevan.nbgys.tools.room.DBUserManager
import com.midevan.nbgys.tools.utils.ext.call
import com.midevan.nbgys.tools.utils.ext.sms
import com.midevan.nbgys.ui.account.activity.CollectionAccountInfoActivity
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity
import com.midevan.nbgys.ui.webview.data.ShareGoodsInfo

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * @description java 与js 交互类
 *
 */
class JSAndroidInterface(val context: Context) {

    /**
     * 打开一个新的页面
     * @param urlstr WebView加载的url
     * @param title 该Activity的title,如果在url中body或head 标签定义了title属性,
     *              则在上传的时候参数放null
     */
    @JavascriptInterface
    fun push(urlstr: String?, title: String?) {
        // A null urlstr opens nothing; only the url is passed to openUrl.
        urlstr?.apply {
            AnChuWebViewActivity.openUrl(
                context,
                this
            )
        }
    }

    /**
     * 打开一个新的页面
     * @param pageObject JS SDK 调用时传入的json,包含urlStr
     */
    @JavascriptInterface
    fun push(
        pageObject: String?
    ) {
        try {
            val jsonObject = JSONObject(pageObject)
            // optString returns "" when the key is missing, so {"hideNav":"1"} still calls openUrl
            // with an empty url.
            val urlStr: String = jsonObject.optString("urlStr")
            val title: String = jsonObject.optString("hideNav")
            AnChuWebViewActivity.openUrl(
                context,
                urlStr
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    fun pop(
    ) {
        (context as Activity).finish()
    }

    /**
     * 拨打电话
     *
     * @param pageObject {"phone":"..."}
     */
    @JavascriptInterface
    fun call(
        pageObject: String?
    ) {
        // Any exception is caught here, including ones thrown by the dial helper, not only JSON
        // errors.
        try {
            val jsonObject = JSONObject(pageObject)
            // A missing "phone" key yields "", which is passed on unchanged.
            val phone = jsonObject.optString("phone")
            context.call(phone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送短信
     *
     * @param pageObject {"phone":"..."}
     */
    @JavascriptInterface
    fun sms(
        pageObject: String?
    ) {
        try {
            val jsonObject = JSONObject(pageObject)
            // Same parsing as call: {"phone":"123"} gives "123", and a missing key gives "".
            val phone = jsonObject.optString("phone")
            context.sms(phone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 商品详情分享商品给客户
     */
    @JavascriptInterface
    fun pushGoodsInfo(
        pageObject: String?
    ) {
        try {
            val jsonObject = JSONObject(pageObject)
            // optString turns a numeric id into text, so {"goods_id":5} gives "5".
            val goodsId = "${jsonObject.optString("goods_id")}"
            // opt returns null only when the key is absent (JSON null gives JSONObject.NULL), so
            // {"goods_id":5,"is_close":true} posts nothing.
            if (jsonObject.opt("is_close") == null) {
                EventBusUtils.post(ShareGoodsInfo(goodsId))
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 创建门店
     */
    @JavascriptInterface
    fun createShop(
    ) {
        // The extras open the shop list with choosing turned off, no preselected shops and
        // multi-select mode.
        val intent=Intent(context, ShopListActivity::class.java)
        intent.putExtra("canChoose",false)
        intent.putExtra("shopsId","")
        intent.putExtra("singleChoose",false)
        context.startActivity(intent)
        Constants.reloadWeb=true
    }

    /**
     * 保存公司资料
     */
    @JavascriptInterface
    fun writeCompanyInfo(
    ) {
        // When no user is stored, getUserInfo gives null and nothing opens.
        val user = DBUserManager.getUserInfo()
        user?.apply {
            // A default store id of "0" goes to store info; otherwise financialStatus 0 goes to
            // the collection account page, and null or any other status opens MainActivity with
            // from=1.
            if (defaultStoreId == "0") {
                StoreInfoActivity.go(context)
            } else {
                if(financialStatus != null && financialStatus==0){
                    context.startActivity(Intent(context, CollectionAccountInfoActivity::class.java))
                }else{
                    val intent = Intent(context, MainActivity::class.java).apply {
                        putExtra("from", 1)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 商品详情咨询客服
     */
    @JavascriptInterface
    fun chatWithCustomerService(
    ) {
        // Both extra arguments are passed as empty strings.
        UnicornManager.open(context, "", "")
    }

    /**
     * 发起会议
     */
    @JavascriptInterface
    fun meeting(
    ) {
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(
    ) {
    }
}
