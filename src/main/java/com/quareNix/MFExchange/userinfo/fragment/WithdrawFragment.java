/*
 * Shows the assets a product is invested in, as a paged pull-to-refresh list under a fixed center
 * title. initData reads the product id from the host activity's intent and createContentView
 * inflates the layout. initListener then finds the list, installs a
 * WithdrawFragmentRefreshListener and starts the first load. loadData sends productId and pageNo,
 * and WithdrawFragmentNetListener writes the result back into dataList and adapter, while the
 * refresh listener drives paging through pageNo and loadMore. The list is reloaded whenever the
 * fragment becomes visible again.
 */
package com.quareNix.MFExchange.userinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.TitleBarFragment;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.WithdrawListAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.YyyInvestRedemResp;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class WithdrawFragment extends TitleBarFragment {
    private View rootView;
    PullToRefreshListView pullListView;
    private ILoadingLayout loadingLayout;
    ListView listView;

    WithdrawListAdapter adapter;

    int pageNo = 1;
    /**
     * Set by a pull-up so that the next response appends to dataList instead of replacing it; the
     * response or error handler clears it.
     */
    boolean loadMore = false;
    ArrayList<YyyInvestRedemResp.DataBean> dataList = new ArrayList<>();

    private int productId;

    @Override
    public void initData() {
        // Falls back to -1 when the intent has no "id" extra, and that value is still sent with
        // each request.
        productId = getActivity().getIntent().getIntExtra("id", -1);
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_withdraw_yyy_fragment,
                container, false);

        setCenterTitle("资产投向", null);

        return rootView;
    }

    @Override
    public void initListener() {
        // Reads rootView, so createContentView must have run before this method.
        pullListView = (PullToRefreshListView) rootView
                .findViewById(R.id.invest_withdraw_fragment_ptr_invest_log);
        listView = pullListView.getRefreshableView();
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);

        loadingLayout = pullListView.getLoadingLayoutProxy(false, true);
        loadingLayout.setPullLabel("放开加载更多...");
        loadingLayout.setRefreshingLabel("正在载入...");
        loadingLayout.setReleaseLabel("放开加载更多...");

        pullListView
                .setOnRefreshListener(new WithdrawFragmentRefreshListener(this));

        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }

    }

    @SuppressWarnings("unchecked")
    final void loadData() {
        BaseRequest request = ApiService.getInstance()
                .getYyyMatchAssetResult(productId, pageNo);
        NetworkClient.getInstance().netWork(request,
                new WithdrawFragmentNetListener(this));
    }


}
