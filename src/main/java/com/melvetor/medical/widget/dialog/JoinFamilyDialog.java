/*
 * Shows a centered dialog where the user types a family password and joins that family through the
 * family API. A non-empty password passed to the constructor pre-fills the field. Tapping join
 * trims the input and rejects an empty value with a toast; otherwise it sends the request. Only a
 * successful response closes the dialog and then notifies the caller through OnJoinCallBack.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.family.JoinFamilyResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

public class JoinFamilyDialog extends Dialog {


    private Context context;
    /**
     * Optional password to pre-fill; null or empty leaves the field blank.
     */
    private String familyPassword;

    public JoinFamilyDialog(Context context, String familyPassword, OnJoinCallBack onJoinCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.familyPassword = familyPassword;
        this.onJoinCallBack = onJoinCallBack;
    }

    /**
     * Called once after a successful join, after the dialog has already been dismissed.
     */
    private OnJoinCallBack onJoinCallBack;

    @BindView(R.id.et_psw)
    EditText etPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_join_family);
        // Binding must follow setContentView, because the binder looks up et_psw and tv_join in
        // the inflated layout and throws if they are absent.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 5 / 6 = 900 pixels.
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        if (!TextUtils.isEmpty(familyPassword)) {
            etPsw.setText(familyPassword);
        }
    }

    @OnClick({R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join:
                joinFamily();
                break;
        }
    }

    private void joinFamily() {
        // Trimming means input made only of spaces counts as empty and is rejected below.
        String psw = etPsw.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        FamilyApi.joinFamily(psw, new JsonCallback<BaseResult<JoinFamilyResult>>("") {
            @Override
            public void onSuccess(BaseResult<JoinFamilyResult> response) {
                ToastUtils.showShort("加入成功");
                // Dismissing before the callback means the caller reacts with the dialog already
                // closed.
                dismiss();
                onJoinCallBack.onJoin();
            }
        });
    }

    public interface OnJoinCallBack {
        void onJoin();
    }
}
