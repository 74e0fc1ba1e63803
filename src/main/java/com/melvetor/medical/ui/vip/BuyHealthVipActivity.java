/*
 * Confirmation and checkout screen for buying a health membership for one family member. The
 * chosen service, and optionally a preselected family member, arrive as serializable intent
 * extras, and the service's real price is shown in three places. The member can be changed by
 * opening SelectFamilyListActivity, whose choice comes back as a SelectSmsFamilyEvent. ofpatietnId
 * and name are shared by the intent extras, the event handler, the pay check and the agreement
 * link. Paying creates an order through SmsApi and, on success, opens PayActivity with the order
 * number and amount.
 */
package com.melvetor.medical.ui.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SmsOrderResult;
import com.melvetor.medical.bean.SmsServiceFamilyResult;
import com.melvetor.medical.bean.SmsServiceResult;
import com.melvetor.medical.event.SelectSmsFamilyEvent;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.SmsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.didi.drouter.api.DRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyHealthVipActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_totalPrice1)
  TextView tvTotalPrice1;
  @BindView(R.id.tv_patientName)
  TextView tvPatientName;
  @BindView(R.id.cb_agree)
  CheckBox cbAgree;
  @BindView(R.id.tv_totalPrice2)
  TextView tvTotalPrice2;

  private SmsServiceResult smsServiceResult;
  private String ofpatietnId;
  private String name;

  @Override
  public void initView() {
    setImmersionBar(statusBarView, true);
    title.setText("开通会员");
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    // smsServiceResult is used without a null check, so callers must always pass it; with a real
    // price of 9.9 the three views show "￥9.9\n×1", "￥9.9", and the total label followed by
    // "￥9.9".
    smsServiceResult  = (SmsServiceResult) getIntent().getSerializableExtra("smsServiceResult");
    tvPrice.setText("￥" + smsServiceResult.getRealPrice() +"\n×1");
    tvTotalPrice1.setText("￥" + smsServiceResult.getRealPrice());
    tvTotalPrice2.setText("合计：￥" + smsServiceResult.getRealPrice());

    SmsServiceFamilyResult serviceFamilyResult = (SmsServiceFamilyResult) intent.getSerializableExtra("smsServiceFamilyResult");
    // Without a preselected member, ofpatietnId and name stay null and paying is refused until a
    // member is picked.
    if (serviceFamilyResult != null) {
      ofpatietnId = serviceFamilyResult.getOfpatietnId();
      name = serviceFamilyResult.getName();
      tvPatientName.setText(name);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_buy_health_vip;
  }

  @OnClick({R.id.tv_patientName, R.id.tv_pay, R.id.back, R.id.tv_agreement})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_patientName:
        Intent intent = new Intent(activity, SelectFamilyListActivity.class);
        // Type 2 is passed here, while HealthVipMainActivity opens the same list with type 1.
        intent.putExtra("type", 2);
        startActivity(intent);
        break;
      case R.id.tv_pay:
        // Checks run in order: a member must be chosen before the agreement box is looked at, and
        // an order is created only when both pass.
        if (TextUtils.isEmpty(ofpatietnId)){
          showToast("请选择要守护的家人");
        }else if(!cbAgree.isChecked()){
          showToast("请同意并勾选《爱家医生会员务协议》");
        }else {
          creteSmsOrder();
        }
        break;
      case R.id.tv_agreement:
        // The member's name is appended directly to the agreement URL.
        DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_SHORT_MESSAGE+name).start();
        break;
    }
  }

  /**
   * Runs on the main thread because it writes to tvPatientName; it overwrites any member taken
   * from the intent extras.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(SelectSmsFamilyEvent selectFamilyEvent) {
    SmsServiceFamilyResult serviceFamilyResult = selectFamilyEvent.smsServiceFamilyResult;
    ofpatietnId = serviceFamilyResult.getOfpatietnId();
    name = serviceFamilyResult.getName();
    tvPatientName.setText(name);
  }
  public void creteSmsOrder() {
    // onViewClicked calls this only after confirming that a member id is set and the agreement box
    // is checked; the service id comes from the intent extra read in initData.
    SmsApi.creteSmsOrder(ofpatietnId,smsServiceResult.getId(), new DialogJsonCallback<BaseResult<SmsOrderResult>>(TAG,activity) {
      @Override
      public void onSuccess(BaseResult<SmsOrderResult> result) {
        SmsOrderResult orderResult =  result.getData();
        Intent intent=new Intent(activity, PayActivity.class);
        intent.putExtra("numer",orderResult.getOrderNumber());
        intent.putExtra("money", orderResult.getOrderAmount());
        intent.putExtra("lx", 6);
        startActivity(intent);
      }
    });
  }
}
