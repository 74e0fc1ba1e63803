/*
 * Shows a health dashboard for one selected family member, held in `patient`. When the fragment
 * first becomes visible, getFamilyList loads the family members and selects the one matching the
 * logged-in user. It also appends a blank member that the avatar row draws as an add tile. Each
 * time the selection changes, and each time the fragment becomes visible again, getFamilyData
 * rebinds the member-dependent buttons and fetches that member's plan tasks and latest vital
 * readings. The three inner adapters render the avatars, today's plan progress and the test tiles,
 * and share `patient` with the outer fragment.
 */
package com.melvetor.medical.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthDataResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.family.FamilyMemberResult.MemberListBean;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.bean.health.HealthTodayPlanTaskListResult;
import com.melvetor.medical.event.UpdateFamilyEvent;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenRecordListActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureRecordListActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarRecordListActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BabyHousekeeperActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BreedingHousekeeperActivity;
import com.melvetor.medical.ui.health.ecg.ECGRecordListActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanListActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureRecordListActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.health.test.HealthTestIntroductionActivity;
import com.melvetor.medical.ui.health.test.HealthTestListActivity;
import com.melvetor.medical.ui.health.test.HealthTestResultListActivity;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen logic is driven by BaseFragment's hooks: getLayoutId and initView set up static views,
 * onLazyInitView starts the first requests, and onSupportVisible refreshes the selected member.
 */
