/*
 * Shows the about screen: the app version, a QR code image and a list of type/value info rows
 * fetched from the server. initView fills in the static texts. initData requests the info list,
 * takes the entry typed 微信公众号 as the QR image, and hands the remaining entries to the inner
 * Adapter. Tapping the back view closes the activity.
 */
package com.melvetor.medical.view.about;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AboutInfoResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.rv_about_info)
    RecyclerView rvAboutInfo;
    @BindView(R.id.sd_qrcode)
    SimpleDraweeView sdQrcode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("关于我们");
        // The version name is read from the installed package at runtime.
        tv_banben.setText("软件版本：" + AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        BaseApi.getAboutInfo(new JsonCallback<BaseResult<List<AboutInfoResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AboutInfoResult>> response) {
                List<AboutInfoResult> aboutInfoResults = response.getData();
                // Only the first entry typed 微信公众号 becomes the QR code; if no entry matches, the
                // loop ends without setting an adapter, so no rows and no QR image are shown.
                for (AboutInfoResult aboutInfoResult : aboutInfoResults) {
                    if (aboutInfoResult.getType().equals("微信公众号")) {
                        FrescoUtil.loadImageFromNet(sdQrcode, aboutInfoResult.getInfo());
                        // Removing the QR entry keeps it out of the list rows; the break below is
                        // required, because continuing a for-each loop after changing its list
                        // throws ConcurrentModificationException.
                        aboutInfoResults.remove(aboutInfoResult);
                        // With nested scrolling off, the list does not handle scroll gestures
                        // separately from its parent.
                        rvAboutInfo.setNestedScrollingEnabled(false);
                        rvAboutInfo.setLayoutManager(new LinearLayoutManager(activity));
                        rvAboutInfo.setAdapter(new Adapter(aboutInfoResults));
                        break;
                    }
                }
            }
        });
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Binds each remaining info entry to one item_about_info row, showing its type as the name and
     * its info as the value.
     */
    class Adapter extends BaseQuickAdapter<AboutInfoResult, BaseViewHolder> {

        public Adapter(List<AboutInfoResult> data) {
            super(R.layout.item_about_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AboutInfoResult item) {
            helper.setText(R.id.tv_name, item.getType());
            helper.setText(R.id.tv_value, item.getInfo());
        }
    }
}
