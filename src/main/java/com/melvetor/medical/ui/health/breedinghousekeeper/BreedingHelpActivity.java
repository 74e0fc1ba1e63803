/*
 * Shows a static help page on how the due date is worked out. initView sets up the status bar and
 * the title, the layout supplies the content, and the back button closes the screen, while
 * initData does nothing.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class BreedingHelpActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("如何计算预产期");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_breeding_help;
    }

}
