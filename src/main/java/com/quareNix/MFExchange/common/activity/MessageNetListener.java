/*
 * Receives the network result for MessageActivity's message list and merges it into the activity's
 * shared fields. Both outcomes stop the pull-to-refresh spinner. On success it appends or replaces
 * the list according to isLoading, which MessageRefreshListener sets before a pull-up load.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.bean.news.MessageResp;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.util.LogUtil;

class MessageNetListener implements BaseNetOverListener {
    final MessageActivity activity;

    MessageNetListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object msg, String body) {
        handleMessageResponse((MessageResp) msg, body);
    }

    @Override
    public void onError(String requestCode) {
        LogUtil.log_Error("我的消息-失败-"+requestCode);
        if (activity.refreshLayout.isRefreshing())
            activity.refreshLayout.onRefreshComplete();
        activity.isLoading = false;
    }

    public void handleMessageResponse(MessageResp msg, String reqCode) {
        LogUtil.log_Error("我的消息--"+reqCode);
        if (activity.refreshLayout.isRefreshing())
            activity.refreshLayout.onRefreshComplete();
        // When isLoading is true this was a pull-up page load, so the new page is appended;
        // otherwise the list is cleared and replaced, as after a pull-down reload of page 1.
        if (activity.isLoading)
            activity.isLoading = false;
        else
            activity.messages.clear();
        if (msg.data != null && msg.data.data != null) {
            activity.messages.addAll(msg.data.data);
        }
        // The adapter is created on the first response; later responses only hand it the same list
        // again.
        if (activity.adapter == null) {
            activity.adapter = activity.new MessageAdapter(activity.self, activity.messages);
            activity.refreshLayout.setAdapter(activity.adapter);
        } else {
            activity.adapter.setData(activity.messages);
        }
        // Resets the clicked-bonus flag for the logged-in user after messages load; this is
        // skipped when there is no application or user info.
        if(AppConfig.getApplication() != null && AppConfig.getApplication().getUserInfo() != null)
        {
            AppPrefs.getInstance().setClickedBonusPrompt(AppConfig.getApplication().getUserInfo().getUserId(),false);
        }
    }

}
