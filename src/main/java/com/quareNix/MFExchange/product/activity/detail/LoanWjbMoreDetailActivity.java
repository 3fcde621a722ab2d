/*
 * Hosts the loan's more-detail pages in a ViewPager: an investment record list and two web pages
 * for the risk notice and the agreement, chosen through a Switcher2 tab bar. initData builds the
 * three fragments in order. initListener creates one tab per name and attaches the pager adapter.
 * It then adds a listener on each side, both given this activity, to keep the tab and the page in
 * step.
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
import com.quareNix.MFExchange.product.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多详情页面
 */
public class LoanWjbMoreDetailActivity extends SoftActivityWithBar {
    Switcher2 tabSwitcher;
    ViewPager viewPager;

    private LoanRecordFragment detailFragment = new LoanRecordFragment();
    private WebFragment adventureFragment = new WebFragment();
    private WebFragment protocolFragment = new WebFragment();

    private String[] tabNames = new String[] { "投标记录", "风险提示书", "微金宝协议" };
    private List<TabListResp.TabConfig> tabConfigs = new ArrayList<>();

    private ArrayList<ContentFragment> fragments = new ArrayList<>();

    public int loanId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        animType = 5;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Defaults to 0 when absent; the field is public so other classes can read it.
        loanId = getIntent().getIntExtra("loanId",0);
        // Each web fragment is given its page path here, before the pager is created in
        // initListener.
        adventureFragment.setRelativeUrl("resource/protocol/adventureTips.html");
        protocolFragment.setRelativeUrl("resource/protocol/cast-agreement.html");

        // The add order must match tabNames: position 0 is the record list, 1 the risk notice and
        // 2 the agreement.
        fragments.add(detailFragment);
        fragments.add(adventureFragment);
        fragments.add(protocolFragment);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_more_detail_wjb_activity);
        setCenterTitle("更多详情",(View.OnClickListener) null);
    }

    @Override
    public void initListener() {

        viewPager = findViewById(R.id.detail_fragment_wjb_vp);
        tabSwitcher = findViewById(R.id.detail_fragment_wjb_switch);

        for (int i = 0; i < tabNames.length; i++) {
            TabListResp.TabConfig config = new TabListResp.TabConfig();
            config.setTab_name(tabNames[i]);
            tabConfigs.add(config);
        }

        tabSwitcher.setTabList(tabConfigs);
        // Selects the first tab up front to match the pager, which starts on page 0.
        tabSwitcher.selectFirst();
        viewPager.setAdapter(new DetailPagerAdapter(mManager, fragments));
        // With three fragments the limit is 2, so every page stays alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabSwitcher.setOnTabChangeListener(new SwitcherTabListener(this));
        viewPager.addOnPageChangeListener(new MoreDetailPageListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
