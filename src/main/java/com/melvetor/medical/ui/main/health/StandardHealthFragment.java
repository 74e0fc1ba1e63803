/*
 * Builds the health home tab: a news/live pager, a horizontal family-member picker, a fixed
 * six-tile grid of latest vital readings, a two-slide banner, a health-test grid and today's plan
 * list with progress bars. The userId field holds the selected member. initData sets it to the
 * cached logged-in user and loads the family list. A tap on a member changes it and calls
 * onSupportVisible again. onSupportVisible refetches readings, tests and plans. Readings and plans
 * are fetched for the current userId, and a reply is dropped if the selection has changed since
 * the request went out.
 */
package com.melvetor.medical.ui.main.health;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.adapter.FamilyAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HealthDataResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.HealthData;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.bean.health.HealthTodayPlanTaskListResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BabyHousekeeperActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BreedingHousekeeperActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanDetailActivity;
import com.melvetor.medical.ui.health.plan.HealthPlanListActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.health.test.HealthTestIntroductionActivity;
import com.melvetor.medical.ui.health.test.HealthTestListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalListActivity;
import com.melvetor.medical.ui.privatedoctor.PrivateDoctorListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.HealthNewsFragment;
import com.melvetor.medical.view.main.tab1.LiveSquareFragment;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.king.view.arcseekbar.ArcSeekBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StandardHealthFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_health_data)
    RecyclerView rvHealthData;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.arcSeekBar)
    ArcSeekBar arcSeekBar;
    @BindView(R.id.tv_currentTime)
    TextView tvCurrentTime;
    @BindView(R.id.rv_health_test)
    RecyclerView rvHealthTest;
    @BindView(R.id.rv_today_plan)
    RecyclerView rvTodayPlan;
    @BindView(R.id.add_health_plan)
    TextView alAddPlan;
    private FamilyAdapter familyAdapter;
    private HealthDataAdapter healthDataAdapter;
    /**
     * Id of the family member whose data is shown; set from CacheManager in initData, replaced on
     * a family tap, and read by the readings and plan requests and by the five health-record
     * tiles.
     */
    private String userId;
    private HealthTestAdapter healthTestAdapter;
    private PlanProgressAdapter planProgressAdapter;

    @Override
    public void initView() {
        // The two child fragments are added in a fixed order, and the tab titles in
        // ConstantPool.HOMEPAGE_TITLE are matched to them by position.
        setImmersionBar(statusBarView, true);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HealthNewsFragment.newInstance());
        fragmentList.add(LiveSquareFragment.newInstance());
        CommonFragmentAdapter fragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), fragmentList, ConstantPool.HOMEPAGE_TITLE);
        viewPager.setAdapter(fragmentAdapter);
        slidingPaneLayout.setViewPager(viewPager);

        // Starts empty; getFamilyMemberList fills it once the family list arrives.
        familyAdapter = new FamilyAdapter(activity, new ArrayList<>());
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clears every check first so that only the tapped member stays marked, even if
                // several were checked before.
                for (FamilyMemberResult.MemberListBean memberListBean : familyAdapter.getData()) {
                    memberListBean.setCheck(false);
                }
                FamilyMemberResult.MemberListBean memberListBean = familyAdapter.getData().get(i);
                userId = memberListBean.getUserId();
                memberListBean.setCheck(true);
                familyAdapter.notifyDataSetChanged();
                // Calling the visibility hook reruns all three data requests for the new userId
                // without waiting for the fragment to become visible again.
                onSupportVisible();
            }
        });
        rvFamily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvFamily.setAdapter(familyAdapter);

        // The six tiles start as normal with no value, and their order is a fixed contract:
        // getHealthData writes by index 0 blood sugar, 1 blood pressure, 2 blood oxygen, 3 BMI, 4
        // ECG and 5 temperature, so reordering these lines breaks both the click switch and the
        // readings update.
        healthDataAdapter = new HealthDataAdapter(new ArrayList<>());
        healthDataAdapter.addData(new HealthData(true, "血糖", R.drawable.health_bloodsugar_normal, R.drawable.health_bloodsugar_unusual));
        healthDataAdapter.addData(new HealthData(true, "血压", R.drawable.health_bloodpressure_normal, R.drawable.health_bloodpressure_unusual));
        healthDataAdapter.addData(new HealthData(true, "血氧", R.drawable.health_bloodoxygen_normal, R.drawable.health_bloodoxygen_unusual));
        healthDataAdapter.addData(new HealthData(true, "BMI", R.drawable.health_bmi_normal, R.drawable.health_bmi_unusual));
        healthDataAdapter.addData(new HealthData(true, "心电", R.drawable.health_heartrate_normal, R.drawable.health_heartrate_unusual));
        healthDataAdapter.addData(new HealthData(true, "体温", R.drawable.health_temperature_normal, R.drawable.health_temperature_unusual));
        healthDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Positions follow the tile order built above; position 3 (BMI) has no case, so
                // tapping that tile does nothing.
                switch (i) {
                    case 0:
                        //血糖
                        Intent bloodSugar = new Intent(activity, BloodSugarStatisticActivity.class);
                        startActivity(bloodSugar);
                        break;
                    case 1:
                        //血压
                        Intent bloodPressure = new Intent(activity, BloodPressureStatisticActivity.class);
                        startActivity(bloodPressure);
                        break;
                    case 2:
                        //血氧
                        Intent bloodOxygen = new Intent(activity, BloodOxygenStatisticActivity.class);
                        startActivity(bloodOxygen);
                        break;
                    case 4:
                        //心电
                        Intent ecg = new Intent(activity, ECGStatisticActivity.class);
                        startActivity(ecg);
                        break;
                    case 5:
                        //体温
                        Intent tempurature = new Intent(activity, TemperatureStatisticActivity.class);
                        startActivity(tempurature);
                        break;
                }
            }
        });
        // Four columns, so the six tiles fill one full row and two tiles of a second row.
        rvHealthData.setLayoutManager(new GridLayoutManager(activity, 4));
        rvHealthData.setAdapter(healthDataAdapter);
        // Set only once here, so the shown time is when the view was built, not when data was last
        // refreshed.
        tvCurrentTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm"));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Banner positions match the order of the images list below: slide 0 opens the
                // baby housekeeper screen, slide 1 the breeding housekeeper screen; any other
                // position is ignored.
                switch (i) {
                    case 0:
                        Intent pregnant = new Intent(activity, BabyHousekeeperActivity.class);
                        startActivity(pregnant);
                        break;
                    case 1:
                        Intent lactation = new Intent(activity, BreedingHousekeeperActivity.class);
                        startActivity(lactation);
                        break;
                }
            }
        });
        List<String> images = Arrays.asList("http://images.healthapp.example/health_yuerguanjia_1655364257687.webp", "http://images.healthapp.example/health_yunyuguanjia_1655364271725.webp");
        // The builder calls must finish with start(), after the images and loader are set, for the
        // banner to show anything.
        banner.setImages(images).setImageLoader(new HealthBannerImageLoader()).start();

        healthTestAdapter = new HealthTestAdapter(new ArrayList<>());
        healthTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //问卷评估
                startHealthTestIntroductionActivity(i);
            }
        });
        rvHealthTest.setLayoutManager(new GridLayoutManager(activity, 2));
        rvHealthTest.setAdapter(healthTestAdapter);

        //今日计划
        planProgressAdapter = new PlanProgressAdapter(new ArrayList<>());
        // Shown whenever the plan list is empty, for example after a fetch returns no tasks.
        planProgressAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_plan_empty, null));
        planProgressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(activity, HealthPlanDetailActivity.class);
                // The plan id is read from the adapter's current data, so it matches whatever list
                // the last replaceData set.
                intent.putExtra("planId", planProgressAdapter.getData().get(i).getPlanId());
                startActivity(intent);
            }
        });
        rvTodayPlan.setLayoutManager(new LinearLayoutManager(activity));
        rvTodayPlan.setAdapter(planProgressAdapter);

        alAddPlan.setOnClickListener((v) -> {
            // Opens the plan list with no extras, so that screen is not told which family member
            // is selected.
            startActivity(new Intent(getActivity(), HealthPlanListActivity.class));
        });
    }

    @Override
    public void initData() {
        // userId must be set before the readings and plan requests run, or they would be sent with
        // no member id.
        userId = CacheManager.getUserId();
        getFamilyMemberList();

    }

    private void getFamilyMemberList() {
        // The request has no member id; the reply is the whole family list.
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                // Marks only the first entry that CacheManager reports as the current user; the
                // loop stops there, so later duplicates stay unchecked.
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                for (FamilyMemberResult.MemberListBean memberListBean : memberList) {
                    if (CacheManager.isCurrentUser(memberListBean.getUserId())) {
                        memberListBean.setCheck(true);
                        break;
                    }
                }
                // Replacing the data swaps the adapter's whole list, so any check made by an
                // earlier tap is lost when this reply arrives.
                familyAdapter.replaceData(memberList);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Runs on each visibility and on each family tap, so all three lists are refetched every
        // time.
        super.onSupportVisible();

        //弧形进度条动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                arcSeekBar.showAnimation(100, 800);
            }
        }, 200);
        getHealthData();
        getHealthTestQuestionList();
        getToadyPlanTaskList();
    }

    private void getToadyPlanTaskList() {
        // The id is captured at request time so the reply can be compared with the selection as it
        // is when the reply lands.
        final String requestUserId = userId;
        HealthApi.getToadyPlanTaskList(requestUserId, new JsonCallback<BaseResult<List<HealthTodayPlanTaskListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthTodayPlanTaskListResult>> result) {
                // Drops replies for a member who is no longer selected. Example: tap A, then B; if
                // A's plans arrive last, userId is B, the ids differ, and B's list stays on
                // screen.
                if (!TextUtils.equals(requestUserId, userId)) return;
                List<HealthTodayPlanTaskListResult> data = result.getData();
                planProgressAdapter.replaceData(data);
            }
        });
    }

    /**
     * Called from the test grid with the adapter index of the tapped test.
     */
    private void startHealthTestIntroductionActivity(int i) {
        Intent intent = new Intent(activity, HealthTestIntroductionActivity.class);
        // Adds one to undo the first entry removed in getHealthTestQuestionList. Example: tapping
        // grid item 0 sends position 1, the second entry of the server list.
        intent.putExtra("position", i + 1);
        // The user id comes from CacheManager, so it stays the logged-in user whichever family
        // member is selected.
        intent.putExtra("userId", CacheManager.getUserId());
        startActivity(intent);
    }

    private void getHealthTestQuestionList() {
        // Not tied to userId, so switching members reloads the same list.
        HealthApi.getHealthTestQuestionList(3, new JsonCallback<BaseResult<List<HealthTestListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthTestListResult>> result) {
                List<HealthTestListResult> data = result.getData();
                // The size check keeps remove(0) from failing on an empty reply; an empty list
                // leaves the grid empty.
                if (data.size() > 0) {
                    data.remove(0);
                }
                healthTestAdapter.replaceData(data);
            }
        });
    }

    private void getHealthData() {
        // Same stale-reply guard as the plan request: the id is captured now and checked in
        // onSuccess.
        final String requestUserId = userId;
        Api.getHealthData(requestUserId, new JsonCallback<BaseResult<HealthDataResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthDataResult> result) {
                if (!TextUtils.equals(requestUserId, userId)) return;
                HealthDataResult healthDataResult = result.getData();
                // On a null payload nothing is reset or redrawn, so the tiles keep whatever the
                // previous member or refresh showed.
                if (healthDataResult != null) {
                    // Clears every tile first so that a reading missing for this member does not
                    // keep the last member's value or abnormal flag.
                    for (HealthData item : healthDataAdapter.getData()) {
                        item.setHealthData(null);
                        item.setNormal(true);
                    }
                    //血糖状态
                    Double bloodSugar = healthDataResult.getBloodSugar();
                    if (bloodSugar != null) {
                        // The value shows only when a reading exists. The normal/abnormal flag
                        // changes only when a status also comes back, where 0 means normal. A null
                        // status leaves it normal, as every item was reset above.
                        healthDataAdapter.getData().get(0).setHealthData(bloodSugar + " mmol/L");
                        Integer bloodSugarStatus = healthDataResult.getBloodSugarStatus();
                        if (bloodSugarStatus != null)
                            healthDataAdapter.getData().get(0).setNormal(bloodSugarStatus == 0);
                    }
                    //心电状况
                    Integer ecgState = healthDataResult.getEcgState();
                    // ECG has no separate status: 1 sets the normal text and normal icon, and any
                    // other non-null value sets the abnormal text and icon.
                    if (ecgState != null) {
                        healthDataAdapter.getData().get(4).setHealthData(ecgState == 1 ? "波形未见异常" : "波形异常");
                        healthDataAdapter.getData().get(4).setNormal(ecgState == 1);
                    }
                    //血氧
                    Integer bloodOxygen = healthDataResult.getBloodOxygen();
                    if (bloodOxygen != null) {
                        healthDataAdapter.getData().get(2).setHealthData(bloodOxygen + " spo2");
                        Integer bloodOxygenStatus = healthDataResult.getBloodOxygenStatus();
                        if (bloodOxygenStatus != null)
                            healthDataAdapter.getData().get(2).setNormal(bloodOxygenStatus == 0);
                    }
                    //血压
                    Integer systolicBloodPressure = healthDataResult.getSystolicBloodPressure();
                    Integer diastolicBloodPressure = healthDataResult.getDiastolicBloodPressure();
                    // Only the systolic value decides whether the tile is filled. Example:
                    // systolic 120 and diastolic 80 give "120/80 mmHG"; the status then sets the
                    // flag, where 0 means normal.
                    if (systolicBloodPressure != null) {
                        healthDataAdapter.getData().get(1).setHealthData(systolicBloodPressure + "/" + diastolicBloodPressure + " mmHG");
                        Integer bloodPressureStatus = healthDataResult.getBloodPressureStatus();
                        if (bloodPressureStatus != null)
                            healthDataAdapter.getData().get(1).setNormal(bloodPressureStatus == 0);
                    }
                    //体温
                    Double bodyTemperature = healthDataResult.getBodyTemperature();
                    if (bodyTemperature != null) {
                        healthDataAdapter.getData().get(5).setHealthData(bodyTemperature + " ℃");
                        Integer bodyTemperatureStatus = healthDataResult.getBodyTemperatureStatus();
                        if (bodyTemperatureStatus != null)
                            healthDataAdapter.getData().get(5).setNormal(bodyTemperatureStatus == 0);
                    }
                    // The setters above change the item objects in place, so a full refresh is
                    // needed for convert to redraw icons and colours.
                    healthDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_health_record_1, R.id.iv_health_record_2, R.id.iv_health_record_3, R.id.iv_health_record_4, R.id.iv_health_record_5, R.id.iv_health_register, R.id.iv_health_keeper, R.id.tv_health_test_more, R.id.iv_health_consult, R.id.tv_medicine_reminder, R.id.iv_medicine_reminder})
    public void onViewClicked(View view) {
        // The register, keeper, consult, test-list and reminder ids open a screen with no extras;
        // the five record tiles pass the selected userId.
        switch (view.getId()) {
            case R.id.iv_health_register:
                //便民挂号
                startActivity(new Intent(activity, RegisterHospitalListActivity.class));
                break;
            case R.id.iv_health_keeper:
                //健康管家
                startActivity(new Intent(activity, PrivateDoctorListActivity.class));
                break;
            case R.id.iv_health_consult:
                //健康咨询
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            // The five record tiles open the same screen and differ only in tabIndex, 0 to 4 in
            // the order of the ids, so that screen opens on the matching tab for the selected
            // member.
            case R.id.iv_health_record_1:
                Intent registration = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                registration.putExtra("userId", userId);
                registration.putExtra("tabIndex", 0);
                startActivity(registration);
                break;
            case R.id.iv_health_record_2:
                Intent pharmacyCabinet = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                pharmacyCabinet.putExtra("userId", userId);
                pharmacyCabinet.putExtra("tabIndex", 1);
                startActivity(pharmacyCabinet);
                break;
            case R.id.iv_health_record_3:
                Intent medicalRecords = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                medicalRecords.putExtra("userId", userId);
                medicalRecords.putExtra("tabIndex", 2);
                startActivity(medicalRecords);
                break;
            case R.id.iv_health_record_4:
                Intent medicalExamination = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                medicalExamination.putExtra("userId", userId);
                medicalExamination.putExtra("tabIndex", 3);
                startActivity(medicalExamination);
                break;
            case R.id.iv_health_record_5:
                Intent auxiliaryExamination = new Intent(getActivity(), NewHealthRecordMainActivity.class);
                auxiliaryExamination.putExtra("userId", userId);
                auxiliaryExamination.putExtra("tabIndex", 4);
                startActivity(auxiliaryExamination);
                break;
            //问卷评估
            case R.id.tv_health_test_more:
                startActivity(new Intent(getActivity(), HealthTestListActivity.class));

                break;
            // The reminder text and its icon share one case, so both open the reminder screen.
            case R.id.tv_medicine_reminder:
            case R.id.iv_medicine_reminder:
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_new;
    }

    /**
     * Draws each vital-sign tile; only the isNormal flag chooses between the normal and abnormal
     * icon, background and text colour.
     */
    class HealthDataAdapter extends BaseQuickAdapter<HealthData, BaseViewHolder> {

        public HealthDataAdapter(List<HealthData> data) {
            super(R.layout.item_health_data, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthData item) {
            // The value text set by getHealthData is not bound here; only the icon, name and
            // colours come from the item.
            helper.setImageResource(R.id.iv_icon, item.isNormal() ? item.getNormalImage() : item.getUnusualImage());
            helper.setText(R.id.tv_name, item.getName());
            AnsenLinearLayout alRootView = helper.getView(R.id.al_rootView);
            alRootView.setSolidColor(Color.parseColor(item.isNormal() ? "#F5FDFB" : "#FFF5EE"));
            // Called after the solid colour changes so the shape background is rebuilt with the
            // new fill.
            alRootView.resetBackground();
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.isNormal() ? "#333333" : "#FF721B"));
        }
    }

    /**
     * Each test cell loads its image from the network through Fresco and shows the test's name.
     */
    class HealthTestAdapter extends BaseQuickAdapter<HealthTestListResult, BaseViewHolder> {

        public HealthTestAdapter(List<HealthTestListResult> data) {
            super(R.layout.item_health_main_test, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTestListResult item) {
            SimpleDraweeView sdHealthTestImg = helper.getView(R.id.sd_health_test_img);
            FrescoUtil.loadImageFromNet(sdHealthTestImg, item.getAssessImage());
            helper.setText(R.id.tv_health_test_name, item.getAssessName());
        }
    }

    /**
     * Each row shows a plan's name, a percent label, a bar capped at 100 and an indicator image
     * moved along with the progress.
     */
    class PlanProgressAdapter extends BaseQuickAdapter<HealthTodayPlanTaskListResult, BaseViewHolder> {

        public PlanProgressAdapter(List<HealthTodayPlanTaskListResult> data) {
            super(R.layout.item_health_today_plan, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTodayPlanTaskListResult item) {
            int progress = item.getProgress();
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            // With the maximum fixed at 100, the server's progress is read as a percentage; a
            // value over 100 still shows a full bar while the label shows the raw number.
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            helper.setText(R.id.tv_plan_name, item.getPlanName());
            helper.setText(R.id.tv_plan_progress, progress + "%");
            ImageView iv_plan_progress_indicator = helper.getView(R.id.iv_plan_progress_indicator);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_plan_progress_indicator.getLayoutParams();
            // The indicator's left margin is the track width, the screen width minus the dp_92
            // dimension, times the progress fraction, minus the dp_10 dimension. Example: a screen
            // 1080 px wide, dp_92 at 276 px and dp_10 at 30 px give (1080 − 276) × 50 / 100 − 30 =
            // 372 px at 50 percent.
            int leftMargin = (int) (((float) ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_92)) * (float) progress / (float) 100 - getResources().getDimension(com.chad.library.R.dimen.dp_10));
            // At low progress the subtraction goes negative, for example 0 percent gives −30 px,
            // so the margin is clamped to 0 to keep the indicator at the start of the track.
            if (leftMargin < 0) {
                leftMargin = 0;
            }
            // The margin is written into the view's existing layout params object rather than set
            // through a new one.
            params.leftMargin = leftMargin;
        }
    }
}
