/*
 * Shows a popup listing rest-home tenants fetched from ResthomeApi and reports the tapped one to
 * the caller's OntenantSelectCallBack. The constructor attaches an empty adapter first, then swaps
 * in the server list when the request succeeds, so the popup can open before data arrives. Each
 * item carries its own check flag, which a row click resets across the whole list so that only the
 * tapped row is highlighted; tapping the ll area just closes the popup.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.resthome.ResthomeListResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老机构，选择租户
 */
public class ResthomeSelectTenantPopup extends BasePopup {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    OntenantSelectCallBack ontenantSelectCallBack;
    Context context;

    public ResthomeSelectTenantPopup(Context context, OntenantSelectCallBack ontenantSelectCallBack) {
        super(context);
        this.ontenantSelectCallBack = ontenantSelectCallBack;
        this.context = context;
        // recyclerView is used right after super(context), so it must already be assigned by the
        // view binding at that point.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Adapter adapter = new Adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        ResthomeApi.getResthomeList(new JsonCallback<BaseResult<List<ResthomeListResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<ResthomeListResult>> listBaseResult) {
                List<ResthomeListResult> list = listBaseResult.getData();
                // replaceData swaps in the whole fetched list in one step, discarding the
                // adapter's initial empty list.
                adapter.replaceData(list);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_resthome_select_tenant;
    }

    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Inner rather than static so that rows can reach the popup's context, callback and dismiss.
     */
    class Adapter extends BaseQuickAdapter<ResthomeListResult, BaseViewHolder> {
        public Adapter(List<ResthomeListResult> list) {
            super(com.melvetor.medical.view.R.layout.item_register_order_select_patient, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResthomeListResult item) {
            baseViewHolder.setText(com.melvetor.medical.view.R.id.tv_patientName, item.getTenantName());
            baseViewHolder.setOnClickListener(com.melvetor.medical.view.R.id.tv_patientName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller is notified before the check flags change, so it sees the item's
                    // previous isCheck value.
                    ontenantSelectCallBack.onSelected(item);
                    for (ResthomeListResult listResult : Adapter.this.getData()) {
                        listResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            // Both branches set a color because row views are recycled and would otherwise keep a
            // previous row's highlight.
            if (item.isCheck())
                baseViewHolder.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
            else
                baseViewHolder.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));
        }
    }

    public interface OntenantSelectCallBack {
        void onSelected(ResthomeListResult item);
    }

}
