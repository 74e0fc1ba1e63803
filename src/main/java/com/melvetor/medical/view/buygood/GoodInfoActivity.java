/*
 * Shows a product's detail web page for the sid passed in the Intent. When type is "2", tapping
 * the buy row forwards the product's extras to BuyGoodsActivity. onCreate binds the views, sets
 * the title, configures the WebView and loads the page, and a WebChromeClient drives the progress
 * bar. Back, from both the title-bar button and the hardware key, first steps back through the
 * WebView's history and closes the screen only when no history is left. The BuyGoodsContract view
 * callbacks are all empty here.
 */
package com.melvetor.medical.view.buygood;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.BuyGoodOrderEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;

public class GoodInfoActivity extends MVPBaseActivity<BuyGoodsContract.View, BuyGoodsPresenter> implements BuyGoodsContract.View {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * util.check returns true for a click that should be ignored, keyed by the view's id.
     */
    AntiShake util = new AntiShake();
    /**
     * Read once in onCreate; only the value "2" makes the buy row do anything.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_info);
        // Must come after setContentView so the bound views exist.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText(getIntent().getStringExtra("title"));
        // The sid extra is appended as-is; if it is absent, string concatenation puts the text
        // "null" into the URL.
        String webUrl = "http://h5.medical-shop.example/commoditydetail?facilityId=" + getIntent().getStringExtra("sid");
        type = getIntent().getStringExtra("type");
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        //如果访问的页面中要于Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(true);//设置支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Keeps the page from reading local files.
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        //加载需要显示的网页
        webView.loadUrl(webUrl);
        // Every link the page follows loads inside this WebView; returning true tells the WebView
        // the navigation was handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again and sets its progress, so
                // each new navigation brings the bar back, e.g. 40 shows it at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }


    @OnClick({R.id.back, R.id.ll_add_buy})
    public void onViewClicked(View view) {
        // Checked before the switch, so a quick second tap on either view is dropped.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // Same rule as onKeyDown: step back in the web history first, and finish only when
                // there is none.
                if (webView.canGoBack()) {
                    webView.goBack();//返回上个页面

                    return;
                }
                finish();
                break;
            case R.id.ll_add_buy:
                // Calling equals on the literal is null-safe, so a missing type extra leaves the
                // button with no action.
                if ("2".equals(type)) {
                    Utils.onClickEventObject("id25");
                    Intent intent = new Intent(this, BuyGoodsActivity.class);
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    intent.putExtra("content", getIntent().getStringExtra("content"));
                    intent.putExtra("money", getIntent().getStringExtra("money"));
                    intent.putExtra("picture", getIntent().getStringExtra("picture"));
                    intent.putExtra("sid", getIntent().getStringExtra("sid"));
                    intent.putExtra("facilityConveyMoney", getIntent().getStringExtra("facilityConveyMoney"));
                    // The string extras are copied as they are, so an absent one stays null.
                    // facilityType is read as an int and becomes 0 when absent.
                    intent.putExtra("facilityType", getIntent().getIntExtra("facilityType", 0));
                    startActivity(intent);
                }
                break;

        }
    }

    //改写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This screen's presenter requests produce no visible effect, because all of these callbacks
     * are empty.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onSuccess(BuyGoodOrderEntity userData) {

    }

    @Override
    public void VoiceMesSuccess(VoiceInfoEntity userData) {

    }

    @Override
    public void onFail(String msg) {

    }
}
