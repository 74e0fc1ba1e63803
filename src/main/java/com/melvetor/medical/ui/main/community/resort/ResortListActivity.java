/*
 * Builds a resource-assistance screen with three grids: ongoing cases capped at two items, a
 * history list of cases, and a two-item preview of assistance merchants filtered by a
 * service/goods tab bar. initView creates the three adapters, their empty views and the tab
 * listener. initData then fills each grid through MallApi callbacks that replace the adapter's
 * data wholesale. Both the first load and every tab change go through getResortMerchantList, which
 * drops replies for a category no longer on screen. onViewClicked sends the header links and the
 * add button on to list activities or web pages.
 */
package com.melvetor.medical.ui.main.community.resort;

import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ResortMerchantAdapter;
import com.melvetor.medical.adapter.ResourceAssistanceAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.mall.ResortMerchantResult;
import com.melvetor.medical.bean.mall.ResortResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ResortListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(io.rong.imkit.R.id.right)
    TextView right;
    @BindView(R.id.rv_resort)
    RecyclerView rvResort;
    @BindView(R.id.rv_history_resort)
    RecyclerView rv_history_resort;
    @BindView(R.id.sd_banner)
    SimpleDraweeView sd_banner;

    /**
     * These adapters are created in initView and filled only by the network callbacks, so initData
     * and onRestart depend on initView having run first.
     */
    ResourceAssistanceAdapter resourceAssistanceAdapter;
    HistoryResortAdapter historyResortAdapter;

    ResortMerchantAdapter resortMerchantAdapter;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rv_resortMerchant)
    RecyclerView rv_resortMerchant;
    /**
     * Serves as both the tab labels and the category string sent to the merchant API. Index i
     * matches tab position i, and the stale-reply check in getResortMerchantList relies on that.
     */
    String[] helpType = {"服务类", "商品类"};
    @Override
    public int getLayoutId() {
        return R.layout.activity_resort_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("资源救助");

        FrescoUtil.loadImageFromNet(sd_banner, "http://image.resort-app.example/2024/07/25/76e05bca-8fdc-411d-91f0-6ea2deade5d5/20240725-155111.jpg");

        resourceAssistanceAdapter = new ResourceAssistanceAdapter(new ArrayList<>());
        // Each adapter gets its own inflated empty view, because an Android view can sit under
        // only one parent.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        resourceAssistanceAdapter.setEmptyView(emptyView);
        rvResort.setLayoutManager(new GridLayoutManager(activity, 2));
        rvResort.setAdapter(resourceAssistanceAdapter);
        //设置了就会显示全部
        rvResort.setNestedScrollingEnabled(false);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabCustomTabEntity(helpType[0]));
        mTabEntities.add(new TabCustomTabEntity(helpType[1]));
        commonTabLayout.setTabData(mTabEntities);
        // Selecting a different tab refetches that category; reselecting the current tab does
        // nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getResortMerchantList(helpType[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        resortMerchantAdapter = new ResortMerchantAdapter(new ArrayList<>());
        // The merchant grid uses its own empty layout, unlike the other two grids, which share
        // layout_empty.
        View emptyView2 = LayoutInflater.from(activity).inflate(R.layout.layout_resort_merchant_empty, null);
        resortMerchantAdapter.setEmptyView(emptyView2);
        rv_resortMerchant.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_resortMerchant.setAdapter(resortMerchantAdapter);
        //设置了就会显示全部
        rv_resortMerchant.setNestedScrollingEnabled(false);

        historyResortAdapter = new HistoryResortAdapter(new ArrayList<>());
        View emptyView1 = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        historyResortAdapter.setEmptyView(emptyView1);
        historyResortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the case-detail web page for the tapped row, passing its resortRecordId
                // and the role resident. The position indexes the adapter's current data, so it
                // follows the latest replaceData.
                H5PageUtils.start(RetrofitService.WEB_URL_RESORT_RESIDENT_RESORTCASEDETAIL, MapUtils.newHashMap(Pair.create("resortRecordId", historyResortAdapter.getData().get(position).getResortRecordId()), Pair.create("role", "resident")));
            }
        });
        rv_history_resort.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_history_resort.setAdapter(historyResortAdapter);
        //设置了就会显示全部
        rv_history_resort.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // The three requests run independently and may finish in any order; each callback touches
        // only its own adapter.
        getResortList();
        getHistoryResortList();
        getResortMerchantList(helpType[0]);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the ongoing list is refreshed when the activity comes back to the foreground; the
        // history and merchant grids keep what initData loaded.
        getResortList();
    }

    private void getResortList() {
        // Requests page 1 with size 2, and limit(2) caps the list again, so a longer reply such as
        // 5 items still shows only the first 2.
        MallApi.getResortList(1, 2, new JsonCallback<BaseResult<List<ResortResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResortResult>> baseBean) {
                List<ResortResult> data = baseBean.getData();
                List<ResortResult> collect = data.stream().limit(2).collect(Collectors.toList());
                resourceAssistanceAdapter.replaceData(collect);
            }
        });
    }

    private void getHistoryResortList() {
        // Page 1 with size 100 loads the history in one request; no later pages are fetched.
        MallApi.getHistoryResortList(1, 100, new JsonCallback<BaseResult<List<ResortResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResortResult>> baseBean) {
                List<ResortResult> data = baseBean.getData();
                historyResortAdapter.replaceData(data);
            }
        });
    }

    private void getResortMerchantList(String category) {
        // The preview asks for page 1 with size 2; ResortMerchantListActivity makes the same call
        // with size 100.
        MallApi.getResortMerchantList(1, 2, category, new JsonCallback<BaseResult<List<ResortMerchantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResortMerchantResult>> baseBean) {
                // Replies can arrive after the user has switched tabs. For example, a request for
                // helpType[0] may still be in flight when tab 1 is selected. When that reply
                // returns, getCurrentTab() is 1 and helpType[1] differs from the category, so the
                // stale list is dropped and does not overwrite the newer one.
                if (!category.equals(helpType[commonTabLayout.getCurrentTab()])) {
                    return;
                }
                List<ResortMerchantResult> data = baseBean.getData();
                resortMerchantAdapter.replaceData(data);
            }
        });
    }

    /**
     * All six ids route here. The text and the icon of each "all" header open the same screen.
     */
    @OnClick({R.id.back, R.id.btn_add, R.id.tv_all, R.id.iv_all, R.id.tv_all1, R.id.iv_all1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // Passes null params, so the add page opens with no query values.
                H5PageUtils.start(RetrofitService.WEB_URL_RESORT_RESIDENT_ADDRESORT, null);
                break;
            case R.id.tv_all:
            case R.id.iv_all:
                startActivity(new Intent(activity, MyResortListActivity.class));
                break;
            case R.id.tv_all1:
            case R.id.iv_all1:
                startActivity(new Intent(activity, ResortMerchantListActivity.class));
                break;
        }
    }

    /**
     * Renders one history case as its first photo, its title, its creation time formatted as
     * yyyy-MM-dd, and a status label coloured by status code.
     */
    class HistoryResortAdapter extends BaseQuickAdapter<ResortResult, BaseViewHolder> {

        public HistoryResortAdapter(@androidx.annotation.Nullable List<ResortResult> data) {
            super(R.layout.item_resort, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResortResult item) {
            SimpleDraweeView iconSdv = helper.getView(R.id.sd_img);
            // An empty photo list yields an empty string, so rows without photos still bind.
            FrescoUtil.loadImageFromNet(iconSdv, item.getPhotoList().size() > 0 ? item.getPhotoList().get(0) : "");
            helper.setText(io.rong.imkit.R.id.tv_title, item.getResortTitle());
            helper.setText(R.id.tv_createTime, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
            //0 - 草稿中，1 - 待审核,2 - 被驳回,3 - 进行中，4 已结束
            switch (item.getResortStatus()) {
                // A status outside 0 to 4 matches no case, so tv_status keeps the text and colour
                // it last showed when the holder is reused.
                case 0:
                    helper.setText(R.id.tv_status, "草稿中");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#E6A23C"));
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "待审核");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#67C23A"));
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "被驳回");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#F56C6C"));
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "进行中");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#409EFF"));
                    break;
                case 4:
                    helper.setText(R.id.tv_status, "已结束");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#909399"));
                    break;
            }
        }
    }
}
