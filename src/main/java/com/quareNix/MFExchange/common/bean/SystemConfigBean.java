/*
 * Plain holder of system settings: a nested ConfigList of mostly string settings, an
 * unread-message counter and an app version number. Every field is read and written only through
 * its getter and setter, with no validation, copying or cross-field logic, so the value set is the
 * value returned. ConfigList is a static nested class, so it can be created and filled with no
 * outer instance and then attached with setConfigList. Values never set keep Java defaults or the
 * initializers below, and callers must be ready to see them.
 */
package com.quareNix.MFExchange.common.bean;

/**
 * Fields are plain and unsynchronized, so an instance written on one thread and read on another
 * needs outside coordination.
 */
public class SystemConfigBean {
    /**
     * Null until setConfigList is called, so callers must null-check it before reading any nested
     * setting.
     */
    private ConfigList configList;
    /**
     * Reads 0 until set; the setter accepts any int, including negatives.
     */
    private int newMsgCount;
    /**
     * Starts at -1 rather than 0, so a caller can tell a bean whose version was never set from one
     * set to 0 or more; an explicit setAppVersion(-1) looks the same as unset.
     */
    private int appVersion = -1;

    /**
     * Sets nothing itself, so fields keep the initializers above: configList null, newMsgCount 0,
     * appVersion -1.
     */
    public SystemConfigBean() {
    }

    /**
     * Returns the stored reference itself, so changes made through it are also seen through this
     * bean.
     */
    public ConfigList getConfigList() {
        return configList;
    }

    /**
     * Stores the reference without copying; passing null clears it.
     */
    public void setConfigList(ConfigList configList) {
        this.configList = configList;
    }

    /**
     * Returns -1 if setAppVersion has never been called.
     */
    public int getAppVersion() {
        return appVersion;
    }

    /**
     * No range check; storing -1 makes the version read as unset again.
     */
    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    /**
     * Overwrites the count; the class has no increment method, so callers add to getNewMsgCount
     * themselves.
     */
    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    /**
     * Every String field starts null and appExtentVer starts at 0. Each getter returns its field
     * as stored, so a setting that was never filled reads as null and must be checked before use.
     */
    public static class ConfigList {
        /**
         * Field names keep their exact mix of leading capitals and underscores. Most setters for
         * capitalized fields take a parameter that differs from the field only in the case of its
         * first letter, which is why their unqualified assignment still writes the field.
         */
        private String AndroidWeb;
        private String RedPaperShareUrl;
        private String RedPaperSharePicUrl;
        private String RedPaperDetailUrl;
        private String RedPaperShareTitle;
        private String RedPaperShareContent;
        private String BookLicenceUrl;
        private String RegLicenceUrl;
        private String MicroBabyUrl;
        private String MicroGoldUrl;
        private String MicroWebUrl;
        private String WeixinShareUrl;
        /**
         * The activity_pinhongbao and wjs_wealth_app_share groups each hold src, picture url,
         * title and content strings; the first group also has an id and a url.
         */
        private String activity_pinhongbao_id;
        private String activity_pinhongbao_src;
        private String activity_pinhongbao_Title;
        private String activity_pinhongbao_Content;
        private String activity_pinhongbao_PicUrl;
        private String activity_pinhongbao_Url;
        private String wjs_wealth_wechat;
        private String wjs_wealth_phone;
        private String wjs_wealth_app_share_src;
        private String wjs_wealth_app_share_PicUrl;
        private String wjs_wealth_app_share_Title;
        private String wjs_wealth_app_share_Content;
        /**
         * The small and large images are stored separately; nothing here chooses between them.
         */
        private String launchPromotionImageAndroidSmall;
        private String launchPromotionDetailUrl;
        private String launchPromotionImageAndroidLarge;
        private String launchPromotionDetailTitle;
        /**
         * A flag held as a String, not a boolean, so callers compare its text; it is null if never
         * set.
         */
        private String isShowLaunchPromotionImage;
        /**
         * The RedPaper, Raffle and Virtual groups each carry the same six settings (share url,
         * share picture url, share title, share content, share source type, detail url). They are
         * held independently, so filling one group leaves the others null.
         */
        private String RedPaperShareSrcType;
        private String RaffleShareUrl;
        private String RaffleSharePicUrl;
        private String RaffleShareTitle;
        private String RaffleShareContent;
        private String RaffleDetailUrl;
        private String RaffleShareSrcType;
        private String VirtualDetailUrl;
        private String VirtualShareContent;
        private String VirtualSharePicUrl;
        private String VirtualShareTitle;
        private String VirtualShareSrcType;
        private String VirtualShareUrl;
        private String appExtentTitle;
        /**
         * A boxed Integer that reads 0 until set. setAppExtentVer accepts null, and unboxing a
         * null value into an int throws NullPointerException.
         */
        private Integer appExtentVer = 0;
        private String appExtentUrl;
        /**
         * RaffleUrl stands apart from the six Raffle share settings and has its own getter and
         * setter.
         */
        private String RaffleUrl;
        private String ProjectTypeSort;
        /**
         * Another String flag; null when never set.
         */
        private String isShowVipInviteEntrance;

