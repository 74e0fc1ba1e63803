/*
 * Lets the user pick a patient from a bottom sheet that is filled by a server request, and passes
 * only patients whose authentication flag is 1 to the caller. show() requests the patient list
 * and, on success, builds a new sheet; its patient rows, add row and cancel row each dismiss the
 * sheet first. A row whose flag is 0 opens showAuthenticationDialog instead of the callback. That
 * prompt may lead to one of three activities, depending on the patient's relation and on a second
 * server check. Both request callbacks use the context, tag and callback passed to the
 * constructor.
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

import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.patient.AddPatientWithInfoActivity;
import com.melvetor.medical.ui.patient.AddPatientWithPhoneActivity;
import com.melvetor.medical.ui.patient.AuthenticationIdCardActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 选择就诊人弹窗
 */
public class SelectPatientBottomSheetDialog {
    /**
     * The sheet and the prompt are built from this context, and every follow-up activity is
     * started from it, so it has to be able to host a dialog window, as an Activity context can.
     */
    private Context context;
    /**
     * Handed to the list request callback and forwarded to the ID card check as well.
     */
    private String tag;
    private OnSelectPatientCallBack onSelectPatientCallBack;

    public SelectPatientBottomSheetDialog(Context context, String tag, OnSelectPatientCallBack onSelectPatientCallBack) {
        this.context = context;
        this.tag = tag;
        this.onSelectPatientCallBack = onSelectPatientCallBack;
    }

    /**
     * Nothing is shown until the list request succeeds, because onError is not overridden here.
     * Each call builds a new sheet rather than reusing an earlier one.
     */
    public void show() {
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(tag) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                // The adapter gets this list as it is; an empty list gives a sheet with no patient
                // rows.
                List<PatientResult> ofPatientList = result.getData().getOfPatientList();
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_patient, null);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                LinearLayout llAddPatient = view.findViewById(R.id.ll_addPatient);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);

                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Each row shows the patient's real name, and only the tv_patientName view gets
                // the click listener, not the whole row.
                recyclerView.setAdapter(new BaseQuickAdapter<PatientResult, BaseViewHolder>(R.layout.item_patient_dialog, ofPatientList) {
                    @Override
                    protected void convert(BaseViewHolder helper, final PatientResult item) {
                        helper.setText(R.id.tv_patientName, item.getRealName());
                        helper.setOnClickListener(R.id.tv_patientName, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sheet is dismissed before branching, so whatever follows,
                                // picking again needs another show() call.
                                bottomSheetDialog.dismiss();
                                // Flag 0 opens the authentication prompt instead of returning the
                                // patient, and 1 hands the patient to the caller. Any other value
                                // only leaves the sheet dismissed.
                                switch (item.getAuthentication()) {
                                    case 0:
                                        showAuthenticationDialog(context, tag, item);
                                        break;
                                    case 1:
                                        onSelectPatientCallBack.onSelect(item);
                                        break;
                                }
                            }
                        });
                    }
                });

                llAddPatient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                        // Adding a patient leaves this flow; the sheet is not rebuilt, so a new
                        // patient appears only after show() runs again.
                        context.startActivity(new Intent(context, AddPatientWithInfoActivity.class));
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                // The content view is set before show(), and all three listeners above close over
                // this same sheet instance.
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            }
        });
    }

    /**
     * The context and tag parameters shadow the fields of the same name. The one caller passes
     * those fields, so both refer to the same values.
     */
    private void showAuthenticationDialog(final Context context, final String tag, final PatientResult patientResult) {
        CommonDialog dialog = new CommonDialog(context, "提示", "根据相关政策，现就诊人需进行实名认证，请前往实名认证页面进行校验", "立即前往", "取消", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // A patient whose relation equals the SELF relation type goes to
                // MySubmitAuthenticationActivity with no extras. Any other relation first checks
                // the ID card with the server.
                if (patientResult.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
                    Intent intent = new Intent(context, MySubmitAuthenticationActivity.class);
                    context.startActivity(intent);
                } else {
                    // The check sends the patient's ID card number and real name; the prompt has
                    // already been dismissed when it runs.
                    UserApi.getOfPatientExist(patientResult.getPatientIdcard(), patientResult.getRealName(), new DialogJsonCallback<BaseResult<CheckIDCardResult>>(tag, context) {
                        @Override
                        public void onSuccess(BaseResult<CheckIDCardResult> result) {
                            CheckIDCardResult checkIDCardResult = result.getData();
                            // The selected patient's ID is written into the server result, so the
                            // next screen gets it inside the single checkIDCardResult extra.
                            checkIDCardResult.setPatientId(patientResult.getPatientId());
                            Intent intent = new Intent(context, AddPatientWithPhoneActivity.class);
                            intent.putExtra("checkIDCardResult", checkIDCardResult);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onError(Response<BaseResult<CheckIDCardResult>> response) {
                            // Base error handling runs first. The exception message is then parsed
                            // back into a server result to look for a specific status.
                            super.onError(response);
                            Throwable throwable = response.getException();
                            BaseResult baseResult = JsonCallback.serverResult(throwable.getMessage());
                            // Only status 202 opens AuthenticationIdCardActivity with the
                            // patient's ID, card number, name and phone. A null parse result or
                            // any other status ends after the base handling.
                            if (baseResult != null && baseResult.getStatus() == 202) {
                                Intent intent = new Intent(context, AuthenticationIdCardActivity.class);
                                intent.putExtra("patientId", patientResult.getPatientId());
                                intent.putExtra("idCard", patientResult.getPatientIdcard());
                                intent.putExtra("name", patientResult.getRealName());
                                intent.putExtra("phone", patientResult.getPatientPhone());
                                context.startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Called only for patients whose authentication flag is 1, after the sheet has been dismissed.
     */
    public interface OnSelectPatientCallBack {
        void onSelect(PatientResult ofPatient);
    }
}
