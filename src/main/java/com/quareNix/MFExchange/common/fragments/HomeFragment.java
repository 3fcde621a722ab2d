/*
 * Drives the home screen: a pull-to-refresh list of loans topped by header rows for a
 * toolbar-sized placeholder, an auto-scrolling ad banner and a row of shortcut buttons.
 * initListener needs the views made by initData and createView; it builds the toolbar, list and
 * headers in that order, then asks the HomeController presenter for loans and ads. Sticky EventBus
 * subscribers on the main thread take results by type: they fill the banner, refill or extend
 * loanList, show the activity button, or show the retry view on a String error. Package-private
 * fields are read and written directly by the listener classes in this package. The presenter, the
 * EventBus registration and the delayed upgrade message run from onCreate to onDestroy.
 */
package com.quareNix.MFExchange.common.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.adapter.AdPagerAdapter;
import com.quareNix.MFExchange.common.adapter.LoanListAdapter;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.bean.news.AdListResp;
import com.quareNix.MFExchange.common.bean.news.HomePageResp;
import com.quareNix.MFExchange.common.bean.news.LoanBaseResp;
import com.quareNix.MFExchange.common.upgrade.HomeController;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends ContentFragment implements View.OnClickListener {

    private MainActivity mainActivity;

    /**
     * Paging values passed unchanged to every loadLoans call; currentPage is set back to 1
     * whenever MainActivity reports a new intent.
     */
    int currentPage = 1;
    int pageSize = 10;
    int firstPage = 1;

    private View rootView;
    /**
     * Loans shown by loanAdapter; onEvent2 replaces or extends it, and ItemClickListener indexes
     * it by list position minus headerCount.
     */
    List<LoanBaseResp> loanList = new ArrayList<>();

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private LinearLayout netFailView;
    private FrameLayout mainLayout;
    private ImageView scrollTopButton;

    //Titile相关变量
    Toolbar toolbar;
    private MenuItem clockItem, messageItem;
    /**
     * Created by the first onEvent2; ListScrollListener switches its noneType with the scroll
     * state.
     */
    LoanListAdapter loanAdapter;

    private AdPagerAdapter bannerAdapter;

    /**
     * When true, the next onEvent2 appends to loanList instead of clearing it and turns the flag
     * off again, so it covers one result only.
     */
    private boolean appendMode = false;
    private ILoadingLayout loadingLayout;
    /**
     * Number of ListView header rows, read once all headers are added; e.g. a count of 4 makes row
     * position 4 the first loan.
     */
    int headerCount;

    //Banner相关参数
    private CirclePageIndicator pageIndicator;
    private AutoScrollViewPager viewPager;
    /**
     * Message what value for the delayed upgrade check: sent from onResume, matched by HomeHandler
     * and removed in onDestroy.
     */
    int refreshWhat = 10;
    private ArrayList<ImageView> bannerImages;

    /**
     * Bound to the Looper of the thread that creates the fragment, so its messages are handled
     * there.
     */
    private Handler handler = new HomeHandler(this);
    /**
     * First list header; HeaderHeightListener keeps its height equal to toolbarHeight.
     */
    LinearLayout placeholderView;
    private RelativeLayout bannerLayout;
    private LinearLayout typeLayout;
    private ImageView newGuideButton;
    private ImageView securityButton;
    private ImageView helpCenterButton;
    /**
     * Written by ToolbarHeightListener on each toolbar layout pass and read by
     * HeaderHeightListener; 0 until the toolbar is first laid out.
     */
    int toolbarHeight;
    /**
     * Shared by onClick and PreInvestMenuListener; each click builds a new Intent here before
     * starting it.
     */
    Intent navIntent;
    private ImageView changzhuButton;
    private Toolbar.OnMenuItemClickListener menuListener = new PreInvestMenuListener(this);

    /**
     * Created in onCreate, rebuilt on demand by getPresenter, stopped and cleared in onDestroy.
     */
    private HomeController presenter;


    //若Presenter已存在则复用，否则新建
    final HomeController getPresenter() {
        // After onDestroy clears the field, a later call builds a fresh controller; the host
        // activity must be a SoftActivity or the cast fails.
        if (presenter == null) {
            presenter = new HomeController((SoftActivity) getActivity());
        }
        return presenter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy; because the subscribers are
        // sticky, a matching sticky event already posted is delivered as soon as this fragment
        // registers.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);

        presenter = new HomeController((SoftActivity) getActivity());
    }


    @Override
    public void initData() {
        // mainActivity is read by onResume and onHiddenChanged for the newIntentReceived flag.
        // placeholderView is inflated without a parent, so it has no layout params until the
        // ListView lays it out; this must run before initListener, which hands it to the toolbar
        // and banner setup.
        mainActivity = (MainActivity) getActivity();
        //头部占位图
        placeholderView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_list_zhan_wei, null, false);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_home_fragment, container, false);
        return rootView;
    }


    @Override
    @TargetApi(11)
    public void initListener() {
        mainLayout = (FrameLayout) rootView.findViewById(R.id.home_fragment_main_lear);
        scrollTopButton = (ImageView) rootView.findViewById(R.id.home_fragment_go_tops);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.home_fragment_refresh);
        netFailView = (LinearLayout) rootView.findViewById(R.id.home_fragment_net_fail);
        //Toolbar管理
        initToolbar();
        //初始化重试按钮
        initRetryButton();
        // Order matters: initRefreshList sets listView, initBanner and addTypeHeader add header
        // rows to it, and headerCount is read only after every header is in place.
        initRefreshList();
        initBanner();
        addTypeHeader(refreshListView);
        // Requests the first page of loans while the list already shows the refreshing state set
        // in initRefreshList.
        getPresenter().loadLoans(firstPage, currentPage, pageSize);

        //获取listView的Header个数
        headerCount = listView.getHeaderViewsCount();

    }


    /**
     * Toolbar的设置
     */
    private void initToolbar() {
        toolbar = (Toolbar) rootView.findViewById(R.id.home_fragment_layout_title_bar);
        toolbar.inflateMenu(R.menu.zhihu_toolbar_menu);
        toolbar.setOnMenuItemClickListener(menuListener);
        Menu menu = toolbar.getMenu();
        // ToolbarHeightListener records the toolbar's height on every layout, and
        // HeaderHeightListener then copies it onto placeholderView.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarHeightListener(this));
        //设置header的高度（填充Toolbar覆盖的部分的占位view）
        placeholderView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
        clockItem = menu.findItem(R.id.title_menu_clock);
        messageItem = menu.findItem(R.id.title_menu_message);

        clockItem.setVisible(true);
        messageItem.setVisible(true);

        // With a logged-in user, the unread letter count decides both the stored prompt flag,
        // later read by refreshMessageIcon, and the message icon; e.g. 3 unread stores true and
        // shows icon_msg.
        UserInfo userInfo = AppConfig.getApplication().getUserInfo();
        if (null != userInfo) {
            Drawable drawable;
            if (userInfo.getUnReadInsideLetterCount() > 0) {
                AppPrefs.getInstance().setClickedBonusPrompt(userInfo.getUserId(), true);
                drawable = mActivity.getResources().getDrawable(R.drawable.icon_msg);
            } else {
                AppPrefs.getInstance().setClickedBonusPrompt(userInfo.getUserId(), false);
                drawable = mActivity.getResources().getDrawable(R.drawable.top_icon);
            }
            messageItem.setIcon(drawable);
        }
    }


    /**
     * 重试功能
     */
    private void initRetryButton() {
        netFailView.setOnClickListener(new RefreshClickListener(this));
    }


    private void initRefreshList() {
        listView = refreshListView.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        // Only a pull down from the top refreshes, and the transparent selector removes the row
        // press highlight.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setSelector(new ColorDrawable(0));

        loadingLayout = refreshListView.getLoadingLayoutProxy(true, false);
        loadingLayout.setLoadingColor(Color.BLACK);
        // Starts in the refreshing state; onEvent2 or the String onEvent3 ends it with
        // onRefreshComplete.
        refreshListView.setRefreshing();

        // Scroll state drives loanAdapter.noneType; taps go through ItemClickListener and pulls
        // through HomeRefreshListener.
        listView.setOnScrollListener(new ListScrollListener(this));

        listView.setOnItemClickListener(new ItemClickListener(this));
        refreshListView.setOnRefreshListener(new HomeRefreshListener(this));

    }

    /**
     * Banner广告
     */
    private void initBanner() {
        //获取屏幕宽
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);


        RelativeLayout topBannerLayout = new RelativeLayout(mActivity);
        // Banner height keeps a 750:258 width-to-height ratio in integer math; e.g. a 1080 px wide
        // screen gives 1080 * 258 / 750 = 371 px.
        topBannerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (dm.widthPixels * 258 / 750)));

        //加载ViewPager
        viewPager = new AutoScrollViewPager(mActivity);
        // Keeps up to 10 pages on each side of the current one alive instead of rebuilding them
        // while swiping.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (dm.widthPixels * 258 / 750)));
        topBannerLayout.addView(viewPager);

        //加载描述信息
        createBannerLayout(topBannerLayout);
        //定义View的布局方式
        // The cast holds because createBannerLayout inflates with topBannerLayout as parent, so
        // the layout params are generated as RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The description layout is pinned to the bottom of the banner, over the pager.
        topBannerLayout.addView(bannerLayout, params);

        //将banner添加到listView的头部
        listView.addHeaderView(placeholderView);
        listView.addHeaderView(topBannerLayout);
        // Requests banner ads; onEvent1 fills the pager from the AdListResp result.
        getPresenter().loadAds();
    }

    /**
     * 给bannerLayout进行赋值
     *
     * @param topBannerLayout
     */
    private void createBannerLayout(ViewGroup topBannerLayout) {
        bannerLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invest_banner, topBannerLayout, false);
        pageIndicator = (CirclePageIndicator) bannerLayout.findViewById(R.id.fragment_invest_banner_notice_circle);
    }

    /**
     * Adds the four shortcut buttons as the header row after the banner; each routes its tap to
     * onClick.
     */
    private void addTypeHeader(ViewGroup topBannerLayout) {
        typeLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_type, null, false);
        newGuideButton = (ImageView) typeLayout.findViewById(R.id.home_fragment_type_new_guide);
        helpCenterButton = (ImageView) typeLayout.findViewById(R.id.home_fragment_type_help_center);
        securityButton = (ImageView) typeLayout.findViewById(R.id.home_fragment_type_security);
        changzhuButton = (ImageView) typeLayout.findViewById(R.id.home_fragment_type_changzhu);

        newGuideButton.setOnClickListener(this);
        helpCenterButton.setOnClickListener(this);
        securityButton.setOnClickListener(this);
        changzhuButton.setOnClickListener(this);

        listView.addHeaderView(typeLayout);
    }

    @Override
    public void onResume() {
        super.onResume();

        //重置点击更新按钮时的UI
        getPresenter().resetUpgradeButton();

        // Only a visible fragment reacts. MainActivity's newIntentReceived flag is consumed once:
        // page 1 is reloaded and the flag cleared, so later resumes do not reload again.
        if (!isHidden()) {
            LogUtil.log_Error("home----" + mainActivity.newIntentReceived);
            if (mainActivity.newIntentReceived) {
                currentPage = 1;
                LogUtil.log_Error("home----22");
                getPresenter().loadLoans(firstPage, currentPage, pageSize);
                mainActivity.newIntentReceived = false;
            }
            //若显示版本更新，延迟5秒检查版本更新
            LogUtil.log_Error("home----" + AppPrefs.getInstance().isShowCheckVision());
            // When the preference is on, HomeHandler runs checkUpgrade 5000 ms later unless
            // onDestroy removes the message first.
            if (AppPrefs.getInstance().isShowCheckVision()) {
                handler.sendEmptyMessageDelayed(refreshWhat, 5000);
            }
            refreshMessageIcon();
        }


    }

    /**
     * 使用FragmentTransaction的 hide()和show(Fragment)方法实现Fragment切换时要使用到的回调方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same reload and icon refresh as onResume when the fragment is shown again, without the
        // upgrade button reset or upgrade check.
        if (!isHidden()) {
            LogUtil.log_Error("home---" + mainActivity.newIntentReceived);
            if (mainActivity.newIntentReceived) {
                currentPage = 1;
                getPresenter().loadLoans(firstPage, currentPage, pageSize);
                mainActivity.newIntentReceived = false;
            }
            refreshMessageIcon();
        }
    }

    /**
     * 加载广告数据
     *
     * @param resp
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 0)
    public void onEvent1(AdListResp resp) {
        // The images are built from the ad data; the first result creates the adapter with them,
        // later results only hand the existing adapter new data.
        bannerImages = getPresenter().buildAdViews(resp.getData());
        LogUtil.log_Error("图片--" + bannerImages.size() + " 图片地址--" + (bannerImages.isEmpty() ? "" : String.valueOf(bannerImages.get(0))));
        if (bannerAdapter == null) {
            bannerAdapter = new AdPagerAdapter(bannerImages, resp.getData(), mActivity);
            viewPager.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.setData(resp.getData());
        }
        // Auto-scroll advances every 6000 ms; the indicator is attached last because it needs the
        // pager to already have an adapter.
        viewPager.setInterval(6000);
        viewPager.a();
        pageIndicator.setViewPager(viewPager);
    }


    /**
     * 加载交易数据
     *
     * @param loanRespList
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 0)
    public void onEvent2(List<LoanBaseResp> loanRespList) {
        // A successful result hides the retry view and ends any pull refresh in progress.
        netFailView.setVisibility(View.GONE);
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // In append mode the old loans stay and the flag is reset; otherwise the list is cleared,
        // so an empty result leaves an empty list rather than the old rows.
        if (appendMode) {
            appendMode = false;
        } else {
            loanList.clear();
        }
        if (loanRespList.size() > 0) {
            loanList.addAll(loanRespList);
        }
        // The adapter is created once with loanList itself; later results pass the same list back
        // through setLoans.
        if (loanAdapter == null) {
            loanAdapter = new LoanListAdapter((SoftActivity) mActivity, loanList);
            listView.setAdapter(loanAdapter);
        } else {
            loanAdapter.setLoans(loanList);
        }
    }


    /**
     * 加载活动详情
     *
     * @param bannerResp
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 0)
    public void onEvent3(HomePageResp bannerResp) {
        // The floating button shows only while the response marks the activity active; its click
        // handler carries this response.
        if (bannerResp.getData().isActivityStatus()) {
            scrollTopButton.setVisibility(View.VISIBLE);
            scrollTopButton.setOnClickListener(new HomeBannerClickListener(this, bannerResp));
        } else {
            scrollTopButton.setVisibility(View.GONE);
        }
    }


    /**
     * EventBus picks this overload by its String parameter; it is the failure path: end
     * refreshing, show the retry view, hide the activity button and toast the message, which reads
     * "null" for a null String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 0)
    public void onEvent3(String resp) {
        LogUtil.log_Error("过来了-onEvent3--");
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        netFailView.setVisibility(View.VISIBLE);
        scrollTopButton.setVisibility(View.GONE);
        ToastUtil.ToastShort("" + resp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed upgrade check must not reach a destroyed fragment's released presenter.
        handler.removeMessages(refreshWhat);

        // 释放Presenter
        if (presenter != null) {
            // stopDownloadService runs before the reference is dropped; a later getPresenter call
            // would build a new controller.
            presenter.stopDownloadService();
            presenter = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /*
         刷新消息标识
         */
    private void refreshMessageIcon() {
        Drawable drawable;
        // Without a channel value the plain icon is shown. Otherwise a missing application or user
        // info returns early and leaves the icon as it was, else the flag stored by initToolbar
        // picks icon_msg for true or top_icon for false.
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            drawable = mActivity.getResources().getDrawable(R.drawable.top_icon);
        } else {
            if (AppConfig.getApplication() == null) return;
            if (AppConfig.getApplication().getUserInfo() == null) return;
            if (AppPrefs.getInstance().isClickedBonusPrompt(AppConfig.getApplication().getUserInfo().getUserId())) {
                drawable = mActivity.getResources().getDrawable(R.drawable.icon_msg);
            } else {
                drawable = mActivity.getResources().getDrawable(R.drawable.top_icon);
            }
        }

        messageItem.setIcon(drawable);
    }

    @Override
    public void onClick(View v) {
        // A fresh WebActivity intent is built per tap; the three help pages pass a page name with
        // from "news", the apartment entry passes a full URL under ApiUrls.baseUrl with mode 4,
        // and other ids start nothing.
        navIntent = new Intent(mActivity, WebActivity.class);
        switch (v.getId()) {
            case R.id.home_fragment_type_new_guide:
                navIntent.putExtra("data", "leader.html");
                navIntent.putExtra("title", "新手指引");
                navIntent.putExtra("from", "news");
                startActivity(navIntent);
                break;
            case R.id.home_fragment_type_changzhu:
                String url = ApiUrls.baseUrl + "loan/apartmentPage";
                navIntent.putExtra("data", url);
                navIntent.putExtra("title", "长租公寓");
                navIntent.putExtra("mode", 4);
                startActivity(navIntent);
                break;
            case R.id.home_fragment_type_security:
                navIntent.putExtra("data", "safe.html");
                navIntent.putExtra("title", "安全保障");
                navIntent.putExtra("from", "news");
                startActivity(navIntent);
                break;
            case R.id.home_fragment_type_help_center:
                navIntent.putExtra("data", "help.html");
                navIntent.putExtra("title", "帮助中心");
                navIntent.putExtra("from", "news");
                startActivity(navIntent);
                break;


            default:
                break;
        }
    }
}
