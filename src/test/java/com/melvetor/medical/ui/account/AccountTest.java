package com.melvetor.medical.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.CareSupport;
import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.ui.account.company.AddCompanyActivity;
import com.melvetor.medical.ui.account.company.MyCompanyActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.google.gson.Gson;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
    }

    /** The logged-in user gives the basic information (the name, 男, the birthday as the picker opens), then authenticates the real name
     *  with the ID card. */
    public static void authenticated(String name, String idCard) {
        Activity info = CareSupport.open(CompleteUserInfoActivity.class, new Intent());
        CareSupport.type(info, R.id.et_patient_name, name);
        Screen.text(info);
        TestClicks.tap(info.findViewById(R.id.rb_nan));
        TestClicks.tap(info.findViewById(R.id.tv_select_date));
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        TestClicks.tap(info.findViewById(R.id.tv_confirm));
        TestSupport.idleUntil(info::isFinishing);
        Activity auth = CareSupport.open(MySubmitAuthenticationActivity.class, new Intent());
        CareSupport.type(auth, R.id.et_patient_name, name);
        CareSupport.type(auth, R.id.et_patient_IDCard, idCard);
        Screen.text(auth);
        TestClicks.tap(auth.findViewById(R.id.al_submit));
        TestSupport.idleUntil(auth::isFinishing);
    }

    /** The authenticated user's application form (我的单位 → 添加) shows the applicant, asks for a company first, takes the company, its region and a home address picked from the provinces the app ships, and the nation picked from the server's list; the applicant's gender is the authenticated ID card's; 提交 confirms the applicant, company and region and sends the application; back on 我的单位 the company is listed and tapping it makes it current. */
    @Test
    public void companyApplicationForm() {
        TestSupport.login("13800004204");
        BackendStandIn.seed("/ums/tenant", "{tenantId:7,tenantName:'海曙康养公司'}");
        BackendStandIn.seed("/ums/region", "{regionId:'R1',regionName:'海曙区',pid:'0',tenantId:7}");
        authenticated("王五", "11010519491231002X");
        Activity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        Screen.shows(account, "已认证");
        TestClicks.tap(account.findViewById(R.id.tv_account_company));
        org.robolectric.android.controller.ActivityController<MyCompanyActivity> mine = Robolectric.buildActivity(MyCompanyActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        Activity companies = mine.get();
        Screen.text(companies);
        TestClicks.tap(companies.findViewById(R.id.tv_add));
        Intent toForm = shadowOf(companies).getNextStartedActivity();
        assertEquals(AddCompanyActivity.class.getName(), toForm.getComponent().getClassName());
        assertEquals(AddCompanyActivity.FROM_ADD, toForm.getIntExtra("from", -1));
        Activity form = CareSupport.open(AddCompanyActivity.class, toForm);
        Screen.shows(form, "王五");
        TestClicks.tap(form.findViewById(R.id.ll_submit));
        assertEquals("请先选择要加入的企业", ShadowToast.getTextOfLatestToast());
        TestClicks.tap(form.findViewById(R.id.ll_companyName));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        Screen.shows(form, "海曙康养公司");
        // the company's region, then the home address from the provinces, cities and districts the app ships
        TestClicks.tap(form.findViewById(R.id.ll_companyRegion));
        Dialog regions = ShadowDialog.getLatestDialog();
        ListView list = Screen.first(regions.findViewById(R.id.selectorView), ListView.class);
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        TestClicks.tapAt(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        TestClicks.tap(regions.findViewById(R.id.ll_submit));
        Screen.shows(form, "海曙区");
        TestSupport.idleUntil(() -> {
            Thread load = ReflectionHelpers.getField(form, "thread"); // the form reads province.json on a worker thread
            return load != null && !load.isAlive();
        });
        TestClicks.tap(form.findViewById(R.id.ll_address));
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        Screen.shows(form, "北京市北京市东城区");
        TestClicks.tap(form.findViewById(R.id.ll_submit));
        assertEquals("请先选择民族", ShadowToast.getTextOfLatestToast());
        BackendStandIn.seed("/base/nationList", "[{name:'汉族'},{name:'回族'}]");
        TestClicks.tap(form.findViewById(R.id.ll_nation));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        Screen.shows(form, "汉族");
        // the gender the server took from the authenticated ID card
        assertEquals("女", ((android.widget.TextView) form.findViewById(R.id.tv_gender)).getText().toString());
        // 提交 asks the user to confirm the applicant, company and region; 确定 sends the application
        TestClicks.tap(form.findViewById(R.id.ll_political_outlook));
        TestClicks.tapText(Screen.dialog("确定"), "确定");
        TestClicks.tap(form.findViewById(R.id.ll_submit));
        View confirm = Screen.dialog("加入企业：海曙康养公司");
        assertTrue(Screen.text(confirm).contains("申请人姓名：王五") && Screen.text(confirm).contains("所属区域：海曙区"));
        TestClicks.tapText(confirm, "确定");
        assertEquals(103, CareSupport.sent("/ums/tenantDweller/application").get("politicalStatus").getAsInt());
        TestSupport.idleUntil(form::isFinishing);
        mine.pause().resume(); // the form closes back onto 我的单位
        RecyclerView rv = companies.findViewById(R.id.recycleView);
        TestSupport.idleUntil(() -> TestClicks.laidOut(rv).contains("海曙康养公司"));
        TestClicks.tap(rv.getChildAt(0));
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("/ums/user/tenant"));
    }

    /** A call answered "please log in" (401) clears the login and opens the login screen. */
    @Test
    public void expiredSessionLogsOut() {
        CacheManager.setLoginInfo(new Gson().fromJson("{\"token\":\"expired\",\"tokenHead\":\"Bearer \",\"user\":{\"userId\":\"u9\"}}", LoginResult.class));
        Activity a = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        TestSupport.idleUntil(() -> !CacheManager.isLogin());
        Intent i = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(CacheManager.isLogin());
    }
}
