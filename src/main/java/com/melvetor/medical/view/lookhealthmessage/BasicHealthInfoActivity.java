/*
 * Shows a health-info menu of four rows. Opening the screen requests the basic health status, and
 * tapping a row opens its matching detail activity. Each row tap first passes its own event id to
 * Utils.onClickEventObject and then starts that activity, while the back arrow just finishes.
 */
package com.melvetor.medical.view.lookhealthmessage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.HealthInfoStatueResult;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;

public class BasicHealthInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_healthInfo_1)
    TextView tvHealthInfo1;
    @BindView(R.id.tv_healthInfo_2)
    TextView tvHealthInfo2;
    @BindView(R.id.tv_healthInfo_3)
    TextView tvHealthInfo3;
    @BindView(R.id.tv_healthInfo_4)
    TextView tvHealthInfo4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basichealth_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康信息");
    }

    @Override
    public void initData() {
        // Only the success path is overridden, and a null data payload is skipped.
        Api.getBasicHealthStatus(new JsonCallback<BaseResult<HealthInfoStatueResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthInfoStatueResult> result) {
                HealthInfoStatueResult healthInfoStatueResult = result.getData();
                if (healthInfoStatueResult != null) {
                    healthInfoStatueResult.getBlxx();
                    healthInfoStatueResult.getJws();
                    healthInfoStatueResult.getJzs();
                    healthInfoStatueResult.getShhj();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.rl_healthInfo_1, R.id.rl_healthInfo_2, R.id.rl_healthInfo_3, R.id.rl_healthInfo_4})
    public void onViewClicked(View view) {
        // Rows 1 to 4 map, in the same order, to ids id104 to id107 and to
        // BasicHealthInfo_1_Activity through BasicHealthInfo_4_Activity. Adding a row means
        // extending the layout ids, the event ids and the targets together.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_healthInfo_1:
                Utils.onClickEventObject("id104");
                startActivity(new Intent(this, BasicHealthInfo_1_Activity.class));
                break;
            case R.id.rl_healthInfo_2:
                Utils.onClickEventObject("id105");
                startActivity(new Intent(this, BasicHealthInfo_2_Activity.class));
                break;
            case R.id.rl_healthInfo_3:
                Utils.onClickEventObject("id106");
                startActivity(new Intent(this, BasicHealthInfo_3_Activity.class));
                break;
            case R.id.rl_healthInfo_4:
                Utils.onClickEventObject("id107");
                startActivity(new Intent(this, BasicHealthInfo_4_Activity.class));
                break;
        }
    }
}
