package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;

import android.widget.EditText;
import com.google.gson.JsonObject;
import com.midevan.nbgys.R;
import com.midevan.nbgys.tools.room.DBUserManager;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.CoModelChooseActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.store.activity.StoreInfoActivity;
import java.net.URL;
import org.junit.Test;

public class CoModelChooseTest extends ShellTestBase {
    @Test
    public void openStoreAfterFirstLogin() throws Exception {
        login("13800000001");
        CoModelChooseActivity choose = launch(CoModelChooseActivity.class);
        click(choose.findViewById(R.id.layout_open_store));
        assertTrue(choose.findViewById(R.id.btnNext).isEnabled());
        click(choose.findViewById(R.id.btnNext));

        StoreInfoActivity info = follow(started(StoreInfoActivity.class));
        ((EditText) info.findViewById(R.id.et_store_name)).setText("青山农场");
        ((EditText) info.findViewById(R.id.et_mobile)).setText("0571-88886666");
        click(info.findViewById(R.id.btn_save));
        toast("请上传店铺logo");
        click(info.findViewById(R.id.rl_store_avatar));
        pickImage(info);
        waitFor("logo upload", () -> field(info, "storeAvatarUrl") != null);
        Thread.sleep(600);
        click(info.findViewById(R.id.btn_save));
        started(MainActivity.class);

        JsonObject store = backend.server().db.getAsJsonArray("stores").get(0).getAsJsonObject();
        assertEquals("青山农场", store.get("storeName").getAsString());
        assertEquals(store.get("storeId").getAsString(), DBUserManager.getUserInfo().getDefaultStoreId());
        // the logo went to the OSS stand-in on this machine and is served back from there
        assertEquals(0x89, new URL(store.get("headPic").getAsString()).openStream().read());
    }
}
