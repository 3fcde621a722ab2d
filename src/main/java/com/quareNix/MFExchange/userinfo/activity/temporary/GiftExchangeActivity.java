/*
 * Collects a redeem code, sends it to the server and leaves the reply to NetResultListener, which
 * opens the result screen. The code is trimmed and must be non-empty before any request is made.
 * RedeemCodeWatcher and the listener both receive this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.temporary;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.ToastUtil;

public class GiftExchangeActivity extends SoftActivityWithBar implements View.OnClickListener {
    private EditText redeemCodeInput;
    Button exchangeButton;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_temporary_gift_exchange);
        setCenterTitle("礼券兑换", (View.OnClickListener) null);
        redeemCodeInput = findViewById(R.id.gift_exchange_edittext_redeemCode);
        exchangeButton = findViewById(R.id.gift_exchange_bt_exchange);
        redeemCodeInput.addTextChangedListener(new RedeemCodeWatcher(this));
        exchangeButton.setOnClickListener(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, GiftExchangeActivity.class);
    }
    @Override
    public void initListener() {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gift_exchange_bt_exchange:
                // Leading and trailing spaces are dropped, so input made only of spaces counts as
                // empty and shows a short toast instead of sending a request.
                String verifyCode = redeemCodeInput.getText().toString().trim();
                if (!TextUtils.isEmpty(verifyCode)) {
                    requestExchange(verifyCode);
                } else {
                    ToastUtil.ToastShort("请输入正确的验证码");
                }
                break;
        }
    }

    /**
     * Builds the exchange request from the code and hands it to the shared network client. The
     * listener holds this activity and closes it when it opens the result page.
     */
    public void requestExchange(String verifyCode) {
        BaseRequest baseRequest = ApiService.getInstance().confirmGiftExchange(verifyCode);
        NetworkClient.getInstance().netWork(baseRequest, new NetResultListener(this));
    }
}
