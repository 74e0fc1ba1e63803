/*
 * Screen with only a status bar area, a title taken from the "title" intent extra, and a back
 * control that closes it.
 */
package com.melvetor.medical.ui.empty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

/**
 * 空Activity
 *
 */
public class EmptyActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        // The title comes entirely from the caller's intent, so the same screen can show any
        // heading.
        title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
