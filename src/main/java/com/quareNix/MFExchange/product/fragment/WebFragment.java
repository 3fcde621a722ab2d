/*
 * Shows either a URL or an HTML string in a WebView. initData takes mode, from, url ("data") and
 * html from the activity intent unless a setter already filled them. initListener configures the
 * WebView and then calls loadContent, which prefers url and otherwise falls back to html; both
 * paths load through a 400 ms delayed post. loadContent(String) and loadLocalPage only store their
 * value if called before the view exists, and load at once if called after. In mode 3 the user
 * agent gets a suffix and a channel cookie is set for the URL's host.
 */
package com.quareNix.MFExchange.product.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.util.LogUtil;

import java.net.URI;

public class WebFragment extends ContentFragment {
    private String url;
    /**
     * Package-visible so the posted LoadUrlTask can reach the WebView when it runs.
     */
    WebView webView;
    String html;
    private WebSettings settings;
    private View rootView;
    private final String userAgentSuffix = "MFExchange/Android";
    final String viewportMeta = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">";
    private int mode;
    private String from;

    @Override
    public void initData() {
        mode = mActivity.getIntent().getIntExtra("mode", -1);
        from = mActivity.getIntent().getStringExtra("from");
        // The intent value is used only when nothing was set earlier, so a setter called before
        // initData wins over the extra.
        if (FormatUtils.isEmpty(url)) {
            url = mActivity.getIntent().getStringExtra("data");
        }

        if (FormatUtils.isEmpty(html)) {
            html = mActivity.getIntent().getStringExtra("html");
        }
    }
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_webview_fragment, container, false);
        webView = ((WebView) rootView.findViewById(R.id.wv));
        return rootView;
    }

    @Override
    public void initListener() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new UrlLogClient());
        settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // JavaScript and DOM storage are enabled for loaded pages, and the cache mode bypasses the
        // cache on every load.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        settings.setDomStorageEnabled(true);
        loadContent();
    }

    /**
     * Clearing url matters because loadContent checks url first; without this, a stale URL would
     * be loaded instead of the new HTML.
     */
    public void setHtml(String html) {
        this.html = html;
        this.url = null;
    }

    public void setRelativeUrl(String url) {
        // The path is appended to the base with no separator added, so any slash between them must
        // come from one of the two strings.
        this.url = FormatUtils.identity(ApiUrls.baseUrl) + url;
        LogUtil.log_Error("url----" + this.url);
    }

    /**
     * 显示接口返回的 HTML；页面已建好时立刻加载，否则留到 initListener。
     */
    public void loadContent(String html) {
        setHtml(html);
        if (webView != null) {
            loadContent();
        }
    }

    /**
     * 显示 ApiUrls.baseUrl 下的本地页面；页面已建好时立刻加载，否则留到 initListener。
     */
    public void loadLocalPage(String relativeUrl) {
        setRelativeUrl(relativeUrl);
        if (webView != null) {
            loadContent();
        }
    }
    private void loadContent() {
        // A null or empty url selects the HTML branch.
        if (this.url != null && !"".equals(this.url)) {
            // Decodes HTML entities, e.g. &amp; to &. A literal &mid in the query is decoded to
            // U+2223 as well, and the next step turns it back.
            this.url = Html.fromHtml(url).toString();
            if (this.url.contains("==\u2223=")) {
                url = url.replace("==\u2223=", "==&mid=");
            }
            if (3 == mode) {
                // The suffix is appended only once per WebView, however often this runs.
                if (!settings.getUserAgentString().endsWith(" " + userAgentSuffix)) {
                    settings.setUserAgentString(settings.getUserAgentString() + " " + userAgentSuffix);
                }
                // URI.create throws IllegalArgumentException for a malformed URL. Only its host is
                // used, as the target for the cookie.
                URI uri = URI.create(url);
                // The cookie is written only when AppConfig.channel is non-blank. The sync call
                // then pushes it to the WebView's cookie store.
                if (!FormatUtils.isBlank(AppConfig.channel)) {
                    String value = "u=" + AppConfig.channel;
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(uri.getHost(), value);
                    CookieSyncManager.getInstance().sync();
                }
            }
            // The task receives this value when it is built, so a later change to url does not
            // alter the pending load.
            final String finalUrl = url;

            // The task runs on the WebView's thread after 400 ms. A second call posts another task
            // and does not cancel this one.
            webView.postDelayed(new LoadUrlTask(this, finalUrl), 400);
        } else {
            // The single-column layout algorithm is applied only to the HTML branch.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webView.postDelayed(new LoadHtmlTask(this), 400);
        }


    }

    /**
     * Logs every navigation with its path and then returns the default result, so the WebView
     * still decides how to handle the URL.
     */
    private class UrlLogClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            String path = "";
            try {
                URI uri = URI.create(url);
                // getPath returns null for opaque URIs such as mailto:, so it is replaced with an
                // empty string for the log.
                path = uri.getPath() == null ? "" : uri.getPath();
            } catch (IllegalArgumentException e) {
                // Not a valid URI; it is logged without a path.
            }

            LogUtil.log_Error("url = [" + url + "]  path:  " + path);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
