/*
 * Two-column region picker. A request for the region tree fills the left list with provinces,
 * prefixed by a 全国 entry. Tapping a province shows its children on the right, prefixed by a 全部
 * entry. Choosing 全国 or any child reports a SelectCityEvent through OnSelectCallBack and
 * dismisses, while tapping the ll area dismisses without reporting. The check flag on each
 * RegionResult marks the highlighted province, and ProvinceAdapter redraws from it.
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

public class ConfinementRegionPopupWindow extends BasePopup {
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    OnSelectCallBack onSelectCallBack;
    Context context;
    /**
     * Label of the nationwide entry, and also the value the province click handler compares
     * against to recognise that entry.
     */
    String 全国 = "全国";
    /**
     * Label of the row inserted at the top of every child list.
     */
    String 全部 = "全部";

    public ConfinementRegionPopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;
        // The tree is requested as soon as the popup is built; a null data list leaves both
        // columns empty.
        BaseApi.getRegionTree(2, new JsonCallback<BaseResult<List<RegionResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> baseResult) {
                List<RegionResult> list = baseResult.getData();
                if (list == null) {
                    return;
                }
                RegionResult allRegionResult = new RegionResult(null, null, 全国, null, null, false);
                // Inserting at index 0 shifts every real province down by one, which is why the
                // preselection below reads index 1.
                list.add(0, allRegionResult);
                rvProvince.setLayoutManager(new LinearLayoutManager(context));
                ProvinceAdapter adapter = new ProvinceAdapter(list);
                rvProvince.setAdapter(adapter);
                // Single-select: every flag is cleared before the tapped one is set, then the
                // whole list is redrawn.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        for (RegionResult result : adapter.getData()) {
                            result.setCheck(false);
                        }
                        RegionResult selectRegionResult = adapter.getData().get(position);
                        selectRegionResult.setCheck(true);
                        adapter.notifyDataSetChanged();

                        List<RegionResult> childRegionResultList;
                        // For 全国, the event is built with that label and three nulls, the city
                        // column is reset to just the 全部 row, and the popup closes straight away.
                        // Any other province only refreshes the city column and waits for a city
                        // tap.
                        if (selectRegionResult.getName().equals(全国)) {
                            onSelectCallBack.onSelected(new SelectCityEvent(null, 全国, null, null));
                            childRegionResultList = null;
                            setChildDepartmentData(selectRegionResult,childRegionResultList);
                            dismiss();
                            return;
                        } else {
                            childRegionResultList = selectRegionResult.getChildren();
                            setChildDepartmentData(selectRegionResult,childRegionResultList);
                        }

                    }
                });
                // Index 0 is the nationwide entry; preselect the first real province
                if (list.size() > 1) {
                    RegionResult showChildRegionResult = list.get(1);
                    showChildRegionResult.setCheck(true);
                    adapter.notifyDataSetChanged();
                    setChildDepartmentData(showChildRegionResult,showChildRegionResult.getChildren());
                }

            }
        });
    }

    /**
     * Creates a new CityAdapter and listener on every call, each capturing provinceRegionResult
     * for the event it sends.
     */
    private void setChildDepartmentData(RegionResult provinceRegionResult, List<RegionResult> childRegionResultList) {
        // A null child list is replaced by an empty one, so the 全部 row can still be shown.
        if (childRegionResultList == null) {
            childRegionResultList = new ArrayList<>();
        }
        // The row is inserted into the province's own children list, which outlives this call.
        // contains, through RegionResult.equals, decides whether an earlier insertion is
        // recognised.
        RegionResult selectAllRegionResult = new RegionResult(null, null, 全部, null, null, false);
        if (!childRegionResultList.contains(selectAllRegionResult)) {
            childRegionResultList.add(0, selectAllRegionResult);
        }
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        CityAdapter cityAdapter = new CityAdapter(childRegionResultList);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event pairs the captured province's id and name with those of the tapped
                // row. Tapping the 全部 row sends that placeholder's id and name.
                RegionResult regionResult = cityAdapter.getData().get(position);
                onSelectCallBack.onSelected(new SelectCityEvent(provinceRegionResult.getId(), provinceRegionResult.getName(), regionResult.getId(), regionResult.getName()));
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_confinement_region;
    }

    @OnClick(R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Highlights only the checked province; rows are drawn from the same RegionResult objects that
     * the click handler flags.
     */
    class ProvinceAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public ProvinceAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_parent_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult regionResult) {
            helper.setText(R.id.tv_name, regionResult.getName());
            if (regionResult.isCheck()) {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * City rows show just the name with no selection highlight, since a tap on one closes the
     * popup.
     */
    class CityAdapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {

        public CityAdapter(List<RegionResult> data) {
            super(R.layout.item_consultation_child_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionResult regionResult) {
            helper.setText(R.id.tv_name, regionResult.getName());
        }
    }

    public interface OnSelectCallBack {
        void onSelected(SelectCityEvent selectCityEvent);
    }
}
