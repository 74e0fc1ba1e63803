/*
 * Fills the screen from two network callbacks: initData loads the function lists once, and
 * onSupportVisible reloads the unread count each time the screen is shown again. Top entries go
 * into a grid whose column count equals the entry count, so they all fit on one row. Main entries
 * are cut into fragments of up to ten and handed to a pager built on the child fragment manager.
 * onViewClicked handles only the scan and message ids; other ids fall through.
 */
package com.melvetor.medical.view.main.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.adapter.HomepageTopAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.HomepageFunctionResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.HomePageQRCodeActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.message.MessageListActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版首页：扫一扫、消息（未读数）、服务端配置的顶部入口与功能区（每页十个，点击按 routeUrl 路由）
 */
public class HomePageFragment extends BaseFragment {

    View statusBarView;
    Banner banner;
    RecyclerView rvDept;
    RecyclerView rvDoctor;
    SimpleDraweeView sdHospitalImg;
    TextView tvHospitalName;
    TextView tvHospitalLevelType;
    TextView tvHospitalDistance;
    LinearLayout llHospitalRegister;
    LinearLayout llHospitalQueue;
    LinearLayout llHospitalPayment;
    AnsenLinearLayout llHospitalMore;
    LinearLayout llHospital;
    ViewPager viewPager;
    SlidingTabLayout slidingPaneLayout;
    TextView tvMessageCount;
    SimpleDraweeView sdAds;
    RecyclerView rvHomepageTop;
    ViewPager vpHomepageMain;
    RecyclerView rvHospitalModule;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        UserApi.getHomepageFunctionList(new JsonCallback<BaseResult<HomepageFunctionResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HomepageFunctionResult> result) {
                HomepageFunctionResult data = result.getData();
                // A missing data object leaves both areas untouched; each list is also checked on
                // its own, so one can be filled while the other stays empty.
                if (data == null) return;
                if (data.getTopList() != null) {
                    HomepageTopAdapter topAdapter = new HomepageTopAdapter(data.getTopList());
                    // The click reads from the adapter's current data, not the list passed in, so
                    // it stays correct if the adapter data is replaced.
                    topAdapter.setOnItemClickListener((adapter, view, position) -> DRouter.build(topAdapter.getData().get(position).getRouteUrl()).start());
                    // Math.max keeps the span count at least one, as GridLayoutManager rejects a
                    // count below one, e.g. for an empty top list.
                    rvHomepageTop.setLayoutManager(new GridLayoutManager(activity, Math.max(1, data.getTopList().size())));
                    rvHomepageTop.setAdapter(topAdapter);
                }
                if (data.getMainList() != null) {
                    List<Fragment> pages = new ArrayList<>();
                    List<HomepageFunctionResult.ListBean> list = data.getMainList();
                    // Steps by ten and cuts each slice up to min(i + 10, size); e.g. 23 items give
                    // pages of 10, 10 and 3, and an empty list gives no pages.
                    for (int i = 0; i < list.size(); i += 10) {
                        // Each slice is copied into a new ArrayList because subList is only a view
                        // of the backing list.
                        pages.add(FunctionAreaFragment.newInstance(new ArrayList<>(list.subList(i, Math.min(i + 10, list.size())))));
                    }
                    // The child fragment manager ties the pages to this fragment's lifecycle, so
                    // they are not mixed with the activity's fragments.
                    vpHomepageMain.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return pages.get(position);
                        }

                        @Override
                        public int getCount() {
                            return pages.size();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 未读消息数，0 时不显示
        UserApi.getMessageCount(new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer count = result.getData();
                // Null is treated like zero, so a missing count also hides the badge.
                tvMessageCount.setVisibility(count == null || count == 0 ? View.GONE : View.VISIBLE);
                tvMessageCount.setText(String.valueOf(count));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qrcode:
                startActivity(new Intent(activity, HomePageQRCodeActivity.class));
                break;
            case R.id.iv_message:
                startActivity(new Intent(activity, MessageListActivity.class));
                break;
            default:
                break;
        }
    }
}
