/*
 * Receives the law-document list response for LawDocumentFragment and binds it to the fragment's
 * list view; failures are only logged.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.product.bean.news.DetailLawsResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class LawDocumentCallback implements BaseNetOverListener {
    
    final LawDocumentFragment fragment;
    LawDocumentCallback(LawDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj, String tag) {
            // Assumes the result is a DetailLawsResp; any other type throws ClassCastException
            // here.
            onLawLoaded((DetailLawsResp) obj,tag);
    }
    @Override
    public void onError(String description) {
            LogUtil.log_Error("法律文书失败--"+description);
    }
    public void onLawLoaded(DetailLawsResp resp, String tag) {
        LogUtil.log_Error("法律文书--"+tag);
        // Replaces the list adapter with a new LawListAdapter over resp.data on every success.
        fragment.lawListView.setAdapter(fragment.new LawListAdapter(resp.data));
    }
}
