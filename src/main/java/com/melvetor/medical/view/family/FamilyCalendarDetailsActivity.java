/*
 * Shows one family-calendar schedule entry built only from the launching Intent's extras, with no
 * request of its own. onCreate reads the extras and the current user id, then initView fills the
 * time, title and content views. The title gets the member's name as a prefix unless the entry
 * belongs to the current user.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.FamilyCalendarListBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;

/**
 * 家庭日历日程的 详情页
 */
public class FamilyCalendarDetailsActivity extends MVPBaseActivity<FamilyCalendarContract.View, FamilyCalendarPresenter> implements FamilyCalendarContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_calendar_time)
    TextView tvCalendarTime;
    @BindView(R.id.tv_calendar_title)
    TextView tvCalendarTitle;
    @BindView(R.id.tv_calendar_content)
    TextView tvCalendarContent;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * All of these are filled once in onCreate before initView reads them; every value except uid
     * comes from an extra of the same name.
     */
    private String dwellerAs,scheduleBt, scheduleDwellerId, scheduleDate, scheduleText,scheduleTime,uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_calendar_details);
        ButterKnife.bind(this);

        setImmersionBar(statusBarView, true);
        Intent intent = getIntent();
        dwellerAs = intent.getStringExtra("dwellerAs");
        scheduleBt = intent.getStringExtra("scheduleBt");
        scheduleDwellerId = intent.getStringExtra("scheduleDwellerId");
        scheduleDate = intent.getStringExtra("scheduleDate");
        scheduleText = intent.getStringExtra("scheduleText");
        scheduleTime = intent.getStringExtra("scheduleTime");
        // uid is dereferenced in initView, so it must be non-null by then.
        uid = CacheManager.getUserId();

        initView();


    }

    private void initView() {
        relTitle.setVisibility(View.VISIBLE);
        title.setText("事件详情");

        tvCalendarTime.setText(scheduleTime);

        // An entry whose scheduleDwellerId matches the user shows only its title; otherwise
        // dwellerAs "Mom" and scheduleBt "Checkup" give "Mom - Checkup".
        if (uid.equals(scheduleDwellerId)){
            tvCalendarTitle.setText(scheduleBt);
        }else {
            tvCalendarTitle.setText(dwellerAs+" - "+scheduleBt);
        }

        tvCalendarContent.setText(scheduleText);

    }

    @Override
    public void onSuccess(FamilyCalendarListBean familyCalendarListBean) {

    }

    @Override
    public void onThingSuccess(CalendarThingBean calendarThingBean) {

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String errorMsg) {

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
