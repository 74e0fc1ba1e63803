/*
 * Screen that hosts `FamilyMomentFragment` in list mode 2 with no family id, under a title bar.
 * The write button opens the publish screen. `onRestart` calls `refreshData` on the fragment, so
 * coming back from publishing or any other screen reloads page 1. The fragment is created in
 * `initData`, and `onRestart` relies on that having happened.
 */
package com.melvetor.medical.ui.family.moment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

public class FamilyMomentListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private FamilyMomentFragment familyMomentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_moment_list;
    }

    @Override
    public void initView() {
        // The status bar placeholder view is handed to the immersion setup with `true`.
        setImmersionBar(statusBarView, true);
        title.setText("家庭圈");
        iv_write.setImageResource(R.drawable.add_guide);
    }

    @Override
    public void initData() {
		// Mode 2 lists moments without the publish header, and a null family id is passed to the
		// list request.
		familyMomentFragment = FamilyMomentFragment.newInstance(2,null);
        loadRootFragment(io.rong.callkit.R.id.container,familyMomentFragment);
    }

	@Override
	protected void onRestart() {
		super.onRestart();
		// Any return to this activity reloads from page 1, so the list replaces its rows with
		// fresh data.
		familyMomentFragment.refreshData();
	}

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                // Opens the same publish screen, with `publishType` 1, as the fragment's header
                // and empty-view buttons.
                Intent intent = new Intent(activity,PublishFamilyMomentActivity.class);
                intent.putExtra("publishType",1);
                startActivity(intent);
                break;
        }
    }
}
