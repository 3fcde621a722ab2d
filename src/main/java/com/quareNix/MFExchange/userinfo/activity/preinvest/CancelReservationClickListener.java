/*
 * Sends a cancel request for the owner activity's current reservation and hands the reply to
 * CancelReservationNetListener, which then updates that same activity.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.view.View;

import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

class CancelReservationClickListener implements View.OnClickListener {
    final MyPreInvestActivity owner;

    CancelReservationClickListener(MyPreInvestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // reservationBean must be non-null here; MyPreInvestInfoNetListener sets it only when the
        // info response carries a reservation.
        BaseRequest request = ApiService.getInstance().cancelPreInvest(this.owner.reservationBean.reservationId);
        NetworkClient.getInstance().netWork(request, new CancelReservationNetListener(this));
    }
}
