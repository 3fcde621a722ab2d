/*
 * Orders day key strings lexicographically with String.compareTo, which matches date order only
 * when all keys share one fixed-width, zero-padded format.
 */
package com.quareNix.MFExchange.userinfo.activity;

import java.util.Comparator;

class RepaymentDayComparator implements Comparator<String> {

    RepaymentDayComparator(MyPaymentCalendarActivity activity) {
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
