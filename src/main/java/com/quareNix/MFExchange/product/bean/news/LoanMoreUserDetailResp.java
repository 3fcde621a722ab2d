/*
 * Models a response carrying one borrower's profile: a private data field, reached through getData
 * and setData, holds a DataBean of identity, family, asset and repayment fields. Most values,
 * including money totals, age and asset fields such as haveHouse and haveCar, are kept as Strings.
 * userId and sex are ints and enPaymentInerest is a double, so callers must parse or format each
 * according to its declared type.
 */
package com.quareNix.MFExchange.product.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

@SuppressWarnings("unused")
public class LoanMoreUserDetailResp extends BaseResponse {

    /**
     * Private here, unlike the public data field in the sibling response classes, so reading it
     * goes through getData; it is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike LoanDetailYyyResp.DataBean, so it cannot be passed where a
     * Serializable object is required.
     */
    public static class DataBean {

        private int userId;
        /**
         * A String here, while LoanDetailYyyResp.DataBean holds goalMoney as a float; convert it
         * before any arithmetic.
         */
        private String goalMoney;
        private String realName;
        /**
         * gender is kept as a String and sex as an int; the two are stored separately, and nothing
         * here keeps them in agreement.
         */
        private String gender;
        private String married;
        private String educateDegree;
        private String haveHouse;
        private String haveHouseLoan;
        private String haveCar;
        private String haveCarLoan;
        private int sex;
        /**
         * birthday and age are separate Strings; age is not derived from birthday in this class.
         */
        private String birthday;
        private String age;
        private String enPaymentTotal;
        private String unPaymentTotal;
        /**
         * The only floating-point field; unlike the String totals around it, an unset value reads
         * as 0.0 rather than null.
         */
        private double enPaymentInerest;

        public String getHaveCarLoan() {
            return haveCarLoan;
        }

        public void setHaveCarLoan(String haveCarLoan) {
            this.haveCarLoan = haveCarLoan;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getGoalMoney() {
            return goalMoney;
        }

        public void setGoalMoney(String goalMoney) {
            this.goalMoney = goalMoney;
        }

        public String getUnPaymentTotal() {
            return unPaymentTotal;
        }

        public void setUnPaymentTotal(String unPaymentTotal) {
            this.unPaymentTotal = unPaymentTotal;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getEducateDegree() {
            return educateDegree;
        }

        public void setEducateDegree(String educateDegree) {
            this.educateDegree = educateDegree;
        }

        public String getHaveHouseLoan() {
            return haveHouseLoan;
        }

        public void setHaveHouseLoan(String haveHouseLoan) {
            this.haveHouseLoan = haveHouseLoan;
        }

        public String getEnPaymentTotal() {
            return enPaymentTotal;
        }

        public void setEnPaymentTotal(String enPaymentTotal) {
            this.enPaymentTotal = enPaymentTotal;
        }

        public String getHaveHouse() {
            return haveHouse;
        }

        public void setHaveHouse(String haveHouse) {
            this.haveHouse = haveHouse;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getHaveCar() {
            return haveCar;
        }

        public void setHaveCar(String haveCar) {
            this.haveCar = haveCar;
        }

        public String getMarried() {
            return married;
        }

        public void setMarried(String married) {
            this.married = married;
        }


        public double getEnPaymentInerest() {
            return enPaymentInerest;
        }

        public void setEnPaymentInerest(double enPaymentInerest) {
            this.enPaymentInerest = enPaymentInerest;
        }
    }
}
