package com.melvetor.medical.ui.hospital.report.check;

import static com.melvetor.medical.CareSupport.*;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Area O 15.8: the card's check reports and one report's findings. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Test
    public void readCheckReport() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000028");
        BackendStandIn.seed("/aimihis/check", "{id:71,hisCheckId:71,hisPatientId:9,checkName:'胸部CT',doctorName:'王医生',details:[{checkMethod:'CT平扫',diagnosisOpinion:'未见异常'}]}");
        PatientResult patient = new Gson().fromJson("{realName:'张三',patientSex:1,patientIdcard:'110101199001011234'}", PatientResult.class);
        Activity a = open(CheckReportListActivity.class, new Intent().putExtra("hisPatientId", 9L).putExtra("patientResult", patient).putExtra("hospitalName", "市一医院"));
        shows(a, "胸部CT");
        com.melvetor.medical.TestClicks.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0));
        Activity d = open(CheckReportDetailActivity.class, next(a));
        shows(d, "未见异常");
    }
}
