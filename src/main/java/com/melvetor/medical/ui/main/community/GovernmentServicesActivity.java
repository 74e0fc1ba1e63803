/*
 * Shows a government-services screen with a card for the user's own community and a list of
 * service titles, where each row opens a detail web page. initView sets up the status bar, the
 * title and a RecyclerView backed by ServiceAdapter. initData then sends two independent network
 * requests, and their callbacks fill the community card and replace the adapter's list. The
 * adapter starts empty, so the list stays blank until the service request succeeds. A tap reads
 * that row's serviceGuideId and hands it to H5PageUtils in a one-entry map.
 */
package com.melvetor.medical.ui.main.community;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.bean.socialworker.ServiceListResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.MapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务服务列表
 */
public class GovernmentServicesActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_search_community)
    EditText etSearchCommunity;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.sd_community_thumbnail)
    SimpleDraweeView sdCommunityThumbnail;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_community_address)
    TextView tvCommunityAddress;
    @BindView(R.id.tv_community_phone)
    TextView tvCommunityPhone;
    @BindView(R.id.al_my_community)
    AnsenLinearLayout alMyCommunity;
    /**
     * Created in initView. Both the row click handler and the service-list callback read it, so it
     * must exist before getServiceList delivers data.
     */
    private ServiceAdapter serviceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_government_services;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("政务服务");

        // Starts with an empty list; rows appear only when replaceData runs in the service
        // callback.
        serviceAdapter = new ServiceAdapter(new ArrayList<>());
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. replaceData swaps the whole list,
                // so a tapped position refers to the list on screen at that moment.
                ServiceListResult serviceListResult = serviceAdapter.getData().get(position);
                String serviceGuideId = serviceListResult.getServiceGuideId();
                // The detail page gets a single parameter named serviceGuideId carrying the tapped
                // service's id.
                H5PageUtils.start(RetrofitService.WEB_URL_COMMUNITY_GOVERNMENTSERVICE_GOVERNMENTSERVICEDETAIL, MapUtils.newHashMap(Pair.create("serviceGuideId", serviceGuideId)));
            }
        });
        rvService.setLayoutManager(new LinearLayoutManager(activity));
        // Turns off nested scrolling, so the RecyclerView sends no nested scroll events to its
        // parent.
        rvService.setNestedScrollingEnabled(false);
        rvService.setAdapter(serviceAdapter);

    }

    @Override
    public void initData() {
        //我的社区信息
        getMyCommunity();
        // Neither request waits for the other. Either callback may arrive first, and they update
        // separate views, so their order does not matter.
        getServiceList();
    }

    /**
     * 所有政务服务
     */
    private void getServiceList() {
        // Asks for page 1 with a page size of 999999, which requests the whole service list in one
        // response.
        SocialWorkerApi.getServiceList(1, 999999, null, new JsonCallback<BaseResult<List<ServiceListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ServiceListResult>> result) {
                // replaceData discards the previous rows, so a repeated call shows the new list
                // instead of appending to the old one.
                serviceAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * 我的社区信息
     */
    private void getMyCommunity() {
        SocialWorkerApi.getMyCommunity(new JsonCallback<BaseResult<CommunityListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CommunityListResult> result) {
                CommunityListResult data = result.getData();
                // A null payload hides the whole community card instead of showing it with empty
                // fields.
                alMyCommunity.setVisibility(data == null ? View.GONE : View.VISIBLE);
                // Returning here skips the field updates below, which would otherwise call getters
                // on null data.
                if (data == null) return;
                FrescoUtil.loadImageFromNet(sdCommunityThumbnail, data.getPicture());
                tvCommunityName.setText(data.getName());
                tvCommunityAddress.setText(data.getAddress());
                tvCommunityPhone.setText(data.getManageUserPhone());
            }
        });
    }

    /**
     * Both back and title clicks arrive here. Only the back id finishes the screen; any other id
     * passes through the switch with no effect.
     */
    @OnClick({R.id.back, butterknife.R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 政务服务Adatper
     */
    class ServiceAdapter extends BaseQuickAdapter<ServiceListResult, BaseViewHolder> {

        public ServiceAdapter(List<ServiceListResult> data) {
            // Each row is inflated from item_government_service.
            super(R.layout.item_government_service, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceListResult item) {
            // A row shows only the service title. The id used for navigation is read from the data
            // in the click handler, not from the view.
            helper.setText(R.id.tv_service_title, item.getTitle());
        }
    }
}
