/*
 * Drives home-screen flows end to end against the test server behind backend.server(), seeding or
 * reading its db before and after each run. Each test signs in with login, launches an activity
 * and taps through its views, waiting with waitFor until asynchronous data shows up. started(...)
 * takes the intent an action produced and follow(...) turns it into a running activity. Results
 * travel back to the caller explicitly through shadowOf(...).receiveResult, which is what ties
 * multi-screen flows such as picker, editor and crop together.
 */
package com.midevan.nbgys.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.midevan.nbgys.R;
import com.midevan.nbgys.entry.home.ToolMenuModel;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity;
import com.midevan.nbgys.tools.location.LocationUtil;
import com.midevan.nbgys.ui.data.SubmitDataActivity;
import com.midevan.nbgys.ui.location.activity.LocationSelectActivity;
import com.midevan.nbgys.ui.location.data.LocationInfoModel;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity;
import com.midevan.nbgys.ui.webview.JSAndroidInterface;
import android.graphics.Bitmap;
import android.widget.TextView;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.nbgys.ui.say.activity.FarmerCenterActivity;
import com.midevan.nbgys.ui.say.activity.FarmerSayEditActivity;
import com.midevan.nbgys.widget.ACPictureSelector;
import com.midevan.nbgys.widget.PictureCopActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomePagesTest extends ShellTestBase {
    /**
     * Climbs from the view showing the text to the direct child of a RecyclerView, which is the
     * list row, and clicks that rather than the label. The text must sit inside a RecyclerView, or
     * the climb reaches the window root and the View cast fails.
     */
    private static void clickRow(android.app.Activity a, String text) {
        View row = text(a, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    @Test
    public void newVersionIsOffered() {
        // The version record is changed before login and launch so the check MainActivity runs at
        // start sees a newer version that must be installed.
        JsonObject v = backend.server().db.getAsJsonObject("version");
        v.addProperty("versionCode", 337);
        v.addProperty("runningVersion", "3.3.7");
        v.addProperty("forceUpdate", 1);
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        // The dialog title carries runningVersion, so 3.3.7 set above must appear as V3.3.7.
        text(main, "发现新版本 V3.3.7");
        // updatePrompt is not set by this test, so the body text comes from the existing seed
        // record.
        assertTrue(shows(main, v.get("updatePrompt").getAsString()));
        // a forced update can only be taken or the app left
        click(text(main, "退出"));
        // isFinishing proves that 退出 closes the main screen rather than only dismissing the
        // dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDownloadsTheNewVersionAndOpensIt() throws Exception {
        // The content only matters for the byte-for-byte comparison at the end.
        byte[] apk = {'P', 'K', 3, 4, 7};
        // Uploads the payload with HTTP PUT so that the downloadUrl seeded below serves real
        // bytes.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(backend.server().url() + "files/nbgys-3.3.7.apk").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(apk);
        assertEquals(200, put.getResponseCode());
        JsonObject v = backend.server().db.getAsJsonObject("version");
        v.addProperty("versionCode", 337);
        v.addProperty("runningVersion", "3.3.7");
        v.addProperty("downloadUrl", backend.server().url() + "files/nbgys-3.3.7.apk");
        // Storage permissions are granted up front so the download runs without any permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        click(text(main, "立即更新"));
        // A one-element array lets the lambda hand out the intent it found, because lambdas can
        // only capture effectively final locals.
        Intent[] open = new Intent[1];
        // getNextStartedActivity consumes each queued intent, so the poll skips any other start
        // and stops at the first ACTION_VIEW.
        waitFor("the downloaded package opened", () -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(open[0].getAction()));
        // Reading the file behind the intent's data path and matching it to the upload proves the
        // app wrote exactly the served bytes.
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(new java.io.File(open[0].getData().getPath()).toPath()));
    }

    @Test
    public void pickCategoryToPublishGoods() {
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        ToolMenuModel publishToPool = null;
        // Picks tool id 30 from the original home menu; if no tool has that id, publishToPool
        // stays null.
        for (var g : new HomeToolMenuHelper().getOriginalHomeToolMenuData()) for (ToolMenuModel t : g.getMenus()) if (t.getId() == 30) publishToPool = t;
        // Routing waits until the store name shows, so the home data is loaded first.
        waitFor("store info", () -> shows(main, "农博优选小店"));
        new HomeToolMenuHelper().homeToolMenuRoute(main, publishToPool);
        clickRow(main, "生鲜果蔬");
        assertFalse("the recommend pool offers only category code 1", shows(main, "酒店民宿"));
        clickRow(main, "水果");
        clickRow(main, "苹果");
        Intent add = started(AddGoodsActivity.class);
        // 111 is the leaf id reached by the path 生鲜果蔬, 水果, 苹果 in the seed categories.
        assertEquals("111", add.getStringExtra("categoryId"));
        // The flag comes from entering through tool 30, the recommend-pool publish entry.
        assertEquals(Boolean.TRUE, add.getSerializableExtra("isRecommendPool"));
    }

    @Test
    public void submitOperatingData() {
        login("13800000000");
        SubmitDataActivity a = launch(SubmitDataActivity.class);
        View submit = a.findViewById(R.id.btn_submit);
        // The year row filling in marks the end of the form's initial load; typing earlier could
        // be overwritten.
        waitFor("report year", () -> ((android.widget.TextView) a.findViewById(R.id.layout_year).findViewById(R.id.right_text)).length() > 0);
        int[] rows = {R.id.layout_turnover, R.id.layout_employee_number, R.id.layout_women_number, R.id.layout_low_income};
        String[] values = {"12000.5", "20", "12", "5"};
        for (int i = 0; i < rows.length; i++) {
            // Checked before each field is filled, so the button stays off with one, two and three
            // fields set and only the fourth turns it on.
            assertFalse("all fields are needed", submit.isEnabled());
            ((EditText) a.findViewById(rows[i]).findViewById(R.id.et_content)).setText(values[i]);
        }
        assertTrue(submit.isEnabled());
        click(submit);
        // Waits for exactly one stored record, so a double submit would also fail here.
        waitFor("record stored", () -> backend.server().db.has("operateData") && backend.server().db.getAsJsonArray("operateData").size() == 1);
        JsonObject rec = backend.server().db.getAsJsonArray("operateData").get(0).getAsJsonObject();
        assertEquals(20, rec.get("employmentNum").getAsInt());
        // The typed 20 arrives as the number employmentNum, and the record is tied to supplier s1
        // of the signed-in account.
        assertEquals("s1", rec.get("supplierId").getAsString());
        // After a successful submit the form becomes read only and shows the under-review block.
        waitFor("under review: read only", () -> !submit.isEnabled() && a.findViewById(R.id.layout_under_review).isShown());
    }

    @Test
    public void webPageWithJsBridge() throws Exception {
        login("13800000000");
        AnChuWebViewActivity.Companion.openPath(RuntimeEnvironment.getApplication(), "/companyInfo", true, false, false);
        AnChuWebViewActivity web = follow(started(AnChuWebViewActivity.class));
        // Takes the first WebView under the decor view; get() throws if the page has none.
        WebView view = views(web.getWindow().getDecorView(), v -> v instanceof WebView).stream().map(v -> (WebView) v).findFirst().get();
        String url = shadowOf(view).getLastLoadedUrl();
        // The loaded URL is the API base from nbgys.api.url plus the path without its leading
        // slash, with os and the seeded session token as query.
        assertTrue(url, url.startsWith(System.getProperty("nbgys.api.url") + "companyInfo?os=android&token=tk-seed-13800000000"));
        // The bridge object registered under the name js is what the page's scripts call, so
        // calling it here stands for the page.
        JSAndroidInterface js = (JSAndroidInterface) shadowOf(view).getJavascriptInterface("js");

        // the page shares a goods item: the share sheet copies its link
        js.pushGoodsInfo("{\"goods_id\":\"g1\"}");
        // Either condition ends the wait, so the test moves on as soon as the share dialog
        // fragment exists.
        waitFor("share sheet", () -> shows(web, "复制链接") || web.getSupportFragmentManager().findFragmentByTag("ShareFragmentDialog") != null);
        View sheet = web.getSupportFragmentManager().findFragmentByTag("ShareFragmentDialog").requireView();
        waitFor("share menu", () -> !views(sheet, v -> v instanceof android.widget.TextView t && "复制链接".contentEquals(t.getText())).isEmpty());
        View copy = views(sheet, v -> v instanceof android.widget.TextView t && "复制链接".contentEquals(t.getText())).get(0);
        while (!(copy.getParent() instanceof RecyclerView)) copy = (View) copy.getParent();
        click(copy);
        toast("复制成功");

        // the company-info page is done: back to the main screen
        js.writeCompanyInfo();
        // getIntExtra defaults to 0, so a start without from=1 fails.
        assertEquals(1, started(MainActivity.class).getIntExtra("from", 0));
    }

    @Test
    public void chooseCityThenDistrict() throws Exception {
        login("13800000000");
        // An empty location model means the picker starts with no earlier choice.
        LocationUtil.INSTANCE.setLocationInfoModel(new LocationInfoModel("", "", ""));
        // the post editor opens the picker for the post's place and shows the choice it returns
        FarmerSayEditActivity edit = launch(FarmerSayEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), FarmerSayEditActivity.class).putParcelableArrayListExtra("data", new ArrayList<LocalMedia>()));
        TextView place = edit.findViewById(R.id.tv_address);
        // The editor first fills in the supplier's address; opening the picker before that would
        // race the load.
        waitFor("supplier address", () -> place.length() > 0);
        click(edit.findViewById(R.id.layout_address));
        Intent open = started(LocationSelectActivity.class);
        LocationSelectActivity a = follow(open);
        // the letter index scrolls the city list to the H group
        ((com.midevan.nbgys.ui.location.widget.LocationAnchorView) a.findViewById(R.id.anchor_view)).getWordTouchAction().invoke("H");
        View city = text(a, "杭州市");
        while (!(city.getParent() instanceof RecyclerView)) city = (View) city.getParent();
        click(city);
        // The choice is kept in the LocationUtil singleton, which the second visit below reads
        // back.
        assertEquals("330100", LocationUtil.INSTANCE.getLocationInfoModel().getAddressCode());
        // The picker's result is handed to the editor explicitly.
        shadowOf(edit).receiveResult(open, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("杭州市", place.getText().toString());

        // next time the chosen city's districts come from the server, and the city is in the history
        Thread.sleep(600);
        click(edit.findViewById(R.id.layout_address));
        open = started(LocationSelectActivity.class);
        LocationSelectActivity again = follow(open);
        // On reopening, the saved city shows as current with 全城, meaning no district yet.
        assertTrue(shows(again, "当前：杭州市全城"));
        click(again.findViewById(R.id.select_area_tv));
        View area = text(again, "西湖区");
        while (!(area.getParent() instanceof RecyclerView)) area = (View) area.getParent();
        click(area);
        assertEquals("330106", LocationUtil.INSTANCE.getLocationInfoModel().getAddressCode());
        shadowOf(edit).receiveResult(open, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // City and district are joined with a middle dot once a district is chosen.
        assertEquals("杭州市·西湖区", place.getText().toString());
    }

    @Test
    public void pickPhotoThenCropCover() throws Exception {
        login("13800000000");
        // Media read permissions let the gallery load without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        // Home tool 9 → farmer centre → publish: the app's picker opens the gallery
        FarmerCenterActivity center = launch(FarmerCenterActivity.class);
        click(center.findViewById(R.id.btn_create));
        Intent pick = started(ACPictureSelector.class);
        ACPictureSelector picker = follow(pick);
        // The complete button exists only once the gallery fragment has been built.
        waitFor("gallery", () -> picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select) != null);
        // the user ticks a 500x300 photo in the gallery and confirms
        File f = new File(picker.getCacheDir(), "wide.png");
        // Writes a real 500x300 PNG, a 5:3 shape that is not square, so the editor asks for a
        // cover crop.
        try (FileOutputStream out = new FileOutputStream(f)) { Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        LocalMedia photo = LocalMedia.generateLocalMedia(picker, f.getPath());
        ((PictureCommonFragment) picker.getSupportFragmentManager().findFragmentByTag("photoSelector")).confirmSelect(photo, false);
        click(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        waitFor("picker closed", picker::isFinishing);
        // The farmer centre receives the picked media and starts the editor with it.
        shadowOf(center).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        FarmerSayEditActivity edit = follow(started(FarmerSayEditActivity.class));

        // a 5:3 cover has to be cropped: the crop screen hands back a square image that becomes the cover
        RecyclerView photos = edit.findViewById(R.id.rv_photo);
        // More than one child means the picked photo is in the list along with at least one other
        // item.
        waitFor("photo", () -> photos.getChildCount() > 1);
        View cut = photos.getChildAt(0).findViewById(R.id.tv_cut_cover);
        assertTrue(cut.isShown());
        click(cut);
        Intent cropping = started(PictureCopActivity.class);
        PictureCopActivity crop = follow(cropping);
        // mShowLoader is read by reflection; it turning false marks the image as loaded and ready
        // to crop.
        waitFor("image loaded", () -> !(Boolean) field(crop, "mShowLoader"));
        click(crop.findViewById(R.id.tvNext));
        waitFor("cropped", crop::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(edit).receiveResult(cropping, android.app.Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Running the main looper lets the editor apply the crop result before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(photos.getChildAt(0).findViewById(R.id.tv_cut_cover).isShown());
        // The cropped file is found through the output URI stored under the uCrop extra key.
        Bitmap cover = android.graphics.BitmapFactory.decodeFile(new File(((android.net.Uri) shadowOf(crop).getResultIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath()).getPath());
        // Width equal to height proves the 500x300 photo came back square.
        assertEquals(cover.getWidth(), cover.getHeight());
    }
}
