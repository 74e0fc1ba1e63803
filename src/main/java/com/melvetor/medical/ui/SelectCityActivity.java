/*
 * Shows a two-level region picker: provinces on the left list, the chosen province's cities on the
 * right. The region tree is fetched once in initData; a 全国 row is put first in the province list,
 * and each city list gets a 全部 row at its head. Picking 全国 or any city posts a SelectCityEvent on
 * EventBus and closes the screen, so the choice reaches whoever subscribes to that event.
 */
package com.melvetor.medical.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Labels of the added rows; clicks recognise the country-wide row by comparing names with 全国.
     */
    public final String 全部 = "全部";
    public final String 全国 = "全国";

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择地区");
    }

    @Override
    public void initData() {
        // Both lists are built only when the tree arrives, so they stay empty until then, or for
        // good if data is null.
        BaseApi.getRegionTree(2, new JsonCallback<BaseResult<List<RegionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> result) {
                List<RegionResult> list = result.getData();
                if (list == null) return;
                // Inserted into the server's list itself, so index 0 is always 全国 and real
                // provinces start at 1.
                list.add(0, new RegionResult(null, null, 全国, null, null, false));

                rvProvince.setLayoutManager(new LinearLayoutManager(activity));
                ProvinceAdapter adapter = new ProvinceAdapter(list);
                rvProvince.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        // Clearing every flag first keeps exactly one province highlighted.
                        for (RegionResult r : adapter.getData()) {
                            r.setCheck(false);
                        }
                        RegionResult regionResult = adapter.getData().get(position);
                        regionResult.setCheck(true);
                        adapter.notifyDataSetChanged();

                        // The 全国 row has no children, so it posts a country-wide event with null
                        // ids and closes instead of showing cities.
                        if (regionResult.getName().equals(全国)) {
                            EventBus.getDefault().post(new SelectCityEvent(null, 全国, null, null));
                            finish();
                        } else {
                            setCityData(regionResult, regionResult.getChildren());
                        }
                    }
                });

                // With at least one real province, the one at index 1, right after 全国, is
                // preselected and its cities shown.
                if (list.size() > 1) {
                    //默认选中第一个省并显示其下城市
                    RegionResult regionResult = list.get(1);
                    regionResult.setCheck(true);
                    adapter.notifyDataSetChanged();
                    setCityData(regionResult, regionResult.getChildren());
                }
            }
        });

    }

    /**
     * Rebuilds the right-hand list for a province. The 全部 row goes into the province's own
     * children list, so it stays there across repeated taps; whether the contains check finds the
     * earlier row depends on RegionResult.equals.
     */
    private void setCityData(RegionResult provinceRegionResult, List<RegionResult> list) {
        if (list == null) {
            // A province without children still shows a list holding just 全部.
            list = new ArrayList<>();
        }
        RegionResult regionResult = new RegionResult(null, null, 全部, null, null, false);
        if (!list.contains(regionResult)) {
            list.add(0, regionResult);
        }


        // A new adapter and listener replace the previous ones on each province tap.
        rvCity.setLayoutManager(new LinearLayoutManager(activity));
        final CityAdapter cityAdapter = new CityAdapter(list);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RegionResult result = cityAdapter.getData().get(position);
                // Picking 全部 sends the province id and name with the 全部 row's null id and its
                // name, for example (id, province name, null, 全部).
                EventBus.getDefault().post(new SelectCityEvent(provinceRegionResult.getId(), provinceRegionResult.getName(), result.getId(), result.getName()));
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    /**
     * Draws the checked province in the theme color and the rest in the default text color; the
     * flag lives on each RegionResult.
     */
    class ProvinceAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public ProvinceAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult item) {
            helper.setText(R.id.tv_name, item.getName());
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * City rows show only their name; no selection state is drawn.
     */
    class CityAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public CityAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult item) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }

    /**
     * Back closes the screen without posting any event.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
