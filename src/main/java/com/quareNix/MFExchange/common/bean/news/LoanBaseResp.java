/*
 * Common base for the loan records in this package. It holds the loan id, apply type, title, a
 * list of labels and a yugao flag, and subclasses inherit them through plain accessors.
 */
package com.quareNix.MFExchange.common.bean.news;

import java.util.ArrayList;

public class LoanBaseResp {

    /**
     * The element type is the nested class of the subclass LoanCommonBean. The list stays null
     * until setItemLabelName is called.
     */
    private ArrayList<LoanCommonBean.ItemLabelNameBean> itemLabelName;//	标签列表
    /**
     * Starts false and changes only through setYugao. Its accessors use the is/set pair for a
     * property named yugao.
     */
    private boolean isYugao = false;

    public ArrayList<LoanCommonBean.ItemLabelNameBean> getItemLabelName() {
        return itemLabelName;
    }

    public void setItemLabelName(ArrayList<LoanCommonBean.ItemLabelNameBean> itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    public boolean isYugao() {
        return isYugao;
    }

    public void setYugao(boolean yugao) {
        isYugao = yugao;
    }


    private int loanId;//loanId
    private int applyType;  //	2：散标，3：新手标，9：体验标，10：易月投，11：线上宝，12：线下宝，13：金租，14：涟港宝，15：房产按揭，16：车贷
    private String loanName;//借款标题

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    /**
     * Describes only the id, type and name; the label list and the yugao flag are left out.
     */
    @Override
    public String toString() {
        return "LoanBaseResp{" +
                "loanId=" + loanId +
                ", applyType=" + applyType +
                ", loanName='" + loanName + '\'' +
                '}';
    }
}
