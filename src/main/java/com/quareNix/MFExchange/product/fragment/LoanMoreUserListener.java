/*
 * Receives the reply to LoanMoreUserFragment's lenders request, stores its data on the fragment
 * and writes labelled values into the fragment's text views. Errors are ignored, leaving the views
 * as they were.
 */
package com.quareNix.MFExchange.product.fragment;

import com.quareNix.MFExchange.product.bean.news.LoanMoreUserDetailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;

class LoanMoreUserListener implements BaseNetOverListener {
    final LoanMoreUserFragment owner;

    LoanMoreUserListener(LoanMoreUserFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onSuccess(Object response, String notice) {
        showUserDetail((LoanMoreUserDetailResp)response,notice);
    }

    @Override
    public void onError(String desc) {
    }
    public void showUserDetail(LoanMoreUserDetailResp loanMoreUserDetailResp, String notice){
        // getData() must return a non-null value, or the next line throws.
        owner.userData = loanMoreUserDetailResp.getData();
        // Only sex code 1 is shown as male; every other value is shown as female.
        if(owner.userData.getSex()==1){
            owner.sexText.setText("性别："+"男");
        }else{
            owner.sexText.setText("性别："+"女");
        }
        owner.ageText.setText("年龄："+owner.userData.getAge());
        owner.houseText.setText("有无购房："+owner.userData.getHaveHouse());
        owner.buyText.setText("有无房贷："+owner.userData.getHaveHouseLoan());
        owner.educationText.setText("学历："+owner.userData.getEducateDegree());
        owner.marriedText.setText("是否结婚："+owner.userData.getMarried());
    }
}
