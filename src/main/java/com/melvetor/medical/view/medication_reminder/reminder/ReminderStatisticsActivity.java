/*
 * Shows medication statistics for a month and for a year. initData sends the launch intent's date
 * to the statistics request. On success it fills three ring progress views and one text view for
 * each period. The back view closes the screen.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.medicine.ReminderStatisticsResult;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.king.view.circleprogressview.CircleProgressView;

public class ReminderStatisticsActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cp_month_overTimeTakeProp)
    CircleProgressView cpMonthOverTimeTakeProp;
    @BindView(R.id.cp_month_onTimeTakeProp)
    CircleProgressView cpMonthOnTimeTakeProp;
    @BindView(R.id.cp_month_notTakeProp)
    CircleProgressView cpMonthNotTakeProp;
    @BindView(R.id.tv_month_moreThanUserVal)
    TextView tvMonthMoreThanUserVal;
    @BindView(R.id.cp_year_overTimeTakeProp)
    CircleProgressView cpYearOverTimeTakeProp;
    @BindView(R.id.cp_year_onTimeTakeProp)
    CircleProgressView cpYearOnTimeTakeProp;
    @BindView(R.id.cp_year_notTakeProp)
    CircleProgressView cpYearNotTakeProp;
    @BindView(R.id.tv_year_moreThanUserVal)
    TextView tvYearMoreThanUserVal;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("分析");
    }

    @Override
    public void initData() {
        // When the launching intent has no date extra, -1 is sent as the date.
        MedicineApi.getReminderStatistics(getIntent().getLongExtra("date", -1), new JsonCallback<BaseResult<ReminderStatisticsResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ReminderStatisticsResult> result) {
                // The response must carry both a month part and a year part, because neither is
                // checked for null before use.
                ReminderStatisticsResult results = result.getData();
                ReminderStatisticsResult.MonthBean month = results.getMonth();
                // Each proportion is scaled by 100 and cast to int, which drops the fraction, so
                // 0.456 becomes 45.6 and then 45.
                cpMonthOverTimeTakeProp.setProgress((int) (month.getOverTimeTakeProp() * 100));
                cpMonthOnTimeTakeProp.setProgress((int) (month.getOnTimeTakeProp() * 100));
                cpMonthNotTakeProp.setProgress((int) (month.getNotTakeProp() * 100));
                tvMonthMoreThanUserVal.setText(month.getMoreThanUserVal());

                // The year values go through the same scaling as the month values above.
                ReminderStatisticsResult.YearBean year = results.getYear();
                cpYearOverTimeTakeProp.setProgress((int) (year.getOverTimeTakeProp() * 100));
                cpYearOnTimeTakeProp.setProgress((int) (year.getOnTimeTakeProp() * 100));
                cpYearNotTakeProp.setProgress((int) (year.getNotTakeProp() * 100));
                tvYearMoreThanUserVal.setText(year.getMoreThanUserVal());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Bound to the back view through ReminderStatisticsActivity_ViewBinding.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_statistics;
    }
}
