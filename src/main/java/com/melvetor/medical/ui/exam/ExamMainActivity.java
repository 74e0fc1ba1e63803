/*
 * Hosts the exam section's four tab fragments and switches between them from the bottom bar.
 * initView builds or recovers the fragments, then makes each tab selection show the newly chosen
 * fragment and hide the previous one. A posted ExamPaySuccessEvent jumps to the fourth tab.
 */
package com.melvetor.medical.ui.exam;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.ExamPaySuccessEvent;
import com.melvetor.medical.ui.exam.fragment.main.ExamHomePageFragment;
import com.melvetor.medical.ui.exam.fragment.main.ExamHotSaleFragment;
import com.melvetor.medical.ui.exam.fragment.main.ExamOrderListFragment;
import com.melvetor.medical.ui.exam.fragment.main.ExamOrganizationFragment;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamBottomBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamMainActivity extends BaseActivity {

    @BindView(R.id.examBottomBar)
    ExamBottomBar examBottomBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_main;
    }

    @Override
    public void initView() {
        setImmersionBar();
        initFragment();

    }

    @Override
    public void initData() {

    }

    private void initFragment() {
        SupportFragment[] fragments;
        // Finding an existing home fragment means the fragments survived a recreation, so they are
        // reused rather than added to the container a second time.
        ExamHomePageFragment indexFragment = findFragment(ExamHomePageFragment.class);
        if (indexFragment == null) {
            fragments = new SupportFragment[4];
            fragments[0] = new ExamHomePageFragment();
            fragments[1] = new ExamHotSaleFragment();
            fragments[2] = new ExamOrganizationFragment();
            fragments[3] = new ExamOrderListFragment();
            // Adds all four fragments to the container, with index 0 shown and the others hidden.
            loadMultipleRootFragment(io.rong.imkit.R.id.layout, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2],
                    fragments[3]);
        } else {
            fragments = new SupportFragment[4];
            fragments[0] = findFragment(ExamHomePageFragment.class);
            fragments[1] = findFragment(ExamHotSaleFragment.class);
            fragments[2] = findFragment(ExamOrganizationFragment.class);
            fragments[3] = findFragment(ExamOrderListFragment.class);
        }

        examBottomBar.setTabSelectListener(new ExamBottomBar.TabSelectedListener() {
            @Override
            public boolean onSelected(int oldPosition, int newPosition) {
                // Bar positions index the fragments array directly, so they must stay within 0 to
                // 3 and match this order; returning true accepts the selection.
                showHideFragment(fragments[oldPosition], fragments[newPosition]);
                return true;
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ExamPaySuccessEvent event) {
        // Index 3 is the order list fragment.
        examBottomBar.setTabIndex(3);
    }
}
