/*
 * Shows a loan's description text and image pager. initData reads the loan id from the host
 * activity's intent, and createView inflates the layout and caches its views. initListener then
 * sends a request whose response DescriptionListener writes into those cached, package-visible
 * fields. The request goes out only after createView, so the views already exist when the listener
 * binds into them.
 */
package com.quareNix.MFExchange.product.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.viewpagerindicator.CirclePageIndicator;

public class DescriptionFragment extends ContentFragment {
    /**
     * Holds -1 when the intent has no "loanId" extra, and that value is still sent in the request.
     */
    private int loanId;//大交所编号id
    private TextView recordNoText;
    /**
     * Package-visible so that DescriptionListener can write the response into these views.
     */
    TextView descText;
    ViewPager picPager;
    CirclePageIndicator pageIndicator;
    @Override
    public void initData() {
        loanId = mActivity.getIntent().getIntExtra("loanId", -1);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_more_detail_description_fragment, container, false);
        recordNoText = (TextView) rootView.findViewById(R.id.djs_more_detail_decrition_recordNo);
        descText = (TextView) rootView.findViewById(R.id.djs_more_detail_decrition_proDesc);
        picPager = (ViewPager) rootView.findViewById(R.id.djs_vp_papers);
        pageIndicator = ((CirclePageIndicator) rootView.findViewById(R.id.djs_indicator_circle));
        return rootView;
    }

    @Override
    public void initListener() {
        loadDescription();
    }

    /**
     * Builds the request for loanId and hands it to the shared network client with a listener
     * bound to this fragment. The result arrives later through DescriptionListener, not as a
     * return value.
     */
    public void loadDescription() {
        BaseRequest request = ApiService.getInstance().getBeiAnJiGou(loanId);
        NetworkClient.getInstance().netWork(request, new DescriptionListener(this));
    }


}
