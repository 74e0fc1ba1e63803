package com.melvetor.medical.view.friendpay;

import android.text.TextUtils;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WxPayForAnotherResult;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.SharePayUtils;
import com.melvetor.medical.view.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 好友代付：把订单的微信代付链接分享给微信好友（调用方给了 url 时直接分享它）
 */
public class FriendPayActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_pay;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        String title = getIntent().getStringExtra("lxtitle");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        ((TextView) findViewById(R.id.title)).setText("好友代付");
        ((TextView) findViewById(R.id.tv_pay_title)).setText(title);
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + getIntent().getStringExtra("money"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_share).setOnClickListener(v -> {
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                share(url);
                return;
            }
            PaymentApi.getWeChatPayForAnotherUrl(getIntent().getStringExtra("number"), new DialogJsonCallback<BaseResult<WxPayForAnotherResult>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<WxPayForAnotherResult> result) {
                    share(result.getData().getPayForAnotherUrl());
                }
            });
        });
    }

    private void share(String url) {
        SharePayUtils.shareWeb(activity, url, "好友代付", "显示友谊的时刻到了", R.drawable.icon, SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void initData() {
    }
}
