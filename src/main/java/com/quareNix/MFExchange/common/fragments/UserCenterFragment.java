/*
 * User center screen: a toolbar-topped pull-to-refresh list whose header shows total, available
 * and frozen balances, while the toolbar shows name, VIP badge and avatar; header taps lead to
 * asset details, recharge or withdrawal. createView builds the views (initListView, then
 * wrapWithTitleBar), and initListener must run after it because it looks up widgets in headerView
 * and toolbar. initData, onResume, onHiddenChanged and pull-to-refresh each either send the user
 * to LoginActivity when AppConfig.channel is empty or blank, or call loadUserInfo, whose reply
 * goes to UserInfoCallback. UserCenterHandler shows the delayed real-name prompt after a
 * registration.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.MyAssetDetailsActivity;
import com.quareNix.MFExchange.userinfo.activity.RechargeActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.withdraw.MyTiXianActivity;
import com.quareNix.MFExchange.userinfo.adapter.UserMenuAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ThreadUtil;
import com.example.lzflibrarys.util.ToastUtil;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 用户中心
 */
public class UserCenterFragment extends ContentFragment implements View.OnClickListener {
    private Toolbar toolbar;
    private MenuItem clockMenuItem;
    private MenuItem messageMenuItem;
    private UserMenuAdapter adapter;
    PullToRefreshListView refreshList;
    private ListView listView;
    private ILoadingLayout loadingLayout;
    private View headerView;
    private TextView withdrawView;
    private TextView rechargeView;
    private RelativeLayout detailLayout;
    TextView totalMoneyView;
    private TextView availableMoneyView;
    private TextView freezeMoneyView;
    private TextView nameView;
    private ImageView vipView;
    private ImageView headView;

    private String pendingAction; //是否是注册提醒
    /**
     * Shared with GoAuthNameListener and GoMainListener, which store their navigation intent here
     * before starting it; initData reuses it too.
     */
    Intent intent;
    private View loginView;
    UserInfo userInfo;
    /**
     * myMoney and totalMoneyView have package access; startMoneyAnimation hands this fragment to
     * AnimateRunnable.
     */
    double myMoney;
    /**
     * Stays 0.0 until showUserInfo runs, so a withdraw tap before any data arrives shows the
     * empty-balance toast.
     */
    private double availableFunds;
    private double freezingFunds;

    /**
     * Handles what = 10, which onResume posts after a registration, to show the real-name prompt.
     */
    Handler handler = new UserCenterHandler(this);

    @Override
    public void initData() {
        LogUtil.log_Error("个人中心奔溃，beforeInitView");
        // Without a channel there is nothing to request, since loadUserInfo passes
        // AppConfig.channel to getUserCenter, so the user goes to LoginActivity instead.
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            loadUserInfo();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        loginView = inflater.inflate(R.layout.layout_user_fragment_login, parent, false);
        // Must follow the inflate, since initListView finds the refresh list inside loginView.
        initListView();
        return wrapWithTitleBar(loginView);
    }

    /**
     * Requires createView to have run first: headerView comes from initListView and toolbar from
     * wrapWithTitleBar, so an earlier call throws a NullPointerException.
     */
    @Override
    public void initListener() {
        detailLayout = (RelativeLayout) headerView.findViewById(R.id.user_fragment_login_detail);
        rechargeView = (TextView) headerView.findViewById(R.id.user_fragment_login_recharge);
        withdrawView = (TextView) headerView.findViewById(R.id.user_fragment_login_tixian);
        totalMoneyView = (TextView) headerView.findViewById(R.id.user_fragment_login_myTotalMoney);
        availableMoneyView = (TextView) headerView.findViewById(R.id.user_fragment_login_myAvailableMoney);
        freezeMoneyView = (TextView) headerView.findViewById(R.id.user_fragment_login_myDjMoney);

        // Name, VIP badge and avatar sit in the toolbar layout, not in the list header.
        nameView = (TextView) toolbar.findViewById(R.id.user_fragment_name);
        vipView = (ImageView) toolbar.findViewById(R.id.user_fragment_vip);
        headView = (ImageView) toolbar.findViewById(R.id.user_fragment_headic);

        detailLayout.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
        withdrawView.setOnClickListener(this);
    }

