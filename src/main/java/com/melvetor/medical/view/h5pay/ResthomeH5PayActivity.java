/*
 * Shows a resthome payment page in a WebView and bridges it to native screens. initView reads
 * h5PayUrl and h5PayReferer from the intent, installs the WebViewClient and the "native" bridge,
 * and configures settings. initData then loads h5PayUrl, so it depends on initView having run
 * first. The client hands weixin and alipay links to external apps, adds a Referer header to
 * tenpay pages, blocks other schemes and copies the page title into the bar. The back button is
 * wired through the binding class to onViewClicked.
 */
package com.melvetor.medical.view.h5pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.ui.resthome.ResthomeOrderDetailActivity;
import com.melvetor.medical.utils.SharePayUtils;
import com.melvetor.medical.view.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class ResthomeH5PayActivity extends BaseActivity {
    String h5PayUrl;
    String h5PayReferer;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.webView)
    WebView webview;

    /**
     * Cleared after the one script redirect for tenpay on Android 4.4.3/4.4.4, so later
     * interceptions skip it.
     */
    boolean firstVisitWXH5PayUrl = true;

    @Override
    public void initView() {
        // A missing h5PayUrl extra leaves the field null, and the contains call in initData would
        // then throw NullPointerException.
        h5PayUrl = getIntent().getStringExtra("h5PayUrl");
        h5PayReferer = getIntent().getStringExtra("h5PayReferer");
        setImmersionBar(statusBarView, true);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setWebChromeClient(new WebChromeClient());

        webview.addJavascriptInterface(new jsCallAndroid(this), "native");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("拦截url", url);
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        showToast("该手机没有安装微信");
                        return true;
                    }
                }
                if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                if (url.startsWith("http") || url.startsWith("https")) {
                    //拦截微信h5支付,带上Referer加载;4.4.3/4.4.4上通过脚本重定向一次
                    if (url.contains("wx.tenpay.com")) {
                        // The first interception on these releases loads a script page based at
                        // h5PayReferer that redirects to the tenpay URL; returning false lets the
                        // WebView load the URL as well.
                        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                            if (firstVisitWXH5PayUrl) {
                                String content = "<script>window.location.href=\"" + url + "\";</script>";
                                view.loadDataWithBaseURL(h5PayReferer, content, "text/html", "utf-8", null);
                                firstVisitWXH5PayUrl = false;
                            }
                            return false;
                        } else {
                            // On other releases the URL is reloaded with a Referer header, and
                            // returning true cancels the default load, which has no such header.
                            HashMap<String, String> extraHeaders = new HashMap<>(1);
                            extraHeaders.put("Referer", h5PayReferer);
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }
                    }
                    return false;
                }
                // Non-http schemes other than the payment apps are dropped.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // There is no empty check, so an empty title replaces the bar text; the null check
                // covers a callback after unbind.
                if (tvTitle == null) {
                    return;
                }
                tvTitle.setText(title);
            }
        };
        // The client is in place before initData's first load, so navigations from that page are
        // already handled.
        webview.setWebViewClient(webViewClient);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // Each load is fetched from the network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");

    }

    @Override
    public void initData() {
        webview.loadUrl(h5PayUrl);
        // A tenpay h5PayUrl is requested a second time, now with Referer set to h5PayReferer.
        if (h5PayUrl.contains("wx.tenpay.com")) {
            HashMap<String, String> extraHeaders = new HashMap<>(1);
            extraHeaders.put("Referer", h5PayReferer);
            webview.loadUrl(h5PayUrl, extraHeaders);
        }
    }

    /**
     * Called through the debounced listener that the binding class attaches to R.id.back.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    class jsCallAndroid {
        private final Activity context;

        public jsCallAndroid(Activity context) {
            this.context = context;
        }

        //请好友支付
        @JavascriptInterface
        public void payForAnother(String bizOrder) {
            // Shares bizOrder to WeChat via SharePayUtils with a fixed title, text and app icon.
            SharePayUtils.shareWeb(activity, bizOrder, "好友代付", "显示友谊的时刻到了", R.drawable.icon, SHARE_MEDIA.WEIXIN);
        }

        //启动首页
        @JavascriptInterface
        public void startMainActivity() {
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void finishCurrentActivity() {
            // Closes this screen when the page asks for it.
            ResthomeH5PayActivity.this.activity.finish();
        }

        //服务订单详情
        @JavascriptInterface
        public void startOrderDetailActivity(String orderNumber, int type) {
            // Only type 3 opens a screen, passing the order number under "orderNumber"; any other
            // type is ignored.
            switch (type) {
                case 3: //养老院订单详情
                    Intent intent = new Intent(activity, ResthomeOrderDetailActivity.class);
                    intent.putExtra("orderNumber", orderNumber);
                    startActivity(intent);
                    break;
            }
        }

    }

}
