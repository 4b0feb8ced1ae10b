/*
 * Drives an existing rights card (category 8, goods 9401) through its restored base info, price
 * step and rights step, then checks what the test server stored. The equity is built on three
 * screens opened for result: setting, then edit, then goods choose. Each openForResult is paired
 * with a deliver in reverse order: choose to edit, edit to setting, setting to the add-goods
 * activity. That way each result reaches the screen that launched it.
 */
package com.midevan.nbgys.ui.addgoods

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.addgoods.activity.rightscard.RightsCardEditActivity
import com.midevan.nbgys.ui.addgoods.activity.rightscard.RightsCardGoodsChooseActivity
import com.midevan.nbgys.ui.addgoods.activity.rightscard.RightsCardSettingActivity
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsPriceStockFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsResultFragment
import com.midevan.nbgys.ui.addgoods.fragment.AddGoodsRightsSetFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** A rights card (category 8): an equity per SKU made of goods found by search, then submitted. */
class RightsCardTest : AddGoodsTestBase() {
    @Test
    fun equitiesPerSku() {
        // No category key and goodsId 9401 make this an edit, so base info is restored instead of
        // typed.
        val a = openAddGoods(null, "8", goodsId = "9401")
        waitFor("restored") { view<EditText>(a, R.id.et_goods_name).text.toString() == "农家乐权益卡" }
        click(a, R.id.btn_commit)
        waitFor("price step") { step(a) is AddGoodsPriceStockFragment }
        click(a, R.id.btn_commit)
        // Waits for the SKU label 双人 as well as the rights fragment, because the refusal below
        // names that SKU in brackets.
        waitFor("rights step") { step(a) is AddGoodsRightsSetFragment && shows(a, "双人") }
        click(a, R.id.btn_commit); waitToast("【双人】请设置权益")
        // the SKU's equities
        clickItem(view<RecyclerView>(a, R.id.rv_spec_price), 0, R.id.tv_rights_setting)
        val (set, setLaunched) = openForResult(a, RightsCardSettingActivity::class.java)
        clickText(set, "添加权益")
        val (edit, editLaunched) = openForResult(set, RightsCardEditActivity::class.java)
        type(edit, R.id.et_card_name, "采摘券"); type(edit, R.id.et_note, "限周末使用")
        // goods found by name
        click(edit, R.id.layout_goods)
        val (choose, chosen) = openForResult(edit, RightsCardGoodsChooseActivity::class.java)
        // Confirming with no goods chosen must be refused with 请选择权益商品 before any search is made.
        click(choose, R.id.btn_confirm); waitToast("请选择权益商品")
        type(choose, R.id.et_search, "苹果")
        // The search for 苹果 must list the apple goods and leave out the rice goods.
        waitFor("search result") { shows(choose, "红富士苹果 5斤装") && !shows(choose, "五常大米 10kg") }
        clickText(choose, "红富士苹果 5斤装")
        click(choose, R.id.btn_confirm)
        deliver(choose, chosen, edit)
        click(edit, R.id.btn_confirm)
        deliver(edit, editLaunched, set)
        waitFor("equity listed") { shows(set, "采摘券") }
        click(set, R.id.btn_confirm)
        deliver(set, setLaunched, a)
        click(a, R.id.btn_commit)
        waitFor("result page") { step(a) is AddGoodsResultFragment }
        // The first posted equity ties SKU 9402 to the name 采摘券 and scopes it to g1, the apple
        // goods picked in the search.
        val equity = rule.server().col("agEquities")[0].asJsonObject
        assertEquals("9402" to "采摘券", equity.getAsJsonObject("skuEquity").let { it.get("skuId").asString to it.get("name").asString })
        assertEquals("g1", equity.getAsJsonArray("equityScopeList")[0].asJsonObject.get("goodsId").asString)
        assertEquals("1", goods("9401").getAsJsonObject("tradeGoodsDto").get("status").asString)
    }
}
