/*
 * Searches areas by name as the user types and lists the matches, with the typed part shown in a
 * darker colour. Each change to the search box starts a BaseApi.searchArea request. The cityName
 * field holds the latest trimmed query: the callbacks compare against it to ignore late replies,
 * and the adapter reads it to find the part to highlight. Tapping a result either adds the city on
 * the server and returns to MainActivity, or posts it on EventBus, depending on the static type
 * flag.
 */
package com.melvetor.medical.view.weather;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.event.SelectWeatherCityEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.WeatherApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:搜索地区
 */
public class SearchCityActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_search_city)
    EditText etSearchCity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //0为添加城市，1为选择城市
    public static int type = 0;
    /**
     * The latest trimmed query. afterTextChanged writes it, and the request callbacks and the
     * adapter read it.
     */
    private String cityName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        // setFilters replaces any filters already on the field, so only this one filter applies to
        // typed input.
        etSearchCity.setFilters(new InputFilter[]{EditTextUtils.disable_Emoji_SpecialCharacters_InputFilter()});
        etSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int position, int i1, int i2) {

            }

            // Each edit sends its own request, and only a reply for the current text sets the adapter.
            @Override
            public void afterTextChanged(Editable editable) {
                //地区名称查询
                cityName = editable.toString().trim();
                // Whitespace-only input trims to empty. It sends no request and shows an empty
                // list, so results for an earlier query disappear.
                if (!TextUtils.isEmpty(cityName)) {
                    searchCity(cityName);
                } else {
                    recyclerView.setAdapter(new Adapter(new ArrayList<>()));
                }
            }
        });

        // The layout manager is set once here, while each query result installs a fresh adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void searchCity(String cityName) {
        // The parameter hides the field of the same name. Each callback keeps the query it was
        // sent for, and the comparison below checks it against the field.
        BaseApi.searchArea(cityName, new JsonCallback<BaseResult<List<WeatherCityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WeatherCityResult>> result) {
                // For example, typing "Ab" and then "Abc" sends two requests. If the reply for
                // "Ab" arrives after the field already holds "Abc", it is dropped and cannot
                // overwrite the newer list.
                if (!TextUtils.equals(cityName, SearchCityActivity.this.cityName)) {
                    return;
                }
                recyclerView.setAdapter(new Adapter(result.getData()));
            }

            @Override
            public void onError(Response<BaseResult<List<WeatherCityResult>>> response) {
                // The base error handling runs even when this reply turns out to be stale.
                super.onError(response);
                if (!TextUtils.equals(cityName, SearchCityActivity.this.cityName)) {
                    return;
                }
                // A failed search for the current text clears the list, so results for an earlier
                // query are not left on screen.
                recyclerView.setAdapter(new Adapter(new ArrayList<>()));
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The search field's clicks are routed here too, but they match no case, so only the cancel
     * view acts.
     */
    @OnClick({R.id.et_search_city, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * The adapter is an inner class, so convert reads the activity's current cityName at bind
     * time, not the query the data was fetched for.
     */
    class Adapter extends BaseQuickAdapter<WeatherCityResult, BaseViewHolder> {
        public Adapter(List<WeatherCityResult> data) {
            super(R.layout.item_search_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeatherCityResult item) {
            String text = item.getNamePath();
            TextView tvCityName = helper.getView(R.id.tv_cityName);
            int startIndex = text.indexOf(cityName);
            if (startIndex < 0) {
                // results of an earlier query may not contain the current text
                tvCityName.setText(text);
            } else {
                // The path is split around the first match. For example, path "A-Bc-D" with query
                // "Bc" gives start "A-", highlight "Bc" and end "-D".
                String start = text.substring(0, startIndex);
                String highlightText = text.substring(startIndex, startIndex + cityName.length());
                String end = text.substring(startIndex + cityName.length(), text.length());
                // The matched part is drawn in the darker colour and the text around it in the
                // lighter grey.
                SpanUtils.with(tvCityName).append(start).setForegroundColor(getResources().getColor(R.color.color_999999))
                        .append(highlightText).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append(end).setForegroundColor(getResources().getColor(R.color.color_999999)).create();
            }

            // The row's action depends on the static type. Value 0 adds the city to the server and
            // value 1 hands it back to the caller. Any other value makes the tap do nothing.
            helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 0:
                            // The city is added by its id with an empty second argument. The
                            // screen closes and MainActivity starts only once the add succeeds.
                            WeatherApi.addCity(item.getId(), "", new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("添加成功");
                                    finish();
                                    startActivity(new Intent(activity, MainActivity.class));
                                }
                            });
                            break;
                        case 1:
                            // This path makes no request. Whatever subscribes to
                            // SelectWeatherCityEvent receives the chosen item, and this screen
                            // closes.
                            EventBus.getDefault().post(new SelectWeatherCityEvent(item));
                            finish();
                            break;
                    }
                }
            });

        }
    }
}
