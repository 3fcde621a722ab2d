/*
 * Shows a loan's repayment plan in a pull-to-refresh list. initData reads applyType and loanId
 * from the host activity's intent, createView builds the list and attaches
 * RepaymentRefreshListener, and initListener sends the first request. RepaymentPlanCallback then
 * fills repaymentList and sets a new RepaymentAdapter, which draws one row per entry or one empty
 * view when there are none. pageNum and loadingMore are shared with the listener and the callback,
 * so they must be set before a request is sent.
 */
package com.quareNix.MFExchange.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.product.bean.news.ReaymentResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class RepaymentPlanFragment extends ContentFragment { 
	private View rootView;
	PullToRefreshListView refreshListView;
	  ListView listView;
	  RepaymentAdapter adapter;
	  private ILoadingLayout loadingLayout;
	  /**
	   * RepaymentPlanCallback clears this list or appends to it, and the adapter reads it directly
	   * rather than holding its own copy.
	   */
	  ArrayList<ReaymentResp.DataBean> repaymentList = new ArrayList<ReaymentResp.DataBean>();
	  public int loanId;
	  private int pageOffset = 0;
	  /**
	   * This page number goes out with each request, and the pull-down listener resets it to 1.
	   */
	  int pageNum = 1;
	  /**
	   * When true, the next successful response is appended to repaymentList instead of replacing
	   * it. The callback clears the flag afterwards.
	   */
	  boolean loadingMore = false;
	  
	  private int applyType;
	  private Intent intent;
	public RepaymentPlanFragment() {
	}
	
	@Override
	public void initData() {
		intent = mActivity.getIntent();
		// Falls back to -1 when the intent has no applyType, which leads to the regular plan
		// request.
		applyType = intent.getIntExtra("applyType",-1);
		loanId = getActivity().getIntent().getIntExtra("loanId", -1);
	}


	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_detail_common_more_repayment, container,false);
		refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.more_detail_repayment_list);
        listView = refreshListView.getRefreshableView();

        // Only a pull down from the top starts a refresh. The labels below are set on the proxy
        // for the end loading layout.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        
        loadingLayout = refreshListView.getLoadingLayoutProxy(false,true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        
    	refreshListView.setOnRefreshListener(new RepaymentRefreshListener(this));
		return rootView;
	}
	
	@Override
	public void initListener() {
		requestRepaymentPlan();
	}
	
	/**
	 * 获取回款计划
	 */
	final void requestRepaymentPlan(){
		BaseRequest request = null;
		// An applyType of 26 selects the Wyx repayment-plan request. Every other value, including
		// the -1 default, uses the regular one, and both send the same loanId and pageNum.
		if (applyType == 26) {
			request = ApiService.getInstance().getWyxRepaymentPlan(loanId,pageNum);
		}else{
			request = ApiService.getInstance().getRepaymentPlan(loanId,pageNum);
		}
		NetworkClient.getInstance().netWork(request,new RepaymentPlanCallback(this));
	}
	
	class RepaymentAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// Reports one item when the list is empty, so getView can return the empty view. For
			// example, 0 entries give a count of 1 and 3 entries give 3.
			return repaymentList==null||repaymentList.size()==0 ? 1 : repaymentList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public int getViewTypeCount() {
			// Type 0 is the empty view and type 1 is a repayment row. Because the list recycles
			// views by type, the convertView that reaches getRowView is always a row view.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			if(repaymentList==null||repaymentList.size()==0){
				return 0;
			}
			return 1;
		}
		
		public View getRowView(int position, View convertView, ViewGroup parent) {
			final ReaymentResp.DataBean repaymentData = repaymentList.get(position);
			ViewHolder holder;
			if(convertView==null){
				holder = new ViewHolder();
				convertView=LayoutInflater.from(mActivity).inflate(R.layout.layout_more_detail_repayment_list_item, parent, false);
				holder.moneyText = (TextView) convertView.findViewById(R.id.more_detail_repayment_list_item_money);
				holder.typeText = (TextView) convertView.findViewById(R.id.more_detail_repayment_list_item_type);
				holder.timeText = (TextView) convertView.findViewById(R.id.more_detail_repayment_list_item_time);	
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			// Each value is joined to an empty string to turn it into text, so a null field shows
			// as "null".
			holder.moneyText.setText(""+repaymentData.paymentTotal);
			holder.typeText.setText(""+repaymentData.paymentTypeLabel);
			holder.timeText.setText(""+repaymentData.paymentTime);
			return convertView;
		}
		
		 class ViewHolder {
    	    TextView moneyText;
    	    TextView typeText;
    	    TextView timeText;
    	  }
		 
		 private View getFooterView(){
			 return ((SoftActivity)mActivity).createEmptyView();
		 }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(getItemViewType(position)==0){
				return getFooterView();
			}
			return getRowView(position, convertView, parent);
		}
	}
}
