/*
 * Drives the add-goods screens for the saved goods item 9101 end to end and then checks what the
 * test server stored for it. `cert` fills one certification form: it picks the type, name, number
 * and dates, uploads one image and saves. The test adds two certifications and deletes the second.
 * It then ticks one guarantee, swaps the seeded attribute for a new template attribute and passes
 * both steps. Each child screen's result is delivered back to its opener before the opener is used
 * again.
 */
package com.midevan.nbgys.ui.addgoods

import android.widget.EditText
import android.widget.TextView
import com.midevan.common.widget.TextViewAndEditTextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.auth.GoodsAuthActivity
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Special certifications, basic guarantees and custom attributes of a goods item being edited. */
class AuthGuaranteeAttrTest : AddGoodsTestBase() {

    /**
     * Fills and saves the certification form shown in `g`; the image file is named after the
     * certificate number, so each certificate uploads a different file.
     */
    fun cert(g: GoodsAuthActivity, type: String, name: String, no: String) {
        click(g, R.id.ll_auth_type); clickText(g, type); click(g, R.id.btn_confirm)
        type(view<TextViewAndEditTextView>(g, R.id.layout_auth_name).getRightEditText(), name)
        type(view<TextViewAndEditTextView>(g, R.id.layout_auth_no).getRightEditText(), no)
        click(g, R.id.ll_start_date); click(g, R.id.tv_confirm)
        // The start date is confirmed as the picker opens, while the end year is turned one step,
        // so the two dates differ.
        click(g, R.id.ll_end_date); turn(view<WheelView>(g, R.id.year), 1); click(g, R.id.tv_confirm)
        click(addTile(g, R.id.rv_pic)); pick(g, "$no.png")
        // `all` holds only once every image tile has a server URL, so the save waits for the
        // upload to finish.
        waitFor("certificate uploaded") { (view<androidx.recyclerview.widget.RecyclerView>(g, R.id.rv_pic).adapter as com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter).data.all { it.httpUrl != null } }
        click(g, R.id.btn_save)
    }

    @Test
    fun certificationsGuaranteesAttributes() {
        val a: AddGoodsActivity = openAddGoods(null, "1", goodsId = "9101")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "山核桃" }
        // two certifications; delete the second
        click(a, R.id.layout_auth)
        // The pair holds the started screen and the intent it was launched with; `deliver` needs
        // that intent later to return the result to `a`.
        val (g, launched) = openForResult(a, GoodsAuthActivity::class.java)
        cert(g, "绿色食品认证", "绿标证书", "LB001")
        click(g, R.id.btn_add)
        cert(g, "有机认证", "有机证书", "YJ002")
        clickIn(g, "有机证书", R.id.tv_edit)
        // Reopening the end-date picker and confirming it untouched must keep the stored date;
        // this checks that the wheels open at the saved value.
        val end = view<TextView>(g, R.id.tv_end_date).text.toString()
        click(g, R.id.ll_end_date); click(g, R.id.tv_confirm) // the wheels left as they open
        assertEquals(end, view<TextView>(g, R.id.tv_end_date).text.toString())
        clickText(g, "删除"); clickText(g, "确定")
        // Only the second certificate goes; the first must still be listed.
        waitFor("deleted") { !shows(g, "有机证书") && shows(g, "绿标证书") }
        g.onBackPressed()
        deliver(g, launched, a)
        // basic guarantees
        click(a, R.id.layout_basic_guarantee)
        clickText(a, "48小时发货"); click(a, R.id.btn_confirm)
        // a new custom attribute kept as template; the seeded one deleted
        clickText(a, "添加新属性")
        // The seeded attribute 储存方式 is deleted, and the deletion is confirmed on the server's
        // agAttributes collection rather than on screen.
        clickIn(a, "储存方式", R.id.iv_delete); clickText(a, "确定")
        waitFor("attribute deleted") { rule.server().col("agAttributes").none { it.asJsonObject.get("name").asString == "储存方式" } }
        // Ticking `cb_save` keeps the new attribute as a template; the `isCommon` check at the end
        // depends on it.
        type(a, R.id.et_content, "保质期"); click(a, R.id.cb_save); click(a, R.id.btn_commit)
        waitFor("attribute row") { views(a.window.decorView) { it.id == R.id.et_value }.isNotEmpty() }
        // The new attribute's value row is the last `et_value` in the window, so only that row is
        // filled.
        views(a.window.decorView) { it.id == R.id.et_value }.last().let { type(it as EditText, "12个月") }
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        val saved = goods("9101")
        assertEquals(listOf("绿标证书"), saved.getAsJsonArray("goodsCertificates").map { it.asJsonObject.get("certificateName").asString })
        assertEquals(listOf("48小时发货"), saved.getAsJsonArray("goodsBaseGuarantees").map { it.asJsonObject.get("label").asString })
        // `first` throws if no attribute named 保质期 was saved.
        val attr = saved.getAsJsonArray("tradeGoodsAttributeRelationDtos").map { it.asJsonObject }.first { it.get("attributeName").asString == "保质期" }
        assertEquals("12个月", attr.get("attributeValue").asString)
        assertEquals(1, rule.server().find("agAttributes", "id", attr.get("attributeId").asString).get("isCommon").asInt)
        assertFalse(shows(a, "请完善相关属性"))
    }
}
