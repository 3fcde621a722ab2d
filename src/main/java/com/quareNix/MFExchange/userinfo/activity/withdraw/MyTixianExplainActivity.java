/*
 * Screen that shows the numbered withdrawal rules, inserting the per-withdrawal fee and the
 * uninvested-funds rate from Intent extras into the text. The text is built in initData and only
 * placed into the TextView in initListener. initListener therefore needs initView to have run
 * first, since contentView is looked up there.
 */
package com.quareNix.MFExchange.userinfo.activity.withdraw;

import android.view.View;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;

public class MyTixianExplainActivity extends SoftActivityWithBar {

    private TextView contentView;
    private String explainText;
    private Double singleFee;
    private Double unInvestRate;

    @Override
    public void initData() {
        // Missing extras default to 0, so the text then shows a fee of 0.0; the primitive from
        // getDoubleExtra is boxed into the Double fields.
        singleFee = getIntent().getDoubleExtra("singleFee", 0);
        unInvestRate = getIntent().getDoubleExtra("uninvestrate", 0);
        // Doubles are concatenated with Java's default formatting, so a fee of 2 appears as "2.0"
        // and a rate of 0.5 as "0.5".
        explainText = "1. 请输入您要提现的金额，以及正确无误的银行卡号信息；\n\n"
                + "2. 连连支付单笔提现最高为200万元，银联支付单笔提现最高金额为50万元，每笔提现收取手续费" + singleFee + "元，此手续费为第三方支付公司收取；\n\n"
                + "3. 为符合连连支付同卡进出的要求，通过连连支付充值的金额请使用同一张银行卡通过连连支付提现；\n\n"
                + "4. 每笔提现收取手续费" + singleFee + "元，此手续费为第三方支付公司收取；\n\n"
                + "5. 根据不同银行的处理速度，到账时间不同，具体以银行卡到账时间为准；\n\n"
                + "6. 为了保障您的财产安全，提现时必须且只能提现至与实名认证一致的借记卡账户中，否则无法到账；\n\n"
                + "7. 示例平台系正规互联网微金融资产交易平台，平台严禁洗钱、信用卡套现、虚假交易等行为，一经确认，将终止该账户的使用；\n\n"
                + "8. 投资人充值完毕后，未投资即申请提现，除收取每笔提现操作" + singleFee + "元的转账费用外，还将收取未投资金额的" + unInvestRate + "%作为通道结算手续费；\n\n"
                + "9. 请勿绑定信用卡或提现至信用卡。因提现至信用卡导致的无法到账问题，请主动联系示例平台客服 4000-00-0000。";
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_my_tixian_explain_activity);
        // The cast on null selects the setCenterTitle overload that takes a View.OnClickListener,
        // so the title gets no click action.
        setCenterTitle("提现说明", (View.OnClickListener) null);

        contentView = (TextView) findViewById(R.id.my_tixian_explain_contant);
    }

    @Override
    public void initListener() {
        contentView.setText(explainText);
    }

}