    /**
     * Stacks the toolbar above the given view in a full-size RelativeLayout and wires the toolbar
     * menu. It also sets the toolbar and menu item fields that initListener and updateMessageIcon
     * use.
     */
    public View wrapWithTitleBar(View view) {
        RelativeLayout container = new RelativeLayout(mActivity);
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        toolbar = (Toolbar) LayoutInflater.from(mActivity).inflate(R.layout.layout_user_title_bar, container, false);
        toolbar.inflateMenu(R.menu.zhihu_toolbar_menu);
        toolbar.setOnMenuItemClickListener(toolbarMenuListener);

        Menu menu = toolbar.getMenu();
        // findItem returns null if zhihu_toolbar_menu lacks these ids, and the setVisible calls
        // would then throw.
        clockMenuItem = menu.findItem(R.id.title_menu_clock);
        messageMenuItem = menu.findItem(R.id.title_menu_message);
        clockMenuItem.setVisible(true);
        messageMenuItem.setVisible(true);
        clockMenuItem.setIcon(R.drawable.icon_shezhi);
        container.addView(toolbar);
        container.addView(view);

        // Read after addView: RelativeLayout.addView replaces layout params it cannot use with its
        // own type, so the cast holds. The rule keeps the content below the view with id
        // layout_user_title_bar instead of overlapping it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.layout_user_title_bar);
        toolbar.requestFocus();
        return container;
    }

