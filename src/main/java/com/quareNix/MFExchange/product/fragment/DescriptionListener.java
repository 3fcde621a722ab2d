/*
 * Receives the description response for DescriptionFragment. It casts the success object to
 * BeiAnJiGouResp and writes the product text and image pager into the fragment. Failures are only
 * logged, so the views keep their inflated state.
 */
package com.quareNix.MFExchange.product.fragment;

import android.view.View;

import com.quareNix.MFExchange.product.adapter.LoanImageAdapter;
import com.quareNix.MFExchange.product.bean.news.BeiAnJiGouResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;

/**
 * 备案机构
 */

class DescriptionListener implements BaseNetOverListener{
    final DescriptionFragment fragment;

    DescriptionListener(DescriptionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object o, String body) {
        bindDescription((BeiAnJiGouResp)o,body);
    }

    @Override
    public void onError(String content) {
        LogUtil.log_Error("大交所失败 - - "+content);
    }

    public void bindDescription(BeiAnJiGouResp resp, String method) {
        LogUtil.log_Error("大交所 - - "+method);

        // String concatenation turns a null description into the text "null" rather than passing
        // null to setText.
        fragment.descText.setText(""+resp.getData().getProDesc());
        // The raw cast throws ClassCastException if getLoanImgArray does not return an ArrayList.
        fragment.picPager.setAdapter(new LoanImageAdapter(fragment.mActivity, (ArrayList) resp.getData().getLoanImgArray(), true));
        // The indicator is revealed only here, so after an error it keeps its layout visibility.
        fragment.pageIndicator.setVisibility(View.VISIBLE);
        fragment.pageIndicator.setViewPager(fragment.picPager);
    }
}
