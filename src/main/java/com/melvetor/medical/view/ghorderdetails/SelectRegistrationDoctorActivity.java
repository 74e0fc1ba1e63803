/*
 * Shows a paged list of doctors for the doctorOrgId passed in the launching intent, with
 * pull-to-refresh and load-more. pageNum is shared state: refresh and initData reset it to 1,
 * successful responses advance it, and the load-more listener calls the same fetch to request the
 * next page. Page 1 rebuilds the adapter, while later pages are appended. Each row shows doctor
 * details, and getDoctorState decides whether its button opens AddConditionActivity or does
 * nothing.
 */
package com.melvetor.medical.view.ghorderdetails;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegistrationConsultationDoctorResult;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectRegistrationDoctorActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created in initView with an empty list and replaced on every first-page response.
     */
    private Adapter adapter;

    /**
     * One-based number of the next page to request; the first request uses 1 and each accepted
     * response advances it.
     */
    private int pageNum;
    private int pageSize = 20;
    /**
     * Overwritten in initData from the intent; getStringExtra returns null when the extra is
     * absent, and that value is passed on to the request.
     */
    private String doctorOrgId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_registration_doctor;
    }

    @Override
    public void initView() {
        title.setText("选择医生");
        // A pull resets to page 1 so the response replaces the list instead of being appended to
        // it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRegistrationConsultationDoctorList();
            }
        });
        // An empty adapter is installed before any data arrives, so the empty view and load-more
        // listener exist and adapter is non-null once initView has run.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        doctorOrgId = getIntent().getStringExtra("doctorOrgId");
        pageNum = 1;
        getRegistrationConsultationDoctorList();
    }

    private void getRegistrationConsultationDoctorList() {
        Api.getRegistrationConsultationDoctorList(pageNum, pageSize, doctorOrgId, new JsonCallback<BaseResult<List<RegistrationConsultationDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegistrationConsultationDoctorResult>> baseResult) {
                List<RegistrationConsultationDoctorResult> data = baseResult.getData();
                // A null data list ends both refresh and load-more and leaves pageNum unchanged.
                if (data == null) {
                    smartRefreshLayout.finishRefresh();
                    adapter.loadMoreEnd();
                    return;
                }
                // Example with pageSize 20: the first response builds a new adapter with its 20
                // rows and pageNum becomes 2; a load-more response with 20 more rows is appended
                // and pageNum becomes 3.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(data);
                } else {
                    // An empty later page calls loadMoreEnd, which stops the adapter from asking
                    // for more, and returns before pageNum is advanced.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                // Reached after any non-null page 1, even an empty one, or after a non-empty later
                // page.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<RegistrationConsultationDoctorResult>>> response) {
                super.onError(response);
                // Marks the load-more footer as failed and stops the refresh animation, whichever
                // kind of request failed.
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Builds a fresh adapter and re-attaches the layout manager, load-more listener and empty view
     * each time, so every first-page load discards the old list and its load-more state.
     */
    private void setAdapter(List<RegistrationConsultationDoctorResult> data) {
        adapter = new Adapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more reuses the fetch method, which requests whatever page pageNum currently holds.
        adapter.setOnLoadMoreListener(this::getRegistrationConsultationDoctorList, recyclerView);
        // Shown by the adapter while its list is empty, for example when page 1 returns no
        // doctors.
        View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Inner class, so it can reach the activity's fields and getIntent() when binding rows.
     */
    class Adapter extends BaseQuickAdapter<RegistrationConsultationDoctorResult, BaseViewHolder> {

        public Adapter(@Nullable List<RegistrationConsultationDoctorResult> data) {
            super(R.layout.item_registration_consultation_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegistrationConsultationDoctorResult item) {
            // The head image is loaded circle-cropped, with me_photo shown until it arrives.
            Glide.with(activity)
                    .load(item.getDoctorHeadUrl())
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop())
                            .placeholder(R.drawable.me_photo)
                    ).into((ImageView) helper.getView(R.id.iv_headPic));
            helper.setText(R.id.tv_name, item.getDoctorName());
            helper.setText(R.id.tv_title, item.getDoctorLevel());
            helper.setText(R.id.tv_score, item.getScore());
            helper.setText(R.id.tv_askNum, item.getEnquiryVolume());

            String doctorSkilledName = item.getDoctorSkilledName();
            TextView tv_skill = helper.getView(R.id.tv_skill);
            // Rows are recycled, so visibility is set on both branches; a null or empty skill name
            // hides the view.
            if (TextUtils.isEmpty(doctorSkilledName)) {
                tv_skill.setVisibility(View.GONE);
            } else {
                tv_skill.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_skill, doctorSkilledName);
            }

            // Only states 1 and 2 change tv_ask; any other value leaves it as set by the layout or
            // by a previous bind of this holder.
            switch (item.getDoctorState()) {
                case 1:
                    helper.setText(R.id.tv_ask, "咨询");
                    helper.setBackgroundRes(R.id.tv_ask, R.drawable.shape_corner_4_color_6dbc60);
                    helper.setOnClickListener(R.id.tv_ask, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, AddConditionActivity.class);
                            // Passes registrationOrders through from this activity's own intent,
                            // together with the chosen doctor's id and name.
                            intent.putExtra("registrationOrders", getIntent().getStringExtra("registrationOrders"));
                            intent.putExtra("doctorId", item.getDoctorId());
                            intent.putExtra("doctorName", item.getDoctorName());
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    helper.setText(R.id.tv_ask, "已满");
                    helper.setBackgroundRes(R.id.tv_ask, R.drawable.shape_corner_4_color_999999);
                    // An empty listener replaces the state-1 one, so a recycled row that used to
                    // show a consult button no longer opens the next screen.
                    helper.setOnClickListener(R.id.tv_ask, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }

        }
    }

}
