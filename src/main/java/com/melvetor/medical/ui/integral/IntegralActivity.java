/*
 * Shows the user's points total and a paged list of point records filtered by three tabs, with a
 * button that opens the product list with the extra isIntegral set to 1. initView sets up the
 * title bar, tabs and adapter, then initData requests the total and the first page of all records.
 * The fields pageNum and tabIndex are shared by tab selection, the load-more listener and the
 * response handler: a tab change resets the page to 1, each accepted response advances it, and a
 * response whose page or tab no longer matches is dropped.
 */
package com.melvetor.medical.ui.integral;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.payment.UserIntegralRecordResult;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.ProductListActivity;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 积分详情
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rel_title)
    RelativeLayout rel_title;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    private IntegralRecordAdapter integralRecordAdapter;
    /**
     * Next page to request, starting at 1. It is reset on a tab change and advanced only after a
     * page is accepted, so a failed load retries the same page.
     */
    private int pageNum = 1;
    /**
     * Record filter sent with each request: null for the first tab, otherwise the tab position 1
     * or 2.
     */
    private Integer tabIndex = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        setImmersionBar();
        title.setText("积分详情");
        right.setText("去兑换");
        right.setTextColor(getResources().getColor(R.color.newThemeColor));
        view_line.setVisibility(View.GONE);
        rel_title.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The cast requires the title bar's parent to be a LinearLayout. A top margin equal to the
        // status bar height keeps the transparent title below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rel_title.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rel_title.setLayoutParams(layoutParams);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabCustomTabEntity("全部记录"));
        tabEntities.add(new TabCustomTabEntity("收入记录"));
        tabEntities.add(new TabCustomTabEntity("支出记录"));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to null, so the first tab asks for unfiltered records. For
                // example, picking the third tab sets tabIndex to 2 and pageNum to 1, so page 1 of
                // that filter is requested.
                tabIndex = position == 0 ? null : Integer.valueOf(position);
                pageNum = 1;
                getUserIntegralRecord(tabIndex);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        integralRecordAdapter = new IntegralRecordAdapter(new ArrayList<>());
        // Reads the field tabIndex at call time, so load-more always continues the tab that is
        // currently selected.
        integralRecordAdapter.setOnLoadMoreListener(() -> getUserIntegralRecord(tabIndex), rvRecord);
        integralRecordAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        rvRecord.setLayoutManager(new LinearLayoutManager(activity));
        rvRecord.setAdapter(integralRecordAdapter);
    }

    @Override
    public void initData() {
        getUserTotalIntegral();
        getUserIntegralRecord(null);
    }

    private void getUserIntegralRecord(Integer tabIndex) {
        // Captures the requested page so the callback can tell whether pageNum has moved on since.
        // The parameter tabIndex does the same for the tab.
        final int requestPage = pageNum;
        PaymentApi.getUserIntegralRecord(pageNum, 20, tabIndex, new JsonCallback<BaseResult<List<UserIntegralRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<UserIntegralRecordResult>> result) {
                // Drop a response for a tab or page that is no longer current.
                if (requestPage != pageNum || !Objects.equals(tabIndex, IntegralActivity.this.tabIndex)) {
                    // For example, if page 1 of all records is still in flight when the income tab
                    // is chosen, both pages are 1 but the tabs differ (null against 1), so the
                    // older response is ignored.
                    return;
                }
                List<UserIntegralRecordResult> data = result.getData();
                // A null list ends loading without changing the shown records or pageNum.
                if (data == null) {
                    integralRecordAdapter.loadMoreEnd();
                    return;
                }
                // The first page replaces whatever the previous tab showed. An empty first page
                // leaves the empty view visible and still advances pageNum.
                if (pageNum == 1) {
                    integralRecordAdapter.replaceData(data);
                } else {
                    // An empty later page means there are no more records, and pageNum stays as it
                    // is.
                    if (data.size() == 0) {
                        integralRecordAdapter.loadMoreEnd();
                        return;
                    }
                    integralRecordAdapter.addData(data);
                }
                integralRecordAdapter.loadMoreComplete();
                // With 20 records per page, after pages 1 and 2 are accepted the next load-more
                // requests page 3.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<UserIntegralRecordResult>>> response) {
                super.onError(response);
                // The null check covers an error arriving when the adapter is not set. Marking the
                // load as failed leaves pageNum unchanged for a retry.
                if (integralRecordAdapter != null) {
                    integralRecordAdapter.loadMoreFail();
                }
            }
        });
    }

    private void getUserTotalIntegral() {
        PaymentApi.getUserTotalIntegral(new JsonCallback<BaseResult<UserTotalScoreResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserTotalScoreResult> result) {
                UserTotalScoreResult data = result.getData();
                if (data == null) {
                    return;
                }
                tvIntegral.setText(String.valueOf(data.getIntegral()));
            }
        });
    }

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                Intent intent = new Intent(activity, ProductListActivity.class);
                intent.putExtra("isIntegral", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills item_integral_record rows with a source label for source codes 1 to 4, the formatted
     * creation time and the signed points change.
     */
    class IntegralRecordAdapter extends BaseQuickAdapter<UserIntegralRecordResult, BaseViewHolder> {

        public IntegralRecordAdapter(List<UserIntegralRecordResult> data) {
            super(R.layout.item_integral_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserIntegralRecordResult item) {
            switch (item.getIntegralSource()){
                case 1:
                    helper.setText(R.id.tv_source, "健康答题");
                    break;
                case 2:
                    helper.setText(R.id.tv_source, "健康咨询");
                    break;
                case 3:
                    helper.setText(R.id.tv_source, "志愿服务");
                    break;
                case 4:
                    helper.setText(R.id.tv_source, "积分商城");
                    break;
            }
            helper.setText(R.id.tv_time, item.getCreateTime() == null ? "" : TimeUtils.millis2String(item.getCreateTime()));
            // Type 1 shows a plus sign in orange, and any other type shows a minus sign in grey.
            // For example, a change of 50 shows +50 for type 1 and -50 for type 2.
            helper.setText(R.id.tv_integral, (item.getType() == 1 ? "+" : "-") + item.getIntegralChange());
            helper.setTextColor(R.id.tv_integral, item.getType() == 1 ? Color.parseColor("#F99F1B") : getResources().getColor(R.color.color_999999));
        }
    }
}
