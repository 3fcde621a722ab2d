/*
 * Orders the string keys of CalendarIncomeAdapter's day grouping by plain String.compareTo, after
 * casting both arguments.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import java.util.Comparator;

class  DateKeyComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        return compareKeys((String) arg0, (String) arg1);
    }

    public int compareKeys(String arg0, String arg1) {
        return arg0.compareTo(arg1);
    }
}
