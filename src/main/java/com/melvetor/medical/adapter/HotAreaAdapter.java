/*
 * Shows each weather city as a single name label in the hot-city item layout.
 */
package com.melvetor.medical.adapter;

import com.melvetor.medical.bean.WeatherCityResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotAreaAdapter extends BaseQuickAdapter<WeatherCityResult,BaseViewHolder> {

    public HotAreaAdapter(List<WeatherCityResult> data) {
        super(R.layout.item_hot_city,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherCityResult item) {

        helper.setText(R.id.tv_name,item.getName());
    }
}
