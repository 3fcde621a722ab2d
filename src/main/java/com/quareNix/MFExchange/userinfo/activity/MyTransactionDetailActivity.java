/*
 * Shows one transaction record passed in the intent under "data". initData reads the record and a
 * Calendar. initView binds the text views. initListener fills them with the direction, amount, the
 * two balances formatted by FormatUtils, the date and the remark. It needs the record to be
 * present, because initListener reads it without a null check.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.MyTransactionRecordResp;

import java.util.Calendar;
import java.util.Date;

/**
 * 个人中心--交易明细 详情页面
 */

public class MyTransactionDetailActivity extends SoftActivityWithBar {

    private MyTransactionRecordResp.DataBean.TransactionRecordBean transactionRecord;
    //详情页显示
    private TextView typeText, moneyText, accountBalanceText, availableText, timeText, stateText, remarkText;
    private Calendar calendar;
    @Override
    public void initData() {
        // The extra is cast to TransactionRecordBean. The caller must have put a Serializable of
        // that type under "data".
        transactionRecord = (MyTransactionRecordResp.DataBean.TransactionRecordBean) this.getIntent().getSerializableExtra("data");
        calendar = Calendar.getInstance();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_transaction_detail_activity);
        setCenterTitle("交易详情", (View.OnClickListener) null);
        typeText = (TextView) findViewById(R.id.my_transaction_detail_type);
        moneyText = (TextView) findViewById(R.id.my_transaction_detail_money);
        accountBalanceText = (TextView) findViewById(R.id.my_transaction_detail_zh_available);
        availableText = (TextView) findViewById(R.id.my_transaction_detail_ky_available);
        timeText = (TextView) findViewById(R.id.my_transaction_detail_time);
        stateText = (TextView) findViewById(R.id.my_transaction_detail_zh_state);
        remarkText = (TextView) findViewById(R.id.my_transaction_detail_remark);
    }

    @Override
    public void initListener() {
        // Calling equals on the constant means a null status falls into the else branch instead of
        // throwing.
        if("yes".equals(transactionRecord.getStatus())){//转入转出状态
            typeText.setText("转入");
        } else {
            typeText.setText("转出");
        }
        moneyText.setText(transactionRecord.getTotal() +"");
        accountBalanceText.setText("" + FormatUtils.formatSignedCurrency(transactionRecord.getAccountBalance()));
        availableText.setText("" + FormatUtils.formatSignedCurrency(transactionRecord.getAvailableFound()));
        // getAddtime is treated as milliseconds since the epoch and converted through the Date
        // into the Calendar.
        Date dateTime = new Date(transactionRecord.getAddtime());
        calendar.setTime(dateTime);
        // Adds 1 because Calendar.MONTH counts from zero. Parts are not zero-padded, so March 3
        // prints as year-3-3.
        timeText.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        remarkText.setText("" + transactionRecord.getRemark());

    }
}
