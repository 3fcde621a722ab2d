/*
 * Wraps BaseResponse with one LuckDrawBean of four int counters and two page address strings. No
 * field is derived from another, so the counters need not add up.
 */
package com.quareNix.MFExchange.userinfo.bean.news;

import com.example.lzflibrarys.net.base.BaseResponse;

public class LuckDrawResp extends BaseResponse {
    public LuckDrawBean data;

    public static class LuckDrawBean {
        public int availableTotal;
        public int raffleTotal;
        public int shenyuTotal;
        public int usedTotal;
        public String activityUrl; //h5活动页面地址
        public String inviteURL; //h5邀请页面地址

    }
}
