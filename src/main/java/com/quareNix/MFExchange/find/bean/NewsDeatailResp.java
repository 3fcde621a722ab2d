/*
 * Response model for a news detail request, nested two levels deep: the context and title that
 * NewsDetailNetListener reads sit at data.data.
 */
package com.quareNix.MFExchange.find.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

public class NewsDeatailResp extends BaseResponse {
  public DataBean data;

  public static class DataBean {
    public NewsDetailBean data;

    public static class NewsDetailBean {
      public int announcementId;
      public int enabled;
      public String title;
      public String excerpt;
      public String context;
      public String picture;
      public String newtype;
      public long createTime;
    }
  }
}
