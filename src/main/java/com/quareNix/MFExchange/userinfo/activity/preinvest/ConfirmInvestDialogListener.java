/*
 * Dialog button handler that sends an update of the existing reservation, identified by
 * reservationId, with all of the owner activity's current criteria fields, and routes the reply to
 * ConfirmInvestNetListener.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.DialogInterface;

import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

class ConfirmInvestDialogListener implements DialogInterface.OnClickListener {
    final MyPreInvestActivity owner;

    ConfirmInvestDialogListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the which value are ignored, so every button this listener is attached to
        // sends the same request.
        BaseRequest request = ApiService.getInstance().updatePreInvest(this.owner.reservationId, this.owner.minInterestRate, this.owner.maxInterestRate, this.owner.minWarrantGrade, this.owner.maxWarrantGrade, this.owner.minTerm, this.owner.maxTerm, this.owner.repaymentType, this.owner.minInvestMoney, this.owner.maxInvestMoney, this.owner.deadlineDate);
        NetworkClient.getInstance().netWork(request, new ConfirmInvestNetListener(this));
    }
}
