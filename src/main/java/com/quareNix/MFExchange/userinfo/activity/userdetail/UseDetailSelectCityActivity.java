/*
 * Lets the user pick the city for the bank account and returns it as a BankLocBean. initListener
 * links the side index bar to the list and starts the city list request, whose response goes to
 * CityListCallback. A row click sends the matching element of cities back in the "bankLoc" extra
 * and finishes the activity.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.SideBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.userinfo.adapter.BankCityAdapter;
import com.quareNix.MFExchange.userinfo.bean.news.BankLocBean;
import com.example.lzflibrarys.net.base.BaseRequest;

import java.util.ArrayList;

/**
 * 开户银行城市选择
 */
public class UseDetailSelectCityActivity extends SoftActivityWithBar implements AdapterView.OnItemClickListener {

    ListView listView;
    private SideBar sideBar;
    /**
     * Indexed by the clicked row position, so its order must match the rows the list shows.
     */
    ArrayList<BankLocBean> cities;
    BankCityAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_select_city_activity);
        setCenterTitle("选择城市", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        listView = (ListView) findViewById(R.id.lv_city);
        sideBar = (SideBar) findViewById(R.id.sb_index);
        sideBar.setListView(listView);
        listView.setOnItemClickListener(this);

        BaseRequest request = ApiService.getInstance().getCityList();
        NetworkClient.getInstance().netWork(request, new CityListCallback(this));

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        BankLocBean bean = cities.get(i);
        Intent intent = new Intent();
        intent.putExtra("bankLoc", bean);
        // The result code is 0; the caller reads the data intent without checking the code.
        setResult(0, intent);
        finish();
    }

}
