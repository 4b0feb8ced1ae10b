/*
 * Drives the freight-template screens (main, list, template editor and shop editor) and checks
 * both what they show and the records stored after each save or delete. Most tests start on the
 * main freight screen, press one of its rows and follow the started intent into the next activity.
 * The row pressed fixes the "type" extra ("1", "2" or "3"), and that type decides which templates
 * the list holds and which editor an edit icon opens. Stored records are read back by collection
 * and key to confirm what each screen sent.
 */
package com.midevan.nbgys.ui.freight;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.midevan.common.widget.TextViewAndEditTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.freight.activity.ExpressTemplateEditActivity;
import com.midevan.nbgys.ui.freight.activity.FreightMainActivity;
import com.midevan.nbgys.ui.freight.activity.FreightTemplateListActivity;
import com.midevan.nbgys.ui.shop.activity.ShopEditActivity;
import com.midevan.nbgys.ui.supply.SupplyPartTest;
import org.junit.Test;

public class FreightTest extends SupplyPartTest {
    /** Home tool 13 opens FreightMainActivity; one of its rows opens the list of that type. */
    private FreightTemplateListActivity list(int row, String type) throws Exception {
        // The intent's type is checked before it is followed, so a wrong row fails here and not in
        // a later assertion about list contents.
        FreightMainActivity main = launch(FreightMainActivity.class);
        press(view(main, row));
        Intent i = started(FreightTemplateListActivity.class);
        assertEquals(type, i.getStringExtra("type"));
        return follow(i);
    }

    /** The list scrolled to its end, where the store's later templates are. */
    private static FreightTemplateListActivity scrolled(FreightTemplateListActivity l) {
        RecyclerView rv = (RecyclerView) view(l, R.id.recyclerView);
        // Waits for rows first: with an empty adapter the scroll target would be position -1.
        waitFor("templates", () -> rv.getAdapter().getItemCount() > 0);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        return l;
    }

    /**
     * Always adds from the express list, so every template made through this helper is an express
     * template.
     */
    private ExpressTemplateEditActivity newTemplate() throws Exception {
        press(view(list(R.id.layout_express, "1"), R.id.btn_add));
        return follow(started(ExpressTemplateEditActivity.class));
    }

    /**
     * The express editor opens the picker from its free-area row and the same-city editor from its
     * area row; both tick the box beside 浙江省 and confirm.
     */
    private void chooseZhejiang(ExpressTemplateEditActivity e, int opener) {
        press(view(e, opener));
        press(near(text(e, "浙江省"), R.id.iv_check));
        press(shown(e, R.id.btn_confirm));
    }

    @Test
    public void listsTemplatesByType() throws Exception {
        FreightTemplateListActivity a = list(R.id.layout_express, "1");
        text(a, "全国包邮");
        assertFalse("the list is the refresh layout's content", shows(a, "SmartRefreshLayout is empty"));
        // Child 0 is the first laid-out row; the system default template must be listed first and
        // carry no edit icon.
        View first = ((RecyclerView) view(a, R.id.recyclerView)).getChildAt(0);
        assertEquals("系统默认模板", ((TextView) first.findViewById(R.id.tv_template_name)).getText().toString());
        assertEquals("system templates cannot be edited", View.GONE, first.findViewById(R.id.iv_edit).getVisibility());
        // Each type lists only its own templates, so the express template 全国包邮 must be absent from
        // the same-city and self-pickup lists.
        FreightTemplateListActivity city = list(R.id.layout_city_distribution, "2");
        text(city, "杭州同城配送");
        assertFalse(shows(city, "全国包邮"));
        FreightTemplateListActivity self = list(R.id.layout_self_pick, "3");
        text(self, "西湖自提点");
        assertFalse(shows(self, "全国包邮"));
    }

