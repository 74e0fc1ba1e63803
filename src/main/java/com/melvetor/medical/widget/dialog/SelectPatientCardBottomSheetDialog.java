/*
 * Lets the user pick one of a patient's cards at one tenant from a bottom sheet, or go on to bind
 * a new card. show() requests the card list for the stored patientId and tenantId, and only on
 * success builds a new sheet that lists card numbers. Tapping a card number dismisses the sheet
 * and hands that card to the callback. The bind row dismisses the sheet and opens
 * BindPatientCardActivity with the patient and tenant values stored by the constructor.
 */
package com.melvetor.medical.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.bean.PatientCardResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.hospital.payment.BindPatientCardActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * 选择就诊卡弹窗
 **/

public class SelectPatientCardBottomSheetDialog {
    private Context context;
    private String tag;
    /**
     * patientId and tenantId filter the card request; both, together with tenantName, are
     * forwarded to the bind screen.
     */
    private String patientId;
    private Integer tenantId;
    private String tenantName;
    private OnSelectPatientCardCallBack onSelectPatientCardCallBack;

    public SelectPatientCardBottomSheetDialog(Context context, String tag, String patientId, Integer tenantId, String tenantName, OnSelectPatientCardCallBack onSelectPatientCardCallBack) {
        this.context = context;
        this.tag = tag;
        this.patientId = patientId;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.onSelectPatientCardCallBack = onSelectPatientCardCallBack;
    }

    public void show() {
        HospitalApi.getPatientCardList(patientId, tenantId, new DialogJsonCallback<BaseResult<java.util.List<PatientCardResult>>>(tag, context) {
            @Override
            public void onSuccess(BaseResult<java.util.List<PatientCardResult>> result) {
                // The adapter gets this list as it is, so an empty result shows no card rows and
                // leaves bind and cancel as the only actions.
                List<PatientCardResult> patientCardResultList = result.getData();
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_patientcard, null);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                LinearLayout llAddPatientCard = view.findViewById(R.id.ll_addPatientCard);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                // With nested scrolling off, the list's scrolls are not dispatched as nested
                // scroll events to the sheet around it.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Reuses the patient row layout, so the tv_patientName view here holds the card
                // number.
                recyclerView.setAdapter(new BaseQuickAdapter<PatientCardResult, BaseViewHolder>(R.layout.item_patient_dialog, patientCardResultList) {
                    @Override
                    protected void convert(BaseViewHolder helper, final PatientCardResult item) {
                        helper.setText(R.id.tv_patientName, item.getPatientCardNo());
                        helper.setOnClickListener(R.id.tv_patientName, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialog.dismiss();
                                // Dismissing first means the callback runs with the sheet already
                                // closed.
                                onSelectPatientCardCallBack.onSelect(item);
                            }
                        });
                    }
                });
                //绑定就诊卡
                llAddPatientCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        Intent intent = new Intent(context, BindPatientCardActivity.class);
                        // The patient ID goes under the key ofpatientId, not patientId, so the
                        // bind screen has to read that key.
                        intent.putExtra("ofpatientId", patientId);
                        // tenantId is an Integer, so Java picks the Serializable overload of
                        // putExtra. The receiver reads it with getSerializableExtra, and a null
                        // tenantId is stored as null instead of failing on unboxing.
                        intent.putExtra("tenantId", tenantId);
                        intent.putExtra("tenantName", tenantName);
                        context.startActivity(intent);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            }
        });

    }

    /**
     * Receives the card whose number was tapped.
     */
    public interface OnSelectPatientCardCallBack {
        void onSelect(PatientCardResult PatientCardResult);
    }
}
