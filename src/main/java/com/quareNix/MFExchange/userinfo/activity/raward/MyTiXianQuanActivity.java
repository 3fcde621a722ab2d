/*
 * Shows a paged list of withdrawal coupons under three tabs. Each tab maps to a status string sent
 * to the server. initView builds the pull-to-refresh list and the tab views. initListener then
 * attaches TixianQuanRefreshListener, sizes the tab indicator and requests the first page, so it
 * relies on the views initView created. A tab click resets pageNum to 1, changes status, slides
 * the indicator line and reloads. Results go to TixianQuanCallback, which receives this activity.
 * Rows are drawn by the inner TixianQuanAdapter, which shows one placeholder row when there is no
 * data.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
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
import com.quareNix.MFExchange.userinfo.bean.news.TixianQuanResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.ui.BaseActivity;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 我的提现券
 */

public class MyTiXianQuanActivity extends SoftActivityWithBar implements View.OnClickListener {
    /**
     * Wraps this PullToRefreshListView; set in initView, which must run before initListener and
     * initTabIndicator use the views.
     */
    PullToRefreshListView pullListView;
    /**
     * The inner list that the adapter enables or disables, depending on whether real rows or the
     * placeholder are shown.
     */
    ListView listView;
    TixianQuanAdapter adapter;
    /**
     * Starts as an empty list rather than null; it is package-visible, so other classes in this
     * package can use it.
     */
    ArrayList<TixianQuanResp.DataBean.TixianQuanBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent with status on every request; each tab click resets it to 1.
     */
    int pageNum = 1;
    public int screenWidth;
    /**
     * Width of one tab and of the indicator line; onClick also uses it as the step between tab
     * positions.
     */
    public int indicatorWidth;
    private ILoadingLayout loadingLayout;//加载时的loading图标
    private TextView unuseTab;
    private TextView usedTab;
    private TextView loseTab;
    private TextView lineView;
    //加载
    boolean loading = false;
    //当前的状态
    private String status = "x";

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The layout must be inflated before any findViewById call below, or those calls find
        // nothing.
        setContentView(R.layout.layout_my_tixianquan_activity);
        setCenterTitle("我的提现券", (View.OnClickListener) null);
        pullListView = (PullToRefreshListView) findViewById(R.id.my_tixianquan_activity_pull_listview);
        listView = pullListView.getRefreshableView();
        // BOTH enables both gestures: pull-down for refresh and pull-up for loading more.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The arguments (false, true) select only the end (footer) loading layout, so the labels
        // below change the pull-up text only.
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        unuseTab = (TextView) findViewById(R.id.my_tixianquan_unuse);
        usedTab = (TextView) findViewById(R.id.my_tixianquan_used);
        loseTab = (TextView) findViewById(R.id.my_tixianquan_lose);
        lineView = (TextView) findViewById(R.id.my_tixianquan_line);
        unuseTab.setOnClickListener(this);
        usedTab.setOnClickListener(this);
        loseTab.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // The refresh listener is set first, then the indicator is sized, and only then is the
        // first page requested.
        pullListView.setOnRefreshListener(new TixianQuanRefreshListener(this));
        initTabIndicator();
        loadList();
    }

    //整体宽度
    private void initTabIndicator() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        // Integer division rounds down, so the extra pixel keeps three indicators from falling
        // short of the width. For example, 1081 px gives 1081/3 = 360, plus 1 = 361, and 3 × 361 =
        // 1083 ≥ 1081.
        indicatorWidth = screenWidth / 3 + 1;
        lineView.getLayoutParams().width = indicatorWidth;
    }

    private int startX;
    private int endX;
    //当前所在的图标
    private int currentTab;

    @Override
    public void onClick(View v) {
        // startX is read from the tab selected before this click, because currentTab is changed
        // inside the switch. For example, with currentTab 2 and indicatorWidth 361, startX = 722.
        // Clicking the second tab gives endX = 722 + (1 − 2) × 361 = 361, which equals the new tab
        // index × indicatorWidth.
        startX = currentTab * indicatorWidth;
        switch (v.getId()) {
            case R.id.my_tixianquan_unuse:
                endX = startX + (0 - currentTab) * indicatorWidth;
                unuseTab.setTextColor(0xffdd3731);
                usedTab.setTextColor(0xff333333);
                loseTab.setTextColor(0xff333333);
                currentTab = 0;
                pageNum = 1;
                status = "x";
                break;
            case R.id.my_tixianquan_used:
                endX = startX + (1 - currentTab) * indicatorWidth;
                usedTab.setTextColor(0xffdd3731);
                unuseTab.setTextColor(0xff333333);
                loseTab.setTextColor(0xff333333);
                currentTab = 1;
                pageNum = 1;
                status = "y";
                break;
            case R.id.my_tixianquan_lose:
                endX = startX + (2 - currentTab) * indicatorWidth;
                loseTab.setTextColor(0xffdd3731);
                usedTab.setTextColor(0xff333333);
                unuseTab.setTextColor(0xff333333);
                currentTab = 2;
                pageNum = 1;
                status = "z";
                break;
        }
        // The animation starts before the reload. It runs from the old tab offset to the new one,
        // so clicking the tab already selected moves the line zero pixels.
        animateIndicator(lineView, startX, endX, 300);
        loadList();
    }

    //查询列表
    final void loadList() {
        // Reads the status and pageNum fields at call time, so callers must set both before
        // calling.
        BaseRequest request = ApiService.getInstance().getTixianQuanList(status, pageNum);
        NetworkClient.getInstance().netWork(request, new TixianQuanCallback(this));
    }

    //位移属性动画
    @SuppressLint("NewApi")
    public void animateIndicator(View target, int fromX, int toX, long duration) {
        // translationX is an offset from the line's laid-out position. With the line laid out
        // under tab 0, tab n sits at n × indicatorWidth.
        ObjectAnimator o = ObjectAnimator.ofFloat(target, "translationX", fromX, toX);
        o.setDuration(duration);
        // TixianQuanAnimListener receives the activity, so it can act on activity state when the
        // animation events fire.
        o.addListener(new TixianQuanAnimListener(this));
        o.start();
    }

    /**
     * Binds coupon rows to the list. When the list is null or empty, it yields one placeholder row
     * from createEmptyView instead.
     */
    public class TixianQuanAdapter extends BaseAdapter {
        private BaseActivity activity;
        private LayoutInflater inflater;

        private ArrayList<TixianQuanResp.DataBean.TixianQuanBean> data = new ArrayList<>();

        public TixianQuanAdapter(BaseActivity activity, ArrayList<TixianQuanResp.DataBean.TixianQuanBean> data) {
            this.activity = activity;
            inflater = LayoutInflater.from(activity);
            // Keeps the caller's list reference itself; assignment does not copy the list.
            this.data = data;
        }

        public void setData(ArrayList<TixianQuanResp.DataBean.TixianQuanBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports 1 when there is no data, so that exactly one placeholder row is drawn.
            return data != null && data.size() != 0 ? data.size() : 1;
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
            // Two view types, 0 for the placeholder and 1 for a coupon row. ListView requires
            // getItemViewType to return values from 0 up to this count minus 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on whether data is empty, so every position gets the same type
            // in a given state.
            return data != null && data.size() != 0 ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;
            if (getItemViewType(position) == 0) {
                rowView = MyTiXianQuanActivity.this.self.createEmptyView();
                // The list is disabled while only the placeholder is shown and enabled again once
                // real rows are drawn.
                listView.setEnabled(false);
            } else {
                listView.setEnabled(true);
                rowView = getItemView(position, convertView, parent);
            }
            return rowView;
        }

        public View getItemView(int position, View convertView, ViewGroup parent) {
            TixianViewHolder holder;
            // This method is only reached for type 1, that is, when data is non-empty, so position
            // falls within data's size.
            TixianQuanResp.DataBean.TixianQuanBean item = data.get(position);
            // Recycled rows carry their holder in the view tag, so the findViewById lookups happen
            // only once per inflated row.
            if (convertView == null) {
                holder = new TixianViewHolder();
                convertView = inflater.inflate(R.layout.layout_my_tixianquan_list_item, parent, false);

                holder.moneyText = (TextView) convertView.findViewById(R.id.my_tixianquan_list_item_money);
                holder.numText = (TextView) convertView.findViewById(R.id.my_tixianquan_list_item_num);
                holder.reasonText = (TextView) convertView.findViewById(R.id.my_tixianquan_list_item_reason);
                holder.timeText = (TextView) convertView.findViewById(R.id.my_tixianquan_list_item_time);
                convertView.setTag(holder);
            } else {
                holder = (TixianViewHolder) convertView.getTag();
            }
            holder.moneyText.setText("￥" + item.amount + " ");
            holder.numText.setText("提现券(" + item.number + "张)");
            holder.timeText.setText("有效期：" + item.addTime + "至" + item.use_endDate);
            // The reason line is hidden on every coupon row.
            holder.reasonText.setVisibility(View.GONE);
            return convertView;
        }


        class TixianViewHolder {
            public TextView moneyText;
            public TextView numText;
            public TextView reasonText;
            public TextView timeText;

        }
    }


}
