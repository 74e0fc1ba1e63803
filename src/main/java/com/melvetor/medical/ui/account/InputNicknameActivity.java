/*
 * Lets the user edit their nickname. initData fills the field from the AccountInfoResult passed in
 * the "data" extra, and the delete icon clears the field. The right-hand save text sends the name
 * through UserApi.updateUserName, then shows a toast and closes the screen on success.
 */
package com.melvetor.medical.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.UpdateRealNameResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Description:输入昵称
 */

public class InputNicknameActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(io.rong.imkit.R.id.right)
    TextView right;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_nickname;
    }

    @Override
    public void initData() {
        // The "data" extra is expected to hold an AccountInfoResult, and its current user name
        // prefills the field.
        AccountInfoResult result = (AccountInfoResult) getIntent().getSerializableExtra("data");
        etName.setText(result.getUserName());
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("昵称");
        right.setText("保存");
        // Opens the keyboard on the name field as the screen appears, so the user can start
        // editing at once.
        KeyboardUtils.showSoftInput(etName);
    }

    @OnClick({R.id.back, com.yalantis.ucrop.R.id.iv_delete, io.rong.imkit.R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.yalantis.ucrop.R.id.iv_delete://清空
                etName.setText("");
                break;
            case io.rong.imkit.R.id.right://保存
                // The text is sent as typed, without trimming. Only a completely empty field is
                // rejected, with a toast and no request.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入昵称");
                } else {
                    // The screen closes only in onSuccess; in any other case the screen and the
                    // typed name stay as they are.
                    UserApi.updateUserName(name, new DialogJsonCallback<BaseResult<UpdateRealNameResult>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<UpdateRealNameResult> result) {
                            showToast("保存成功");
                            finish();
                        }
                    });
                }
                break;
        }
    }

}
