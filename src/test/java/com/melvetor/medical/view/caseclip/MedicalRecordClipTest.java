package com.melvetor.medical.view.caseclip;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addcheckreport.AddCheckReportActivity;
import com.melvetor.medical.view.checkreport.CheckReportActivity;
import com.melvetor.medical.view.editcheckreport.EditCheckReportActivity;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedicalRecordClipTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000951");
    }

    /** On the form the user picks the first day of this month in the date dialog the view opens and a photo in the gallery the grid's add cell
     *  opens (the picker's result, as the gallery gives it), types the texts into their fields and saves; returns the day. */
    private static String saved(Activity form, int dateView, java.util.Map<Integer, String> texts) throws Exception {
        click(form, dateView);
        TestClicks.tapDay(Screen.dialog("日期选择"), 1);
        TestClicks.tapText(Screen.dialog("日期选择"), "确定");
        TestClicks.tapRow(form.findViewById(R.id.gridView), 0);
        pickPhoto(form);
        texts.forEach((field, text) -> type(form, field, text));
        click(form, R.id.al_save);
        return new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01";
    }

    /** The photo the user picks in the gallery the form opened (the picker's result, as the gallery gives it). */
    private static void pickPhoto(Activity form) throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(media))));
    }

    /** The user adds a medical record clip on its add screen (day, hospital, department, photo), which the list then shows; opened from the
     *  list, its department is corrected (a department is required) and saved, and the list shows it; opened again, its 删除, confirmed, deletes it,
     *  and the list shows it no more but 暂无病历夹. */
    @Test
    public void clipIsEdited() throws Exception {
        ActivityController<MedicalRecordClipActivity> clips = Robolectric.buildActivity(MedicalRecordClipActivity.class).setup();
        click(clips.get(), R.id.btn_add_clip);
        Activity add = open(AddClipActivity.class, next(clips.get()));
        String day = saved(add, R.id.et_doc_time, java.util.Map.of(R.id.et_doc_hos, "市一医院", R.id.et_doc_dep, "内科"));
        assertEquals(day, sent("/fh/blj/saveCase").get("caseSeekmedicalTime").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        clips.pause().stop().restart().start().resume();
        Activity list = clips.get();
        shows(list, "市一医院");
        OldLists.click(list, "市一医院", 0);
        Activity clip = open(AddClipActivity.class, next(list));
        type(clip, R.id.et_doc_dep, "");
        click(clip, R.id.al_save);
        assertEquals("请输入就医科室", ShadowToast.getTextOfLatestToast());
        type(clip, R.id.et_doc_dep, "心内科");
        click(clip, R.id.al_save);
        assertEquals("心内科", sent("/fh/blj/updateCase").get("caseSeekmedicalOffice").getAsString());
        TestSupport.idleUntil(clip::isFinishing);
        clips.pause().stop().restart().start().resume();
        shows(list, "心内科");
        OldLists.click(list, "市一医院", 0);
        Activity again = open(AddClipActivity.class, next(list));
        click(again, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/fh/blj/deleteCase");
        TestSupport.idleUntil(again::isFinishing);
        clips.pause().stop().restart().start().resume();
        shows(list, "暂无病历夹");
        TestSupport.idleUntil(() -> !Screen.text(list).contains("心内科"));
    }

    /** The user adds a check report of 市一医院 on the add screen the report list's 添加 opens (day, type, photo); returns the list, reloaded. */
    private static Activity report() throws Exception {
        Activity list = open(CheckReportActivity.class, new Intent());
        click(list, R.id.tv_add);
        Activity add = open(AddCheckReportActivity.class, next(list));
        String day = saved(add, R.id.ll_tj_sj, java.util.Map.of(R.id.et_tj_lx, "入职体检", R.id.et_jigou, "市一医院"));
        assertEquals(day, sent("/fh/tjbg/saveReportList").get("reportTime").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        shows(list, "市一医院");
        shows(list, day);
        return list;
    }

    /** An old check report added on its screen is listed with its institution and day; opened from the list, its institution is changed
     *  and saved, and the list shows the new one. */
    @Test
    public void checkReportIsEdited() throws Exception {
        Activity list = report();
        OldLists.click(list, "市一医院", 0);
        Activity edit = open(EditCheckReportActivity.class, next(list));
        shows(edit, "入职体检");
        type(edit, R.id.et_jigou, "市二医院");
        click(edit, R.id.al_save);
        assertEquals("市二医院", sent("/fh/tjbg/updateReportList").get("reportOrganiza").getAsString());
        TestSupport.idleUntil(edit::isFinishing);
        shows(list, "市二医院");
    }

    /** An old check report filed with no picture, opened from the list, gets a photo from the gallery and is saved with that picture alone. */
    @Test
    public void checkReportWithoutPictureGetsOne() throws Exception {
        BackendStandIn.seed("/fh/tjbg", "{reportDwellerId:'" + com.melvetor.medical.utils.CacheManager.getUserId() + "',reportOrganiza:'市一医院',reportTime:'2026-01-05',"
                + "reportType:'入职体检',reportPicture:''}");
        Activity list = open(CheckReportActivity.class, new Intent());
        OldLists.click(list, "市一医院", 0);
        Activity edit = open(EditCheckReportActivity.class, next(list));
        android.widget.GridView grid = edit.findViewById(R.id.gridView);
        TestClicks.tapRow(grid, grid.getAdapter().getCount() - 1); // the add cell
        pickPhoto(edit);
        click(edit, R.id.al_save);
        String pictures = sent("/fh/tjbg/updateReportList").get("reportPicture").getAsString();
        assertEquals(pictures, 1, pictures.split(",", -1).length);
    }

    /** An old check report opened from the list is deleted by its 删除, confirmed, and the list, asked again, shows it no more but 暂无体检报告. */
    @Test
    public void checkReportIsDeleted() throws Exception {
        Activity list = report();
        String id = BackendStandIn.records("/fh/tjbg").get(0).getAsJsonObject().get("id").getAsString();
        OldLists.click(list, "市一医院", 0);
        Activity edit = open(EditCheckReportActivity.class, next(list));
        click(edit, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(id, sent("/fh/tjbg/deleteReportList").get("reportId").getAsString());
        TestSupport.idleUntil(edit::isFinishing);
        shows(list, "暂无体检报告");
        TestSupport.idleUntil(() -> !Screen.text(list).contains("市一医院"));
    }
}
