package com.melvetor.medical.ui.privatedoctor;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.melvetor.medical.CareSupport.*;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000024");
        BackendStandIn.seed("/him/dweller/doctor", "{doctorId:'d1',doctorName:'王医生',familyStatus:1,familyPrice:100,familyCycle:1}");
        Activity a = open(MyPrivateDoctorListActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_doctor);
        for (int i = 0; i < 20; i++) {
            TestSupport.idleUntil(() -> true);
            Thread.sleep(200);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("DBG type0=" + rv.getAdapter().getItemViewType(0) + " h0=" + rv.getHeight() + " req=" + rv.isLayoutRequested() + " rootReq=" + a.getWindow().getDecorView().isLayoutRequested());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("DBG after idleFor h=" + rv.getHeight() + " children=" + rv.getChildCount());
        rv.requestLayout();
        String t = Screen.text(a);
        System.out.println("DBG count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " vis=" + rv.getVisibility()
                + " lm=" + rv.getLayoutManager() + " parent=" + rv.getParent() + " text=" + t.replace('\n', '|'));
        System.out.println("DBG " + BackendStandIn.requests());
    }
}
