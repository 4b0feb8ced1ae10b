/*
 * Drives the after-sale screens and checks each action both by what the screens show and by the
 * refund record the server then holds. Some tests start from the after-sale tab of the orders
 * screen and some from the detail screen for one refund id. Others open an action screen directly
 * with its extras. refund(id) gives a request's server record as a JsonObject, which the tests
 * read for status values and sometimes change first to set up a case.
 */
package com.midevan.nbgys.ui.order

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleDetailActivity
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleHistoryActivity
import com.midevan.nbgys.ui.aftersale.activity.AfterSaleRefuseActivity
import com.midevan.nbgys.ui.aftersale.activity.InterventionDetailActivity
import com.midevan.nbgys.ui.aftersale.activity.SellerRefuseApplyActivity
import com.midevan.nbgys.ui.aftersale.activity.UploadProofActivity
import com.midevan.nbgys.ui.aftersale.fragment.AfterSaleFragment
import com.midevan.nbgys.ui.aftersale.fragment.AfterSaleListFragment
import com.midevan.nbgys.ui.order.activity.OrderMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AfterSaleTest : OrdersTestBase() {
    /**
     * Opens the detail screen for the given refund id.
     */
    private fun detail(id: String) = start(AfterSaleDetailActivity::class.java, Intent().putExtra("refundId", id))

    /** The after-sale tab lists requests per state; a row opens its detail. */
    @Test
    fun browseRequestsAndOpenDetail() {
        // The orders screen started with TYPE 1 holds the AfterSaleFragment whose pages are read
        // below.
        val a = start(OrderMainActivity::class.java, Intent().putExtra("TYPE", 1))
        // Finds a list page by the status argument of its AfterSaleListFragment. The checks below
        // treat page 0 as all requests and page 2 as those awaiting the merchant.
        fun page(status: Int) = a.supportFragmentManager.fragments.filterIsInstance<AfterSaleFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<AfterSaleListFragment>().first { it.arguments?.getInt("status") == status }.requireView()
        // Five requests in all. The awaiting-merchant page then holds two, and none of them awaits
        // the user.
        until("all requests") { views(page(0)).filterIsInstance<RecyclerView>().first().adapter!!.itemCount == 5 }
        tab(a, "待商家处理")
        until("awaiting the merchant") { inPage(page(2), "待商家处理") != null }
        assertNull(inPage(page(2), "待用户处理"))
        assertEquals(2, views(page(2)).filterIsInstance<RecyclerView>().first().adapter!!.itemCount)
        // Pressing a row's order number opens that request's detail.
        press(inPage(page(2), "NB2024000004")!!)
        val d = next(a, AfterSaleDetailActivity::class.java)
        until("detail") { text(d, "RF20240001") != null && text(d, "个头偏小") != null && text(d, "同意退款") != null }
        // a refund-only request shows the single status, not the return steps
        assertTrue(shows(d, "如果商家超时未处理，系统将自动通过"))
        // The status text appears exactly once on the detail screen.
        assertEquals(1, all(d).count { it is android.widget.TextView && it.isShown && it.text.toString() == "待商家处理" })
    }

    /** Agreeing to a refund-only request refunds the buyer after the detail's confirmations, from the list too. */
    @Test
    fun agreeRefund() {
        // from the list: an exchanged goods' request asks for the exchange confirmation first, then the detail's 仅退款 wording
        refund("r1").addProperty("exchangeMainGoodsOrNot", true)
        val a = start(OrderMainActivity::class.java, Intent().putExtra("TYPE", 1))
        tab(a, "待商家处理")
        tap(a, "同意退款")
        // The first 同意退款 brings up the exchange confirmation. Confirming it leads to the
        // refund-only confirmation, where a second tap agrees.
        click(a, R.id.btn_confirm)
        assertTrue(shows(a, "确认同意仅退款"))
        tap(a, "同意退款")
        // The agreed refund leaves refundStatus at 5 on the server.
        until("refunded") { refund("r1")["refundStatus"].asInt == 5 }
    }

    /** Agreeing to a return sends the chosen return address. */
    @Test
    fun agreeReturnWithAddress() {
        val d = detail("r4")
        until("status") { shows(d, "如您逾期未处理") }
        assertFalse(shows(d, "物流单号")) // no tracking number yet: the row stays hidden
        tap(d, "同意退货")
        // Agreeing first shows the address list. With no address picked, the second tap sends the
        // first one, a1.
        until("address list") { shows(d, "北山街道1号退货仓") }
        tap(d, "同意退货")
        until("return agreed") { refund("r4")["refundStatus"].asInt == 12 }
        assertEquals("a1", refund("r4")["refundAddress"].asJsonObject["id"].asString)
    }

    /** A refusal needs a reason (and proof when the reason asks for it); it then shows in the negotiation history. */
    @Test
    fun refuseRefundAndReadHistory() {
        val d = detail("r1")
        tap(d, "拒绝退款")
        val a = next(d, SellerRefuseApplyActivity::class.java)
        // Committing without a reason is refused. The reason confirmed without moving the wheel
        // asks for proof, and committing without text is refused again.
        click(a, R.id.btn_commit)
        untilToast("请选择拒绝理由")
        click(a, R.id.layout_reason)
        click(a, R.id.tv_confirm)
        until("proof asked for") { shows(a, "请上传商品完好的凭证") }
        pause()
        click(a, R.id.btn_commit)
        untilToast("请输入内容")
        click(a, R.id.layout_reason)
        // Item 1 of the reason wheel is set directly on the WheelView. Together with the typed
        // text, it can be sent.
        id<WheelView>(a, R.id.pickerContent).currentItem = 1
        click(a, R.id.tv_confirm)
        id<EditText>(a, R.id.et_content).setText("已电话沟通")
        pause()
        click(a, R.id.btn_commit)
        untilToast("操作成功")
        // Success finishes the refuse screen and sets refundStatus to 3.
        assertTrue(a.isFinishing)
        assertEquals(3, refund("r1")["refundStatus"].asInt)
        click(d, R.id.layout_consult)
        val h = next(d, AfterSaleHistoryActivity::class.java)
        // The history lists the buyer's request, the refusal, and the reason joined with the typed
        // text.
        until("history") { text(h, "买家发起了仅退款申请") != null && text(h, "商家拒绝退款") != null && text(h, "已与买家协商一致，已电话沟通") != null }
    }

    /** The platform intervention shows both sides' evidence; the merchant adds a statement. */
    @Test
    fun interventionAndEvidence() {
        val d = detail("r5")
        tap(d, "查看介入")
        val i = next(d, InterventionDetailActivity::class.java)
        until("intervention") { text(i, "苹果有磕碰") != null && text(i, "完整清晰的聊天记录截图") != null && text(i, "红富士苹果 5斤装") != null }
        click(i, R.id.btn_upload)
        val u = next(i, UploadProofActivity::class.java)
        // An empty statement is refused before anything is sent.
        click(u, R.id.btn_commit)
        untilToast("请输入内容")
        id<EditText>(u, R.id.et_content).setText("聊天记录显示买家已确认收货完好")
        pause()
        click(u, R.id.btn_commit)
        until("evidence stored") { u.isFinishing }
        // The new statement sits at index 1 of interveneList, after the existing entry.
        val list = refund("r5")["interveneInfo"].asJsonObject["interveneList"].asJsonArray
        assertEquals("聊天记录显示买家已确认收货完好", list[1].asJsonObject["consultDetail"].asString)
    }

    /** A picture deleted from the grid before sending is not sent as evidence. */
    @Test
    fun deletedProofPictureIsNotSent() {
        val u = start(UploadProofActivity::class.java, Intent().putExtra("refundId", "r5").putExtra("interveneId", "i1").putExtra("request", true))
        // Two small files with different bytes are handed to the screen as if picked, by calling
        // the private openPhotoResult reflectively.
        val picks = (1..2).map { n ->
            val f = java.io.File(u.cacheDir, "proof$n.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, n.toByte())) }
            LocalMedia().apply { path = f.path; realPath = f.path; compressPath = f.path; id = n.toLong() }
        }
        BasePhotoMVVMActivity::class.java.getDeclaredMethod("openPhotoResult", MutableList::class.java)
            .apply { isAccessible = true }.invoke(u, picks.toMutableList())
        val grid = id<RecyclerView>(u, R.id.rv_photo)
        // Both grid cells exist once position 1 has a holder.
        until("two pictures") { grid.findViewHolderForAdapterPosition(1) != null }
        // Deleting the first picture leaves one, so the sent entry has one image URL.
        press(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_del))
        id<EditText>(u, R.id.et_content).setText("只留第二张图")
        click(u, R.id.btn_commit)
        until("evidence stored") { u.isFinishing }
        val sent = refund("r5")["interveneInfo"].asJsonObject["interveneList"].asJsonArray.last().asJsonObject
        assertEquals(1, sent["imageUrlsList"].asJsonArray.size())
    }

    /** The older refuse screen (nothing live starts it; its own go does) sends one of its fixed reasons and the detail. */
    @Test
    fun auditRefuseWithFixedReason() {
        val a = start(AfterSaleRefuseActivity::class.java, Intent().putExtra("refundId", "r1"))
        click(a, R.id.layout_reason)
        // Wheel item 1 shows its reason text and is stored as auditStatusReason 2, as the last
        // assert checks.
        id<WheelView>(a, R.id.pickerContent).currentItem = 1
        click(a, R.id.tv_confirm)
        assertTrue(shows(a, "退款金额不合理，还需协商"))
        id<EditText>(a, R.id.et_content).setText("金额需再协商")
        // The title bar's right button sends the refusal, which sets refundStatus to 3 and
        // finishes the screen.
        press(id<com.hjq.bar.TitleBar>(a, R.id.layout_base_title_bar).rightView)
        until("refused") { a.isFinishing }
        assertEquals(3, refund("r1")["refundStatus"].asInt)
        assertEquals(2, refund("r1")["auditStatusReason"].asInt)
    }
}
