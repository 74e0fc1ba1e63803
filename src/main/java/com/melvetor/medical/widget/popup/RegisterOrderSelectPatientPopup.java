/*
 * Shows a popup listing patients by real name, loaded through UserApi.getPatientList when the
 * popup is built. Tapping a name reports that PatientResult through OnPatientSelectCallBack,
 * leaves it as the only checked item so it is drawn in the highlight colour, and dismisses. A
 * click on the view bound to R.id.ll dismisses without a selection.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterOrderSelectPatientPopup extends BasePopup {
    /**
     * This id is read through the imported com.luck.picture.lib R class. The layout and the other
     * ids use com.melvetor.medical.view.R.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Context context;
    OnPatientSelectCallBack onPatientSelectCallBack;

    /**
     * recyclerView must already be bound when super(context) returns, since it is used on the next
     * lines.
     */
    public RegisterOrderSelectPatientPopup(Context context, OnPatientSelectCallBack onPatientSelectCallBack) {
        super(context);
        this.onPatientSelectCallBack = onPatientSelectCallBack;
        this.context = context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list starts empty; rows appear only once the request succeeds and replaceData swaps
        // in the fetched list.
        Adapter adapter = new Adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>("") {
            @Override
            public void onSuccess(BaseResult<PatientListResult> response) {
                // getData() and getOfPatientList() are read without null checks, so a successful
                // response must carry both.
                List<PatientResult> ofPatientList = response.getData().getOfPatientList();
                adapter.replaceData(ofPatientList);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.melvetor.medical.view.R.layout.popup_register_order_select_patient;
    }

    @OnClick(com.melvetor.medical.view.R.id.ll)
    public void onViewClicked() {
        dismiss();
    }

    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {
        public Adapter(List<PatientResult> data) {
            super(com.melvetor.medical.view.R.layout.item_register_order_select_patient, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientResult item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_patientName, item.getRealName());
            // Order on tap: the callback first, then the check flags are reset so only this item
            // is true, then the popup closes.
            helper.setOnClickListener(com.melvetor.medical.view.R.id.tv_patientName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPatientSelectCallBack.onSelected(item);
                    for (PatientResult patientResult : getData()) {
                        patientResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    dismiss();
                }
            });
            // Checked rows use newBlue and all others use color_333333. Both branches set the
            // colour because a recycled row keeps whatever colour it last had.
            if (item.isCheck()) {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.newBlue));
            } else {
                helper.setTextColor(com.melvetor.medical.view.R.id.tv_patientName, context.getResources().getColor(com.melvetor.medical.view.R.color.color_333333));
            }
        }
    }

    public interface OnPatientSelectCallBack {
        void onSelected(PatientResult patientResult);
    }
}
