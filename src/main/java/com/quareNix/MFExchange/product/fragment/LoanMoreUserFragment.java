/*
 * Fetches and shows the user details tied to a loan. The loan id is taken from the hosting
 * LoanCommonMoreDetailActivity, the layout is inflated and ten text views are looked up. A lenders
 * request for that loan is then sent, and LoanMoreUserListener fills userData and the views from
 * the reply. The views and userData are package-visible because that listener writes them
 * directly.
 */
package com.quareNix.MFExchange.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonMoreDetailActivity;
import com.quareNix.MFExchange.product.bean.news.LoanMoreUserDetailResp;
import com.example.lzflibrarys.net.base.BaseRequest;

public class LoanMoreUserFragment extends ContentFragment {
    public int loanId;
    TextView sexText;
    TextView ageText;
    TextView houseText;
    TextView buyText;
    TextView educationText;
    TextView marriedText;
    TextView totalText;
    TextView repayText;
    TextView borrowText;
    TextView paybackText;

    private View rootView;
    /**
     * Set by LoanMoreUserListener when the reply arrives; null until then.
     */
    LoanMoreUserDetailResp.DataBean userData;
    @Override
    public void initData() {
        // The cast requires the host to be LoanCommonMoreDetailActivity; any other host throws
        // ClassCastException here.
        loanId = ((LoanCommonMoreDetailActivity)mActivity).loanId ;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_detail_common_more_user, container,false);
        return rootView;
    }

    @Override
    public void initListener() {
        // These lookups need rootView, so initListener must run after createView. They also have
        // to finish before requestUserDetail, since the listener writes into these fields.
        sexText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_sex);
        ageText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_age);
        houseText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_house);
        buyText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_buy);
        educationText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_xueli);
        marriedText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_marry);
        totalText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_total);
        repayText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_daihuan);
        borrowText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_brorrow);
        paybackText = (TextView)rootView.findViewById(R.id.loan_more_detail_user_is_huanben);
        requestUserDetail();
    }
    private void requestUserDetail(){
        BaseRequest request = ApiService.getInstance().getLoanLenders(loanId);
        NetworkClient.getInstance().netWork(request,new LoanMoreUserListener(this));
    }
}
