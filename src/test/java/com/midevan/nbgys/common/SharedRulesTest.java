// The shared layer's rules where jobs rest on them: paging, empty and error status of LoadDataListView with the dates and
// prices its rows format; permission grant/deny through PermissionRequestFragment; uploads by FileUploadViewModel.
package com.midevan.nbgys.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lishang.library.statuslayout.StatusLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.ShellTestBase;
import com.midevan.nbgys.ui.account.activity.WithdrawalRecordActivity;
import com.midevan.nbgys.ui.login.activity.LoginActivity;
import com.midevan.nbgys.ui.mine.activity.SendEvaluationReplayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SharedRulesTest extends ShellTestBase {

    /**
     * Lays the list out off screen, 1080 wide and at most 20000 tall, so the row at pos gets a
     * view holder. It then joins the texts of the row's shown TextViews with '|', such as a date
     * and an amount. If the row is still not laid out, the holder is null and this throws.
     */
    private static String rowText(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        StringBuilder b = new StringBuilder();
        views(rv.findViewHolderForAdapterPosition(pos).itemView, v -> v instanceof android.widget.TextView).forEach(v -> b.append(((android.widget.TextView) v).getText()).append('|'));
        return b.toString();
    }

    /**
     * Counts the adapter's data, not the rows laid out, so it reads the whole loaded list.
     */
    private static int rows(RecyclerView rv) { return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size(); }

    @Test
    public void withdrawalRecordsPageFormatAndShowEmptyAndErrorStatus() {
        String token = login("13800000000").getToken();
        JsonArray w = backend.server().col("withdrawals");
        JsonObject first = w.get(0).getAsJsonObject();
        // The first seeded record gets a fixed time and an amount with three decimals. The loop
        // adds 24 copies with ids w2 to w25, each worth its number except the last, which is worth
        // 0.5.
        first.addProperty("createTime", new GregorianCalendar(2024, Calendar.MARCH, 5, 9, 7, 3).getTimeInMillis());
        first.addProperty("withdrawAmount", 1234.567);
        for (int i = 2; i <= 25; i++) {
            JsonObject o = first.deepCopy();
            o.addProperty("id", "w" + i);
            o.addProperty("withdrawAmount", i == 25 ? 0.5 : i);
            w.add(o);
        }
        WithdrawalRecordActivity a = launch(WithdrawalRecordActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        StatusLayout status = a.findViewById(R.id.statusLayout);
        // The first load holds 20 rows, one full page.
        waitFor("page 1", () -> rows(rv) == 20 && refresh.getState() == RefreshState.None);
        String row = rowText(rv, 0);
        // 5 March 2024 at 09:07:03 prints zero-padded, and 1234.567 shows as +¥1234.56: two
        // decimals, with the third dropped rather than rounded up.
        assertTrue(row, row.contains("2024-03-05 09:07:03") && row.contains("+¥1234.56"));

        assertTrue("a full page leaves more to load", refresh.autoLoadMore());
        waitFor("page 2 appended", () -> rows(rv) == 25 && refresh.getState() == RefreshState.None);
        // Row 19 is the copy with id w20, worth 20. Row 24 is w25, worth 0.5, shown with two
        // decimals.
        assertTrue(rowText(rv, 19).contains("+¥20.00"));
        assertTrue(rowText(rv, 24).contains("+¥0.50"));
        // The second page brought 5 rows, fewer than 20, so no further load starts.
        assertFalse("a short page ends the list", refresh.autoLoadMore());

        while (w.size() > 0) w.remove(0);
        assertTrue(refresh.autoRefresh());
        // With the collection emptied, a refresh returns no rows and the status layout shows its
        // empty state.
        waitFor("empty status", () -> rows(rv) == 0 && status.isShowing(StatusLayout.Status.EMPTY));

        // Logging out on the server leaves the app's saved token stale. The next refresh fails,
        // shows the error status, toasts the expired-login message and opens LoginActivity.
        call("SupplierLogin/logout", token); // the session ends on the server
        // autoRefresh is asserted true below, so the layout must first be back at rest.
        waitFor("idle", () -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        waitFor("error status", () -> status.isShowing(StatusLayout.Status.ERROR));
        toast("登录已失效，请重新登录");
        started(LoginActivity.class);
    }

    /** A picked photo: a small file with bytes of its own. */
    private static LocalMedia photo(String name, byte tag) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The tag byte makes each file's bytes differ, so an upload can be matched to its photo
        // byte for byte.
        Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', tag, tag, 7});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/png");
        return m;
    }

    /** Taps the add tile and the album choice; answers the system's permission request as the user does. */
    private static void chooseAlbum(SendEvaluationReplayActivity a, int answer) throws InterruptedException {
        Thread.sleep(510); // clickNoRepeat drops a second tap within 500 ms
        click(a.findViewById(R.id.sourceIv));
        click(text(a, "手机相册"));
        // The permission request arrives as an activity started for a result. Its intent must name
        // storage and then camera, in that order, and a toast must say what they are for.
        waitFor("permission request", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), Arrays.asList(asked));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("用于选则图片上传作为评论信息等场景"));
        // Granting in the shadow application first makes later permission checks pass, not only
        // this one result. Every entry of the returned results then equals answer.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] grants = new int[asked.length];
        Arrays.fill(grants, answer);
        shadowOf(a).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants));
    }

    /** The next screen the app opened, past the system's permission requests. */
    private static Intent album() {
        // Idles first so that starts queued by the clicks are made. Intents without a component,
        // such as the permission requests, are skipped, and null means no named screen was
        // started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) if (i.getComponent() != null) return i;
        return null;
    }

    @Test
    public void replyPhotosNeedPermissionsAndUploadTheirBytesInOrder() throws Exception {
        login("13800000000");
        // the picker's double-tap guard: a static time, while the clock restarts with each test
        java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // -1 000 000 ms lies far before any tap, so the first tap is never taken for a repeat.
        f.setLong(null, -1_000_000L);
        SendEvaluationReplayActivity a = launch(SendEvaluationReplayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendEvaluationReplayActivity.class).putExtra("id", "cm3"));
        chooseAlbum(a, PackageManager.PERMISSION_DENIED);
        // A denial leaves only the permission request queued, so album() finds no named screen.
        assertNull("denied: the album does not open", album());
        chooseAlbum(a, PackageManager.PERMISSION_GRANTED);
        waitFor("the album", () -> album() != null);
        LocalMedia one = photo("r1.png", (byte) 1), two = photo("r2.png", (byte) 2);
        // Hands both photos to the picker's result listener in pick order, as the album would
        // after a choice.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(one, two)));
        RecyclerView grid = a.findViewById(R.id.image_rv);
        waitFor("two photos shown", () -> rows(grid) == 2);

        ((EditText) a.findViewById(R.id.content_et)).setText("已补发，见图");
        click(a.getTitleBar().getRightView());
        // A one-element array lets the lambda keep the matching comment entry.
        JsonObject[] c = new JsonObject[1];
        // Waits until the stored comments hold entry cm3 with replyImage, which shows that the
        // reply reached the server.
        waitFor("reply stored", () -> {
            for (JsonElement o : backend.server().col("comments"))
                for (JsonElement e : o.getAsJsonObject().getAsJsonArray("orderGoodsCommentList"))
                    if ("cm3".equals(e.getAsJsonObject().get("id").getAsString()) && e.getAsJsonObject().has("replyImage")) c[0] = e.getAsJsonObject();
            return c[0] != null;
        });
        String[] urls = c[0].get("replyImage").getAsString().split(",");
        assertEquals(2, urls.length);
        for (int i = 0; i < 2; i++) {
            assertTrue(urls[i], urls[i].startsWith(backend.server().url()) && urls[i].endsWith(".png"));
            try (var in = new URL(urls[i]).openStream()) {
                assertArrayEquals(Files.readAllBytes(new File((i == 0 ? one : two).getRealPath()).toPath()), in.readAllBytes());
            }
        }
        assertEquals("已补发，见图", c[0].get("reply").getAsString());
    }
}
