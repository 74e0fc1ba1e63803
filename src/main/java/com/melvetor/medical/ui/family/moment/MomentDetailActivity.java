/*
 * Shows the detail of one moment by placing a FamilyMomentFragment, built from the "momentId"
 * intent extra, into the container view. The screen closes when the user taps back or when the
 * fragment reports that the moment was deleted.
 */
package com.melvetor.medical.ui.family.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class MomentDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    private FamilyMomentFragment familyMomentFragment;

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_moment_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("详情");
        // If the intent carries no "momentId", getStringExtra returns null and the fragment is
        // created with null.
        familyMomentFragment = FamilyMomentFragment.newInstance(getIntent().getStringExtra("momentId"));
        // Closes this screen after a delete, so the user is not left on a moment that no longer
        // exists.
        familyMomentFragment.setOnDeleteCallback(this::finish);
        // The layout must contain R.id.container to host the fragment.
        loadRootFragment(R.id.container, familyMomentFragment);
    }
}
