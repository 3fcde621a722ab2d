/*
 * Shows the user's rate coupons in three tabs (unused, used and expired) over one pull-to-refresh
 * list. Setup sends a request for the coupon count and another for page 1 of the first tab. A tab
 * tap recolors the three labels, resets to page 1, requests that tab's list, and slides the
 * underline from the old tab to the new one. Replies go to AddRateNumCallback and
 * AddRateListCallback, and pull gestures go to AddRateQuanRefreshListener; each of these is built
 * with this activity. RateAdapter draws either one placeholder row or one row per coupon.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateListResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyAddRateQuanActivity extends SoftActivityWithBar implements View.OnClickListener {

    TextView tvGet, tvReuse, tvUsed;
    private TextView tvUnuseTab, tvUsedTab, tvExpireTab;//标签
    private TextView tabLine;
    PullToRefreshListView pullListView;
    private ILoadingLayout loadingLayout;
    ListView listView;
    RateAdapter rateAdapter;

    /**
     * itemWidth is the width of one tab in pixels; it sets both the underline width and every
     * underline offset.
     */
    public int screenWidth;
    public int itemWidth;
    ArrayList<AddRateListResp.DataBean.AddRateBeans> rates = new ArrayList<AddRateListResp.DataBean.AddRateBeans>();
    /**
     * Every tab tap sets this back to 1.
     */
    int pageIndex = 1;//默认页码为1
    int tabIndex;//0：未使用，1：已使用，2：已失效
    boolean loadingMore = false;//是否正在加载更多
    /**
     * tabOffset is the underline's start x and targetOffset its end x for the current tab tap;
     * both are recomputed on each tap.
     */
    int tabOffset;
    int targetOffset;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The views looked up in initListener come from this layout, so it must be set before
        // initListener runs.
        setContentView(R.layout.layout_add_rate_quan_activity);
        setCenterTitle("我的加息券", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        tvGet = (TextView) findViewById(R.id.my_add_rate_get);
        tvReuse = (TextView) findViewById(R.id.my_add_rate_reuse);
        tvUsed = (TextView) findViewById(R.id.my_add_rate_used);
        tabLine = (TextView) findViewById(R.id.my_add_rate_line);
        pullListView = (PullToRefreshListView) findViewById(R.id.my_add_rate_list);
        listView = pullListView.getRefreshableView();
        // BOTH allows pulling from the top and from the bottom. The labels below go only to the
        // bottom loading layout, because getLoadingLayoutProxy(false, true) selects only the end.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");
        tvUnuseTab = (TextView) findViewById(R.id.my_add_rate_unuse_tv);
        tvUsedTab = (TextView) findViewById(R.id.my_add_rate_used_tv);
        tvExpireTab = (TextView) findViewById(R.id.my_add_rate_shixiao_tv);
        tvUnuseTab.setOnClickListener(this);
        tvUsedTab.setOnClickListener(this);
        tvExpireTab.setOnClickListener(this);
        // Must run after tabLine has been found above.
        initTabLineWidth();
        pullListView.setOnRefreshListener(new AddRateQuanRefreshListener(this));

        // Both requests start together; the list request asks for tab 0, page 1, which matches
        // tabIndex's default of 0.
        loadDefaultRates();
        loadRateList(0, pageIndex);

    }

    private void initTabLineWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // 横条宽度为屏幕宽度的1/3
        itemWidth = screenWidth / 3 + 1;
        tabLine.getLayoutParams().width = itemWidth;
    }

    @Override
    public void onClick(View arg0) {
        // Uses the tab index from before this tap, so the animation starts where the underline is
        // now.
        tabOffset = tabIndex * itemWidth;//移动一页的1/3宽度
        switch (arg0.getId()) {
            case R.id.my_add_rate_unuse_tv:
                // tabOffset + (new - old) * itemWidth works out to new * itemWidth; moving from
                // tab 2 to tab 0 with itemWidth 361 animates from 722 to 0.
                targetOffset = tabOffset + (0 - tabIndex) * itemWidth;//前移
                tvUnuseTab.setTextColor(0xffdd3731);// #dd3731
                tvUsedTab.setTextColor(0xff333333);
                tvExpireTab.setTextColor(0xff333333);
                tabIndex = 0;
                pageIndex = 1;
                break;
            case R.id.my_add_rate_used_tv:
                targetOffset = tabOffset + (1 - tabIndex) * itemWidth;
                tvUsedTab.setTextColor(0xffdd3731);// #dd3731
                tvUnuseTab.setTextColor(0xff333333);
                tvExpireTab.setTextColor(0xff333333);
                tabIndex = 1;
                pageIndex = 1;
                break;
            case R.id.my_add_rate_shixiao_tv:
                targetOffset = tabOffset + (2 - tabIndex) * itemWidth;
                tvExpireTab.setTextColor(0xffdd3731);// #dd3731
                tvUnuseTab.setTextColor(0xff333333);
                tvUsedTab.setTextColor(0xff333333);
                tabIndex = 2;
                pageIndex = 1;
                break;
        }
        // Runs even when the tapped tab is already selected: the list reloads from page 1 and the
        // underline animates from an offset to the same offset.
        loadRateList(tabIndex, pageIndex);
        animateLine(tabLine, tabOffset, targetOffset, 300);//横条动画
    }

    final void loadDefaultRates() {
        BaseRequest request = ApiService.getInstance().getAddRateNumber();
        NetworkClient.getInstance().netWork(request, new AddRateNumCallback(this));
    }

    /**
     * The parameters hide the fields of the same names. Each call builds a new
     * AddRateListCallback.
     */
    final void loadRateList(int tabIndex, int pageIndex) {
        BaseRequest request = ApiService.getInstance().getAddRateList(tabIndex, pageIndex);
        NetworkClient.getInstance().netWork(request, new AddRateListCallback(this));
    }

    @SuppressLint("NewApi")
    public void animateLine(View view, int begin, int end, long duration) {
        // Moves the view along x in pixels from begin to end; AddRateAnimListener is attached
        // before the animation starts.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationX", begin, end);
        translation.setDuration(duration);
        translation.addListener(new AddRateAnimListener(this));
        translation.start();
    }

    /**
     * Holds the rates list it is given and uses it by reference; setRates swaps in a new list and
     * redraws.
     */
    class RateAdapter extends BaseAdapter {

        private ArrayList<AddRateListResp.DataBean.AddRateBeans> rates;

        public RateAdapter(ArrayList<AddRateListResp.DataBean.AddRateBeans> rates) {
            super();
            this.rates = rates;
        }

        public void setRates(ArrayList<AddRateListResp.DataBean.AddRateBeans> rates) {
            this.rates = rates;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null or empty list still counts as one row, so a single placeholder shows.
            // getItemViewType then returns 0 for that row.
            return rates == null || rates.size() == 0 ? 1 : rates.size();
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
        public int getViewTypeCount() {
            // Two view types keep recycled placeholder views apart from coupon rows, so the
            // ViewHolder cast in getRateView only meets views it inflated itself.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rates == null || rates.size() == 0 ? 0 : 1;
        }

        public View getRateView(int position, View contentView, ViewGroup parent) {
            // Only reached for view type 1, so rates is not empty here.
            AddRateListResp.DataBean.AddRateBeans rate = rates.get(position);
            ViewHolder holder;
            if (contentView == null) {
                holder = new ViewHolder();
                contentView = LayoutInflater.from(self).inflate(R.layout.layout_add_rate_list_item, parent, false);
                holder.rateText = (TextView) contentView.findViewById(R.id.my_add_rate_list_item_rate);
                holder.timeText = (TextView) contentView.findViewById(R.id.my_add_rate_list_item_time);
                holder.fromText = (TextView) contentView.findViewById(R.id.my_add_rate_list_item_from);
                holder.labelText = (TextView) contentView.findViewById(R.id.my_add_rate_list_item_t1);

                holder.divider = contentView.findViewById(R.id.my_add_rate_view);
                holder.icon = (ImageView) contentView.findViewById(R.id.my_vouchers_img1);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            // Only the first row shows the divider. Recycled views need it set both ways.
            if (position == 0) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
            // Reads the activity's current tabIndex when each row is drawn: used (1) and expired
            // (2) tabs draw grey, and unused (0) draws yellow.
            if (tabIndex == 2 || tabIndex == 1) {
                holder.rateText.setTextColor(0xff999999);// #999999
                holder.icon.setColorFilter(0xffcccccc);
            } else {
                holder.icon.setColorFilter(0xfff5c53a);
                holder.rateText.setTextColor(0xfff5c53a);
            }
            holder.labelText.setText(rate.showName);
            // amount is cast to float before formatting, and a "%" is appended. highlightText is
            // applied to that "%".
            holder.rateText.setText(FormatUtils.highlightText(self, FormatUtils.trimTrailingZeros((float) rate.amount) + "%", "%", 15));
            holder.timeText.setText("有效期至：" + rate.expire_date);
            // The source line is hidden on every row.
            holder.fromText.setVisibility(View.GONE);
            return contentView;
        }

        class ViewHolder {

            public ImageView icon;
            public TextView rateText;
            public TextView timeText;
            public TextView fromText;
            public TextView labelText;
            public View divider;

        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                // Shows the placeholder and disables the list while it is the only row; a real row
                // enables the list again.
                contentView = self.createEmptyView();
                listView.setEnabled(false);
            } else {
                listView.setEnabled(true);
                contentView = getRateView(position, contentView, parent);
            }
            return contentView;
        }

    }

}
