/*
 * Single-level region picker: fetches the region tree, puts a 全国 row first and lists the
 * provinces. Tapping any row highlights it, posts a SelectCityEvent carrying either just 全国 or the
 * province's id and name with null city fields, then closes. Unlike SelectCityActivity, child
 * cities are never shown.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectProvinceActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;

    /**
     * 全国 names the country-wide row, which clicks recognise by comparing names.
     */
    public final String 全部 = "全部";
    public final String 全国 = "全国";
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择地区");
    }

    @Override
    public void initData() {
        // The list appears only after the tree arrives; a null data payload leaves the screen
        // empty.
        BaseApi.getRegionTree(2, new JsonCallback<BaseResult<List<RegionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> result) {
                List<RegionResult> list = result.getData();
                if (list == null) return;
                // Prepended to the server list itself, so index 0 is the country-wide row.
                list.add(0, new RegionResult(null, null, 全国, null, null, false));

                rvProvince.setLayoutManager(new LinearLayoutManager(activity));
                ProvinceAdapter adapter = new ProvinceAdapter(list);
                rvProvince.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int position) {
                        // Only the tapped row stays checked, though the screen closes right after
                        // the event is posted.
                        for (RegionResult r : adapter.getData()) {
                            r.setCheck(false);
                        }
                        RegionResult regionResult = adapter.getData().get(position);
                        regionResult.setCheck(true);
                        adapter.notifyDataSetChanged();

                        // 全国 sends (null, 全国, null, null); a province with id 11 and name P sends
                        // (11, P, null, null).
                        if (regionResult.getName().equals(全国)) {
                            EventBus.getDefault().post(new SelectCityEvent(null, 全国, null, null));
                            finish();
                        } else {
                            EventBus.getDefault().post(new SelectCityEvent(regionResult.getId(), regionResult.getName(), null, null));
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Back closes the screen without posting any event.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Draws the checked province in the theme color and the others in the default text color.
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

}
