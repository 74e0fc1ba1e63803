/*
 * Fills a profile page with the user's avatar, name and three service counts, and routes taps on
 * its many entries to other screens. Whenever the fragment becomes visible it checks the login
 * cache. If the user is logged in, it fires two independent requests whose results fill the header
 * and the counters; otherwise it shows a login prompt. The qq and wx values from the user-info
 * response are kept in fields and later forwarded to the settings screen. Every tap passes the
 * same login gate before dispatching on the view id, and a compact title bar appears once the page
 * scrolls past a set height.
 */
package com.melvetor.medical.view.main.tab5;

import android.content.Intent;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.ServiceCountResult;
import com.melvetor.medical.bean.UserInfoResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.ajcenter.ExchangeCenterActivity1;
import com.melvetor.medical.view.calend.CalendarActivity;
import com.melvetor.medical.view.collectdoctor.FavoriteDoctorActivity;
import com.melvetor.medical.view.healthrecords.HealthRecordsActivity;
import com.melvetor.medical.view.hosdetails.CustomerActivity;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.melvetor.medical.view.orderlist.OrderListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderListActivity;
import com.melvetor.medical.view.personaldata.PersonalDataActivity;
import com.melvetor.medical.view.personaldata.SubmitCheckActivity;
import com.melvetor.medical.view.register.patient.PatientListActivity;
import com.melvetor.medical.view.setting.SettingsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Describe: ${我的}
 */
public class NewMineFragment extends BaseFragment {

