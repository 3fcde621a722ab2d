/*
 * Summary record for reservations: overall and VIP counts and money totals, the current user's
 * count, status flags and an optional embedded Reservation. Each value is stored and returned
 * unchanged by its getter and setter. Unlike Reservation, the class does not implement
 * Serializable, so writing an instance with Java serialization throws NotSerializableException.
 */
package com.quareNix.MFExchange.product.bean;

/**
 * 预约参加数
 */
public class ReservationOverview {
    private int allReserCount;

    private String allReserMoney;

    private int allVIPReserCount;

    private String allVIPReserMoney;

    private int reserYourCount;

    private int count;

    private int reservationFlag;

    private double sumSuccessRealInvestMoney;

    public int getAllReserCount() {
        return allReserCount;
    }

    public void setAllReserCount(int allReserCount) {
        this.allReserCount = allReserCount;
    }

    public int getAllVIPReserCount() {
        return allVIPReserCount;
    }

    public void setAllVIPReserCount(int allVIPReserCount) {
        this.allVIPReserCount = allVIPReserCount;
    }

    public int getReserYourCount() {
        return reserYourCount;
    }

    public void setReserYourCount(int reserYourCount) {
        this.reserYourCount = reserYourCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(int reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public double getSumSuccessRealInvestMoney() {
        return sumSuccessRealInvestMoney;
    }

    public void setSumSuccessRealInvestMoney(double sumSuccessRealInvestMoney) {
        this.sumSuccessRealInvestMoney = sumSuccessRealInvestMoney;
    }

    /**
     * Money totals come back as String while sumSuccessRealInvestMoney is a double, so combining
     * them needs a parse first, for example Double.parseDouble on the string.
     */
    public String getAllReserMoney() {
        return allReserMoney;
    }

    public void setAllReserMoney(String allReserMoney) {
        this.allReserMoney = allReserMoney;
    }

    public String getAllVIPReserMoney() {
        return allVIPReserMoney;
    }

    public void setAllVIPReserMoney(String allVIPReserMoney) {
        this.allVIPReserMoney = allVIPReserMoney;
    }

    /**
     * Declared after the methods, which makes no difference in Java. Together with reservation
     * below, it is null unless set, so readers of getFlag and getReservation must handle null.
     */
    private String flag;

    private Reservation reservation;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

}
