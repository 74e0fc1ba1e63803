package com.melvetor.medical.ui.hospital.report.check;

import static com.melvetor.medical.CareSupport.*;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;
import org.robolectric.shadows.ShadowDialog;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The card's check reports and one report's findings; the inspection reports of a card picked on 报告查询. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        // Idling the main looper first runs the queued callbacks, so a request ending now can
        // dismiss its loading dialog before the wait below checks for it.
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Test
    public void readCheckReport() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000028");
        // The seeded check's hisPatientId 9 matches the hisPatientId extra (as a long) given to
        // the list below.
        BackendStandIn.seed("/aimihis/check", "{id:71,hisCheckId:71,hisPatientId:9,checkName:'胸部CT',doctorName:'王医生',details:[{checkMethod:'CT平扫',diagnosisOpinion:'未见异常'}]}");
        // Gson builds the patient from loose JSON so it can travel as a serializable extra without
        // a server call.
        PatientResult patient = new Gson().fromJson("{realName:'张三',patientSex:1,patientIdcard:'110101199001011234'}", PatientResult.class);
        Activity a = open(CheckReportListActivity.class, new Intent().putExtra("hisPatientId", 9L).putExtra("patientResult", patient).putExtra("hospitalName", "市一医院"));
        shows(a, "胸部CT");
        // The first child of the recycler view is the seeded 胸部CT row.
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity d = open(CheckReportDetailActivity.class, next(a));
        shows(d, "未见异常");
    }

    /** On 报告查询 the user picks 检验报告, the patient and the card bound for the patient; the query
     *  lists the card's inspection reports, and one opens with its results. */
    @Test
    public void readInspectionReport() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000029");
        com.melvetor.medical.CareSupport.verifiedPatient("张三", "110101199003071234", "13900000029", false);
        Activity a = open(com.melvetor.medical.ui.hospital.SelectPatientCardActivity.class, new Intent().putExtra("type", "2").putExtra("tenantId", 7).putExtra("tenantName", "市一医院"));
        click(a, R.id.ll_reportType);
        TestClicks.tap(Screen.inDialog(R.id.tv_type0)); // 检验报告; the patients open next
        TestClicks.tap(Screen.inDialog(R.id.tv_patientName));
        TestClicks.tap(Screen.inDialog(R.id.ll_addPatientCard)); // the patient has no card yet
        // The card dialog open now is kept, so the wait further down can tell a freshly shown card
        // dialog from this one.
        android.app.Dialog cards = ShadowDialog.getLatestDialog();
        Activity bind = open(com.melvetor.medical.ui.hospital.payment.BindPatientCardActivity.class, next(a));
        type(bind, R.id.et_patientCard, "C001");
        click(bind, R.id.ll_submit);
        TestSupport.idleUntil(bind::isFinishing);
        // The bound card's hisPatientId is only known after binding, so the inspection is seeded
        // afterwards with that id.
        long card = BackendStandIn.records("/aimihis/patientCard").get(0).getAsJsonObject().get("hisPatientId").getAsLong();
        BackendStandIn.seed("/aimihis/inspection", "{id:81,hisInspectionId:81,hisPatientId:" + card + ",inspectionName:'血常规',hospitalName:'市一医院',deptName:'内科',"
                + "doctorName:'王医生',details:[{itemName:'白细胞',itemEnglishName:'WBC',itemResult:'6.5',referenceRange:'3.5-9.5'}]}");
        click(a, R.id.ll_select_patientCard);
        // The card list loads asynchronously; the wait needs a dialog other than the old one,
        // showing, with a row already in it.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != cards && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_patientName) != null);
        TestClicks.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_patientName));
        // The query starts the inspection list, which next(a) reads from the started intents.
        click(a, R.id.ll_query);
        Activity list = open(com.melvetor.medical.ui.hospital.report.inspection.InspectionReportListActivity.class, next(a));
        shows(list, "血常规");
        Screen.click(list.getWindow().getDecorView(), "血常规");
        Activity d = open(com.melvetor.medical.ui.hospital.report.inspection.InspectionReportDetailActivity.class, next(list));
        shows(d, "白细胞");
        shows(d, "6.5");
    }
}
