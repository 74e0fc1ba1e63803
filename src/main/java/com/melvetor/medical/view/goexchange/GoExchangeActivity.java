/*
 * Confirms the exchange of one goods item for points. initData shows the item passed in the
 * "exchangeGoods" extra. The user picks a delivery address through AddressListActivity, and
 * onActivityResult stores it in the name, phone and address fields. The bt_zhifu click then saves
 * an order with Api.saveExchangeOrder and shows a DialogDuiHuan with the point cost. Only on the
 * dialog's confirmation does it call Api.updateExchangeOrders with the returned order id and open
 * ExchangeSucActivity. Every click first passes an AntiShake check.
 */
package com.melvetor.medical.view.goexchange;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.exchangesuc.ExchangeSucActivity;
import com.melvetor.medical.widget.DialogDuiHuan;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

public class GoExchangeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address_details)
    TextView tv_address_details;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_powerNumber)
    TextView tvPowerNumber;
    @BindView(R.id.tv_all_powerNumber)
    TextView tvAllPowerNumber;




    /**
     * Set only in onActivityResult and sent with the order; all three stay null until an address
     * has been picked.
     */
    String name,phone,address;
    /**
     * Starts empty and is overwritten with the chosen address's id.
     */
    String addressid="";
    @Override
    public void initView() {
        title.setText("确认兑换");
    }

    @Override
    public void initData() {
        // The goods are read from the intent here and again on pay, so the same extra must still
        // be present then; without it nothing is filled in.
        ExchangeGoodsResult goodsResult = (ExchangeGoodsResult) getIntent().getSerializableExtra("exchangeGoods");
       if(goodsResult!=null){
           Glide.with(this).load(goodsResult.getConversionHeadUrl()).into(ivGoodsPic);
           tvGoodsName.setText(goodsResult.getConversionName());
           // Both labels get the same point cost because a single item is exchanged.
           int  conversionIntegral=goodsResult.getConversionIntegral();
           tvPowerNumber.setText(conversionIntegral+"");
           tvAllPowerNumber.setText(conversionIntegral+"");

       }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_exchange;
    }
    /**
     * Checked at the top of onViewClicked; a click is dropped whenever util.check returns true for
     * its view id.
     */
    AntiShake util = new AntiShake();

    /**
     * Kept as a field so the nested update callbacks can dismiss the dialog that is built in the
     * same statement.
     */
    DialogDuiHuan dialogDuiHuan;


    @OnClick({R.id.back, R.id.bt_zhifu, R.id.iv_select})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_zhifu:
                // Payment is refused while the label still holds the prompt text, that is, before
                // onActivityResult has replaced it. Reaching the else branch therefore means name,
                // phone and address have been set.
                if(tv_name_phone.getText().toString().equals("请选择收货地址")){
                    ToastUtils.showToast(GoExchangeActivity.this,"请选择收货地址！");

                }else{
                    ExchangeGoodsResult goodsResult = (ExchangeGoodsResult) getIntent().getSerializableExtra("exchangeGoods");
                    if(goodsResult!=null){
                        String conversionName=goodsResult.getConversionName();
                        final int conversionIntegral=goodsResult.getConversionIntegral();
                        String conversionId=goodsResult.getConversionId();
                        // The item's note is what goes into the exchangeOrdersNumber slot of
                        // saveExchangeOrder.
                        String exchangeOrdersNumber=goodsResult.getConversionNote();
                        String conversionExpressMoney=goodsResult.getConversionExpressMoney()+"";
                        // Point cost and express money are sent as strings built by appending an
                        // empty string. The order is saved before the user confirms anything, and
                        // the dialog appears only after a successful save.
                        Api.saveExchangeOrder( conversionName,conversionIntegral+"",conversionId,conversionExpressMoney,
                                address,phone,name,exchangeOrdersNumber, new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(final BaseResult<String> result) {
                                         dialogDuiHuan = new DialogDuiHuan(GoExchangeActivity.this, conversionIntegral + "", new DialogDuiHuan.OnDialogListen() {
                                            @Override
                                            public void onSure() {
                                                // The save response's data is taken as the new
                                                // order's id; it is used for the update call and as
                                                // the "number" extra.
                                                String orderId=result.getData();
                                                //跳转兑换成功界面
                                                Api.updateExchangeOrders(orderId, new JsonCallback<BaseResult<String>>(GoExchangeActivity.this.TAG){
                                                    @Override
                                                    public void onSuccess(BaseResult<String> result) {
                                                        dialogDuiHuan.dismiss();
                                                        Intent intent=new Intent(GoExchangeActivity.this, ExchangeSucActivity.class);
                                                        // ExchangeSucActivity receives code "1" and the
                                                        // order id; this screen is not finished here.
                                                        intent.putExtra("code","1");
                                                        intent.putExtra("number",orderId);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onError(Response<BaseResult<String>> response) {
                                                        super.onError(response);
                                                        dialogDuiHuan.dismiss();
                                                    }
                                                });
                                            }
                                        });
                                        dialogDuiHuan.show();

                                    }
                                });

                    }

                }

                break;
            case R.id.iv_select:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("status","buygood");
                // Request code 222 is the one onActivityResult accepts.
                startActivityForResult(intent, 222);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 for request 222 is accepted; any other result, including a
        // cancelled pick, keeps the current address.
        if(requestCode==222&&resultCode==111){
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            addressid = data.getStringExtra("addressid");
            // Three tabs separate name and phone, so name A and phone 1 give "A", three tabs, "1".
            // The changed text is also what the prompt check in the pay branch relies on.
            tv_name_phone.setText(name + "\t\t\t" + phone);
            tv_address_details.setText(address);

        }

    }
}
