/*
 * Collects a tracking number and a courier for the refund named by the intent's refundId, then
 * submits them. initView sets up an empty courier list. initData loads the couriers, shows them
 * all, and only then attaches a search field that filters them by name. Tapping a courier row
 * stores it in deliveryCompanyResult and shows its name. The confirm button checks both inputs,
 * sends the delivery call and closes the screen on success.
 */
package com.melvetor.medical.ui.mall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.DeliveryCompanyResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FillExpressNumberActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_express_number)
    EditText etExpressNumber;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.et_search_express_company)
    EditText etSearchExpressCompany;
    @BindView(R.id.rv_express_company)
    RecyclerView rvExpressCompany;
    private ExpressCompanyAdapter expressCompanyAdapter;
    /**
     * The chosen courier; null until a row is tapped, and the confirm button refuses to submit
     * while it is null.
     */
    private DeliveryCompanyResult deliveryCompanyResult;
    /**
     * Buffer for filter results, cleared and refilled on every text change.
     */
    private List<DeliveryCompanyResult> expressCompanyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_express_number;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("填写物流单号");
        rvExpressCompany.setLayoutManager(new LinearLayoutManager(activity));
        expressCompanyAdapter = new ExpressCompanyAdapter(new ArrayList<>());
        rvExpressCompany.setAdapter(expressCompanyAdapter);
    }


    @Override
    public void initData() {
        MallApi.getDeliveryCompanyList(new JsonCallback<BaseResult<List<DeliveryCompanyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DeliveryCompanyResult>> result) {
                List<DeliveryCompanyResult> list = result.getData();
                // The search listener below keeps this full list and always filters from it, not
                // from the subset on screen.
                expressCompanyAdapter.replaceData(list);
                // The watcher is attached only after the courier list arrives, so typing before
                // then filters nothing.
                etSearchExpressCompany.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filtering is a case-sensitive substring match on the trimmed keyword,
                        // and an empty keyword matches every name, which restores the full list.
                        // For example, " ab " trims to "ab" and keeps names containing "ab".
                        expressCompanyList.clear();
                        String keyword = s.toString().trim();
                        for (DeliveryCompanyResult deliveryCompanyResult : list) {
                            if (deliveryCompanyResult.getName().contains(keyword)) {
                                expressCompanyList.add(deliveryCompanyResult);
                            }
                        }
                        expressCompanyAdapter.replaceData(expressCompanyList);
                    }
                });
            }
        });
    }


    @OnClick({R.id.back, R.id.btn_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_ensure:
                // refundId is read from the launching intent at submit time.
                String refundId = getIntent().getStringExtra("refundId");
                String expressNumber = etExpressNumber.getText().toString();
                String expressCompany = tvExpressCompany.getText().toString();
                // The number is checked before the courier, so a single tap shows at most one
                // prompt.
                if (TextUtils.isEmpty(expressNumber)) {
                    showToast("请填写快递单号");
                } else {
                    if (deliveryCompanyResult == null) {
                        showToast("请选择快递快递公司");
                    } else {
                        // Sends both the courier's code and the name shown on screen. The screen
                        // closes only on success, so after a failed call the inputs stay in place
                        // for another try.
                        MallApi.delivery(refundId, expressNumber, deliveryCompanyResult.getCode(), expressCompany, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * A non-static inner class, so each row's click handler can write the activity's selected
     * courier and label.
     */
    class ExpressCompanyAdapter extends BaseQuickAdapter<DeliveryCompanyResult, BaseViewHolder> {

        public ExpressCompanyAdapter(List<DeliveryCompanyResult> data) {
            super(R.layout.item_express_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryCompanyResult item) {
            helper.setText(R.id.tv_express_company_name, item.getName());
            // The listener is set again on every bind, so a recycled row always selects the item
            // it currently shows.
            helper.setOnClickListener(R.id.tv_express_company_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliveryCompanyResult = item;
                    tvExpressCompany.setText(item.getName());
                }
            });
        }
    }
}
