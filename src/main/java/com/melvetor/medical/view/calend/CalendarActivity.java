/*
 * Shows a month calendar of signed-in days, together with the count, the nlz value and today's
 * sign-in state, and lets the user sign in. On create and on each month change it builds a signed
 * parameter map, turns it into JSON and asks the presenter to fetch that month. The presenter then
 * calls success, which fills mList and redraws MonthDateView. A sign-in click posts a signed
 * request; on success the list is cleared and the month held in monthDate and yearDate is fetched
 * again.
 */
package com.melvetor.medical.view.calend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CalendEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class CalendarActivity extends MVPBaseActivity<CalendContract.View,CalendPresenter> implements CalendContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.monthDateView)
    MonthDateView monthDateView;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.date_text)
    TextView tv_date;
    @BindView(R.id.week_text)
    TextView tv_week;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_qd_status)
    TextView tv_qd_status;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.tv_qd)
    CommonButton tv_qd;
    /**
     * monthDate runs from 1 to 12, while MonthDateView's selected month is 0-based, hence the +1
     * adjustments below.
     */
    private int monthDate;
    private int yearDate;
    /**
     * Days of the shown month that have a sign-in. success only appends, so the list is cleared
     * before every refetch to keep months from mixing.
     */
    private List<Integer> mList = new ArrayList<>();
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calend);
        ButterKnife.bind(this);

        setImmersionBar(statusBarView, true);
        title.setText("签到");

        monthDateView.setTextView(tv_date, tv_week);
        // getmSelMonth is 0-based, so index 0 becomes month 1 for the request.
        monthDate = monthDateView.getmSelMonth() + 1;
        yearDate = monthDateView.getmSelYear();
        GetCalendInfo(monthDate, yearDate);

    }

    @OnClick({R.id.back, R.id.iv_left, R.id.iv_right, R.id.tv_qd})
    public void onViewClicked(View view) {
        // When util.check returns true for this view id, the click is dropped.
        if (util.check(view.getId()))return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_left:
                mList.clear();
                // This is the month before the selected one. With index 0 (January) it wraps to 12
                // of the previous year; with index 4 (May) it gives monthDate 4 (April).
                if (monthDateView.getmSelMonth() + 1 - 1 == 0) {
                    monthDate = 12;
                    yearDate = monthDateView.getmSelYear() - 1;

                } else {
                    monthDate = monthDateView.getmSelMonth() + 1 - 1;
                    yearDate = monthDateView.getmSelYear();
                }
                // The month and year were computed from the view's state before onLeftClick moves
                // it; doing the move first would shift the request by another month.
                GetCalendInfo(monthDate, yearDate);
                monthDateView.onLeftClick();

                break;
            case R.id.iv_right:
                mList.clear();
                // Index 11 is December, so the next month wraps to 1 of the following year; index
                // 4 (May) gives 4 + 1 + 1 = 6 (June).
                if (monthDateView.getmSelMonth() == 11) {
                    monthDate = 1;
                    yearDate = monthDateView.getmSelYear() + 1;
                } else {
                    monthDate = monthDateView.getmSelMonth() + 1 + 1;
                    yearDate = monthDateView.getmSelYear();
                }
                GetCalendInfo(monthDate, yearDate);
                monthDateView.onRightClick();
                break;
            case R.id.tv_qd:
                SetCalend();
                break;
        }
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
    public void onFail(String errMsg) {
        // Hides the loading dialog before the toast, covering both the fetch errors and the
        // sign-in failures.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, errMsg);

    }

    @Override
    public void success(CalendEntity.DataBean body) {
        // Each signinDay string is parsed to an int day of the month, and a non-numeric value
        // throws NumberFormatException.
        for (int i = 0; i < body.getSignins().size(); i++) {
            int signinDay = Integer.parseInt(body.getSignins().get(i).getSigninDay());
            mList.add(signinDay);
        }
        monthDateView.setDaysHasThingList(mList);
        monthDateView.invalidate();
        // Appending an empty string turns the value into text for setText.
        tv_days.setText(body.getCount() + "");
        tv_nl.setText(body.getNlz() + "");
        // A signin value of 0 means today is not signed in; any other value counts as signed in.
        if (body.getSignin() == 0) {
            tv_qd_status.setText("今日未签到");
            tv_qd.setText("签到");
        } else {
            tv_qd_status.setText("今日已签到");
            tv_qd.setText("已签到");
        }

    }

    @Override
    public void setSuccess(String msg) {
        ToastUtils.showToast(this, "签到成功！");
        // Cleared before the refetch because success appends to mList.
        mList.clear();
        GetCalendInfo(monthDate, yearDate);

    }

    /**
     * Builds the parameters through RMParams with a fresh timestamp, adds a verify signature over
     * the sorted map and the endpoint path, then sends the map as JSON.
     */
    void GetCalendInfo(int signinMonth, int signinYear) {
        Map<String, Object> commParameters = new RMParams(getContext()).GetCalendInfo(
                DateUtil.createTimeStamp(),
                signinMonth,
                signinYear
        );
        // The signature is computed before verify is put into the map, so it covers only the other
        // parameters.
        SortedMap<String, Object> verify = (SortedMap<String, Object>) commParameters;
        commParameters.put("verify", SignUtils.getSign((SortedMap<String, ?>) verify, "/signin/getSignins"));
        Gson gson = new Gson();
        mPresenter.GetCalendInfo(gson.toJson(commParameters));
    }

    /**
     * Follows the same signing steps as GetCalendInfo, but passes only the timestamp and signs
     * with the save path.
     */
    void SetCalend() {
        Map<String, Object> commParameters = new RMParams(getContext()).SetCalend(
                DateUtil.createTimeStamp()
        );
        SortedMap<String, Object> verify = (SortedMap<String, Object>) commParameters;
        commParameters.put("verify", SignUtils.getSign((SortedMap<String, ?>) verify, "/signin/saveSignin"));
        Gson gson = new Gson();
        mPresenter.SetCalend(gson.toJson(commParameters));
    }
}
