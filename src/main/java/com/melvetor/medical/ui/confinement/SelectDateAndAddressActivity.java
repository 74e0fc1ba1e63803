/*
 * Lets the user pick a start date and a city, then opens ConfinementListActivity with both as
 * extras. beginDate starts at the current time and is replaced by the date picker. selectCityEvent
 * comes from the cached location in getLocationData, from a SelectCityEvent delivered on EventBus,
 * or from a fresh location lookup. Both fields are read only when the query button is clicked, so
 * the last value set wins.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.ui.SelectCityActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.GDLocationManager;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDateAndAddressActivity extends BaseActivity {
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Stays null until a cached location with a non-empty adCode is read or an event arrives, in
     * which case the query passes a null extra.
     */
    private SelectCityEvent selectCityEvent;
    /**
     * Epoch milliseconds, keeping the time of day as well as the date.
     */
    private Long beginDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_date_address;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // The cast requires rlTitle1's parent to be a LinearLayout; pushing the title down by the
        // status bar height keeps it below the immersive status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(params);
    }

    @Override
    public void initData() {
        beginDate = TimeUtils.getNowMills();
        tvDate.setText(TimeUtils.millis2String(beginDate, "yyyy年MM月dd日"));
        getLocationData();
    }

    public void getLocationData() {
        String adCode = CacheManager.getLocation().getAdCode();
        if (!TextUtils.isEmpty(adCode)) {
            // Province and city codes are derived by zeroing trailing digits, so adCode must have
            // at least four characters; for example, "440305" gives "440000" and "440300".
            String substring = adCode.substring(0, 2) + "0000";
            String province = CacheManager.getLocation().getProvince();
            String substring1 = adCode.substring(0, 4) + "00";
            String city = CacheManager.getLocation().getCity();
            selectCityEvent = new SelectCityEvent(substring, province, substring1, city);
            tvCity.setText(city);
        }
    }

    @OnClick({R.id.iv_back1, R.id.ll_date, R.id.tv_city, R.id.bt_query, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
            case R.id.ll_date:
                showDatePicker();
                break;
            case R.id.tv_city:
                // The chosen city is not returned as an activity result; this screen updates only
                // when onEventBus receives a SelectCityEvent.
                startActivity(new Intent(activity, SelectCityActivity.class));
                break;
            case R.id.bt_query:
                Intent intent = new Intent(activity, ConfinementListActivity.class);
                // putExtra accepts this object only because SelectCityEvent is Serializable or
                // Parcelable; a null selectCityEvent is passed through as is.
                intent.putExtra("beginDate", beginDate);
                intent.putExtra("selectCityEvent", selectCityEvent);
                startActivity(intent);
                break;
            case R.id.ll_location:
                // result() carries no data, so getLocationData reads the location from
                // CacheManager again.
                GDLocationManager.getInstance().getCurrentLocation(new GDLocationManager.DGLocationListener() {
                    @Override
                    public void result() {
                        getLocationData();
                    }

                    @Override
                    public void error() {
                        showToast("定位失败");
                    }
                });
                break;
        }
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        // 可选范围：今天至十年后的1月1日
        Calendar endDate = Calendar.getInstance();
        // Only year, month (0 is January) and day are set, so the end keeps the current time of
        // day; a current year Y gives January 1 of Y plus 10.
        endDate.set(nowYear + 10, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date replaces beginDate and the label; the query uses whatever was
                // picked last.
                beginDate = TimeUtils.date2Millis(date);
                String time = TimeUtils.date2String(date, "yyyy年MM月dd日");
                tvDate.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))// 确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(now)
                .setRangDate(now, endDate)
                .build();
        pvTime.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent event) {
        selectCityEvent = event;
        // The nationwide check comes first; otherwise a city name of "全部" shows the province, and
        // any other city shows the city itself.
        if (event.getProvinceName().equals("全国")) {
            tvCity.setText("全国");
        } else if (selectCityEvent.getCityName().equals("全部")) {
            tvCity.setText(selectCityEvent.getProvinceName());
        } else {
            tvCity.setText(selectCityEvent.getCityName());
        }
    }

    //在activity的onDestroy方法中销毁定位
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the shared location manager when this screen goes away, including any lookup
        // started from ll_location.
        GDLocationManager.getInstance().destroy();
    }

}
