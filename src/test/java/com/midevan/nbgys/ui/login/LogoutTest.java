/*
 * Checks logout from the Mine tab on both the regular and the rural home screen, using one shared
 * helper that selects the tab, confirms the dialog and verifies the outcome. Mine is tab 2 on
 * MainActivity and tab 1 on RuralMainActivity. A logout must clear the local session, finish the
 * home screen and start the login screen. In the regular case, the server must also reject the old
 * token afterward.
 */
package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;

import android.app.Activity;
import com.midevan.nbgys.R;
import com.midevan.nbgys.entry.login.UserInfoBean;
import com.midevan.nbgys.rural.activity.RuralMainActivity;
import com.midevan.nbgys.tools.room.DBUserManager;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.LoginActivity;
import com.midevan.nbgys.ui.login.activity.SplashActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;

public class LogoutTest extends ShellTestBase {
    private void logoutFromMine(Activity main, int mineTab) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(mineTab).select();
        // The Mine page loads after selection, so btnLogout is awaited until it both exists and is
        // shown.
        waitFor("Mine tab", () -> main.findViewById(R.id.btnLogout) != null && main.findViewById(R.id.btnLogout).isShown());
        click(main.findViewById(R.id.btnLogout));
        // The logout happens only after 确定 in the confirmation dialog.
        click(text(main, "确定"));
        started(LoginActivity.class);
        assertFalse(DBUserManager.isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutFromMineTabEndsTheSession() {
        String token = login("13800000000").getToken();
        logoutFromMine(launch(MainActivity.class), 2);
        assertEquals("the server forgot the session", 703, call("app-supplier/mine/getInfo", token).get("code").getAsInt());
    }

    @Test
    public void ruralLogout() throws Exception {
        UserInfoBean user = login("13800000000");
        // App type 1 saved on the user makes the splash route to RuralMainActivity, as in
        // LaunchTest.
        user.setAppType(1);
        DBUserManager.save(user);
        launch(SplashActivity.class);
        // follow yields the running activity for the started intent, which the helper then drives
        // through tab 1.
        logoutFromMine(follow(started(RuralMainActivity.class)), 1);
    }
}
