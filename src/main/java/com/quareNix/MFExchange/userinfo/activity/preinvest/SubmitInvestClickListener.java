/*
 * Sends a new reservation built from the owner activity's current criteria fields and routes the
 * reply to SubmitInvestNetListener.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

class SubmitInvestClickListener implements View.OnClickListener {
    final MyPreInvestActivity owner;

    SubmitInvestClickListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unlike updatePreInvest, this call takes no reservationId, only the ten criteria values,
        // in the same order.
        BaseRequest request = ApiService.getInstance().addPreInvest(this.owner.minInterestRate, this.owner.maxInterestRate, this.owner.minWarrantGrade, this.owner.maxWarrantGrade, this.owner.minTerm, this.owner.maxTerm, this.owner.repaymentType, this.owner.minInvestMoney, this.owner.maxInvestMoney, this.owner.deadlineDate);
        NetworkClient.getInstance().netWork(request, new SubmitInvestNetListener(this));
    }
}
