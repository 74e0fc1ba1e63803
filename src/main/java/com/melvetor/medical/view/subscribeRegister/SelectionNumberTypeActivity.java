/*
 * Shows a notice page in a WebView and lets the user choose one of two number types. onCreate sets
 * the layout, binds views with ButterKnife, fetches the shared RegisterInformationBean instance,
 * then configures and loads the WebView. A click first passes an AntiShake check. It then either
 * finishes the screen or stores number type 0 (subscribe button) or 1 (today button) on the shared
 * instance before starting SelectDepartmentsActivity. Of the contract callbacks, only onFailure
 * acts.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

public class SelectionNumberTypeActivity extends MVPBaseActivity<SelectionNumberTypeContract.View, SelectionNumberTypePresenter> implements SelectionNumberTypeContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select_number_web)
    WebView webView;
    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;
    @BindView(R.id.btn_today)
    Button btnToday;
    /**
     * Shared registration state fetched in onCreate; onViewClicked writes the chosen number type
     * into it.
     */
    private RegisterInformationBean instance;
    /**
     * Filters repeated clicks by view id in onViewClicked, on top of the debouncing already done
     * by the bound listeners.
     */
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_number_type);
        // Must follow setContentView, because binding searches the window's views and throws for
        // any required id it cannot find.
        ButterKnife.bind(this);
        title.setText("预约挂号");
        instance = RegisterInformationBean.getInstance();

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持javascript
        webSettings.setDomStorageEnabled(true);
        // With a wide viewport and overview mode, the page keeps its own viewport width and is
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持打开新窗口
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //载入链接
        webView.loadUrl("http://h5.registration.example/buynotice?protocolName=挂号须知&protocolPort=1");
        // Every link or redirect is loaded again in this same WebView and reported as handled, so
        // navigation stays inside the activity.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;  //返回true
            }
        });

    }

    @OnClick({R.id.back, R.id.btn_subscribe, R.id.btn_today})
    public void onViewClicked(View view) {
        //防抖动
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_subscribe:
                Intent intent = new Intent(this, SelectDepartmentsActivity.class);
                // The type is stored before startActivity, so the shared bean already holds the
                // choice when the next screen starts.
                instance.setNumberType(0);
                startActivity(intent);
                break;
            case R.id.btn_today:
                Intent intent1 = new Intent(this, SelectDepartmentsActivity.class);
                instance.setNumberType(1);
                startActivity(intent1);
                break;

        }
    }

    /**
     * The progress and success callbacks do nothing; this class makes no presenter calls of its
     * own.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onSuccess(YiYuanListBean listBean) {

    }

    /**
     * Hides LoadingUtil's loading display before showing the message as a toast.
     */
    @Override
    public void onFailure(String message) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onCitySuccess(CityEntity cityEntity) {

    }

    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean infoBean) {

    }
}
