/*
 * Shows a completed real-name check: the name and a masked ID number, both read from the launching
 * intent's realName and idcard extras. Back closes the screen. The go-home button opens
 * MainActivity and then finishes this activity.
 */
package com.melvetor.medical.view.main.tab5;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;

public class MyAuthenticationSuccessActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("实名认证");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_authentication_success;
    }

    @Override
    public void initData() {
        String realName = getIntent().getStringExtra("realName");
        String idcard = getIntent().getStringExtra("idcard");

        tvName.setText(realName);
        // Only the masked form from IdCardUtil.desensitizedIdNumber is put on screen. If the extra
        // is missing, getStringExtra yields null, and what shows then depends on IdCardUtil.
        tvIdcard.setText(IdCardUtil.desensitizedIdNumber(idcard));

    }

    @OnClick({R.id.back, R.id.tv_goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_goHome:
                // finish() after startActivity removes this screen, so pressing back from
                // MainActivity does not return to it.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