    @Test
    public void createsAndEditsTemplates() throws Exception {
        ExpressTemplateEditActivity e = newTemplate();
        type(e, R.id.et_template_name, "江浙包邮");
        chooseZhejiang(e, R.id.ll_free_area);
        assertEquals("浙江省", ((TextView) view(e, R.id.tv_free_area)).getText().toString());
        press(view(e, R.id.btn_save));
        toast("新增成功");
        // The new record is found by its name; its first billing item must hold the picked
        // province both in areaList and in the area string keyed by 3300.
        JsonObject t = rec("templates", "name", "江浙包邮");
        assertEquals("1001", t.get("storeId").getAsString());
        assertEquals("浙江省", t.getAsJsonArray("tradeBillCommonDtoList").get(0).getAsJsonObject().getAsJsonArray("areaList").get(0).getAsJsonObject().get("regionName").getAsString());
        assertEquals("{\"3300\":[]}", t.getAsJsonArray("tradeBillCommonDtoList").get(0).getAsJsonObject().get("area").getAsString());
        // A successful add finishes the editor, so the list is opened again to reach the edit
        // icons.
        assertTrue(e.isFinishing());

        // Scrolling to the end lays out the later rows; the edit icon beside 全国包邮 then opens
        // record t1, whose free area the editor must restore.
        press(near(text(scrolled(list(R.id.layout_express, "1")), "全国包邮"), R.id.iv_edit));
        ExpressTemplateEditActivity ed = follow(started(ExpressTemplateEditActivity.class));
        assertEquals("浙江省", ((TextView) view(ed, R.id.tv_free_area)).getText().toString());
        type(ed, R.id.et_template_name, "浙江包邮");
        press(view(ed, R.id.btn_save));
        toast("编辑成功");
        // After the save, t1's first billing item must still have id b1 while carrying the typed
        // name and region code 3300.
        JsonObject item = rec("templates", "id", "t1").getAsJsonArray("tradeBillCommonDtoList").get(0).getAsJsonObject();
        assertEquals("b1 浙江包邮 3300", item.get("id").getAsString() + " " + item.get("name").getAsString() + " " + item.getAsJsonArray("areaList").get(0).getAsJsonObject().get("regionCode").getAsString());
        text(scrolled(list(R.id.layout_express, "1")), "浙江包邮");

        // same-city: one fee per area, no extra billing rules
        press(view(list(R.id.layout_city_distribution, "2"), R.id.btn_add));
        ExpressTemplateEditActivity c = follow(started(ExpressTemplateEditActivity.class));
        type(c, R.id.et_template_name, "同城配送");
        press(view(c, R.id.ll_charging_type));
        tap(c, "按件计费");
        assertFalse(shows(c, "添加计费规则"));
        chooseZhejiang(c, R.id.ll_area);
        press(view(c, R.id.btn_save));
        // A same-city save without a fee is refused; the fee typed next is the one stored as
        // firstFee.
        toast("请填写运费");
        type(c, R.id.et_freight_fee, "5");
        press(view(c, R.id.btn_save));
        // No toast is awaited here, so the test polls until the record exists and the editor is
        // finishing.
        waitFor("same-city template", () -> rec("templates", "name", "同城配送") != null && c.isFinishing());
        item = rec("templates", "name", "同城配送").getAsJsonArray("tradeBillCommonDtoList").get(0).getAsJsonObject();
        // Template type, bill type, first fee and region are joined into one string, so a failure
        // shows all four values together.
        assertEquals("2 1 5 浙江省", rec("templates", "name", "同城配送").get("templateType").getAsString() + " " + item.get("billType").getAsString() + " " + item.get("firstFee").getAsString() + " " + item.getAsJsonArray("areaList").get(0).getAsJsonObject().get("regionName").getAsString());
    }

