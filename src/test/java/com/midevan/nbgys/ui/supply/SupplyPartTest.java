// Shared setup of the freight, supply, wholesale and farmer-post tests: logged in as the seeded store owner.
package com.midevan.nbgys.ui.supply;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midevan.nbgys.tools.utils.ext.ViewExtKt;
import com.midevan.nbgys.ui.ShellTestBase;
import org.junit.Before;
import org.robolectric.annotation.Config;
import stub.backend.BackendServer;

/** A tall screen, so whole lists of the flat generated rows are laid out. */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class SupplyPartTest extends ShellTestBase {
    @Before
    public void owner() {
        login("13800000000");
    }

    /** The stored record of a collection whose key equals id, or null. */
    protected JsonObject rec(String col, String key, String id) {
        synchronized (backend.server()) {
            for (JsonElement e : backend.server().col(col)) if (id.equals(BackendServer.str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Clicks as a user does, a while after any earlier click (the app drops repeats within 500 ms). */
    protected static void press(View v) {
        ViewExtKt.setLastClickTime(0L);
        ViewExtKt.setAdapterLastClickTime(0L);
        ViewExtKt.setAdapterChildViewLastClickTime(0L);
        click(v);
    }

    protected static void tap(Activity a, String text) {
        press(text(a, text));
    }

    /** The view with this id in the list row (or popup) that holds the given view. */
    protected static View near(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The list row (RecyclerView item) that holds the view. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A view with this id anywhere on screen, popups included (the last one: popups lie on top). */
    protected static View shown(Activity a, int id) {
        java.util.List<View> l = views(a.getWindow().getDecorView(), v -> v.getId() == id);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static View view(Activity a, int id) {
        return a.findViewById(id);
    }
}
