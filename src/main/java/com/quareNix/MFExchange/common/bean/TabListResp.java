/*
 * Response payload for a tab list: the inherited BaseResponse fields plus result, whose Data wraps
 * a list of TabConfig entries. Reaching the tabs takes two steps, result and then getData, and
 * either one is null when it was never filled. Each TabConfig holds one tab's id, name, sequence,
 * size, parameter id, value and four visibility ints, with plain getters and setters and a
 * toString that lists every field.
 */
package com.quareNix.MFExchange.common.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.ArrayList;

public class TabListResp extends BaseResponse {
    /**
     * A public field read directly; it stays null until assigned.
     */
    public Data result;


    public static class Data {
        /**
         * Stored by reference, and getData returns that same list, so edits made through it change
         * this object.
         */
        private ArrayList<TabConfig> data;

        public ArrayList<TabConfig> getData() {
            return data;
        }

        public void setData(ArrayList<TabConfig> data) {
            this.data = data;
        }
    }


    /**
     * A static nested class, so instances can be built on their own, for example with the
     * name-only constructor.
     */
    public static class TabConfig {
        private String tabMsgDesc;
        private int tab_id;
        private String tab_name;
        /**
         * Only stored here; nothing in this class sorts by it, so ordering tabs is the caller's
         * job.
         */
        private int tab_sequence;
        private int tab_size;
        private int sys_param_id;
        private int value;
        //APP、Web、首页轮播条、我的投资 显示与隐藏
        private int visible_app = 1;
        /**
         * visible_app starts at 1, but this field and the two below start at 0 until set.
         */
        private int visible_web;
        private int visible_homePage;
        private int visible_myInvestment;

        /**
         * Leaves every int at 0 except visible_app, which is 1, and leaves both strings null.
         */
        public TabConfig() {
        }

        /**
         * Sets only the name; every other field keeps the same defaults as the no-arg constructor.
         */
        public TabConfig(String tab_name) {
            this.tab_name = tab_name;
        }

        public String getTabMsgDesc() {
            return tabMsgDesc;
        }

        public void setTabMsgDesc(String tabMsgDesc) {
            this.tabMsgDesc = tabMsgDesc;
        }

        public int getTab_id() {
            return tab_id;
        }

        public void setTab_id(int tab_id) {
            this.tab_id = tab_id;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public int getTab_sequence() {
            return tab_sequence;
        }

        public void setTab_sequence(int tab_sequence) {
            this.tab_sequence = tab_sequence;
        }

        public int getTab_size() {
            return tab_size;
        }

        public void setTab_size(int tab_size) {
            this.tab_size = tab_size;
        }

        public int getSys_param_id() {
            return sys_param_id;
        }

        public void setSys_param_id(int sys_param_id) {
            this.sys_param_id = sys_param_id;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getVisible_app() {
            return visible_app;
        }

        public void setVisible_app(int visible_app) {
            this.visible_app = visible_app;
        }

        public int getVisible_web() {
            return visible_web;
        }

        public void setVisible_web(int visible_web) {
            this.visible_web = visible_web;
        }

        public int getVisible_homePage() {
            return visible_homePage;
        }

        public void setVisible_homePage(int visible_homePage) {
            this.visible_homePage = visible_homePage;
        }

        public int getVisible_myInvestment() {
            return visible_myInvestment;
        }

        public void setVisible_myInvestment(int visible_myInvestment) {
            this.visible_myInvestment = visible_myInvestment;
        }

        @Override
        public String toString() {
            // Field order differs from the declarations, with tabMsgDesc after tab_sequence. Java
            // string concatenation prints a null string as null, so an unset name shows as
            // tab_name='null'.
            return "TabConfig{" +
                    "tab_id=" + tab_id +
                    ", tab_name='" + tab_name + '\'' +
                    ", tab_sequence=" + tab_sequence +
                    ", tabMsgDesc='" + tabMsgDesc + '\'' +
                    ", tab_size=" + tab_size +
                    ", sys_param_id=" + sys_param_id +
                    ", value=" + value +
                    ", visible_app=" + visible_app +
                    ", visible_web=" + visible_web +
                    ", visible_homePage=" + visible_homePage +
                    ", visible_myInvestment=" + visible_myInvestment +
                    '}';
        }
    }
}
