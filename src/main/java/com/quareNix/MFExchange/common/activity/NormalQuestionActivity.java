/*
 * Shows a web page in a WebView with JavaScript and DOM storage on and caching off, using the url
 * extra that start() places in the intent. A non-empty url is appended to ApiUrls.baseUrl and
 * loaded at once. An empty one switches the page to single-column layout and posts DelayedLoadTask
 * to run 400 ms later.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;

/**
 * 常见问题
 */
public class NormalQuestionActivity extends SoftActivityWithBar {

    private String url = "";
    WebView webView;

    /**
     * Viewport meta tag that fixes the page width to the device width and turns off user zooming.
     */
    final String viewportMeta = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">";


    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_normal_question);
        setCenterTitle("常见问题", null);
        //获取webview
        webView = (WebView) findViewById(R.id.normal_question_view_webview);
        WebSettings webSetting = webView.getSettings();
        // true就是说网页会适应手机屏幕去组织自己的内容
        webSetting.setLoadWithOverviewMode(true);
        // true就是说网页会去适应屏幕宽度大小
        // false是说Html标签的各属性是什么大小就是什么大小，
        //可能会发生横向滚动条
        webSetting.setUseWideViewPort(true);
        // webview是支持JavaScript的
        webSetting.setJavaScriptEnabled(true);
        // 设置webview缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSetting.setDomStorageEnabled(true);

        webView.setWebViewClient(new NormalQuestionWebViewClient(this));

        // Built before the emptiness check but used only in the else branch, when url has text.
        String startUrl = FormatUtils.identity(ApiUrls.baseUrl) + url;


        if (TextUtils.isEmpty(url)) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // DelayedLoadTask receives this activity and runs from the WebView's message queue
            // after 400 ms.
            webView.postDelayed(new DelayedLoadTask(this), 400);
        } else {
            webView.loadUrl(startUrl);
        }


    }


    /**
     * Whatever is passed as productId is stored under the url extra that initData reads back.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, NormalQuestionActivity.class);
        intent.putExtra("url", productId);
        context.startActivity(intent);
    }


    @Override
    public void initListener() {


    }


}
