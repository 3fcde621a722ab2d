/*
 * Collects the codes of the checked repayment-method rows into one string, returns it under "data"
 * with result code 3, and closes the screen.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;

import com.example.lzflibrarys.util.LogUtil;

class RepaymentMethodConfirmListener implements View.OnClickListener {

    final RepaymentMethodActivity activity;

    RepaymentMethodConfirmListener(RepaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        SparseBooleanArray array = activity.typeList.getCheckedItemPositions();
        StringBuilder sb = new StringBuilder();
        // Loops over typeNames indices but reads typeCodes at the same index, so the two lists
        // must line up; rows 0 and 2 checked with codes A and C give "A,C," with a trailing comma.
        for (int i = 0; i < activity.typeNames.size(); i++) {
            if (array.get(i)) {
                sb.append(activity.typeCodes.get(i));
                sb.append(",");
            }
        }
        LogUtil.log_Error("回来的还款方式--" + sb);
        Intent intent = new Intent();
        intent.putExtra("data", sb.toString());
        activity.setResult(3, intent);
        activity.finish();
    }

}
