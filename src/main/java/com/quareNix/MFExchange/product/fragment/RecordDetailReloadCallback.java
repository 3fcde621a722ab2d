/*
 * Processes a record-detail response for LoanRecordFragment and writes the results straight into
 * that fragment's fields. A failure ends any refresh and then shows a short toast, not just a log
 * entry. On success the whole detail object is stored in loanDetail before the list is rebuilt, so
 * loanDetail becomes null when the response carries no data.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * Success replaces or extends the owner's records; errors are logged, end the refresh and are
 * shown to the user.
 */
class RecordDetailReloadCallback implements BaseNetOverListener {
final LoanRecordFragment owner;

    RecordDetailReloadCallback(LoanRecordFragment owner) {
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
		ToastUtil.ToastShort("网络加载失败~");
	}

    public void onRecordDetailLoaded(LoanMoreRecordDetailResp result,String jsonString){
    	owner.loanDetail = result.getData();
    	
    	if(owner.pullToRefreshList.isRefreshing()){
    		owner.pullToRefreshList.onRefreshComplete();
    	}
    	
    	// loadingMore works once: it is cleared after one appended page, so the next response
    	// replaces the list unless the caller sets the flag again.
    	if(owner.loadingMore){
    		owner.loadingMore = false;
    	}else{
    		owner.records.clear();
    	}
    	if(result.getData()!=null&&result.getData().getData()!=null){
    		owner.records.addAll(result.getData().getData());
   		}
   		
   		owner.recordAdapter = new LoanRecordAdapter((SoftActivity) owner.mActivity, owner.records);
   		owner.listView.setAdapter(owner.recordAdapter);
    }
}
