/*
 * Handles the result of a record-detail request for LoanRecordFragment by writing straight into
 * that fragment's package-visible fields. onSuccess casts the response to LoanMoreRecordDetailResp
 * and hands it to onRecordDetailLoaded. onError only logs and stops the pull-to-refresh spinner.
 * The owner's loadingMore flag decides whether the new page is appended or replaces the list, and
 * this callback resets the flag after an append.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

/**
 * Callback for a record-detail request. Success replaces or extends the owner's record list and
 * rebinds the list view. Errors are logged and end any pull refresh in progress.
 */
class RecordDetailLoadCallback implements BaseNetOverListener {
final LoanRecordFragment owner;

    RecordDetailLoadCallback(LoanRecordFragment owner) {
        this.owner = owner;
    }

    @Override
	 public void onSuccess(Object resp,String msg) {
    	onRecordDetailLoaded((LoanMoreRecordDetailResp) resp,msg);
	}

	@Override
	public void onError(String msg) {
		LogUtil.log_Error(msg);
		if(owner.pullToRefreshList.isRefreshing()){
			owner.pullToRefreshList.onRefreshComplete();
		}
	}

    public void onRecordDetailLoaded(LoanMoreRecordDetailResp result,String jsonString){
    	owner.loanDetail = result.getData();
    	
    	if(owner.pullToRefreshList.isRefreshing()){
    		owner.pullToRefreshList.onRefreshComplete();
    	}
    	
    	if(owner.loadingMore){
    		owner.loadingMore = false;
    	}else{
    		// A fresh load drops the old rows first. For example, 10 shown rows and 5 returned
    		// leave 5, while the same response during a load-more leaves 15.
    		owner.records.clear();
    	}
    	if(result.getData()!=null&&result.getData().getData()!=null){
    		owner.records.addAll(result.getData().getData());
   		}
   		
   		owner.recordAdapter = new LoanRecordAdapter((SoftActivity) owner.mActivity, owner.records);
   		owner.listView.setAdapter(owner.recordAdapter);
    }
}
