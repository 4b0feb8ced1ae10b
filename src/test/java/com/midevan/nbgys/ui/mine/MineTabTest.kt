/*
 * Drives the Mine tab of the main screen the way a user would and checks both what the screens
 * show and what the server's account for 13800000000 holds afterwards. Each test opens the main
 * screen on tab 2, taps a row and reads the intent the app started. It then builds that screen
 * from the intent with openStarted or open. When a launched screen finishes with a result, the
 * result reaches its caller only through returnTo, which copies the closed screen's result code
 * and data to the activity that started it.
 */
package com.midevan.nbgys.ui.mine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.midevan.common.utils.SharedUtil
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.ui.freight.activity.FreightTemplateListActivity
import com.midevan.nbgys.ui.mine.activity.ICPInfoActivity
import com.midevan.nbgys.ui.mine.activity.MessageSettingActivity
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity
import com.midevan.nbgys.ui.mine.activity.NongboGZHActivity
import com.midevan.nbgys.ui.mine.activity.RefundManageActivity
import com.midevan.nbgys.ui.mine.activity.TTSSettingActivity
import com.midevan.nbgys.ui.mine.address.AddressEditActivity
import com.midevan.nbgys.ui.mine.address.AddressListActivity
import com.midevan.nbgys.ui.shop.activity.ShopListActivity
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.widget.PictureCopActivity
import com.midevan.nbgys.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MineTabTest : MineTestBase() {
    /**
     * Reads the right-hand text of a LeftToRightLayout row. The Mine rows show their current value
     * there, such as a status, a linked store or the cache size.
     */
    private fun rightText(a: Activity, id: Int) = view<LeftToRightLayout>(a, id).rightText.text.toString()
    /**
     * Re-reads the account's user object on every call, so a waitFor condition sees changes the
     * app has just sent to the server.
     */
    private fun user() = rule.server().account("13800000000").getAsJsonObject("user")

    /** Hands the result of the screen just closed back to the one that launched it. */
    private fun returnTo(caller: Activity, closed: Activity) {
        // Takes the intent the caller started for a result. This removes it from the caller's
        // shadow, so it must be the next pending one.
        val launched = shadowOf(caller).nextStartedActivityForResult.intent
        // Delivering it with that launch intent lets the caller's onActivityResult receive the
        // code and data the closed screen set. The idle call then runs any reload this triggers.
        shadowOf(caller).receiveResult(launched, shadowOf(closed).resultCode, shadowOf(closed).resultIntent)
        idle()
    }

    @Test
    fun profileHeaderShowsOwnerAndBusinessInfoStatus() {
        val main = main(2)
        // The header fills in asynchronously, so the name is polled first. The phone is then
        // checked in its masked form, 138****0000.
        waitFor("profile") { view<TextView>(main, R.id.user_name_tv).text.toString() == "张店长" }
        assertEquals("138****0000", view<TextView>(main, R.id.user_phone_tv).text.toString())
        assertEquals("店主", view<TextView>(main, R.id.user_type_tv).text.toString())
        // The business-info status is waited on separately because it may show later than the
        // header.
        waitFor("business status") { rightText(main, R.id.layout_business_info) == "已认证" }
        click(main, R.id.layout_business_info)
        // Tapping the status row opens the web view on the company-info page, which is passed in
        // the path extra.
        assertEquals(Constants.H5.COMPANY_INFO, started(AnChuWebViewActivity::class.java).getStringExtra("path"))
    }

    @Test
    fun editProfileAndLinkOfflineStoreAndSelfPickup() {
        val main = main(2)
        click(main, R.id.btn_edit_user_info)
        val info = openStarted(MineInfoActivity::class.java)
        val nick = view<com.midevan.common.widget.CustomWithTitleEditText>(info, R.id.layout_nickname)
        // The edit is typed only once the loaded nickname shows, so the saved value is the typed
        // one.
        waitFor("nickname") { nick.etContent == "张店长" }
        nick.etContent = "李店长"
        // The title bar's right button saves. Success is checked on the server's user record
        // rather than on screen.
        tap(view<TitleBar>(info, R.id.layout_base_title_bar).rightView)
        waitFor("saved") { user()["userNickname"].asString == "李店长" }

        click(info, R.id.layout_offline_store)
        val shops = openStarted(ShopListActivity::class.java)
        // Tapping the only listed store finishes the list screen at once, with the choice as its
        // result.
        clickRow(list(shops, 1), 0)
        assertTrue(shops.isFinishing)
        returnTo(info, shops)
        // After the result comes back, the row shows the store's name and the server's business
        // record holds the store's id as offlineShopId.
        waitFor("linked store") { rightText(info, R.id.layout_offline_store) == "西湖门店" }
        assertEquals("sh1", rule.server().account("13800000000").getAsJsonObject("business").getAsJsonObject("relationShopDTO")["offlineShopId"].asString)

        click(info, R.id.layout_self_pick)
        val pick = started(FreightTemplateListActivity::class.java)
        // The pickup-point list is started with type "3". The test checks that extra, then builds
        // the screen from the same intent.
        assertEquals("3", pick.getStringExtra("type"))
        val self = open(FreightTemplateListActivity::class.java, pick)
        clickRow(list(self, 1), 0)
        tap(self.titleBar.leftView) // back hands the picked pickup point over
        // This list does not finish on the row tap, so its result is only handed back after the
        // back tap.
        returnTo(info, self)
        waitFor("linked self pickup") { rightText(info, R.id.layout_self_pick) == "西湖自提点" }
        assertEquals("st1", rule.server().account("13800000000").getAsJsonObject("business").getAsJsonObject("relationShopDTO")["selfTemplateId"].asString)
    }

    @Test
    fun avatarPickedFromGalleryIsCroppedSquareBeforeUpload() {
        val main = main(2)
        click(main, R.id.btn_edit_user_info)
        val info = openStarted(MineInfoActivity::class.java)
        click(info, R.id.iv_avatar)
        clickText(info, "手机相册")
        val picker = openStarted(PictureSelectorSupporterActivity::class.java)
        // Confirming is only possible once the picker's complete button is in the view tree.
        waitFor("gallery") { picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select) != null }
        // the user ticks a 500x300 photo and confirms: the crop screen opens on it at the avatar's 1:1
        val wide = File(picker.cacheDir, "wide.png").apply { outputStream().use { Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        (picker.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG) as PictureCommonFragment).confirmSelect(LocalMedia.generateLocalMedia(picker, wide.path), false)
        // Confirming one selected photo starts the crop screen, whose intent is read next.
        tap(view<View>(picker, com.luck.picture.lib.R.id.ps_complete_select))
        val cropping = started(PictureCopActivity::class.java)
        // The ratio of the uCrop X and Y extras must come to 1, the avatar's square shape.
        assertEquals(1f, cropping.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1f) / cropping.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1f))
        val crop = open(PictureCopActivity::class.java, cropping)
        click(crop, R.id.tvNext)
        // Pressing next makes the crop screen finish with a result.
        waitFor("cropped") { crop.isFinishing }
        // The crop was started from the picker and not from the profile screen, so its result goes
        // to the picker along with the crop intent. The upload follows from there.
        shadowOf(picker).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload is complete once headPic points at the test server's URL.
        waitFor("avatar uploaded") { user()["headPic"].asString.startsWith(rule.server().url()) }
        // The stored picture is fetched back and decoded. A 500x300 source has to come out with
        // equal width and height, so the crop was applied before the upload.
        val avatar = BitmapFactory.decodeStream(URL(user()["headPic"].asString).openStream())
        assertEquals(avatar.width, avatar.height)
    }

    @Test
    fun wechatNotificationSettingBindsWechat() {
        val main = main(2)
        click(main, R.id.layout_message_setting)
        // The settings screen keeps its own controller, so the same activity can later receive a
        // new intent through it.
        val controller = Robolectric.buildActivity(MessageSettingActivity::class.java, started(MessageSettingActivity::class.java)).setup()
        val setting = controller.get()
        tap(view<LeftToRightLayout>(setting, R.id.txtAttentionGZH).rightText)
        // Here the tap only shows the not-installed toast. The bind is then driven by calling
        // WXEntryActivity directly.
        waitFor("no WeChat") { toast() == "未安装微信" }

        // WeChat answers the "bind" request through WXEntryActivity, which hands the code back.
        val entry = open(WXEntryActivity::class.java)
        // An auth response with errCode 0 and transaction "bind" carries the code. In answer,
        // WXEntryActivity starts the settings screen again.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; transaction = "bind"; code = "wx-code-1" })
        // newIntent hands that started intent to the existing settings screen. The screen then
        // sends the code, which the account stores as wxCode.
        controller.newIntent(started(MessageSettingActivity::class.java))
        waitFor("bound") { toast() == "绑定成功" }
        assertEquals("wx-code-1", rule.server().account("13800000000")["wxCode"].asString)
    }

    @Test
    fun wechatQrCodeRefusedClosesLoading() {
        // Every QR-code request is refused by the server with that message.
        rule.server().on("wechat/showQrCode") { throw stub.backend.BackendServer.refuse("二维码获取失败") }
        val gzh = open(NongboGZHActivity::class.java)
        waitFor("refusal shown") { toast() == "二维码获取失败" }
        // One more idle lets the loading dialog close before the test checks that its text is
        // gone.
        idle()
        assertFalse(shows(gzh, "请稍后"))
    }

    @Test
    fun spokenPaymentNoticeCanBeSwitchedOff() {
        // The preference is stored before the main screen reads it, so the row starts as switched
        // on.
        SharedUtil.getInstance().putExtra("HAD_OPEN_TTS", true)
        val main = main(2)
        assertEquals("已开启", rightText(main, R.id.layout_tts_setting))
        click(main, R.id.layout_tts_setting)
        val tts = openStarted(TTSSettingActivity::class.java)
        tap(view<CheckBox>(tts, R.id.tts_check))
        // Unticking writes false at once. Because the read defaults to true, only a stored false
        // passes this check.
        assertFalse(SharedUtil.getInstance().getBoolean("HAD_OPEN_TTS", true))
        assertTrue(shows(tts, "请先开启语音提醒开关"))
        // Switching to another tab and back makes the Mine row show the new setting. The row's
        // text is only expected to change after that.
        tab(main, 0)
        tab(main, 2)
        waitFor("mine row") { rightText(main, R.id.layout_tts_setting) == "播报未开启" }
    }

    @Test
    fun refundAutoAgreeSettingsNeedAReturnAddressAfterShipping() {
        val main = main(2)
        click(main, R.id.layout_refund_manage)
        val refund = openStarted(RefundManageActivity::class.java)
        val before = view<CheckBox>(refund, R.id.check_1)
        // check_1 starts ticked from the loaded settings. Tapping it saves unshippedAutoagree as
        // 0.
        waitFor("settings") { before.isChecked }
        click(refund, R.id.check_1)
        waitFor("saved") { rule.server().obj("refundSetting")["unshippedAutoagree"].asInt == 0 }

        click(refund, R.id.check_2)
        // Turning on the after-shipping option asks for confirmation first. shippedAutoagree only
        // becomes 1 after 确认开启.
        clickText(refund, "确认开启")
        waitFor("after shipping on") { rule.server().obj("refundSetting")["shippedAutoagree"].asInt == 1 }

        // The account starts with one return address (the address test counts two rows after
        // adding one). Removing it leaves none, so turning the option on again needs an address.
        rule.server().col("addresses").remove(0)
        // Turning the option off needs no address, so it saves straight away.
        click(refund, R.id.check_2)
        waitFor("off") { rule.server().obj("refundSetting")["shippedAutoagree"].asInt == 0 }
        click(refund, R.id.check_2)
        waitFor("address needed") { shows(refund, "请先设置退货地址") }
        // Cancelling leaves the box unticked, and 去设置 opens the address editor instead. Neither
        // path saves the option, so it stays 0.
        clickText(refund, "取消")
        assertFalse(view<CheckBox>(refund, R.id.check_2).isChecked)
        click(refund, R.id.check_2)
        clickText(refund, "去设置")
        started(AddressEditActivity::class.java)
        assertEquals(0, rule.server().obj("refundSetting")["shippedAutoagree"].asInt)
    }

    @Test
    fun returnAddressesAreAddedAfterChecks() {
        val main = main(2)
        click(main, R.id.layout_address_manage)
        val addresses = openStarted(AddressListActivity::class.java)
        // The list starts with one row. It is kept so the same view can be counted after the
        // reload.
        val rv = list(addresses, 1)
        click(addresses, R.id.btnAdd)
        val edit = openStarted(AddressEditActivity::class.java)
        // Sets the text of a labelled field through its right-hand EditText.
        fun field(id: Int, text: String) = view<com.midevan.common.widget.TextViewAndEditTextView>(edit, id).getRightEditText().setText(text)
        field(R.id.layout_name, "李四")
        field(R.id.layout_mobile, "12345")
        field(R.id.layout_address_detail, "西溪路2号")
        click(edit, R.id.et_address)
        // The region picker is walked province, city, district, street, one tap on each level's
        // name.
        for (place in listOf("浙江省", "杭州市", "西湖区", "西溪街道")) clickText(edit, place)
        waitFor("region") { view<TextView>(edit, R.id.et_address).text.toString() == "浙江省杭州市西湖区西溪街道" }
        click(edit, R.id.btn_save)
        // Saving with the five-digit mobile is refused with the mobile-format toast.
        waitFor("mobile check") { toast() == "请输入正确的手机号" }
        field(R.id.layout_mobile, "13912345678")
        click(edit, R.id.btn_save)
        waitFor("saved") { toast() == "保存成功" }
        // The new address is stored first in the server's collection, with the picked street's
        // townCode.
        val added = rule.server().col("addresses")[0].asJsonObject
        assertEquals("李四", added["receiverName"].asString)
        assertEquals("330106002", added["townCode"].asString)
        // Returning the editor's result makes the list reload, and it then shows two rows.
        returnTo(addresses, edit)
        waitFor("reloaded") { count(rv) == 2 }
    }

    @Test
    fun cacheIsClearedAndLicenceInfoOpens() {
        // A 2048-byte file in the cache dir makes the row show a size ending in KB.
        File(app.cacheDir, "img.tmp").writeBytes(ByteArray(2048))
        val main = main(2)
        waitFor("cache size") { rightText(main, R.id.txtClearCache).endsWith("KB") }
        click(main, R.id.txtClearCache)
        // After clearing, the row's text is empty and the file is gone from disk.
        waitFor("cleared") { rightText(main, R.id.txtClearCache) == "" }
        assertFalse(File(app.cacheDir, "img.tmp").exists())
        click(main, R.id.txtICP)
        started(ICPInfoActivity::class.java)
        // the API environment switch exists but the code keeps its row hidden
        assertFalse(main.findViewById<android.view.View>(R.id.txtChangeVersion).isShown)
    }
}
