/*
 * Shows agreement text taken from the "userAgreement" intent extra under a fixed title, and the
 * back control closes the screen.
 */
package com.melvetor.medical.ui.confinement;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class ConfinementAgreementActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("月子中心用户协议");

        // The extra is parsed as HTML, so any markup in it becomes styled text instead of
        // appearing as literal tags.
        tv.setText(Html.fromHtml(getIntent().getStringExtra("userAgreement")));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_agreement;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
