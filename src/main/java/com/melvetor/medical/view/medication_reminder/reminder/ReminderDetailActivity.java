/*
 * Shows one medication reminder, loaded by the "id" intent extra, and offers edit and delete.
 * initData fetches the reminder into allReminderResult and fills the text views. The edit and
 * delete handlers rely on that field. onRestart runs initData again, so changes made in the
 * editing screen are shown on return.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;

/**
 * 提醒详情：查看、编辑、删除一条用药提醒
 */
public class ReminderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until a fetch succeeds with data. The edit and delete clicks do nothing while it is
     * null.
     */
    private AllReminderResult allReminderResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("提醒详情");
        ((TextView) findViewById(R.id.right)).setText("编辑");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing "id" extra requests id 0.
        ReminderApi.getRemindDetail(getIntent().getIntExtra("id", 0), new DialogJsonCallback<BaseResult<AllReminderResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AllReminderResult> result) {
                allReminderResult = result.getData();
                // A response with no data leaves the previous field values and views unchanged.
                if (allReminderResult == null) return;
                ((TextView) findViewById(R.id.tv_medicineName)).setText(allReminderResult.getMedicineName());
                ((TextView) findViewById(R.id.tv_dose)).setText(allReminderResult.getDose() + allReminderResult.getDoseUnit());
                ((TextView) findViewById(R.id.tv_patient)).setText(allReminderResult.getTakeDwellerName());
            }
        });
    }

    /**
     * Reloads each time the activity comes back to the foreground, for example after returning
     * from AddReminderActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                if (allReminderResult == null) return;
                Intent intent = new Intent(activity, AddReminderActivity.class);
                // Passes the mode value 2 and the loaded reminder so the add screen opens with
                // this reminder's data.
                intent.putExtra("type", 2);
                intent.putExtra("allReminderResult", allReminderResult);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                if (allReminderResult == null) return;
                // Deletion only runs after the user confirms in the dialog. Choosing the negative
                // button just closes the dialog.
                new CommonDialog(activity, "提示", "确认删除该提醒？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // Deletes by the loaded reminder's id. On success it shows a toast and
                        // closes the detail screen.
                        ReminderApi.deleteRemind(allReminderResult.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("删除成功");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}
