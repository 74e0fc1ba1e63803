/*
 * Shows a menu whose two entries depend on the type in the teenager detail fetched in initData.
 * Type 1 shows the first entry, which opens AppointmentListActivity, and type 2 shows the second,
 * which opens GuardianMainActivity. Any other type, or a failed request, hides both entries, so at
 * most one is visible after a response. The back button closes the screen.
 */
package com.melvetor.medical.ui.jpc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.jpc.TeenagerDetailResult;
import com.melvetor.medical.network.api.JpcApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.jpc.guardian.GuardianMainActivity;
import com.melvetor.medical.ui.jpc.juvenile.AppointmentListActivity;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenRelativeLayout;
import com.lzy.okgo.model.Response;

public class JpcMenuListActivity extends BaseActivity {

    @BindView(R.id.al_jpc_menu_1)
    AnsenRelativeLayout alJpcMenu1;
    @BindView(R.id.al_jpc_menu_2)
    AnsenRelativeLayout alJpcMenu2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("未保社工");
    }

    @Override
    public void initData() {
        JpcApi.getTeenagerDetail(new JsonCallback<BaseResult<TeenagerDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<TeenagerDetailResult> result) {
                TeenagerDetailResult teenagerDetailResult = result.getData();
                // Each entry is set on its own, so a type other than 1 or 2 hides both. For
                // example, type 2 sets the first entry to GONE and the second to VISIBLE.
                alJpcMenu1.setVisibility(teenagerDetailResult.getType() == 1 ? View.VISIBLE : View.GONE);
                alJpcMenu2.setVisibility(teenagerDetailResult.getType() == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response<BaseResult<TeenagerDetailResult>> response) {
                super.onError(response);
                // On failure both entries are hidden, so neither destination can be opened without
                // a known type.
                alJpcMenu1.setVisibility(View.GONE);
                alJpcMenu2.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.back, R.id.al_jpc_menu_1, R.id.al_jpc_menu_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_jpc_menu_1:
                Intent intent = new Intent(activity, AppointmentListActivity.class);
                startActivity(intent);
                break;
            case R.id.al_jpc_menu_2:
                Intent intent2 = new Intent(activity, GuardianMainActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
