/*
 * Serializable page of records: dataTotal holds a total count, and recordList holds RecordBean
 * entries, both in public fields.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.quareNix.MFExchange.userinfo.bean.news.RecordBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RightsBean implements Serializable {

    public int dataTotal;

    public ArrayList<RecordBean > recordList;

}
