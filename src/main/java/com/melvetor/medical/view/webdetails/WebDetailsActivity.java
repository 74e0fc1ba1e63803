package com.melvetor.medical.view.webdetails;

import com.melvetor.medical.ui.WebViewActivity;

/**
 * 旧版网页详情：打开 "url" 参数的 H5 页面（"tag" 只标记来源页面）
 */
public class WebDetailsActivity extends WebViewActivity {
}
