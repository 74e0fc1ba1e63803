/*
 * Hosts the five child pages of the standard-edition home screen in one container and switches
 * between them from a MainBottomBar. initView either creates the children or finds existing ones,
 * keeps them in an array indexed by tab position, and wires the bar's selection to show one child
 * and hide the previous one. A SwitchTabEvent, handled on the main thread, moves the bar to
 * another tab.
 */
package com.melvetor.medical.ui.main.main;

import android.os.Bundle;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.event.SwitchTabEvent;
import com.melvetor.medical.ui.main.community.StandardCommunityFragment;
import com.melvetor.medical.ui.main.family.StandardFamilyFragment;
import com.melvetor.medical.ui.main.health.StandardHealthFragment;
import com.melvetor.medical.ui.main.mine.StandardMineFragment;
import com.melvetor.medical.ui.main.service.StandardServiceFragment;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.MainBottomBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标准版首页
 */
public class StandardMainFragment extends BaseFragment {
    /**
     * Filled in by StandardMainFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.mainBottomBar)
    MainBottomBar mainBottomBar;
    /**
     * Slot order matches bottom-bar positions 0 to 4: community, health, family, service, mine.
     */
    private SupportFragment[] fragments = new SupportFragment[5];

    public static StandardMainFragment newInstance() {
        Bundle bundle = new Bundle();
        StandardMainFragment fragment = new StandardMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_main;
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
        StandardCommunityFragment communityFragment = findChildFragment(StandardCommunityFragment.class);
        // If a community child already exists, the children were added earlier and still exist.
        // They are then looked up again rather than added a second time.
        if (communityFragment == null) {
            fragments[0] = new StandardCommunityFragment();
            fragments[1] = new StandardHealthFragment();
            fragments[2] = new StandardFamilyFragment();
            fragments[3] = new StandardServiceFragment();
            fragments[4] = new StandardMineFragment();

            // The 2 is the start position. Unlike the elderly edition, the family fragment at
            // index 2 is shown first, and the other four are loaded hidden into the layout
            // container from io.rong.imkit's R.
            loadMultipleRootFragment(io.rong.imkit.R.id.layout, 2, fragments[0], fragments[1], fragments[2], fragments[3], fragments[4]);
        } else {
            fragments[0] = findChildFragment(StandardCommunityFragment.class);
            fragments[1] = findChildFragment(StandardHealthFragment.class);
            fragments[2] = findChildFragment(StandardFamilyFragment.class);
            fragments[3] = findChildFragment(StandardServiceFragment.class);
            fragments[4] = findChildFragment(StandardMineFragment.class);
        }
        mainBottomBar.setTabSelectListener((currentPos, prevPos) -> {
            // currentPos and prevPos index fragments directly, so the bar must report positions
            // from 0 to 4.
            showHideFragment(fragments[currentPos], fragments[prevPos]);
            return true;
        });
    }

    /**
     * 其他页面切换首页 tab（扫码加入家庭、家庭路由）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SwitchTabEvent event) {
        // tabIndex is passed to the bar as is, with no range check here.
        mainBottomBar.setTabIndex(event.tabIndex);
    }
}
