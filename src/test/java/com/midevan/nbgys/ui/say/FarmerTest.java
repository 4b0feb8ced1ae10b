/*
 * Exercises the farmer-say feature: the farmer centre's list of own posts, the post editor with
 * its media picker and its tag, goods and topic choosers, the video-cover crop and preview
 * screens, post details, comments, likes, sharing and deleting. It extends SupplyPartTest and
 * builds on its launch, follow, started, press, text, waitFor, toast and rec helpers and on its
 * backend. Screens that return a result are chained by hand: the test takes the intent that was
 * started, drives that screen, and hands its result code and intent back to the opener with
 * receiveResult. Picked media are real files written to the cache directory.
 */
package com.midevan.nbgys.ui.say;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.mine.activity.MineInfoActivity;
import com.midevan.nbgys.ui.say.activity.FarmerCenterActivity;
import com.midevan.nbgys.ui.say.activity.FarmerSayDetailActivity;
import com.midevan.nbgys.ui.say.activity.FarmerSayEditActivity;
import com.midevan.nbgys.ui.say.activity.FarmerSayVideoDetailActivity;
import com.midevan.nbgys.ui.say.activity.VideoPreViewActivity;
import com.midevan.nbgys.ui.supply.SupplyPartTest;
import com.midevan.nbgys.widget.ACPictureSelector;
import com.midevan.nbgys.widget.VideoPictureCopActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FarmerTest extends SupplyPartTest {
    /** A picked media file (a real image file for photos). */
    private static ArrayList<LocalMedia> media(String name, String mime, int w, int h) throws Exception {
        // A second call with the same name overwrites the file. PNG bytes are written even for a
        // video mime type, so only the declared mime type marks a file as video.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Path and real path name the same file; the video test later finds the real path again in
        // the preview intent.
        m.setRealPath(f.getPath());
        m.setMimeType(mime);
        // The declared size can differ from one media item to the next: 500 by 300 makes a wide
        // photo, 720 by 1280 an upright clip.
        m.setWidth(w);
        m.setHeight(h);
        ArrayList<LocalMedia> l = new ArrayList<>();
        l.add(m);
        return l;
    }

    /** The editor as the farmer centre opens it after the picker returns (result 2212) with the media. */
    private static FarmerSayEditActivity editor(ArrayList<LocalMedia> picked) {
        // Skips the farmer centre and the picker by launching the editor directly with the "data"
        // extra that the centre passes on.
        return launch(FarmerSayEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), FarmerSayEditActivity.class).putParcelableArrayListExtra("data", picked));
    }

    /** Opens the editor's chooser sheet (a dialog fragment), ticks the row showing this text and confirms. */
    private static void choose(FarmerSayEditActivity e, int opener, String tag, String item) {
        // confirmTv is the button that confirms the ticks.
        choose(e, opener, tag, item, R.id.confirmTv);
    }

    /** The same, closing the sheet with this button. */
    private static void choose(FarmerSayEditActivity e, int opener, String tag, String item, int button) {
        press(view(e, opener));
        // A one-element array lets the lambda hand the found view out, since a Java lambda can
        // only capture effectively final locals.
        View[] hit = new View[1];
        waitFor(item, () -> { androidx.fragment.app.Fragment f = e.getSupportFragmentManager().findFragmentByTag(tag);
            // Polls until the sheet's fragment is added and has a view holding a TextView whose
            // text equals item; the assignment inside the condition keeps that view for the tap
            // below.
            return f != null && f.getView() != null && (hit[0] = views(f.getView(), v -> v instanceof TextView t && item.contentEquals(t.getText())).stream().findFirst().orElse(null)) != null; });
        press(row(hit[0]));
        // The button is looked up inside the sheet's own view; passing closeIv closes the sheet
        // instead of confirming.
        press(((androidx.fragment.app.DialogFragment) e.getSupportFragmentManager().findFragmentByTag(tag)).requireView().findViewById(button));
    }

    /** Home tool 9 opens the farmer centre; tapping a post opens its detail screen. */
    private <T extends Activity> T detail(Class<T> type, String title) throws Exception {
        FarmerCenterActivity a = launch(FarmerCenterActivity.class);
        press(row(text(a, title)));
        // follow(started(type)) builds the detail screen, of the requested class, that the tap on
        // the post started.
        return follow(started(type));
    }

    /** The post 今年的苹果熟了, once its detail has loaded, with its comments popup open on the post's 2 comments. */
    private FarmerSayDetailActivity comments() throws Exception {
        FarmerSayDetailActivity d = detail(FarmerSayDetailActivity.class, "今年的苹果熟了");
        // The post's text has to be shown before the bottom bar is tapped, so that the popup opens
        // on a loaded post.
        text(d, "果园直发，欢迎品尝");
        press(view(d, R.id.bottom_root));
        text(d, "2条评论");
        return d;
    }

    @Test
    public void browsesOwnPosts() {
        FarmerCenterActivity a = launch(FarmerCenterActivity.class);
        text(a, "今年的苹果熟了");
        text(a, "稻田收割现场");
        // The profile name arrives apart from the post list, so it is polled.
        waitFor("profile", () -> "张店长".contentEquals(((TextView) view(a, R.id.tv_user_name)).getText()));
    }

    @Test
    public void publishesPhotoPostWithTag() throws Exception {
        FarmerCenterActivity a = launch(FarmerCenterActivity.class);
        text(a, "今年的苹果熟了");
        press(view(a, R.id.btn_create));
        // btn_create opens the picker; its result is supplied below instead of being picked on
        // screen.
        Intent pick = started(ACPictureSelector.class);
        // The centre hands the picked list on to the editor when the result code is
        // ACPictureSelector.REQUEST.
        shadowOf(a).receiveResult(pick, ACPictureSelector.REQUEST, new Intent().putParcelableArrayListExtra("data", media("p.png", "image/png", 300, 300)));
        Intent editing = started(FarmerSayEditActivity.class);
        FarmerSayEditActivity e = follow(editing);
        // Publishing stays disabled until a title has been typed.
        assertFalse("no title yet", view(e, R.id.btn_commit).isEnabled());
        type(e, R.id.et_title, "今日上新");
        type(e, R.id.et_content, "新鲜采摘");
        // The tag chooser lists only the tags that have loaded, so they are awaited before it is
        // opened.
        waitFor("tags loaded", () -> ((androidx.recyclerview.widget.RecyclerView) view(e, R.id.rv_tag)).getAdapter().getItemCount() > 0); // the chooser lists what is loaded
        press(view(e, R.id.layout_label));
        assertFalse("only post tags (scene 10, type 4) are offered", shows(e, "直播好物") || shows(e, "好评晒单"));
        tap(e, "水果");
        choose(e, R.id.layout_goods, "ChooseGoodsFragmentDialog", "红富士苹果 5斤装");
        text(e, "已关联1个商品");
        choose(e, R.id.layout_topic, "ChooseTopicFragmentDialog", "#果园日记");
        press(shown(e, R.id.btn_commit));
        press(view(e, R.id.btn_commit));
        toast("发布成功");
        // rec reads the stored post by its title from the stub.
        JsonObject p = rec("posts", "title", "今日上新");
        // The uploaded image keeps the .png extension of the picked file.
        assertTrue(p.get("imageUrls").getAsString().endsWith(".png"));
        assertEquals("水果", p.getAsJsonArray("tradeTagDtoList").get(0).getAsJsonObject().get("tagName").getAsString());
        assertEquals("g1", p.getAsJsonArray("tradeGoodsDtoList").get(0).getAsJsonObject().get("id").getAsString());
        // tp2 is the topic ticked in the chooser as #果园日记.
        assertEquals("tp2", p.getAsJsonArray("tradeTopicDtoList").get(0).getAsJsonObject().get("topicId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        // Handing RESULT_OK back to the centre makes it show the new post.
        shadowOf(a).receiveResult(editing, Activity.RESULT_OK, null);
        text(a, "今日上新");
    }

    @Test
    public void closedTopicChooserKeepsTopics() throws Exception {
        FarmerSayEditActivity e = editor(media("p.png", "image/png", 300, 300));
        type(e, R.id.et_title, "今日上新");
        // #丰收季 is tapped on the editor itself, outside the topic sheet.
        tap(e, "#丰收季");
        // Closing with closeIv drops the #果园日记 tick, so only the topic tapped earlier is kept.
        choose(e, R.id.layout_topic, "ChooseTopicFragmentDialog", "#果园日记", R.id.closeIv);
        press(view(e, R.id.btn_commit));
        toast("发布成功");
        com.google.gson.JsonArray topics = rec("posts", "title", "今日上新").getAsJsonArray("tradeTopicDtoList");
        // A single topic is stored, tp1.
        assertEquals(1, topics.size());
        assertEquals("tp1", topics.get(0).getAsJsonObject().get("topicId").getAsString());
    }

    @Test
    public void postInputIsChecked() throws Exception {
        // A wide 500 by 300 photo is used, so publishing later asks for a cropped cover.
        FarmerSayEditActivity e = editor(media("wide.png", "image/png", 500, 300));
        type(e, R.id.et_title, "标题");
        for (String t : new String[]{"#丰收季", "#果园日记", "#农家美食"}) tap(e, t);
        tap(e, "#乡村风景");
        // Three topics are allowed; the fourth tap is refused with a toast.
        toast("最多可添加3个话题");
        // 1001 characters is over the content limit.
        type(e, R.id.et_content, "长".repeat(1001));
        press(view(e, R.id.btn_commit));
        toast("说说内容超过最大限制");
        type(e, R.id.et_content, "内容");
        press(view(e, R.id.btn_commit));
        // With valid text, the wide photo alone still blocks publishing until its cover is
        // cropped.
        toast("请先裁剪封面");
    }

    /** Follows the video-cover crop screen the app opened: it shows its words, crops and hands the cover back. */
    private static String cropCover(Activity from) throws Exception {
        // Picks up the crop intent that the tap in the caller started.
        Intent cropping = started(VideoPictureCopActivity.class);
        VideoPictureCopActivity c = follow(cropping);
        text(c, "裁剪");
        text(c, "封面不合适？试试从相册选一张");
        press(view(c, R.id.tv_confirm));
        // The crop screen finishes itself once confirmed, so that is awaited before its result is
        // read.
        waitFor("cropped", c::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // The result is handed back to the opener, since nothing else delivers it.
        shadowOf(from).receiveResult(cropping, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        // The cropped file's path is read from the output Uri extra under uCrop's key.
        return ((android.net.Uri) shadowOf(c).getResultIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath();
    }

    @Test
    public void previewsVideoAndRemovesIt() throws Exception {
        // The PNG bytes are named clip.mp4 and declared video/mp4, so the editor treats them as an
        // upright video.
        ArrayList<LocalMedia> video = media("clip.mp4", "video/mp4", 720, 1280);
        // the clip's first frame, as the retriever gives it for frameAtTime
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.get(0).getRealPath(), 1, Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        FarmerSayEditActivity e = editor(video);
        type(e, R.id.et_title, "视频");
        // Picking a video shows the video block in the editor.
        assertEquals(View.VISIBLE, view(e, R.id.layout_video).getVisibility());
        // the first frame is cropped to a 3:4 cover for an upright clip
        press(view(e, R.id.iv_video_add_cover));
        Bitmap first = android.graphics.BitmapFactory.decodeFile(cropCover(e));
        // The cover must be 3:4 within a tolerance of 8; for example a width of 720 needs a height
        // of 960, since 720 × 4 = 960 × 3.
        assertEquals(first.getWidth() * 4, first.getHeight() * 3, 8);
        // Once a cover is set, its add button is hidden.
        assertEquals("cover set", View.GONE, view(e, R.id.iv_video_add_cover).getVisibility());
        press(view(e, R.id.iv_video));
        Intent preview = started(VideoPreViewActivity.class);
        // The preview is opened on the clip's real path.
        assertEquals(video.get(0).getRealPath(), preview.getStringExtra("videoPath"));
        VideoPreViewActivity p = follow(preview);
        press(view(p, R.id.btn_edit_cover));
        String cover = cropCover(p);
        // After the cover is recropped the preview finishes, and its result carries the new cover
        // back to the editor.
        assertTrue(p.isFinishing());
        shadowOf(e).receiveResult(preview, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        press(view(e, R.id.iv_video));
        preview = started(VideoPreViewActivity.class);
        // Reopening the preview passes the new cover path, which shows that the editor kept it.
        assertEquals(cover, preview.getStringExtra("coverPath"));
        p = follow(preview);
        // Deleting in the preview returns a result that removes the video from the editor.
        press(view(p, R.id.btn_delete));
        assertTrue(p.isFinishing());
        shadowOf(e).receiveResult(preview, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertEquals(View.GONE, view(e, R.id.layout_video).getVisibility());
        // With the video gone and no other media, publishing is disabled again.
        assertFalse("nothing left to publish", view(e, R.id.btn_commit).isEnabled());
    }

    @Test
    public void showsPostDetails() throws Exception {
        FarmerSayDetailActivity d = detail(FarmerSayDetailActivity.class, "今年的苹果熟了");
        // The centre opens the detail with the post's talkId extra, t1.
        assertEquals("t1", d.getIntent().getStringExtra("talkId"));
        text(d, "果园直发，欢迎品尝");
        // The detail shows the city and district joined by 丨; the video detail below shows the
        // city alone.
        text(d, "杭州市丨西湖区");
        FarmerSayVideoDetailActivity v = detail(FarmerSayVideoDetailActivity.class, "稻田收割现场");
        text(v, "杭州市");
        text(v, "张店长");
    }

    @Test
    public void commentOnRemovedPostFails() throws Exception {
        FarmerSayDetailActivity d = comments();
        // The post is deleted on the stub, under its lock, while its comments are open, so the
        // next comment fails.
        synchronized (backend.server()) { backend.server().delete("posts", "talkId", "t1"); }
        press(shown(d, R.id.tv_input));
        ((TextView) shown(d, R.id.tv_input)).setText("想买两箱");
        press(shown(d, R.id.tv_send));
        toast("记录不存在: t1");
        // The failed comment leaves the count at 2.
        text(d, "2条评论");
    }

    @Test
    public void deletesOwnPost() throws Exception {
        FarmerCenterActivity a = launch(FarmerCenterActivity.class);
        press(row(text(a, "稻田收割现场")));
        Intent opened = started(FarmerSayVideoDetailActivity.class);
        FarmerSayVideoDetailActivity v = follow(opened);
        text(v, "杭州市");
        press(view(v, R.id.btn_delete));
        // Deleting asks for confirmation in a dialog first.
        text(v, "确定删除该作品?");
        tap(v, "确定");
        toast("已删除");
        // rec returns null once the post is gone from the stub.
        assertNull(rec("posts", "talkId", "t2"));
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        // The RESULT_OK that the detail set is handed back so the centre drops the post from its
        // list.
        shadowOf(a).receiveResult(opened, Activity.RESULT_OK, null);
        assertFalse(shows(a, "稻田收割现场"));
    }

    @Test
    public void sharesPost() throws Exception {
        FarmerSayDetailActivity d = detail(FarmerSayDetailActivity.class, "今年的苹果熟了");
        text(d, "果园直发，欢迎品尝");
        press(view(d, R.id.iv_share));
        // Sharing opens a dialog fragment tagged ShareFragmentDialog.
        waitFor("share sheet", () -> d.getSupportFragmentManager().findFragmentByTag("ShareFragmentDialog") != null);
    }

    @Test
    public void opensStoreProfile() {
        press(view(launch(FarmerCenterActivity.class), R.id.enter_store_tv));
        // The store profile is opened with hideLogout set to true.
        assertTrue(started(MineInfoActivity.class).getBooleanExtra("hideLogout", false));
    }

    @Test
    public void commentsRepliesAndLikes() throws Exception {
        FarmerSayDetailActivity d = comments();
        assertFalse("the comments are the refresh layout's content", shows(d, "SmartRefreshLayout is empty"));
        text(d, "查看1条评论");
        press(near(text(d, "看起来很甜"), R.id.iv_like));
        // The stored like count of c1 is polled until it reads 3.
        waitFor("like", () -> rec("talkComments", "commentId", "c1").get("likeNum").getAsInt() == 3);
        press(shown(d, R.id.tv_input));
        press(shown(d, R.id.tv_send));
        // Sending empty input is refused with a toast.
        toast("请输入评论内容");
        ((TextView) shown(d, R.id.tv_input)).setText("想买两箱");
        press(shown(d, R.id.tv_send));
        // A new comment raises the count from 2 to 3.
        text(d, "3条评论");
        text(d, "想买两箱");
        // Replying to the comment 看起来很甜 points the input at c1.
        press(near(text(d, "看起来很甜"), R.id.tv_reply));
        ((TextView) shown(d, R.id.tv_input)).setText("包邮吗");
        press(shown(d, R.id.tv_send));
        waitFor("reply", () -> rec("talkComments", "content", "包邮吗") != null);
        JsonObject reply = rec("talkComments", "content", "包邮吗");
        // The reply is stored under parent comment c1, with u9 as its target user.
        assertEquals("c1", reply.get("parentCommentId").getAsString());
        assertEquals("u9", reply.get("targetUserId").getAsString());
    }
}
