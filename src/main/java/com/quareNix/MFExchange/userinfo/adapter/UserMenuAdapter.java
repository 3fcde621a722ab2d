/*
 * Backs the user page's menu with a single list row that holds every menu entry, and routes taps
 * on those entries to other screens. getView inflates the row once, looks up each entry and
 * registers the adapter itself as the click listener. On every bind it shows the gift entry only
 * when logged in and writes the installed version name into the version label. onClick switches on
 * the tapped view's id: account entries open their own screen when loggedIn is true and otherwise
 * open LoginActivity with a distinct from value, while information entries open without a check.
 * The online service entry builds a fresh Sobot Information from the stored user info and starts
 * the Sobot chat with it.
 */
package com.quareNix.MFExchange.userinfo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.find.activity.PayAttentionWeiChartActivity;
import com.quareNix.MFExchange.userinfo.activity.MyIncomeActivity;
import com.quareNix.MFExchange.userinfo.activity.MyInviteFriendsActivity;
import com.quareNix.MFExchange.userinfo.activity.MyPaymentCalendarActivity;
import com.quareNix.MFExchange.userinfo.activity.MyTransactionRecordActivity;
import com.quareNix.MFExchange.userinfo.activity.MyTransferActivity;
import com.quareNix.MFExchange.userinfo.activity.invest.MyInvestFilterActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.preinvest.MyPreInvestActivity;
import com.quareNix.MFExchange.userinfo.activity.raward.MyRewardActivity;
import com.quareNix.MFExchange.userinfo.activity.temporary.GiftExchangeActivity;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.utils.LogUtils;

/**
 * One instance is the click listener for every menu entry, so onClick tells the entries apart only
 * by view id.
 */
public class UserMenuAdapter extends BaseAdapter implements View.OnClickListener{
    private Activity activity;
    /**
     * Set only in the constructor, so a change in login state shows in the menu only after a new
     * adapter is built.
     */
    private boolean loggedIn;
    /**
     * A snapshot taken at construction; buildSobotInfo reads the user info again from AppPrefs, so
     * the chat gets the currently stored user.
     */
    private UserInfo userInfo;
    /**
     * Rebuilt on every online service tap, replacing the previous one.
     */
    private Information sobotInfo = null;

    public UserMenuAdapter(Activity activity, boolean loggedIn) {
        this.activity = activity;
        this.loggedIn = loggedIn;
        this.userInfo = AppPrefs.getInstance().getUserInfo();
    }

