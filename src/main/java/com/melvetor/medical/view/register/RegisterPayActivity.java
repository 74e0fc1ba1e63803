/*
 * Shows the amount due for a booking order, lets the user choose self-payment or payment by a
 * WeChat friend, and counts down a 30-minute payment window. The radio group sets payType, which
 * the pay button reads to open H5PayActivity or FriendPayActivity with the order number taken from
 * the launching intent. When the countdown ends, or when the user confirms leaving through back,
 * MainActivity is started. onDestroy cancels the timer.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.utils.PeterTimeCountRefresh;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.friendpay.FriendPayActivity;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.widget.CommonDialog;

public class RegisterPayActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_wx_hy)
    RadioButton rbWxHy;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Starts at 1, so the pay button uses self-payment until the radio group reports the friend
     * option.
     */
    private int payType = 1;//1为我要自己付，2为微信好友帮忙付
    /**
     * Defaults to 0.00 when the extra is missing; shown as "￥" plus the double, so 25.5 displays
     * as "￥25.5".
     */
    private double money;
    private String url;
    private String number;//订单编号
    private PeterTimeCountRefresh timeCountRefresh;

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
        money = getIntent().getDoubleExtra("money", 0.00);
        number = getIntent().getStringExtra("numer");
        url = getIntent().getStringExtra("url");
        tvMoney.setText("￥" + money);
        // The window is 30 × 60 × 1000 = 1,800,000 ms with 1000 ms ticks; on expiry both dialog
        // buttons go to MainActivity.
        timeCountRefresh = new PeterTimeCountRefresh(30 * 60 * 1000, 1000, tvTime, new PeterTimeCountRefresh.onTimeEndListener() {
            @Override
            public void onFinish() {
                new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // Unlike showDialog, this timeout path starts MainActivity without calling
                        // finish().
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
        timeCountRefresh.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is created only in initData, hence the null check before cancelling.
        if (timeCountRefresh != null) {
            timeCountRefresh.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showDialog();
                break;
            case R.id.tv_pay:
                // Any payType other than 1 or 2 makes the pay button do nothing.
                switch (payType) {
                    case 1:
                        Intent intent = new Intent(activity, H5PayActivity.class);
                        intent.putExtra("number", number);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(activity, FriendPayActivity.class);
                        intent2.putExtra("lxtitle", "挂号代付");
                        intent2.putExtra("number", number);
                        // The amount travels as a string, so 25.5 becomes "25.5".
                        intent2.putExtra("money", money + "");
                        intent2.putExtra("url", url);
                        startActivity(intent2);
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    private void showDialog() {
        // Positive closes this screen and opens MainActivity; negative only dismisses, leaving the
        // page and its countdown running.
        new CommonDialog(activity, "提示", "请在30分钟内完成支付，超时订单自动取消", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                finish();
                startActivity(new Intent(activity, MainActivity.class));
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }
}
