// Shared setup of the shell, login and Home tests: the backend stand-in, a saved session, waiting for the
// main looper and the HTTP calls, and finding what the screen shows (popups lie over the decor view).
package com.midevan.nbgys.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.AppInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.nbgys.app.AnChuApp;
import com.midevan.nbgys.base.BasePhotoMVVMActivity;
import com.midevan.nbgys.common.CommonHelper;
import com.midevan.nbgys.entry.login.UserInfoBean;
import com.midevan.nbgys.tools.room.DBSettingManager;
import com.midevan.nbgys.tools.room.DBUserManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public abstract class ShellTestBase {
    @Rule public BackendRule backend = new BackendRule();

    /** The settings database outlives one test's Application: start every test after the privacy choice (SDKs up), logged out. */
    @Before
    public void resetStore() throws ReflectiveOperationException {
        DBSettingManager.INSTANCE.put("is_first", false);
        // a new process: AppInitializer keeps the components of an earlier test's Application
        java.lang.reflect.Field f = AppInitializer.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance"); // it keeps the first Application
        f.setAccessible(true);
        f.set(null, null);
        f = Class.forName("com.midevan.nbgys.tools.utils.msg.IMMsgHelperKt").getDeclaredField("imMsgObservers"); // and the main screens it observes for
        f.setAccessible(true);
        ((List<?>) f.get(null)).clear();
        f = AnChuApp.class.getDeclaredField("haveInitOtherFun");
        f.setAccessible(true);
        f.set(AnChuApp.getApp(), false);
        AnChuApp.getApp().initOtherProcessAfterAgreedPrivacy();
        DBUserManager.clear();
        CommonHelper.INSTANCE.setOpenStore(false);
        CommonHelper.INSTANCE.setCooperation(false);
    }

    /** Saves the seeded account's user as the session, as a past login would have. */
    protected UserInfoBean login(String mobile) {
        UserInfoBean user = new Gson().fromJson(backend.server().account(mobile).getAsJsonObject("user"), UserInfoBean.class);
        DBUserManager.save(user);
        return user;
    }

    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the next activity the app starts and checks it is the expected one. */
    protected static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!next[0].getComponent().getClassName().equals(type.getName())) fail("started " + next[0].getComponent().getClassName() + ", expected " + type.getName());
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static List<View> views(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (root.isShown() && p.test(root)) out.add(root);
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i), p));
        return out;
    }

    /** The shown view whose text is exactly this (the last one: popups lie on top). */
    protected static TextView text(Activity a, String text) {
        waitFor("text " + text, () -> !views(a.getWindow().getDecorView(), v -> v instanceof TextView t && text.contentEquals(t.getText())).isEmpty());
        List<View> l = views(a.getWindow().getDecorView(), v -> v instanceof TextView t && text.contentEquals(t.getText()));
        return (TextView) l.get(l.size() - 1);
    }

    protected static boolean shows(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return !views(a.getWindow().getDecorView(), v -> v instanceof TextView t && t.getText().toString().contains(text)).isEmpty();
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the photo picker hands back after the user picks (and compresses) one image. */
    protected static void pickImage(Activity a) throws Exception {
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        java.nio.file.Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        java.lang.reflect.Method open = BasePhotoMVVMActivity.class.getDeclaredMethod("openPhotoResult", List.class);
        open.setAccessible(true);
        open.invoke(a, new ArrayList<>(List.of(m)));
    }

    /** Calls the backend stand-in directly, as the app would with this token. */
    protected JsonObject call(String path, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.server().url() + path).openConnection();
            c.setRequestProperty("Authorization", token);
            return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), "UTF-8"), JsonObject.class);
        } catch (java.io.IOException e) { throw new AssertionError(e); }
    }

    /** A private field of a screen (what it holds but does not show). */
    protected static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }

    protected static void toast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }
}
