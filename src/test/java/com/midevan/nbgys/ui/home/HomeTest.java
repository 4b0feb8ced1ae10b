/*
 * Tests the merchant home screen against the test server: figures and badges are checked against
 * what the server's own endpoints return, every home tool is routed, a store with severe
 * violations is blocked from guarded tools, and sharing, store editing and the loan dialogs are
 * exercised. store() reads the first seeded store, which tests change before calling home() or
 * read after saving. home() signs in, launches MainActivity and waits until the store name matches
 * the server, so each test starts from a loaded dashboard.
 */
package com.midevan.nbgys.ui.home;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.entry.home.ToolMenuModel;
import com.midevan.nbgys.entry.home.ToolsMenuModel;
import com.midevan.nbgys.rural.dialog.DistributionOpenDialog;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.account.activity.MineBalanceActivity;
import com.midevan.nbgys.ui.coupon.activity.CouponMainActivity;
import com.midevan.nbgys.ui.data.SubmitDataActivity;
import com.midevan.nbgys.ui.delivery_address.activity.DeliveryAddressModifyMainActivity;
import com.midevan.nbgys.ui.freight.activity.FreightMainActivity;
import com.midevan.nbgys.ui.goods.activity.GoodsMainActivity;
import com.midevan.nbgys.ui.home.dialog.AddGoodsCategoryChooseDialog;
import com.midevan.nbgys.ui.home.university.UniversityActivity;
import com.stx.xhb.androidx.XBanner;
import com.midevan.nbgys.ui.home.dialog.LoanChooseDialog;
import com.midevan.nbgys.ui.home.dialog.LoanQRCodeDialog;
import com.midevan.nbgys.ui.live_new.create.ManageLiveActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.mine.activity.EvaluationManageActivity;
import com.midevan.nbgys.ui.order.activity.OrderMainActivity;
import com.midevan.nbgys.ui.prom.activity.PromMainActivity;
import com.midevan.nbgys.ui.prom.activity.PromoteGreatlyCalendarActivity;
import com.midevan.nbgys.ui.say.activity.FarmerCenterActivity;
import com.midevan.nbgys.ui.share.activity.ShareStoreActivity;
import com.midevan.nbgys.ui.shop.activity.ShopListActivity;
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity;
import com.midevan.nbgys.ui.supply.activity.RecommendPoolMainActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyOrderMainActivity;
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity;
import com.midevan.nbgys.ui.wholesale.activity.WholesaleActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class HomeTest extends ShellTestBase {
    private JsonObject store() {
        return backend.server().db.getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /** The merchant's main screen once Home has loaded the store. */
    private MainActivity home() {
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        // Matching the label to the server's storeName is the signal that Home has finished
        // loading.
        waitFor("store info", () -> ((TextView) main.findViewById(R.id.store_name_tv)).getText().toString().equals(store().get("storeName").getAsString()));
        return main;
    }

    @Test
    public void homeShowsStoreDashboard() throws Exception {
        MainActivity main = home();
        // The statistics endpoint is called directly with the seeded token, so the expected figure
        // is whatever the server returns rather than a fixed number.
        JsonObject trade = call("app-supplier/homepage/trade/statistical", "tk-seed-13800000000").getAsJsonObject("data");
        waitFor("trade figures", () -> ((TextView) main.findViewById(R.id.order_num_tv)).getText().toString().equals(trade.get("yesterdayOrderNum").getAsString()));
        // 4.8 is the rating of the seeded store.
        assertEquals("4.8", ((TextView) main.findViewById(R.id.rating_label)).getText().toString());
        assertFalse("a store in good standing has no violation bar", main.findViewById(R.id.ll_complain).isShown());
        JsonObject dots = call("app-supplier/store/red_dot", "tk-seed-13800000000").getAsJsonObject("data");
        // The goods badge shows the sum of the two counts; with 2 failed audits and 3 sold out it
        // must read 5.
        int goodsBadge = dots.get("goodsAuditFailNum").getAsInt() + dots.get("goodsSoldOutNum").getAsInt();
        // The label's parent is the tool cell, which also holds the badge view dot_tv.
        View goods = ((View) text(main, "商品管理").getParent());
        waitFor("goods badge", () -> String.valueOf(goodsBadge).contentEquals(((TextView) goods.findViewById(R.id.dot_tv)).getText()));
        // The dashboard's academy list must show the first seeded article, which opens rich-text
        // id 1.
        String article = backend.server().db.getAsJsonArray("university").get(0).getAsJsonObject().get("name").getAsString();
        waitFor("academy article", () -> shows(main, article));
        View row = text(main, article);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        assertEquals("/richTextPage?id=1", started(AnChuWebViewActivity.class).getStringExtra("path"));
        // the full academy lists every article from the stand-in, grouped by type, and opens one
        click(main.findViewById(R.id.btn_more));
        UniversityActivity uni = follow(started(UniversityActivity.class));
        text(uni, "新手开店指南");
        // Tapping the 行业政策 type tab switches the list, and its article opens id 4.
        View menu = text(uni, "行业政策");
        while (!(menu.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) menu = (View) menu.getParent();
        click(menu);
        View policy = text(uni, "行业政策解读");
        while (!(policy.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) policy = (View) policy.getParent();
        click(policy);
        assertEquals("/richTextPage?id=4", started(AnChuWebViewActivity.class).getStringExtra("path"));

        // a banner ad opens its page
        XBanner banner = main.findViewById(R.id.xbanner);
        waitFor("banner", () -> banner.isShown());
        // Clicks the first image in the banner; its ad points at the seeded tea page URL.
        click(views(banner, v -> v instanceof android.widget.ImageView).get(0));
        assertEquals("https://www.example.com/tea", started(AnChuWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void everyToolOpensItsScreen() {
        MainActivity main = home();
        // Maps each tool id to its expected target: a web path String, a View subclass for dialogs
        // and popups, or an activity class.
        Map<Integer, Object> expected = new LinkedHashMap<>();
        Object[] routes = {2, GoodsMainActivity.class, 3, OrderMainActivity.class, 5, EvaluationManageActivity.class, 6, CouponMainActivity.class,
                7, ManageLiveActivity.class, 8, ToolsMenuActivity.class, 9, FarmerCenterActivity.class, 11, MineBalanceActivity.class,
                12, ShopListActivity.class, 13, FreightMainActivity.class, 14, "/pdfRule", 15, WholesaleActivity.class, 16, "/cloudAct/order",
                17, PromMainActivity.class, 18, PromoteGreatlyCalendarActivity.class, 20, DeliveryAddressModifyMainActivity.class,
                21, "/report/#/shop/transaction?storeId=1001", 22, SupplyOrderMainActivity.class, 23, SupplyChainInfoActivity.class,
                25, DistributionOpenDialog.class, 26, SubmitDataActivity.class, 27, LoanChooseDialog.class, 30, AddGoodsCategoryChooseDialog.class,
                31, RecommendPoolMainActivity.class};
        // The flat array is read in pairs, id then target; LinkedHashMap keeps that order.
        for (int i = 0; i < routes.length; i += 2) expected.put((Integer) routes[i], routes[i + 1]);
        HomeToolMenuHelper helper = new HomeToolMenuHelper();
        Map<Integer, ToolMenuModel> tools = new LinkedHashMap<>();
        for (ToolsMenuModel group : helper.getOriginalHomeToolMenuData()) for (ToolMenuModel t : group.getMenus()) tools.put(t.getId(), t);
        // Tools from both menus are merged by id; a later entry with the same id replaces the
        // earlier one.
        for (ToolsMenuModel group : helper.getToolsMenuData()) for (ToolMenuModel t : group.getMenus()) tools.put(t.getId(), t);
        // Tool 1 is left out of this check.
        tools.remove(1);
        // The id sets must match exactly, so any added or dropped tool fails here before any
        // routing.
        assertEquals(expected.keySet(), tools.keySet());
        for (ToolMenuModel tool : tools.values()) {
            helper.homeToolMenuRoute(main, tool);
            Object want = expected.get(tool.getId());
            // A String target means the tool opens the web screen with that path.
            if (want instanceof String path) assertEquals(path, started(AnChuWebViewActivity.class).getStringExtra("path"));
            else if (View.class.isAssignableFrom((Class<?>) want)) {
                assertFalse(tool.getMenuName(), views(main.getWindow().getDecorView(), ((Class<?>) want)::isInstance).isEmpty());
                // Every open popup is dismissed so the next tool starts from a clear screen.
                views(main.getWindow().getDecorView(), v -> v instanceof BasePopupView).forEach(v -> ((BasePopupView) v).dismiss());
            } else started((Class<?>) want);
        }

        // 发布商品: the goods type sheet first, then the category picker
        click(((View) text(main, "发布商品").getParent()).findViewById(R.id.menu_iv));
        click(text(main, "普通商品"));
        assertFalse(views(main.getWindow().getDecorView(), v -> v instanceof AddGoodsCategoryChooseDialog).isEmpty());
        // a pluck goods item starts from its top category (the one the publishing screen branches on) and its leaf
        for (String c : new String[] {"采摘游玩", "水果采摘"}) {
            // Waits for either the top-level list or the wanted entry, since the second pass
            // starts on the leaf list.
            waitFor("categories", () -> shows(main, "生鲜果蔬") || shows(main, c));
            for (View rv : views(main.getWindow().getDecorView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView)) { // every row laid out, as if scrolled through
                // Measures each list 1080 wide and up to 20000 tall and lays it out at full
                // height, so rows past the screen exist as views for text(...).
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            }
            View row = text(main, c);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            click(row);
        }
        Intent add = started(com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity.class);
        // 9 is the top category the publishing screen branches on and 91 the leaf under it.
        assertEquals("9", add.getStringExtra("category"));
        assertEquals("91", add.getStringExtra("categoryId"));
    }

    @Test
    public void restrictedStoreCannotOpenGuardedTools() {
        store().addProperty("qrCodeColor", 1); // severe violations
        MainActivity main = home();
        // qrCodeColor 1 on the store turns on the violation bar.
        assertTrue(main.findViewById(R.id.ll_complain).isShown());
        assertTrue(shows(main, "提示：您的店铺存在严重违规行为"));
        click(((View) text(main, "商品管理").getParent()).findViewById(R.id.menu_iv));
        // The guarded tool shows the violation toast instead of opening its screen.
        toast("您存在严重违规行为，无法操作");
    }

    @Test
    public void shareMyStore() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.store_qr_code_iv));
        Intent share = started(ShareStoreActivity.class);
        // 1001 is the seeded store's id.
        assertEquals("1001", share.getStringExtra("storeId"));
        ShareStoreActivity a = follow(share);
        // The copy button gets its listener only once the share info has loaded.
        waitFor("share info", () -> a.findViewById(R.id.btn_copy_link).hasOnClickListeners());
        android.widget.ImageView code = a.findViewById(R.id.store_qr_code_iv);
        // the poster's mini-program code: the image the stand-in serves (dark grey), not the placeholder
        waitFor("mini-program code", () -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable d && d.getBitmap().getPixel(5, 5) == 0xff333333);
        click(a.findViewById(R.id.btn_copy_link));
        toast("复制成功");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold a link, so its text starts with http.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("http"));
    }

    @Test
    public void editStoreInfoFromHome() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.store_logo_iv));
        StoreInfoActivity info = follow(started(StoreInfoActivity.class));
        EditText name = info.findViewById(R.id.et_store_name);
        waitFor("store loaded", () -> name.getText().toString().equals("农博优选小店"));
        name.setText("农博优选二店");
        click(info.findViewById(R.id.rl_store_avatar));
        pickImage(info);
        // The avatar URL stops pointing at the seeded image host once the picked image has been
        // uploaded.
        waitFor("logo upload", () -> !String.valueOf(field(info, "storeAvatarUrl")).startsWith("https://img.example.com"));
        click(info.findViewById(R.id.btn_save));
        toast("修改成功");
        assertEquals("农博优选二店", store().get("storeName").getAsString());
        // The saved headPic lives under the API base, so the uploaded image replaced the seeded
        // one.
        assertTrue(store().get("headPic").getAsString().startsWith(System.getProperty("nbgys.api.url")));
    }

    @Test
    public void applyForCreditLoan() {
        MainActivity main = home();
        click(((View) text(main, "信用贷").getParent()).findViewById(R.id.menu_iv));
        // Choosing the company option in the loan choice dialog leads to the QR code dialog.
        click(main.getWindow().getDecorView().findViewById(R.id.btn_company));
        assertFalse(views(main.getWindow().getDecorView(), v -> v instanceof LoanQRCodeDialog).isEmpty());
    }
}
