/*
 * Result screen shown after a withdrawal succeeds. It reads the card holder, card number,
 * requested amount, received amount and fee from Intent extras and shows the amounts formatted as
 * currency. Its confirm button returns to the main screen through SuccessBackClickListener.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.widget.Button;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.util.FormatUtils;

public class MyTixianSuccessActivity extends SoftActivityWithBar {

    private String cardHolderName;
    private String cardNumber;
    private String money;
    private double realAmount;
    private double fee;

    private TextView moneyView;
    private TextView bankView;
    private TextView realView;
    private TextView feeView;
    private Button confirmButton;

    @Override
    public void initData() {
        cardHolderName = getIntent().getStringExtra("name");
        cardNumber = getIntent().getStringExtra("number");
        money = getIntent().getStringExtra("money");
        // Missing amount or fee extras default to -1, and that value is then displayed as it is.
        realAmount = getIntent().getDoubleExtra("amtReal", -1);
        fee = getIntent().getDoubleExtra("fee", -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_tixian_success_activity);
        moneyView = (TextView) findViewById(R.id.tixian_success_money);
        bankView = (TextView) findViewById(R.id.tixian_success_bank);
        feeView = (TextView) findViewById(R.id.tixian_success_fee);
        realView = (TextView) findViewById(R.id.tixian_success_real);
        confirmButton = (Button) findViewById(R.id.tixian_success_btn);
        confirmButton.setOnClickListener(new SuccessBackClickListener(this));
    }

    /**
     * The card number must have at least four characters, because the substring starts at length
     * minus 4; for "6222021234" it yields "1234".
     */
    @Override
    public void initListener() {
        // Show only the last four digits of the card number
        bankView.setText(cardHolderName + "(尾号" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + ")");
        // money arrives as a string, so Double.valueOf parses it here; a null or non-numeric value
        // throws at this point.
        moneyView.setText("¥" + FormatUtils.formatSignedCurrency(Double.valueOf(money)));
        feeView.setText("¥" + FormatUtils.formatSignedCurrency(fee));
        realView.setText("¥" + FormatUtils.formatSignedCurrency(realAmount));
    }
}
