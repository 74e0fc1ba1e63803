/*
 * Shows one baby's vaccine schedule as four tabs of VaccinesListFragment, with indices 0 to 3, all
 * built for the babyArchiveId taken from the intent. initView reads the intent extras, sets up the
 * pager and tabs, and opens the tab chosen by type. initData then fetches the baby record to fill
 * the name and age header, and closes the screen when the record has no data.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BabyRecordResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 疫苗信息
 */
public class VaccinesAllListActivity extends BaseActivity {
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_baby_age)
    TextView tvBabyAge;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Set in initView and read in initData, so initView must run before initData.
     */
    private String babyArchiveId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_vaccines_all_list;
    }


    @Override
    public void initView() {
        setImmersionBar(true);
        view_line.setVisibility(View.GONE);
        // The cast requires relTitle's parent to be a LinearLayout; the status-bar-height top
        // margin keeps the title below the immersive status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relTitle.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        relTitle.setBackgroundColor(getResources().getColor(R.color.transparent));

        babyArchiveId = getIntent().getStringExtra("babyArchiveId");
        // Chooses the tab opened first; a missing extra gives 0, the first tab, and valid values
        // are 0 to 3 for the four fragments.
        int type = getIntent().getIntExtra("type", 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(VaccinesListFragment.newInstance(babyArchiveId,0));
        fragments.add(VaccinesListFragment.newInstance(babyArchiveId,1));
        fragments.add(VaccinesListFragment.newInstance(babyArchiveId,2));
        fragments.add(VaccinesListFragment.newInstance(babyArchiveId,3));

        // Titles are taken from VACCINES_TITLE by position, so entry i labels fragment i.
        CommonFragmentAdapter fragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.VACCINES_TITLE);
        viewPager.setAdapter(fragmentAdapter);
        slidingPaneLayout.setViewPager(viewPager);
        slidingPaneLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Runs after setViewPager so the tabs already exist, and it also moves the pager to the
        // same page.
        slidingPaneLayout.setCurrentTab(type);

    }

    @Override
    public void initData() {
        getBabyRecordDetail(babyArchiveId);
    }



    /**
     * 获取宝宝档案
     */
    private void getBabyRecordDetail(String babyArchiveId) {
        BreedingApi.getBabyRecordDetail(babyArchiveId, new JsonCallback<BaseResult<BabyRecordResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<BabyRecordResult> result) {
                BabyRecordResult data = result.getData();
                // A response without data closes the screen instead of leaving the header empty.
                if (data == null) {
                    finish();
                    return;
                }
                tvBabyName.setText(data.getBabyName()+"的疫苗时间表");
                tvBabyAge.setText(data.getBornDay());
            }
        });
    }


    /**
     * Back is the only click this activity binds.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: //返回
                finish();
                break;
        }
    }
}
