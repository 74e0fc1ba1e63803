/*
 * Shows the full assistance-merchant grid for the service and goods categories, with a two-tab bar
 * to switch between them. initView sets up the tabs and the adapter, and initData loads the first
 * category. Every tab change refetches through getResortMerchantList, whose callback drops replies
 * for a category the tab bar no longer shows.
 */
package com.melvetor.medical.ui.main.community.resort;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ResortMerchantAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.mall.ResortMerchantResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ResortMerchantListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rv_resortMerchant)
    RecyclerView rv_resortMerchant;

    /**
     * The tab labels double as the category argument, and each index matches its tab position.
     */
    String[] helpType = {"服务类", "商品类"};
    /**
     * Created in initView and refilled wholesale by each accepted reply.
     */
    ResortMerchantAdapter resortMerchantAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resort_merchant_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("救助资源");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabCustomTabEntity(helpType[0]));
        mTabEntities.add(new TabCustomTabEntity(helpType[1]));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a change of tab triggers a fetch; reselecting a tab leaves the list as it
                // is.
                getResortMerchantList(helpType[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        resortMerchantAdapter = new ResortMerchantAdapter(new ArrayList<>());
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        resortMerchantAdapter.setEmptyView(emptyView);
        rv_resortMerchant.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_resortMerchant.setAdapter(resortMerchantAdapter);
        //设置了就会显示全部
        rv_resortMerchant.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Depends on commonTabLayout and the adapter that initView set up.
        getResortMerchantList(helpType[0]);
    }

    private void getResortMerchantList(String category) {
        // Page 1 with size 100 pulls the whole list in one call, against size 2 in the
        // ResortListActivity preview; no later pages are requested.
        MallApi.getResortMerchantList(1, 100, category, new JsonCallback<BaseResult<List<ResortMerchantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResortMerchantResult>> baseBean) {
                // Guards against out-of-order replies. If the user switched from tab 0 to tab 1
                // before the first reply arrived, getCurrentTab() is 1 and helpType[1] no longer
                // equals that reply's category, so the reply is ignored.
                if (!category.equals(helpType[commonTabLayout.getCurrentTab()])) {
                    return;
                }
                List<ResortMerchantResult> data = baseBean.getData();
                resortMerchantAdapter.replaceData(data);
            }
        });
    }
}
