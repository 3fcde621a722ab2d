/*
 * Receives a record-detail response for LoanRecordFragment and updates that fragment's loanDetail,
 * records, recordAdapter and list view in place. The response object is cast to
 * LoanMoreRecordDetailResp, so the request it is paired with must produce that type. A failure
 * leaves the rows already in records untouched.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.product.adapter.LoanRecordAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanMoreRecordDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

/**
 * Same handling as the other record-detail callbacks: success replaces or extends the records, and
 * errors are logged and end any running refresh.
 */
class RecordDetailRefreshCallback implements BaseNetOverListener {
final LoanRecordFragment owner;

    RecordDetailRefreshCallback(LoanRecordFragment owner) {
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
    		owner.records.clear();
    	}
    	// A null payload or a null inner list adds nothing, so a fresh load with no data ends with
    	// an empty list rather than failing here.
    	if(result.getData()!=null&&result.getData().getData()!=null){
    		owner.records.addAll(result.getData().getData());
   		}
   		
   		// A new adapter is built over the same records list on every response, instead of the old
   		// one being notified.
   		owner.recordAdapter = new LoanRecordAdapter((SoftActivity) owner.mActivity, owner.records);
   		owner.listView.setAdapter(owner.recordAdapter);
    }
}
