/*
 * Applies a repayment-plan response to RepaymentPlanFragment. It logs the raw JSON, stops the
 * pull-to-refresh indicator, merges into or replaces the fragment's repaymentList and installs a
 * new RepaymentAdapter. Failures log, end the refresh and show a toast.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.product.bean.news.ReaymentResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

class RepaymentPlanCallback implements BaseNetOverListener {
final RepaymentPlanFragment owner;

    RepaymentPlanCallback(RepaymentPlanFragment owner) {
        this.owner = owner;
    }

    @Override
	 public void onSuccess(Object resp,String msg) {
    	onRepaymentLoaded((ReaymentResp) resp,msg);
	}

	@Override
	public void onError(String msg) {
		LogUtil.log_Error("回款计划失败--"+msg);
		if(owner.refreshListView.isRefreshing()){
			owner.refreshListView.onRefreshComplete();
		}
		ToastUtil.ToastShort("网络加载失败~");
	}
	
	/**
	 * 加载回款计划成功的回调
	 * @param result
	 * @param jsonString
	 */
    public void onRepaymentLoaded(ReaymentResp result,String jsonString){
    	LogUtil.log_Error("回款计划数据--"+jsonString);
    	if(owner.refreshListView.isRefreshing()){
    		owner.refreshListView.onRefreshComplete();
    	}
    	
    	if(owner.loadingMore){
    		owner.loadingMore = false;
    	}else{
    		owner.repaymentList.clear();
    	}
    	// A null data list and an empty one both add nothing. With an empty repaymentList, the
    	// adapter shows a single empty-state view.
    	if(result.data!=null&&result.data.size()!=0){
    		owner.repaymentList.addAll(result.data);
   		}
   		
   		// RepaymentAdapter is an inner class of the fragment, so it must be created through the
   		// owner instance with owner.new.
   		owner.adapter = owner.new RepaymentAdapter();
   		owner.listView.setAdapter(owner.adapter);
    }
}
