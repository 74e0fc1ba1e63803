package com.melvetor.medical.ui.health.record;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.bean.HealthInfoSelectValueResult;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.manage.UnCompleteOrderListActivity;
import com.melvetor.medical.ui.health.record.fragment.HealthInfoFragment;
import com.melvetor.medical.ui.health.record.fragment.IllnessHistoryFragment;
import com.melvetor.medical.ui.health.record.fragment.ReportCenterFragment;
import com.melvetor.medical.ui.health.record.fragment.UserBaseInfoActivity;
import com.melvetor.medical.ui.health.record.healthinfo.IllnessHistoryActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryDepartmentListActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryDetailActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryDoctorListActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.InputCustomHospitalActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.UploadIllnessHistoryActivity;
import com.melvetor.medical.ui.health.record.report.CustomReportDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.MedicineRecordActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest {
    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000018");
    }

    /** The archive opens on the user, whose base info is edited and saved. */
    @Test
    public void archiveBaseInfoIsSaved() {
        Activity archive = open(NewHealthRecordMainActivity.class, new Intent());
        shows(archive, "13800000018");
        click(archive, R.id.al_edit_info);
        Activity info = open(UserBaseInfoActivity.class, next(archive));
        shows(info, "138****0018");
        type(info, R.id.et_address, "幸福路1号");
        click(info, R.id.right);
        assertEquals("幸福路1号", sent("/health/healthInfo").get("address").getAsString());
    }

    /** An item of the health-info tab is saved with its chosen values. */
    @Test
    public void healthInfoItemIsSaved() {
        Activity a = open(IllnessHistoryActivity.class, new Intent().putExtra("healthInfoSelectValueResult",
                new Gson().fromJson("{\"title\":\"过敏史\",\"healthType\":1,\"healthValues\":[\"青霉素\"]}", HealthInfoSelectValueResult.class)));
        shows(a, "过敏史");
        click(a, R.id.right);
        assertEquals("[\"青霉素\"]", sent("/ehr/healthInfo/save").get("healthValues").toString());
    }

    /** The user's 健康史 tab reads each question once with the user's latest answer to it (an edit replaces the answer; a chosen 其他 reads as the text the
     *  user typed for it); its editor shows the chosen options checked, as it opens too (其他 again, with its field and text); a member of the user's family picks
     *  the user in the archive's 家庭成员 and reads on its tabs the same 健康史 and the user's public visit record (in detail too), not the private one nor the private
     *  report; a user of no family of theirs reads the questions unanswered on their own tab and nothing on that detail screen. */
    @Test
    public void familyMemberReadsSharedArchive() {
        BackendStandIn.seed("/ehr/healthInfo", "[{title:'过敏史',healthType:1},{title:'家族病史',healthType:2}]");
        BackendStandIn.seed("/ehr/healthInfo/option", "[{healthType:1,name:'青霉素'},{healthType:1,name:'头孢'},{healthType:2,name:'高血压'},{healthType:2,name:'其他'}]");
        NewHealthRecordMainActivity info = archive(R.id.iv_health_record_5, "家族病史");
        RecyclerView rows = page(info, HealthInfoFragment.class).findViewById(R.id.recyclerView);
        for (String[] edit : new String[][]{{"0", "青霉素"}, {"0", "青霉素", "头孢"}, {"1", "高血压", "其他"}}) { // 过敏史 = 青霉素; its editor again, 青霉素 (chosen as it opens) taken back and 头孢 chosen; 家族病史 = 高血压 and 其他, typed 糖尿病
            com.melvetor.medical.TestClicks.tap(rows.findViewHolderForAdapterPosition(Integer.parseInt(edit[0])).itemView.findViewById(R.id.rl_title)); // the row's 编辑
            Activity item = open(IllnessHistoryActivity.class, next(info));
            String last = edit[edit.length - 1];
            if (last.equals("头孢")) { // 青霉素, saved before, looks chosen as the editor opens
                shows(item, "青霉素");
                assertTrue(chosen(item, "青霉素"));
            }
            for (int i = 1; i < edit.length; i++) Screen.click(item.getWindow().getDecorView(), edit[i]);
            assertTrue(chosen(item, last));
            if (last.equals("头孢")) assertFalse(chosen(item, "青霉素")); // taken back
            if (last.equals("其他")) type(item, R.id.tv_other, "糖尿病"); // 其他 shows its field, where the user types its own answer
            click(item, R.id.right);
            shows(info, last.equals("其他") ? "糖尿病" : last);
        }
        com.melvetor.medical.TestClicks.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_title)); // 家族病史's editor again: 其他 chosen, with the typed text
        Activity family = open(IllnessHistoryActivity.class, next(info));
        shows(family, "高血压");
        assertTrue(chosen(family, "其他"));
        assertTrue(chosen(family, "高血压"));
        assertEquals(android.view.View.VISIBLE, family.findViewById(R.id.al_other).getVisibility());
        assertEquals("糖尿病", ((android.widget.TextView) family.findViewById(R.id.tv_other)).getText().toString());
        click(family, R.id.right); // saved unchanged: 其他 stays a value, with its text as other
        assertEquals("[\"高血压\",\"其他\"]", sent("/ehr/healthInfo/save").get("healthValues").toString());
        assertEquals("糖尿病", sent("/ehr/healthInfo/save").get("other").getAsString());
        String answered = "过敏史\n头孢\n编辑\n家族病史\n高血压\n糖尿病\n编辑\n"; // the two questions with their answers (其他 as its text, last), no other row
        assertEquals(answered, Screen.text(rows));
        Screen.click(rows, "头孢"); // the tab's rows are read-only: a tapped tag stays unchosen
        assertFalse(chosen(rows, "头孢"));
        NewHealthRecordMainActivity visits = archive(R.id.iv_health_record_4, "暂无病历");
        for (String illness : new String[]{"咳嗽", "失眠"}) { // the first made public, the second left private as the form starts
            org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload = newRecord(visits, page(visits, IllnessHistoryFragment.class));
            Activity form = upload.get();
            typeInPlace(upload, "社区卫生站", "骨科");
            if (illness.equals("咳嗽")) click(form, R.id.cb_switch);
            click(form, R.id.rb_visitFirst);
            type(form, R.id.et_illnessHistory_illnessDesc, illness);
            click(form, R.id.right);
            TestSupport.idleUntil(form::isFinishing);
        }
        NewHealthRecordMainActivity reports = archive(R.id.iv_health_record_2, "暂无报告");
        uploadReport(reports, page(reports, ReportCenterFragment.class), "血常规");
        joinMyFamilyByScreens("13900000019");
        TestSupport.login("13900000019");
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_5, "过敏史");
        click(archive, R.id.right);
        Screen.click(Screen.dialog("13800000018"), "13800000018");
        shows(archive, "高血压");
        assertEquals(answered, Screen.text(page(archive, HealthInfoFragment.class).findViewById(R.id.recyclerView)));
        android.view.View history = tab(archive, "就诊病历", IllnessHistoryFragment.class);
        shows(archive, "骨科");
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // the public record alone
        Intent detail = row(archive, history);
        shows(open(IllnessHistoryDetailActivity.class, detail), "咳嗽");
        tab(archive, "报告中心", ReportCenterFragment.class);
        shows(archive, "暂无报告");
        TestSupport.login("13700000017");
        Activity other = open(IllnessHistoryDetailActivity.class, detail);
        sent("/ehr/illnessHistory/queryIllnessHistory");
        assertFalse(Screen.text(other).contains("咳嗽"));
        NewHealthRecordMainActivity own = archive(R.id.iv_health_record_5, "家族病史");
        assertEquals("过敏史\n编辑\n家族病史\n编辑\n", Screen.text(page(own, HealthInfoFragment.class).findViewById(R.id.recyclerView)));
    }

    private static boolean chosen(Activity editor, String option) {
        return chosen(editor.getWindow().getDecorView(), option);
    }

    /** Whether the screen shows the option chosen: the tag showing exactly its text draws another colour than an unchosen tag. */
    private static boolean chosen(android.view.View screen, String option) {
        android.view.View tag = com.melvetor.medical.TestClicks.find(screen, v -> v instanceof android.widget.TextView && option.contentEquals(((android.widget.TextView) v).getText()));
        if (tag == null) throw new AssertionError("no option " + option + " in:\n" + Screen.text(screen));
        android.graphics.drawable.StateListDrawable look = (android.graphics.drawable.StateListDrawable) tag.getBackground();
        android.graphics.drawable.Drawable unchosen = look.getStateDrawable(look.findStateDrawableIndex(new int[0]));
        return ((android.graphics.drawable.ColorDrawable) look.getCurrent()).getColor() != ((android.graphics.drawable.ColorDrawable) unchosen).getColor();
    }

    /** A new record is not saved without a visit time; the form's add tile still adds a picture after that. */
    @Test
    public void newIllnessHistoryNeedsTime() {
        Activity a = open(UploadIllnessHistoryActivity.class, new Intent().putExtra("type", 1));
        click(a, R.id.right);
        assertEquals("请选择检查时间", ShadowToast.getTextOfLatestToast());
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sd_pic));
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setCompressPath("/sdcard/photo.jpg");
        photo.setCompressed(true);
        org.robolectric.Shadows.shadowOf(a).receiveResult(org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, new java.util.ArrayList<>(java.util.List.of(photo))));
        shows(a, "（1/8）");
    }

    /** From the health tab's archive a new visit record takes a typed-in hospital, department and doctor (each screen returns to the one upload form) and is saved
     *  with them; the archive lists it, and it opens in detail, whose editor's change shows there when the detail comes back. */
    @Test
    public void newIllnessHistoryIsUploadedAndEdited() {
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_4, "暂无病历");
        android.view.View history = page(archive, com.melvetor.medical.ui.health.record.fragment.IllnessHistoryFragment.class);
        org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload = newRecord(archive, history);
        Activity form = upload.get();
        typeInPlace(upload, "社区卫生站", "全科");
        click(form, R.id.tv_illnessHistory_doctor); // a typed-in department has no doctor list: the doctor is typed in too
        typeIn(upload, open(com.melvetor.medical.ui.health.record.illnesshistory.InputCustomDoctorActivity.class, next(form)), "张医生");
        saved(form, "咳嗽", "社区卫生站", "全科", "张医生");
        shows(archive, "全科");
        org.robolectric.android.controller.ActivityController<IllnessHistoryDetailActivity> detail =
                org.robolectric.Robolectric.buildActivity(IllnessHistoryDetailActivity.class, row(archive, history)).setup();
        shows(detail.get(), "社区卫生站");
        click(detail.get(), R.id.iv_write);
        clickDialog(R.id.tv_edit);
        Activity edit = open(UploadIllnessHistoryActivity.class, next(detail.get()));
        type(edit, R.id.et_illnessHistory_illnessDesc, "咳嗽两周");
        click(edit, R.id.right);
        TestSupport.idleUntil(edit::isFinishing);
        detail.pause().stop().restart().start().resume();
        shows(detail.get(), "咳嗽两周");
    }

    /** The illness-history tab's 上传 opens the upload form of a new record, whose visit time the user picks as its picker opens. */
    private static org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> newRecord(Activity archive, android.view.View history) {
        com.melvetor.medical.TestClicks.tap(history.findViewById(R.id.tv_upload));
        org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload =
                org.robolectric.Robolectric.buildActivity(UploadIllnessHistoryActivity.class, next(archive)).setup();
        click(upload.get(), R.id.tv_illnessHistory_time);
        com.melvetor.medical.TestClicks.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        return upload;
    }

    /** On a new visit record the user searches the hospital list for a hospital by its name, picks it, then its department and a doctor of it (each list
     *  leads to the next, the last back to the form, which shows them), and the record is saved with them. */
    @Test
    public void listedDoctorIsPicked() {
        BackendStandIn.seed("/aimihis/hospital", "[{id:7,tenantName:'市一医院'},{id:9,tenantName:'区医院'}]");
        BackendStandIn.seed("/aimihis/dept", "{tenantId:7,departmentsName:'内科',childrenDepartmentVoList:[{departmentsId:'D11',departmentsName:'心内科'}]}");
        BackendStandIn.seed("/aimihis/doctor", "{hisDeptId:'D11',doctorCode:'DR1',doctorName:'李医生',titleName:'主任医师'}");
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_4, "暂无病历");
        org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload =
                newRecord(archive, page(archive, com.melvetor.medical.ui.health.record.fragment.IllnessHistoryFragment.class));
        Activity form = upload.get();
        click(form, R.id.tv_illnessHistory_hospital);
        Activity hospitals = open(IllnessHistoryHospitalListActivity.class, next(form));
        click(hospitals, R.id.tv_search);
        Activity search = open(com.melvetor.medical.ui.health.record.illnesshistory.SearchIllnessHistoryHospitalListActivity.class, next(hospitals));
        type(search, R.id.et_search_hospital, "市一医院");
        ((android.widget.TextView) search.findViewById(R.id.et_search_hospital)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView found = search.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> found.getAdapter() != null);
        assertEquals(1, found.getAdapter().getItemCount()); // 市一医院 alone
        clickItem(search, R.id.recyclerView, 0);
        Activity departments = open(IllnessHistoryDepartmentListActivity.class, next(search));
        Activity doctors = open(IllnessHistoryDoctorListActivity.class, picked(departments, "心内科"));
        assertEquals(UploadIllnessHistoryActivity.class.getName(), picked(doctors, "李医生").getComponent().getClassName());
        upload.pause().stop().restart().start().resume();
        shows(form, "李医生");
        saved(form, "胸闷", "市一医院", "心内科", "李医生");
    }

    /** The form, a first visit with the illness described, is saved with the hospital, department and doctor. */
    private static void saved(Activity form, String illness, String hospital, String department, String doctor) {
        click(form, R.id.rb_visitFirst);
        type(form, R.id.et_illnessHistory_illnessDesc, illness);
        click(form, R.id.right);
        com.google.gson.JsonObject saved = sent("/ehr/illnessHistory/addIllnessHistory");
        assertEquals(hospital, saved.get("hospitalName").getAsString());
        assertEquals(department, saved.get("departmentName").getAsString());
        assertEquals(doctor, saved.get("doctorName").getAsString());
    }

    /** The list shows the name, which the user taps; returns the screen it starts. */
    private static Intent picked(Activity list, String name) {
        shows(list, name);
        Screen.click(list.getWindow().getDecorView(), name);
        return next(list);
    }

    /** The health tab's archive icon opens the archive on its tab, once that shows its empty list's text. */
    private static NewHealthRecordMainActivity archive(int icon, String empty) {
        Activity main = open(com.melvetor.medical.ui.main.MainActivity.class, new Intent());
        click(main, icon);
        NewHealthRecordMainActivity archive = open(NewHealthRecordMainActivity.class, next(main));
        shows(archive, empty);
        return archive;
    }

    /** Taps the tab's name in the archive's strip: vp_record turns to the tab's page, of the fragment class (its text alone tells nothing, as the pager keeps all five). */
    private static android.view.View tab(NewHealthRecordMainActivity archive, String name, Class<?> page) {
        Screen.click(archive.findViewById(R.id.rv_tab), name);
        androidx.viewpager.widget.ViewPager pager = archive.findViewById(R.id.vp_record);
        assertTrue(page.isInstance(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())));
        return page(archive, page);
    }

    /** The archive's tab page of the fragment class (the pager keeps all five). */
    private static android.view.View page(NewHealthRecordMainActivity archive, Class<?> tab) {
        return archive.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView();
    }

    /** Taps the first row of the tab page's list and returns the screen it starts. */
    private static Intent row(Activity archive, android.view.View page) {
        com.melvetor.medical.TestClicks.tap(((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        return next(archive);
    }

    /** The form's hospital and department typed in through their screens: the hospital list's other hospital, then the department's input. */
    private static void typeInPlace(org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload, String hospital, String department) {
        Activity form = upload.get();
        click(form, R.id.tv_illnessHistory_hospital);
        Activity hospitals = open(IllnessHistoryHospitalListActivity.class, next(form));
        click(hospitals, R.id.ll_other_hospital);
        typeIn(upload, open(InputCustomHospitalActivity.class, next(hospitals)), hospital);
        click(form, R.id.tv_illnessHistory_department);
        typeIn(upload, open(com.melvetor.medical.ui.health.record.illnesshistory.InputCustomDepartmentActivity.class, next(form)), department);
    }

    /** Types the name on an input screen and confirms it; the upload form it starts is brought back (its launch mode), as the system does. */
    private static void typeIn(org.robolectric.android.controller.ActivityController<UploadIllnessHistoryActivity> upload, Activity input, String name) {
        type(input, R.id.et_name, name);
        click(input, R.id.right);
        Intent back = next(input);
        assertEquals(UploadIllnessHistoryActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, back.resolveActivityInfo(input.getPackageManager(), 0).launchMode);
        upload.pause().stop().restart().start().resume();
    }

    /** A hospital not in the list is typed in and becomes the record's hospital; an empty name is refused. */
    @Test
    public void customHospitalIsTypedIn() {
        Activity list = open(IllnessHistoryHospitalListActivity.class, new Intent().putExtra("type", 1));
        click(list, R.id.ll_other_hospital);
        Activity input = open(InputCustomHospitalActivity.class, next(list));
        click(input, R.id.right);
        assertEquals("请输入医院", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_name, "社区卫生站");
        click(input, R.id.right);
        assertEquals("社区卫生站", CacheManager.getIllnessHistoryInfo().getHospitalName());
        assertEquals(UploadIllnessHistoryActivity.class.getName(), next(input).getComponent().getClassName());
    }

    /** A report uploaded from the archive's report tab is listed there, opens in detail and is deleted after confirmation. */
    @Test
    public void reportIsUploadedAndDeleted() {
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_2, "暂无报告");
        android.view.View reports = page(archive, ReportCenterFragment.class);
        uploadReport(archive, reports, "血常规");
        Activity a = open(CustomReportDetailActivity.class, row(archive, reports));
        shows(a, "市一医院");
        String id = BackendStandIn.records("/ehr/inspectionReport").get(0).getAsJsonObject().get("id").getAsString();
        click(a, R.id.iv_write);
        clickDialog(R.id.tv_delete);
        clickDialog(R.id.tv_common_dialog_ensure);
        assertEquals(id, sent("/ehr/inspectionReport/deleteInspectionReport").get("id").getAsString());
    }

    /** The report tab's 上传 opens the upload form, where the user names a report, picks its time as its picker opens and types its hospital, and saves it
     *  (not public, as the form starts); the tab lists it. */
    private static void uploadReport(Activity archive, android.view.View reports, String name) {
        com.melvetor.medical.TestClicks.tap(reports.findViewById(R.id.tv_upload));
        Activity upload = open(com.melvetor.medical.ui.health.record.report.UploadReportActivity.class, next(archive));
        type(upload, R.id.et_record_name, name);
        click(upload, R.id.et_record_time);
        com.melvetor.medical.TestClicks.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(upload, R.id.et_record_orgName, "市一医院");
        click(upload, R.id.right);
        shows(archive, name);
    }

    /** The archive's treatment tab's "all orders" and "medication record" show the member's orders and the dose of the reminder the user
     *  added on the archive's health-data tab, with its time and its patient (the older editor: a typed medicine, its first time as its picker opens, and the patient the consultation was for). */
    @Test
    public void ordersAndMedicationRecordsShow() {
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',imageStatus:1,imagePrice:30}");
        String order = com.melvetor.medical.ui.consultation.ConsultationTest.orderConsultation("咳嗽一周，夜里咳得睡不着，想请医生看看"); // the user's consultation, as its form orders it, and paid
        BackendStandIn.markPaid(order);
        NewHealthRecordMainActivity data = archive(R.id.iv_health_record_1, "添加提醒");
        com.melvetor.medical.TestClicks.tap(page(data, com.melvetor.medical.ui.health.record.fragment.HealthDataFragment.class).findViewById(R.id.al_add_reminder));
        Activity editor = open(com.melvetor.medical.view.medication_reminder.reminder.AddReminderActivity.class, next(data));
        type(editor, R.id.et_medicineName, "阿莫西林");
        click(editor, R.id.al_1);
        com.melvetor.medical.TestClicks.tapText(Screen.dialog("确定"), "确定");
        com.melvetor.medical.view.medication_reminder.reminder.ReminderTest.pickPatient(editor, "张三");
        click(editor, R.id.right);
        sent("/medicalKit/medicineRemind/addMedicineRemind");
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_3, "用药记录");
        android.view.View treatment = page(archive, com.melvetor.medical.ui.health.manage.fragment.TreatmentRecordFragment.class);
        com.melvetor.medical.TestClicks.tap(com.melvetor.medical.TestClicks.find(treatment, v -> v.getId() == R.id.ll_all_order));
        shows(open(UnCompleteOrderListActivity.class, next(archive)), "王医生");
        com.melvetor.medical.TestClicks.tap(com.melvetor.medical.TestClicks.find(treatment, v -> v.getId() == R.id.ll_medication_record));
        Activity record = open(MedicineRecordActivity.class, next(archive));
        shows(record, "阿莫西林");
        shows(record, java.time.LocalDate.now() + " 08:00");
        shows(record, "张三");
    }

    /** A member of the user's family picks the user in the archive's 家庭成员 and reads, not the member's own reading, the user's latest blood pressure on
     *  the 健康监测 card and both of the user's readings in its 血压记录, and that read keeps no card for the member; a user in no family of theirs reads none of them. */
    @Test
    public void memberReadsUsersReadings() {
        String user = CacheManager.getUserId();
        bloodPressure(110, 70);
        bloodPressure(165, 102);
        joinMyFamilyByScreens("13800000019");
        TestSupport.login("13800000019");
        bloodPressure(128, 70);
        NewHealthRecordMainActivity archive = archive(R.id.iv_health_record_1, "128/70 mmHG");
        click(archive, R.id.right);
        Screen.click(Screen.dialog("13800000018"), "13800000018");
        shows(archive, "165/102 mmHG");
        com.melvetor.medical.TestClicks.tap(page(archive, com.melvetor.medical.ui.health.record.fragment.HealthDataFragment.class).findViewById(R.id.ll_bloodPressure));
        Activity list = open(com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordListActivity.class, next(archive));
        shows(list, "110 mmHg");
        shows(list, "165 mmHg");
        org.junit.Assert.assertFalse(Screen.text(list).contains("128 mmHg"));
        BackendStandIn.records("/ehr/healthRecord").forEach(card -> assertEquals(card.getAsJsonObject().get("createBy"), card.getAsJsonObject().get("dwellerId")));
        TestSupport.login("13800000020");
        Activity other = open(com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordListActivity.class, new Intent().putExtra("dwellerId", user));
        assertEquals(user, sent("/ehr/bloodPressureRecord/queryBloodPressureRecordHistory").get("dwellerId").getAsString()); // its answer has come
        org.junit.Assert.assertFalse(Screen.text(other).contains("mmHg"));
    }

    /** The logged-in user enters a blood pressure by hand (its statistic screen's 添加记录, the input offered without a meter), its wheels turned to the values, and saves it. */
    private static void bloodPressure(int systolic, int diastolic) {
        Activity in = com.melvetor.medical.ui.health.VitalSignTest.manual(com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity.class, R.id.tv_addRecord,
                com.melvetor.medical.ui.health.bloodpressure.BloodPressureDeviceMeasureActivity.class, com.melvetor.medical.ui.health.bloodpressure.BloodPressureInputActivity.class);
        com.melvetor.medical.TestClicks.turnWheel(in.findViewById(R.id.wv_bloodPressure_shrink), systolic - 60);
        com.melvetor.medical.TestClicks.turnWheel(in.findViewById(R.id.wv_bloodPressure_diastole), diastolic - 30);
        click(in, R.id.al_submit);
        next(in); // saved: its result opens
    }
}
