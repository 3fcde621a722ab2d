package com.quareNix.MFExchange.userinfo.bean.news;

import java.io.Serializable;

/**
 * 我的权益权益数据
 */
public class RecordBean implements Serializable{

    /**
     * The class is Serializable, so every field, isChecked included, travels when the bean is
     * serialized. Any field added must be serializable too.
     */
    public float rightsSize;//权益金额
    public String id;// ":"权益id",
    public String source;// ":"权益来源",
    public String condition;// ":"权益获取条件",
    public String endDate;// ":"有效时间",
    public String rightsStatus;// ":"权益使用状态",
    /**
     * The status codes are Strings, so compare against "0", "1" and "2", not ints.
     */
    public String status;// ":"权益状态 0:已使用  1:未使用 2:已过期",
    public String loanName;// ":"项目id",
    public String showName;// ":"权益显示名称",
    public String usedSize;// ":"已使用非现金类权益金额",
    public String usedTime;// ":"已使用非现金类权益时间 年 或 月",

    /**
     * New instances start as false until code sets this flag.
     */
    public boolean isChecked;//是否需要高亮显示

}
