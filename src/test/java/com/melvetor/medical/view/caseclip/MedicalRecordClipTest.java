package com.melvetor.medical.view.caseclip;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MedicalRecordClipTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** 9.5: the user opens a medical record clip from the list, corrects its hospital (a department is required) and saves it. */
    @Test
    public void clipIsEdited() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000951");
        new com.melvetor.medical.view.caseclip.MedicalRecordClipPresenter().addClipData(new com.google.gson.Gson().toJson(new com.melvetor.medical.network.retrofit.RMParams( // the clip the add screen saves
                org.robolectric.RuntimeEnvironment.getApplication()).addMedicalClip("1", "2026-12-01", "市一医院", "内科", "", "http://img.example/c1.jpg")));
        sent("/fh/blj/saveCase");
        Activity list = open(MedicalRecordClipActivity.class, new Intent());
        shows(list, "市一医院");
        OldLists.click(list, "市一医院", 0);
        Activity clip = open(AddClipActivity.class, next(list));
        type(clip, R.id.et_doc_dep, "");
        click(clip, R.id.al_save);
        assertEquals("请输入就医科室", ShadowToast.getTextOfLatestToast());
        type(clip, R.id.et_doc_dep, "心内科");
        click(clip, R.id.al_save);
        assertEquals("心内科", sent("/fh/blj/updateCase").get("caseSeekmedicalOffice").getAsString());
        shows(open(MedicalRecordClipActivity.class, new Intent()), "心内科");
    }
}
