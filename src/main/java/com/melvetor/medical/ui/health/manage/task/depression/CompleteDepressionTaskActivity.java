/*
 * Asks the user, through a radio group, whether the depression task is done. Choosing yes reports
 * completion through HealthApi and closes the screen once the request succeeds. Choosing no shows
 * a toast and closes at once without any request. Nothing is loaded when the screen opens, and the
 * back button closes it.
 */
package com.melvetor.medical.ui.health.manage.task.depression;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

public class CompleteDepressionTaskActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rg)
    RadioGroup rg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_depression_task;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康打卡");

        // The listener fires on each change of the checked button, so a choice acts immediately,
        // with no separate confirm step.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the yes button contacts the server, and the screen closes only inside
                // onSuccess, after the completion has been accepted.
                if (checkedId == R.id.rb_yes) {
                    HealthApi.completeDepressionTask(new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                            showToast("已完成打卡");
                            finish();
                        }
                    });
                } else if (checkedId == R.id.rb_no) {
                    // The no branch records nothing on the server; it only shows a toast and
                    // finishes.
                    showToast("明天要继续加油呀！");
                    finish();
                }
            }
        });
    }

    /**
     * Empty: no data is fetched when the screen opens.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // back is the only id bound to this method, so the check holds for every click routed
        // here.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
