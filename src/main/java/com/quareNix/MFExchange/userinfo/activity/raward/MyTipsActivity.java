/*
 * Shows the user's red envelopes in a paged list with three status tabs, and offers a share
 * action. initData starts compressing a share image on a worker pool and requests an invite link
 * through InviteCodeCallback. initView builds the list and tabs and sizes the indicator;
 * initListener attaches TipsRefreshListener and loads the first page. A tab click resets pageNum,
 * changes status, reloads and slides the indicator line. The share menu goes through
 * TipsShareCallback to showShareDialog. That method reads the static image paths written by
 * prepareShareImage, and both are set to null if preparation throws.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.news.SystemBean;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.RecordBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.ThreadUtil;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 我的红包
 */
public class MyTipsActivity extends SoftActivityWithBar implements View.OnClickListener {
    /**
     * Static, so one value is shared by every instance. It is written by prepareShareImage,
     * possibly on a worker thread, and both paths are set to null when that method fails.
     */
    public static String shareImagePath;
    public static String compressedSharePath = "";
    int startX;
    int endX;
    /**
     * Index 0 to 2 of the selected tab; RecordAdapter also reads it to pick row colors.
     */
    int currentTab;
    PullToRefreshListView pullListView;
    ListView listView;
    RecordAdapter adapter;
    public int screenWidth;    //整体宽度
    public int indicatorWidth;
    private TextView unuseTab;
    private TextView usedTab;
    private TextView loseTab;
    private TextView lineView;
    private ILoadingLayout loadingLayout;//加载时的loading图标
    /**
     * Passed to the share dialog as the link, using whatever value it holds when showShareDialog
     * runs.
     */
    String shareUrl = "";
    ArrayList<RecordBean> records = new ArrayList<>();
    String status = "x";
    int pageNum = 1;
    boolean unused = false;
    final Handler handler = new TipsHandler(this);

    @Override
    public void initData() {
        // Image preparation is handed to a worker pool, so the invite-link request is sent without
        // waiting for it.
        prepareShareAsync();
        loadRedPaper();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_tips_activity);
        setCenterTitle("我的红包", (View.OnClickListener) null);
        // Adds a "分享" menu entry whose click goes to TipsShareCallback, which is given this
        // activity.
        showNameMenu("分享", new TipsShareCallback(this));

