/*
 * Drives the family-health tab: it shows today's step count, a weather header for the user's own
 * city with an optional list of more cities, and entry points to the health-statistics, family,
 * steps and city screens. Each time the tab becomes visible, onSupportVisible refreshes the step
 * count and reads the cached location to decide which location panel to show and whether to
 * request weather. The weather callback and setWeatherData fill the header from the first result
 * and the recycler from the rest. The text on tvSwitch doubles as state: it always holds one of
 * the three string constants, and both setWeatherListVisible and the callback branch on it. Clicks
 * from the bound views all arrive in onViewClicked, and an event-bus subscription refreshes the
 * step count when a step update is posted.
 */
package com.melvetor.medical.view.main.tab3;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.WeatherMyCityResult;
import com.melvetor.medical.event.UpdateStepCountEvent;
import com.melvetor.medical.network.api.WeatherApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.StepUtil;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.steps.StepsActivity;
import com.melvetor.medical.view.weather.AddCityActivity;
import com.melvetor.medical.view.weather.SearchCityActivity;
import com.melvetor.medical.view.weather.WeatherCityActivity;
import com.melvetor.medical.widget.WeatherDetailDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyHealthFragment extends BaseFragment {

    /**
     * Assigned by FamilyHealthFragment_ViewBinding from the inflated layout, and set back to null
     * by that binding's unbind.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_bushu)
    TextView tvStepCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_weather_cityName)
    TextView tvWeatherCityName;
    @BindView(R.id.tv_weather_condition)
    TextView tvWeatherCondition;
    @BindView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;
    @BindView(R.id.tv_weather_tip)
    TextView tvWeatherTip;
    @BindView(R.id.ll_locationSuccess)
    LinearLayout llLocationSuccess;
    @BindView(R.id.ll_locationFailed)
    LinearLayout llLocationFailed;
    @BindView(R.id.ll_myWeather)
    LinearLayout llMyWeather;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_openLocation)
    TextView tv_openLocation;

    /**
     * These three labels are both shown on tvSwitch and compared with its current text, so they
     * act as the switch's state; changing a value changes what is displayed and what the branches
     * match.
     */
    public static final String 展开全部 = "展开全部";
    public static final String 收起全部 = "收起全部";
    public static final String 添加城市 = "添加城市";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_health;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭健康");
        right.setText("家人管理");
        // Formats the current time with the pattern MM月dd日, which gives a two-digit, zero-padded
        // month and day around the literal characters.
        tvDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "MM月dd日"));
        // Underlines the open-location link text by setting the underline flag on its paint.
        tv_openLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void initData() {
    }

    /**
     * Runs on every return to this tab, so the step count and the weather are reloaded each time.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // 更新步数
        tvStepCount.setText(getTodayStep() + "步");
        // 更新天气信息
        Location location = CacheManager.getLocation();
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();

        // The location counts as missing only when both coordinates are null; if just one is null,
        // the else branch runs. In the missing case the request is still sent, with null
        // coordinates and no login check, and the failed panel is shown.
        if (latitude == null && longitude == null) {
            getWeatherCity(null, null);
            llLocationSuccess.setVisibility(View.GONE);
            llLocationFailed.setVisibility(View.VISIBLE);
        } else {
            llLocationSuccess.setVisibility(View.VISIBLE);
            llLocationFailed.setVisibility(View.GONE);
            // With coordinates, weather is requested only for a logged-in user; otherwise the
            // success panel is shown with whatever it last held.
            if (CacheManager.isLogin()) {
                getWeatherCity(latitude, longitude);
            }
        }

    }

    /**
     * Every id listed here shares this handler, and the switch below picks the action from the id
     * of the clicked view.
     */
    @OnClick({R.id.ll_sbgl, R.id.ll_xt, R.id.ll_xya, R.id.ll_tw, R.id.ll_xd, R.id.ll_xy, R.id.right, R.id.ll_bushu,
            R.id.tv_switch, R.id.al_addCity, R.id.al_editCity, R.id.tv_openLocation, R.id.al_shareCity, R.id.ll_hos,
            R.id.iv_go_tree,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sbgl:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_xt:
                // Each statistics entry first passes its own event id string to
                // Utils.onClickEventObject and then opens its screen.
                Utils.onClickEventObject("id35");
                startActivity(new Intent(getContext(), BloodSugarStatisticActivity.class));
                break;
            case R.id.ll_xya:
                Utils.onClickEventObject("id41");
                startActivity(new Intent(getContext(), BloodPressureStatisticActivity.class));
                break;
            case R.id.ll_tw:
                Utils.onClickEventObject("id47");
                startActivity(new Intent(activity, TemperatureStatisticActivity.class));
                break;
            case R.id.ll_xd:
                Utils.onClickEventObject("id53");
                Intent electrocardiogramIntent = new Intent(getContext(), ECGStatisticActivity.class);
                // The ECG screen receives an int extra under the key "type" with the value 1.
                electrocardiogramIntent.putExtra("type", 1);
                startActivity(electrocardiogramIntent);
                break;
            case R.id.ll_xy:
                Utils.onClickEventObject("id59");
                startActivity(new Intent(getContext(), BloodOxygenStatisticActivity.class));
                break;
            case R.id.ll_bushu:
                Utils.onClickEventObject("id72");
                startActivity(new Intent(getContext(), StepsActivity.class));
                break;
            case R.id.right:
                startActivity(new Intent(getActivity(), MyFamilyListActivity.class));
                break;
            case R.id.al_addCity:
                // 添加城市
                Intent addCityIntent = new Intent(getContext(), AddCityActivity.class);
                startActivity(addCityIntent);
                break;
            case R.id.al_editCity:
                // 编辑城市
                SearchCityActivity.type = 0;
                Intent cityIntent = new Intent(getContext(), WeatherCityActivity.class);
                startActivity(cityIntent);
                break;
            case R.id.tv_switch:
                setWeatherListVisible();
                break;
            case R.id.tv_openLocation: // 跳转系统设置权限页面
                goIntentSetting();
                break;
        }
    }

    /**
     * Acts on the label that tvSwitch shows now: 添加城市 opens the add-city screen, 展开全部 shows the
     * list and flips the label to 收起全部, and 收起全部 hides the list and flips it back. Any other text
     * does nothing.
     */
    public void setWeatherListVisible() {
        String text = tvSwitch.getText().toString();
        if (text.equals(添加城市)) {
            SearchCityActivity.type = 0;
            // 添加城市
            Intent addCityIntent = new Intent(getContext(), AddCityActivity.class);
            startActivity(addCityIntent);
        } else if (text.equals(展开全部)) {
            tvSwitch.setText(收起全部);
            llMyWeather.setVisibility(View.VISIBLE);
        } else if (text.equals(收起全部)) {
            tvSwitch.setText(展开全部);
            llMyWeather.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到设置中设置权限
     */
    private void goIntentSetting() {
        // Opens the system app-details settings page for this package, identified by a package:
        // URI. A failure to start it is caught and printed, so the tap does nothing instead of
        // crashing.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取我的城市天气
     *
     * @param latitude
     * @param longitude
     */
    private void getWeatherCity(Double latitude, Double longitude) {
        // The result is handled by the number of cities returned: with none nothing changes, with
        // one only the header is filled, and with more both the header and the list are filled.
        WeatherApi.getWeatherCity(latitude, longitude, new JsonCallback<BaseResult<List<WeatherMyCityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WeatherMyCityResult>> result) {
                List<WeatherMyCityResult> weatherList = result.getData();
                int size = weatherList.size();
                if (size == 1) {
                    // A single city leaves nothing to expand, so the switch becomes the add-city
                    // action and the list is hidden.
                    tvSwitch.setText(添加城市);
                    llMyWeather.setVisibility(View.GONE);
                    final WeatherMyCityResult weatherMyCityResult = weatherList.get(0);
                    tvWeatherCityName.setText(weatherMyCityResult.getName());
                    tvWeatherCondition.setText(weatherMyCityResult.getCondition());
                    // Day and night values are joined with ℃ ~ and a trailing ℃, so 25 and 18 give
                    // 25℃ ~ 18℃.
                    tvWeatherTemperature.setText(weatherMyCityResult.getTempDay() + "℃ ~ " + weatherMyCityResult.getTempNight() + "℃");
                    tvWeatherTip.setText(weatherMyCityResult.getTips());
                    // The header listener captures this result, so tapping the header shows
                    // details for the city now displayed.
                    llLocationSuccess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new WeatherDetailDialog(activity, weatherMyCityResult).show();
                        }
                    });
                }
                // With several cities, the first is shown in the header and the rest in the list.
                // When the list is already expanded it stays open and is refilled. When tvSwitch
                // still says 添加城市 from an earlier single-city result, it switches to the collapsed
                // state. When it says 展开全部, the list stays collapsed and is refilled.
                if (size > 1) {
                    // This check and the if/else below never both run for one result, because the
                    // label holds a single value. For example, with three cities and the label
                    // 添加城市, the label becomes 展开全部, the list stays hidden, and two rows are
                    // loaded.
                    if (tvSwitch.getText().equals(收起全部)) {
                        llMyWeather.setVisibility(View.VISIBLE);
                        setWeatherData(weatherList, size);
                    }
                    if (tvSwitch.getText().equals(添加城市)) {
                        tvSwitch.setText(展开全部);
                        llMyWeather.setVisibility(View.GONE);
                        setWeatherData(weatherList, size);
                    } else if (tvSwitch.getText().equals(展开全部)) {
                        setWeatherData(weatherList, size);
                    }
                }
            }
        });
    }

    /**
     * 设置城市天气列表
     */
    private void setWeatherData(List<WeatherMyCityResult> list, int size) {
        // The header comes from index 0 and the list from the rest: for three cities, index 0
        // fills the header and subList(1, 3) yields two rows. size must equal list.size(), and the
        // sub-list is a view backed by list.
        final WeatherMyCityResult weatherMyCityResult = list.get(0);
        tvWeatherCityName.setText(weatherMyCityResult.getName());
        tvWeatherCondition.setText(weatherMyCityResult.getCondition());
        tvWeatherTemperature.setText(weatherMyCityResult.getTempDay() + "℃ ~ " + weatherMyCityResult.getTempNight() + "℃");
        tvWeatherTip.setText(weatherMyCityResult.getTips());
        llLocationSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WeatherDetailDialog(activity, weatherMyCityResult).show();
            }
        });
        // The layout manager and adapter are replaced on every call, so the rows from an earlier
        // result are dropped and not appended to. Nested scrolling is turned off on the recycler.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        Adapter adapter = new Adapter(list.subList(1, size));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the sub-list, so row 0 is the second city of the result.
                WeatherMyCityResult weatherMyCityResult = adapter.getData().get(i);
                new WeatherDetailDialog(activity, weatherMyCityResult).show();
            }
        });
    }

    /**
     * Binds one row per extra city from the item_weather layout. The name shown is the family
     * value when it is non-empty, with TextUtils.isEmpty treating null as empty, and the city name
     * otherwise.
     */
    class Adapter extends BaseQuickAdapter<WeatherMyCityResult, BaseViewHolder> {
        public Adapter(List<WeatherMyCityResult> weatherMyCityResultList) {
            super(R.layout.item_weather, weatherMyCityResultList);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeatherMyCityResult item) {
            String name = item.getName();
            String family = item.getFamily();
            if (!TextUtils.isEmpty(family)) {
                helper.setText(R.id.tv_weather_cityName, family);
            } else {
                helper.setText(R.id.tv_weather_cityName, name);
            }
            helper.setText(R.id.tv_weather_condition, item.getCondition());
            helper.setText(R.id.tv_weather_temperature, item.getTempDay() + "℃ ~ " + item.getTempNight() + "℃");
            helper.setText(R.id.tv_weather_tip, item.getTips());
        }
    }

    /**
     * 获取今日步数
     *
     * @return
     */
    private String getTodayStep() {
        // Caps the StepUtil count at 10000 before turning it into text: 12345 becomes "10000" and
        // 4321 stays "4321".
        return String.valueOf(Math.min(StepUtil.getTodayStep(getContext()), 10000));
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, where the TextView may be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateStepCountEvent event) {
        tvStepCount.setText(getTodayStep() + "步");
    }
}
