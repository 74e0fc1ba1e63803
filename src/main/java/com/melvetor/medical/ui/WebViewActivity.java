/*
 * Shows web content in one WebView, choosing the source from the launch intent. initView wires the
 * header and both WebView clients before initData decides what to load, so the page-title callback
 * is ready either way. Back first walks the WebView history and leaves the screen only when none
 * remains.
 */
package com.melvetor.medical.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.NewResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

/**
 * 应用内网页（路由 aimi://aijiauser/app/webView）：打开 "url" 参数的 H5 页面，标题取网页标题；
 * 带 "healthNewsId" 时显示该条健康资讯的详情
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        title = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressedSupport());
        webView = findViewById(R.id.webView);
        // JavaScript and DOM storage are enabled so that H5 pages relying on scripts and local
        // storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                // Updates the header whenever the loaded page reports its title.
                title.setText(s);
            }
        });
    }

    @Override
    public void initData() {
        String healthNewsId = getIntent().getStringExtra("healthNewsId");
        // Without a news id, the url extra is loaded directly.
        if (healthNewsId == null) {
            webView.loadUrl(getIntent().getStringExtra("url"));
            return;
        }
        // 健康资讯：按 healthNewsId 取资讯详情，显示标题和正文
        MediaApi.getNewsDetail(healthNewsId, new JsonCallback<BaseResult<NewResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<NewResult> result) {
                title.setText(result.getData().getTitle());
                // The detail's HTML is rendered from a string with no base URL, so relative links
                // in it do not resolve against any site.
                webView.loadDataWithBaseURL(null, result.getData().getContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Goes back within the page history first; the screen closes only when there is no history
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }
}
