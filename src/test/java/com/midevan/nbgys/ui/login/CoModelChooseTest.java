/*
 * Robolectric tests of the mode choice after the first login of account 13800000001, which has no
 * store, so the launch screen sends it to CoModelChooseActivity. Opening a store goes through
 * StoreInfoActivity, which needs a logo before saving, then reaches the main screen. The result is
 * checked on the server's first store record and on the saved user's default store id. The second
 * test covers the supplier mode alone, both modes together (the store screen comes first),
 * deselecting both, which disables next again, and skipping. After skipping, the main screen shows
 * the supplier's name and hides every store-only view.
 */
package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.midevan.nbgys.R;
import com.midevan.nbgys.tools.room.DBUserManager;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.CoModelChooseActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity;
import android.view.View;
import com.midevan.nbgys.ui.login.activity.SplashActivity;
import com.midevan.nbgys.ui.supply.activity.SupplyChainInfoActivity;
import java.net.URL;
import org.junit.Test;

public class CoModelChooseTest extends ShellTestBase {
    /** A saved session without a store: the launch screen sends the user to choose a mode. */
    private CoModelChooseActivity choose() throws Exception {
        login("13800000001");
        launch(SplashActivity.class);
        return follow(started(CoModelChooseActivity.class));
    }

    @Test
    public void openStoreAfterFirstLogin() throws Exception {
        CoModelChooseActivity choose = choose();
        click(choose.findViewById(R.id.layout_open_store));
        // Choosing a mode enables the next button, which starts disabled.
        assertTrue(choose.findViewById(R.id.btnNext).isEnabled());
        click(choose.findViewById(R.id.btnNext));

        StoreInfoActivity info = follow(started(StoreInfoActivity.class));
        ((EditText) info.findViewById(R.id.et_store_name)).setText("青山农场");
        ((EditText) info.findViewById(R.id.et_mobile)).setText("0571-88886666");
        click(info.findViewById(R.id.btn_save));
        // Saving is refused until a store logo has been uploaded.
        toast("请上传店铺logo");
        click(info.findViewById(R.id.rl_store_avatar));
        pickImage(info);
        // The save waits until the upload has set the activity's storeAvatarUrl field.
        waitFor("logo upload", () -> field(info, "storeAvatarUrl") != null);
        Thread.sleep(600);
        click(info.findViewById(R.id.btn_save));
        started(MainActivity.class);

        JsonObject store = backend.server().db.getAsJsonArray("stores").get(0).getAsJsonObject();
        assertEquals("青山农场", store.get("storeName").getAsString());
        // Saving the store also makes it the saved user's default store.
        assertEquals(store.get("storeId").getAsString(), DBUserManager.getUserInfo().getDefaultStoreId());
        // the logo went to the OSS stand-in on this machine and is served back from there
        assertEquals(0x89, new URL(store.get("headPic").getAsString()).openStream().read());
    }

    @Test
    public void supplierModeStoreFirstAndSkip() throws Exception {
        CoModelChooseActivity choose = choose();
        View next = choose.findViewById(R.id.btnNext);
        assertFalse("no mode chosen", next.isEnabled());
        click(choose.findViewById(R.id.layout_supplier_co));
        click(next);
        // The supplier mode alone opens the supply chain form for a new entry, with isEdit false.
        assertEquals(Boolean.FALSE, started(SupplyChainInfoActivity.class).getSerializableExtra("isEdit"));
        // with both modes the store comes first
        click(choose.findViewById(R.id.layout_open_store));
        click(next);
        started(StoreInfoActivity.class);
        click(choose.findViewById(R.id.layout_open_store));
        click(choose.findViewById(R.id.layout_supplier_co));
        // Tapping each mode again deselects it, so with none chosen next is disabled again.
        assertFalse(next.isEnabled());
        // Skipping goes straight to the main screen and closes the choice screen.
        click(choose.findViewById(R.id.tv_jump));
        MainActivity main = follow(started(MainActivity.class));
        assertTrue(choose.isFinishing());
        // Home without a store: the supplier's name, and none of the store's header, figures or share code
        waitFor("supplier name", () -> "新入驻商家".contentEquals(((TextView) main.findViewById(R.id.store_name_tv)).getText()));
        // Each store-only view must be hidden, and its resource name labels the failure.
        for (int id : new int[] {R.id.store_logo_iv, R.id.rating_bar, R.id.order_num_tv, R.id.store_qr_code_iv, R.id.tv_complain})
            assertFalse(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
    }
}
