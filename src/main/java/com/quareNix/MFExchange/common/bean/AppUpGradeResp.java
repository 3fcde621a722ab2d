/*
 * Response model for the version check. The nested DataBean has only getters, so its values come
 * from parsing the response JSON into these fields.
 */
package com.quareNix.MFExchange.common.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

/**
 * 版本更新
 * data : {"upgrade":1,"forcedUpgrade":0,"desc":"更新内容","path":"apk下载地址"}
 */
public class AppUpGradeResp extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A value other than 1 means no new version, so the other fields only matter when this is
         * 1.
         */
        private int upgrade;//1代表有新版本
        private int forcedUpgrade;//1强制更新
        private String desc;
        private String path;

        public int getUpgrade() {
            return upgrade;
        }

        public int getForcedUpgrade() {
            return forcedUpgrade;
        }

        public String getDesc() {
            return desc;
        }

        public String getPath() {
            return path;
        }
    }
}
