/*
 * Lets the user apply for VIP with an invite code and an SMS verification code. initData reads an
 * optional code from the launching intent's "vip" extra and the cached user info. initView needs
 * that code to prefill the invite field, and initListener needs the user info to prefill the
 * phone, so initData must run before both. Clicking send copies the phone field into a field and
 * requests an SMS code. Clicking submit checks both codes before sending the upgrade request,
 * whose reply goes to UpgradVipResultListener.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.Intent;
import android.os.Handler;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * User detail page for upgrading the user level.
 */
public class UserDetailUpgradVipActivity extends SoftActivityWithBar implements View.OnClickListener {

    Intent intent;
    CommonResponse commonResponse;

    private String phone;
    private String vipCode;

    private UserInfo userInfo;

    private ClearableEditText phoneEditText, inviteCodeEditText, verifyCodeEditText;
    Button sendMessageButton;
    private Button submitButton;
    private ImageView introImage;

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing extra leaves vipCode null, and the isEmpty check in initView then treats
            // it as having no code to prefill.
            vipCode = getIntent().getStringExtra("vip");
        }

        // May be null when no user info is cached; initListener then leaves the phone field empty.
        userInfo = AppConfig.getApplication().getUserInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_upgrade_vip_activity);
        setCenterTitle("升级VIP", (View.OnClickListener) null);

        phoneEditText = (ClearableEditText) findViewById(R.id.user_detail_upgrade_vip_phone);
        inviteCodeEditText = (ClearableEditText) findViewById(R.id.user_detail_upgrade_vip_yqm);
        if (!FormatUtils.isEmpty(vipCode)) {
            inviteCodeEditText.setText("" + vipCode);
        }
        verifyCodeEditText = (ClearableEditText) findViewById(R.id.user_detail_upgrade_vip_yzm);
        submitButton = (Button) findViewById(R.id.user_detail_upgrade_vip_bt);
        introImage = (ImageView) findViewById(R.id.user_detail_upgrade_vip_img1);
        sendMessageButton = (Button) findViewById(R.id.user_detail_upgrade_vip_send_message);

        sendMessageButton.setOnClickListener(this);
        introImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        if (userInfo != null) {
            phoneEditText.setText(userInfo.getPhoneNumber());
            // Puts the cursor after the last character of the prefilled number, e.g. at position
            // 11 for an 11-digit number, so typing appends to it.
            Selection.setSelection(phoneEditText.getText(), phoneEditText.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_detail_upgrade_vip_img1:
                // Shows the VIP benefits text in a dialog with a single acknowledge button and no
                // click listeners.
                PromptManager.showDialog(self, "VIP介绍",
                        "VIP用户将优先于平台普通投资用户对发布的标进行投资，VIP投资人享有一定时间段的专属投资期，并享有示例平台的微信、短信标的上线预告服务，财富增值尽在掌中。",
                        "我知道了", null, null, null);
                break;
            case R.id.user_detail_upgrade_vip_send_message:
                // The number is stored in the phone field because requestSmsCode reads it from
                // there rather than taking it as a parameter.
                phone = phoneEditText.getText().toString().trim();
                requestSmsCode();
                break;
            case R.id.user_detail_upgrade_vip_bt:
                submitUpgrade();
                break;
        }
    }

    /**
     * Requests an SMS verification code for the entered phone number.
     */
    private void requestSmsCode() {
        // The number is sent together with the purpose string "apply_vip_code". The reply goes to
        // UpgradVipRequestListener, which holds this activity.
        BaseRequest request = ApiService.getInstance().sendSms(phone, "apply_vip_code");
        NetworkClient.getInstance().netWork(request, new UpgradVipRequestListener(this));
    }

    /**
     * Created by a field initializer when the activity object is constructed, so it exists before
     * any of the init methods run.
     */
    Handler handler = new UpgradVipRedirectHandler(this);

    private void submitUpgrade() {
        // Reads the invite code into yzm and the SMS code into sjYzm.
        String yzm = inviteCodeEditText.getText().toString().trim();
        String sjYzm = verifyCodeEditText.getText().toString().trim();
        // The invite code is checked first, so when both fields are blank only the invite-code
        // toast appears. No request is sent until both fields are non-blank.
        if (FormatUtils.isBlank(yzm)) {
            ToastUtil.ToastShort("请输入您的VIP邀请码");
        } else if (FormatUtils.isBlank(sjYzm)) {
            ToastUtil.ToastShort("请输入您的短信验证码");
        } else {
            BaseRequest request = ApiService.getInstance().upgradeVip(yzm, sjYzm);
            NetworkClient.getInstance().netWork(request, new UpgradVipResultListener(this));
        }
    }
}
