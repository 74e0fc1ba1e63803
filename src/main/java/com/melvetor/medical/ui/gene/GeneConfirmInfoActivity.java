/*
 * Shows the booking summary for a gene detection item and collects the buyer's name, ID card and
 * mobile number before creating an order. initData reads the detectionId, hospitalName and
 * reserveTime extras, fetches the item's details and fills the header and price views from the
 * response. Tapping pay reads the extras again and checks the three inputs in order. If all pass,
 * it creates the order and opens PayActivity with the order's number, amount and id. A
 * GenePaySuccessEvent then finishes this screen.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneCreateOrderResult;
import com.melvetor.medical.bean.gene.GeneDetectionDetailResult;
import com.melvetor.medical.event.GenePaySuccessEvent;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneConfirmInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    /**
     * These item views are filled only from the detail response in initData, so they stay at their
     * layout defaults until that request succeeds.
     */
    @BindView(R.id.sd_project_img)
    SimpleDraweeView sdProjectImg;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_price)
    TextView tvProjectPrice;
    @BindView(R.id.tv_project_hospital_name)
    TextView tvProjectHospitalName;

    /**
     * These inputs are read and trimmed only when pay is tapped; nothing checks them while the
     * user types.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_genetest_confirm_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认信息");
    }

    @Override
    public void initData() {
        // detectionId keys both the detail request and the later order. reserveTime falls back to
        // -1 when the extra is absent.
        String detectionId = getIntent().getStringExtra("detectionId");
        String hospitalName = getIntent().getStringExtra("hospitalName");
        getIntent().getStringExtra("hospitalId");
        long reserveTime = getIntent().getLongExtra("reserveTime", -1);
        GeneApi.getGeneDetectionDetail(detectionId, new JsonCallback<BaseResult<GeneDetectionDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GeneDetectionDetailResult> result) {
                GeneDetectionDetailResult detectionDetail = result.getData();
                List<String> pictureList = detectionDetail.getPictures();
                // Only the first picture is shown. A null or empty list leaves the image view
                // untouched.
                if (pictureList != null && pictureList.size() > 0) {
                    FrescoUtil.loadImageFromNet(sdProjectImg, pictureList.get(0));
                }
                tvProjectName.setText(detectionDetail.getGeneDetectionName());
                // hospitalName comes from the intent, not the response, and appears in both the
                // item header and the booking section.
                tvProjectHospitalName.setText(hospitalName);
                tvHospitalName.setText(hospitalName);
                tvReserveTime.setText(TimeUtils.millis2String(reserveTime,"yyyy-MM-dd"));
                // The same realAmount fills both price views, prefixed by the yuan sign: a value
                // of 199 reads ￥199.
                tvProjectPrice.setText("￥" + detectionDetail.getRealAmount());
                tvPayPrice.setText("￥" + detectionDetail.getRealAmount());
            }
        });
    }

    /**
     * Runs on the main thread for each GenePaySuccessEvent delivered to this activity, and closes
     * the confirmation screen once payment has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(GenePaySuccessEvent event){
        // 支付成功
        finish();
    }

    @OnClick({R.id.back, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_pay:
                // The extras are read again here rather than kept from initData, so the order uses
                // whatever the launching intent carried.
                String detectionId = getIntent().getStringExtra("detectionId");
                long reserveTime = getIntent().getLongExtra("reserveTime", -1);
                String hospitalId = getIntent().getStringExtra("hospitalId");
                String name = etName.getText().toString().trim();
                String idCard = etIdcard.getText().toString().trim();
                String phonePhone = etPhone.getText().toString().trim();
                // The checks run in the order name, ID card, phone. The first failure shows its
                // toast and returns, so no request is sent. The ID card must match the 18-digit
                // pattern exactly, while the phone uses the simple mobile pattern.
                if (!IdCardUtil.isChineseName(name)) {
                    showToast("请输入真实姓名");
                    return;
                }
                if(!RegexUtils.isIDCard18Exact(idCard)){
                    showToast("请输入正确的身份证号");
                    return;
                }
                if(!RegexUtils.isMobileSimple(phonePhone)){
                    showToast("请输入正确的手机号");
                    return;
                }
                // Arguments are passed as detectionId, hospitalId, reserveTime, name, phone, ID
                // card. The callback builds the pay screen from the created order.
                GeneApi.createGeneOrder(detectionId, hospitalId, reserveTime, name, phonePhone, idCard, new DialogJsonCallback<BaseResult<GeneCreateOrderResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<GeneCreateOrderResult> result) {
                        GeneCreateOrderResult bookOrder = result.getData();
                        // This screen is not finished here. It stays open until the pay-success
                        // event arrives, and the extra keys are passed exactly as spelled.
                        Intent intent = new Intent(activity, PayActivity.class);
                        intent.putExtra("numer", bookOrder.getOrderNumber());
                        intent.putExtra("money", bookOrder.getPaymentAmount());
                        intent.putExtra("orderId", bookOrder.getOrderId());
                        intent.putExtra("lx", 9);
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
