/*
 * Checks MainActivity as the tabbed home: its pages, IM login, the push client id upload, the
 * unread count on the Messages tab, and the extras that come from a push, a return from company
 * info, and a fresh login. page maps the pager's current item to its fragment class through the
 * tag f plus the position, the tag that ViewPager2's FragmentStateAdapter gives its fragments. The
 * second test drives the activity with an ActivityController, so it can deliver a new intent and
 * destroy the activity before the relogin launch.
 */
package com.midevan.nbgys.ui.main;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.midevan.common.utils.EventBusUtils;
import com.midevan.nbgys.R;
import com.midevan.nbgys.entry.eventBus.FlagEvent;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.home.fragment.HomeFragment;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.message.activity.NoticeActivity;
import com.midevan.nbgys.ui.message.fragment.NewsFragment;
import com.midevan.nbgys.ui.mine.fragment.MineFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends ShellTestBase {
    private static Class<?> page(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Until the current page's fragment is attached, findFragmentByTag returns null and
        // getClass throws, which is why tab switches are followed by waitFor on page.
        return main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).getClass();
    }

    @Test
    public void mainScreenHostsHomeMessagesAndMine() {
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        // The expected store name comes from the backend's first stores entry, so the test follows
        // the seeded data.
        String store = backend.server().db.getAsJsonArray("stores").get(0).getAsJsonObject().get("storeName").getAsString();
        waitFor("store name on Home", () -> shows(main, store));
        assertEquals(HomeFragment.class, page(main));
        // a saved-session start logs into IM and uploads the push client id
        assertEquals(TIMManager.TIM_STATUS_LOGINED, TIMManager.getInstance().getLoginStatus());
        waitFor("client id upload", () -> backend.server().account("13800000000").has("clientId"));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Home is tab 0, Messages tab 1 (its title carries the unread count below) and Mine tab 2.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        waitFor("Mine tab", () -> page(main) == MineFragment.class);

        TIMMessage msg = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("在吗");
        msg.addElement(text);
        // A C2C text from buyer1 goes into the IM SDK, then FLAG_REFRESH_UNREAD_MSG is posted so
        // tab 1 recounts and shows 消息(1).
        TIMManager.getInstance().deliver(TIMConversationType.C2C, "buyer1", "buyer1", "买家", msg);
        EventBusUtils.post(new FlagEvent("FLAG_REFRESH_UNREAD_MSG", null));
        waitFor("unread count on the tab", () -> "消息(1)".contentEquals(tabs.getTabAt(1).getText()));
        // Marking the conversation read leaves no unread message behind in the shared TIMManager
        // instance.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "buyer1").setReadMessage(null, null);
    }

    @Test
    public void extrasFromPushLoginAndCompanyInfo() {
        login("13800000000");
        // push true with type 2 must show the news page and start NoticeActivity with the same
        // type.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push", true).putExtra("type", 2);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, push).setup();
        MainActivity main = c.get();
        assertEquals(NewsFragment.class, page(main));
        assertEquals(2, started(NoticeActivity.class).getIntExtra("type", 0));

        // A new intent with from=1 sends the pager back to Home.
        c.newIntent(new Intent(main, MainActivity.class).putExtra("from", 1));
        waitFor("Home after company info", () -> page(main) == HomeFragment.class);
        c.pause().stop().destroy();
        // remove returns non-null only after the upload has stored clientId, and removing it lets
        // the relogin launch below show whether the screen uploads again.
        waitFor("client id upload", () -> backend.server().account("13800000000").remove("clientId") != null);

        // after a fresh login the login screen has already uploaded the client id
        Intent relogin = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("TAG", "re_login");
        MainActivity again = launch(MainActivity.class, relogin);
        String store = backend.server().db.getAsJsonArray("stores").get(0).getAsJsonObject().get("storeName").getAsString();
        waitFor("store name on Home", () -> shows(again, store));
        // With TAG re_login, the main screen must not upload the client id itself.
        assertFalse(backend.server().account("13800000000").has("clientId"));
    }
}
