/*
 * Robolectric tests of changing the password as the logged-in store owner 13800000000, reached the
 * way the user does: Mine tab, edit profile, then 修改密码. One test changes it with the old password
 * and checks that a mismatched confirmation is caught on the screen while a wrong old password is
 * refused by the server. The other verifies the phone by SMS code, after which the old password
 * field is hidden and only the new one is needed. Both read the stored password back from the
 * backend account, so each assertion reflects what the server kept rather than what the screen
 * shows.
 */
package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.LoginActivity;
import com.midevan.nbgys.ui.mine.activity.ChangePasswordActivity;
import com.google.android.material.tabs.TabLayout;
import com.midevan.nbgys.common.CommonHelper;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends ShellTestBase {
    private static void type(ChangePasswordActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Mine tab → edit profile → 修改密码, as a logged-in store owner reaches it. */
    private ChangePasswordActivity open() throws Exception {
        login("13800000000");
        // Logging in directly skips the login flow, so the open-store flag it would set for an
        // account with a store is set here.
        CommonHelper.INSTANCE.setOpenStore(true); // what the login set for an account with a store
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor("Mine tab", () -> main.findViewById(R.id.btn_edit_user_info) != null && main.findViewById(R.id.btn_edit_user_info).isShown());
        click(main.findViewById(R.id.btn_edit_user_info));
        MineInfoActivity info = follow(started(MineInfoActivity.class));
        click(info.findViewById(R.id.ltrUpdatePwd));
        return follow(started(ChangePasswordActivity.class));
    }

    private String password() {
        // Reads the password the server holds for the account.
        return backend.server().account("13800000000").get("password").getAsString();
    }

    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        ChangePasswordActivity a = open();
        type(a, R.id.old_password_et, "Abc99999");
        type(a, R.id.password_et, "Newpass123");
        type(a, R.id.confirm_password_et, "Newpass124");
        // The submit button is enabled as soon as all three fields are filled, even though the
        // confirmation differs from the new password.
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());
        click(a.findViewById(R.id.btn_submit));
        // The mismatch is shown on the screen, and the stored password stays unchanged.
        assertTrue("a mismatch is marked", a.findViewById(R.id.error_tip).isShown());

        type(a, R.id.confirm_password_et, "Newpass123");
        // A second tap on the same button soon after the first is ignored, so the test waits 600
        // ms before submitting again.
        Thread.sleep(600);
        click(a.findViewById(R.id.btn_submit));
        waitFor("server refusal", () -> ShadowToast.showedToast("原密码错误"));
        // The server refused the wrong old password, so the account keeps Abc12345.
        assertEquals("Abc12345", password());

        type(a, R.id.old_password_et, "Abc12345");
        Thread.sleep(600);
        click(a.findViewById(R.id.btn_submit));
        // A successful change sends the user back to the login screen.
        started(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("设置成功"));
        assertEquals("Newpass123", password());
    }

    @Test
    public void resetPasswordBySmsCode() throws Exception {
        ChangePasswordActivity a = open();
        click(a.findViewById(R.id.btn_forget_password));
        View d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("VerifyMobileDialog")).requireView();
        click(d.findViewById(R.id.verify_code_tv));
        toast("已发送验证码");
        ((EditText) d.findViewById(R.id.verify_code_et)).setText("0000".equals(backend.lastSmsCode()) ? "1111" : "0000");
        click(d.findViewById(R.id.btn_confirm));
        toast("验证失败");
        ((EditText) d.findViewById(R.id.verify_code_et)).setText(backend.lastSmsCode());
        Thread.sleep(600);
        click(d.findViewById(R.id.btn_confirm));
        // After a correct code the old password row is hidden, so only the new password and its
        // confirmation are filled.
        waitFor("old password hidden", () -> !a.findViewById(R.id.ll_oldPwd).isShown());

        type(a, R.id.password_et, "Reset1234");
        type(a, R.id.confirm_password_et, "Reset1234");
        click(a.findViewById(R.id.btn_submit));
        started(LoginActivity.class);
        assertEquals("Reset1234", password());
    }
}
