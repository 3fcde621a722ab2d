/*
 * Keeps the "all" toggle in step with the multi-choice repayment list after every row tap,
 * checking it only when the number of checked rows equals the size of repaymentTypes.
 */
package com.quareNix.MFExchange.userinfo.activity.preinvest;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

class RepaymentMethodItemListener implements AdapterView.OnItemClickListener {

    final RepaymentMethodActivity activity;

    RepaymentMethodItemListener(RepaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        int checkNum;
        // API 11 and later give the checked count directly. Older versions count only the true
        // values in the checked-positions array, because that array also keeps unchecked positions
        // stored as false.
        if (Build.VERSION.SDK_INT >= 11) {
            checkNum = activity.typeList.getCheckedItemCount();
        } else {
            SparseBooleanArray array = activity.typeList.getCheckedItemPositions();
            // 记录选中了多少个item
            checkNum = 0;
            // 遍历Item，并且累加
            for (int index = 0; index < array.size(); index++) {
                if (array.get(array.keyAt(index))) {
                    checkNum += 1;
                }
            }
        }
        // 如果当前选中了几个item,与之前还款方式的数量相等，则代表全部选中
        if (checkNum == activity.repaymentTypes.size()) {
            activity.allToggle.setChecked(true);
        } else {
            activity.allToggle.setChecked(false);
        }
    }

}
