/*
 * Shows the vouchers of list type 1 in a pull-to-refresh list that pages at both ends. createView
 * builds the list and installs a VoucherType1RefreshListener, and onActivityCreated stores the
 * host MyVouchersActivity and asks for page 1. loadVouchers sends the type and page number and
 * hands the response to a CouponListCallback built with this fragment and the type. The refresh
 * listener moves pageNo and sets loadMore before each request, so those fields hold the page last
 * asked for.
 */
package com.quareNix.MFExchange.userinfo.fragment.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.ContentFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.MyVouchersAdapter;
import com.quareNix.MFExchange.userinfo.activity.raward.MyVouchersActivity;
import com.quareNix.MFExchange.userinfo.bean.news.DaijinQuanInfoListResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class VoucherListFragmentType1 extends ContentFragment {
    PullToRefreshListView pullListView;
    ListView listView;

    private ILoadingLayout loadingLayout;

    MyVouchersActivity activity;

    MyVouchersAdapter adapter;
    /**
     * Created once with the fragment and kept for its lifetime, so it is the list object that any
     * handler of the response fills.
     */
    ArrayList<DaijinQuanInfoListResp.DataBeanX.DataBean> dataList=new ArrayList<>();

    public int type = 0;

    /**
     * Starts at 1 to match the page asked for in onActivityCreated, so the first pull-up requests
     * page 2.
     */
    int pageNo = 1;
    boolean loadMore = false;

    @Override
    public void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_trans_fer_progress, container, false);

        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.transfer_activity_pull_listview);
        listView = pullListView.getRefreshableView();
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);

        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        pullListView.setOnRefreshListener(new VoucherType1RefreshListener(this));

        return rootView;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs a MyVouchersActivity as host; any other activity throws
        // ClassCastException here before the first load starts.
        activity = (MyVouchersActivity) getActivity();
        loadVouchers(1,1);
    }

    @SuppressWarnings("unchecked")
    final void loadVouchers(int type,int pn) {
        BaseRequest request = ApiService.getInstance().getDaijinQuanList(type,pn);
        NetworkClient.getInstance().netWork(request, new CouponListCallback(this,type));
    }
}
