/*
 * Acts as the hub for the user's rewards. Six rows each open their own reward activity, and one
 * request for the reward counts is sent after the rows are wired up. MyAwardCallback, built with
 * this activity, handles that reply. Setup is split: initView sets the layout and title, and
 * initListener finds the views, attaches clicks and starts the request.
 */
package com.quareNix.MFExchange.userinfo.activity.raward;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;

public class MyRewardActivity extends SoftActivityWithBar implements View.OnClickListener {
    private RelativeLayout hbLayout, tixianLayout, tiyanLayout, choujiangLayout, daijinLayout, addRateLayout;
    /**
     * These count labels can be seen within the package and are looked up in initListener; this
     * class never writes their text.
     */
    TextView hbNum, txqNum, tyjNum, cjNum, djqNum, arNum;

    /**
     * Shared by every click. The switch only picks the target activity, and one startActivity call
     * below opens it.
     */
    private Intent intent;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_reward_activity);
        setCenterTitle("我的奖励", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {

        // These ids come from the layout set in initView, so initView must run first or each
        // lookup returns null.
        hbLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_hb);
        tixianLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_tixianquan);
        tiyanLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_tiyanjin);
        choujiangLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_choujiang);
        daijinLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_daijinquan);
        addRateLayout = (RelativeLayout) findViewById(R.id.activity_my_reward_lear_add_rate);

        hbNum = (TextView) findViewById(R.id.activity_my_reward_hb_num);
        txqNum = (TextView) findViewById(R.id.activity_my_reward_txq_num);
        tyjNum = (TextView) findViewById(R.id.activity_my_reward_tyj_num);
        cjNum = (TextView) findViewById(R.id.activity_my_reward_cj_num);
        djqNum = (TextView) findViewById(R.id.activity_my_reward_djq_num);
        arNum = (TextView) findViewById(R.id.activity_my_reward_ar_num);

        hbLayout.setOnClickListener(this);
        tixianLayout.setOnClickListener(this);
        tiyanLayout.setOnClickListener(this);
        choujiangLayout.setOnClickListener(this);
        daijinLayout.setOnClickListener(this);
        addRateLayout.setOnClickListener(this);
        // Sent only after every view is found, so the counts have labels to fill when the reply
        // arrives.
        loadRewardCounts();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_my_reward_lear_hb:
                intent = new Intent(MyRewardActivity.this, MyTipsActivity.class);
                break;
            case R.id.activity_my_reward_lear_tixianquan:
                intent = new Intent(MyRewardActivity.this, MyTiXianQuanActivity.class);
                break;
            case R.id.activity_my_reward_lear_tiyanjin:
                intent = new Intent(MyRewardActivity.this, MyTiYanJinActivity.class);
                break;
            case R.id.activity_my_reward_lear_choujiang:
                intent = new Intent(MyRewardActivity.this, MyLuckDrawActivity.class);
                break;
            case R.id.activity_my_reward_lear_daijinquan:
                intent = new Intent(MyRewardActivity.this, MyVouchersActivity.class);
                break;
            case R.id.activity_my_reward_lear_add_rate:
                intent = new Intent(MyRewardActivity.this, MyAddRateQuanActivity.class);
                break;

        }
        // If a click came from a view outside the six cases, intent would keep its earlier value
        // (null before the first tap) and be started as is.
        startActivity(intent);
    }

    private void loadRewardCounts() {
        BaseRequest request = ApiService.getInstance().getMyAward();
        NetworkClient.getInstance().netWork(request, new MyAwardCallback(this));

    }
}
