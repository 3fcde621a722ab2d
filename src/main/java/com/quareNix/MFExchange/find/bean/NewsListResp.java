/*
 * Response model for one page of the news list, where each entry carries an announcement id and a
 * title.
 */
package com.quareNix.MFExchange.find.bean;

import com.example.lzflibrarys.net.base.BaseResponse;

import java.util.List;

public class NewsListResp extends BaseResponse {

  public List<DataBean> data;


  public static class DataBean {
    public int announcementId;
    public String title;
  }
}
