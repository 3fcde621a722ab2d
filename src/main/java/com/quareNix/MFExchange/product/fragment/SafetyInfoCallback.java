/*
 * Turns a loan-safety response into SafetyFragment's interface. When company data is present, it
 * fills the header's company name, count and money and adds the header to the list. In every
 * success case, it sets a SafetyListAdapter over the response's list. Errors are only logged.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.product.adapter.SafetyListAdapter;
import com.quareNix.MFExchange.product.bean.news.LoanSafeResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class SafetyInfoCallback implements BaseNetOverListener {
final SafetyFragment owner;

    SafetyInfoCallback(SafetyFragment owner) {
        this.owner = owner;
    }

    @Override
	 public void onSuccess(Object resp,String msg) {
    	onSafeInfoLoaded((LoanSafeResp) resp,msg);
	}

	@Override
	public void onError(String msg) {
		LogUtil.log_Error("安全保障失败 - - "+msg);
	}
	
	/**
	 * 安全保障的回调
	 * @param result
	 * @param jsonString
	 */
    public void onSafeInfoLoaded(LoanSafeResp result,String jsonString){
    	LoanSafeResp.LoanSafeInfo safetyInfo = result.getData();
    	
    	LogUtil.log_Error("安全保障---"+jsonString);
    	String count;
    	String money;
		
    	LoanSafeResp.LoanSafeInfo.CompanyCountTotal  companyCount = safetyInfo.getCompanyCountTotal();
    	
    	// The header is shown only when there is both a count object and a non-empty company name.
    	// Otherwise the list gets just the adapter.
    	if (companyCount != null && !FormatUtils.isEmpty(safetyInfo.getCompanyName())) {
    		
    		// These defaults apply when the totals are empty: an empty moneyTotal shows 0.00 and
    		// an empty countTotal shows 0.
    		money = "0.00";
			count = "0";
    		   
    		if(!FormatUtils.isEmpty(companyCount.getMoneyTotal())){
    			money = companyCount.getMoneyTotal();
    		}
    		
    		if(!FormatUtils.isEmpty(companyCount.getCountTotal())){
    			count = companyCount.getCountTotal();
    		}
			
			if (!FormatUtils.isEmpty(companyCount.getCountTotal())) {
				count = companyCount.getCountTotal();
			}
			
			if (!FormatUtils.isEmpty(safetyInfo.getCompanyName())) {
				// The guarantee level follows the company name after two spaces and is followed by
				// a star-rating suffix.
				owner.companyNameText.setText(safetyInfo.getCompanyName()+"  "+ safetyInfo.getGuaranteeLevel() +"星级");
			}
			owner.countText.setText(""+count);
			owner.moneyText.setText(""+money);
			
			owner.listView.addHeaderView(owner.headerView);
		}
    	owner.listView.setAdapter(new SafetyListAdapter(owner.mActivity,safetyInfo.getLoanSafeList(), owner.selectedIndex));
    }
}
