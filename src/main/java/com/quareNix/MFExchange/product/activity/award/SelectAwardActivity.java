/*
 * Hosts three pages for choosing red packets, a cash coupon and an add-rate coupon, all fed from
 * the DetailUserIndoBean passed as the "data" extra. initView finds the tab switcher and pager,
 * initData builds the three fragments, and initListener wires tabs and pager so each follows the
 * other. The fragments fetch their lists through the getters here. When the user leaves via
 * leftFrame or the back key, collectResult gathers each fragment's selection into the activity
 * result.
 */
package com.quareNix.MFExchange.product.activity.award;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.common.myview.Switcher;
import com.quareNix.MFExchange.product.bean.news.DetailUserIndoBean;
import com.quareNix.MFExchange.userinfo.bean.news.AddRateBean;
import com.quareNix.MFExchange.userinfo.bean.news.CouponsBean;
import com.quareNix.MFExchange.userinfo.bean.news.RecordBean;
import com.example.lzflibrarys.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择红包，代金券，加息券
 */
public class SelectAwardActivity extends SoftActivityWithBar {
    ViewPager viewPager;
    Switcher tabSwitcher;

    private DetailUserIndoBean detailBean;
    /**
     * This order sets page order and must match the tab order built in initTabs: red packets,
     * coupons, add-rate.
     */
    ArrayList<ContentFragment> fragments = new ArrayList<>();
    private RedPacketFragment redPacketFragment;
    private CouponFragment couponFragment;
    private AddRateFragment addRateFragment;

    @Override
    public void initView() {
        setContentView(R.layout.layout_select_award);
        setCenterTitle("选择", (View.OnClickListener) null);
        // Leaving through leftFrame goes through ConfirmClickListener, so the selections are
        // stored before finishing.
        leftFrame.setOnClickListener(new ConfirmClickListener(this));
        tabSwitcher = (Switcher) findViewById(R.id.select_award_switcher);
        viewPager = (ViewPager) findViewById(R.id.select_award_vp_container);
    }

    @Override
    public void initData() {
        detailBean = (DetailUserIndoBean) getIntent().getSerializableExtra("data");
        addRateFragment = new AddRateFragment();
        redPacketFragment = new RedPacketFragment();
        couponFragment = new CouponFragment();
        fragments.add(redPacketFragment);
        fragments.add(couponFragment);
        fragments.add(addRateFragment);
    }

    @Override
    public void initListener() {
        initTabs();
        initPager();
    }

    /*tab设置*/
    private void initTabs() {
        ArrayList<TabListResp.TabConfig> configs = new ArrayList<>();
        addTab(configs, "红包");
        addTab(configs, "代金券");
        addTab(configs, "加息券");
        tabSwitcher.setTabList(configs);
        tabSwitcher.setOnTabChangeListener(new TabSwitchListener(this));
        tabSwitcher.selectFirst();
    }

    private void initPager() {
        viewPager.setAdapter(new AwardPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new AwardPageChangeListener(this));
        // With three pages, a limit of 2 keeps every page attached whichever one is shown, so no
        // page's view is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(2);//store 2 pages
    }

    private void addTab(List<TabListResp.TabConfig> configs, String name) {
        TabListResp.TabConfig config = new TabListResp.TabConfig();
        config.setTab_name(name);
        configs.add(config);
    }

    //红包保存到arraylist中
    public ArrayList<RecordBean> getRightsRecords() {
        // Starts empty, so a missing bean or missing rights yields an empty list; otherwise
        // recordList is returned as is, null included.
        ArrayList<RecordBean> beans = new ArrayList<>();
        if (detailBean != null && detailBean.getRights() != null) {
            beans = detailBean.getRights().recordList;
        }

        return beans;
    }

    //代金券的数据list
    public List<CouponsBean> getCouponList() {
        // Returns null when there is no detail data, unlike getRightsRecords; the coupon adapter
        // treats null as empty.
        if (detailBean != null)
            return detailBean.getCoupons();
        return null;
    }

    //加息券的数据list
    public List<AddRateBean> getAddRateList() {
        if (detailBean != null) {
            return detailBean.getInterest();
        }
        return null;
    }

    /**
     * Reads all three fragments, so initData must have created them. Red-packet extras are always
     * put, with an empty id string when none is chosen. Coupon and add-rate extras are put only
     * when one is selected, so an absent key means no selection. Output keys differ in case from
     * the input keys, for example "hb_Id" versus "hb_id".
     */
    final void collectResult() {
        Intent intent = new Intent();
        CouponsBean mCheckData = couponFragment.getSelectedCoupon();
        AddRateBean addRate = addRateFragment.getSelectedRate();
        intent.putExtra("hb_Id", redPacketFragment.getSelectedIds());
        intent.putExtra("hb_money", redPacketFragment.getTotalRights());
        LogUtil.log_Error("mCheckData----" + mCheckData);
        if (mCheckData != null) {
            intent.putExtra("daijinquan_Id", mCheckData.couponsId);
            intent.putExtra("daijinquan_Money", mCheckData.minInvestmentAmount);
            intent.putExtra("daijinquanAccount", mCheckData.amount);
        }
        if (addRate != null) {
            intent.putExtra("add_rate", addRate.amount);
            intent.putExtra("add_rate_Id", addRate.couponsId);
        }
        // The launching activity receives result code 9 with these extras.
        setResult(9, intent);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity.
        collectResult();
        super.onBackPressed();
    }
}
