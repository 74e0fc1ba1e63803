/*
 * Shows a three-column province, city and district picker and reports the chosen region as a
 * SelectCityEvent. The constructor requests the region tree with argument 3, puts a 全国 entry first
 * and preselects the first real province, which fills the city column. Each column is rebuilt from
 * the children of the item chosen in the column to its left, with a 全部 entry put in front. Picking
 * 全国, a city-level 全部 or any district ends the selection, calls OnSelectCallBack and closes the
 * popup. The highlight is stored as a check flag on the RegionResult objects.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class MallRegionPopupWindow extends BasePopup {

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_district)
    RecyclerView rvDistrict;
    /**
     * These labels double as markers: clicks are matched against them by name to detect the
     * entries this class inserts.
     */
    public final String 全部 = "全部";
    public final String 全国 = "全国";
    OnSelectCallBack onSelectCallBack;
    Context context;

    public MallRegionPopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;
        //请求省级别地区信息
        BaseApi.getRegionTree(3, new JsonCallback<BaseResult<List<RegionResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> listBaseResult) {
                List<RegionResult> data = listBaseResult.getData();

                // With a null list no adapter is attached, and all three columns stay empty.
                if(data==null){
                    return;
                }
                // Inserted into the returned list itself, so index 0 is always 全国 and real
                // provinces start at index 1.
                data.add(0, new RegionResult(null, null, 全国, null, null
                        , false));

                rvProvince.setLayoutManager(new LinearLayoutManager(context));
                ProvinceAdapter adapter = new ProvinceAdapter(data);
                rvProvince.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Single choice: every flag is cleared, then only the tapped item is
                        // checked, so exactly one province is highlighted.
                        for (RegionResult regionResult : (List<RegionResult>) adapter.getData()) {
                            regionResult.setCheck(false);
                        }
                        RegionResult regionResult1 = (RegionResult) adapter.getData().get(position);
                        regionResult1.setCheck(true);
                        adapter.notifyDataSetChanged();
                        // For example, tapping row 0 reports SelectCityEvent(null, 全国, null, null,
                        // null, null) and closes without touching the city or district columns.
                        if (regionResult1.getName().equals(全国)) {
                            //返回全国
                            onSelectCallBack.onSelected(new SelectCityEvent(null, 全国, null, null, null, null));
                            dismiss();
                            return;
                        }
                        // Changing province rebuilds the city column and empties the district
                        // column.
                        rvDistrict.setAdapter(null);
                        // setCityData may prepend 全部 to this same children list, so a later tap on
                        // the province passes a list that already holds that entry.
                        setCityData(regionResult1, regionResult1.getChildren());

                    }
                });


                // 默认选中第一个省份（索引 0 为"全国"）
                if (data.size() > 1) {
                    // With data [全国, A, B], this checks A and fills the city column with 全部
                    // followed by A's cities; the district column stays empty until a city is
                    // tapped.
                    RegionResult regionResult1 = data.get(1);
                    regionResult1.setCheck(true);
                    adapter.notifyDataSetChanged();
                    setCityData(regionResult1, regionResult1.getChildren());
                }
            }
        });

    }

    /**
     * A tap on the outer area closes the popup without reporting anything.
     */
    @OnClick({R.id.ll})
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Builds the city column for one province and captures that province for the events raised
     * from this column.
     */
    private void setCityData(RegionResult provinceRegionResult, List<RegionResult> data) {
        // A province without children still gets a one-row column that holds 全部.
        if (data == null) {
            data = new ArrayList<>();
        }
        RegionResult regionResult = new RegionResult(null, null, 全部, null, null, false);
        // Whether an existing 全部 is detected depends on RegionResult.equals; when it is added, it
        // goes to index 0 so that it is the first row.
        if (!data.contains(regionResult)) {
            data.add(0, regionResult);
        }
        CityAdapter cityAdapter = new CityAdapter(data);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (RegionResult regionResult : cityAdapter.getData()) {
                    regionResult.setCheck(false);
                }
                RegionResult regionResult1 = cityAdapter.getData().get(position);
                regionResult1.setCheck(true);
                cityAdapter.notifyDataSetChanged();
                // Choosing 全部 reports the province with city name 全部 and no district, then closes;
                // for province A the event is (A.id, A.name, null, 全部, null, null).
                if (regionResult1.getName().equals(全部)) {
                    onSelectCallBack.onSelected(new SelectCityEvent(provinceRegionResult.getId(), provinceRegionResult.getName(), null, 全部, null, null));

                    dismiss();
                    return;
                }
                // Any other city replaces the district column with a new adapter over that city's
                // children; nothing is reported yet.
                setDistrictData(provinceRegionResult, regionResult1, regionResult1.getChildren());

            }
        });
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setAdapter(cityAdapter);
    }

    /**
     * Same shape as setCityData one level down; both the province and the city are captured for
     * the final event.
     */
    private void setDistrictData(RegionResult provinceRegionResult, RegionResult cityRegionResult, List<RegionResult> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        RegionResult regionResult = new RegionResult(null, null, 全部, null, null, false);
        if (!data.contains(regionResult)) {
            data.add(0, regionResult);
        }
        CityAdapter districtAdapter = new CityAdapter(data);
        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (RegionResult regionResult : districtAdapter.getData()) {
                    regionResult.setCheck(false);
                }
                RegionResult regionResult1 = districtAdapter.getData().get(position);
                regionResult1.setCheck(true);
                districtAdapter.notifyDataSetChanged();
                // Every district tap, 全部 included, ends the selection with all six fields; for 全部
                // the district id and name come from the inserted entry.
                onSelectCallBack.onSelected(new SelectCityEvent(provinceRegionResult.getId(), provinceRegionResult.getName()
                        , cityRegionResult.getId(), cityRegionResult.getName()
                        , regionResult1.getId(), regionResult1.getName()));

                dismiss();
            }
        });
        rvDistrict.setLayoutManager(new LinearLayoutManager(context));
        rvDistrict.setAdapter(districtAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_mall_region;
    }

    /**
     * Inner class so that convert can read context; a checked item shows theme-colour text and any
     * other item shows dark text.
     */
    class ProvinceAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public ProvinceAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult item) {
            helper.setText(R.id.tv_name, item.getName());
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * Used for both the city column and the district column.
     */
    class CityAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public CityAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult item) {
            helper.setText(R.id.tv_name, item.getName());
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_333333));
            }
        }

    }

    public interface OnSelectCallBack {
        void onSelected(SelectCityEvent selectCityEvent);
    }
}
