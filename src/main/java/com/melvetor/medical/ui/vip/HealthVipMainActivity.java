/*
 * Landing screen for the health membership. It loads the available services through SmsApi, shows
 * the first one's promotional price, its time unit and its struck-through original price, and
 * stores that service in smsServiceResult. The stored service is forwarded to BuyHealthVipActivity
 * from the buy button and to SelectFamilyListActivity, with type 1, from the select-patient
 * button.
 */
package com.melvetor.medical.ui.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SmsServiceResult;
import com.melvetor.medical.network.api.SmsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;

import java.util.List;

public class HealthVipMainActivity extends BaseActivity {


  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.tv_servicePromotionPrice)
  TextView tvServiceRealPrice;
  @BindView(R.id.tv_servicePrice)
  TextView tvServicePrice;
  @BindView(R.id.rl_no_open)
  RelativeLayout rl_no_open;
  @BindView(R.id.tv_serviceBuy)
  TextView tv_serviceBuy;
  @BindView(R.id.tv_timeUnit)
  TextView tvTimeUnit;
  private SmsServiceResult smsServiceResult;

  @Override
  public void initView() {
    setImmersionBar(statusBarView, true);
  }

  @Override
  public void initData() {
    getService();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_health_vip;
  }

  @OnClick({R.id.iv_back, R.id.tv_selectPatient})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_selectPatient:
        Intent intent = new Intent(activity, SelectFamilyListActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("smsServiceResult", smsServiceResult);
        startActivity(intent);
        break;
    }
  }

  public void getService() {
    SmsApi.getService(new DialogJsonCallback<BaseResult<List<SmsServiceResult>>>(TAG, activity) {
      @Override
      public void onSuccess(BaseResult<List<SmsServiceResult>> result) {

        // Only the first service in the response is used, and any others are ignored.
        smsServiceResult = result.getData().get(0);
        double realPrice = smsServiceResult.getRealPrice();
        double Price = smsServiceResult.getPrice();
        tvServiceRealPrice.setText(String.valueOf(realPrice));
        tvTimeUnit.setText(smsServiceResult.getUnit());
        // With a price of 99.0 and a unit of "month" this reads "￥99.0/month"; a double always
        // prints with at least one decimal place.
        tvServicePrice.setText("￥" + Price + "/" + smsServiceResult.getUnit());
        // OR-ing keeps any paint flags already set and only adds the strike-through.
        tvServicePrice.setPaintFlags(tvServicePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
        // This code attaches the buy listener only after a successful response, so the buy screen
        // is always opened with a loaded service.
        tv_serviceBuy.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(activity, BuyHealthVipActivity.class);
            intent.putExtra("smsServiceResult", smsServiceResult);
            startActivity(intent);
          }
        });
      }
    });
  }
}
