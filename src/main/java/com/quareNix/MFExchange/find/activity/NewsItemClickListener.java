package com.quareNix.MFExchange.find.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quareNix.MFExchange.find.bean.NewsListResp;
import com.example.lzflibrarys.util.LogUtil;

    class NewsItemClickListener implements AdapterView.OnItemClickListener {

        final NewsListActivity activity;

        NewsItemClickListener(NewsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil.log_Error("position--" + position);
            // Positions are offset by one from newsList indices (the header is position 0).
            // Position 0 and the footer after the last item open nothing.
            if (position == 0 || position > activity.newsList.size()) {
                return;
            }

            // For example, a tap at position 3 opens newsList.get(2).
            activity.loadNewsDetail(((NewsListResp.DataBean) activity.newsList.get(position - 1)).announcementId);
        }
    }
