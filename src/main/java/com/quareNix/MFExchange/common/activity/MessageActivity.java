/*
 * Shows the user's messages in a pull-down-to-refresh list, and opens LoginActivity on top when
 * AppConfig.channel is empty. Every onResume requests the current page through ApiService and
 * hands the reply to MessageNetListener together with this activity. For that reason the shared
 * fields page, isLoading, messages and adapter are package-private, so that listener can read and
 * write them. initListener looks views up, so it depends on initView having already set the
 * layout. The inner adapter draws a single placeholder row when there are no messages, and it
 * reaches back to the outer listView to disable or enable it.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.news.MessageResp;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MessageActivity extends SoftActivityWithBar {

    private Intent intent;

    @Override
    public void initData() {
        // An empty channel is how this screen detects a missing login: SplashActivity fills it
        // from the saved token, and PatternLockActivity.clearUserData sets it to null.
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            intent = new Intent(self, LoginActivity.class);
            startActivity(intent);
        }
    }

    PullToRefreshListView refreshLayout;

    @Override
    public void initView() {

        setContentView(R.layout.layout_message_activity);
        setCenterTitle("消息中心", null);

    }

    private ILoadingLayout loadingLayout;

    private ListView listView;


    @Override
    public void initListener() {


        // Views are looked up here rather than in initView, so the content view must already be
        // set or findViewById returns null.
        refreshLayout = (PullToRefreshListView) findViewById(R.id.layout_message_activity);
        listView = refreshLayout.getRefreshableView();
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        // Only the end-side loading layout is requested (includeStart false, includeEnd true), so
        // the labels below apply to that side alone.
        loadingLayout = refreshLayout.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");// 刚下拉时，显示的提示
        loadingLayout.setRefreshingLabel("正在载入...");// 刷新时
        loadingLayout.setReleaseLabel("放开加载更多...");// 下来达到一定距离时，显示的提示
        refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, using whatever page value is current at that
        // moment.
        loadMessages();
    }

    ArrayList<MessageResp.DataBean.MessageBean> messages = new ArrayList<MessageResp.DataBean.MessageBean>();

    final void loadMessages() {

        BaseRequest request = ApiService.getInstance().getMessageList(page);

        NetworkClient.getInstance().netWork(request, new MessageNetListener(this));
    }

    /**
     * Page number sent with each list request; it starts at 1.
     */
    int page = 1;

    boolean isLoading = false;


    MessageAdapter adapter;


    public class MessageAdapter extends BaseAdapter {
        private SoftActivity activity;

        private LayoutInflater inflater;

        private ArrayList<MessageResp.DataBean.MessageBean> messages = new ArrayList<MessageResp.DataBean.MessageBean>();

        /**
         * Keeps the caller's list object itself rather than a copy, so later changes to that list
         * appear once notifyDataSetChanged runs.
         */
        public MessageAdapter(SoftActivity activity, ArrayList<MessageResp.DataBean.MessageBean> loanList) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
            this.messages = loanList;
        }

        /**
         * Replaces the list reference and asks the ListView to redraw its rows.
         */
        public void setData(ArrayList<MessageResp.DataBean.MessageBean> loanList) {
            this.messages = loanList;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // A null or empty list still reports one row so the placeholder can be drawn: 0
            // messages give 1 row, and 3 messages give 3 rows.
            return null == messages || 0 == messages.size() ? 1 : messages.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {

            // Type 0 marks the placeholder and type 1 a real message. Because getViewTypeCount
            // returns 2, the ListView never hands a recycled placeholder to buildItemView, whose
            // getTag cast expects a ViewHolder.
            return null == messages || 0 == messages.size() ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //没有消息时显示空布局
            if (getItemViewType(position) == 0) {
                // The placeholder is created fresh on each call and the list is disabled while it
                // shows. The next render of a real row turns the list back on.
                convertView = activity.createEmptyView();
                listView.setEnabled(false);
                return convertView;
            }
            listView.setEnabled(true);
            return buildItemView(position, convertView, parent);
        }


        public View buildItemView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The position is in range here, because getCount equals messages.size() whenever the
            // list is non-empty.
            MessageResp.DataBean.MessageBean message = messages.get(position);

            // A new row inflates the layout once and caches its three TextViews in the tag.
            // Recycled rows skip the lookups and reuse the holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.layout_message_layout_list_item, parent, false);
                holder.title = (TextView) convertView
                        .findViewById(R.id.layout_message_list_item_title);
                holder.date = (TextView) convertView
                        .findViewById(R.id.layout_message_list_item_date);
                holder.content = (TextView) convertView.findViewById(R.id.layout_message_list_item_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            holder.title.setText(message.letter_title);
            // Appending an empty string turns the date into text whatever its type, so a numeric
            // value is never passed to the setText overload that takes a resource id.
            holder.date.setText(message.create_date + "");
            holder.content.setText(message.letter_content);

            return convertView;
        }


        class ViewHolder {
            TextView title;
            TextView date;
            TextView content;
        }


    }


}
