/*
 * Shows a single-column region picker. The constructor fetches the region list, prepends a fixed
 * 全国 entry and shows the names in a RecyclerView. Tapping a row moves the check flag to that row,
 * hands its RegionResult to OnSelectCallBack and dismisses the popup; tapping the ll view
 * dismisses without a selection.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

public class ConsultationRegionPopupWindow extends BasePopup {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    OnSelectCallBack onSelectCallBack;
    /**
     * Read by the adapter to resolve text colours when rows bind after the response.
     */
    Context context;

    public ConsultationRegionPopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.context = context;

        // Each new popup issues its own request and builds its rows from that response alone.
        BaseApi.getRegionList(new JsonCallback<BaseResult<List<RegionResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> baseResultResult) {
                List<RegionResult> regionResults = baseResultResult.getData();
                // A null list leaves the RecyclerView without an adapter, so the popup opens
                // empty.
                if (regionResults == null) {
                    return;
                }
                // The prepended entry is built from fixed arguments with an unchecked flag. It
                // shifts the server regions by one, e.g. the first region moves to index 1.
                regionResults.add(0, new RegionResult(null, null, "全国", "1", null,false));
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                Adapter adapter = new Adapter(regionResults);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Clearing every flag first keeps a single highlighted row before the
                        // refresh repaints them.
                        List<RegionResult> data = adapter.getData();
                        for (RegionResult datum : data) {
                            datum.setCheck(false);
                        }

                        RegionResult regionResult = data.get(i);
                        regionResult.setCheck(true);

                        adapter.notifyDataSetChanged();
                        // The callback receives the tapped object itself, including the 全国 entry
                        // at index 0.
                        onSelectCallBack.onSelected(regionResult);
                        ConsultationRegionPopupWindow.this.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);

            }
        });

    }

    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_consultation_region;
    }

    public interface OnSelectCallBack {
        void onSelected(RegionResult regionResult);
    }



    class Adapter extends BaseQuickAdapter<RegionResult, BaseViewHolder> {


        public Adapter(List<RegionResult> data) {
            super(com.melvetor.medical.view.R.layout.item_consultation_comprehensive, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RegionResult regionBean) {
            baseViewHolder.setText(com.melvetor.medical.view.R.id.tv_sort_type_name, regionBean.getName());

            // The check flag picks newThemeColor over color_333333 for the name.
            if (regionBean.isCheck()){
                baseViewHolder.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor));
            }else {
                baseViewHolder.setTextColor(com.melvetor.medical.view.R.id.tv_sort_type_name, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));
            }
        }
    }

}
