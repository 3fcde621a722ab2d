/*
 * Lists the user's bank cards in a pull-to-refresh list. loadBankCards requests the list and hands
 * the response to BankCardListListener. It runs from initListener and again on every resume, so
 * the list reloads after returning from another screen, such as the add-card screen. Refresh, item
 * clicks and the 添加 menu each go to a listener that receives this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.BankCardAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.BankBean;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/*
 * 我的银行卡
 */
public class UserDetailMyBankCardActivity extends SoftActivityWithBar {

    PullToRefreshListView pullListView;
    ListView listView;
    BankCardAdapter bankAdapter;
    ArrayList<BankBean> bankList;
    String fromPage;
    int realNameAuth;
    Intent intent;

    @Override
    public void initData() {
        fromPage = getIntent().getStringExtra("from");
        // Dereferences the cached user info directly, so it must be loaded before this screen
        // opens or a NullPointerException is thrown.
        realNameAuth = AppConfig.getApplication().getUserInfo().getRealNameAuth();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_bank_card_activity);
        setCenterTitle("我的银行卡", (View.OnClickListener) null);
        showNameMenu("添加", new BankCardAddClickListener(this));
    }

    @Override
    public void initListener() {
        pullListView = (PullToRefreshListView) findViewById(R.id.user_detail_activity_bank_card_list);
        // Item clicks are set on the inner ListView held by the pull-to-refresh wrapper.
        listView = pullListView.getRefreshableView();
        pullListView.setOnRefreshListener(new BankCardRefreshListener(this));

        listView.setOnItemClickListener(new BankCardItemClickListener(this));

        loadBankCards();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadBankCards();
    }

    final void loadBankCards() {
        BaseRequest request = ApiService.getInstance().getBankCardList();
        NetworkClient.getInstance().netWork(request, new BankCardListListener(this));
    }
}
