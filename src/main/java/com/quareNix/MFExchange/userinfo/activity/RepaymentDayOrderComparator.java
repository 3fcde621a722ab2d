/*
 * Compares day keys with plain String.compareTo in ascending lexicographic order: "05" sorts
 * before "12", but an unpadded "5" would sort after "12".
 */
package com.quareNix.MFExchange.userinfo.activity;

import java.util.Comparator;

class RepaymentDayOrderComparator implements Comparator<String> {

    RepaymentDayOrderComparator(MyPaymentCalendarActivity activity) {
        this.activity = activity;
    }

    final MyPaymentCalendarActivity activity;


    @Override
    public int compare(String a, String b) {
        return compareKeys(a, b);
    }


    public int compareKeys(String lhs, String rhs) {

        return lhs.compareTo(rhs);
    }

}
