/*
 * Screen showing five pages (investment scope, income, term, protocol and join records) in a
 * ViewPager with a Switcher2 tab bar. initData fills pageFragments. initView sets the layout and
 * title. initListener finds the views, builds one TabConfig per tab name, attaches the pager
 * adapter and wires the tab and page change listeners. initListener reads pageFragments, so
 * initData must already have filled it. Tab labels come from tabNames and pages from
 * pageFragments, in matching order.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.bean.TabListResp;
import com.quareNix.MFExchange.common.myview.Switcher2;
import com.quareNix.MFExchange.product.adapter.DetailPagerAdapter;
import com.quareNix.MFExchange.product.fragment.LoanRecordFragment;
import com.quareNix.MFExchange.product.fragment.ProfitChartFragment;
import com.quareNix.MFExchange.product.fragment.ScopeChartFragment;
import com.quareNix.MFExchange.product.fragment.TermFragment;
import com.quareNix.MFExchange.product.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class LoanYyyMoreDetailActivity extends SoftActivityWithBar {

    
    /**
     * Each fragment is created with the activity and added to pageFragments in initData, in the
     * same order as tabNames.
     */
    private ScopeChartFragment scopeFragment = new ScopeChartFragment(); // 投资范围
    private ProfitChartFragment incomeFragment = new ProfitChartFragment(); // 产品收益
    private TermFragment periodFragment = new TermFragment(); // 产品期限
    private WebFragment protocolFragment = new WebFragment(); // 月月盈协议
    private LoanRecordFragment recordFragment = new LoanRecordFragment(); // 加入记录
    
    /**
     * Tab labels, matched by position to the fragments added in initData.
     */
    private String[] tabNames = {"投资范围", "产品收益", "产品期限", "月月盈协议", "加入记录"};

    ViewPager viewPager;
    Switcher2 tabSwitcher;
    private List<TabListResp.TabConfig> tabConfigs = new ArrayList<TabListResp.TabConfig>();
    private ArrayList<ContentFragment> pageFragments = new ArrayList<ContentFragment>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.animType = 5;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        
        // The protocol page is given its relative URL before it is added to the page list.
        protocolFragment.setRelativeUrl("resource/protocol/increase_service.html");
        // 页面list
        pageFragments.add(scopeFragment);
        pageFragments.add(incomeFragment);
        pageFragments.add(periodFragment);
        pageFragments.add(protocolFragment);
        pageFragments.add(recordFragment);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_more_detail_yyy_activity);
        setCenterTitle("更多详情", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        viewPager = (ViewPager) findViewById(R.id.more_detail_yyy_activity_vp);
        tabSwitcher = (Switcher2) findViewById(R.id.more_detail_yyy_activity_switcher);

        // One TabConfig per tab name, with only its name set.
        for (int i = 0; i < tabNames.length; i++) {
            TabListResp.TabConfig tabConfig = new TabListResp.TabConfig();
            tabConfig.setTab_name(tabNames[i]);
            tabConfigs.add(tabConfig);
        }
        tabSwitcher.setTabList(tabConfigs);
        // Selects the first tab, which matches the ViewPager's starting page 0.
        tabSwitcher.selectFirst();

        DetailPagerAdapter adapter2 = new DetailPagerAdapter(mManager, pageFragments);
        viewPager.setAdapter(adapter2);

        tabSwitcher.setOnTabChangeListener(new LoanYyyMoreSwitcherListener(this));

        // With 5 fragments the limit is 4, so every page stays alive while swiping and none is
        // recreated.
        viewPager.setOffscreenPageLimit(pageFragments.size() - 1);
        // Page swipes are reported to a listener that holds this activity, while tab taps go
        // through the switcher listener set above.
        viewPager.addOnPageChangeListener(new LoanYyyMorePageChangeListener(this));
    }
}
