/*
 * Asks for confirmation before deleting the account, then logs out on success. The confirm button
 * opens a dialog: its positive button dismisses it and calls the delete API with a loading
 * indicator, while the negative button only dismisses.
 */
package com.melvetor.medical.ui.account.delete;

import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;

/**
 * 注销账号：确认后注销，成功即退出登录
 */
public class DeleteAccountActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("注销账号");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> new CommonDialog(activity, "提示", "注销后账号的全部数据将被删除且无法恢复，确定注销吗？", "注销", "取消", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                // Dismissed before the request starts, so the dialog and the loading indicator
                // never overlap.
                dialog.dismiss();
                UserApi.deleteAccount(new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Logout happens only in onSuccess, so a failed call leaves the user
                        // signed in.
                        AccountUtils.logout();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                // Cancel just closes the dialog, and no request is sent.
                dialog.dismiss();
            }
        }).show());
    }

    @Override
    public void initData() {
    }
}
