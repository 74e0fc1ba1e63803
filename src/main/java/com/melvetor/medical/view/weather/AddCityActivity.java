/*
 * Lets the user add a weather city, either by tapping one of the hot cities shown in a
 * three-column grid or by opening the search screen. initData loads the hot-city list into the
 * adapter, replacing its empty initial list. A tap sends that city's id to WeatherApi.addCity with
 * an empty second argument; on success it shows a toast and closes. Before opening search, it sets
 * the static SearchCityActivity.type to 0.
 */
package com.melvetor.medical.view.weather;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.network.api.WeatherApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加城市：点热门城市直接添加，或进入搜索（SearchCityActivity.type = 0，搜索结果点击即添加）
 */
public class AddCityActivity extends BaseActivity {

    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_city;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("添加城市");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.al_search).setOnClickListener(v -> {
            // type is a static field, so it holds whatever value was last assigned anywhere in the
            // process. That is why it is set right before each launch.
            SearchCityActivity.type = 0;
            startActivity(new Intent(activity, SearchCityActivity.class));
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Starts with an empty list, so there are no rows to tap until replaceData fills it.
        adapter = new Adapter(new ArrayList<>());
        // The city is read from adapter.getData() at click time, so the id sent matches the row
        // shown after replaceData.
        adapter.setOnItemClickListener((a, view, position) -> WeatherApi.addCity(adapter.getData().get(position).getId(), "", new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("添加成功");
                finish();
            }
        }));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        WeatherApi.getHotArea(new JsonCallback<BaseResult<List<WeatherCityResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WeatherCityResult>> result) {
                // Replaces the whole list with the server's hot cities.
                adapter.replaceData(result.getData());
            }
        });
    }

    /**
     * Binds each WeatherCityResult's name into item_hot_city. Being static, it holds no reference
     * to the activity.
     */
    static class Adapter extends BaseQuickAdapter<WeatherCityResult, BaseViewHolder> {

        Adapter(List<WeatherCityResult> data) {
            super(R.layout.item_hot_city, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeatherCityResult item) {
            helper.setText(R.id.tv_cityName, item.getName());
        }
    }
}
