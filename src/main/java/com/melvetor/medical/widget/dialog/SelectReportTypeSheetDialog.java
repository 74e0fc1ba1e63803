/*
 * Shows a bottom sheet with two report types and a cancel row, and reports the chosen
 * ReportTypeEnum through the callback passed to show(). No state is kept, so one instance can
 * serve any number of calls, each building a new sheet.
 */
package com.melvetor.medical.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.enumeration.ReportTypeEnum;
import com.melvetor.medical.view.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 选择报告类型弹窗
 */
public class SelectReportTypeSheetDialog {
    public interface OnSelectReportTypeCallBack {
        void onSelect(ReportTypeEnum reportTypeEnum);
    }

    public void show(Context context, OnSelectReportTypeCallBack onSelectReportTypeCallBack) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Inflated without a parent, so the root's layout parameters from the XML are not applied
        // at inflation.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_reporttype, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvType0 = view.findViewById(R.id.tv_type0);
        TextView tvType1 = view.findViewById(R.id.tv_type1);

        tvType0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the sheet is still open; tv_type0 maps
                // to INSPECTION_REPORT.
                onSelectReportTypeCallBack.onSelect(ReportTypeEnum.INSPECTION_REPORT);
                bottomSheetDialog.dismiss();
            }
        });

        tvType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_type1 maps to CHECK_REPORT, again calling back before closing.
                onSelectReportTypeCallBack.onSelect(ReportTypeEnum.CHECK_REPORT);
                bottomSheetDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without calling the callback.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
