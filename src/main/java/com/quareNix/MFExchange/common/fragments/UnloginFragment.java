/*
 * Shows the user tab for a visitor who is not logged in: a list whose header holds login and
 * register buttons above a menu adapter, with a clock menu that opens login. createContentView
 * builds the title bar and list, and initListener then wires the buttons found in that header. The
 * pull-to-refresh list only pulls from the top, and its loading labels and drawable are blanked.
 */
package com.quareNix.MFExchange.common.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.TitleBarFragment;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.login.RegisterActivity;
import com.quareNix.MFExchange.userinfo.adapter.UserMenuAdapter;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UnloginFragment extends TitleBarFragment implements View.OnClickListener {

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View rootView;
    private ILoadingLayout loadingLayout;
    private View headerView;
    private UserMenuAdapter adapter;
    /**
     * Set by onClick and by OpenLoginCallback before each start.
     */
    Intent navIntent;
    private Button loginButton;
    private Button registerButton;

    /**
     * Nothing to load; the screen is built entirely from layouts and the adapter.
     */
    @Override
    public void initData() {

    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_user_fragment_unlogin, container, false);
        // Clears the centre title, gives the clock menu a callback that opens login, and hides the
        // left frame before building the list.
        setCenterTitle("", null);
        showClockMenu(-1, new OpenLoginCallback(this));
        hideLeftFrame();
        //初始化列表
        initList();
        return rootView;
    }


    @Override
    public void initListener() {
        // headerView comes from initList, so createContentView must have run first or these
        // lookups throw.
        loginButton = (Button) headerView.findViewById(R.id.fragment_user_unlogin_login);
        registerButton = (Button) headerView.findViewById(R.id.fragment_user_unlogin_register);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_user_unlogin_login:
                navIntent = new Intent(mActivity, LoginActivity.class);
                startActivity(navIntent);
                break;
            case R.id.fragment_user_unlogin_register:
                navIntent = new Intent(mActivity, RegisterActivity.class);
                startActivity(navIntent);
                break;

            default:
                break;
        }
    }


    private void initList() {
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.user_fragment_refresh_unlogin);
        listView = refreshListView.getRefreshableView();
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setSelector(new ColorDrawable(0));
        loadingLayout = refreshListView.getLoadingLayoutProxy(true, false);

        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_user_fragment_unlogin_item, null, false);
        listView.addHeaderView(headerView);

        // The adapter survives a rebuilt view and is reused rather than recreated.
        if (adapter == null) {
            adapter = new UserMenuAdapter(mActivity, false);
        }
        listView.setAdapter(adapter);
        // No loading drawable and empty labels leave the pull header without icon or text.
        loadingLayout.setLoadingDrawable(null);

        loadingLayout.setPullLabel("");
        loadingLayout.setRefreshingLabel("");
        loadingLayout.setReleaseLabel("");
    }
}
