/*
 * Shows news announcements in a pull-to-refresh list and opens a tapped one in a web page.
 * initListener attaches the refresh and item-click listeners and then requests page 1.
 * NewsListNetListener fills newsList and creates or refreshes the adapter from each response. Item
 * clicks go through loadNewsDetail to NewsDetailNetListener. The listeners keep no state of their
 * own and read and write this activity's page, loadingMore, newsList, adapter and intent fields.
 */
package com.quareNix.MFExchange.find.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.find.bean.NewsListResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 新闻列表
 */
public class NewsListActivity extends SoftActivityWithBar {
  PullToRefreshListView pullToRefreshList;
  ListView listView;
  private ILoadingLayout loadingLayout;
  NewsListAdapter adapter;
  /**
   * Page to request next: reset to 1 by a pull-down and incremented by each pull-up, so two
   * pull-ups from the start request page 3.
   */
  int page = 1;
  /**
   * Set by a pull-up and read by NewsListNetListener to append rather than replace rows; cleared
   * when that response or an error arrives.
   */
  boolean loadingMore = false;
  /**
   * The same list instance is handed to the adapter, so NewsListNetListener changes the rows by
   * editing this list in place.
   */
  ArrayList<NewsListResp.DataBean> newsList = new ArrayList<>();

  Intent intent;

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    setContentView(R.layout.layout_newslist_activity);
    setCenterTitle("新闻公告", null);

    pullToRefreshList = (PullToRefreshListView) findViewById(R.id.newslist_list);
    listView = pullToRefreshList.getRefreshableView();

    //手动控制下拉刷新和上拉加载
    pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
    // With includeStart false and includeEnd true, these labels change only the pull-up footer,
    // not the pull-down header.
    loadingLayout = pullToRefreshList.getLoadingLayoutProxy(false, true);
    loadingLayout.setPullLabel("放开加载更多...");
    loadingLayout.setRefreshingLabel("正在载入...");
    loadingLayout.setReleaseLabel("放开加载更多...");
  }

  @Override
  public void initListener() {
    //上下拉列表刷新和载入更多事件
    pullToRefreshList.setOnRefreshListener(new NewsListRefreshListener(this));
    //设置列表点击事件
    listView.setOnItemClickListener(new NewsItemClickListener(this));

    loadNewsList(page);
  }

  void loadNewsList(int page) {
    BaseRequest baseRequest = ApiService.getInstance().getNewsList(page);
    NetworkClient.getInstance().netWork(baseRequest, new NewsListNetListener(this));
  }

  void loadNewsDetail(int newsId) {
    BaseRequest baseRequest = ApiService.getInstance().getNewsDetail(newsId);
    NetworkClient.getInstance().netWork(baseRequest, new NewsDetailNetListener(this));
  }

  class NewsListAdapter extends BaseAdapter {
    private ArrayList<NewsListResp.DataBean> data = new ArrayList<>();

    public NewsListAdapter(ArrayList<NewsListResp.DataBean> data) {
      this.data = data;
    }

    public void setData(ArrayList<NewsListResp.DataBean> data) {
      this.data = data;
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      // One row is reported when there is no data so the empty view can fill it; with 3 items the
      // count is 3.
      return data == null || data.size() == 0 ? 1 : data.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }

    /**
     * Every position gets the same type, decided only by whether the list is empty; having two
     * types keeps a recycled empty view out of getNewsItemView, where its tag would not be a
     * ViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
      return (data == null || data.size() == 0) ? 0 : 1;
    }

    public View getNewsItemView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder = null;
      final NewsListResp.DataBean dataBean = data.get(position);
      if (convertView == null) {
        convertView = LayoutInflater.from(self).inflate(R.layout.layout_news_list_item, parent, false);
        viewHolder = new ViewHolder();
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.news_list_item_title);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }

      // Concatenating with an empty string turns a null title into the text null instead of
      // failing.
      viewHolder.titleView.setText("" + dataBean.title);

      return convertView;
    }

    class ViewHolder {
      TextView titleView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View reView = null;

      if (getItemViewType(position) == 0) {
        reView = self.createEmptyView();
        // The list is disabled while only the placeholder is shown and enabled again once a news
        // row is bound.
        listView.setEnabled(false);
      } else {
        listView.setEnabled(true);
        reView = getNewsItemView(position, convertView, parent);
      }

      return reView;
    }

  }
}
