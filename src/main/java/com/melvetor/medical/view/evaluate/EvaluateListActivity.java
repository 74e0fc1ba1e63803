/*
 * Shows the user's evaluations as a paged, pull-to-refresh list, filtered by evaluated or not and
 * by a comment type. A filter change, a pull or a received AddEvaluateSuccessEvent resets pageNum
 * to 1 and reloads. The adapter's load-more then requests the following pages of ten. The first
 * page replaces the whole adapter, and later non-empty pages are appended. Rows are drawn
 * according to commentIsType at bind time, and a tap opens ToEvaluateActivity with the row's
 * fields as extras.
 */
package com.melvetor.medical.view.evaluate;

import android.app.Dialog;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.event.AddEvaluateSuccessEvent;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.CommonBottomSelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_registration)
    RadioButton rbRegistration;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    Adapter adapter;
    /**
     * This page size is sent with every request. The end of the list is detected only when a later
     * page comes back empty or null, not from a short page.
     */
    final int pageSize = 10;
    //参数是否评价（1是、2否）
    int commentIsType = 2;
    //评价类型（0全部、1挂号、2热门购买、3在线咨询、4健康管家、7兑换中心）
    int commentType = 0;
    /**
     * Kept so that a dialog still on screen can be dismissed before a new one is built.
     */
    CommonBottomSelectDialog commonBottomSelectDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    public void initView() {
        // A pull reloads from page 1 and keeps both current filters.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Any check change in the group puts the filter button back to its default text and color.
        // Once a group button is picked, a type chosen earlier from the dialog is no longer shown
        // as selected.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                rbSelect.setText("筛选");
                rbSelect.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });
        // An empty adapter goes in first so the list has its load-more hook and empty view before
        // the first response arrives.
        setAdapter(new ArrayList<>());
    }

    /**
     * Next page to request. The value 1 means the response replaces the list instead of extending
     * it.
     */
    int pageNum = 1;

    private void refreshData() {
        pageNum = 1;
        getEvaluateList();
    }

    /**
     * Builds a new layout manager and adapter on every call instead of swapping data. Load-more
     * state, the listener and the empty view therefore all start over with the given list.
     */
    private void setAdapter(List<PjEntity.DataBean> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        // Load-more uses the current pageNum, which onSuccess has already moved past the last page
        // loaded.
        adapter.setOnLoadMoreListener(() -> getEvaluateList(), recyclerView);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_empty, null);
        ((TextView) view.findViewById(R.id.text)).setText("暂无评价");
        adapter.setEmptyView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Reads pageNum, commentType and commentIsType at call time, so callers must set them before
     * calling.
     */
    private void getEvaluateList() {
        Api.getEvaluateList(pageNum, pageSize, commentType, commentIsType, "", CacheManager.getUserId(), new DialogJsonCallback<BaseResult<List<PjEntity.DataBean>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<PjEntity.DataBean>> result) {
                List<PjEntity.DataBean> dataBeanList = result.getData();
                // A null data list ends paging. On page 1 the refresh is finished and the adapter
                // emptied so the empty view shows; pageNum is not advanced in either case.
                if (dataBeanList == null) {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        setAdapter(new ArrayList<>());
                    }
                    adapter.loadMoreEnd();
                    return;
                }
                // Example: page 1 returns 10 rows, replaces the adapter, and pageNum becomes 2.
                // Load-more gets 4 rows, appends them, and pageNum becomes 3. The next load-more
                // returns 0 rows, so loadMoreEnd runs without advancing.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(dataBeanList);
                } else {
                    if (dataBeanList.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(dataBeanList);
                    adapter.loadMoreComplete();
                }
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<PjEntity.DataBean>>> response) {
                // After the parent handling, both spinners are stopped because the failed call may
                // have come from a refresh or a load-more. The adapter check covers the case where
                // setAdapter has not run yet.
                super.onError(response);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.back, R.id.rb_evaluate, R.id.rb_registration, R.id.rb_select, R.id.rb_all, R.id.rb_unEvaluate})
    public void onViewClicked(View view) {
        // The status buttons set commentIsType and the type buttons set commentType. Each one
        // reloads from page 1 and keeps the other filter.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rb_evaluate:
                commentIsType = 1;
                refreshData();
                break;
            case R.id.rb_unEvaluate:
                commentIsType = 2;
                refreshData();
                break;
            case R.id.rb_all:
                commentType = 0;
                refreshData();
                break;
            case R.id.rb_registration:
                commentType = 1;
                refreshData();
                break;
            // This button only opens the dialog; commentType changes once an item is picked.
            case R.id.rb_select:
                showCommonBottomSelectDialog();
                break;
        }
    }

    private void showCommonBottomSelectDialog() {
        // 弹窗有效性检测
        if (null != commonBottomSelectDialog && commonBottomSelectDialog.isShowing()) {
            commonBottomSelectDialog.dismiss();
        }

        // Each id string is the commentType value for its label, and it is parsed back to an int
        // when the item is selected.
        List<CommonBottomSelectDialog.DialogDataEntity> dataList = new ArrayList<>();

        dataList.add(new CommonBottomSelectDialog.DialogDataEntity("在线咨询", "3"));
        dataList.add(new CommonBottomSelectDialog.DialogDataEntity("健康管家", "4"));
        dataList.add(new CommonBottomSelectDialog.DialogDataEntity("热门购买", "2"));
        dataList.add(new CommonBottomSelectDialog.DialogDataEntity("兑换中心", "7"));

        // 生成弹窗
        commonBottomSelectDialog = new CommonBottomSelectDialog(activity, "筛选", dataList, new CommonBottomSelectDialog.OnMyTenantResultSelectListener() {
            @Override
            public void onItemSelected(Dialog dialog, CommonBottomSelectDialog.DialogDataEntity itemData) {
                // clearCheck must come before setText. Clearing the group fires the change
                // listener, which resets this button to its default text and color; setting them
                // afterwards keeps the chosen name.
                rgType.clearCheck();
                rbSelect.setTextColor(getResources().getColor(R.color.themeColor));
                rbSelect.setText(itemData.getName());
                String strType = itemData.getId();
                commentType = Integer.valueOf(strType);
                // The reload is asynchronous, so the dialog closes right away while the request
                // runs.
                refreshData();
                dialog.dismiss();
            }
        });
        commonBottomSelectDialog.show();
    }


    /**
     * Picks one of two row layouts from the activity's current commentIsType rather than from the
     * item, so every row follows the active status filter.
     */
    class Adapter extends BaseQuickAdapter<PjEntity.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<PjEntity.DataBean> data) {
            super(R.layout.item_common_evaluate, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PjEntity.DataBean item) {
            switch (commentIsType) {
                //已评价
                case 1:
                    helper.setGone(R.id.rl_unEvaluate_layout, false);
                    helper.setGone(R.id.rl_evaluate_layout, true);
                    helper.setText(R.id.tv_evaluate_name, item.getCommentOrgName());
                    helper.setText(R.id.tv_evaluate_context, item.getCommentOrgPatientName() + "\t" + item.getCommentOrgOffice());
                    helper.setText(R.id.tv_evaluate_date, item.getCommentUpdatedate());
                    RatingBar rb = helper.getView(R.id.rb_evaluate_star);
                    // The star count comes from the overall assessment score.
                    rb.setRating(item.getCommentAssessmentOverallType());
                    helper.setOnClickListener(R.id.rl_evaluate_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ToEvaluateActivity.class);
                            // Eva opens an existing evaluation. Each score is turned into a String
                            // extra by appending an empty string.
                            intent.putExtra("lx", "Eva");
                            intent.putExtra("commentType", item.getCommentType());
                            intent.putExtra("name", item.getCommentOrgName());
                            intent.putExtra("id", item.getCommentId());
                            intent.putExtra("plcontext",item.getCommentContext());
                            intent.putExtra("commentAssessmentOverallType",item.getCommentAssessmentOverallType()+ "");
                            intent.putExtra("commentAssessmentCommodityType",item.getCommentAssessmentCommodityType()+ "");
                            intent.putExtra("commentAssessmentShippingType",item.getCommentAssessmentShippingType()+ "");
                            intent.putExtra("commentAssessmentReplyType",item.getCommentAssessmentReplyType()+ "");
                            intent.putExtra("commentAssessmentMatterType",item.getCommentAssessmentMatterType()+ "");
                            intent.putExtra("commentAssessmentEnvironmenType",item.getCommentAssessmentEnvironmenType()+"");
                            intent.putExtra("commentAssessmentAttitudeType",item.getCommentAssessmentAttitudeType()+"");
                            intent.putExtra("commentAssessmentDoctorType",item.getCommentAssessmentDoctorType()+"");
                            // The office is left out of context when it is null or the literal
                            // text null, which leaves just the patient name.
                            if (item.getCommentOrgOffice() == null ||
                                    item.getCommentOrgOffice().equals("null")){
                                intent.putExtra("context", item.getCommentOrgPatientName());
                            }else {
                                intent.putExtra("context", item.getCommentOrgPatientName() + "\t" + item.getCommentOrgOffice());
                            }
                            startActivity(intent);
                        }
                    });
                    break;

                //未评价
                case 2:
                    helper.setGone(R.id.rl_unEvaluate_layout, true);
                    helper.setGone(R.id.rl_evaluate_layout, false);
                    helper.setText(R.id.tv_unEvaluate_name, item.getCommentOrgName());
                    helper.setText(R.id.tv_unEvaluate_context, item.getCommentOrgPatientName() + "\t" + item.getCommentOrgOffice());
                    helper.setText(R.id.tv_unEvaluate_date, item.getCommentCreatetime());
                    helper.setText(R.id.tv_unEvaluate_money, String.valueOf(item.getCommentOrderMoney()));
                    helper.setOnClickListener(R.id.ll_unEvaluate_do, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.onClickEventObject("id99");
                            Intent intent = new Intent(activity, ToEvaluateActivity.class);
                            // UnEva opens an order still waiting for an evaluation. It sends the
                            // order number instead of scores.
                            intent.putExtra("lx", "UnEva");
                            intent.putExtra("commentType", item.getCommentType());
                            intent.putExtra("name", item.getCommentOrgName());
                            intent.putExtra("id", item.getCommentId());
                            intent.putExtra("commentOrderNum", item.getCommentOrderNum());
                            if (item.getCommentOrgOffice() == null ||
                                    item.getCommentOrgOffice().equals("null")){
                                intent.putExtra("context", item.getCommentOrgPatientName());
                            }else {
                                intent.putExtra("context", item.getCommentOrgPatientName() + "\t" + item.getCommentOrgOffice());
                            }
                            startActivity(intent);
                        }
                    });
                    break;
            }

        }
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly. After an evaluation is
     * added, the list reloads from page 1 under the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddEvaluateSuccessEvent event) {
       refreshData();
    }

}
