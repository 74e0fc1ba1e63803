/*
 * Checks the queue list and queue detail screens for one card against BackendStandIn. The single
 * test seeds two queues for hisPatientId 9, one without a join time and one with a join time and a
 * queue number. It opens the list with the from_queue_all origin and joins the first queue. It
 * then opens the second queue's detail and checks that the detail names its clinic area. settle
 * runs after the test so that no request is left pending.
 */
package com.melvetor.medical.ui.hospital.queue;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The card's queues; join one, open the detail of another. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    /** Lets the last request finish, so no loading dialog outlives the test. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        TestSupport.idleUntil(() -> LoadingUtil.getDialog() == null);
    }

    @Test
    public void joinQueueAndOpenDetail() throws Exception {
        // Backend and login are set inside the test because the class has no setUp.
        TestSupport.backend();
        TestSupport.login("13800000027");
        BackendStandIn.seed("/aimihis/queue", "[{id:61,hisQueueId:61,hisPatientId:9,deptName:'内科',doctorName:'李医生',status:0,remainingNumber:3},"
                + "{id:62,hisQueueId:62,hisPatientId:9,deptName:'眼科',clinicName:'二诊区',queueNo:'A12',status:1,remainingNumber:2,joinTime:1,lastRefreshTime:1}]");
        Activity a = open(QueueListActivity.class, new Intent().putExtra("hisPatientId", 9L).putExtra("from", "from_queue_all"));
        shows(a, "眼科");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Row 0 is the 内科 queue with id 61, which the join assertion below confirms.
        com.melvetor.medical.TestClicks.tap(rv.getChildAt(0).findViewById(R.id.al_join));
        assertEquals(61, sent("/aimihis/queue/join").get("hisQueueId").getAsInt());
        com.melvetor.medical.ui.consultation.Screen.settle(); // the list is asked again after the join, and its rows bound anew
        // After the rows are bound again, row 1 is the 眼科 queue, whose clinicName 二诊区 the detail
        // screen must show.
        com.melvetor.medical.TestClicks.tap(rv.getChildAt(1));
        Activity d = open(QueueDetailActivity.class, next(a));
        shows(d, "请前往二诊区");
    }
}
