/*
 * Response model for a loan's guarantee section: the guarantor's name and star rating, its totals
 * of guarantees and guaranteed money, and a list of guarantee items, each with a title,
 * description and image URLs. Every value is read through a getter.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 安全保障
 * data : {"companyName":"担保公司","guaranteeLevel":5,
 *         "companyCountTotal":{"countTotal":"12","moneyTotal":"1000000.00"},
 *         "loanSafeList":[{"name":"标题","safeDesc":"说明","picList":["图片地址"]}]}
 */
public class LoanSafeResp extends BaseResponse {

    private LoanSafeInfo data;

    public LoanSafeInfo getData() {
        return data;
    }

    public static class LoanSafeInfo {
        private String companyName;
        private int guaranteeLevel;//星级
        /**
         * Stays null when the JSON omits it, so check it before reading the totals.
         */
        private CompanyCountTotal companyCountTotal;
        /**
         * Stays null when the JSON has no loanSafeList.
         */
        private ArrayList<LoanSafeItem> loanSafeList;

        public String getCompanyName() {
            return companyName;
        }

        public int getGuaranteeLevel() {
            return guaranteeLevel;
        }

        public CompanyCountTotal getCompanyCountTotal() {
            return companyCountTotal;
        }

        public ArrayList<LoanSafeItem> getLoanSafeList() {
            return loanSafeList;
        }

        /**
         * Both totals arrive as strings such as "12" and "1000000.00", so arithmetic or
         * reformatting needs a parse first.
         */
        public static class CompanyCountTotal {
            private String countTotal;//担保笔数
            private String moneyTotal;//担保金额

            public String getCountTotal() {
                return countTotal;
            }

            public String getMoneyTotal() {
                return moneyTotal;
            }
        }

        public static class LoanSafeItem {
            private String name;
            private String safeDesc;
            /**
             * Image URLs for this one guarantee item.
             */
            private ArrayList<String> picList;

            public String getName() {
                return name;
            }

            public String getSafeDesc() {
                return safeDesc;
            }

            public ArrayList<String> getPicList() {
                return picList;
            }
        }
    }
}
