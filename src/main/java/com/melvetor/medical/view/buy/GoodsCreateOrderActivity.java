/*
 * Shows an order-confirmation screen for one product. initData reads productId from the launching
 * intent, requests the product detail and fills the title, image, price, fee and total. Tapping
 * ll_select opens AddressListActivity for a result, and onActivityResult stores the chosen address
 * and swaps ll_select for the address block. The pay button first checks for a logged-in user,
 * then uses ll_select's visibility to tell whether an address was picked. It then creates the
 * order with addressid and productId and opens PayActivity with the returned order data.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.GoodsCreateOrderResult;
import com.melvetor.medical.bean.mall.GoodsDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addresslist.AddressListActivity;
import com.melvetor.medical.view.login.LoginActivity;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;

public class GoodsCreateOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_tp)
    ImageView iv_tp;
    @BindView(R.id.tv_bt)
    TextView tv_bt;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address_details)
    TextView tv_address_details;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_fp_line)
    TextView tv_fp_line;
    @BindView(R.id.ll_bj_fp)
    LinearLayout ll_bj_fp;

    @BindView(R.id.tv_fp_lx)
    TextView tv_fp_lx;

    @BindView(R.id.tv_fp_tt)
    TextView tv_fp_tt;

    @BindView(R.id.tv_fp_sh)
    TextView tv_fp_sh;



    @BindView(R.id.rg_kfp)
    RadioGroup rg_kfp;
    @BindView(R.id.rb_ok)
    RadioButton rb_ok;
    @BindView(R.id.rb_no)
    RadioButton rb_no;

    @BindView(R.id.ll_select)
    LinearLayout ll_select;

    @BindView(R.id.ll_address)
    RelativeLayout ll_address;

    /**
     * Read from the intent's "productId" extra in initData and used both for the detail request
     * and for order creation; it stays null if the extra is absent.
     */
    private  String productId;

    /**
     * Filled only when the detail request returns data; until then both stay 0.
     */
    double money;
    double yf;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_goods;
    }
    /**
     * Set only from the address picker's result and shown in the address block.
     */
    String name;
    String  phone;
    String address;
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("确认订单");

    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        productId = intent.getStringExtra("productId");

        // The request is asynchronous: the views keep their layout defaults until onSuccess runs,
        // and nothing is filled when data is null.
        MallApi.getGoodsDetail(productId, new JsonCallback<BaseResult<GoodsDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GoodsDetailResult> result) {
                GoodsDetailResult data = result.getData();
                if (data == null){
                    return;
                }
                // Appending an empty string turns whatever the getter returns into text before
                // parsing.
                money = Double.parseDouble(data.getRealAmount()+"");
                 yf = Double.parseDouble(data.getExpressFee()+"");

                tv_bt.setText(data.getProductTitle());
                tv_money.setText("¥ "+money);

                // The total is price plus fee as doubles, printed in Java's default double text:
                // money 99.5 and yf 10 give "¥ 109.5", and money 100 with yf 0 gives "¥ 100.0".
                tv_all_money.setText("¥ "+(money+yf));
                Glide.with(GoodsCreateOrderActivity.this).load(data.getThumbnail()).into(iv_tp);
                // The fee label uses the getter's raw value, not the parsed yf, so its format can
                // differ from the number added into the total.
                tv_yf.setText("运费： " + data.getExpressFee()+"元");

            }
        });


    }

    /**
     * Empty until an address is picked; it is passed to createGoodsOrder as is.
     */
    String addressid = "";
    @OnClick({R.id.back,R.id.ll_select,R.id.bt_zhifu,R.id.iv_select_fp})
    public void onViewClicked(View view) {
          switch (view.getId()) {
              case R.id.back:
                  finish();
                  break;
              case R.id.ll_select:
                  Intent intent=new Intent(this, AddressListActivity.class);
                  intent.putExtra("status","buygood");
                  // Request code 222 is matched in onActivityResult together with result code 111.
                  startActivityForResult(intent,222);

                  break;
              case R.id.bt_zhifu:
                  Utils.onClickEventObject("id26");
                  // With no stored user id the user is sent to log in and no order is created; the
                  // pay button has to be tapped again after logging in.
                  if (TextUtils.isEmpty(CacheManager.getUserId())){
                      startActivity(new Intent(this, LoginActivity.class));
                  }else {
                      // ll_select's visibility serves as the "address chosen" flag. It is hidden
                      // only in onActivityResult once an address arrives, so while it is visible
                      // ordering is blocked with a toast.
                      if (ll_select.getVisibility() != View.VISIBLE) {
                          MallApi.createGoodsOrder(addressid, productId, new DialogJsonCallback<BaseResult<GoodsCreateOrderResult>>(TAG, activity) {
                              @Override
                              public void onSuccess(BaseResult<GoodsCreateOrderResult> result) {
                                  GoodsCreateOrderResult data = result.getData();
                                  // The pay screen gets the order number and amount from the
                                  // create-order response, plus a fixed lx of 3.
                                  Intent intent = new Intent(activity, PayActivity.class);
                                  intent.putExtra("numer", data.getOrderNumber());
                                  intent.putExtra("money", data.getRealAmount());
                                  intent.putExtra("lx", 3);
                                  startActivity(intent);
                              }
                          });
                      } else {
                          ToastUtils.showToast(this, "请选择收货地址！");
                      }
                  }


                  break;
          }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, including a cancelled picker, leaves the
        // previous selection and the select prompt as they were.
        if (requestCode==222&&resultCode==111){
            // Swapping these two layouts is what lets onViewClicked go on to create the order.
            ll_select.setVisibility(View.GONE);
            ll_address.setVisibility(View.VISIBLE);
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            addressid = data.getStringExtra("addressid");
            tv_name_phone.setText(name+"\t\t\t"+phone);
            tv_address_details.setText(address);
        }
    }
}