        /**
         * Getter and setter names repeat the field's underscores, so each name matches its field
         * letter for letter.
         */
        public String getWjs_wealth_phone() {
            return wjs_wealth_phone;
        }

        public void setWjs_wealth_phone(String wjs_wealth_phone) {
            this.wjs_wealth_phone = wjs_wealth_phone;
        }

        public String getWjs_wealth_wechat() {
            return wjs_wealth_wechat;
        }

        public void setWjs_wealth_wechat(String wjs_wealth_wechat) {
            this.wjs_wealth_wechat = wjs_wealth_wechat;
        }

        public String getWjs_wealth_app_share_src() {
            return wjs_wealth_app_share_src;
        }

        public void setWjs_wealth_app_share_src(String wjs_wealth_app_share_src) {
            this.wjs_wealth_app_share_src = wjs_wealth_app_share_src;
        }

        public String getWjs_wealth_app_share_PicUrl() {
            return wjs_wealth_app_share_PicUrl;
        }

        public void setWjs_wealth_app_share_PicUrl(String wjs_wealth_app_share_PicUrl) {
            this.wjs_wealth_app_share_PicUrl = wjs_wealth_app_share_PicUrl;
        }

        public String getWjs_wealth_app_share_Title() {
            return wjs_wealth_app_share_Title;
        }

        public void setWjs_wealth_app_share_Title(String wjs_wealth_app_share_Title) {
            this.wjs_wealth_app_share_Title = wjs_wealth_app_share_Title;
        }

        public String getWjs_wealth_app_share_Content() {
            return wjs_wealth_app_share_Content;
        }

        public void setWjs_wealth_app_share_Content(String wjs_wealth_app_share_Content) {
            this.wjs_wealth_app_share_Content = wjs_wealth_app_share_Content;
        }

        /**
         * In this group the getters come before their setters; pairs are matched by name, not by
         * position.
         */
        public String getActivity_pinhongbao_Content() {
            return activity_pinhongbao_Content;
        }

        public String getActivity_pinhongbao_PicUrl() {
            return activity_pinhongbao_PicUrl;
        }

        public String getActivity_pinhongbao_Title() {
            return activity_pinhongbao_Title;
        }

        public String getActivity_pinhongbao_id() {
            return activity_pinhongbao_id;
        }

        public String getActivity_pinhongbao_src() {
            return activity_pinhongbao_src;
        }

        public void setActivity_pinhongbao_Content(String activity_pinhongbao_Content) {
            this.activity_pinhongbao_Content = activity_pinhongbao_Content;
        }

        public void setActivity_pinhongbao_PicUrl(String activity_pinhongbao_PicUrl) {
            this.activity_pinhongbao_PicUrl = activity_pinhongbao_PicUrl;
        }

        public void setActivity_pinhongbao_Title(String activity_pinhongbao_Title) {
            this.activity_pinhongbao_Title = activity_pinhongbao_Title;
        }

        public void setActivity_pinhongbao_id(String activity_pinhongbao_id) {
            this.activity_pinhongbao_id = activity_pinhongbao_id;
        }

        public void setActivity_pinhongbao_src(String activity_pinhongbao_src) {
            this.activity_pinhongbao_src = activity_pinhongbao_src;
        }

        public String getActivity_pinhongbao_Url() {
            return activity_pinhongbao_Url;
        }

        public void setActivity_pinhongbao_Url(String activity_pinhongbao_Url) {
            this.activity_pinhongbao_Url = activity_pinhongbao_Url;
        }

