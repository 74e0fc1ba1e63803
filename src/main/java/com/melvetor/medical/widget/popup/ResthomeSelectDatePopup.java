/*
 * Shows a popup listing entries loaded through ResthomeApi.getPaymentOrderFilterDateList when it
 * is built, each shown by its getValue text. It reuses the patient popup's row layout and
 * tv_patientName id, so its rows look like that list. Tapping a row passes the item to
 * OntenantSelectCallBack, leaves it as the only checked item and dismisses. A click on the view
 * bound to R.id.ll dismisses without a selection.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.resthome.ResulthomePaymentOrderFilterDateListResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class ResthomeSelectDatePopup extends BasePopup {
    /**
     * This id is read through the imported com.luck.picture.lib R class. The layout and the other
     * ids use com.melvetor.medical.view.R.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Context context;
    OntenantSelectCallBack ontenantSelectCallBack;

    /**
     * As in the patient popup, recyclerView is used right after super(context), so the views must
     * be bound by then.
     */
    public ResthomeSelectDatePopup(Context context, OntenantSelectCallBack ontenantSelectCallBack) {
        super(context);
        this.ontenantSelectCallBack = ontenantSelectCallBack;
        this.context = context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list stays empty until the request succeeds; replaceData then uses the response list
        // as-is, so its order is the display order.
        Adapter adapter = new Adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        ResthomeApi.getPaymentOrderFilterDateList(new JsonCallback<BaseResult<List<ResulthomePaymentOrderFilterDateListResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<ResulthomePaymentOrderFilterDateListResult>> response) {
                // The response data goes straight into the adapter with no null check, so a
                // successful response must carry a list.
                List<ResulthomePaymentOrderFilterDateListResult> data = response.getData();
                adapter.replaceData(data);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_resthome_select_date;
    }

    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    class Adapter extends BaseQuickAdapter<ResulthomePaymentOrderFilterDateListResult, BaseViewHolder> {
        public Adapter(List<ResulthomePaymentOrderFilterDateListResult> data) {
            // The row layout is shared with the patient popup; the value text goes into its
            // tv_patientName view.
            super(com.melvetor.medical.view.R.layout.item_register_order_select_patient, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResulthomePaymentOrderFilterDateListResult item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_patientName, item.getValue());
            helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_patientName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order on tap: callback with the tapped item, then every check flag cleared
                    // and this one set, then dismiss.
                    ontenantSelectCallBack.onSelected(item);
                    for (ResulthomePaymentOrderFilterDateListResult resulthomePaymentOrderFilterDateListResult : getData()) {
                        resulthomePaymentOrderFilterDateListResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            // Both branches set a colour so that a recycled row never keeps the highlight of a
            // different item.
            if (item.isCheck()) {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
            } else {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));
            }
        }
    }

    /**
     * Receives the tapped list entry itself, whose check flag is set right after this call
     * returns.
     */
    public interface OntenantSelectCallBack {
        void onSelected(ResulthomePaymentOrderFilterDateListResult resulthomePaymentOrderFilterDateListResult);
    }
}