    /**
     * Views injected by ButterKnife from the ids in the layout returned by getLayoutId; they are
     * used from initView onward.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_titleBar)
    RelativeLayout layoutTitleBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sdHeadPic;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_patientCount)
    TextView tvPatientCount;
    @BindView(R.id.tv_doctorCount)
    TextView tvDoctorCount;
    @BindView(R.id.tv_favoriteCount)
    TextView tvFavoriteCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The immersive status bar is set up against the placeholder view before the scroll
        // listener, so the title bar overlay lines up beneath it.
        setImmersionBar(statusBarView, true);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getDimension returns pixels, so the threshold depends on screen density. If it
                // resolves to 78 px, a scrollY of 80 shows the bar, while 78 or any smaller value
                // hides it again.
                if (scrollY > getResources().getDimension(R.dimen.dp_26)) {
                    layoutTitleBar.setVisibility(View.VISIBLE);
                } else {
                    layoutTitleBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * This runs on every return to the tab, not just once, so data is refetched each time the page
     * becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (CacheManager.isLogin()) {
            Api.getUserInfo(new JsonCallback<BaseResult<UserInfoResult>>(TAG) {
                @Override
                public void onSuccess(BaseResult<UserInfoResult> result) {
                    UserInfoResult data = result.getData();
                    // A success with no data returns early, leaving whatever the views and qq/wx
                    // already held.
                    if (data == null) {
                        return;
                    }

                    // These fields keep the last loaded values so the settings click can forward
                    // them without another request.
                    qq = data.getQq();
                    wx = data.getWx();
                    FrescoUtil.loadImageFromNet(sdHeadPic, data.getUrl());
                    tvNickname.setText(data.getName());
                    title.setText(data.getName());
                    // The name colour is reset here because the logged-out branch greys it;
                    // without this, a name loaded after logging in would stay grey.
                    tvNickname.setTextColor(getResources().getColor(R.color.color_333333));
                }
            });

            // This runs independently of the user-info call, so either response may arrive first
            // and each updates only its own views.
            Api.getServicesCount(new JsonCallback<BaseResult<ServiceCountResult>>(TAG) {
                @Override
                public void onSuccess(BaseResult<ServiceCountResult> result) {
                    ServiceCountResult data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // Appending an empty string turns the numeric count into text. Passing the
                    // number directly to setText would be taken as a string resource id.
                    tvPatientCount.setText(data.getOfPatientCount() + "");
                    tvDoctorCount.setText(data.getDoctorCount() + "");
                    tvFavoriteCount.setText(data.getCollectCount() + "");
                }
            });
        } else {
            // Passes an empty URL to the image loader and puts a fixed login prompt in the name
            // slot, greyed with a lighter colour.
            FrescoUtil.loadImageFromNet(sdHeadPic, "");
            tvNickname.setText("点击登录");
            tvNickname.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @OnClick({R.id.ll_person_info, R.id.right, R.id.al_sign, R.id.iv_setting, R.id.ll_patientCount, R.id.ll_doctorCount,
            R.id.ll_favoriteCount, R.id.ll_order_register, R.id.ll_order_payment, R.id.ll_order_houseKeeper, R.id.ll_order_report,
            R.id.ll_order_mall, R.id.ll_order_onlineConsultation, R.id.ll_order_test, R.id.ll_order_all, R.id.ll_service_myDoctor,
            R.id.ll_service_patient, R.id.ll_service_healthRecord, R.id.ll_service_favorite, R.id.ll_service_queryPrescription,
            R.id.ll_service_queryReport, R.id.ll_service_referral, R.id.ll_service_customer, R.id.ll_service_exchange,
            R.id.ll_service_luck, R.id.ll_service_reminder, R.id.ll_service_address, R.id.ll_service_tenant})
    public void onViewClicked(View view) {
        // The login check comes before the switch, so any listed entry opens the login screen when
        // the user is logged out, even ones that would only show a toast.
        if (!CacheManager.isLogin()) {
            Intent login = new Intent(getActivity(), LoginActivity.class);
            startActivity(login);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_person_info:
                Intent personal = new Intent(getActivity(), PersonalDataActivity.class);
                startActivity(personal);
                break;
            case R.id.al_sign:
                Intent sign = new Intent(getActivity(), CalendarActivity.class);
                startActivity(sign);
                break;
            // Two different views share the settings entry. qq and wx are sent as int extras and
            // are 0 if user info has not loaded since the fragment was created.
            case R.id.right:
            case R.id.iv_setting:
                Intent setting = new Intent(getActivity(), SettingsActivity.class);
                setting.putExtra("qq", qq);
                setting.putExtra("wx", wx);
                startActivity(setting);
                break;
            // This and the patient service entry launch the same list screen.
            case R.id.ll_patientCount:
                startActivity(new Intent(getActivity(), PatientListActivity.class));
                break;
            case R.id.ll_doctorCount:
                // Entries routed here only show the shared unable_function string and open
                // nothing.
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_favoriteCount:
                startActivity(new Intent(getActivity(), FavoriteDoctorActivity.class));
                break;
            // Registration and payment share one list screen and differ only by the int extra
            // type: 1 for this entry, 2 for payment.
            case R.id.ll_order_register:
                Intent registerMain = new Intent(getActivity(), RegisterOrderListActivity.class);
                registerMain.putExtra("type", 1);
                startActivity(registerMain);
                break;
            case R.id.ll_order_payment:
                Intent waitForPayment = new Intent(getActivity(), RegisterOrderListActivity.class);
                waitForPayment.putExtra("type", 2);
                startActivity(waitForPayment);
                break;
            case R.id.ll_order_houseKeeper:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_order_report:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_order_mall:
                // The mall and online-consultation entries open the same order list with string
                // extras. The mall pair is orderNewType "2" with orderType "6", and consultation
                // uses "1" with "4"; the extras are strings, not ints.
                Intent intent1  = new Intent(activity, OrderListActivity.class);
                intent1.putExtra("orderNewType", "2");
                intent1.putExtra("orderType", "6");
                startActivity(intent1);
                break;
            case R.id.ll_order_onlineConsultation:
                Intent intent2  = new Intent(activity, OrderListActivity.class);
                intent2.putExtra("orderNewType", "1");
                intent2.putExtra("orderType", "4");
                startActivity(intent2);
                break;
            case R.id.ll_order_test:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_order_all:
                //全部订单
                break;
            case R.id.ll_service_myDoctor:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_service_patient:
                startActivity(new Intent(getActivity(), PatientListActivity.class));
                break;
            case R.id.ll_service_healthRecord:
                // The shared singleton's value is set to 0 before startActivity, so it is already
                // in place when the health records screen starts.
                RegisterInformationBean.getInstance().setWhoHealthFiles(0);
                startActivity(new Intent(getActivity(), HealthRecordsActivity.class));
                break;
            case R.id.ll_service_favorite:
                startActivity(new Intent(getActivity(), FavoriteDoctorActivity.class));
                break;
            case R.id.ll_service_queryPrescription:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_service_queryReport:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_service_referral:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_service_customer:
                startActivity(new Intent(activity, CustomerActivity.class));
                break;
            case R.id.ll_service_exchange:
                // Unlike most entries, this one builds its intent from getContext() rather than
                // getActivity() or the activity field.
                startActivity(new Intent(getContext(), ExchangeCenterActivity1.class));
                break;
            case R.id.ll_service_luck:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_service_reminder:
                //用药提醒
                startActivity(new Intent(getActivity(), ReminderMainActivity.class));
                break;
            case R.id.ll_service_address:
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                // The status extra "tab5" is passed to the address list; other callers can pass a
                // different value.
                intent.putExtra("status", "tab5");
                startActivity(intent);
                //地址管理
                break;
            case R.id.ll_service_tenant:
                startActivity(new Intent(getActivity(), SubmitCheckActivity.class));
                break;
        }
    }

    /**
     * qq and wx default to 0 until a user-info response arrives. They are written only in
     * onSuccess and read only when building the settings intent.
     */
    int qq;
    int wx;
}
