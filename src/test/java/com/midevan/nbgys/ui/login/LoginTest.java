/*
 * Exercises the login screen end to end against the test backend: SMS-code login with the slide
 * puzzle, password login, a rural account through both ways, and the links to settlement and the
 * agreements. typeSmsCode and passwordPage are the shared paths the tests build on. Asking for a
 * code without the agreement ticked only shows a toast, so every path ticks img_check first. Each
 * successful login is checked by the activity started next and by the mobile saved in
 * DBUserManager.
 */
package com.midevan.nbgys.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.rural.activity.RuralMainActivity;
import com.midevan.nbgys.tools.room.DBUserManager;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.LoginActivity;
import com.midevan.nbgys.ui.main.activity.MainActivity;
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity;
import com.midevan.sms_verification.sms.widget.DragImageView;
import java.lang.reflect.Field;
import org.junit.Test;

public class LoginTest extends ShellTestBase {
    /**
     * Reads a private Bitmap field of DragImageView by reflection; the name must match the
     * declared field exactly, or getDeclaredField throws NoSuchFieldException.
     */
    private static Bitmap bitmap(DragImageView v, String field) throws Exception {
        Field f = DragImageView.class.getDeclaredField(field);
        f.setAccessible(true);
        return (Bitmap) f.get(v);
    }

    @Test
    public void loginWithSmsCode() throws Exception {
        LoginActivity a = launch(LoginActivity.class);
        EditText phone = a.findViewById(R.id.et_phone);
        assertFalse("an empty number cannot ask for a code", a.findViewById(R.id.tv_getCode).isEnabled());
        phone.setText("13800000000");
        click(a.findViewById(R.id.tv_getCode));
        // Without the agreement ticked, the tap only shows this toast, so the tick on the next
        // line has to come before typeSmsCode.
        toast("请先阅读并同意协议");
        click(a.findViewById(R.id.img_check));
        typeSmsCode(a);
        Intent main = started(MainActivity.class);
        // The TAG extra re_login marks a fresh login; MainActivityTest launches with the same
        // extra to check that the main screen then skips its own client id upload.
        assertEquals("re_login", main.getStringExtra("TAG"));
        assertEquals("13800000000", DBUserManager.getUserInfo().getUserMobile());
        // The client id upload can finish after MainActivity has started, so it is polled with
        // waitFor instead of being asserted at once.
        waitFor("client id upload", () -> backend.server().account("13800000000").has("clientId"));
    }

    /** 获取验证码, the slide puzzle (the piece dragged to where the stand-in cut it out), then the code that was sent. */
    private void typeSmsCode(LoginActivity a) throws Exception {
        click(a.findViewById(R.id.tv_getCode));
        DragImageView drag = a.getWindow().getDecorView().findViewById(R.id.dragView);
        // The seek bar is the drag view's second child; the test waits until the view is shown and
        // that bar is enabled before dragging.
        waitFor("puzzle", () -> drag.isShown() && ((SeekBar) drag.getChildAt(1)).isEnabled());
        SeekBar bar = (SeekBar) drag.getChildAt(1);
        // free is how far the piece can travel in pixels, and the next line scales the backend's
        // puzzle X onto progress 0 to 1000 over that distance: with a 600 px image, a 100 px piece
        // and X 120, progress is round(120 * 1000 / 500) = 240.
        int free = bitmap(drag, "image").getWidth() - bitmap(drag, "piece").getWidth();
        bar.setProgress(Math.round(backend.server().lastPuzzleX() * 1000f / free));
        // setProgress never calls onStopTrackingTouch, which Android only fires when a touch ends,
        // so the listener is called directly to submit the drop.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        toast("已发送验证码");

        // The code field appears on a separate page, so the test waits for verify_code_et. Typing
        // the backend's last SMS code is all it does, since no button is clicked before the tests
        // check the started screen.
        waitFor("code page", () -> a.findViewById(R.id.verify_code_et) != null);
        ((EditText) a.findViewById(R.id.verify_code_et)).setText(backend.lastSmsCode());
    }

    /** The login screen, agreed, on its password page with the number typed. */
    private static LoginActivity passwordPage(String mobile) {
        LoginActivity a = launch(LoginActivity.class);
        click(a.findViewById(R.id.img_check));
        // btn_login_way switches the screen from the code page to the password page.
        click(a.findViewById(R.id.btn_login_way));
        waitFor("password page", () -> a.findViewById(R.id.et_password) != null);
        ((EditText) a.findViewById(R.id.et_phone)).setText(mobile);
        return a;
    }

    @Test
    public void loginWithPassword() throws Exception {
        LoginActivity a = passwordPage("13800000000");
        EditText password = a.findViewById(R.id.et_password);
        password.setText("Abc00000");
        click(a.findViewById(R.id.btn_login));
        toast("密码错误");
        // A wrong password must leave no session saved locally.
        assertFalse(DBUserManager.isLogin());

        password.setText("Abc12345");
        Thread.sleep(600);
        click(a.findViewById(R.id.btn_login));
        started(MainActivity.class);
        assertEquals("13800000000", DBUserManager.getUserInfo().getUserMobile());
    }

    /** An account of the rural app type logs in through the rural login, by SMS code and by password, and gets the rural home. */
    @Test
    public void ruralAccountReachesRuralHome() throws Exception {
        LoginActivity a = launch(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        click(a.findViewById(R.id.img_check));
        typeSmsCode(a);
        started(RuralMainActivity.class);
        assertEquals(1, DBUserManager.getUserInfo().getAppType());
        waitFor("client id upload", () -> backend.server().account("13800000002").has("clientId")); // nothing left in flight

        // Clearing the saved user makes the second half start logged out before the same account
        // tries the password way.
        DBUserManager.clear();
        Thread.sleep(600);
        // Both login ways must route the rural account to RuralMainActivity.
        LoginActivity b = passwordPage("13800000002");
        ((EditText) b.findViewById(R.id.et_password)).setText("Abc12345");
        click(b.findViewById(R.id.btn_login));
        started(RuralMainActivity.class);
        assertEquals("13800000002", DBUserManager.getUserInfo().getUserMobile());
    }

    @Test
    public void settlementAndAgreementsOpenFromLoginPage() {
        LoginActivity a = launch(LoginActivity.class);
        // The settlement entry becomes visible later than the screen itself, so it is polled
        // before the click.
        waitFor("settlement entry", () -> a.findViewById(R.id.btn_open_store).isShown());
        click(a.findViewById(R.id.btn_open_store));
        // The expected URL is the nbgys.api.url system property followed by merchantSettlement,
        // read from the same property the screen is checked against.
        assertEquals(System.getProperty("nbgys.api.url") + "merchantSettlement", started(AnChuWebViewActivity.class).getStringExtra("url"));

        TextView protocol = a.findViewById(R.id.tv_protocol);
        // The agreement links are ClickableSpans in tv_protocol's text; the asserted paths show
        // span 0 is the service agreement and span 1 the privacy policy.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        links[0].onClick(protocol);
        assertEquals("/business/serviceAgreement", started(AnChuWebViewActivity.class).getStringExtra("path"));
        links[1].onClick(protocol);
        assertEquals("/business/privacyPolicy", started(AnChuWebViewActivity.class).getStringExtra("path"));
    }
}
