package com.melvetor.medical.ui.health.breedinghousekeeper;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity;
import com.melvetor.medical.ui.health.record.illnesshistory.IllnessHistoryHospitalListActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    /** 11.1: without an archive the housekeeper asks to create one; the hospital is picked from the list, the member is required. */
    @Test
    public void pregnancyArchiveIsStarted() {
        Activity keeper = open(BreedingHousekeeperActivity.class, new Intent());
        TestSupport.idleUntil(() -> keeper.isFinishing());
        Activity create = open(CreateBreedingRecordActivity.class, next(keeper));
        click(create, R.id.bt_confirm);
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        hospital(create, "{\"id\":7,\"tenantName\":\"妇幼保健院\"}", "妇幼保健院");
    }

    /** 11.1: with an archive due tomorrow the housekeeper shows the day of pregnancy, the days to birth, that week's guide and the next prenatal check of the schedule. */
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

    /** 11.2: the baby archive opens from the housekeeper, which shows the baby's age (born today), and its name is changed. */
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

    /** 11.3: the vaccine manager of a new baby shows no vaccines to have yet. */
    @Test
    public void vaccinesShow() {
        String baby = baby("小明");
        shows(open(VaccinesManagerActivity.class, new Intent().putExtra("babyArchiveId", baby)), "查看全部  (0)");
    }
}
