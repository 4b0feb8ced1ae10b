// Starts the program: the backend stand-in (stub.backend.BackendServer), then the app under Robolectric from its
// launcher activity (SplashActivity). Follows the screens it opens and prints each one: the activity, its visible
// fragments and popups, and the texts it shows. On the privacy guide it taps 同意, as a first-time user does.
package com.midevan.nbgys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.login.activity.GuideDialog;
import com.midevan.nbgys.ui.login.activity.SplashActivity;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        BackendServer server = BackendServer.start(0, Paths.get(System.getProperty("stub.data", "stubs/data/seed.json")));
        System.setProperty("nbgys.api.url", server.url());
        System.out.println("backend stand-in: " + server.url());
        Result r = JUnitCore.runClasses(AppStart.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // At most 10 screens are followed, so a chain of screens that keeps starting others still
        // ends. The loop stops early when a screen starts nothing.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screens = 0; screens < 10; screens++) {
            settle();
            print(current);
            // Only shown views are searched, so a dismissed guide is not tapped again.
            List<View> guide = ShellTestBase.views(current.getWindow().getDecorView(), v -> v instanceof GuideDialog);
            if (!guide.isEmpty()) {
                System.out.println("-> 同意");
                guide.get(0).findViewById(R.id.txtYes).performClick();
                settle();
            }
            // Each call removes one intent from the queue, so when a screen starts two activities,
            // the second is followed on the next pass.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            // The intent is passed on so the new screen sees the extras it was started with.
            // asSubclass throws if the named class is not an Activity.
            current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /** Lets the main looper and the HTTP calls run for a while. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 25 ms is about one second of wall time. idle runs what the main looper has
        // queued, and the sleep lets other threads finish and post results for the next round.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void print(Activity a) {
        // A LinkedHashSet keeps the order found and drops repeats, such as two popups of one
        // class.
        Set<String> parts = new LinkedHashSet<>();
        if (a instanceof FragmentActivity f) for (Fragment x : f.getSupportFragmentManager().getFragments()) visible(x, parts);
        ShellTestBase.views(a.getWindow().getDecorView(), v -> v instanceof BasePopupView).forEach(v -> parts.add("popup " + v.getClass().getSimpleName()));
        System.out.println("\n== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finishing)" : "") + (parts.isEmpty() ? "" : " " + parts));
        for (View v : ShellTestBase.views(a.getWindow().getDecorView(), v -> v instanceof TextView)) {
            TextView t = (TextView) v;
            // An empty EditText prints its hint instead, so input fields still show what they ask
            // for.
            CharSequence s = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (s != null && s.toString().trim().length() > 0) System.out.println("  " + s.toString().replace('\n', ' '));
        }
    }

    /**
     * A fragment that is not visible is skipped along with all its child fragments.
     */
    private static void visible(Fragment f, Set<String> out) {
        if (!f.isVisible()) return;
        out.add("fragment " + f.getClass().getSimpleName());
        for (Fragment c : f.getChildFragmentManager().getFragments()) visible(c, out);
    }
}
