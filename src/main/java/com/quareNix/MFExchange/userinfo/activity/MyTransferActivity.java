/*
 * Shows the user's transfers under three tabs, backed by fragments for in-progress, completed and
 * failed records. initView sets the layout and title. initListener looks up the total-money text,
 * tab strip and pager, builds the fragment list and connects MyPagerAdapter and the TabLayout to
 * the pager. It then sends one transfer-list request, whose reply goes to MyTransferCallback along
 * with this activity.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.MyPagerAdapter;
import com.quareNix.MFExchange.userinfo.fragment.MyTransferCompleteFragment;
import com.quareNix.MFExchange.userinfo.fragment.MyTransferFailFragment;
import com.quareNix.MFExchange.userinfo.fragment.MyTransferFragment;
import com.example.lzflibrarys.net.base.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的转让
 */

public class MyTransferActivity extends SoftActivityWithBar {


    TextView totalMoneyText;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Status value sent with the transfer-list request; it starts at 0 and is public, so it can be
     * read or set from outside this class.
     */
    public int statusIndex=0;

    private String[] tabTitles = new String[]{"进行中", "已完成", "失败记录"};

    private List<Fragment> fragments = new ArrayList<>();
    private MyTransferFragment inProgressFragment = new MyTransferFragment();
    private MyTransferCompleteFragment completedFragment = new MyTransferCompleteFragment();
    private MyTransferFailFragment failedFragment = new MyTransferFailFragment();


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_transfer_activity);
        setCenterTitle("我的转让", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        totalMoneyText = (TextView) findViewById(R.id.transfer_activity_money);
        tabLayout = (TabLayout) findViewById(R.id.transfer_activity_view_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.transfer_activity_view_viewPager);

        // Added in the same order as tabTitles, so index 0 is 进行中, 1 is 已完成 and 2 is 失败记录, and
        // each title shares an index with its fragment.
        fragments.add(inProgressFragment);
        fragments.add(completedFragment);
        fragments.add(failedFragment);

        //参数一：FragmentManager  参数二：标题  参数三：碎片
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all three pages attached from any tab, so moving
        // between tabs does not tear a page down.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        loadTransfers();

    }

    /**
     * 转让列表
     */
    private void loadTransfers() {
        BaseRequest request = ApiService.getInstance().getMyTransferList(statusIndex);
        NetworkClient.getInstance().netWork(request, new MyTransferCallback(this));
    }

}
