/*
 * Shows stock details for a loan. initData reads loanId from the host activity's intent,
 * createView inflates the layout and keeps references to its five text views, and initListener
 * sends the stock-detail request. The response goes to a StockInfoListener built with this
 * fragment, which gives it access to those package-visible text views.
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
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 股票详情
 * 
 */
public class StockDetailFragment extends ContentFragment {
	private View rootView;
	  TextView companyNameText;
	  TextView moneyText;
	  TextView registeredCapitalText;
	  TextView ratioText;
	  TextView contentText;
	  public int loanId;
	  
	public StockDetailFragment() {
	}
	
	@Override
	public void initData() {
		// Falls back to -1 when the intent has no loanId, and that value is still sent in the
		// request.
		loanId = mActivity.getIntent().getIntExtra("loanId", -1);
	}
	
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.stock_detail_activity, container, false);
        companyNameText=(TextView)rootView.findViewById(R.id.stock_detail_activity_company_name);
     	moneyText=(TextView)rootView.findViewById(R.id.stock_detail_activity_money);
     	registeredCapitalText=(TextView)rootView.findViewById(R.id.stock_detail_activity_xinzi);
     	ratioText=(TextView) rootView.findViewById(R.id.stock_detail_activity_ziyalu);
     	contentText=(TextView) rootView.findViewById(R.id.stock_detail_activity_content);
     
		return rootView;
	}
	
	@Override
	public void initListener() {
		// The request is built from the loanId stored by initData.
		requestStockDetail();
	}
	
	private void requestStockDetail() {
		BaseRequest request = ApiService.getInstance().getStockDetail(loanId);
		NetworkClient.getInstance().netWork(request,new StockInfoListener(this));
	}
}
