package com.melvetor.medical.view.ask;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.OldLists;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.askdetials.AskDetailsActivity;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldAskTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The consultation orders list the order and open its detail, which shows the doctor and the fee; an evaluation needs stars and text, then reaches the server. */
    @Test
    public void ordersAndEvaluation() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800001315");
        BackendStandIn.seed("/old/wzDoctor", "{doctorId:'D5',name:'孙医生',ks:'内科',ysjb:'主治医师'}");
        // the image consultation's order call, as the order screen sends it (for a 30 yuan service, no energy used)
        java.util.Map<String, Object> order = new com.melvetor.medical.network.retrofit.RMParams(org.robolectric.RuntimeEnvironment.getApplication())
                .ZxZhifu("P1", "30.00", "30.00", "1", "D5", com.melvetor.medical.utils.DateUtil.createTimeStamp(), "张三", "0", "", "0.00", "", "", 2);
        new com.melvetor.medical.view.mmbzf.MmbZfPresenter().getZxOrder(new com.google.gson.Gson().toJson(order));
        sent("/fh/paywzddbgm/savePayWzddgm");
        String id = BackendStandIn.records("/old/wzOrder").get(0).getAsJsonObject().get("id").getAsString();
        Activity list = open(AskActivity.class, new Intent());
        shows(list, "孙医生");
        OldLists.click(list, "图文咨询", 0);
        Intent detail = next(list);
        assertEquals(AskDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        Activity d = open(AskDetailsActivity.class, detail);
        shows(d, "咨询订单详情");
        shows(d, "孙医生");
        shows(d, "30.0元");
        Activity e = open(ToEvaluateActivity.class, new Intent().putExtra("lx", "UnEva").putExtra("commentType", "3").putExtra("id", id));
        type(e, R.id.et_content, "很耐心");
        click(e, R.id.right);
        assertEquals("请选择整体星级！", ShadowToast.getTextOfLatestToast());
        com.melvetor.medical.TestClicks.tapStar(e.findViewById(R.id.rb_one), 5);
        Thread.sleep(1100); // the form drops a second tap within a second
        click(e, R.id.right);
        assertEquals("很耐心", sent("/fh/commentdto/saveCommentdto").get("commentContext").getAsString());
        Screen.settle();
    }
}
