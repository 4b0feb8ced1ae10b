/*
 * Tests tags and brands on the saved goods item 9101. Each test restores the item through
 * `editing`. It opens a chooser activity and its edit or proof screens, then hands each child's
 * result back with `deliver` in reverse order of opening. `save` passes both commit steps and
 * returns the server's stored goods, so every assertion reads what was actually saved.
 * `addCustomTag` returns the open chooser together with its launch intent, so the caller decides
 * whether to deliver the chooser's result.
 */
package com.midevan.nbgys.ui.addgoods

import android.widget.EditText
import android.widget.TextView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.brand.BrandChooseActivity
import com.midevan.nbgys.ui.addgoods.activity.brand.BrandEditActivity
import com.midevan.nbgys.ui.addgoods.activity.brand.ProofUpActivity
import com.midevan.nbgys.ui.addgoods.activity.tag.TagChooseActivity
import com.midevan.nbgys.ui.addgoods.activity.tag.TagEditActivity
import com.midevan.nbgys.ui.addgoods.activity.tag.TagUploadPicActivity
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Goods tags and brands, chosen while editing a saved goods item, then saved with it. */
class LabelBrandTest : AddGoodsTestBase() {
    /**
     * Waits for the saved name before returning, so no test taps a form that is still empty.
     */
    fun editing(): AddGoodsActivity = openAddGoods(null, "1", goodsId = "9101").also { a ->
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "山核桃" }
    }

    /**
     * The first commit leaves the basic step for the price step, and the second reaches the result
     * page; the goods JSON is read only after that.
     */
    fun save(a: AddGoodsActivity): com.google.gson.JsonObject {
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        return goods("9101")
    }

    /** Opens the tag chooser of [a] and adds the custom tag 手工采摘 there; returns the chooser and its intent. */
    private fun addCustomTag(a: AddGoodsActivity): Pair<TagChooseActivity, android.content.Intent> {
        click(a, R.id.layout_goods_label)
        val chooser = openForResult(a, TagChooseActivity::class.java)
        val t = chooser.first
        click(t, R.id.fl_add)
        val (edit, added) = openForResult(t, TagEditActivity::class.java)
        // Confirm stays disabled while the tag text is empty.
        assertFalse(view<TextView>(edit, R.id.btn_confirm).isEnabled)
        type(edit, R.id.et_content, "手工采摘"); click(edit, R.id.btn_confirm)
        waitToast("已保存至自定义标签")
        // The new tag reaches the chooser only once the edit screen's result is delivered.
        deliver(edit, added, t)
        return chooser
    }

    @Test
    fun tags() {
        val a = editing()
        val (t, launched) = addCustomTag(a)
        // delete another custom tag
        clickIn(t, "当季鲜摘", R.id.iv_delete); clickText(t, "确定")
        // The deletion is checked both on screen and in the server's agTags collection.
        waitFor("tag deleted") { !shows(t, "当季鲜摘") }
        assertFalse(rule.server().col("agTags").any { it.asJsonObject.get("name").asString == "当季鲜摘" })
        // tick tags; a platform tag that needs proof first refuses
        clickText(t, "手工采摘")
        clickText(t, "平台标签")
        // Ticking 地理标志 without an uploaded proof is refused with a toast.
        clickText(t, "地理标志"); waitToast("请先上传证明再勾选标签")
        // upload the proof, then tick it
        clickIn(t, "地理标志", R.id.tv_upload_pic)
        val (up, proof) = openForResult(t, TagUploadPicActivity::class.java)
        click(addTile(up, R.id.recyclerView)); pick(up, "proof.png")
        // Saving waits until every proof image has a server URL.
        waitFor("proof uploaded") { (view<androidx.recyclerview.widget.RecyclerView>(up, R.id.recyclerView).adapter as com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter).data.all { it.httpUrl != null } }
        click(up, R.id.btn_save)
        deliver(up, proof, t)
        // The same tap now succeeds, because the proof was delivered back to the chooser.
        clickText(t, "地理标志")
        click(t, R.id.btn_confirm)
        deliver(t, launched, a)
        val saved = save(a).getAsJsonArray("tradeServiceTagDtos").map { it.asJsonObject }
        // Saved tags keep the order they were ticked, and only the second carries a cover image,
        // which is the one proof.
        assertEquals(listOf("手工采摘", "地理标志"), saved.map { it.get("name").asString })
        assertEquals(1, saved[1].getAsJsonArray("coverImgUrlList").size())
    }

    @Test
    fun addedTagListedInItsCategory() {
        val a = editing()
        // The intent is dropped because the chooser is left with back, not confirmed, so its
        // result is never delivered.
        val (t, _) = addCustomTag(a)
        // leave and come back: the category's custom tags now load from the server
        click(t, R.id.iv_back)
        // The chooser must be finishing before it is reopened; otherwise the next launch could
        // find the old screen.
        waitFor("tags closed") { t.isFinishing }
        click(a, R.id.layout_goods_label)
        val (again, _) = openForResult(a, TagChooseActivity::class.java)
        // The tag can only come from the server here, since the first chooser's result was
        // discarded.
        waitFor("the new tag listed") { shows(again, "手工采摘") }
    }

    @Test
    fun brands() {
        val a = editing()
        // own brand: create one with a logo, then pick it
        click(a, R.id.layout_self_brand)
        val (b, launched) = openForResult(a, BrandChooseActivity::class.java)
        click(b, R.id.fl_add)
        val (edit, created) = openForResult(b, BrandEditActivity::class.java)
        type(edit, R.id.et_content, "农博自营")
        // A brand without a logo is refused.
        click(edit, R.id.btn_confirm); waitToast("请上传logo")
        click(edit, R.id.iv_logo); pick(edit, "logo.png")
        // The logo upload is done once the uploading text is gone.
        waitFor("logo uploaded") { !shows(edit, "图片上传中...") }
        // 农博自营 is a seeded custom brand, so the server refuses the name.
        click(edit, R.id.btn_confirm); waitToast("品牌名称已存在") // the server refuses a name in use
        type(edit, R.id.et_content, "山野集")
        click(edit, R.id.btn_confirm); waitToast("已保存至自定义品牌")
        deliver(edit, created, b)
        // delete the seeded custom brand from its edit screen
        clickIn(b, "农博自营", R.id.iv_edit)
        val (old, opened) = openForResult(b, BrandEditActivity::class.java)
        waitFor("brand detail") { view<EditText>(old, R.id.et_content).text.toString() == "农博自营" }
        clickText(old, "删除"); clickText(old, "确定")
        deliver(old, opened, b)
        waitFor("brand gone") { !shows(b, "农博自营") }
        // Only the newly created brand 山野集 remains to be picked as the goods' own brand.
        clickText(b, "山野集")
        click(b, R.id.btn_confirm)
        deliver(b, launched, a)
        // an authorised public brand needs proof
        click(a, R.id.layout_auth_brand)
        val (pub, chosen) = openForResult(a, BrandChooseActivity::class.java)
        // Tapping `tv_must_auth` on a public brand opens the proof form instead of ticking the
        // brand.
        clickIn(pub, "西湖龙井", R.id.tv_must_auth)
        val (p, proof) = openForResult(pub, ProofUpActivity::class.java)
        type(p, R.id.et_proof_no, "ZJ-2024-01")
        // The proof form refuses to confirm without a validity period and then without an image.
        click(p, R.id.btn_confirm); waitToast("请选择有效期")
        click(p, R.id.tv_valid_time)
        // The end wheel is the first `WheelView` in the window, and turning it one step sets an
        // end date.
        click(p, R.id.ll_end); turn(views(p.window.decorView) { it is com.contrarywind.view.WheelView }.first() as com.contrarywind.view.WheelView, 1)
        click(p, R.id.tv_confirm)
        click(p, R.id.btn_confirm); waitToast("请上传证明图片")
        click(addTile(p, R.id.rv_proof)); pick(p, "auth.png")
        // Confirming waits until every proof image has a server URL.
        waitFor("proof uploaded") { (view<androidx.recyclerview.widget.RecyclerView>(p, R.id.rv_proof).adapter as com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter).data.all { it.httpUrl != null } }
        click(p, R.id.btn_confirm)
        deliver(p, proof, pub)
        clickText(pub, "西湖龙井")
        click(pub, R.id.btn_confirm)
        deliver(pub, chosen, a)
        val brand = save(a).getAsJsonObject("goodsDetailBrandInfo")
        assertEquals("山野集", brand.getAsJsonObject("goodsDefaultBrand").get("brandName").asString)
        val auth = brand.getAsJsonArray("goodsAuthorizeBrands")[0].asJsonObject
        // The authorised brand is saved with the proof number typed on the proof form.
        assertEquals("西湖龙井" to "ZJ-2024-01", auth.get("brandName").asString to auth.getAsJsonObject("authorizeAuthDto").get("authNo").asString)
    }
}