    @Override
    public int getCount() {
        // The whole menu lives in a single row built from one layout.
        return 1;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        UserMenuViewHolder viewHolder;
        // Lookups and listener registration happen only when the row is inflated; a recycled row
        // already carries them in its holder.
        if(convertView == null) {
            viewHolder = new UserMenuViewHolder();
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.layout_user_fragment_item_content, parent, false);
            viewHolder.myInvestmentLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_my_investment);
            viewHolder.paymentCalendarLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_payment_calendar);
            viewHolder.transactionRecordLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_transaction_record);
            viewHolder.myRewardLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_my_reward);
            viewHolder.myInviteFriendsLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_my_invest_friends);
            viewHolder.preInvestLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_pre_invest);
            viewHolder.myIncomesLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_my_incomes);
            viewHolder.myTranslateLayout = (LinearLayout) convertView.findViewById(R.id.user_fragment_my_translate);
            viewHolder.aboutUsLayout = (RelativeLayout) convertView.findViewById(R.id.user_fragment_about_us);
            viewHolder.contactUsLayout = (RelativeLayout) convertView.findViewById(R.id.user_fragment_contact_us);
            viewHolder.attentionWeixinLayout= (RelativeLayout) convertView.findViewById(R.id.user_fragment_attention_weixin);
            viewHolder.onlineServicesLayout = (RelativeLayout) convertView.findViewById(R.id.user_fragment_online_services);
            viewHolder.versionView = (TextView) convertView.findViewById(R.id.user_fragment_version);
            viewHolder.giftExchangeLayout = (RelativeLayout) convertView.findViewById(R.id.user_fragment_gift_exchange);

            // Every entry except the version label sends its taps to this adapter's onClick.
            viewHolder.myInvestmentLayout.setOnClickListener(this);
            viewHolder.paymentCalendarLayout.setOnClickListener(this);
            viewHolder.transactionRecordLayout.setOnClickListener(this);
            viewHolder.myRewardLayout.setOnClickListener(this);
            viewHolder.myInviteFriendsLayout.setOnClickListener(this);
            viewHolder.preInvestLayout.setOnClickListener(this);
            viewHolder.myIncomesLayout.setOnClickListener(this);
            viewHolder.myTranslateLayout.setOnClickListener(this);
            viewHolder.aboutUsLayout.setOnClickListener(this);
            viewHolder.contactUsLayout.setOnClickListener(this);
            viewHolder.attentionWeixinLayout.setOnClickListener(this);
            viewHolder.onlineServicesLayout.setOnClickListener(this);
            viewHolder.giftExchangeLayout.setOnClickListener(this);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (UserMenuViewHolder) convertView.getTag();
        }
        // Visibility is set again on every bind, because a recycled row may have been left the
        // other way.
        if (loggedIn){
            viewHolder.giftExchangeLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.giftExchangeLayout.setVisibility(View.GONE);
        }

        try {
            // The version name comes from the installed package through the application context;
            // if the lookup throws, the label keeps whatever text it already had.
            String versionName = AppConfig.getApplication().getPackageManager().getPackageInfo(AppConfig.getApplication().getPackageName(),0).versionName;
            viewHolder.versionView.setText("ExampleApp V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Each account entry builds either its own screen's intent or a login intent with a
            // from value, then starts whichever was built.
            case R.id.user_fragment_my_investment:
                //我的投资
                if(loggedIn) {
                    intent = new Intent(activity, MyInvestFilterActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    // Each guarded entry passes its own from value, 65536 here, and the eight
                    // values in this switch are all different.
                    intent.putExtra("from", 65536);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_payment_calendar:
                //回款日历
                if(loggedIn) {
                    intent = new Intent(activity, MyPaymentCalendarActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65537);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_transaction_record:
                //交易记录
                if(loggedIn) {
                    intent = new Intent(activity, MyTransactionRecordActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65552);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_my_reward:
                //我的奖励
                if(loggedIn) {
                    intent = new Intent(activity, MyRewardActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65553);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_my_invest_friends:
                //我的邀友
                if(loggedIn) {
                    intent = new Intent(activity, MyInviteFriendsActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65792);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_pre_invest:
                //跳转预投资列表
                if(loggedIn) {
                    intent = new Intent(activity, MyPreInvestActivity.class);

                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65793);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_my_incomes:
                if(loggedIn) {
                    intent = new Intent(activity, MyIncomeActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65808);
                }
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_my_translate:
                //转让管理
                if(loggedIn) {
                    intent = new Intent(activity, MyTransferActivity.class);
                }
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("from", 65809);
                }
                activity.startActivity(intent);
                break;
            // There is no login check here, because getView shows this entry only when loggedIn is
            // true.
            case R.id.user_fragment_gift_exchange:
                //领取礼物
                activity.startActivity(GiftExchangeActivity.createIntent(activity));
                break;
            case R.id.user_fragment_about_us:
                //信息披露
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("data", "about.html");
                intent.putExtra("title", "信息披露");
                intent.putExtra("from","news");
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_contact_us:
                //联系我们
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("data", "contact.html");
                intent.putExtra("title", "联系我们");
                intent.putExtra("from","news");
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_attention_weixin:
                //关注微信公众号
                intent = new Intent(activity, PayAttentionWeiChartActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.user_fragment_online_services:
                // This has to run first, because startSobotChat is given the sobotInfo field that
                // it fills, which is still null before the first tap.
                buildSobotInfo();
                SobotApi.startSobotChat(activity, sobotInfo);
                break;
            // Taps on any other view id do nothing.
            default:
                break;
        }
    }

    /**
     * Each call creates a new Information and reads the user info again from AppPrefs. The user
     * fields are filled only when a user is stored, and the chat options are set every time.
     */
    public void buildSobotInfo() {
        LogUtils.isDebug = true;
        sobotInfo = new Information();
        this.userInfo = AppPrefs.getInstance().getUserInfo();
        // With no stored user, the chat still starts, only without the uid, names, phone or
        // picture.
        if(userInfo != null)
        {
            sobotInfo.setUid(userInfo.getUserId());
            sobotInfo.setUname(userInfo.getUserName());
            sobotInfo.setRealname(userInfo.getRealName());
            sobotInfo.setPhone(userInfo.getPhoneNumber());
            sobotInfo.setFace(userInfo.getHeadPic());
        }
        sobotInfo.setSex(3);
        sobotInfo.setColor("");
        sobotInfo.setAppkey(AppConfig.appSecret);
        sobotInfo.setUseVoice(true);
        sobotInfo.setInitModeType(-1);
        sobotInfo.setShowSatisfaction(true);//设置机器人客户服务满意 非隐藏
    }

    /**
     * Holds the entry views that are looked up once per inflated row; it is stored in the row's
     * tag.
     */
    class UserMenuViewHolder {
        public LinearLayout myInvestmentLayout;
        public LinearLayout paymentCalendarLayout;
        public LinearLayout transactionRecordLayout;
        public LinearLayout myRewardLayout;
        public LinearLayout myInviteFriendsLayout;
        public LinearLayout preInvestLayout;
        public LinearLayout myIncomesLayout;
        public LinearLayout myTranslateLayout;
        public RelativeLayout aboutUsLayout;
        public RelativeLayout contactUsLayout;
        public RelativeLayout attentionWeixinLayout;
        public RelativeLayout onlineServicesLayout;
        public TextView versionView;
        public RelativeLayout giftExchangeLayout;
    }
}