    /**
     * Built by a field initializer, so it already exists when createView calls wrapWithTitleBar.
     */
    private Toolbar.OnMenuItemClickListener toolbarMenuListener = new UserCenterMenuListener(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_fragment_login_detail:
                //查看我的资产详情
                startActivity(new Intent(mActivity, MyAssetDetailsActivity.class));
                break;
            case R.id.user_fragment_login_recharge:
                // Prompts only when userInfo is known and getRealNameAuth() is not 1. With
                // userInfo null, or with a value of 1, the tap goes straight to RechargeActivity.
                if (null != userInfo && userInfo.getRealNameAuth() != 1) {
                    PromptManager.showDialog(mActivity, "提示", "为了保证您资金的安全，充值前请先进行实名认证。", "去认证", "取消", new AuthRedirectListener(this), new DismissDialogListener(this));
                } else {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                }
                break;
            case R.id.user_fragment_login_tixian:
                // Zero and negative balances both count as nothing to withdraw; for example,
                // availableFunds -5.0 shows the toast.
                if (availableFunds <= 0) {
                    ToastUtil.ToastShort("暂无可提现金额。");
                } else {
                    startActivity(new Intent(getActivity(), MyTiXianActivity.class));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sets up the pull-to-refresh list with headerView as its first row and the menu adapter below
     * it; only pulls from the top trigger a refresh.
     */
    private void initListView() {
        refreshList = (PullToRefreshListView) loginView.findViewById(R.id.user_fragment_refresh_login);
        listView = refreshList.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        loadingLayout = refreshList.getLoadingLayoutProxy(true, true);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_user_fragment_login_item, null, false);
        listView.addHeaderView(headerView);

        loadingLayout.setProgressColor(0x0FFFFFFF);
        loadingLayout.setStubLinearGone();
        loadingLayout.setLoadingDrawable(getResources().getDrawable(R.drawable.default_ptr_flip));

        // The adapter survives view recreation: a later createView reuses it instead of building a
        // new UserMenuAdapter.
        if (adapter == null) {
            adapter = new UserMenuAdapter(mActivity, true);
        }
        listView.setAdapter(adapter);
        refreshList.setOnRefreshListener(new RefreshListener(this));

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log_Error("个人中心奔溃，onResume");
        // Does nothing while hidden; onHiddenChanged covers the moment the fragment is shown.
        if (!isHidden()) {
            // Unlike initData and onHiddenChanged, a blank channel alone is not enough here:
            // pendingCount must also be 2, the value both post-registration dialog buttons set.
            if (FormatUtils.isBlank(AppConfig.channel) && AppConfig.pendingCount == 2) {
                startActivity(new Intent(mActivity, LoginActivity.class));
                LogUtil.log_Error("个人中心奔溃，onResume2");
            } else {
                if (null != userInfo) {
                    // Only when userInfo is already known: a "register" source is cleared both
                    // here and in MainActivity, so the prompt fires once, and message 10 shows it
                    // after 3000 ms. The cast requires the host activity to be MainActivity.
                    pendingAction = ((MainActivity) mActivity).fromSource;
                    if (pendingAction != null && "register".equals(pendingAction)) {    //注册成功提示
                        pendingAction = "";
                        ((MainActivity) mActivity).fromSource = "";
                        handler.sendEmptyMessageDelayed(10, 3000);
                    }
                }
                // Reloads on every visible resume, whether or not the prompt was scheduled.
                loadUserInfo();
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, a blank channel sends the user to login without the pendingCount check that
        // onResume makes. Otherwise the message icon is refreshed from the current userInfo before
        // the reload.
        if (!hidden) {
            if (FormatUtils.isBlank(AppConfig.channel)) {
                LogUtil.log_Error("个人中心奔溃，onHiddenChanged");
                startActivity(new Intent(mActivity, LoginActivity.class));
            } else {
                updateMessageIcon();
                loadUserInfo();
            }
        }
    }

    /**
     * Requests user-center data for AppConfig.channel; UserInfoCallback, which holds this
     * fragment, receives the reply.
     */
    final void loadUserInfo() {
        BaseRequest request = ApiService.getInstance().getUserCenter(AppConfig.channel);
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new UserInfoCallback(this));
    }

    /**
     * Copies the balances into fields for onClick and startMoneyAnimation, fills the header and
     * toolbar, and saves the phone number in AppPrefs. The userInfo field, which onClick and
     * updateMessageIcon read, is not assigned here.
     */
    void showUserInfo(UserInfo info) {
        myMoney = info.getMyMoney();
        availableFunds = info.getAvailableFunds();
        availableMoneyView.setText(FormatUtils.formatSignedCurrency(availableFunds)); //可用余额
        freezingFunds = info.getFreezingFunds();
        freezeMoneyView.setText(FormatUtils.formatSignedCurrency(freezingFunds));  //冻结资金
        vipView.setImageResource(FormatUtils.userLevelIcon(info.getVipLevelId()));   //VIP等级

        // The loader is given icon_head as its placeholder images first. With an empty headPic,
        // the previous avatar stays.
        if (!FormatUtils.isEmpty(info.getHeadPic())) {
            MyImageLoader imgLoader = (MyImageLoader) ImageFactory.getImageInstance();
            imgLoader.init(R.drawable.icon_head, R.drawable.icon_head, R.drawable.icon_head);
            ImageFactory.getImageInstance().ImageLoader(mActivity, info.getHeadPic(), headView);    //头像
        }

        // Falls back to the phone number when the user name is empty, but the name view changes
        // only when a phone number exists; for example, name "A" with a null phone leaves the old
        // text.
        String showName = FormatUtils.isEmpty(info.getUserName()) ? info.getPhoneNumber() : info.getUserName();
        if (info.getPhoneNumber() != null) {
            nameView.setText(showName);
        }
        AppPrefs.getInstance().setPhone(info.getPhoneNumber());
        startMoneyAnimation();
    }

    /**
     * Non-positive totals are shown at once. A positive total is split into 50 equal parts (for
     * example, 100.0 gives 2.0), and that part goes with this fragment to AnimateRunnable on the
     * shared thread pool. Any exception falls back to the raw double, such as "1234.5".
     */
    private void startMoneyAnimation() {
        try {
            if (this.myMoney <= 0) {
                totalMoneyView.setText(FormatUtils.formatSignedCurrency(this.myMoney));
            } else {
                double d = myMoney / 50;
                AnimateRunnable animateRunnable = new AnimateRunnable(this, d);
                ThreadUtil.getThreadPool().execute(animateRunnable);
            }
        } catch (Exception e) {
            totalMoneyView.setText(this.myMoney + "");
        }
    }


    /**
     * Does nothing until userInfo is set. messageMenuItem comes from wrapWithTitleBar, so
     * createView must have run.
     */
    final void updateMessageIcon() {
        if (userInfo != null) {
            Drawable drawable;
            // Any unread letters switch the icon to icon_msg and store true against the user id in
            // AppPrefs; zero stores false and restores top_icon.
            if (userInfo.getUnReadInsideLetterCount() > 0) {
                AppPrefs.getInstance().setClickedBonusPrompt(userInfo.getUserId(), true);
                drawable = mActivity.getResources().getDrawable(R.drawable.icon_msg);
            } else {
                AppPrefs.getInstance().setClickedBonusPrompt(userInfo.getUserId(), false);
                drawable = mActivity.getResources().getDrawable(R.drawable.top_icon);
            }
            messageMenuItem.setIcon(drawable);
        }
    }

    /**
     * Writes a formatted amount into a TextView when run; because it touches a view, it must run
     * on the main thread.
     */
    class MoneyTextRunnable implements Runnable {
        private TextView textView;
        private double amount;

        public MoneyTextRunnable(TextView view, double text) {
            this.textView = view;
            this.amount = text;
        }

        @Override
        public void run() {
            textView.setText(FormatUtils.formatSignedCurrency(amount));
        }
    }
}