    @Test
    public void templateInputIsChecked() throws Exception {
        ExpressTemplateEditActivity e = newTemplate();
        // Save checks fire one at a time: missing name, then missing area, then a name already in
        // use.
        press(view(e, R.id.btn_save));
        toast("请填写模板名称");
        type(e, R.id.et_template_name, "全国包邮");
        press(view(e, R.id.btn_save));
        toast("请选择配送地区");
        chooseZhejiang(e, R.id.ll_free_area);
        press(view(e, R.id.btn_save));
        // 全国包邮 is an existing template's name, so this save is refused and the editor stays open.
        toast("模板名称已存在");
        assertFalse(e.isFinishing());

        press(view(e, R.id.ll_charging_type));
        tap(e, "按件计费");
        // The first-item dialog of per-piece billing checks the count before the fee.
        press(shown(e, R.id.ll_first_each));
        press(shown(e, R.id.btn_confirm));
        toast("请输入件数");
        ((TextView) shown(e, R.id.et_count)).setText("1");
        press(shown(e, R.id.btn_confirm));
        toast("请输入运费");
    }

    @Test
    public void deletesTemplate() throws Exception {
        FreightTemplateListActivity l = list(R.id.layout_express, "1");
        press(near(text(l, "全国包邮"), R.id.iv_edit));
        ExpressTemplateEditActivity e = follow(started(ExpressTemplateEditActivity.class));
        assertEquals("全国包邮", ((TextView) view(e, R.id.et_template_name)).getText().toString());
        // Deleting takes the button and then the confirm dialog; only then are record t1 removed
        // and the editor finished.
        tap(e, "删除");
        tap(e, "确定");
        toast("删除成功");
        assertNull(rec("templates", "id", "t1"));
        assertTrue(e.isFinishing());
    }

    @Test
    public void editsSelfPickupAddress() throws Exception {
        FreightTemplateListActivity l = list(R.id.layout_self_pick, "3");
        press(near(text(l, "西湖自提点"), R.id.iv_edit));
        // A self-pickup row opens the shop editor in self-pickup mode, not the template editor.
        Intent i = started(ShopEditActivity.class);
        assertEquals("编辑自提地址", i.getStringExtra(ShopEditActivity.TITLE));
        assertTrue(i.getBooleanExtra(ShopEditActivity.IS_SELF_PICK_ADDRESS, false));
        ShopEditActivity edit = follow(i);
        assertEquals("西湖自提点", ((TextViewAndEditTextView) view(edit, R.id.layout_shop_name)).getEtContent());
        ((TextViewAndEditTextView) view(edit, R.id.layout_shop_name)).setEtContent("北山自提点");
        press(view(edit, R.id.tv_confirm));
        toast("编辑成功");
        JsonObject st = rec("selfTemplates", "id", "st1");
        // Only the name was changed, so the stored business time of st1 must be unchanged.
        assertEquals("北山自提点 09:00-18:00", st.get("selfName").getAsString() + " " + st.getAsJsonArray("businessTime").get(0).getAsJsonObject().get("times").getAsString());
        assertTrue(edit.isFinishing());
        text(list(R.id.layout_self_pick, "3"), "北山自提点");
        // The first list activity l is still open, and its add button opens the same editor titled
        // for adding.
        press(view(l, R.id.btn_add));
        assertEquals("新增自提地址", started(ShopEditActivity.class).getStringExtra(ShopEditActivity.TITLE));
    }

    /** Choosing a self-pickup address (from the account screen): a second tap on the chosen one unmarks it. */
    @Test
    public void chosenSelfPickupCanBeUnmarked() throws Exception {
        // Launched with canChoose and shopsId st1, the list starts with st1 chosen; pressing that
        // row again unmarks it.
        FreightTemplateListActivity l = launch(FreightTemplateListActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FreightTemplateListActivity.class)
                .putExtra("type", "3").putExtra("shopsId", "st1").putExtra("canChoose", true));
        press(row(text(l, "西湖自提点")));
        l.onBackPressed();
        Intent result = org.robolectric.Shadows.shadowOf(l).getResultIntent();
        // The test accepts either no result at all or a result without shopsId.
        assertNull(result == null ? null : result.getStringExtra("shopsId"));
    }
}
