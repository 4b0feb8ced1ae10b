package com.midevan.nbgys.ui.addgoods

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.widget.CustomWithTitleEditText
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.combination.CombinationChooseActivity
import com.midevan.nbgys.ui.addgoods.activity.combination.CombinationEditActivity
import com.midevan.nbgys.ui.addgoods.adapter.AddSkuAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A combination goods item (category 99): a spec value made of other goods' SKUs. */
class CombinationTest : AddGoodsTestBase() {
    /** A new combination goods item at its spec row 组合规格, its last value's delete tapped (which opens the goods chooser). */
    private fun combinationSpecRow(): Pair<AddGoodsActivity, RecyclerView> {
        AddGoodsActivity.go(app, "1", "1", 1, isCombinationGoods = true)
        val a = open(AddGoodsActivity::class.java, started(AddGoodsActivity::class.java))
        val rows = view<RecyclerView>(a, R.id.rv_sku)
        waitFor("combination spec") { (rows.adapter as AddSkuAdapter).data[0].let { it.name == "组合规格" && it.id == "47989" } }
        layout(rows)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.layout_spec_value).let { it.getChildAt(it.childCount - 1) }.findViewById(R.id.iv_delete))
        return a to rows
    }

    /** The spec value of this name, once the spec row holds it. */
    private fun addedValue(rows: RecyclerView, name: String) = run {
        waitFor("value added") { (rows.adapter as AddSkuAdapter).data[0].tradeSpecValueDtos!!.any { it.name == name } }
        (rows.adapter as AddSkuAdapter).data[0].tradeSpecValueDtos!!.first { it.name == name }
    }

    @Test
    fun combinationSpecValue() {
        // a combination goods item opens with isCombinationGoods (as the goods list does for one); its category is "1"
        val (a, rows) = combinationSpecRow()
        val (c, launched) = openForResult(a, CombinationChooseActivity::class.java)
        click(c, R.id.btn_confirm); waitToast("请先选择商品规格")
        clickIn(c, "红富士苹果 5斤装", R.id.iv_goods_choose)
        click(c, R.id.btn_confirm)
        val (e, edited) = openForResult(c, CombinationEditActivity::class.java)
        click(e, R.id.btn_confirm); waitToast("请输入组合规格名称")
        type(view<CustomWithTitleEditText>(e, R.id.layout_spec_name).rightEditText, "苹果礼包")
        click(e, R.id.btn_confirm)
        deliver(e, edited, c)
        deliver(c, launched, a)
        val value = addedValue(rows, "苹果礼包")
        assertEquals(listOf("g1" to "9111", "g1" to "9112"), value.assemblySkuList!!.map { it.goodsId to it.skuId })
        assertTrue(rule.server().find("agSpecs", "id", "47989").getAsJsonArray("tradeSpecValueDtos").any { it.asJsonObject.get("id").asString == value.id })
    }

    /** One SKU of a goods item chosen, then hidden by a search: the value holds that SKU alone. */
    @Test
    fun chosenSkuKeptThroughSearch() {
        val (a, rows) = combinationSpecRow()
        val (c, launched) = openForResult(a, CombinationChooseActivity::class.java)
        clickIn(c, "10斤装", R.id.iv_sku_choose)
        type(c, R.id.et_search, "没有这个商品")
        click(c, R.id.btn_confirm)
        val (e, edited) = openForResult(c, CombinationEditActivity::class.java)
        type(view<CustomWithTitleEditText>(e, R.id.layout_spec_name).rightEditText, "大箱苹果")
        click(e, R.id.btn_confirm)
        deliver(e, edited, c)
        deliver(c, launched, a)
        val value = addedValue(rows, "大箱苹果")
        assertEquals(listOf("g1" to "9112"), value.assemblySkuList!!.map { it.goodsId to it.skuId })
    }
}