public class HealthFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.tv_health_record)
    TextView tvHealthRecord;
    @BindView(R.id.al_add_plan)
    AnsenLinearLayout alAddPlan;
    @BindView(R.id.rv_today_plan)
    RecyclerView rvTodayPlan;
    @BindView(R.id.tv_health_test_more)
    TextView tvHealthTestMore;
    @BindView(R.id.tv_value_bloodPressure)
    TextView tvValueBloodPressure;
    @BindView(R.id.tv_value_bloodSugar)
    TextView tvValueBloodSugar;
    @BindView(R.id.tv_value_bloodOxygen)
    TextView tvValueBloodOxygen;
    @BindView(R.id.tv_value_bloodECG)
    TextView tvValueBloodECG;
    @BindView(R.id.tv_value_temperature)
    TextView tvValueTemperature;
    /**
     * Each vital has a no-data placeholder and a has-data panel; getHealthData makes exactly one
     * of each pair visible when the server returns data.
     */
    @BindView(R.id.ll_bloodPressure_no_data)
    LinearLayout ll_bloodPressure_no_data;
    @BindView(R.id.ll_bloodSugar_no_data)
    LinearLayout ll_bloodSugar_no_data;
    @BindView(R.id.ll_bloodOxygen_no_data)
    LinearLayout ll_bloodOxygen_no_data;
    @BindView(R.id.ll_bloodECG_no_data)
    LinearLayout ll_bloodECG_no_data;
    @BindView(R.id.ll_temperature_no_data)
    LinearLayout ll_temperature_no_data;
    @BindView(R.id.rl_bloodPressure_has_data)
    RelativeLayout rl_bloodPressure_has_data;
    @BindView(R.id.rl_bloodSugar_has_data)
    RelativeLayout rl_bloodSugar_has_data;
    @BindView(R.id.rl_bloodOxygen_has_data)
    RelativeLayout rl_bloodOxygen_has_data;
    @BindView(R.id.rl_bloodECG_has_data)
    RelativeLayout rl_bloodECG_has_data;
    @BindView(R.id.rl_temperature_has_data)
    RelativeLayout rl_temperature_has_data;
    @BindView(R.id.tv_date_bloodPressure)
    TextView tv_date_bloodPressure;
    @BindView(R.id.tv_date_bloodSugar)
    TextView tv_date_bloodSugar;
    @BindView(R.id.tv_date_bloodOxygen)
    TextView tv_date_bloodOxygen;
    @BindView(R.id.tv_date_bloodECG)
    TextView tv_date_bloodECG;
    @BindView(R.id.tv_date_temperature)
    TextView tv_date_temperature;
    @BindView(R.id.rv_health_test)
    RecyclerView rvHealthTest;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * These record buttons are shown only when the selected member is the logged-in user, and they
     * open statistic screens rather than record lists.
     */
    @BindView(R.id.al_record_bloodPressure)
    AnsenLinearLayout alRecordBloodPressure;
    @BindView(R.id.al_record_bloodSugar)
    AnsenLinearLayout alRecordBloodSugar;
    @BindView(R.id.al_record_bloodOxygen)
    AnsenLinearLayout alRecordBloodOxygen;
    @BindView(R.id.al_record_bloodECG)
    AnsenLinearLayout alRecordBloodECG;
    @BindView(R.id.al_record_temperature)
    AnsenLinearLayout alRecordTemperature;

    /**
     * Its click listener is attached in getFamilyData, not here, because the destination needs the
     * selected member's user id.
     */
    @BindView(R.id.al_health_test_result)
    AnsenLinearLayout alHealthTestResult;

    private UserAdapter userAdapter;

    private PlanProgressAdapter planProgressAdapter;
    private HealthTestAdapter healthTestAdapter;
    /**
     * Selected member whose data fills the screen; null until getFamilyList finds the current
     * user, and most methods below dereference it without checking.
     */
    private MemberListBean patient;
    /**
     * Set from patient in getHealthData; until then the record-list taps pass this empty string as
     * the resident id.
     */
    private String dwellerId = "";


    /**
     * The adapter position is sent one higher, so tile 0 goes out as 1; this lines up with the
     * first test that getHealthTestQuestionList drops. It reads patient, so a member must already
     * be selected.
     */
    private void startHealthTestIntroductionActivity(int position) {
        Intent intent = new Intent(activity, HealthTestIntroductionActivity.class);
        intent.putExtra("position", position + 1);
        intent.putExtra("userId", patient.getUserId());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, false);
        // Avatars scroll in one horizontal row; the adapter starts empty and is filled by
        // getFamilyList.
        this.userAdapter = new UserAdapter(new ArrayList<>());
        rvUser.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvUser.setAdapter(userAdapter);

        this.planProgressAdapter = new PlanProgressAdapter(new ArrayList<>());
        // The inflated placeholder replaces the list whenever today's plan data is empty.
        this.planProgressAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_plan_empty, null));
        this.planProgressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the logged-in user's own plans open a detail screen; taps on a family
                // member's plans do nothing.
                if (CacheManager.isCurrentUser(patient.getUserId())) {
                    Intent intent = new Intent(activity, HealthPlanDetailActivity.class);
                    intent.putExtra("planId", planProgressAdapter.getData().get(position).getPlanId());
                    startActivity(intent);
                }
            }
        });
        rvTodayPlan.setLayoutManager(new LinearLayoutManager(activity));
        rvTodayPlan.setAdapter(planProgressAdapter);

        this.healthTestAdapter = new HealthTestAdapter(new ArrayList<>());
        this.healthTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (patient == null) return;
                // For a family member, the user must confirm in a dialog naming that member before
                // the test starts; the negative button only closes the dialog.
                if (!CacheManager.isCurrentUser(patient.getUserId())) {
                    new CommonDialog(activity, "提示", "是否为您的家人 " + patient.getUserName() + " 进行健康测评？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            startHealthTestIntroductionActivity(position);
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                startHealthTestIntroductionActivity(position);
            }
        });
        // Test tiles are laid out two per row.
        rvHealthTest.setLayoutManager(new GridLayoutManager(activity, 2));
        rvHealthTest.setAdapter(healthTestAdapter);


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions follow the order of the image list below: 0 opens the baby
                // keeper screen and 1 opens the breeding keeper screen. Any other position is
                // ignored.
                switch (position) {
                    case 0:
                        Intent babyKeeper = new Intent(activity, BabyHousekeeperActivity.class);//宝宝管家
                        startActivity(babyKeeper);
                        break;
                    case 1:
                        Intent housekeeper = new Intent(activity, BreedingHousekeeperActivity.class);//孕育管家
                        startActivity(housekeeper);
                        break;
                }
            }
        });
        //设置图片集合
        List<String> list = Arrays.asList(
                "http://image.health-app.example/health_yuerguanjia_1655364257687.webp",
                "http://image.health-app.example/health_yunyuguanjia_1655364271725.webp");
        // The images and loader must be set before start, which builds and shows the pages.
        banner.setImages(list)
                .setImageLoader(new HealthBannerImageLoader())
                .start();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Both requests are asynchronous. getFamilyList goes on to call getFamilyData once a
        // member is selected, so the member-specific data loads after the family list arrives.
        getFamilyList();
        getHealthTestQuestionList();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes plans and vitals on every return to this screen so that changes made in other
        // screens show up. It does nothing until getFamilyList has set patient.
        getFamilyData();
    }


    /**
     * 获取健康测评题目列表
     */
    private void getHealthTestQuestionList() {
        // Asynchronous; the adapter is filled only in onSuccess.
        HealthApi.getHealthTestQuestionList(3, new JsonCallback<BaseResult<List<HealthTestListResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<HealthTestListResult>> res) {
                List<HealthTestListResult> data = res.getData();
                // The first test from the server is never shown as a tile. The size check avoids
                // an exception when the list is empty.
                if (data.size() > 0) data.remove(0);
                healthTestAdapter.replaceData(data);
            }
        });
    }


    private void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                FamilyMemberResult data = result.getData();
                List<MemberListBean> memberList = data.getMemberList();
                // The first member whose id matches the logged-in user is marked checked and
                // becomes patient. Because this also runs on UpdateFamilyEvent, a refresh moves
                // the selection back to the current user. If nobody matches, patient keeps its
                // earlier value.
                for (MemberListBean bean : memberList) {
                    if (CacheManager.isCurrentUser(bean.getUserId())) {
                        bean.setCheck(true);
                        patient = bean;
                        break;
                    }
                }
                // The appended blank bean has no user id, which UserAdapter.convert treats as the
                // add-member tile; it always sits last.
                memberList.add(new MemberListBean());
                userAdapter.replaceData(memberList);
                // Called after patient is chosen so the first render uses the current user.
                getFamilyData();
            }
        });
    }

    private void getFamilyData() {
        // Guards the calls from onSupportVisible that can arrive before the family list is loaded.
        if (patient == null) return;

        // Decides whether the add-plan button is visible and which health record label is shown.
        boolean currentUser = CacheManager.isCurrentUser(patient.getUserId());
        // The listener reads patient when clicked rather than capturing it now, so it always uses
        // the member selected at that moment.
        alHealthTestResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, HealthTestResultListActivity.class);
                intent.putExtra("userId", patient.getUserId());
                startActivity(intent);
            }
        });
        alAddPlan.setVisibility(currentUser ? View.VISIBLE : View.GONE);
        alAddPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HealthPlanListActivity.class);
                startActivity(intent);
            }
        });
        // The own-user label invites completing the record; the family-member label invites
        // viewing it. Both open the same screen with the member's id.
        tvHealthRecord.setText(currentUser ? "去完善健康档案" : "去查看健康档案");
        tvHealthRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                intent.putExtra("userId", patient.getUserId());
                startActivity(intent);
            }
        });
        tvHealthTestMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HealthTestListActivity.class);
                startActivity(intent);
            }
        });

        // Name, plans and vitals are refreshed together so all sections describe the same member.
        tvUserName.setText(patient.getUserName());
        getToadyPlanTaskList();
        getHealthData();

    }


    /**
     * Asks before starting a test when no report exists. The positive button starts the
     * introduction for position 0, which is sent as 1, and then closes the dialog.
     */
    private void showHealthTestDialog() {
        new CommonDialog(activity, "提示", "暂无评测报告，需要现在进行评测吗？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                startHealthTestIntroductionActivity(0);
                dialog.dismiss();

            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    @OnClick({R.id.ll_bloodPressure, R.id.al_record_bloodPressure,
            R.id.ll_bloodSugar, R.id.al_record_bloodSugar,
            R.id.ll_bloodOxygen, R.id.al_record_bloodOxygen,
            R.id.ll_bloodECG, R.id.al_record_bloodECG,
            R.id.ll_temperature, R.id.al_record_temperature,
    })
    public void onViewClicked(View view) {
        // Each vital has two targets: the al_record_ ids open that vital's statistic screen with
        // no extras, and the ll_ ids open its record list for dwellerId.
        switch (view.getId()) {
            case R.id.al_record_bloodPressure:
                startActivity(new Intent(activity, BloodPressureStatisticActivity.class));
                break;
            case R.id.ll_bloodPressure:
                Intent intent = new Intent(activity, BloodPressureRecordListActivity.class);
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_record_bloodSugar:
                startActivity(new Intent(activity, BloodSugarStatisticActivity.class));
                break;
            case R.id.ll_bloodSugar:
                Intent intent1 = new Intent(activity, BloodSugarRecordListActivity.class);
                intent1.putExtra("dwellerId", dwellerId);
                startActivity(intent1);
                break;
            case R.id.al_record_bloodOxygen:
                startActivity(new Intent(activity, BloodOxygenStatisticActivity.class));
                break;
            case R.id.ll_bloodOxygen:
                Intent intent2 = new Intent(activity, BloodOxygenRecordListActivity.class);
                intent2.putExtra("dwellerId", dwellerId);
                startActivity(intent2);
                break;
            case R.id.al_record_bloodECG:
                startActivity(new Intent(activity, ECGStatisticActivity.class));
                break;
            case R.id.ll_bloodECG:
                Intent intentECG = new Intent(activity, ECGRecordListActivity.class);
                intentECG.putExtra("dwellerId", dwellerId);
                startActivity(intentECG);
                break;
            case R.id.al_record_temperature:
                startActivity(new Intent(activity, TemperatureStatisticActivity.class));
                break;
            case R.id.ll_temperature:
                Intent intent3 = new Intent(activity, TemperatureRecordListActivity.class);
                intent3.putExtra("dwellerId", dwellerId);
                startActivity(intent3);
                break;
        }
    }

    private void getToadyPlanTaskList() {
        // Replaces the plan list with the selected member's tasks for today; an empty list shows
        // the empty view set in initView.
        HealthApi.getToadyPlanTaskList(patient.getUserId(), new JsonCallback<BaseResult<List<HealthTodayPlanTaskListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthTodayPlanTaskListResult>> res) {
                List<HealthTodayPlanTaskListResult> data = res.getData();
                planProgressAdapter.replaceData(data);
            }
        });
    }

    /**
     * 获取当前健档案数据
     */
    public void getHealthData() {
        // Updated before the request so the record-list taps in onViewClicked use the member now
        // shown.
        dwellerId = patient.getUserId();
        // Unlike the other checks, this one compares ids directly with equals; when they match,
        // the five record buttons are shown, and otherwise all five are hidden.
        if (dwellerId.equals(CacheManager.getUserId())) {
            alRecordBloodPressure.setVisibility(View.VISIBLE);//本人，显示记录按钮
            alRecordBloodSugar.setVisibility(View.VISIBLE);
            alRecordBloodOxygen.setVisibility(View.VISIBLE);
            alRecordBloodECG.setVisibility(View.VISIBLE);
            alRecordTemperature.setVisibility(View.VISIBLE);
        } else {
            alRecordBloodPressure.setVisibility(View.GONE);
            alRecordBloodSugar.setVisibility(View.GONE);
            alRecordBloodOxygen.setVisibility(View.GONE);
            alRecordBloodECG.setVisibility(View.GONE);
            alRecordTemperature.setVisibility(View.GONE);
        }

        // Asynchronous; when the response carries null data, none of the panels is touched and
        // each keeps what it last showed.
        Api.getHealthData(dwellerId, new JsonCallback<BaseResult<HealthDataResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthDataResult> result) {
                HealthDataResult data = result.getData();

                if (data != null) {

                    //血糖
                    Double bloodSugar = data.getBloodSugar();
                    Long bloodSugarTime = data.getBloodSugarTime();
                    // A null value shows the placeholder. Otherwise the value is shown with its
                    // unit, and its timestamp in milliseconds is formatted as month-day
                    // hour:minute.
                    if (bloodSugar == null) {
                        ll_bloodSugar_no_data.setVisibility(View.VISIBLE);
                        rl_bloodSugar_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodSugar_no_data.setVisibility(View.GONE);
                        rl_bloodSugar_has_data.setVisibility(View.VISIBLE);
                        tvValueBloodSugar.setText(bloodSugar + " mmol/L");
                        tv_date_bloodSugar.setText(TimeUtils.millis2String(bloodSugarTime, "MM-dd HH:mm"));
                    }
                    //心电
                    Integer ecgState = data.getEcgState();
                    Long ecgTime = data.getEcgTime();
                    if (ecgState == null) {
                        ll_bloodECG_no_data.setVisibility(View.VISIBLE);
                        rl_bloodECG_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodECG_no_data.setVisibility(View.GONE);
                        rl_bloodECG_has_data.setVisibility(View.VISIBLE);
                        // State 1 shows the no-abnormality text, and any other non-null state
                        // shows the abnormal text. The trailing spaces are part of the displayed
                        // string.
                        tvValueBloodECG.setText(ecgState==1?"波形未见异常   ":"波形异常   ");
                        tv_date_bloodECG.setText(TimeUtils.millis2String(ecgTime, "MM-dd HH:mm"));
                    }
                    //血氧
                    Integer bloodOxygen = data.getBloodOxygen();
                    Long bloodOxygenTime = data.getBloodOxygenTime();
                    if (bloodOxygen == null) {
                        ll_bloodOxygen_no_data.setVisibility(View.VISIBLE);
                        rl_bloodOxygen_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodOxygen_no_data.setVisibility(View.GONE);
                        rl_bloodOxygen_has_data.setVisibility(View.VISIBLE);
                        // The saturation value is printed as a plain integer, e.g. 98 becomes "98
                        // spo2".
                        tvValueBloodOxygen.setText(bloodOxygen + " spo2");
                        tv_date_bloodOxygen.setText(TimeUtils.millis2String(bloodOxygenTime, "MM-dd HH:mm"));
                    }
                    //血压
                    Integer systolicBloodPressure = data.getSystolicBloodPressure();
                    Integer diastolicBloodPressure = data.getDiastolicBloodPressure();
                    Long bloodPressureTime = data.getBloodPressureTime();

                    // Only the systolic value decides which panel shows. The diastolic value is
                    // concatenated as is, so 120 and 80 become "120/80 mmHG".
                    if (systolicBloodPressure == null) {
                        ll_bloodPressure_no_data.setVisibility(View.VISIBLE);
                        rl_bloodPressure_has_data.setVisibility(View.GONE);
                    } else {
                        ll_bloodPressure_no_data.setVisibility(View.GONE);
                        rl_bloodPressure_has_data.setVisibility(View.VISIBLE);
                        tvValueBloodPressure.setText(systolicBloodPressure + "/" + diastolicBloodPressure + " mmHG");
                        tv_date_bloodPressure.setText(TimeUtils.millis2String(bloodPressureTime, "MM-dd HH:mm"));
                    }
                    //体温
                    Double bodyTemperature = data.getBodyTemperature();
                    Long bodyTemperatureTime = data.getBodyTemperatureTime();

                    if (bodyTemperature == null) {
                        ll_temperature_no_data.setVisibility(View.VISIBLE);
                        rl_temperature_has_data.setVisibility(View.GONE);
                    } else {
                        ll_temperature_no_data.setVisibility(View.GONE);
                        rl_temperature_has_data.setVisibility(View.VISIBLE);
                        // Doubles print with Java's default conversion, so 36.5 becomes "36.5 ℃".
                        tvValueTemperature.setText(bodyTemperature + " ℃");
                        tv_date_temperature.setText(TimeUtils.millis2String(bodyTemperatureTime, "MM-dd HH:mm"));
                    }
                }


            }
        });
    }

    //--------------------------适配器部分------------------------------------


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateFamilyEvent updateHeadPictureEvent) {
        // A change to the family reloads the member list, which re-selects the logged-in user and
        // reloads their data.
        getFamilyList();
    }


    /**
     * Draws one avatar per member. Inner class, so its click handlers can change the fragment's
     * patient and trigger a reload.
     */
    class UserAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {


        public UserAdapter(List<MemberListBean> beanList) {
            super(R.layout.item_health_user, beanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberListBean item) {
            SimpleDraweeView user = helper.getView(R.id.sd_user_avatar);
            // An empty user id marks the appended placeholder, which shows the add icon and opens
            // the family list instead of selecting anyone.
            if (TextUtils.isEmpty(item.getUserId())) {
                FrescoUtil.loadImageFromRes(user, R.drawable.health_add_user);
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, MyFamilyListActivity.class));
                    }
                });
            } else {
                FrescoUtil.loadImageFromNet(user, item.getUserAvatar());
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every check flag, marks the tapped member, redraws the row, then
                        // makes that member patient and reloads the plans and vitals.
                        for (MemberListBean bean : getData()) {
                            bean.setCheck(false);
                            item.setCheck(true);
                        }
                        notifyDataSetChanged();
                        patient = item;
                        getFamilyData();
                    }
                });
            }

        }
    }


    class PlanProgressAdapter extends BaseQuickAdapter<HealthTodayPlanTaskListResult, BaseViewHolder> {


        public PlanProgressAdapter(List<HealthTodayPlanTaskListResult> beanList) {
            super(R.layout.item_health_today_plan, beanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTodayPlanTaskListResult item) {
            // Progress is treated as a percentage on a bar whose maximum is fixed at 100.
            int progress = item.getProgress();
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            progressBar.setMax(100);
            progressBar.setProgress(progress);

            helper.setText(R.id.tv_plan_name, item.getPlanName());
            helper.setText(R.id.tv_plan_progress, progress + "%");
            ImageView iv_progress_indicator = helper.getView(R.id.iv_plan_progress_indicator);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_progress_indicator.getLayoutParams();
            // The indicator sits at the progress fraction of the screen width minus dp_92, shifted
            // back by dp_10. With a 1080px screen, dp_92 as 280px and dp_10 as 30px, 50% gives
            // (1080−280)×50/100−30 = 370px.
            float left = (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_92)) * progress / 100 - getResources().getDimension(R.dimen.dp_10);
            int l = (int) (left);
            // Low progress can make the offset negative, e.g. 0% gives −30px, so it is clamped to
            // 0.
            layoutParams.leftMargin = l >= 0 ? l : 0;
        }
    }


    class HealthTestAdapter extends BaseQuickAdapter<HealthTestListResult, BaseViewHolder> {


        public HealthTestAdapter(List<HealthTestListResult> beanList) {
            super(R.layout.item_health_main_test, beanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTestListResult item) {
            // Each tile shows the test's image from the network and its name.
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_health_test_img), item.getAssessImage());
            helper.setText(R.id.tv_health_test_name, item.getAssessName());
        }
    }
}
