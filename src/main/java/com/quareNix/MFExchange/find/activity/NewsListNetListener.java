/*
 * Applies a news list response or failure to NewsListActivity's shared state. Both paths end any
 * running refresh animation and clear loadingMore. On success, a load-more response is appended to
 * newsList, while a pull-down or the first load replaces it. The adapter is created on the first
 * response and only notified on later ones.
 */
package com.quareNix.MFExchange.find.activity;

import com.quareNix.MFExchange.find.bean.NewsListResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class NewsListNetListener implements BaseNetOverListener {

  final NewsListActivity activity;

  NewsListNetListener(NewsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object res, String body) {
    showNewsList((NewsListResp) res, body);
  }

  @Override
  public void onError(String sCacheData) {
    LogUtil.log_Error("新闻详情页数据失败--" + sCacheData);
    if (activity.pullToRefreshList.isRefreshing()) {
      activity.pullToRefreshList.onRefreshComplete();
    }
    activity.loadingMore = false;
  }

  //显示列表数据
  public void showNewsList(NewsListResp res, String jsonData) {
    LogUtil.log_Error("新闻详情页数据--" + jsonData);

    if (activity.pullToRefreshList.isRefreshing()) {
      //刷新完成就把列表恢复到初始状态
      activity.pullToRefreshList.onRefreshComplete();
    }

    //如果是加载更多时，解除上拉加载的阻塞
    if (activity.loadingMore) {
      activity.loadingMore = false;
    } else {
      //如果不是加在更多，则是下拉刷新，就把列表清空重新加载
      activity.newsList.clear();
    }

    // Example: 10 rows are shown and a pull-up returns 10 more, giving 20; a pull-down that
    // returns 10 leaves 10. A null data list leaves the rows emptied or unchanged.
    if (res.data != null) {
      activity.newsList.addAll(res.data);
    }

    if (activity.adapter == null) {
      activity.adapter = activity.new NewsListAdapter(activity.newsList);
      activity.listView.setAdapter(activity.adapter);
    } else {
      activity.adapter.setData(activity.newsList);
    }
  }
}
