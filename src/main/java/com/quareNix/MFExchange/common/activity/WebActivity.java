/*
 * Generic in-app browser screen configured by intent extras. initData reads mode, html, data,
 * from, title and urlPage, and builds the URL by prefixing ApiUrls.staticUrl for news or
 * ApiUrls.baseUrl for ordinary pages. initListener sets up the WebView with JavaScript and the
 * android bridge, then posts a load of either the URL or the HTML content 400 ms later.
 * PageWebViewClient intercepts mode 5 navigation to open native loan screens, and it finishes the
 * page when the payment return path appears. A page finished that way makes onDestroy send a
 * broadcast.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.example.lzflibrarys.util.LogUtil;

import java.net.URI;

public class WebActivity extends SoftActivityWithBar {

    private String url;
    private String title;
    private int mode;
    WebView webView;
    ProgressBar progressBar;
    private boolean isUrlPage;
    String html;
    String source;
    private final String userAgentSuffix = "MFExchange/Android";
    final String viewportMeta = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"> <style> img{ width:100%; height:auto; } </style>";


    /**
     * Set by finishAfterPayment and read in onDestroy to decide whether to send the return
     * broadcast; it is cleared after sending.
     */
    private boolean paymentCompleted = false;

    @Override
    public void initData() {
        // The mode is -1 when the extra is absent; modes 3 and 4 and the ad source keep the URL
        // exactly as given.
        mode = getIntent().getIntExtra("mode", -1);
        html = getIntent().getStringExtra("html");
        url = getIntent().getStringExtra("data");
        source = getIntent().getStringExtra("from");
        title = getIntent().getStringExtra("title");
        isUrlPage = getIntent().getBooleanExtra("urlPage", false);
        if ("news".equals(source))
        {
            // Example: from=news with data a.html gives FormatUtils.identity(ApiUrls.staticUrl)
            // followed by a.html.
            url = FormatUtils.identity(ApiUrls.staticUrl) + url;
        }
        else if(mode != 3 && mode != 4 && !"ad".equals(source))
        {
            // A URL that FormatUtils.isEmpty accepts stays unprefixed, so a null or empty value
            // can still reach initListener's HTML branch.
            if(!FormatUtils.isEmpty(url))
            {
                url = FormatUtils.identity(ApiUrls.baseUrl) + url;
            }
        }
        else
        {
            url = url == null ? null : url + "";
        }
        LogUtil.log_Error("url---地址：" + url);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_web_activity);
        setCenterTitle(title, (View.OnClickListener) null);
        // For the payment source, a close icon wired to WebRefreshClickListener is also set on the
        // left.
        leftFrame.setOnClickListener(new WebBackClickListener(this));
        if("连连".equals(source))
        {
            setLeftIcon(R.drawable.icon_ciose, new WebRefreshClickListener(this));
        }

    }

    @Override
    public void initListener() {
        webView = (WebView) findViewById(R.id.layout_web_wv);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        // This plain WebChromeClient is replaced at the end of the method by
        // WebChromeProgressClient.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // Page scripts reach JsBridge as window.android; its annotated methods are callable
        // because JavaScript is enabled above.
        webView.addJavascriptInterface(new JsBridge(), "android");
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // With no URL, loading is handed to HtmlLoadTask; otherwise WebLoadUrlTask receives the
        // decoded URL. Both run 400 ms later.
        if (url == null || "".equals(url)) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.postDelayed(new HtmlLoadTask(this), 400);
        } else {  //URL
            // Decodes HTML entities in the URL, for example &amp; back to &, before it is used.
            url = Html.fromHtml(url).toString();

            // fromHtml turns "&mid=" into "\u2223=", so put it back
            if(url.contains("==\u2223="))
                url = url.replace("==\u2223=", "==&mid=");
            // In mode 3 the user agent gains an app suffix. When AppConfig.channel is set, a
            // cookie such as u=abc for channel abc is also stored for the page's host before
            // loading.
            if (3 == mode) {
                settings.setUserAgentString(settings.getUserAgentString() + " MFExchange/Android");
                URI uri = URI.create(url);
                if(!FormatUtils.isBlank(AppConfig.channel))
                {
                    String cook = "u=" + AppConfig.channel;
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(uri.getHost(), cook);//指定域
                    CookieSyncManager.createInstance(self).sync();
                }

            }
            webView.postDelayed(new WebLoadUrlTask(this, url), 400);
        }

        webView.setWebChromeClient(new WebChromeProgressClient(this));
    }

    @Override
    public void onBackPressed() {
        // Back handling depends on the source. The payment source finishes through
        // finishAfterPayment so onDestroy broadcasts, and the ad source opens MainActivity. Any
        // other page steps back through WebView history before leaving.
        if("连连".equals(source))
        {
            finishAfterPayment();
        }
        else if("ad".equals(source))
        {
            startActivity(new Intent(self, MainActivity.class));
            finish();
        }
        else
        {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 监听支付完成之后返回更新交易状态
     */
   final void finishAfterPayment() {
        // The flag must be set before finish so that onDestroy sees it.
        paymentCompleted = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (paymentCompleted)
        {
            LogUtil.log_Error("webActivity  发送广播。。。");
            sendBroadcast(new Intent("lianlian.back"));
            paymentCompleted = false;
        }
        LogUtil.log_Error("webActivity  销毁。。。");
    }

    /**
     * Intercepts navigation in mode 5 and watches page starts for the payment return path.
     * Exceptions while parsing a URL are logged, and default handling follows.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                URI uri = URI.create(url);
                String path = uri.getPath() == null ? "" : uri.getPath();
                Log.e("WebTrace", "url = [" + url + "]  path:  " + path);
                if(3 == mode)
                {
                }
                if(5 == mode)  //借款详情跳转
                {
                    boolean requestSucess = false;
                    // Example: /loan/common/42 splits into an empty string, loan, common and 42,
                    // so loanId is 42 with applyType 1; /loan/stable/42 gives applyType 20. A
                    // non-numeric last segment throws, and the catch logs it.
                    String[] datas = path.split("/");
                    LogUtil.log_Error("loanId----"+datas[datas.length - 1]);
                    if(path.startsWith("/loan/common/"))
                    {
                        Intent intent = new Intent(self, LoanCommonDetailActivity.class);
                        intent.putExtra("loanId",Integer.parseInt(datas[datas.length - 1]));
                        intent.putExtra("applyType",1);
                        startActivity(intent);
                        requestSucess = true;
                    }
                    else if(path.startsWith("/loan/stable/"))
                    {
                        Intent intent = new Intent(self, LoanCommonDetailActivity.class);
                        intent.putExtra("loanId",Integer.parseInt(datas[datas.length - 1]));
                        intent.putExtra("applyType",20);
                        startActivity(intent);
                        requestSucess = true;
                    }
                    else if(path.equals("/loan/"))
                    {
                        // Sets pendingCount to 1 before opening MainActivity, the same step
                        // JsBridge.goManger takes.
                        AppConfig.pendingCount = 1;
                        Intent intent = new Intent(self, MainActivity.class);
                        startActivity(intent);
                        requestSucess = true;
                    }
                    else if(path.equals("/user/toMyDealRecord"))
                    {
                        // The payment return path finishes the page but leaves requestSucess
                        // false, so the call still falls through to the default handling.
                        LogUtil.log_Error("连连支付成功返回---"+path);
                        finishAfterPayment();
                    }

                    if (requestSucess)
                        return true;
                }
            }
            catch (Exception e)
            {
               LogUtil.log_Error("webView 错误---"+e.toString());
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try
            {
                URI uri = URI.create(url);
                String path = uri.getPath() == null ? "" : uri.getPath();
                Log.e("WebTrace", "加载url ---  " + url + "  path --- " + path);
                // Only pages opened with the urlPage extra check for the payment return path here,
                // whatever the mode.
                if(isUrlPage)
                {
                    //+++++++++++++++++++++++++++++连连支付成功返回+++++++++++++++++++++++++++
                    if(path.equals("/user/toMyDealRecord"))
                    {
                        LogUtil.log_Error("连连支付成功返回---"+path);
                        finishAfterPayment();
                    }
                }
            }
            catch (Exception e)
            {
                LogUtil.log_Error("onPageStarted 错误--"+e.toString());
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.log_Error("加载完成url地址---"+url);
        }
    }

    /**
     * Methods exposed to page JavaScript as the android object; each returns an empty string to
     * the script.
     */
    public class JsBridge {
        public JsBridge() {
        }

        @JavascriptInterface
        public String goToLogin(final String userInfo) {
            return "";
        }

        /**
         * Opens MainActivity with pendingCount 1, as the /loan/ path does in mode 5, then closes
         * this page.
         */
        @JavascriptInterface
        public String goManger() {
            AppConfig.pendingCount = 1;
            Intent intent = new Intent(self, MainActivity.class);
            startActivity(intent);
            finish();
            return "";
        }
    }
}