        pullListView = (PullToRefreshListView) findViewById(R.id.my_tips_activity_pull_listview);
        listView = pullListView.getRefreshableView();
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        unuseTab = (TextView) findViewById(R.id.my_tips_unuse);
        usedTab = (TextView) findViewById(R.id.my_tips_used);
        loseTab = (TextView) findViewById(R.id.my_tips_lose);
        lineView = (TextView) findViewById(R.id.my_tips_line);
        unuseTab.setOnClickListener(this);
        usedTab.setOnClickListener(this);
        loseTab.setOnClickListener(this);
        // Here the indicator is sized inside initView, right after lineView is found, because
        // initTabIndicator needs it.
        initTabIndicator();
    }

    @Override
    public void initListener() {
        pullListView.setOnRefreshListener(new TipsRefreshListener(this));
        // Starts with status "x" and page 1, the values that match the first tab.
        loadRecords(status, pageNum);
    }

    private void initTabIndicator() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        // One third of the width plus one pixel, so the three indicator widths cover the screen
        // despite integer rounding. For example, 1080 px gives 361.
        indicatorWidth = screenWidth / 3 + 1;
        lineView.getLayoutParams().width = indicatorWidth;
        // Highlights the first tab at start, matching currentTab's initial 0.
        unuseTab.setTextColor(0xffdd3731);
    }

    @Override
    public void onClick(View v) {
        // Computed from the tab selected before this click. Going from tab 0 to tab 2 with width
        // 361 gives startX 0 and endX 0 + 2 × 361 = 722.
        startX = currentTab * indicatorWidth;
        switch (v.getId()) {
            case R.id.my_tips_unuse:
                endX = startX + (0 - currentTab) * indicatorWidth;
                unuseTab.setTextColor(0xffdd3731);
                usedTab.setTextColor(0xff333333);
                loseTab.setTextColor(0xff333333);
                currentTab = 0;
                pageNum = 1;
                status = "x";
                break;
            case R.id.my_tips_used:
                endX = startX + (1 - currentTab) * indicatorWidth;
                usedTab.setTextColor(0xffdd3731);
                unuseTab.setTextColor(0xff333333);
                loseTab.setTextColor(0xff333333);
                currentTab = 1;
                pageNum = 1;
                status = "y";
                break;
            case R.id.my_tips_lose:
                endX = startX + (2 - currentTab) * indicatorWidth;
                loseTab.setTextColor(0xffdd3731);
                usedTab.setTextColor(0xff333333);
                unuseTab.setTextColor(0xff333333);
                currentTab = 2;
                pageNum = 1;
                status = "z";
                break;
        }
        // Unlike the withdrawal-coupon screen, the reload is requested here before the indicator
        // animation starts.
        loadRecords(status, pageNum);
        animateIndicator(lineView, startX, endX, 300);
    }

    //位移动画
    @SuppressLint("NewApi")
    public void animateIndicator(View target, int fromX, int toX, long duration) {
        ObjectAnimator o = ObjectAnimator.ofFloat(target, "translationX", fromX, toX);
        o.setDuration(duration);
        o.addListener(new TipsAnimListener(this));
        o.start();
    }

    //加载记录
    void loadRecords(String status, int pageNum) {
        // Uses its parameters, not the fields, so any status and page can be requested.
        BaseRequest request = ApiService.getInstance().getRedBagList(status, pageNum);
        NetworkClient.getInstance().netWork(request, new TipsListCallback(this));
    }

    private void loadRedPaper() {
        // Requests the invite link for the fixed key "hb6"; InviteCodeCallback receives the
        // activity to handle the reply.
        BaseRequest request = ApiService.getInstance().getMyInviteUrl("hb6");
        NetworkClient.getInstance().netWork(request, new InviteCodeCallback(this));
    }

    /**
     * 分享 onekeyshare
     */
    final void showShareDialog(boolean silent, String platform, boolean showContentEdit) {
        // When AppConfig.channel is blank, no dialog is shown at all.
        if (FormatUtils.isBlank(AppConfig.channel)) {
            return;
        }
        String title = "示例平台红包雨来啦！注册就送，投资也送，邀请好友还送，快来抢吧！！";
        String content = "示例平台红包雨来啦！注册就送，投资也送，邀请好友还送，快来抢吧！！";
        SystemBean systemBean = AppConfig.getSystemBean();
        // The built-in title and text are replaced only when the system config, its data and its
        // redPaper entry are all present.
        if (systemBean != null && systemBean.data != null && systemBean.data.redPaper != null) {
            SystemBean.DataBean.RedPaperBean rpp = systemBean.data.redPaper;
            title = rpp.RedPaperShareTitle;
            content = rpp.RedPaperShareContent;
        }

        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(content);
        // Reads the static path at call time, so the result of prepareShareImage decides the
        // image. The path is null if that method threw.
        oks.setImagePath(compressedSharePath);
        // File.length returns 0 for a file that does not exist, so the log shows 0 both for a null
        // path and for a missing file.
        Log.e("demo", "url--" + shareUrl + "图片" + (compressedSharePath == null ? 0 : new File(compressedSharePath).length()));
        oks.setUrl(shareUrl);
        oks.setSilent(silent);
        // A platform is set only when the caller names one; otherwise the dialog keeps its default
        // behavior.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();//关闭sso授权
        // Share results go to ShareActionListener, which receives this activity.
        oks.setCallback(new ShareActionListener(this));
        oks.show(this);
    }

    /**
     * 准备分享的图片
     */
    final void prepareShareImage() {
        try {
            // 记录默认的缓存路径
            String path = cn.sharesdk.framework.utils.R.getCachePath(this, null);
            shareImagePath = path + "share_ic_bonus_2.jpg";
            compressedSharePath = path + "share_ic_bonus_2_compressed.jpg";

            //检查是否存在限制大小的推广图；存在则使用存在的图片
            File file = new File(shareImagePath);
            File fileCompressed = new File(compressedSharePath);
            Bitmap picture;
            // Three cases. If the compressed file exists, the method returns without
            // recompressing. Otherwise, if the source file exists and is exactly 102,400 bytes, it
            // is decoded. In every other case the bundled default drawable is decoded.
            if ((file.exists() && file.length() == 1024 * 100) || fileCompressed.exists()) {
                //如果已有经过压缩的推广图，不再次压缩
                if (fileCompressed.exists()) {
                    return;
                }
                picture = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                //取缺省图片
                picture = BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.marketing_event_default);
            }
            //压缩图片
            FileOutputStream fos = new FileOutputStream(fileCompressed);
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            MyTipsActivity.shareImagePath = null;
            MyTipsActivity.compressedSharePath = null;
        }
    }

    /**
     * 准备分享的内容
     */
    private void prepareShareAsync() {
        // ShareImagePrepareTask is given the activity and run on ThreadUtil's pool, so the bitmap
        // work does not block the calling thread.
        ShareImagePrepareTask runnable = new ShareImagePrepareTask(this);
        ThreadUtil.getThreadPool().execute(runnable);
    }

    /**
     * Binds red-envelope records to rows. It yields one placeholder row when records is null or
     * empty, and colors each row according to the selected tab.
     */
    class RecordAdapter extends BaseAdapter {
        private ArrayList<RecordBean> records = new ArrayList<>();

        public RecordAdapter(ArrayList<RecordBean> records) {
            this.records = records;
        }

        @Override
        public int getCount() {
            // Returns 1 when there are no records, so a single placeholder row is drawn.
            return records != null && records.size() != 0 ? records.size() : 1;
        }

        public void setData(ArrayList<RecordBean> data) {
            this.records = data;
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return records != null && records.size() != 0 ? 1 : 0;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;
            if (getItemViewType(position) == 0) {
                // Placeholder for the empty state; the list is disabled until real rows appear.
                rowView = self.createEmptyView();
                listView.setEnabled(false);
            } else {
                listView.setEnabled(true);
                rowView = getItemView(position, convertView, parent);
            }
            return rowView;
        }

        public View getItemView(int position, View convertView, ViewGroup parent) {
            RecordViewHolder holder;
            RecordBean record = records.get(position);
            if (convertView == null) {
                holder = new RecordViewHolder();
                convertView = LayoutInflater.from(AppConfig.getApplication()).inflate(R.layout.layout_my_tips_activity_list_item, parent, false);

                holder.moneyText = (TextView) convertView.findViewById(R.id.my_tips_list_item_money);
                holder.nameText = (TextView) convertView.findViewById(R.id.my_tips_list_item_name);
                holder.fromText = (TextView) convertView.findViewById(R.id.my_tips_list_item_from);
                holder.expressText = (TextView) convertView.findViewById(R.id.my_tips_list_item_express);
                holder.t1Text = (TextView) convertView.findViewById(R.id.my_tips_list_item_t1);
                holder.imageView = (ImageView) convertView.findViewById(R.id.my_vouchers_img1);
                holder.conditionText = (TextView) convertView.findViewById(R.id.my_tips_list_item_condition);

                convertView.setTag(holder);

            } else {
                holder = (RecordViewHolder) convertView.getTag();
            }
            //绑定数据 不同状态 显示的颜色有不同的变化
            holder.imageView.setColorFilter(0xff999999);

            // Tab 0 rows with rightsStatus "2" get a yellow filter and yellow text. Other tab 0
            // rows get the red voucher image and red text. Rows on tabs 1 and 2 get the grey image
            // and grey text.
            switch (currentTab) {
                case 0:
                    if ("2".equals(record.rightsStatus)) {
                        holder.imageView.setColorFilter(0xfff5c53a);
                        holder.moneyText.setTextColor(0xfff5c53a);
                        holder.t1Text.setTextColor(0xfff5c53a);
                        break;
                    }
                    holder.imageView.setImageResource(R.drawable.daijinquan_hb);
                    holder.moneyText.setTextColor(0xffdd3137);
                    holder.t1Text.setTextColor(0xffdd3137);
                    break;

                case 1:
                case 2:
                    holder.imageView.setImageResource(R.drawable.daiinquan_un);
                    holder.moneyText.setTextColor(0xff999999);
                    holder.t1Text.setTextColor(0xff999999);
                    break;
            }

            holder.nameText.setText("" + record.showName);
            // The condition line shows only on tab 0, with rightsStatus "2" and a non-empty
            // condition. Every other row hides it, so a recycled row does not keep old text.
            if (currentTab == 0 && "2".equals(record.rightsStatus)) {
                if (FormatUtils.isEmpty(record.condition)) {
                    holder.conditionText.setVisibility(View.GONE);
                } else {
                    holder.conditionText.setVisibility(View.VISIBLE);
                    holder.conditionText.setText(record.condition);
                }
            } else {
                holder.conditionText.setVisibility(View.GONE);
            }

            // The amount text comes from FormatUtils.highlightNumber, which is given the
            // activity's self context, the value, "." and 15.
            holder.moneyText.setText(FormatUtils.highlightNumber(MyTipsActivity.this.self, record.rightsSize, ".", 15));

            // The source line is hidden on every row.
            holder.fromText.setVisibility(View.GONE);
            holder.expressText.setText("有效期至：" + record.endDate);

            return convertView;
        }


        class RecordViewHolder {
            public TextView moneyText;
            public TextView nameText;
            public TextView fromText;
            public TextView conditionText;
            public TextView expressText;
            public TextView t1Text;
            public ImageView imageView;
        }
    }

}
