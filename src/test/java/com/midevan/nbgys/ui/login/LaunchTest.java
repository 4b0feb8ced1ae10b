/*
 * Drives the launch screen under Robolectric and checks two things: the privacy guide shown on a
 * first start, and where the splash screen sends the user based on the saved session. The guide
 * helper searches the window's decor view for a GuideDialog, so the tests can tap its yes and no
 * buttons directly. In the first test, each launch depends on the is_first flag left by the one
 * before it. In the second, each launch depends on the account that the preceding login call sets
 * up, so the steps must run in the written order.
 */
package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;

import com.midevan.nbgys.R;
import com.midevan.nbgys.entry.login.UserInfoBean;
import com.midevan.nbgys.rural.activity.RuralMainActivity;
import com.midevan.nbgys.tools.room.DBSettingManager;
import com.midevan.nbgys.tools.room.DBUserManager;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.CoModelChooseActivity;
import com.midevan.nbgys.ui.login.activity.GuideDialog;
import com.midevan.nbgys.ui.login.activity.LoginActivity;
import com.midevan.nbgys.ui.login.activity.SplashActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import android.app.Activity;
import android.view.View;
import org.junit.Test;

public class LaunchTest extends ShellTestBase {
    /**
     * Returns the first GuideDialog found anywhere under the decor view, or null when none is
     * attached; the third launch relies on that null to prove the guide is skipped.
     */
    private static View guide(Activity a) {
        java.util.List<View> l = views(a.getWindow().getDecorView(), v -> v instanceof GuideDialog);
        return l.isEmpty() ? null : l.get(0);
    }

    @Test
    public void firstLaunchAsksForPrivacyConsentOnce() {
        // Storing null for is_first puts the splash back into first-launch state before it starts.
        DBSettingManager.INSTANCE.put("is_first", null);
        SplashActivity splash = launch(SplashActivity.class);
        click(guide(splash).findViewById(R.id.txtNo));
        assertTrue("declining closes the app", splash.isFinishing());
        // Declining leaves is_first reading true (true is also the default), so the next launch
        // shows the guide again.
        assertTrue(DBSettingManager.INSTANCE.getBoolean("is_first", true));

        splash = launch(SplashActivity.class);
        click(guide(splash).findViewById(R.id.txtYes));
        // Accepting stores false, which is what lets the third launch skip the guide.
        assertFalse(DBSettingManager.INSTANCE.getBoolean("is_first", true));
        started(LoginActivity.class);

        splash = launch(SplashActivity.class);
        assertNull("the next launch skips the guide", guide(splash));
        started(LoginActivity.class);
    }

    @Test
    public void launchRoutesBySavedSession() {
        // With no login yet, the splash goes to the login screen.
        launch(SplashActivity.class);
        started(LoginActivity.class);

        login("13800000000");
        launch(SplashActivity.class);
        started(MainActivity.class);

        // Account 13800000001 routes to CoModelChooseActivity while 13800000000 goes to
        // MainActivity, so routing depends on the account's data and not only on being logged in.
        login("13800000001");
        launch(SplashActivity.class);
        started(CoModelChooseActivity.class);

        // Only after app type 1 is set and the user is saved again does the splash route to the
        // rural home.
        UserInfoBean rural = login("13800000001");
        rural.setAppType(1);
        DBUserManager.save(rural);
        launch(SplashActivity.class);
        started(RuralMainActivity.class);
    }
}