        /**
         * Returns the flag text unchanged. Nothing here converts it to a boolean, so the caller
         * decides which text counts as on.
         */
        public String getIsShowLaunchPromotionImage() {
            return isShowLaunchPromotionImage;
        }

        public void setIsShowLaunchPromotionImage(String isShowLaunchPromotionImage) {
            this.isShowLaunchPromotionImage = isShowLaunchPromotionImage;
        }

        public String getLaunchPromotionImageAndroidSmall() {
            return launchPromotionImageAndroidSmall;
        }

        public void setLaunchPromotionImageAndroidSmall(String launchPromotionImageAndroidSmall) {
            this.launchPromotionImageAndroidSmall = launchPromotionImageAndroidSmall;
        }

        public String getLaunchPromotionDetailUrl() {
            return launchPromotionDetailUrl;
        }

        public void setLaunchPromotionDetailUrl(String launchPromotionDetailUrl) {
            this.launchPromotionDetailUrl = launchPromotionDetailUrl;
        }

        public String getLaunchPromotionDetailTitle() {
            return launchPromotionDetailTitle;
        }

        public void setLaunchPromotionDetailTitle(String launchPromotionDetailTitle) {
            this.launchPromotionDetailTitle = launchPromotionDetailTitle;
        }

        public String getLaunchPromotionImageAndroidLarge() {
            return launchPromotionImageAndroidLarge;
        }

        public void setLaunchPromotionImageAndroidLarge(String launchPromotionImageAndroidLarge) {
            this.launchPromotionImageAndroidLarge = launchPromotionImageAndroidLarge;
        }

        public String getRedPaperShareSrcType() {
            return RedPaperShareSrcType;
        }

        /**
         * Assigns without this. because the parameter begins lowercase and the field uppercase, so
         * the names differ and the field is written. Renaming the parameter to exactly the field's
         * name would make this a self-assignment and leave the field null.
         */
        public void setRedPaperShareSrcType(String redPaperShareSrcType) {
            RedPaperShareSrcType = redPaperShareSrcType;
        }

        public String getRaffleShareSrcType() {
            return RaffleShareSrcType;
        }

        public void setRaffleShareSrcType(String raffleShareSrcType) {
            RaffleShareSrcType = raffleShareSrcType;
        }

        public String getVirtualShareSrcType() {
            return VirtualShareSrcType;
        }

        public void setVirtualShareSrcType(String virtualShareSrcType) {
            VirtualShareSrcType = virtualShareSrcType;
        }

        public String getRaffleShareUrl() {
            return RaffleShareUrl;
        }

        public void setRaffleShareUrl(String raffleShareUrl) {
            RaffleShareUrl = raffleShareUrl;
        }

        public String getRaffleSharePicUrl() {
            return RaffleSharePicUrl;
        }

        public void setRaffleSharePicUrl(String raffleSharePicUrl) {
            RaffleSharePicUrl = raffleSharePicUrl;
        }

        public String getRaffleShareTitle() {
            return RaffleShareTitle;
        }

        public void setRaffleShareTitle(String raffleShareTitle) {
            RaffleShareTitle = raffleShareTitle;
        }

        public String getRaffleShareContent() {
            return RaffleShareContent;
        }

        public void setRaffleShareContent(String raffleShareContent) {
            RaffleShareContent = raffleShareContent;
        }

        public String getRaffleDetailUrl() {
            return RaffleDetailUrl;
        }

        public void setRaffleDetailUrl(String raffleDetailUrl) {
            RaffleDetailUrl = raffleDetailUrl;
        }

        public String getRaffleUrl() {
            return RaffleUrl;
        }

        public void setRaffleUrl(String raffleUrl) {
            RaffleUrl = raffleUrl;
        }

        public String getVirtualDetailUrl() {
            return VirtualDetailUrl;
        }

        public void setVirtualDetailUrl(String virtualDetailUrl) {
            VirtualDetailUrl = virtualDetailUrl;
        }

        public String getVirtualShareContent() {
            return VirtualShareContent;
        }

        public void setVirtualShareContent(String virtualShareContent) {
            VirtualShareContent = virtualShareContent;
        }

        public String getVirtualSharePicUrl() {
            return VirtualSharePicUrl;
        }

        public void setVirtualSharePicUrl(String virtualSharePicUrl) {
            VirtualSharePicUrl = virtualSharePicUrl;
        }

        public String getVirtualShareTitle() {
            return VirtualShareTitle;
        }

