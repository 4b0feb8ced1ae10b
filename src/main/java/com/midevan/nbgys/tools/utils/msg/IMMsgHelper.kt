/*
 * Routes incoming IM or push messages given as JSON. sendJsonMsg builds a type key from msgType
 * and jumpType and passes it to each registered listener; only when none is registered does it
 * fall back to dealMsg, which opens the matching screen or plays the voice announcement.
 * bindImMsgObserver ties registration to an activity's create and destroy events so the listener
 * leaves the shared list when the activity ends.
 */
package com.midevan.nbgys.tools.utils.msg

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.midevan.common.utils.ALog
import com.midevan.common.utils.SharedUtil
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.tools.utils.ext.goodsPreView
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_AFTER_SALE_DETAIL
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_EDIT_GOODS_DETAIL
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_GOODS_DETAIL
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_GOODS_LIST
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_JUMP_TYPE_PARAM
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_ORDER_DETAIL
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_ORDER_LIST_WAIT_SEND
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_PLATFORM_ACTIVITY
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_PLATFORM_NOTICE
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_PLAY_TTS
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_SUPPLY_DETALI
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_SYSTEM_LIST
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_TYPE_PARAM
import com.midevan.nbgys.tools.utils.msg.IMMsgType.MSG_VALUE
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity
import com.midevan.nbgys.ui.message.activity.NoticeActivity
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.order.activity.OrderMainActivity
import com.midevan.nbgys.ui.supply.activity.SupplyDetailActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.yzy.voice.VoicePlay
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import kotlin.math.abs
import org.json.JSONObject

/**
 * Collections.synchronizedList locks each single add, remove or contains call on this shared list.
 */
private val imMsgObservers: MutableList<ReceiveIMMSGListener> =
    Collections.synchronizedList(ArrayList())

fun AppCompatActivity.bindImMsgObserver(
    receiveIMMSGListener: ReceiveIMMSGListener
) {
    // An androidx observer added after creation is still sent ON_CREATE as it catches up with the
    // current state, so binding late still registers.
    lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            registerIMMsgObserver(receiveIMMSGListener)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            unRegisterIMMsgObserver(receiveIMMSGListener)
        }
    })
}

/**
 * Adding the same listener twice registers it twice, so it receives each message twice.
 */
fun registerIMMsgObserver(receiveIMMSGListener: ReceiveIMMSGListener) {
    imMsgObservers.add(receiveIMMSGListener)
}

fun unRegisterIMMsgObserver(receiveIMMSGListener: ReceiveIMMSGListener) {
    // remove takes out only one occurrence of a listener added more than once.
    if (imMsgObservers.contains(receiveIMMSGListener)) {
        imMsgObservers.remove(receiveIMMSGListener)
    }
}

fun sendJsonMsg(data: JSONObject) {
    // optString gives an empty string for a missing key: msgType "3" with jumpType "31" becomes
    // "3-31", the goods detail key, while an empty jumpType leaves just "3".
    var msgType = data.optString(MSG_TYPE_PARAM)
    val jumpType = data.optString(MSG_JUMP_TYPE_PARAM)
    if (jumpType.isNotEmpty()) {
        msgType = "$msgType-$jumpType"
    }
    imMsgObservers.forEach {
        it.onReceivedJson(msgType, data)
    }
    // Listeners take over routing, so dealMsg runs only when the list is empty.
    if (imMsgObservers.isEmpty()) {
        dealMsg(msgType, data)
    }
}

/**
 * value is the jumpValue string, empty when missing; keys with no branch do nothing, and every
 * screen is started from the application context.
 */
fun dealMsg(msgType: String, data: JSONObject) {
    val value = data.optString(MSG_VALUE)
    val applicationContext = AnChuApp.app.applicationContext
    ALog.e("resolve push msg: $msgType")
    when (msgType) {
        MSG_PLATFORM_ACTIVITY -> {
            AnChuWebViewActivity.openPath(applicationContext, "/nb_message/detail?messageId=$value", false)
        }
        MSG_PLAY_TTS -> {
            if (value.isNotEmpty()) {
                try {
                    val json = JSONObject(value)
                    val amountStr = json.optString("amount")
                    val timeLong = json.optLong("time")
                    val currentTimeMillis = System.currentTimeMillis()
                    // Messages stamped more than 300000 ms (five minutes) before or after now are
                    // skipped; a missing time reads as 0 and is always skipped.
                    if (abs(currentTimeMillis - timeLong) > 1000 * 60 * 5) {
                        // 超过5分钟的消息 不进行语音播报
                        return
                    }
                    // Announcements are on by default until the setting has been saved as false.
                    val hadOpenTTS =
                        SharedUtil.getInstance().getBoolean("HAD_OPEN_TTS", true)
                    if (hadOpenTTS) {
                        // A non-numeric or empty amount makes BigDecimal throw, and the catch
                        // below swallows it without playing anything.
                        val amount = BigDecimal(amountStr)
                        VoicePlay.with(applicationContext).play(amount.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        MSG_ORDER_DETAIL -> {
            OrderDetailsActivity.go(applicationContext, value)
        }
        MSG_AFTER_SALE_DETAIL -> {
            AfterSaleDetailActivity.go(applicationContext, value)
        }
        MSG_SUPPLY_DETALI -> {
            SupplyDetailActivity.go(applicationContext, value)
        }
        MSG_SYSTEM_LIST -> {
            val bundle = Bundle().apply {
                putInt("type", 3)
            }
            val intent = Intent(AnChuApp.app, NoticeActivity::class.java).apply {
                putExtras(bundle)
                // NEW_TASK is required because the activity is started from the application
                // context, not from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            applicationContext.startActivity(intent)

        }
        MSG_ORDER_LIST_WAIT_SEND -> {
            OrderMainActivity.go(applicationContext, 0, 3)
        }
        MSG_PLATFORM_NOTICE -> {
            AnChuWebViewActivity.openPath(applicationContext, "/nb_message/detail?messageId=$value", false)
        }
        MSG_GOODS_DETAIL -> {
            if (value.isNotEmpty()) {
                try {
                    // jumpValue here is itself JSON text; if it cannot be parsed, the exception is
                    // printed and nothing opens.
                    val json = JSONObject(value)
                    val goodsId = json.optString("goodsId")
                    goodsPreView(applicationContext, goodsId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        MSG_EDIT_GOODS_DETAIL -> {
            if (value.isNotEmpty()) {
                try {
                    val json = JSONObject(value)
                    val goodsId = json.optString("goodsId")
                    val categoryId = json.optString("ancestryCategoryId")
                    val isCombinationGoods = json.optString("isCombinationGoods")
                    // Only the exact string "1" marks combination goods; any other value,
                    // including a missing one, opens normal goods.
                    val preView = isCombinationGoods == "1"
                    AddGoodsActivity.go(
                        context = applicationContext,
                        isCombinationGoods = preView,
                        categoryTop = categoryId,
                        goodsId = goodsId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        MSG_GOODS_LIST -> {
            GoodsMainActivity.go(applicationContext, true)
        }
    }
}
