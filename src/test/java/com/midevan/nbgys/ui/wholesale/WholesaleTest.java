/*
 * Tests the wholesale screens against the seeded backend: the wholesale goods and
 * purchase-intention lists, an intention's detail with dialing the buyer, choosing goods to sell
 * wholesale, adding and editing specs with their checks, publishing and removal. Results between
 * screens are passed by hand. result waits for the spec screen to finish and reads the intent it
 * set through Robolectric's shadow. receiveResult then hands that intent to the setting screen,
 * because Robolectric does not deliver activity results between activities by itself.
 */
package com.midevan.nbgys.ui.wholesale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.supply.SupplyPartTest;
import com.midevan.nbgys.ui.wholesale.activity.AddWholesaleSpecValueActivity;
import com.midevan.nbgys.ui.wholesale.activity.ChooseWholeGoodsListActivity;
import com.midevan.nbgys.ui.wholesale.activity.IntentionDetailActivity;
import com.midevan.nbgys.ui.wholesale.activity.SettingWholesaleActivity;
import com.midevan.nbgys.ui.wholesale.activity.WholesaleActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WholesaleTest extends SupplyPartTest {
    private Intent result(Activity a) {
        // The result intent is read only after the activity finishes, since the spec screen sets
        // it and then finishes once its save succeeds.
        waitFor("result", a::isFinishing);
        return shadowOf(a).getResultIntent();
    }

    /** Home tool 15 opens the wholesale goods; "+" lets the user choose a goods item and set it up. */
    private SettingWholesaleActivity setting(String goods) throws Exception {
        WholesaleActivity w = launch(WholesaleActivity.class);
        press(view(w, R.id.add_iv));
        ChooseWholeGoodsListActivity c = follow(started(ChooseWholeGoodsListActivity.class));
        // Tapping anywhere on the goods' row selects it and opens the setting screen for that
        // goods.
        press(row(text(c, goods)));
        return follow(started(SettingWholesaleActivity.class));
    }

    private AddWholesaleSpecValueActivity addSpec(SettingWholesaleActivity s) throws Exception {
        press(view(s, R.id.tv_AddSpec));
        return follow(started(AddWholesaleSpecValueActivity.class));
    }

    /**
     * Fills the spec form's fields in one order; an empty string leaves that field blank, which
     * the validation tests rely on.
     */
    private static void fill(Activity a, String name, String price, String market, String min, String stock) {
        type(a, R.id.edtv_wholesale_specName, name);
        type(a, R.id.edtv_wholesale_wholesalePrice, price);
        type(a, R.id.edtv_wholesale_marketPrice, market);
        type(a, R.id.edtv_wholesale_minNum, min);
        type(a, R.id.edtv_wholesale_inventory, stock);
    }

    @Test
    public void listsWholesaleGoods() {
        WholesaleActivity a = launch(WholesaleActivity.class);
        // Only g1 is seeded as wholesale goods, which is why g2 is the goods chosen and published
        // below.
        text(a, "商品ID:g1");
        assertFalse(shows(a, "商品ID:g2"));
    }

    @Test
    public void listsPurchaseIntentions() {
        WholesaleActivity a = launch(WholesaleActivity.class);
        press(view(a, R.id.intention_rb));
        text(a, "王采购");
        // The intention row shows the buyer and the total, ¥1750.00.
        text(a, "¥1750.00");
    }

    @Test
    public void showsIntentionAndCallsBuyer() throws Exception {
        WholesaleActivity a = launch(WholesaleActivity.class);
        press(view(a, R.id.intention_rb));
        press(row(text(a, "王采购")));
        Intent i = started(IntentionDetailActivity.class);
        // The row passes the intention's id (in1) to the detail screen as an extra.
        assertEquals("in1", i.getStringExtra("intentionId"));
        IntentionDetailActivity d = follow(i);
        text(d, "长期采购苹果");
        text(d, "整箱10斤");
        press(view(d, R.id.call_to_customer_tv));
        // The button starts ACTION_DIAL with the buyer's number, which opens the dialer rather
        // than placing the call.
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // Opening the detail with a null id only shows an error toast.
        IntentionDetailActivity.Companion.go(d, null);
        toast("id出错，打开失败");
    }

    @Test
    public void choosesGoodsToSellWholesale() throws Exception {
        SettingWholesaleActivity s = setting("赣南脐橙 10斤装");
        assertEquals("g2", s.getIntent().getStringExtra("goodsId"));
        // The setting screen writes a full-width colon after 商品ID, unlike the ASCII colon in the
        // list.
        text(s, "商品ID：g2");
    }

    @Test
    public void setsSpecsAndPublishes() throws Exception {
        SettingWholesaleActivity s = setting("赣南脐橙 10斤装");
        // Publishing with no spec is refused before any spec screen is opened.
        press(view(s, R.id.tv_submit));
        toast("请添加规格后发布");
        AddWholesaleSpecValueActivity add = addSpec(s);
        fill(add, "整箱", "30", "45", "5", "100");
        press(view(add, R.id.tv_save));
        Intent back = result(add);
        // Hands the saved spec back to the setting screen, which then has one spec and can
        // publish.
        shadowOf(s).receiveResult(new Intent(s, AddWholesaleSpecValueActivity.class), Activity.RESULT_OK, back);
        press(view(s, R.id.tv_submit));
        toast("发布成功");
        assertNotNull(rec("wholesale", "goodsId", "g2"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void addsAndEditsSpec() throws Exception {
        SettingWholesaleActivity s = setting("赣南脐橙 10斤装");
        AddWholesaleSpecValueActivity add = addSpec(s);
        press(view(add, R.id.tv_save));
        toast("请输入规格名称");
        // A wholesale price of 50 above a market price of 45 is refused before the missing minimum
        // and stock are checked.
        fill(add, "整箱", "50", "45", "", "");
        press(view(add, R.id.tv_save));
        toast("批发价应小于市场价");
        fill(add, "整箱", "45", "45", "5", "100");
        // Clears earlier toasts, so the next check can only match a toast raised by this save,
        // which repeats the same text.
        ShadowToast.reset();
        // An equal price (45 to 45) passes the screen's own check, and the toast now comes from
        // the server, so the screen stays open.
        press(view(add, R.id.tv_save));
        toast("批发价应小于市场价");
        assertFalse("the server refuses an equal price", add.isFinishing());
        fill(add, "整箱", "30", "45", "5", "");
        press(view(add, R.id.tv_save));
        toast("请输入库存");
        fill(add, "整箱", "30", "45", "5", "100");
        press(view(add, R.id.tv_save));
        Intent back = result(add);
        // The result carries the spec's name and the id the backend gave it; that id finds the
        // stored record.
        assertEquals("整箱", back.getStringExtra("specName"));
        String id = back.getStringExtra("specId");
        assertEquals("30", rec("wholesaleSpecs", "id", id).get("sellPrice").getAsString());

        shadowOf(s).receiveResult(new Intent(s, AddWholesaleSpecValueActivity.class), Activity.RESULT_OK, back);
        // near() climbs from the spec name to the row that holds an edit button and presses that
        // button.
        press(near(text(s, "整箱"), R.id.edit_spec_value));
        Intent editIntent = started(AddWholesaleSpecValueActivity.class);
        assertTrue(editIntent.getBooleanExtra("isEdit", false));
        AddWholesaleSpecValueActivity edit = follow(editIntent);
        // The edit screen loads the spec from the backend, so the inventory is typed only after
        // the stored 100 has appeared.
        waitFor("spec loaded", () -> "100".equals(((TextView) view(edit, R.id.edtv_wholesale_inventory)).getText().toString()));
        type(edit, R.id.edtv_wholesale_inventory, "80");
        press(view(edit, R.id.tv_save));
        result(edit);
        toast("编辑成功");
        assertEquals("80", rec("wholesaleSpecs", "id", id).get("stockQuantity").getAsString());
    }

    @Test
    public void refusesALoneDecimalPointAsPrice() throws Exception {
        AddWholesaleSpecValueActivity add = addSpec(setting("赣南脐橙 10斤装"));
        // A price of only "." counts as no price at all, so the screen asks for one and stays
        // open.
        fill(add, "整箱", ".", "45", "5", "100");
        press(view(add, R.id.tv_save));
        toast("请输入批发价");
        assertFalse(add.isFinishing());
    }

    @Test
    public void removesGoodsFromWholesale() {
        WholesaleActivity a = launch(WholesaleActivity.class);
        // Presses the delete button in the row that holds g1's label.
        press(near(text(a, "商品ID:g1"), R.id.tv_delete));
        text(a, "是否确定删除？");
        tap(a, "确定");
        // Removal is waited for twice: first the backend record must go, then the row must leave
        // the list.
        waitFor("removed", () -> rec("wholesale", "goodsId", "g1") == null);
        waitFor("row gone", () -> !shows(a, "商品ID:g1"));
    }
}
