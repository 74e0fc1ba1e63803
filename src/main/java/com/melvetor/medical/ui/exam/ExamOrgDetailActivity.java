/*
 * Shows one examination organisation's profile and its list of exam combos, and opens a combo's
 * detail screen when a row is tapped. initView prepares an empty RecyclerView adapter. initData
 * then reads merchantId from the launching intent and requests the organisation detail to fill the
 * header, services list and guide and phone actions. It also registers a filter callback that
 * requests the combo list for the same merchantId. A delayed selectTabOne call on the filter
 * layout starts the first selection, and every combo response replaces the adapter's whole data
 * set.
 */
package com.melvetor.medical.ui.exam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamComboListResult;
import com.melvetor.medical.bean.examDemo.ExamOrgResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ExamOrgDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_exam_combo)
    RecyclerView rvExamCombo;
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
    ExamComboFilterConditionLayout1 examComboFilterConditionLayout1;

    /**
     * Created in initView with an empty list and refilled by getComboList, so it must exist before
     * any filter callback fires.
     */
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_org_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        rvExamCombo.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new Adapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                // Reads the combo from the outer adapter field, not from the callback parameter of
                // the same name; position indexes the list as it is now, which replaceData may
                // have swapped since the row was drawn.
                intent.putExtra("comboId", ExamOrgDetailActivity.this.adapter.getData().get(position).getComboId());
                startActivity(intent);
            }
        });
        rvExamCombo.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Null when the launching intent has no merchantId extra; the value is passed unchanged to
        // both the detail request and every combo request.
        String merchantId = getIntent().getStringExtra("merchantId");

        ExamDemoApi.getOrgDetail(merchantId, new JsonCallback<BaseResult<ExamOrgResult>>(TAG) {
            @Override
            public void onSuccess(com.melvetor.medical.network.okgo.callback.BaseResult<ExamOrgResult> response) {
                ExamOrgResult data = response.getData();

                // The header, the services list and both click listeners are set only in this
                // callback, so until the response arrives the guide and phone rows have no
                // listener and taps on them do nothing.
                FrescoUtil.loadImageFromNet(sdOrgImg, data.getMerchantImg());
                tvOrgName.setText(data.getMerchantName());
                tvBusinessHours.setText("营业时间：" + data.getWorkingTime());
                tvOrgAddress.setText(data.getMerchantAddress());
                // Types 1 and 2 pick the two organisation-type labels; any other value leaves the
                // text as the layout set it.
                switch (data.getMerchantType()) {
                    case 1:
                        tvOrgType.setText("公立");
                        break;
                    case 2:
                        tvOrgType.setText("民营");
                        break;
                }

                // Each service name string in the response becomes one row of the nested list,
                // using item_exam_org_services.
                listServices.setAdapter(new NestFullListViewAdapter<String>(R.layout.item_exam_org_services, data.getServices()) {
                    @Override
                    public void onBind(int position, String bean, NestFullViewHolder holder) {
                        holder.setText(R.id.tv_exam_service_name, bean);
                    }
                });

                llGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads data captured from this response, so the map opens at
                        // this organisation's latitude, longitude and address.
                        MapUtils.intoGaoDeMap(activity, data.getLatitude(), data.getLongitude(), data.getMerchantAddress());
                    }
                });

                llPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.dial(data.getMerchantPhone());
                    }
                });
            }
        });

        // Registered before the delayed selectTabOne below, so whatever selection that call
        // reports is routed to getComboList.
        examComboFilterConditionLayout1.setOnFilterCallback(new ExamComboFilterConditionLayout1.OnFilterCallback() {
            @Override
            public void onSelect(Integer sortType, Integer addressType, Integer lat, Integer lng, Integer priceMax, Integer priceMin, Integer hospitalType) {
                getComboList(merchantId, null, sortType, addressType, lat, lng, hospitalType, priceMin, priceMax);
            }
        });
        // Deferred by 300 ms through the view's message queue instead of being called directly
        // inside initData.
        examComboFilterConditionLayout1.postDelayed(new Runnable() {
            @Override
            public void run() {
                examComboFilterConditionLayout1.selectTabOne();
            }
        }, 300);
    }

    private void getComboList(String merchantId, String categoryId, Integer sortType, Integer addressType,
                              Integer lat, Integer lng, Integer priceMax, Integer priceMin, Integer hospitalType) {
        // Requests page 1 with a page size of 1000, so the organisation's combos arrive in one
        // request with no further paging; the null argument and categoryId are passed through as
        // given.
        ExamDemoApi.getComboList(1, 1000, null, merchantId, categoryId, sortType, addressType,
                lat, lng, priceMax, priceMin, hospitalType, new JsonCallback<BaseResult<List<ExamComboListResult>>>(TAG) {
                    @Override
                    public void onSuccess(com.melvetor.medical.network.okgo.callback.BaseResult<List<ExamComboListResult>> response) {
                        // replaceData swaps the whole list, so each new filter selection replaces
                        // the previous results instead of appending to them.
                        adapter.replaceData(response.getData());
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only a click whose view has the back id finishes the screen; a click from any other view
        // is ignored.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Fills one item_exam_org_combo row per combo with its image, name, organisation type,
     * appointment text, price and sales count.
     */
    class Adapter extends BaseQuickAdapter<ExamComboListResult, BaseViewHolder> {

        public Adapter(List<ExamComboListResult> data) {
            super(R.layout.item_exam_org_combo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamComboListResult item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_combo_img), item.getThumbnailImg());

            helper.setText(R.id.tv_combo_name, item.getComboName());
            // Only types 1 and 2 set a label; any other value leaves the row's type text
            // untouched.
            switch (item.getMerchantType()) {
                case 1:
                    helper.setText(R.id.tv_org_type, "公立");
                    break;
                case 2:
                    helper.setText(R.id.tv_org_type, "民营");
                    break;
            }
            helper.setText(R.id.tv_org_appointment, item.getMerchantAppointment());
            // The price and sales figures are concatenated raw after fixed prefixes, with no
            // number formatting.
            helper.setText(R.id.tv_combo_price, "￥" + item.getRealAmount());
            helper.setText(R.id.tv_combo_sale_count, "已售" + item.getSales());
        }
    }
}
