package com.melvetor.medical.ui.family;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity;
import com.melvetor.medical.ui.family.commemoration.CreateCommemorationDayActivity;
import com.melvetor.medical.ui.family.disk.FamilyDiskActivity;
import com.melvetor.medical.ui.family.moment.MomentDetailActivity;
import com.melvetor.medical.ui.family.moment.PublishFamilyMomentActivity;
import com.melvetor.medical.ui.family.task.FamilyTaskActivity;
import com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The family tab and the family space screens. */
@RunWith(RobolectricTestRunner.class)
public class FamilySpaceTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000013").getUser().getUserId();
    }

    @AfterClass
    public static void tearDown() {
        BackendStandIn.stop();
    }

    /** A family member (phone) publishes a text moment on the publish screen of the family tab, and the first user logs in again; returns the moment's id. */
    private static String publish(String phone, String content) {
        String me = com.melvetor.medical.utils.CacheManager.getUserPhone();
        TestSupport.login(phone);
        Activity a = publishScreen();
        type(a, R.id.et_circle_content, content);
        click(a, R.id.right);
        request("POST", "/family/moments");
        TestSupport.login(me);
        JsonArray all = BackendStandIn.records("/family/moment");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** The publish screen, opened from the family tab's moment list: its 发布, or 上传 while the family has no moment. */
    private static Activity publishScreen() {
        Activity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_family);
        View[] publish = new View[1];
        TestSupport.idleUntil(() -> quiet() && main.findViewById(R.id.rv_moment) != null
                && (publish[0] = TestClicks.find(main.findViewById(R.id.rv_moment), v -> v.getId() == R.id.tv_publish || v.getId() == R.id.al_upload)) != null);
        TestClicks.tap(publish[0]);
        return open(PublishFamilyMomentActivity.class, next(main));
    }

    /** Waits for a request by method and path and returns what it sent. */
    public static JsonObject request(String method, String path) {
        JsonObject[] found = new JsonObject[1];
        TestSupport.idleUntil(() -> {
            for (JsonElement e : BackendStandIn.requests()) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("method").getAsString().equals(method) && r.get("path").getAsString().equals(path)) found[0] = r.getAsJsonObject("input");
            }
            return found[0] != null && quiet();
        });
        return found[0];
    }

    /** Waits until the screen, as it is laid out, shows the text. */
    public static void see(Activity a, String text) {
        TestSupport.idleUntil(() -> TestClicks.laidOut(a.getWindow().getDecorView()).contains(text));
    }

    /** The view with the id inside the view with the parent id, once the screen shows it (a list scrolled to it). */
    public static View find(Activity a, int parentId, int id) {
        View[] v = new View[1];
        TestSupport.idleUntil(() -> (v[0] = TestClicks.find(a.findViewById(parentId), x -> x.getId() == id)) != null);
        return v[0];
    }

    /** Answers the gallery the screen opened last with picked files (count) of the MIME type, and returns them. */
    private static List<File> pick(Activity a, String mimeType, int count) throws IOException {
        List<File> files = new ArrayList<>();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", mimeType.startsWith("video") ? ".mp4" : ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia(file.getPath(), 0, 0, mimeType);
            media.setCompressPath(file.getPath());
            files.add(file);
            picked.add(media);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        return files;
    }

    /** The key under which the storage service took the file in an upload form. */
    private static String uploaded(File file) {
        JsonObject[] form = new JsonObject[1];
        TestSupport.idleUntil(() -> {
            for (JsonElement e : BackendStandIn.requests()) {
                JsonObject in = e.getAsJsonObject().getAsJsonObject("input");
                if (e.getAsJsonObject().get("path").getAsString().isEmpty() && in.has("file") && in.get("file").getAsString().endsWith("/" + file.getName())) form[0] = in;
            }
            return form[0] != null && quiet();
        });
        return form[0].get("key").getAsString();
    }

    /** Clicks the view showing the text (the date picker's confirm). */
    public static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            TestClicks.tap(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The family tab of the main screen shows the main family's moments, each under its author, and opens location tracking. */
    @Test
    public void familyTab() {
        TestSupport.joinMyFamily("13800000113");
        publish("13800000113", "今天全家去公园");
        publish("13800000013", "周末包饺子");
        Activity a = open(MainActivity.class, new Intent());
        click(a, R.id.main_family);
        see(a, "今天全家去公园");
        see(a, "周末包饺子");
        RecyclerView moments = a.findViewById(R.id.rv_moment); // each moment under its author's name; only the user's own has its ⋯ (delete)
        for (int i = 0; i < moments.getChildCount(); i++) {
            View row = moments.getChildAt(i);
            if (row.findViewById(R.id.tv_moment_content) == null) continue;
            boolean mine = ((TextView) row.findViewById(R.id.tv_moment_content)).getText().toString().equals("周末包饺子");
            assertEquals(mine ? "13800000013" : "13800000113", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals(mine, row.findViewById(R.id.iv_more_operation).isShown());
        }
        click(a, R.id.ll_family_function_1);
        assertEquals(FamilyLocationMainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /** Liking a moment on its detail screen counts the like; a comment (typed, sent from the keyboard) is listed under it; a family member taps it
     *  and replies, and reads the reply as B回复A; the comment, long pressed, is deleted; the user's moment is deleted from its ⋯, which closes the detail. */
    @Test
    public void likeMoment() {
        TestSupport.joinMyFamily("13800000113");
        String moment = publish("13800000013", "今天全家去公园");
        Activity a = open(MomentDetailActivity.class, new Intent().putExtra("momentId", moment));
        see(a, "今天全家去公园");
        click(a, R.id.ll_like_status);
        sent("/family/moments/" + moment + "/like");
        TestSupport.idleUntil(() -> "1".equals(((TextView) find(a, R.id.rv_moment, R.id.tv_like_quantity)).getText().toString()));
        TestClicks.tap(find(a, R.id.rv_moment, R.id.ll_comment_quantity));
        TextView comment = Screen.inDialog(R.id.et_comment);
        TestClicks.type(comment, "真热闹");
        comment.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertEquals("真热闹", sent("/family/moments/comment").get("content").getAsString());
        see(a, "13800000013：真热闹");
        TestSupport.login("13800000113");
        Activity b = open(MomentDetailActivity.class, new Intent().putExtra("momentId", moment));
        TestClicks.tap(find(b, R.id.rv_moment, R.id.tv_comment));
        TextView reply = Screen.inDialog(R.id.et_comment);
        TestClicks.type(reply, "是啊");
        reply.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        see(b, "13800000113回复13800000013：是啊");
        TestSupport.login("13800000013");
        TestClicks.longPress(find(a, R.id.rv_moment, R.id.tv_comment));
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(() -> BackendStandIn.records("/family/moments/comment").size() == 1 && !TestClicks.laidOut(a.getWindow().getDecorView()).contains("真热闹")); // the reply stays
        TestClicks.tap(find(a, R.id.rv_moment, R.id.iv_more_operation));
        TestClicks.tap(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete));
        TestSupport.idleUntil(a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendStandIn.records("/family/moment").size());
    }

    /** A moment needs text; its photo is uploaded to storage and it is published to the family circle with the photo's URL. */
    @Test
    public void publishMoment() throws IOException {
        Activity a = publishScreen();
        click(a, R.id.right);
        assertEquals("请输入分享的内容！", ShadowToast.getTextOfLatestToast());
        TestClicks.tap(find(a, R.id.rv_circle_media, R.id.sd_pic));
        File photo = pick(a, "image/jpeg", 1).get(0);
        type(a, R.id.et_circle_content, "周末包饺子");
        click(a, R.id.right);
        JsonObject in = request("POST", "/family/moments");
        assertEquals("周末包饺子", in.get("content").getAsString());
        assertEquals("[1]", in.get("typeList").toString());
        assertEquals("http://image.cdn-host.example/" + uploaded(photo), in.getAsJsonArray("mediaFileList").get(0).getAsJsonObject().get("url").getAsString());
    }

    /** The album (family tab → 家庭网盘) uploads the photos picked to storage and saves them to the family's album with their URLs; it lists them
     *  under a title row of words alone, their uploader and the day; a checked photo is deleted and the rest stays under its uploader and day. */
    @Test
    public void albumPhotos() throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_family);
        see(main, "家庭网盘");
        TestSupport.idleUntil(() -> quiet()); // the tile opens the album once the main family's id has come
        TestClicks.tapText(main.getWindow().getDecorView(), "家庭网盘");
        Activity a = open(FamilyDiskActivity.class, next(main));
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.settle(); // the main family's id has come
        TestClicks.tap(a.findViewById(R.id.iv_write));
        List<File> photos = pick(a, "image/jpeg", 2);
        JsonObject in = request("POST", "/family/happinessGallery");
        assertEquals(BackendStandIn.records("/family/info").get(0).getAsJsonObject().get("id").getAsString(), in.get("familyId").getAsString());
        String first = uploaded(photos.get(0)), second = uploaded(photos.get(1));
        assertEquals("http://image.cdn.example/" + first, in.getAsJsonArray("mediaFileList").get(0).getAsJsonObject().get("url").getAsString());
        assertEquals("http://image.cdn.example/" + second, in.getAsJsonArray("mediaFileList").get(1).getAsJsonObject().get("url").getAsString());
        String day = "13800000013  " + new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date()) + "上传";
        find(a, R.id.rv_family_disk, R.id.sd_img_cover); // the album, asked again, lists the photos
        see(a, day); // under their uploader and the day
        String id = BackendStandIn.records("/family/happinessGallery").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(((RecyclerView) a.findViewById(R.id.rv_family_disk)).getChildAt(0) instanceof android.widget.TextView);
        View photo = ((RecyclerView) a.findViewById(R.id.rv_family_disk)).getChildAt(1);
        TestClicks.longPress(photo.findViewById(R.id.sd_img_cover));
        TestClicks.tap(photo.findViewById(R.id.iv_check));
        click(a, R.id.iv_write);
        clickDialog(R.id.tv_common_dialog_ensure);
        String kept = request("PUT", "/family/happinessGallery").get("_list").toString();
        assertTrue(kept.contains(id) && kept.contains(second) && !kept.contains(first));
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && quiet());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the album, read again, keeps the group's uploader and day
        see(a, day);
    }

    /** A video picked for the album is uploaded and listed with its play mark; tapping it plays it in the video player, which its back arrow closes. */
    @Test
    public void albumVideoPlays() throws Exception {
        Activity a = open(FamilyDiskActivity.class, new Intent());
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.settle(); // the main family's id has come
        TestClicks.tap(a.findViewById(R.id.iv_write));
        File video = pick(a, "video/mp4", 1).get(0);
        String key = uploaded(video), url = request("POST", "/family/happinessGallery").getAsJsonArray("mediaFileList").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.endsWith("/" + key));
        find(a, R.id.rv_family_disk, R.id.iv_video_play); // the album, asked again, lists it as a video
        TestClicks.tap(find(a, R.id.rv_family_disk, R.id.sd_img_cover));
        Intent play = next(a);
        assertEquals(url, play.getStringExtra("videoUrl"));
        Activity player = open(com.melvetor.medical.ui.VideoPlayActivity.class, play);
        TestClicks.tap(((com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) player.findViewById(R.id.standardGSYVideoPlayer)).getBackButton());
        assertTrue(player.isFinishing());
    }

    /** A commemoration day is created for the current member with a blessing video uploaded to storage; the subject is required; the list then
     *  opens it for editing with what was saved, and it is deleted there. */
    @Test
    public void createCommemorationDay() throws IOException {
        Activity list = open(CommemorationDayListActivity.class, new Intent());
        sent("/family/commemorationDay");
        click(list, R.id.btn_create);
        Activity a = open(CreateCommemorationDayActivity.class, next(list));
        click(a, R.id.btn_save);
        assertEquals("输入纪念日主题", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_subject, "结婚纪念日");
        for (int id : new int[]{R.id.tv_commemorationDate, R.id.tv_reminderDate}) {
            click(a, id);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        type(a, R.id.et_blessingWords, "白头偕老");
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestClicks.tap(a.findViewById(R.id.sd_video_thumb));
        File video = pick(a, "video/mp4", 1).get(0);
        String key = uploaded(video);
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's progress closes when it completes
        click(a, R.id.btn_save);
        JsonObject in = request("POST", "/family/commemorationDay");
        assertEquals("结婚纪念日", in.get("subject").getAsString());
        assertEquals(me, in.get("userId").getAsString());
        assertEquals("http://media.example/" + key, in.get("blessingVideo").getAsString());
        // the list opened again holds the day, which opens for editing with what was saved and is deleted there
        Activity again = open(CommemorationDayListActivity.class, new Intent());
        see(again, "结婚纪念日");
        Screen.click(again.getWindow().getDecorView(), "结婚纪念日");
        Activity edit = open(CreateCommemorationDayActivity.class, next(again));
        see(edit, "编辑纪念日");
        TestSupport.idleUntil(() -> ((TextView) edit.findViewById(R.id.et_blessingWords)).getText().toString().equals("白头偕老"));
        click(edit, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals(0, BackendStandIn.records("/family/commemorationDay").size());
    }

    /** The gift picker of a new commemoration day lists the gifts the server offers. */
    @Test
    public void commemorationGifts() {
        BackendStandIn.seed("/family/commemorationDay/gift", "[{url:'http://gif.example/rose.gif'},{url:'http://gif.example/cake.gif'}]");
        Activity a = open(CreateCommemorationDayActivity.class, new Intent());
        RecyclerView gifs = a.findViewById(R.id.rv_gif);
        TestSupport.idleUntil(() -> gifs.getAdapter() != null && gifs.getAdapter().getItemCount() == 2);
    }

    /** The family's daily and random tasks and its ranking are shown. */
    @Test
    public void tasksAndRanking() {
        BackendStandIn.seed("/family/familyTask", "[{type:1,taskName:'每日步数'},{type:2,taskName:'家庭合影'}]");
        see(open(FamilyTaskActivity.class, new Intent()), "家庭合影");
        see(open(FamilyRankingActivity.class, new Intent()), "当前排名第1名");
    }
}
