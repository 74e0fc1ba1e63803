/*
 * Shows a payment screen for a registration order. initData reads the amount, the order number and
 * a url from the launching Intent, shows the amount and starts a 30-minute countdown that is
 * handed tvTime. The radio group sets payType, and the pay button reads it to open either
 * H5PayActivity with the number, or FriendPayActivity with the number, money and url. Both the
 * back arrow and system back go through a confirm dialog. When the countdown ends, either button
 * of the timeout dialog opens MainActivity, and onDestroy cancels the countdown.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.TimeCountDownRefresh;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.friendpay.FriendPayActivity;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.CommonDialog;

/**
 * Description:支付订单
 */

public class RegisterPayActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_wx_hy)
    RadioButton rbWxHy;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.title)
    TextView title;
    private String number,url;
    private double money;
    /**
     * Value 1 stands for rbWx and 2 for rbWxHy. It starts at 1, so until the radio group reports a
     * change, the pay button opens H5PayActivity.
     */
    private int payType = 1;
    private TimeCountDownRefresh timeCountDownRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_pay;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("支付订单");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any other checked id, such as -1 when the selection is cleared, leaves payType
                // at its previous value.
                if (checkedId == rbWx.getId()) {
                    payType = 1;
                } else if (checkedId == rbWxHy.getId()) {
                    payType = 2;
                }
            }
        });
    }

    @Override
    public void initData() {
        // If the "money" extra is missing, the amount is 0. The double is concatenated as is, so 0
        // shows as "￥0.0" and 12.5 shows as "￥12.5".
        money = getIntent().getDoubleExtra("money",0);
        // This value is read under the key "numer" and is passed on under the key "number". It is
        // null if the extra is absent.
        number = getIntent().getStringExtra("numer");
        url = getIntent().getStringExtra("url");
        tvMoney.setText("￥" + money);

        // The duration is 30 * 60 * 1000 = 1,800,000 ms with a tick every 1000 ms, which matches
        // the 30-minute limit stated in showDialog.
        timeCountDownRefresh = new TimeCountDownRefresh(30 * 60 * 1000, 1000, tvTime, new TimeCountDownRefresh.onTimeEndListener() {
            @Override
            public void onFinish() {
                new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // This activity is not finished here, unlike the positive button in
                        // showDialog.
                        startActivity(new Intent(activity, MainActivity.class));
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        startActivity(new Intent(activity, MainActivity.class));
                    }
                }).show();
            }
        });
        timeCountDownRefresh.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has created the countdown.
        if (timeCountDownRefresh != null) {
            timeCountDownRefresh.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // super is not called, so system back only shows the confirm dialog and never closes the
        // screen on its own.
        showDialog();
    }

    private void showDialog(){
        new CommonDialog(activity, "提示", "请在30分钟内完成支付，超时订单自动取消", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // finish runs before MainActivity starts, so this screen leaves the back stack,
                // and onDestroy then cancels the countdown.
                finish();
                startActivity(new Intent(activity, MainActivity.class));
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                // The dialog only closes, so the user stays on the payment screen and the
                // countdown keeps running.
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick({R.id.back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showDialog();
                break;
            case R.id.tv_pay:
                switch (payType) {
                    case 1:
                        Intent intent = new Intent(activity, H5PayActivity.class);
                        intent.putExtra("number",number);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(activity, FriendPayActivity.class);
                        intent2.putExtra("lxtitle","挂号代付");
                        intent2.putExtra("number",number);
                        // money goes out as a String, so 12.5 becomes "12.5", although it was read
                        // as a double.
                        intent2.putExtra("money", money + "");
                        intent2.putExtra("url", url);
                        startActivity(intent2);
                        break;
                }
                break;
        }
    }
}
