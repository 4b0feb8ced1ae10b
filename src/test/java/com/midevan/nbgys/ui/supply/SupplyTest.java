/*
 * Drives the supply-chain screens against the seeded backend as the store owner: the status tabs
 * of the order list, order search, an order's detail with its logistics, shipping and deletion,
 * and the cooperation application and protocol form. Each test launches a screen and presses views
 * as a user would. It follows each intent a screen starts into the next activity, then checks
 * toasts, shown text and the records the backend holds through rec. The tests that open the
 * cooperation form set CommonHelper's protocol status first, before the activity is created.
 */
package com.midevan.nbgys.ui.supply;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.common.CommonHelper;
import com.midevan.nbgys.ui.order.activity.ShippingActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyDetailActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyOrderMainActivity;
import com.midevan.nbgys.ui.supply.activity.SupplySearchActivity;
import com.midevan.nbgys.ui.supply.data.SupplyOrderGoodsBean;
import com.midevan.nbgys.ui.supply.fragment.SupplyListFragment;
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity;
import com.midevan.nbgys.ui.widget.CustomMagicIndicatorPointView;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SupplyTest extends SupplyPartTest {
    /** The order numbers a tab's list shows. */
    private static List<String> orders(SupplyOrderMainActivity a, int type) {
        // Picks the list fragment whose "type" argument equals the tab's type. The assertions
        // below pair type 0 with all orders, 4 with orders to ship and 7 with finished ones.
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof SupplyListFragment && x.requireArguments().getInt("type") == type).findFirst().get();
        // Keeps the order-number views in the order they are found, so the equals checks below
        // compare both which orders are listed and their sequence.
        return views(f.requireView(), v -> v.getId() == R.id.tv_order_no).stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    /** Home tool 22 opens the order tabs; tapping an order opens its detail. */
    private SupplyDetailActivity detail(String supplyNo) throws Exception {
        SupplyOrderMainActivity a = launch(SupplyOrderMainActivity.class);
        // row() climbs to the RecyclerView item, so the click lands on the whole list row that
        // holds the order number, not only on its label.
        press(row(text(a, supplyNo)));
        Intent i = started(SupplyDetailActivity.class);
        SupplyDetailActivity d = follow(i);
        // Looks up the order number again on the detail screen, so the helper only returns once
        // the detail shows the order that was tapped.
        text(d, supplyNo);
        return d;
    }

    /** Home tool 23 opens the application form in edit mode. */
    private static SupplyChainInfoActivity chainForm() {
        // The isEdit extra is the only difference from a plain launch; every form test goes
        // through here.
        return launch(SupplyChainInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupplyChainInfoActivity.class).putExtra("isEdit", true));
    }

    private static CustomWithTitleEditText field(SupplyChainInfoActivity a, int id) {
        return (CustomWithTitleEditText) view(a, id);
    }

    @Test
    public void listsOrdersByStatus() {
        SupplyOrderMainActivity a = launch(SupplyOrderMainActivity.class);
        // waitFor is needed because the list fills from the backend after launch. The seed holds
        // three orders, GH2024050001 to GH2024050003.
        waitFor("all orders", () -> orders(a, 0).equals(List.of("GH2024050001", "GH2024050002", "GH2024050003")));
        // The tabs are found by view type and chosen by index: index 1 shows type 4 (to ship), and
        // index 3 shows type 7 (finished).
        press(views(a.getWindow().getDecorView(), v -> v instanceof CustomMagicIndicatorPointView).get(1));
        waitFor("orders to ship", () -> orders(a, 4).equals(List.of("GH2024050001")));
        press(views(a.getWindow().getDecorView(), v -> v instanceof CustomMagicIndicatorPointView).get(3));
        waitFor("finished orders", () -> orders(a, 7).equals(List.of("GH2024050003")));
    }

    @Test
    public void searchesOrders() throws Exception {
        press(view(launch(SupplyOrderMainActivity.class), R.id.iv_search));
        SupplySearchActivity s = follow(started(SupplySearchActivity.class));
        // An empty search box is refused with a toast before any request is made.
        press(view(s, R.id.btn_search));
        toast("请输入搜索内容");
        // With the default search dimension, a buyer's phone number finds only that buyer's order,
        // GH2024050002.
        type(s, R.id.orderSearch, "13900000002");
        press(view(s, R.id.btn_search));
        text(s, "GH2024050002");
        assertFalse(shows(s, "GH2024050001"));
        press(view(s, R.id.tv_search_dimension));
        // shown() takes the last matching view on screen, which is the dimension popup's radio
        // button lying on top.
        press(shown(s, R.id.orderNoRB));
        assertEquals("订货单号", ((TextView) view(s, R.id.tv_search_dimension)).getText().toString());
        // A fragment of the order number is enough: "050003" finds GH2024050003 and drops order 2.
        type(s, R.id.orderSearch, "050003");
        press(view(s, R.id.btn_search));
        text(s, "GH2024050003");
        assertFalse(shows(s, "GH2024050002"));
    }

    @Test
    public void showsDetailAndLogistics() throws Exception {
        // The seeded order 2 carries a logistics trace and the consignee 李四, both checked on the
        // detail.
        SupplyDetailActivity d = detail("GH2024050002");
        text(d, "已到达杭州转运中心");
        text(d, "李四");
        tap(d, "查看物流");
        // The web view path is built from the order's id so2 and its package id p2.
        assertEquals("/mall/supply-chain/logistics?id=so2&packageId=p2", started(AnChuWebViewActivity.class).getStringExtra("path"));
    }

    @Test
    public void shipsOrderFromDetail() throws Exception {
        // Order 1 is the one listed under the to-ship tab, so its detail offers the ship button.
        tap(detail("GH2024050001"), "发货");
        Intent ship = started(ShippingActivity.class);
        assertEquals("GH2024050001", ship.getStringExtra("supplyNo"));
        // Both extras default to 0 when absent, so reading 1 proves the detail actually set them.
        assertEquals(1, ship.getIntExtra("orderFrom", 0));
        assertEquals(1, ship.getIntExtra("shippingType", 0));
        List<SupplyOrderGoodsBean> goods = ship.getParcelableArrayListExtra("supplyGoodsList");
        // The goods of order 1 travel as parcelables; the first one keeps its id sg1.
        assertEquals("sg1", goods.get(0).getId());
    }

    @Test
    public void deletesFinishedOrder() throws Exception {
        // Order 3 is the finished order, and deletion is tried on it.
        SupplyDetailActivity d = detail("GH2024050003");
        tap(d, "删除");
        text(d, "确认删除该订货单吗？");
        tap(d, "确定");
        toast("删除成功");
        // Once deletion is confirmed, no supplyOrders record with id so3 remains, and the detail
        // closes itself.
        assertNull(rec("supplyOrders", "id", "so3"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void appliesForCooperation() {
        CommonHelper.INSTANCE.setProtocolStatus(-1);
        SupplyChainInfoActivity a = chainForm();
        // The form shows the saved application (source 自有果园) only after loading, so checks and
        // edits wait for it.
        waitFor("saved application", () -> "自有果园".equals(field(a, R.id.et_source).getEtContent()));
        text(a, "审核通过，待签署合作协议");
        // The category field is cleared, so the first submit must fail on the empty category.
        field(a, R.id.et_category).getRightEditText().setText("");
        press(view(a, R.id.btn_confirm));
        toast("请输入供货品类");
        field(a, R.id.et_category).getRightEditText().setText("水果,蔬菜");
        press(view(a, R.id.btn_confirm));
        toast("已上报数据");
        assertEquals("水果,蔬菜", rec("supplyChains", "suppliersId", "s1").get("category").getAsString());
        // Submitting the application leaves the app-wide cooperation status at 0.
        assertEquals(0, CommonHelper.INSTANCE.getCooperationStatus());
        assertTrue(a.isFinishing());

        // A second form, opened after the first one finished, reads the application as under
        // review and refuses to submit it again.
        SupplyChainInfoActivity again = chainForm();
        waitFor("under review", () -> shows(again, "审核中"));
        press(view(again, R.id.btn_confirm));
        toast("合作申请审核中，请勿重复提交");
        assertFalse(again.isFinishing());
    }

    @Test
    public void signsCooperationProtocol() {
        CommonHelper.INSTANCE.setProtocolStatus(1);
        SupplyChainInfoActivity d = chainForm();
        // With protocol status 1 the form shows the protocol popup; tv_cancel there refuses it,
        // which stores cooperationStatus 3 and hides the confirm button.
        press(shown(d, R.id.tv_cancel));
        text(d, "已拒绝合作协议");
        assertEquals(3, rec("supplyChains", "suppliersId", "s1").get("cooperationStatus").getAsInt());
        assertEquals(View.GONE, view(d, R.id.btn_confirm).getVisibility());
        rec("supplyChains", "suppliersId", "s1").addProperty("cooperationStatus", 2); // the platform offers the protocol again
        SupplyChainInfoActivity a = chainForm();
        // Confirming before ticking the agreement is refused with a toast and changes nothing.
        press(shown(a, R.id.tv_confirm));
        toast("请先阅读协议并同意");
        press(shown(a, R.id.layout_agree_protocol));
        press(shown(a, R.id.tv_confirm));
        text(a, "合作中");
        // Signing stores cooperationStatus 1, shown as 合作中.
        assertEquals(1, rec("supplyChains", "suppliersId", "s1").get("cooperationStatus").getAsInt());
        assertEquals("the form is locked", View.GONE, view(a, R.id.btn_confirm).getVisibility());
    }
}
