/*
 * Displays a loan's safety information in a list. initData takes the loan id from the host
 * LoanCommonMoreDetailActivity, so the fragment only works inside that activity. createView only
 * inflates the layout, and initListener finds the list, prepares the header and sends the request.
 * SafetyInfoCallback then fills the header, adds it when company data is present and sets the list
 * adapter.
 */
package com.quareNix.MFExchange.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.product.activity.detail.LoanCommonMoreDetailActivity;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 安全保障
 *
 */
public class SafetyFragment extends ContentFragment {
	private View rootView;
	ListView listView;
	
	TextView companyNameText,countText,moneyText;
	
	private PopupWindow popupWindow = new PopupWindow(null,FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, true);
	private int detailId;
	
	View headerView;
	
	/**
	 * This index is passed to SafetyListAdapter. It starts at -1 and nothing in this fragment
	 * changes it.
	 */
	int selectedIndex = -1;
	
	public SafetyFragment() {
	}
	
	@Override
	public void initData() {
		detailId = ((LoanCommonMoreDetailActivity)mActivity).loanId;
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_detail_wzr1_more_fragment2,container, false);
		return rootView;
	}
	
	@Override
	public void initListener() {
		listView = (ListView) rootView.findViewById(R.id.loan_detail_common_list);
		
		// The header is inflated only once per fragment instance, so repeated initListener calls
		// reuse the same text views that the callback writes into.
		if(headerView==null){
			// The header is inflated with the application context and no parent. It is attached to
			// the list later through addHeaderView.
			headerView = View.inflate(AppConfig.getApplication(), R.layout.layout_more_detail_safety_head_item, null);
			companyNameText=(TextView) headerView.findViewById(R.id.loan_detail_common_title);
			countText=(TextView) headerView.findViewById(R.id.loan_detail_common_number);
			moneyText=(TextView) headerView.findViewById(R.id.loan_detail_common_money);
		}
		
		requestSafetyInfo();
	}

	/**
	 * 安全保障
	 */
	public void requestSafetyInfo(){
		BaseRequest request = ApiService.getInstance().getLoanSafe(detailId);
		NetworkClient.getInstance().netWork(request,new SafetyInfoCallback(this));
	}
}