        public void setVirtualShareTitle(String virtualShareTitle) {
            VirtualShareTitle = virtualShareTitle;
        }

        public String getVirtualShareUrl() {
            return VirtualShareUrl;
        }

        public void setVirtualShareUrl(String virtualShareUrl) {
            VirtualShareUrl = virtualShareUrl;
        }

        public String getAndroidWeb() {
            return AndroidWeb;
        }

        /**
         * Same case-only difference between parameter and field as the other capitalized settings;
         * keep the two names distinct when editing.
         */
        public void setAndroidWeb(String androidWeb) {
            AndroidWeb = androidWeb;
        }

        public String getRedPaperShareUrl() {
            return RedPaperShareUrl;
        }

        public void setRedPaperShareUrl(String redPaperShareUrl) {
            RedPaperShareUrl = redPaperShareUrl;
        }

        public String getRedPaperSharePicUrl() {
            return RedPaperSharePicUrl;
        }

        public void setRedPaperSharePicUrl(String redPaperSharePicUrl) {
            RedPaperSharePicUrl = redPaperSharePicUrl;
        }

        public String getRedPaperDetailUrl() {
            return RedPaperDetailUrl;
        }

        public void setRedPaperDetailUrl(String redPaperDetailUrl) {
            RedPaperDetailUrl = redPaperDetailUrl;
        }

        public String getRedPaperShareTitle() {
            return RedPaperShareTitle;
        }

        public void setRedPaperShareTitle(String redPaperShareTitle) {
            RedPaperShareTitle = redPaperShareTitle;
        }

        public String getRedPaperShareContent() {
            return RedPaperShareContent;
        }

        public void setRedPaperShareContent(String redPaperShareContent) {
            RedPaperShareContent = redPaperShareContent;
        }

        public String getMicroBabyUrl() {
            return MicroBabyUrl;
        }

        public void setMicroBabyUrl(String microBabyUrl) {
            MicroBabyUrl = microBabyUrl;
        }

        public String getMicroGoldUrl() {
            return MicroGoldUrl;
        }

        public void setMicroGoldUrl(String microGoldUrl) {
            MicroGoldUrl = microGoldUrl;
        }

        public String getRegLicenceUrl() {
            return RegLicenceUrl;
        }

        public void setRegLicenceUrl(String regLicenceUrl) {
            RegLicenceUrl = regLicenceUrl;
        }

        public String getBookLicenceUrl() {
            return BookLicenceUrl;
        }

        public void setBookLicenceUrl(String bookLicenceUrl) {
            BookLicenceUrl = bookLicenceUrl;
        }

        public String getMicroWebUrl() {
            return MicroWebUrl;
        }

        public void setMicroWebUrl(String microWebUrl) {
            MicroWebUrl = microWebUrl;
        }

        public String getWeixinShareUrl() {
            return WeixinShareUrl;
        }

        public void setWeixinShareUrl(String weixinShareUrl) {
            WeixinShareUrl = weixinShareUrl;
        }

        public String getAppExtentTitle() {
            return this.appExtentTitle;
        }

        public void setAppExtentTitle(String appExtentTitle) {
            this.appExtentTitle = appExtentTitle;
        }

        /**
         * Can return null after setAppExtentVer(null). Comparing two Integer values with ==
         * compares references, so use equals, or unbox after a null check.
         */
        public Integer getAppExtentVer() {
            return this.appExtentVer;
        }

        /**
         * Accepts null without a check, replacing the default 0.
         */
        public void setAppExtentVer(Integer appExtentVer) {
            this.appExtentVer = appExtentVer;
        }

        public String getAppExtentUrl() {
            return this.appExtentUrl;
        }

        public void setAppExtentUrl(String appExtentUrl) {
            this.appExtentUrl = appExtentUrl;
        }

        /**
         * Returned as raw text; nothing here parses or validates it.
         */
        public String getProjectTypeSort() {
            return this.ProjectTypeSort;
        }

        /**
         * Uses this. explicitly, although the case difference alone would also reach the field.
         */
        public void setProjectTypeSort(String projectTypeSort) {
            this.ProjectTypeSort = projectTypeSort;
        }

        public String getIsShowVipInviteEntrance() {
            return this.isShowVipInviteEntrance;
        }

        public void setIsShowVipInviteEntrance(String isShowVipInviteEntrance) {
            this.isShowVipInviteEntrance = isShowVipInviteEntrance;
        }
    }
}
