/*
 * Hosts a WebView that shows either a payment page or a questionnaire and bridges that page to
 * native screens. initView sets up the WebView and registers the jsCallAndroid bridge. initData
 * gets h5PayUrl, h5PayReferer, verifiedStatus and questionnaireUrl from intent extras, or from the
 * payRegistrationOrder server call when a "hisRegOrderId" extra is present. loadUrl then picks the
 * page by verifiedStatus. The WebViewClient built in initData reads the same h5PayUrl and
 * h5PayReferer fields to send payment-app links to external apps and to add a Referer header to
 * tenpay pages.
 */
package com.melvetor.medical.view.h5pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SaveRegistrationOrderResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.jmsscrby.ExamOrderDetailActivity;
import com.melvetor.medical.ui.hospital.payment.PaymentOrderDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalDetailActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderDetailActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.SharePayUtils;
import com.melvetor.medical.view.R;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class H5PayActivity extends BaseActivity {
    String h5PayUrl;
    String h5PayReferer;
    /**
     * In loadUrl, 1 selects the payment page and 0 the questionnaire; -1 is the default when the
     * extra is absent, and it loads nothing.
     */
    int verifiedStatus;
    String questionnaireUrl;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.back)
    ImageView iv_back;
    @BindView(R.id.webView)
    WebView webview;

    /**
     * One-shot flag: the script redirect for tenpay on Android 4.4.3/4.4.4 is injected only on the
     * first interception.
     */
    boolean firstVisitWXH5PayUrl = true;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview.setHorizontalScrollBarEnabled(false);
        webview.setWebChromeClient(new WebChromeClient());

        // Exposes the bridge to page scripts as window.native. Only its @JavascriptInterface
        // methods can be called, and they run on a WebView background thread rather than the main
        // thread.
        webview.addJavascriptInterface(new jsCallAndroid(this), "native");
        //支持javascript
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

        // Every load is fetched from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");

        // An HTTPS page will not load HTTP sub-resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * The extra keys here must match those read in initData; no "hisRegOrderId" is added, so
     * initData takes the extras branch.
     */
    public static void start(Context context, String h5PayUrl, String h5PayReferer, int verifiedStatus, String questionnaireUrl) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("h5PayUrl", h5PayUrl);
        intent.putExtra("h5PayReferer", h5PayReferer);
        intent.putExtra("verifiedStatus", verifiedStatus);
        intent.putExtra("questionnaireUrl", questionnaireUrl);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // -1 marks a missing extra; any real id starts a server call that supplies the four page
        // fields.
        Long orderId = getIntent().getLongExtra("hisRegOrderId", -1L);
        if (orderId == -1L) {
            h5PayUrl = getIntent().getStringExtra("h5PayUrl");
            h5PayReferer = getIntent().getStringExtra("h5PayReferer");
            verifiedStatus = getIntent().getIntExtra("verifiedStatus", -1);
            questionnaireUrl = getIntent().getStringExtra("questionnaireUrl");
            loadUrl();
        } else {
            // The page is loaded only from onSuccess, after the fields are filled from the
            // response.
            HospitalApi.payRegistrationOrder(orderId, new JsonCallback<BaseResult<SaveRegistrationOrderResult>>(TAG) {
                @Override
                public void onSuccess(BaseResult<SaveRegistrationOrderResult> result) {
                    SaveRegistrationOrderResult data = result.getData();
                    h5PayUrl = data.getH5PayUrl();
                    h5PayReferer = data.getH5PayReferer();
                    verifiedStatus = data.getVerifiedStatus();
                    questionnaireUrl = data.getQuestionnaireUrl();
                    loadUrl();
                }
            });
        }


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
                // The "http" prefix also matches "https" URLs.
                if (url.startsWith("http") || url.startsWith("https")) {
                    //拦截微信h5支付,带上Referer加载;4.4.3/4.4.4上通过脚本重定向一次
                    if (url.contains("wx.tenpay.com")) {
                        // On these two releases the first tenpay URL is loaded through a small
                        // HTML page whose base URL is h5PayReferer and whose script redirects to
                        // the tenpay URL. Returning false also lets the WebView handle the URL
                        // itself.
                        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                            if (firstVisitWXH5PayUrl) {
                                String content = "<script>window.location.href=\"" + url + "\";</script>";
                                view.loadDataWithBaseURL(h5PayReferer, content, "text/html", "utf-8", null);
                                firstVisitWXH5PayUrl = false;
                            }
                            return false;
                        } else {
                            // On other releases the URL is reloaded with an explicit Referer
                            // header, and returning true stops the default load, which would go
                            // out without it.
                            HashMap<String, String> extraHeaders = new HashMap<>(1);
                            extraHeaders.put("Referer", h5PayReferer);
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }
                    }
                    // Non-tenpay http(s) pages load normally in the WebView.
                    return false;
                }
                // Any other scheme is swallowed: it neither opens an app nor loads.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The framework's default for this overload forwards to the String overload above,
                // so both entry points follow the same rules.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // An empty title leaves the bar text unchanged; the null check covers a callback
                // arriving after the views were unbound.
                if (!TextUtils.isEmpty(title)) {
                    if (tvTitle == null) {
                        return;
                    }
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        };

        webview.setWebViewClient(webViewClient);
    }

    /**
     * Example: verifiedStatus 1 with a tenpay h5PayUrl issues two loads of the same address, the
     * second with Referer set to h5PayReferer. Status 0 loads questionnaireUrl, and any other
     * value, such as -1, loads nothing.
     */
    private void loadUrl() {
        switch (verifiedStatus) {
            case 1:
                webview.loadUrl(h5PayUrl);
                if (h5PayUrl.contains("wx.tenpay.com")) {
                    HashMap<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", h5PayReferer);
                    webview.loadUrl(h5PayUrl, extraHeaders);
                }
                break;
            case 0:
                webview.loadUrl(questionnaireUrl);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    class jsCallAndroid {
        private final Activity context;

        /**
         * Extra key under which each order-detail screen opened below receives the order number.
         */
        public static final String AIMI_ORDER_NO = "aimiOrderNo";

        public jsCallAndroid(Activity context) {
            this.context = context;
        }

        //请好友代付
        @JavascriptInterface
        public void payForAnother(String bizOrder) {
            // Shares bizOrder to WeChat through SharePayUtils with a fixed title, text and app
            // icon.
            SharePayUtils.shareWeb(activity, bizOrder, "好友代付", "显示友谊的时刻到了", R.drawable.icon, SHARE_MEDIA.WEIXIN);
        }

        //启动首页
        @JavascriptInterface
        public void startMainActivity() {
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
        }

        //小程序支付
        @JavascriptInterface
        public void payByMiniProgram(int payChannel, String payData) {
            // payChannel 1 maps to code "04" and 2 to "01"; any other value leaves
            // request.payChannel unassigned before the request is sent.
            UnifyPayRequest request = new UnifyPayRequest();
            switch (payChannel) {
                case 1:
                    request.payChannel = "04";
                    break;
                case 2:
                    request.payChannel = "01";
                    break;
            }
            request.payData = payData;
            UnifyPayPlugin.getInstance(activity).sendPayRequest(request);
        }

        @JavascriptInterface
        public void startOrderDetailActivity(String aimiOrderNo, int fromType) {
            // Type 1 opens the registration detail and tags it with from=from_register_h5pay, type
            // 2 opens the payment detail, and type 4 opens the exam detail. Only type 4 also
            // closes this activity, and other types do nothing.
            switch (fromType) {
                case 1: //挂号订单详情
                    Intent intent = new Intent(activity, RegisterOrderDetailActivity.class);
                    intent.putExtra(AIMI_ORDER_NO, aimiOrderNo);
                    intent.putExtra("from", "from_register_h5pay");
                    startActivity(intent);
                    break;
                case 2: //收单订单详情
                    Intent intent1 = new Intent(activity, PaymentOrderDetailActivity.class);
                    intent1.putExtra(AIMI_ORDER_NO, aimiOrderNo);
                    startActivity(intent1);
                    break;
                case 4: //体检订单详情
                    Intent intent2 = new Intent(activity, ExamOrderDetailActivity.class);
                    intent2.putExtra(AIMI_ORDER_NO, aimiOrderNo);
                    startActivity(intent2);
                    H5PayActivity.this.finish();
                    break;
            }
        }

        @JavascriptInterface
        public void finishCurrentActivity() {
            H5PayActivity.this.activity.finish();
        }

        @JavascriptInterface
        public void startHospitalDetailActivity(String hospitalId) {
            Intent intent = new Intent(activity, RegisterHospitalDetailActivity.class);
            // Integer.valueOf throws NumberFormatException if hospitalId is not a decimal integer.
            intent.putExtra("id", Integer.valueOf(hospitalId));
            startActivity(intent);
        }
    }
}
