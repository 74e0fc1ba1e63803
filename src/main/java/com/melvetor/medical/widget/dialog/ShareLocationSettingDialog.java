/*
 * A bottom sheet that lets the user choose how location is shared, and holds the choice until it
 * is confirmed. Tapping either row updates shareLocationTypeEnum and shows only that row's check
 * icon. Confirm reports the held value through the callback and closes; close dismisses without
 * reporting. The constructor runs initView, which binds views and click handlers with ButterKnife
 * before the dialog can be shown.
 */
package com.melvetor.medical.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.view.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShareLocationSettingDialog extends BottomSheetDialog {
    public interface OnSelectCallBack {
        void onSelect(ShareLocationTypeEnum shareLocationTypeEnum);
    }

    OnSelectCallBack onSelectCallBack;
    /**
     * Starts as OPEN_APP, so confirming without tapping either row reports OPEN_APP.
     */
    ShareLocationTypeEnum shareLocationTypeEnum = ShareLocationTypeEnum.OPEN_APP;

    @BindView(R.id.iv_open_app_check)
    ImageView ivOpenAppCheck;
    @BindView(R.id.iv_none_check)
    ImageView ivNoneCheck;

    public ShareLocationSettingDialog(@NonNull Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        initView(context);
    }

    private void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_location_share_setting, null);
        setContentView(view);
        // The Material container design_bottom_sheet is looked up after setContentView has placed
        // the layout in it. Its background is made transparent, so only the inflated layout's own
        // background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // Binding against the inflated view fills the two check icon fields and routes the four
        // click IDs to onViewClicked.
        ButterKnife.bind(this, view);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_open_app, R.id.ll_none, R.id.iv_close, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.ll_open_app:
                shareLocationTypeEnum = ShareLocationTypeEnum.OPEN_APP;
                ivOpenAppCheck.setVisibility(View.VISIBLE);
                ivNoneCheck.setVisibility(View.GONE);
                break;
            case R.id.ll_none:
                shareLocationTypeEnum = ShareLocationTypeEnum.NONE;
                ivOpenAppCheck.setVisibility(View.GONE);
                ivNoneCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_confirm:
                // Reports the value from the last row tapped, or the default, then closes.
                onSelectCallBack.onSelect(shareLocationTypeEnum);
                this.dismiss();
                break;
        }
    }
}
