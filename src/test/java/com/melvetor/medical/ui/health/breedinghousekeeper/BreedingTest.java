package com.melvetor.medical.ui.health.breedinghousekeeper;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.melvetor.medical.TestClicks;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesAllListActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesDetailActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesNotifyActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreedingTest {
    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000021");
    }

    /** Without an archive the housekeeper asks to create one; the hospital is picked from the list, the member is required. */
    @Test
    public void pregnancyArchiveIsStarted() {
        Activity keeper = open(BreedingHousekeeperActivity.class, new Intent());
        TestSupport.idleUntil(() -> keeper.isFinishing());
        Activity create = open(CreateBreedingRecordActivity.class, next(keeper));
        click(create, R.id.bt_confirm);
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        hospital(create, "{\"id\":7,\"tenantName\":\"妇幼保健院\"}", "妇幼保健院");
    }

    /** With an archive due tomorrow the housekeeper shows the day of pregnancy, the days to birth, that week's guide and the next prenatal check of the schedule. */
    @Test
    public void housekeeperShowsWeek() {
        BackendStandIn.seed("/maternity/pregnantWeek", "{week:39,babyChange:'宝宝开始长头发',babySize:'约34厘米'}");
        BackendStandIn.seed("/maternity/prenatalExamination", "[{week:36,prenatalExamination:'第11次产检'},{week:40,prenatalExamination:'第13次产检'}]");
        verifiedPatient("王芳", "110101199203071240", "13900000031", true);
        Activity start = open(BreedingHousekeeperActivity.class, new Intent());
        TestSupport.idleUntil(() -> start.isFinishing());
        Activity create = open(CreateBreedingRecordActivity.class, next(start));
        click(create, R.id.rl_patient);
        Screen.click(Screen.dialog("王芳"), "王芳");
        hospital(create, "{\"id\":7,\"tenantName\":\"妇幼保健院\"}", "妇幼保健院");
        click(create, R.id.rl_date); // the due date as the picker opens: tomorrow
        Screen.click(Screen.dialog("确定"), "确定");
        click(create, R.id.bt_confirm);
        Activity keeper = open(BreedingHousekeeperActivity.class, next(create));
        shows(keeper, "孕39周6天");
        shows(keeper, "宝宝开始长头发");
        shows(keeper, "约34厘米");
        shows(keeper, "第13次产检");
        shows(keeper, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L)));
        click(keeper, R.id.al_join_wx_group); // its 加入孕妈群 shows the group's code
        shows(open(WxGroupQrCodeActivity.class, next(keeper)), "加入孕妈群");
        click(keeper, R.id.rl_has_record); // the archive opens in its editor, whose help tells how the due date is counted, and takes another hospital
        Activity edit = open(EditBreedingInfoActivity.class, next(keeper));
        shows(edit, "王芳");
        click(edit, R.id.ll_help);
        shows(open(BreedingHelpActivity.class, next(edit)), "如何计算预产期");
        hospital(edit, "{\"id\":8,\"tenantName\":\"市一医院\"}", "市一医院");
        click(edit, R.id.bt_confirm);
        assertEquals("8", sent("/maternity/pregnantArchive/update").get("hospitalId").getAsString());
    }

    /** The form's 建档医院 lists the operator's hospitals (the one seeded among them), and the user picks it by its name, which the form then shows. */
    private static void hospital(Activity form, String seeded, String name) {
        BackendStandIn.seed("/aimihis/hospital", seeded);
        click(form, R.id.rl_hospital);
        Activity hospitals = open(IllnessHistoryHospitalListActivity.class, next(form));
        shows(hospitals, name);
        Screen.click(hospitals.getWindow().getDecorView(), name);
        shows(form, name);
    }

    /** The baby archive opens from the housekeeper, which shows the baby's age (born today), and its name is changed. */
    @Test
    public void babyArchiveIsEdited() {
        String baby = baby("小明");
        Activity keeper = open(BabyHousekeeperActivity.class, new Intent().putExtra("babyArchiveId", baby));
        shows(keeper, "小明");
        assertEquals("0天", ((android.widget.TextView) keeper.findViewById(R.id.tv_baby_age)).getText().toString());
        click(keeper, R.id.rl_baby_record);
        Activity edit = open(EditBabyInfoActivity.class, next(keeper));
        type(edit, R.id.tv_patient_name, "小明明");
        click(edit, R.id.bt_confirm);
        assertEquals("小明明", sent("/maternity/babyArchive/updateBaby").get("babyName").getAsString());
    }

    /** The mother creates the baby's archive on the new-baby screen (name, birth date and gender as the pickers open, 妈妈); returns its id. */
    private static String baby(String name) {
        Activity create = open(CreateBabyRecordActivity.class, new Intent());
        type(create, R.id.tv_patient_name, name);
        click(create, R.id.rl_date);
        Screen.click(Screen.dialog("确定"), "确定");
        click(create, R.id.rl_gender);
        Screen.click(Screen.dialog("选择性别"), "确定");
        click(create, R.id.rl_relation);
        Screen.click(Screen.dialog("妈妈"), "妈妈");
        click(create, R.id.bt_confirm);
        TestSupport.idleUntil(create::isFinishing);
        return BackendStandIn.records("/maternity/babyArchive").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The operator's vaccine catalogue: one every baby has at birth (in each plan), one the parent may add at two months. */
    private static final String CATALOGUE = "[{id:'v1',vaccinesName:'乙肝疫苗',times:'第1剂',amount:'免费',type:1,monthAge:0,inoculationTime:'出生24小时内',preventionDisease:'乙型病毒性肝炎',"
            + "introduceList:[{title:'疫苗作用',value:'预防乙肝病毒感染'}]},{id:'v2',vaccinesName:'五联疫苗',times:'第1剂',amount:'自费',type:2,monthAge:2,inoculationTime:'2月龄',preventionDisease:'百白破等五病'}]";

    /** The mother makes the baby 小明 (born today) and opens its vaccine manager from its housekeeper, once it shows the baby's vaccines. */
    private static Activity vaccines() {
        BackendStandIn.seed("/maternity/vaccines", CATALOGUE);
        Activity keeper = open(BabyHousekeeperActivity.class, new Intent().putExtra("babyArchiveId", baby("小明")));
        shows(keeper, "小明");
        click(keeper, R.id.ll_baby_9);
        Activity manager = open(VaccinesManagerActivity.class, next(keeper));
        shows(manager, "乙肝疫苗");
        return manager;
    }

    /** The manager's 疫苗 opens the baby's timetable of all its vaccines. */
    private static Activity timetable(Activity manager) {
        click(manager, R.id.tv_vaccines_form);
        Activity all = open(VaccinesAllListActivity.class, next(manager));
        shows(all, "小明的疫苗时间表");
        return all;
    }

    /** Taps the view with the id in the list row that shows the vaccine. */
    private static void tapIn(Activity a, String vaccine, int id) {
        View v = TestClicks.find(a.getWindow().getDecorView(), t -> t instanceof TextView && vaccine.contentEquals(((TextView) t).getText()));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        TestClicks.tap(v.findViewById(id));
    }

    /** The baby's planned vaccine of the catalogue item. */
    private static String planned(String vaccine) {
        for (com.google.gson.JsonElement e : BackendStandIn.records("/maternity/babyVaccines"))
            if (e.getAsJsonObject().get("babyVaccinesId").getAsString().equals(vaccine)) return e.getAsJsonObject().get("id").getAsString();
        throw new AssertionError("no plan of " + vaccine);
    }

    /** The vaccine manager of a baby born today has the catalogue's vaccine of birth due today (完成) and the optional one not added;
     *  its timetable lists both, and the optional one, added there, waits for its day (待开始). */
    @Test
    public void vaccinesShow() {
        Activity manager = vaccines();
        shows(manager, "五联疫苗");
        shows(manager, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        assertEquals("查看全部  (1)", ((TextView) manager.findViewById(R.id.tv_notAddedInoculation_all)).getText().toString());
        Activity all = timetable(manager);
        shows(all, "乙型病毒性肝炎");
        shows(all, "百白破等五病");
        tapIn(all, "五联疫苗", R.id.al_vaccines_status); // 添加
        sent("/maternity/babyVaccines/addVaccines/" + planned("v2"));
        shows(all, "待开始");
    }

    /** The vaccine due today is completed on its timetable on the day the picker gives, which then shows it 已接种; its 取消完成 takes it back to 完成. */
    @Test
    public void vaccineIsCompleted() {
        Activity all = timetable(vaccines());
        shows(all, "完成");
        tapIn(all, "乙肝疫苗", R.id.al_vaccines_status);
        TestClicks.tapText(Screen.dialog("请选择日期"), "确定");
        assertEquals(planned("v1"), sent("/maternity/babyVaccines/over").get("babyVaccinesInoculationId").getAsString());
        shows(all, "已接种");
        shows(all, "取消完成");
        tapIn(all, "乙肝疫苗", R.id.ll_change_date);
        sent("/maternity/babyVaccines/cancel/" + planned("v1"));
        TestSupport.idleUntil(() -> !Screen.text(all).contains("已接种"));
    }

    /** The vaccine opens from the manager in its detail with the catalogue's introduction; its date, moved a year on, leaves it waiting (待开始),
     *  and 移除, confirmed, takes it out of the plan (添加). */
    @Test
    public void vaccineIsMovedAndRemoved() {
        Activity manager = vaccines();
        Screen.click(manager.getWindow().getDecorView(), "乙肝疫苗");
        Activity detail = open(VaccinesDetailActivity.class, next(manager));
        shows(detail, "预防乙肝病毒感染");
        shows(detail, "修改日期");
        click(detail, R.id.ll_change_date);
        View picker = Screen.dialog("请选择日期");
        WheelView year = (WheelView) TestClicks.find(picker, v -> v instanceof WheelView);
        TestClicks.turnWheel(year, year.getCurrentItem() + 1);
        TestClicks.tapText(picker, "确定");
        sent("/maternity/babyVaccines/editDate");
        shows(detail, "待开始");
        shows(detail, "推荐接种时间:  " + (java.time.LocalDate.now().getYear() + 1));
        TestClicks.tapText(detail.getWindow().getDecorView(), "移除");
        clickDialog(R.id.tv_common_dialog_ensure);
        sent("/maternity/babyVaccines/delete/" + planned("v1"));
        shows(detail, "添加");
    }

    /** The manager's bell opens the reminder (off, the day of the vaccine), which is turned on and set to three days before at 08:30, then switched off and on again (set again at that day and time); opened again it shows that. */
    @Test
    public void vaccineReminderIsSet() {
        Activity manager = vaccines();
        click(manager, R.id.iv_write);
        Activity notify = open(VaccinesNotifyActivity.class, next(manager));
        shows(notify, "疫苗当天");
        click(notify, R.id.cb_notify);
        sent("/maternity/babyArchive/addRemind");
        click(notify, R.id.tv_notify_time);
        View picker = Screen.dialog("提醒时间");
        List<View> wheels = new ArrayList<>();
        TestClicks.find(picker, v -> v instanceof WheelView && !wheels.add(v));
        int[] at = {3, 8, 30}; // 疫苗前三天, 08时, 30分
        for (int i = 0; i < 3; i++) TestClicks.turnWheel((WheelView) wheels.get(i), at[i]);
        TestClicks.tapText(picker, "确定");
        JsonObject remind = sent("/maternity/babyArchive/addRemind");
        assertEquals("08:30:00", remind.get("remindTime").getAsString());
        click(notify, R.id.cb_notify);
        click(notify, R.id.cb_notify);
        remind = sent("/maternity/babyArchive/addRemind");
        assertEquals(3, remind.get("remindDay").getAsInt());
        assertEquals("08:30:00", remind.get("remindTime").getAsString());
        click(manager, R.id.iv_write);
        Activity again = open(VaccinesNotifyActivity.class, next(manager));
        shows(again, "疫苗前三天  08:30:00");
        assertTrue(((CheckBox) again.findViewById(R.id.cb_notify)).isChecked());
    }
}
