package com.melvetor.medical.view.medication_reminder.reminder;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.patient.SelectPatientListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.medicine.AddMedicineActivity;
import com.melvetor.medical.view.medication_reminder.medicine.SelectMedicineListActivity;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private String me;

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        me = TestSupport.login("13800000022").getUser().getUserId();
    }

    /** Today's reminders of the chosen member show, a symptom picked in the strip lists only its reminder's, and the member checks in taking one;
     *  the today tab's calendar and the records tab's then mark today. */
    @Test
    public void todayReminderIsTaken() {
        addMedicine("硝苯地平");
        addReminder("高血压", "硝苯地平", false);
        addMedicine("阿莫西林");
        addReminder("头痛", "阿莫西林", false);
        Activity a = open(ReminderMainActivity.class, new Intent());
        shows(a, "硝苯地平");
        Screen.click(a.findViewById(R.id.rv_symptom), "头痛");
        shows(a, "阿莫西林");
        assertFalse(Screen.text(a).contains("硝苯地平"));
        Screen.click(a.findViewById(R.id.rv_symptom), "高血压");
        shows(a, "硝苯地平");
        assertFalse(Screen.text(a).contains("阿莫西林"));
        // the check-in shows once the row is bound to the chosen member, who is the user
        TestSupport.idleUntil(() -> a.findViewById(R.id.ll_remind_status_5).getVisibility() == android.view.View.VISIBLE);
        click(a, R.id.al_remind_status_5_take_medicine);
        String dose = BackendStandIn.records("/medicine/medicineRemind/history").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(dose, sent("/medicine/medicineRemind/updateTodayMedicineRemindStatus").get("historyId").getAsString());
        // once the month's marks answer, the today tab's calendar marks today, and so does the records tab's
        java.util.List<java.time.LocalDate> today = java.util.List.of(java.time.LocalDate.now());
        TestSupport.idleUntil(() -> !marked(a).isEmpty());
        assertEquals(today, marked(a));
        click(a, R.id.main_today); // the records tab
        TestSupport.idleUntil(() -> !marked(a).isEmpty());
        assertEquals(today, marked(a));
    }

    /** The screen recreated on the records tab (a configuration change) shows one tab at a time: then the chest tab alone. */
    @Test
    public void recreatedScreenSwitchesTabs() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<ReminderMainActivity> screen = org.robolectric.Robolectric.buildActivity(ReminderMainActivity.class, new Intent()).setup();
        click(screen.get(), R.id.main_today);
        Screen.settle(); // the tabs have loaded
        ReminderMainActivity a = screen.recreate().get();
        click(a, R.id.main_family);
        assertEquals(java.util.List.of(com.melvetor.medical.view.medication_reminder.reminder.fragment.MedicineChestFragment.class),
                a.getSupportFragmentManager().getFragments().stream().filter(androidx.fragment.app.Fragment::isVisible).map(Object::getClass).collect(java.util.stream.Collectors.toList()));
    }

    /** The days the calendar shown marks: the page its month pager shows (this month) drawn, the days whose cell holds a dot (7 a row, 6 rows, from the Sunday on or before the 1st). */
    private static java.util.List<java.time.LocalDate> marked(Activity a) {
        android.view.View page = TestClicks.find(a.getWindow().getDecorView(), v -> v instanceof com.haibin.calendarview.MonthView && v.isShown() && v.getLeft() == ((android.view.View) v.getParent()).getScrollX());
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        page.draw(canvas);
        org.robolectric.shadows.ShadowLegacyCanvas drawn = org.robolectric.shadow.api.Shadow.extract(canvas);
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1), start = first.minusDays(first.getDayOfWeek().getValue() % 7);
        java.util.List<java.time.LocalDate> days = new java.util.ArrayList<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++)
            days.add(start.plusDays((int) (drawn.getDrawnCircle(i).centerY / (page.getHeight() / 6)) * 7L + (int) (drawn.getDrawnCircle(i).centerX / (page.getWidth() / 7))));
        return days;
    }

    /** The user's records tab lists the dose the user checked in on the today tab; a family member who picks the user in the member strip
     *  reads the same row and mark and the user's day, and reminds the user of a dose; under the member's own name the member's own day shows, before and after the reminder. */
    @Test
    public void memberReadsAndRemindsUsersReminders() {
        BackendStandIn.seed("/medicine/dose", "[{unit:'片'}]");
        addMedicine("阿莫西林");
        String row = new java.text.SimpleDateFormat("MM-dd ").format(new java.util.Date()) + addReminder("感冒", "阿莫西林", false) + "\n阿莫西林\n1.0片\n已准点服用";
        addReminder("发烧", "阿莫西林", false); // a dose left to remind the user of
        Activity mine = open(ReminderMainActivity.class, new Intent());
        shows(mine, "阿莫西林");
        TestSupport.idleUntil(() -> mine.findViewById(R.id.ll_remind_status_5).getVisibility() == android.view.View.VISIBLE);
        click(mine, R.id.al_remind_status_5_take_medicine);
        click(mine, R.id.main_today); // the records tab lists the dose checked in
        shows(mine, row);
        String user = "13800000022", member = "13800000023"; // as the member strip names them
        joinMyFamilyByScreens(member);
        TestSupport.login(member);
        Activity records = open(ReminderMainActivity.class, new Intent());
        click(records, R.id.main_today); // the records tab
        pick(records, user);
        shows(records, row);
        TestSupport.idleUntil(() -> marked(records).equals(java.util.List.of(java.time.LocalDate.now()))); // the user's day of doses
        addMedicine("布洛芬");
        addReminder("头痛", "布洛芬", false);
        Activity a = open(ReminderMainActivity.class, new Intent());
        pick(a, member);
        shows(a, "布洛芬");
        assertFalse(Screen.text(a).contains("阿莫西林"));
        pick(a, user);
        shows(a, "发烧");
        Screen.click(a.findViewById(R.id.rv_symptom), "发烧"); // the user's dose not taken yet
        shows(a, "阿莫西林");
        TestClicks.tap(TestClicks.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.al_remind_status_other_user));
        TestSupport.idleUntil(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        pick(a, member);
        shows(a, "布洛芬");
    }

    /** Taps the member's picture in the member strip of the tab shown. */
    private static void pick(Activity a, String member) {
        android.view.View[] name = {null};
        TestSupport.idleUntil(() -> (name[0] = TestClicks.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tv_user_name && member.contentEquals(((android.widget.TextView) v).getText()))) != null);
        TestClicks.tap(((android.view.View) name[0].getParent()).findViewById(R.id.sd_user_avatar));
    }

    /** A new reminder needs a symptom, and its advanced times at least one time; one the user saved with an interval rule sends the rule, opens
     *  with it (its time screen too) and is saved back. */
    @Test
    public void reminderIsEdited() {
        Activity fresh = open(AddReminderActivity1.class, new Intent());
        click(fresh, R.id.btn_complete);
        assertEquals("请输入症状", ShadowToast.getTextOfLatestToast());
        click(fresh, R.id.rl_advance);
        click(open(AdvanceSettingActivity.class, next(fresh)), R.id.right);
        assertEquals("请添加用药时间", ShadowToast.getTextOfLatestToast());
        addMedicine("感冒灵");
        String rule = addReminder("感冒", "感冒灵", true);
        assertEquals("08:00 - 20:00  每隔30分钟提醒", rule);
        JsonObject made = sent("/medicine/medicineRemind");
        assertEquals(rule, made.get("highIntervalStartTime").getAsString() + " - " + made.get("highIntervalEndTime").getAsString() + "  每隔" + made.get("highIntervalTime").getAsInt() + "分钟提醒");
        String saved = BackendStandIn.records("/medicine/medicineRemind").get(0).getAsJsonObject().get("id").getAsString();
        Activity a = open(AddReminderActivity1.class, new Intent().putExtra("remindId", saved));
        shows(a, rule);
        click(a, R.id.rl_advance);
        shows(open(AdvanceSettingActivity.class, next(a)), "20:00"); // its time screen opens on the rule
        click(a, R.id.btn_complete);
        assertEquals("感冒", com.melvetor.medical.ui.family.FamilySpaceTest.request("PUT", "/medicine/medicineRemind").get("symptom").getAsString());
    }

    /** A week day checked, then another rule and the weekly one again, is the rule the editor takes. */
    @Test
    public void weeklyRuleKeepsDays() {
        Activity a = open(AddReminderActivity1.class, new Intent());
        click(a, R.id.rl_repeat);
        Activity repeat = open(RepeatRuleActivity.class, next(a));
        for (int id : new int[]{R.id.rb_everyWeek, R.id.tv_week_day_1, R.id.rb_everyDay, R.id.rb_everyWeek, R.id.right}) tap(repeat, id);
        shows(a, "周一");
    }

    /** The older editor refuses a reminder without a medicine. */
    @Test
    public void olderEditorNeedsMedicine() {
        click(open(AddReminderActivity.class, new Intent().putExtra("type", 1)), R.id.right);
        assertEquals("请添加药品", ShadowToast.getTextOfLatestToast());
    }

    /** The older editor takes the medicine the user added, picked from the library, the patient picked and, in advanced mode, the times set. */
    @Test
    public void olderEditorAdvancedTimes() {
        addMedicine("阿司匹林"); // on the add screen the library's add buttons open
        addPatient("王五", "110101199003075678", "13900000003", false);
        Activity a = open(AddReminderActivity.class, new Intent().putExtra("type", 1));
        tap(a, R.id.al_drugLibrary);
        Activity medicines = open(SelectMedicineListActivity.class, next(a));
        shows(medicines, "阿司匹林");
        TestClicks.tap(((RecyclerView) medicines.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        shows(a, "阿司匹林");
        pickPatient(a, "王五");
        tap(a, R.id.cb_switch);
        String time = addTime(a, false);
        tap(a, R.id.rl_advance); // the time screen opened again shows the time added
        Activity again = open(AdvanceSettingActivity.class, next(a));
        shows(again, time);
        tap(again, R.id.back);
        tap(a, R.id.right);
        JsonObject reminder = sent("/medicalKit/medicineRemind/addMedicineRemind");
        assertEquals("阿司匹林", reminder.get("medicineName").getAsString());
        assertEquals(1, reminder.getAsJsonArray("highFixedTimeList").size());
    }

    /** On the older editor, a slot given a time another slot holds keeps its own time, which is sent with the other. */
    @Test
    public void olderEditorKeepsTimeOnDuplicate() {
        addPatient("王五", "110101199003075678", "13900000003", false);
        Activity a = open(AddReminderActivity.class, new Intent().putExtra("type", 1));
        type(a, R.id.et_medicineName, "阿司匹林");
        pickPatient(a, "王五");
        int[] hours = {1, 2, 1}; // 08:00 in the first slot, 09:00 in the second, then 08:00 again in the second
        for (int i = 0; i < hours.length; i++) {
            tap(a, i == 0 ? R.id.al_1 : R.id.al_2);
            android.view.View picker = Screen.dialog("确定");
            TestClicks.turnWheel((WheelView) TestClicks.find(picker, v -> v instanceof WheelView), hours[i]);
            TestClicks.tapText(picker, "确定");
        }
        assertEquals("已存在该用药时间", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.right);
        assertEquals(2, sent("/medicalKit/medicineRemind/addMedicineRemind").getAsJsonArray("simpleTimeList").size());
    }

    /** On the older editor a weekly rule with Monday checked is sent with the reminder. */
    @Test
    public void olderEditorSendsWeekDays() {
        addPatient("王五", "110101199003075678", "13900000003", false);
        Activity a = open(AddReminderActivity.class, new Intent().putExtra("type", 1));
        type(a, R.id.et_medicineName, "阿司匹林");
        pickPatient(a, "王五");
        tap(a, R.id.al_1);
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        tap(a, R.id.rl_repeat);
        Activity repeat = open(RepeatRuleActivity.class, next(a));
        for (int id : new int[]{R.id.rb_everyWeek, R.id.tv_week_day_1, R.id.right}) tap(repeat, id);
        tap(a, R.id.right);
        assertEquals("[1]", sent("/medicalKit/medicineRemind/addMedicineRemind").get("everyWeekRule").toString());
    }

    /** On the older editor the user picks the patient, the only one added, from the patient list. */
    public static void pickPatient(Activity a, String name) {
        tap(a, R.id.rl_patient);
        Activity patients = open(SelectPatientListActivity.class, next(a));
        shows(patients, name);
        TestClicks.tap(((RecyclerView) patients.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        shows(a, name);
    }

    /** The user sets the editor's times on its time screen: a time of day as its picker opens (now), or the interval rule (间隔, from 08:00 to 20:00
     *  on the time picker's wheels, every 30 minutes on its wheel); returns what the editor then shows. */
    private static String addTime(Activity a, boolean interval) {
        tap(a, R.id.rl_advance);
        Activity advance = open(AdvanceSettingActivity.class, next(a));
        if (interval) {
            tap(advance, R.id.rb_interval);
            pickHour(advance, R.id.tv_start_time, 8);
            pickHour(advance, R.id.tv_end_time, 20);
            TestClicks.turnWheel(advance.findViewById(R.id.wv_interval), 29);
        } else {
            tap(advance, R.id.ll_add);
            TestClicks.tapText(Screen.dialog("确定"), "确定");
        }
        tap(advance, R.id.right);
        return ((android.widget.TextView) a.findViewById(R.id.tv_advance)).getText().toString().trim();
    }

    /** The user taps the time field and turns the time picker's wheels to the hour, minute 00. */
    private static void pickHour(Activity a, int id, int hour) {
        tap(a, id);
        android.view.View picker = Screen.dialog("确定");
        WheelView hours = (WheelView) TestClicks.find(picker, v -> v instanceof WheelView);
        TestClicks.turnWheel(hours, hour);
        TestClicks.turnWheel((WheelView) TestClicks.find(picker, v -> v instanceof WheelView && v != hours), 0);
        TestClicks.tapText(picker, "确定");
    }

    /** Lays the screen out and taps the view, as a user does. */
    private static void tap(Activity a, int id) {
        Screen.text(a);
        TestClicks.tap(a.findViewById(id));
    }

    /** Choosing a reminder's medicine opens the family medicine chest, which lists the user's medicines. */
    @Test
    public void medicineIsChosenFromChest() {
        addMedicine("阿莫西林");
        Activity a = open(AddReminderActivity1.class, new Intent());
        click(a, R.id.tv_select_medicine);
        Activity chest = open(com.melvetor.medical.view.medication_reminder.medicine.MedicineChestActivity.class, next(a));
        shows(chest, "阿莫西林");
    }

    /** The user adds a medicine on the add screen: its name, and each picker confirmed where it opens (1.0 a dose, once a day, a day's course, one). */
    private static void addMedicine(String name) {
        Activity a = open(AddMedicineActivity.class, new Intent());
        type(a, R.id.et_medicine_name, name);
        String[] pickers = {"每次服用剂量", "每日服药次数", "一个疗程天数", "药品数量"};
        int[] ids = {R.id.tv_medicine_dosage, R.id.tv_medicine_dayTaskMedicine, R.id.tv_medicine_courseDay, R.id.tv_medicine_quantity};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            Screen.click(Screen.dialog(pickers[i]), "确定");
        }
        click(a, R.id.btn_complete);
        TestSupport.idleUntil(a::isFinishing);
    }

    /** The user adds a reminder on the editor: the symptom, the medicine picked from the chest, a time of day as the time picker opens, and the
     *  repeat rule's dates as its screen opens (today to tomorrow), or the interval rule instead of the time; returns the times the editor showed. */
    private static String addReminder(String symptom, String medicine, boolean interval) {
        Activity a = open(AddReminderActivity1.class, new Intent());
        type(a, R.id.et_symptom_name, symptom);
        click(a, R.id.tv_select_medicine);
        Activity chest = open(com.melvetor.medical.view.medication_reminder.medicine.MedicineChestActivity.class, next(a));
        shows(chest, medicine);
        Screen.click(chest.getWindow().getDecorView(), medicine);
        shows(a, medicine);
        String time = addTime(a, interval);
        click(a, R.id.rl_repeat);
        Activity repeat = open(RepeatRuleActivity.class, next(a));
        tap(repeat, R.id.right);
        click(a, R.id.btn_complete);
        TestSupport.idleUntil(a::isFinishing);
        return time;
    }

    /** A medicine of the chest opens and is deleted; a new one needs a name. */
    @Test
    public void medicineIsDeleted() {
        click(open(AddMedicineActivity.class, new Intent()), R.id.btn_complete);
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());
        addMedicine("布洛芬");
        String id = BackendStandIn.records("/medicine/medicine").get(0).getAsJsonObject().get("id").getAsString();
        Activity a = open(AddMedicineActivity.class, new Intent().putExtra("medicineId", id));
        shows(a, "布洛芬");
        click(a, R.id.right);
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/medicine/medicine/" + id);
    }

    /** A medicine's dosage unit is picked from the units the server lists (the second, turned to on the wheel; the first is the default). */
    @Test
    public void dosageUnitIsPicked() {
        BackendStandIn.seed("/medicine/dose", "[{unit:'片'},{unit:'粒'}]");
        Activity a = open(AddMedicineActivity.class, new Intent());
        click(a, R.id.tv_medicine_dosage_unit);
        android.view.View picker = Screen.dialog("确定");
        TestClicks.turnWheel((WheelView) TestClicks.find(picker, v -> v instanceof WheelView), 1);
        Screen.click(picker, "确定");
        shows(a, "粒");
    }

    /** The records tab's analysis shows how this month compares: a new user with no checked doses passes no one. */
    @Test
    public void statisticsShow() {
        shows(open(ReminderStatisticsActivity.class, new Intent().putExtra("date", System.currentTimeMillis())), "超过0%用户");
    }
}
