/*
 * Shows a queue detail screen with a fixed title and loads no data. Back finishes the activity;
 * the right button is bound to the same handler, but its click falls to default and does nothing.
 */
package com.melvetor.medical.view.queue;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class QueueDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_queue_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("排队详情");
    }

    /**
     * R.id.right reaches this method yet has no case, so its clicks are ignored.
     */
    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
