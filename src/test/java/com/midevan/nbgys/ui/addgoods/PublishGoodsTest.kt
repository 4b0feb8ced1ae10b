package com.midevan.nbgys.ui.addgoods

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.addgoods.activity.GoodsRichTextActivity
import com.midevan.nbgys.ui.addgoods.adapter.AddGoodsSpecPriceSetAdapter
import com.midevan.nbgys.ui.addgoods.adapter.AddSkuAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsBaseInfoFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PublishGoodsTest : AddGoodsTestBase() {

    /** Fills the base-info step of a category "1" goods item (apples, 111) as a user does; the pool hides freight and shipping time. */
    fun fillBaseInfo(a: AddGoodsActivity, pool: Boolean = false) {
        // origin region: province → city → district
        click(a, R.id.layout_goods_area)
        clickText(a, "浙江"); clickText(a, "杭州"); clickText(a, "西湖")
        waitFor("region") { view<android.widget.TextView>(a, R.id.tv_goods_area).text.toString() == "西湖" }
        type(a, R.id.et_goods_name, "红富士苹果")
        type(a, R.id.et_goods_replenish, "10斤装")
        type(a, R.id.et_goods_selling_point, "脆甜多汁")
        // cover and main photos go to the OSS stand-in
        click(addTile(a, R.id.rv_cover)); pick(a, "cover.png")
        click(addTile(a, R.id.rv_main_photo)); pick(a, "main1.png", "main2.png")
        // category attribute 产地 (required)
        waitFor("attributes") { shows(a, "产地") }
        type(a, R.id.tv_propertyContent, "烟台")
        // rich-text detail with one picture
        click(a, R.id.layout_goods_detail)
        val (rich, launched) = openForResult(a, GoodsRichTextActivity::class.java)
        click(rich, R.id.iv_add_photo); pick(rich, "detail.png")
        view<EditText>(rich, R.id.content).append("产地直发")
        clickText(rich, "保存")
        deliver(rich, launched, a)
        waitFor("detail edited") { view<android.widget.TextView>(a, R.id.tv_goods_detail).text.toString() == "已编辑" }
        if (!pool) {
            // express template
            val express = view<com.midevan.common.widget.LeftToRightLayout>(a, R.id.layout_express)
            click(express.leftIcon); click(express)
            click(a, R.id.tv_confirm)
            // shipping time: more than 48 hours, within 5 days
            click(a, R.id.layout_ageing_title); clickText(a, "大于48小时"); type(a, R.id.et_ageing_day, "5")
        }
        // spec 重量 (first platform spec) with two of its values
        val rows = view<RecyclerView>(a, R.id.rv_sku)
        waitFor("platform spec") { (rows.adapter as AddSkuAdapter).data[0].name == "重量" }
        layout(rows)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.LinearLayout>(R.id.layout_spec_value).let { it.getChildAt(it.childCount - 1) }.findViewById(R.id.iv_delete))
        // a value of our own, kept on the platform spec
        type(a, R.id.et_content, "5斤"); click(a, R.id.btn_add); waitToast("规格值已存在")
        type(a, R.id.et_content, "20斤"); click(a, R.id.btn_add)
        waitFor("value added") { shows(a, "20斤") }
        clickText(a, "5斤"); clickText(a, "10斤"); click(a, R.id.btn_confirm)
    }

    /** A 组合商品 (the type sheet's second choice, goodsType 1) published through its category: listed as an assembly goods. */
    @Test
    fun publishNewGoods() {
        val a = openAddGoods("111", "1", goodsType = 1)
        fillBaseInfo(a)
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        // batch set all SKUs, then one picture per SKU
        click(a, R.id.tv_all_set); click(a, R.id.btn_all); click(a, R.id.btn_all_set)
        type(a, R.id.et_market_price, "59"); type(a, R.id.et_sell_price, "49.9"); type(a, R.id.et_stock, "100")
        type(a, R.id.et_min_buy, "1"); type(a, R.id.et_stock_alert, "5")
        click(a, R.id.btn_confirm)
        val skus = view<RecyclerView>(a, R.id.rv_spec_price)
        for (i in 0..2) {
            clickItem(skus, i, R.id.iv_goods_spec); pick(a, "sku$i.png")
            waitFor("sku picture $i") { (skus.adapter as AddGoodsSpecPriceSetAdapter).data[i].imageIds != null }
        }
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        val saved = rule.server().col("agGoods")[0].asJsonObject
        val dto = saved.getAsJsonObject("tradeGoodsDto")
        assertEquals("红富士苹果", dto.get("productName").asString)
        assertEquals("330106", dto.get("districtRegionCode").asString)
        assertEquals(2, dto.get("imageUrls").asString.split(",").size)
        assertEquals(listOf("5斤", "10斤", "20斤"), saved.getAsJsonArray("tradeGoodsSkuDtos").map { it.asJsonObject.get("specValue").asString })
        assertTrue(saved.getAsJsonArray("tradeGoodsSkuDtos").all { it.asJsonObject.get("sellPrice").asString == "49.9" && it.asJsonObject.has("imageIds") })
        assertTrue(saved.getAsJsonArray("tradeGoodsDetailDtos").any { it.asJsonObject.get("value").asString.contains("产地直发") })
        assertEquals("5" to 2, dto.getAsJsonObject("extendDTO").let { it.get("deliveryDays").asString to it.get("deliveryTimeType").asInt })
        assertEquals("t0", saved.getAsJsonArray("tradeTemplateGoodsRelationDtos")[0].asJsonObject.get("templateId").asString)
        assertEquals(1, rule.server().find("goods", "id", dto.get("id").asString).get("isAssembly").asInt)
        // opened again for edit and saved: its SKUs come back with their prices and stay the same SKUs
        fun skus() = goods(dto.get("id").asString).getAsJsonArray("tradeGoodsSkuDtos").map { it.asJsonObject.let { k -> k.get("id").asString to k.get("sellPrice").asString } }
        val published = skus()
        val e = openAddGoods(null, "1", goodsId = dto.get("id").asString)
        waitFor("restored") { view<EditText>(e, R.id.et_goods_name).text.toString() == "红富士苹果" }
        click(e, R.id.btn_commit)
        waitFor("price step") { step(e) is AddGoodsPriceStockFragment }
        assertEquals(listOf("49.9", "49.9", "49.9"), (view<RecyclerView>(e, R.id.rv_spec_price).adapter as AddGoodsSpecPriceSetAdapter).data.map { it.sellPrice })
        click(e, R.id.btn_commit)
        waitFor("result page") { step(e) is AddGoodsResultFragment }
        assertEquals(published, skus())
    }

    @Test
    fun editGoods() {
        val a = openAddGoods(null, "1", goodsId = "9101")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "山核桃" }
        type(a, R.id.et_goods_selling_point, "新果上市")
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        val skus = view<RecyclerView>(a, R.id.rv_spec_price)
        assertEquals("30", (skus.adapter as AddGoodsSpecPriceSetAdapter).data[0].sellPrice)
        layout(skus)
        type(skus.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_sell_price), "35")
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        val saved = goods("9101")
        assertEquals("新果上市", saved.getAsJsonObject("tradeGoodsDto").get("trait").asString)
        val sku = saved.getAsJsonArray("tradeGoodsSkuDtos")[0].asJsonObject
        assertEquals("9102" to "35", sku.get("id").asString to sku.get("sellPrice").asString)
    }

    /** A new recommend-pool item (Home tool 30) at its price step, every SKU set to market price 59 and sell price 50. */
    private fun poolPriceStep(): AddGoodsActivity {
        AddGoodsActivity.go(app, "111", "1", 0, null, isRecommendPool = true)
        val a = open(AddGoodsActivity::class.java, started(AddGoodsActivity::class.java))
        fillBaseInfo(a, pool = true)
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        click(a, R.id.tv_all_set); click(a, R.id.btn_all); click(a, R.id.btn_all_set)
        type(a, R.id.et_market_price, "59"); type(a, R.id.et_sell_price, "50")
        click(a, R.id.btn_confirm)
        return a
    }

    /** Supply price: a new recommend-pool item (Home tool 30) gets a supply price per SKU (set directly) and is saved to the pool. */
    @Test
    fun publishToRecommendPoolWithSupplyPrice() {
        val a = poolPriceStep()
        click(a, R.id.btn_save); waitToast("请设置供货价")
        val skus = view<RecyclerView>(a, R.id.rv_spec_price)
        fun label(i: Int) = skus.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<com.midevan.common.widget.LeftToRightLayout>(R.id.layout_recommend_supply_price).rightText.text.toString()
        for (i in 0..1) {
            clickItem(skus, i, R.id.layout_recommend_supply_price)
            type(a, R.id.et_price, "4$i"); click(a, R.id.btn_confirm)
            waitFor("supply price $i") { label(i) == "4$i (直接设置)" }
        }
        // the third by commission: 20% off the sell price of 50
        clickItem(skus, 2, R.id.layout_recommend_supply_price)
        click(a, R.id.rb_commission_set); type(a, R.id.et_commission, "20"); click(a, R.id.btn_confirm)
        waitFor("supply price by commission") { label(2).endsWith("(以佣金比例20%设置)") }
        click(a, R.id.btn_save)
        waitToast("操作成功"); assertTrue(a.isFinishing)
        val saved = rule.server().col("agGoods")[0].asJsonObject
        assertEquals(0, saved.getAsJsonObject("tradeGoodsDto").get("publishState").asInt)
        assertEquals(listOf("40" to 1, "41" to 1, "40" to 2), saved.getAsJsonArray("tradeGoodsSkuDtos").map { it.asJsonObject.let { k -> k.get("supplyPrice").asBigDecimal.stripTrailingZeros().toPlainString() to k.get("supplyType").asInt } })
    }

    /** A supply price by a commission that is not a whole percent still shows in the SKU list. */
    @Test
    fun supplyPriceByFractionalCommission() {
        val a = poolPriceStep()
        val skus = view<RecyclerView>(a, R.id.rv_spec_price)
        clickItem(skus, 0, R.id.layout_recommend_supply_price)
        click(a, R.id.rb_commission_set); type(a, R.id.et_commission, "12.5"); click(a, R.id.btn_confirm)
        waitFor("supply price by commission") { skus.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<com.midevan.common.widget.LeftToRightLayout>(R.id.layout_recommend_supply_price).rightText.text.startsWith("43.75 (以佣金比例") }
    }

    /** An on-sale item, edited from the goods list, is saved on the confirm and then previewed. */
    @Test
    fun saveAndPreviewOnSale() {
        AddGoodsActivity.go(app, null, "1", 0, "9101", isOnStatus = true)
        val a = open(AddGoodsActivity::class.java, started(AddGoodsActivity::class.java))
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "山核桃" }
        type(a, R.id.et_goods_selling_point, "新果上市")
        click(a, R.id.btn_preview); clickText(a, "确定")
        assertEquals("/goodsdetail?id=9101&from_type=preview&entranType=3", started(AnChuWebViewActivity::class.java).getStringExtra("path"))
        assertEquals("新果上市", goods("9101").getAsJsonObject("tradeGoodsDto").get("trait").asString)
        // its SKU (sent back as stored, the price step being skipped) stays
        assertEquals(listOf("9102" to "30"), goods("9101").getAsJsonArray("tradeGoodsSkuDtos").map { it.asJsonObject.let { k -> k.get("id").asString to k.get("sellPrice").asString } })
        // a seeded on-sale goods (g1) is saved the same way, and stays on sale
        AddGoodsActivity.go(app, null, "1", 0, "g1", isOnStatus = true)
        val g = open(AddGoodsActivity::class.java, started(AddGoodsActivity::class.java))
        waitFor("restored") { view<EditText>(g, R.id.et_goods_name).text.toString() == "红富士苹果" }
        click(g, R.id.btn_commit); waitToast("提交成功")
        assertEquals(1, rule.server().find("goods", "id", "g1").get("isOnSale").asInt)
    }

    /** The base-info step refuses to go on, with the app's own message, until each required part is filled. */
    @Test
    fun baseInfoChecks() {
        val a = openAddGoods("111", "1")
        fun refused(msg: String) { click(a, R.id.btn_commit); waitToast(msg); assertTrue(step(a) is AddGoodsBaseInfoFragment) }
        refused("请选择所属地")
        click(a, R.id.layout_goods_area); clickText(a, "浙江"); clickText(a, "杭州"); clickText(a, "西湖")
        refused("请输入商品名称")
        type(a, R.id.et_goods_name, "苹果"); type(a, R.id.et_goods_replenish, "5斤")
        refused("请输入商品卖点")
        type(a, R.id.et_goods_selling_point, "甜")
        refused("请上传商品封面")
        click(addTile(a, R.id.rv_cover)); pick(a, "c.png")
        waitFor("cover uploaded") { (view<RecyclerView>(a, R.id.rv_cover).adapter as ImageDownloadAdapter).data.size == 1 }
        refused("请上传商品主图")
        click(addTile(a, R.id.rv_main_photo)); pick(a, "m.png")
        waitFor("photo uploaded") { (view<RecyclerView>(a, R.id.rv_main_photo).adapter as ImageDownloadAdapter).data[0].httpUrl != null }
        refused("请完善相关属性")
        type(a, R.id.tv_propertyContent, "烟台")
        refused("请至少选择一个运费模板")
        val express = view<com.midevan.common.widget.LeftToRightLayout>(a, R.id.layout_express)
        click(express.leftIcon); click(express); click(a, R.id.tv_confirm)
        refused("请设置规格值")
    }

    /** An item saved as shipping within 24 hours keeps that time when edited and saved without touching it. */
    @Test
    fun editKeepsShippingTime() {
        val a = openAddGoods(null, "1", goodsId = "9101")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "山核桃" }
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        assertEquals(0, goods("9101").getAsJsonObject("tradeGoodsDto").getAsJsonObject("extendDTO").get("deliveryTimeType").asInt)
    }
}
