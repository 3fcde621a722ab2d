/*
 * Reacts to a tap on a reservation row by storing the tapped record in the activity's reservation
 * field and then routing on its reservationType. Type 0 returns the record to the caller with
 * result code 7 and closes the screen. Types 1 and 3 open the reservation detail screen, and type
 * 2 opens the loan detail screen. Any other type does nothing.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.product.activity.detail.LoanCommonDetailActivity;
import com.example.lzflibrarys.util.LogUtil;

class PreInvestRecordItemListener implements AdapterView.OnItemClickListener {

    final PreInvestRecordActivity activity;

    PreInvestRecordItemListener(PreInvestRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The list position is one ahead of the records index, so position 1 reads records[0];
        // position 0 has no matching record.
        activity.reservation = activity.records.get(i - 1);
        LogUtil.log_Error("预约--position--" + i);
        // 0：返回结果并关闭，1、3：进入预约详情，2：进入产品详情
        switch (activity.reservation.reservationType) {
            case 0:
                activity.intent = new Intent();
                activity.intent.putExtra("data", activity.reservation);
                activity.setResult(7, activity.intent);
                activity.finish();
                break;
            case 1:
            case 3:
                activity.intent = new Intent(activity.self, PreInvestRecordDetailActivity.class);
                activity.intent.putExtra("data", activity.reservation);
                // Only the reservation detail screen gets repaymentTypes, as a parcelable list
                // under "classifyGroup".
                activity.intent.putParcelableArrayListExtra("classifyGroup", activity.repaymentTypes);
                activity.startActivity(activity.intent);
                break;
            case 2:
                activity.intent = new Intent(activity.self, LoanCommonDetailActivity.class);
                activity.intent.putExtra("loanId", activity.reservation.loanId);
                // The loan detail screen is opened with the record's loanId and a fixed applyType
                // of 1.
                activity.intent.putExtra("applyType", 1);
                activity.startActivity(activity.intent);
                break;
        }
    }

}
