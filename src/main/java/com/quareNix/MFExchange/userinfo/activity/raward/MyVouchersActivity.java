/*
 * Shows vouchers in a swipeable pager with three tabs, one fragment per tab. initListener does all
 * the setup. It finds the summary text views and requests voucher totals through VouchersCallback,
 * which receives this activity. It then loads the three fragments into a MyPagerAdapter along with
 * the tab titles, and links a TabLayout to the pager.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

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
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;
import com.quareNix.MFExchange.userinfo.fragment.coupon.VoucherListFragmentType0;
import com.quareNix.MFExchange.userinfo.fragment.coupon.VoucherListFragmentType1;
import com.quareNix.MFExchange.userinfo.fragment.coupon.VoucherListFragmentType2;
import com.example.lzflibrarys.net.base.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代金券
 */
public class MyVouchersActivity extends SoftActivityWithBar {
    TextView reuseTab;
    TextView usedTab;
    TextView getTab;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> unusedList =new ArrayList<>();
    private ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> usedList =new ArrayList<>();
    private ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> expiredList =new ArrayList<>();

    /**
     * Titles are listed in the same order in which the fragments are added in initListener, so
     * title n labels fragment n.
     */
    private String[] tabTitles ={"未使用","已使用","已失效"};

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The three fragments are created once per activity, when its fields are initialized.
     */
    private VoucherListFragmentType0 unusedFragment =new VoucherListFragmentType0();
    private VoucherListFragmentType1 usedFragment =new VoucherListFragmentType1();
    private VoucherListFragmentType2 expiredFragment =new VoucherListFragmentType2();


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_vouchers_activity);
        setCenterTitle("我的代金券",(View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        getTab = (TextView) findViewById(R.id.my_vouchers_get);
        reuseTab = (TextView) findViewById(R.id.my_vouchers_reuse);
        usedTab = (TextView) findViewById(R.id.my_vouchers_used);

        // The three summary TextViews are assigned before the totals request is sent.
        loadVoucherTotals();

        tabLayout =(TabLayout)findViewById(R.id.transfer_activity_view_tabLayout);
        viewPager =(ViewPager)findViewById(R.id.transfer_activity_view_viewPager);

        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),tabTitles,fragments));
        // With three pages and a limit of 2, pages up to two positions away stay alive, so all
        // three fragments stay alive while any page is shown.
        viewPager.setOffscreenPageLimit(2);

        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void loadVoucherTotals() {
        BaseRequest request = ApiService.getInstance().getDaijinQuan();
        NetworkClient.getInstance().netWork(request, new VouchersCallback(this));
    }


}
