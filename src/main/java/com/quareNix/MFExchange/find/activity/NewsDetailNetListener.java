/*
 * Handles the news detail response that NewsListActivity.loadNewsDetail requests. On success the
 * result is cast to NewsDeatailResp, and its nested data.data context and title become the html
 * and title extras of an intent for WebActivity. That intent is stored in the activity's intent
 * field and started. On error the cached data is only logged and no page opens.
 */
package com.quareNix.MFExchange.find.activity;

import android.content.Intent;

import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.find.bean.NewsDeatailResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class NewsDetailNetListener implements BaseNetOverListener {

  final NewsListActivity activity;

  NewsDetailNetListener(NewsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object res, String body) {
    openNewsDetail((NewsDeatailResp) res, body);
  }

  @Override
  public void onError(String sCacheData) {
    LogUtil.log_Error("新闻详情页数据失败--" + sCacheData);
  }

  //打开新闻详情页
  public void openNewsDetail(NewsDeatailResp res, String jsonData) {
    LogUtil.log_Error("新闻详情页数据--" + jsonData);

    activity.intent = new Intent(activity.self, WebActivity.class);

    activity.intent.putExtra("html", res.data.data.context);
    activity.intent.putExtra("title", res.data.data.title);

    activity.startActivity(activity.intent);
  }

}
