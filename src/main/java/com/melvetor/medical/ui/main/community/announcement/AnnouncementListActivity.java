/*
 * Hosts the list of received announcements. initView sets the immersive status bar and a fixed
 * title, then loads AnnouncementReceiveListFragment into the container view, and the back view
 * closes the screen.
 */
package com.melvetor.medical.ui.main.community.announcement;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class AnnouncementListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("通知公告");
        loadRootFragment(R.id.container, new AnnouncementReceiveListFragment());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only back is handled here, and any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
