/*
 * Response wrapper around BaseResponse carrying app configuration: share texts and links for
 * several features, report links, launch images and flag values. Every field is public and is set
 * or read directly. Nested beans group the share data for the raffle, wealth, red paper and launch
 * promotion features.
 */
package com.quareNix.MFExchange.common.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class SystemBean extends BaseResponse{

    public DataBean data;

    public static class DataBean {

        /**
         * These capitalised names differ in case from the lower-case fields below, so anything
         * that matches fields by name must use the exact spelling.
         */
        public String VirtualDetailUrl;
        public String VirtualShareTitle;
        public String VirtualShareContent;
        public String VirtualShareUrl;
        public String VirtualShareSrcType;
        public String VirtualSharePicUrl;
        /**
         * Nested objects are null when absent, so check raffle, wjsWealth, redPaper and
         * launchPromotion before reading their fields.
         */
        public RaffleBean raffle;
        /**
         * Flag-like values such as this one, isIosReviewSucceed and isShowLaunchPromotionImage are
         * Strings, not booleans. Tests on them are text comparisons, and a missing value is null
         * rather than false.
         */
        public String isShowVipInviteEntrance;
        public String activityPinhongbaoSrc;
        public String activityPinhongbaoId;
        public String activityPinhongbaoTitle;
        public String activityPinhongbaoUrl;
        public String activityPinhongbaoPicUrl;
        public String activityPinhongbaoContent;
        public String operationalReport;
        public String interestRateReport;
        public WjsWealthBean wjsWealth;
        public String isIosReviewSucceed;
        public RedPaperBean redPaper;
        public LaunchPromotionBean launchPromotion;

        public static class RaffleBean {

           public String RaffleDetailUrl;
           public String RaffleShareContent;
           public String RaffleSharePicUrl;
           public String RaffleShareSrcType;
           public String RaffleShareTitle;
           public String RaffleShareUrl;
           public String RaffleUrl;
        }

        public static class WjsWealthBean {

            public String wjsWealthPhone;
            public String wjsWealthWechat;
            public String wjsWealthAppSharePicUrl;
            public String wjsWealthAppShareTitle;
            public String wjsWealthAppShareContent;
            public String wjsWealthAppShareSrc;
        }

        public static class RedPaperBean {

            public String RedPaperShareTitle;
            public String RedPaperShareContent;
            public String RedPaperShareUrl;
            public String RedPaperSharePicUrl;
            public String RedPaperShareSrcType;
            public String RedPaperDetailUrl;
        }

        public static class LaunchPromotionBean {

            /**
             * Large and small images are held separately for each platform, and choosing between
             * them is left to the caller.
             */
            public String launchPromotionImageiOSLarge;
            public String launchPromotionImageiOSSmall;
            public String launchPromotionImageAndroidLarge;
            public String launchPromotionImageAndroidSmall;
            public String launchPromotionDetailTitle;
            public String launchPromotionDetailUrl;
            public String isShowLaunchPromotionImage;
        }
    }
}
