/*
 * Shows one medical institution's header card and a list of its exam packages, and opens a
 * package's detail screen when a row is tapped. initView creates the RecyclerView adapter before
 * initData runs, because initData's network callbacks and the filter layout both feed that
 * adapter. initData reads tenantId from the launching Intent, requests the institution's details
 * to fill the header, and requests the package list. The list is requested again whenever the
 * filter layout reports a selection. The tenantId field is shared by the header request and the
 * Intent sent to the detail screen.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.exam.ExamComboResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamComboListActivity extends BaseActivity {

    @BindView(R.id.rv_exam_combo)
    RecyclerView rvExamCombo;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_org_img)
    SimpleDraweeView sdOrgImg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_type)
    TextView tvOrgType;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.list_services)
    NestFullListView listServices;
    @BindView(R.id.examComboFilterConditionLayout)
    ExamComboFilterConditionLayout examComboFilterConditionLayout;
    private ExamComboAdapter examComboAdapter;
    /**
     * Institution id from the launching Intent, or -1 when the extra is absent. It is sent with
     * the detail request and passed on when a package is opened.
     */
    private int tenantId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("套餐选择");
        rvExamCombo.setLayoutManager(new LinearLayoutManager(activity));
        examComboAdapter = new ExamComboAdapter(new ArrayList<>());
        examComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                // The tapped item is passed as a Serializable extra, so ExamComboResult must
                // implement Serializable or this cast throws ClassCastException on tap. The
                // position indexes the adapter's current data, which replaceData swaps on each
                // list response.
                intent.putExtra("examComboResult", (Serializable) examComboAdapter.getData().get(position));
                intent.putExtra("tenantId", tenantId);
                startActivity(intent);
            }
        });
        rvExamCombo.setAdapter(examComboAdapter);
    }

    @Override
    public void initData() {
        // Must be read before getRegisterHospitalDetail, which sends this value in its request.
        tenantId = getIntent().getIntExtra("tenantId", -1);
        getRegisterHospitalDetail();
        // The first list load uses type 1 directly, without waiting for the filter layout.
        getComboList(1);


        examComboFilterConditionLayout.setOnFilterCallback(new ExamComboFilterConditionLayout.OnFilterCallback() {
            @Override
            public void onSelect(Integer type) {
                getComboList(type);
            }
        });

        // Posting through the view's message queue selects the first tab about 300 ms later on the
        // UI thread. By then the filter callback above is registered, so any selection the layout
        // reports reaches getComboList.
        examComboFilterConditionLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                examComboFilterConditionLayout.selectTabOne();
            }
        }, 300);

    }

    private void getComboList(Integer type) {
        ExamApi.getComboList(type, new JsonCallback<BaseResult<List<ExamComboResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamComboResult>> result) {
                // The rows are replaced rather than appended, so each filter choice shows only the
                // packages from its own response.
                examComboAdapter.replaceData(result.getData());
            }
        });
    }


    private void getRegisterHospitalDetail() {
        HospitalApi.getRegisterHospitalDetail(tenantId, new JsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegisterHospitalDetailResult> result) {
                RegisterHospitalDetailResult data = result.getData();
                FrescoUtil.loadImageFromNet(sdOrgImg, data.getTenantUrl());
                tvOrgName.setText(data.getTenantName());
                tvOrgType.setText(data.getTenantLevelName());

                tvBusinessHours.setText("营业时间：" + data.getTenantRegisteredTime());
                tvOrgAddress.setText(data.getCity() + data.getArea() + data.getTenantAddress());
                // These listeners close over this response's data, so the map and dialer use its
                // coordinates, address and phone number. Until the request succeeds, the guide and
                // phone rows have no click handler.
                llGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtils.intoGaoDeMap(activity, data.getTenantLatitude(), data.getTenantLongitude(), data.getTenantAddress());
                    }
                });

                llPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.dial(data.getTenantTel());
                    }
                });

                // The services list is a fixed pair of labels, not taken from the response, and it
                // is filled only once the detail request succeeds.
                listServices.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_exam_org_services, Arrays.asList("在线预约", "在线报告")) {
                    @Override
                    public void onBind(int pos, String string, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_exam_service_name, string);

                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_combo_list;
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Binds each ExamComboResult to an item_exam_combo row. Row clicks are handled by the listener
     * set in initView, not here.
     */
    static class ExamComboAdapter extends BaseQuickAdapter<ExamComboResult, BaseViewHolder> {

        public ExamComboAdapter(List<ExamComboResult> data) {
            super(R.layout.item_exam_combo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamComboResult item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_combo_img), item.getThumbnailImg());
            helper.setText(R.id.tv_combo_name, item.getName());
            helper.setText(R.id.tv_combo_price, "￥" + item.getRealAmount());
            helper.setText(R.id.tv_combo_sale_count, "已售" + item.getSales());
            helper.setText(R.id.tv_combo_remark, "备注：" + item.getRemark());
            // setGone shows the remark row only when the remark is non-empty. TextUtils.isEmpty
            // also treats null as empty, so a missing remark hides the row instead of showing the
            // label alone.
            helper.setGone(R.id.tv_combo_remark,!TextUtils.isEmpty(item.getRemark()));
        }
    }
}
