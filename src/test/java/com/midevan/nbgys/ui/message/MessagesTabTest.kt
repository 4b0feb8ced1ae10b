/*
 * Covers the Messages tab and everything that feeds it: IM login and the conversation list,
 * chatting with a buyer through text, goods, order, address and image messages, the notice
 * categories, pushes received while running, and taps on offline notifications. Most tests start
 * from main(n), and buyer messages are injected with buyerSends. The local helpers read private
 * fields by reflection, drain started intents and fetch a C2C conversation by peer. Sent messages
 * are checked on the conversation's last message first, then on screen through waitFor, since rows
 * render later.
 */
package com.midevan.nbgys.ui.message

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.midevan.common.utils.SharedUtil
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.getui.GeTuiIntentService
import com.midevan.nbgys.tools.thirdpush.BackgroundPushReceiver
import com.midevan.nbgys.ui.chat.TIMLoginHelper
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity
import com.midevan.nbgys.ui.main.activity.MainActivity
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.message.activity.NoticeActivity
import com.midevan.nbgys.ui.mine.MineTestBase
import com.midevan.nbgys.ui.order.activity.OrderDetailsActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowTextToSpeech

class MessagesTabTest : MineTestBase() {
    /**
     * Uses getDeclaredField, so it sees only fields declared on the receiver's own class, not
     * inherited ones; here it reads TIMManager's pushToken and that object's fields.
     */
    private fun Any.get(field: String): Any? = javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this)

    /** The activities started since the last call (a stale main screen of an earlier test may start one twice). */
    private fun startedNow() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Returns the first intent whose component is cls. If none matches, it throws an
     * AssertionError listing every intent, so a failure shows what did start.
     */
    private fun List<Intent>.of(cls: Class<*>) = firstOrNull { it.component?.className == cls.name } ?: throw AssertionError("${cls.simpleName} not started: $this")

    private fun conv(peer: String) = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)

    @Test
    fun mainScreenLogsInToImAndListsConversationsToOpenOrDelete() {
        // The manufacturer is set to HUAWEI before the main screen opens; the HMS token check
        // below depends on it.
        ShadowBuild.setManufacturer("HUAWEI")
        val main = main(1)
        // The IM login user is sup_ followed by the merchant's mobile.
        assertEquals("sup_13800000000", TIMManager.getInstance().loginUser)
        // the device's HMS token is registered with IM for offline pushes
        val hms = HmsInstanceId.getInstance(app).getToken("HW_PUSH_APP_ID_PLACEHOLDER", "HCM")
        // The token registered with IM for offline pushes must equal the device's HMS token; buzId
        // is then checked as a fixed value.
        waitFor("offline push token") { TIMManager.getInstance().get("pushToken")?.get("token") == hms }
        assertEquals(9711L, TIMManager.getInstance().get("pushToken")!!.get("buzId"))
        var nick: String? = null
        // nick is asserted right after the call without waiting, so this test needs the callback
        // to run before getUsersProfile returns.
        TIMFriendshipManager.getInstance().getUsersProfile(listOf("sup_13800000000"), false, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess(list: List<TIMUserProfile>) { nick = list[0].nickName }
        })
        assertEquals("农博优选小店", nick)
        buyerSends("buyer_b1", "苹果还有货吗")
        // The test leaves for tab 0 and comes back to tab 1 after the buyer's message, then still
        // polls until the row appears.
        tab(main, 0)
        tab(main, 1)
        val list = first(main, ConversationListLayout::class.java)
        waitFor("conversation") { count(list) == 1 }
        assertTrue(rowText(list, 0).contains("苹果还有货吗"))
        clickRow(list, 0)
        val chat = openStarted(ChatActivity::class.java)
        assertEquals("buyer_b1", chat.titleBar.title.toString())
        // A long press deletes the conversation; after idle runs the looper, both the list and the
        // SDK's conversation list are empty.
        row(list, 0).performLongClick()
        idle()
        assertEquals(0, count(list))
        assertTrue(TIMManager.getInstance().conversationList.isEmpty())
    }

    @Test
    fun chatWithBuyerSendsTextGoodsOrderAndAddressCards() {
        val main = main(1)
        buyerSends("buyer_b1", "在吗")
        tab(main, 0)
        tab(main, 1)
        val list = first(main, ConversationListLayout::class.java)
        waitFor("conversation") { count(list) == 1 }
        clickRow(list, 0)
        val chat = openStarted(ChatActivity::class.java)
        val layout = first(chat, ChatLayout::class.java)
        // The message field is the first EditText found inside the chat's input layout.
        val input = findIn(layout.inputLayout) { it is android.widget.EditText } as android.widget.EditText
        input.setText("您好，有什么可以帮您")
        clickText(chat, "发送")
        assertEquals("您好，有什么可以帮您", (conv("buyer_b1").lastMsg!!.getElement(0) as com.tencent.imsdk.TIMTextElem).text)

        // The + panel holds the 商品, 订单, 图片 and 拍照 entries used below.
        clickText(chat, "+")
        clickText(chat, "商品")
        val goods = view<RecyclerView>(chat, R.id.recyclerView)
        waitFor("goods") { count(goods) > 0 }
        // A goods row is sent through its tv_send button as a custom element whose data is a JSON
        // card; the asserts show type 1 is a goods card, 3 an order card and 2 an address card.
        clickRow(goods, 0, R.id.tv_send)
        var card = JSONObject(String((conv("buyer_b1").lastMsg!!.getElement(0) as TIMCustomElem).data))
        assertEquals(1, card.getInt("type"))
        assertEquals("红富士苹果 5斤装", card.getString("goodsName"))
        waitFor("goods card") { shows(chat, "红富士苹果 5斤装") }

        clickText(chat, "订单")
        val orders = view<RecyclerView>(chat, R.id.recyclerView)
        waitFor("orders") { count(orders) > 0 }
        // An order row is sent by tapping the row itself, unlike goods rows.
        clickRow(orders, 0)
        card = JSONObject(String((conv("buyer_b1").lastMsg!!.getElement(0) as TIMCustomElem).data))
        assertEquals(3, card.getInt("type"))
        assertEquals("NB2024000001", card.getString("purchase_sn"))
        waitFor("order card") { shows(chat, "NB2024000001") }

        // a photo picked in the "+" panel is copied to the cache and sent as an image
        clickText(chat, "图片")
        // The picker is started for a result with ACTION_GET_CONTENT, and the test answers with
        // the file URI of a 3x2 PNG it wrote to the cache.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = java.io.File(app.cacheDir, "picked.png")
        png.outputStream().use { android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
        val image = conv("buyer_b1").lastMsg!!.getElement(0) as com.tencent.imsdk.TIMImageElem
        assertEquals(com.tencent.imsdk.TIMElemType.Image, image.type)
        assertTrue(image.path != png.path && java.io.File(image.path).readBytes().contentEquals(png.readBytes()))
        // Image rows are found by bitmap width: 3 for the picked image, 5 for the photo below.
        waitFor("image row") { findIn(layout.messageLayout) { ((it as? android.widget.ImageView)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 3 } != null }

        // a photo taken with the camera is saved to the cache and sent the same way
        clickText(chat, "拍照")
        val shot = shadowOf(chat).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The camera result carries a 5x4 bitmap in the data extra, the form ACTION_IMAGE_CAPTURE
        // returns when no output file is given.
        shadowOf(chat).receiveResult(shot.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("data", android.graphics.Bitmap.createBitmap(5, 4, android.graphics.Bitmap.Config.ARGB_8888)))
        val photo = conv("buyer_b1").lastMsg!!.getElement(0) as com.tencent.imsdk.TIMImageElem
        // The photo must get a new file path, not reuse the picked image's.
        assertTrue(photo.path != image.path && java.io.File(photo.path).exists())
        waitFor("photo row") { findIn(layout.messageLayout) { ((it as? android.widget.ImageView)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 5 } != null }

        // an order's 核对地址 opens the chat, which sends the address card for the buyer to confirm
        clickText(open(OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("orderId", "o4")), "核对地址")
        val confirm = openStarted(ChatActivity::class.java)
        card = JSONObject(String((conv("buyer_b1").lastMsg!!.getElement(0) as TIMCustomElem).data))
        assertEquals(2, card.getInt("type"))
        // userName and address are joined with a space to compare against one expected string.
        assertEquals("买家4 浙江省杭州市西湖区北山街道北山街道4号", card.getString("userName") + " " + card.getString("address"))
        waitFor("address card") { shows(confirm, "北山街道北山街道4号") }
    }

    @Test
    fun noticesByCategoryOpenTheirTargetsAndAllCanBeMarkedRead() {
        val main = main(1)
        val pager = first(main, ViewPager::class.java)
        // The notice menu sits on page 1 of the ViewPager; idle lets that page attach before the
        // menu is looked up.
        pager.currentItem = 1
        idle()
        val menu = view<RecyclerView>(main, R.id.notice_menu_rv)
        waitFor("notice titles") { rowText(menu, 2).contains("商品审核未通过") && rowText(menu, 1).contains("订单待发货") }
        // msg_point is the unread dot: row 2 has unread notices, row 3 none.
        assertEquals(View.VISIBLE, row(menu, 2, R.id.msg_point).visibility)
        assertEquals(View.GONE, row(menu, 3, R.id.msg_point).visibility)

        clickRow(menu, 2)
        val notices = openStarted(NoticeActivity::class.java)
        assertEquals("系统通知", notices.titleBar.title.toString())
        val list = view<RecyclerView>(notices, R.id.recyclerView)
        waitFor("system notices") { count(list) == 1 }
        clickRow(list, 0)
        // A system notice opens the goods screen.
        started(GoodsMainActivity::class.java)
        // activities and platform notices open their web page; a trade notice its order
        for ((category, path) in listOf(0 to "/nb_message/detail?messageId=101", 3 to "/nb_message/detail?messageId=104")) {
            clickRow(menu, category)
            // this.list is the inherited helper, since the local val list above shadows the name;
            // its 1 asks for a list with one row.
            clickRow(this.list(openStarted(NoticeActivity::class.java), 1), 0)
            assertEquals(path, started(AnChuWebViewActivity::class.java).getStringExtra("path"))
        }
        clickRow(menu, 1)
        // A trade notice opens its order only when tapped on click_frame, and order o4 is passed
        // as orderId.
        clickRow(this.list(openStarted(NoticeActivity::class.java), 1), 0, R.id.click_frame)
        assertEquals("o4", started(OrderDetailsActivity::class.java).getStringExtra("orderId"))

        click(main, R.id.btn_clear_msg)
        // btn_clear_msg sets isRead to 1 on every server notice, and then all four rows, 0 to 3,
        // lose their red dot.
        waitFor("all read") { rule.server().col("notices").all { it.asJsonObject["isRead"].asInt == 1 } }
        waitFor("red dots gone") { (0..3).all { row(menu, it, R.id.msg_point).visibility == View.GONE } }

        click(main, R.id.btn_help)
        assertEquals("/helps", started(AnChuWebViewActivity::class.java).getStringExtra("path"))
    }

    @Test
    fun pushMessagesReachTheMainScreenWhichShowsUnreadOpensTheirScreenAndSpeaksRecentPayments() {
        val main = main(0)
        val messages = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!
        buyerSends("buyer_b1", "在吗")
        // The buyer's message alone does not change the title; it shows the count only once a push
        // has been handled.
        assertEquals("消息", messages.text.toString())
        val service = GeTuiIntentService()
        fun push(json: String) = service.onReceiveMessageData(app, GTTransmitMessage(json.toByteArray()))
        // Draining the queue first keeps earlier starts from being taken for the push's.
        startedNow()
        // msgType 2 with jumpType 1 opens the order named by jumpValue and also updates tab 1 to
        // 消息(1).
        push("""{"msgType":"2","jumpType":"1","jumpValue":"o4"}""")
        assertEquals("消息(1)", messages.text.toString())
        assertEquals("o4", startedNow().of(OrderDetailsActivity::class.java).getStringExtra("orderId"))
        // msgType 3 with jumpType 0 opens NoticeActivity with type 3.
        push("""{"msgType":"3","jumpType":"0"}""")
        assertEquals(3, startedNow().of(NoticeActivity::class.java).getIntExtra("type", 0))

        // HAD_OPEN_TTS turns spoken payment notices on; a jumpType 7 push carries the payment as
        // JSON in jumpValue, with amount and a time in milliseconds.
        SharedUtil.getInstance().putExtra("HAD_OPEN_TTS", true)
        val paid = JSONObject().put("amount", "12.50").put("time", System.currentTimeMillis())
        push(JSONObject().put("msgType", "1").put("jumpType", "7").put("jumpValue", paid.toString()).toString())
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()!!
        // The init listener is called with SUCCESS by hand, after which the spoken text is 收款, the
        // amount, then 元.
        shadowOf(tts).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        assertEquals("收款12.50元", shadowOf(tts).lastSpokenText)

        // a payment more than five minutes old, or with the spoken notice off, is not spoken
        paid.put("amount", "8.00").put("time", System.currentTimeMillis() - 6 * 60_000)
        push(JSONObject().put("msgType", "1").put("jumpType", "7").put("jumpValue", paid.toString()).toString())
        // The time is reset to now, so only the switched-off setting can block the third push.
        paid.put("time", System.currentTimeMillis())
        SharedUtil.getInstance().putExtra("HAD_OPEN_TTS", false)
        push(JSONObject().put("msgType", "1").put("jumpType", "7").put("jumpValue", paid.toString()).toString())
        // lastSpokenText still holds the first announcement, which shows neither later push was
        // spoken.
        assertEquals("收款12.50元", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun offlineNotificationsOpenNoticesChatOrMainScreen() {
        val receiver = BackgroundPushReceiver()
        val click = Intent(BackgroundPushReceiver.ACTION_ONCLICK)
        // An offline notification tap is sent as ACTION_ONCLICK; id adminpush with ext type 4
        // opens NoticeActivity with type 3, after 1000 ms of idling.
        receiver.onReceive(app, Intent(click).putExtra("id", "adminpush").putExtra("ext", """{"type":4}"""))
        idle(1000)
        assertEquals(3, started(NoticeActivity::class.java).getIntExtra("type", 0))

        // IM is logged in before the chat notification, whose ext holds a second JSON string with
        // the sender's id and nickname.
        TIMLoginHelper.login()
        val sender = """{"senderId":"buyer_b2","nickname":"买家b2","type":1}"""
        receiver.onReceive(app, Intent(click).putExtra("ext", JSONObject().put("type", 1).put("ext", sender).toString()).putExtra("title", "买家b2"))
        idle(1000)
        val chat = openStarted(ChatActivity::class.java)
        // The chat title reads 买家b2, the value of both the nickname and the title extra.
        assertEquals("买家b2", chat.titleBar.title.toString())
        first(chat, ChatLayout::class.java)

        val push = Intent(app, ChatActivity::class.java).putExtra("ext", """{"type":3,"ext":""}""")
        open(ChatActivity::class.java, push)
        // a push-opened chat leaves through the main screen, which gets the push type shifted down by one
        val mains = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == MainActivity::class.java.name }.toList()
        assertTrue(mains.any { it.getBooleanExtra("push", false) && it.getIntExtra("type", 0) == 2 })
    }
}
