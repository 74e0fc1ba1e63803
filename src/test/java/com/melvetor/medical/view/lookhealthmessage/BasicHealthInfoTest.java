package com.melvetor.medical.view.lookhealthmessage;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addpast.AddPastActivity;
import com.melvetor.medical.view.disease.DiseaseActivity;
import com.melvetor.medical.view.newspast.NewsPastActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BasicHealthInfoTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** A new user opens the case part of the basic health info (the record a server keeps for every user), marks a hereditary illness and saves it to that record. */
    @Test
    public void heredityIsSaved() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000961");
        Activity menu = open(BasicHealthInfoActivity.class, new Intent());
        click(menu, R.id.rl_healthInfo_1);
        Activity info = open(BasicHealthInfo_1_Activity.class, next(menu));
        sent("/fh/jbjkxx/queryBasicHealthList");
        click(info, R.id.rl_3);
        ListView options = Screen.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        com.melvetor.medical.TestClicks.tapRow(options, 1);
        click(info, R.id.tv_submit);
        assertEquals("1", sent("/fh/jbjkxx/saveBasicHealthList").get("healthHeredity").getAsString());
        TestSupport.idleUntil(info::isFinishing);
        assertEquals("1", BackendStandIn.records("/fh/jbjkxx").get(0).getAsJsonObject().get("healthHeredity").getAsString());
    }

    /** The father's illnesses are picked by their names on the family-history screen, shown on the case part and saved with their codes. */
    @Test
    public void fatherIllnessIsPicked() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000962");
        Activity menu = open(BasicHealthInfoActivity.class, new Intent());
        click(menu, R.id.rl_healthInfo_3);
        Activity info = open(BasicHealthInfo_3_Activity.class, next(menu));
        sent("/fh/jbjkxx/queryBasicHealthList"); // the record's answer sets the illnesses: a pick made before it arrives is overwritten
        click(info, R.id.rl_1);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity disease = open(DiseaseActivity.class, pick);
        TestClicks.tapText(disease.getWindow().getDecorView(), "高血压");
        click(disease, R.id.right);
        shadowOf(info).receiveResult(pick, shadowOf(disease).getResultCode(), shadowOf(disease).getResultIntent());
        shows(info, "高血压");
        click(info, R.id.tv_submit);
        assertEquals("2", sent("/fh/jbjkxx/saveBasicHealthList").get("healthFatherDisease").getAsString());
    }

    /** The father's cancer, typed beside 恶性肿瘤 on the family-history screen, is saved with the record. */
    @Test
    public void fatherCancerIsSaved() throws Exception {
        Activity info = part("13800000968", R.id.rl_healthInfo_3, BasicHealthInfo_3_Activity.class);
        picked(info, R.id.rl_1, DiseaseActivity.class, disease -> {
            click(disease, R.id.cb_exzl);
            type(disease, R.id.et_exzl, "肺癌");
        }, "恶性肿瘤");
        assertEquals("肺癌", submitted(info).get("healthFatherCancer").getAsString());
    }

    /** An operation is added to the past history only with its date picked. */
    @Test
    public void operationNeedsDate() throws Exception {
        Activity add = addOperation("13800000963");
        click(add, R.id.btn_add);
        assertEquals("时间不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /** The operations of the past history, as addOperation opened them. */
    private Activity past;

    /** The add screen a new user opens from the operations of the past history, an operation named there. */
    private Activity addOperation(String phone) throws Exception {
        TestSupport.backend();
        TestSupport.login(phone);
        past = open(NewsPastActivity.class, new Intent().putExtra("lx", "2").putExtra("type", "1"));
        click(past, R.id.btn_add);
        Activity add = open(AddPastActivity.class, next(past));
        type(add, R.id.et_content, "阑尾切除");
        return add;
    }

    /** An operation is added to the past history with its date picked in the date dialog, and the list shows it. */
    @Test
    public void operationIsAddedWithDate() throws Exception {
        Activity add = addOperation("13800000964");
        click(add, R.id.tv_time);
        TestClicks.tapDay(Screen.dialog("日期选择"), 3);
        TestClicks.tapText(Screen.dialog("日期选择"), "确定");
        String date = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "03";
        click(add, R.id.btn_add);
        assertEquals(date, sent("/fh/jbjkxx/saveBasicToHistoryOne").get("pastTime").getAsString());
        TestSupport.idleUntil(add::isFinishing);
        shows(past, "阑尾切除");
        shows(past, date);
    }
    /** On the case part the user ticks the drug allergies on the allergy screen (其他 with its name typed in) and an exposure on the exposure screen;
     *  the case part shows both and saves them with their codes. */
    @Test
    public void allergyAndExposureAreSaved() throws Exception {
        Activity info = part("13800000965", R.id.rl_healthInfo_1, BasicHealthInfo_1_Activity.class);
        picked(info, R.id.rl_1, com.melvetor.medical.view.allergy.AllergyActivity.class, allergy -> {
            click(allergy, R.id.cb_qms);
            click(allergy, R.id.cb_qt);
            type(allergy, R.id.et_content, "头孢");
        }, "青霉素,其他");
        picked(info, R.id.rl_2, com.melvetor.medical.view.exposed.ExposedActivity.class, exposed -> click(exposed, R.id.cb_sx), "射线");
        com.google.gson.JsonObject saved = submitted(info);
        assertEquals("2,5", saved.get("healthAllergy").getAsString());
        assertEquals("头孢", saved.get("healthAllergyOther").getAsString());
        assertEquals("射线", saved.get("healthExposedName").getAsString());
    }

    /** The allergy typed under 其他 and saved stays in the record when the case part, opened again, is saved with only the heredity marked. */
    @Test
    public void otherAllergyStaysOnNextSave() throws Exception {
        Activity info = part("13800000969", R.id.rl_healthInfo_1, BasicHealthInfo_1_Activity.class);
        picked(info, R.id.rl_1, com.melvetor.medical.view.allergy.AllergyActivity.class, allergy -> {
            click(allergy, R.id.cb_qt);
            type(allergy, R.id.et_content, "头孢");
        }, "其他");
        submitted(info);
        TestSupport.idleUntil(info::isFinishing);
        Activity again = open(BasicHealthInfo_1_Activity.class, new Intent());
        shows(again, "其他");
        click(again, R.id.rl_3);
        TestClicks.tapRow(Screen.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), 1);
        assertEquals("头孢", submitted(again).get("healthAllergyOther").getAsString());
    }

    /** On the living-environment part the fuel and the drinking water are picked on their screens, shown there and saved with their codes. */
    @Test
    public void livingEnvironmentIsSaved() throws Exception {
        Activity info = part("13800000966", R.id.rl_healthInfo_4, BasicHealthInfo_4_Activity.class);
        picked(info, R.id.rl_2, com.melvetor.medical.view.fuelwater.FuelWaterActivity.class, fuel -> click(fuel, R.id.cb_san), "天然气");
        picked(info, R.id.rl_3, com.melvetor.medical.view.fuelwater.FuelWaterActivity.class, water -> click(water, R.id.cb_yi), "自来水");
        com.google.gson.JsonObject saved = submitted(info);
        assertEquals("3", saved.get("healthFuel").getAsString());
        assertEquals("1", saved.get("healthWater").getAsString());
    }

    /** The kitchen exhaust picked as 其他 and then changed to 油烟机 is saved as 油烟机 alone, with no 其他 beside it. */
    @Test
    public void exhaustChangedFromOther() throws Exception {
        Activity info = part("13800000970", R.id.rl_healthInfo_4, BasicHealthInfo_4_Activity.class);
        for (int row : new int[] {4, 1}) {
            click(info, R.id.rl_1);
            TestClicks.tapRow(Screen.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class), row);
        }
        com.google.gson.JsonObject saved = submitted(info);
        assertEquals("2", saved.get("healthExhaust").getAsString());
        assertEquals("", saved.get("healthExhaustOther").getAsString());
    }

    /** On the past-history part the user's past illnesses are ticked on the illness screen, shown there and saved. */
    @Test
    public void pastIllnessIsSaved() throws Exception {
        Activity info = part("13800000967", R.id.rl_healthInfo_2, BasicHealthInfo_2_Activity.class);
        picked(info, R.id.rl_1, com.melvetor.medical.view.genetic.GeneticActivity.class, genetic -> click(genetic, R.id.cb_tnb), "糖尿病");
        assertEquals("糖尿病", submitted(info).get("healthDiseaseXxnames").getAsString());
    }

    /** A new user opens the part of the basic health info from its menu, once the record has come. */
    private static Activity part(String phone, int row, Class<? extends Activity> part) throws Exception {
        TestSupport.backend();
        TestSupport.login(phone);
        Activity menu = open(BasicHealthInfoActivity.class, new Intent());
        click(menu, row);
        Activity info = open(part, next(menu));
        sent("/fh/jbjkxx/queryBasicHealthList"); // the record's answer sets the fields: a pick made before it arrives is overwritten
        return info;
    }

    /** The part's row opens the picker screen, where the user chooses and taps 保存; the choice comes back to the part, which shows it. */
    private static void picked(Activity info, int row, Class<? extends Activity> picker, java.util.function.Consumer<Activity> choose, String shown) {
        click(info, row);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity screen = open(picker, pick);
        choose.accept(screen);
        click(screen, R.id.right);
        shadowOf(info).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shows(info, shown);
    }

    /** The part's 提交: returns what it saved to the record. */
    private static com.google.gson.JsonObject submitted(Activity info) {
        click(info, R.id.tv_submit);
        return sent("/fh/jbjkxx/saveBasicHealthList");
    }
}
