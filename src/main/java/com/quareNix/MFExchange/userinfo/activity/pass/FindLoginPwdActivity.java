/*
 * Runs the forgot-login-password screen: the user enters a phone number, requests an SMS code,
 * types the code and a new password twice, then submits. initData caches the stored UserInfo, and
 * initListener reads it to prefill the phone, so initData must run first. initListener also binds
 * the views, registers an SMS receiver aimed at the code field, and attaches four watchers that
 * call updateSubmitState. The send button leads to requestSmsCode and SendCodeListener. findPwd
 * validates the input and leads to resetPassword and ResetPwdListener, which closes the screen
 * through handler. The helper classes reach this activity's package-private fields directly.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.receiver.CheckCodeReceiver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 找回登陆密码
 * 
 */
public class FindLoginPwdActivity extends SoftActivity implements
        View.OnClickListener {

    /**
     * Package-private because SoftInputShower reads it to show the keyboard on this field.
     */
    ClearableEditText phoneEdit;
    private ClearableEditText checkCodeEdit;
    private ClearableEditText newPwdEdit;
    private ClearableEditText confirmPwdEdit;
    /**
     * Package-private because SendCodeListener hands it to a countdown timer after a code is sent.
     */
    Button sendMsgButton;
    private Button submitButton;
    private UserInfo userInfo;
    private FrameLayout backFrame; // 返回
    private ImageView backImage;
    /**
     * Written by SendCodeListener and ResetPwdListener with the parsed error reply; nothing in
     * this class reads it.
     */
    CommonResponse response;

    /**
     * These are shared copies of the trimmed inputs. updateSubmitState, findPwd and requestSmsCode
     * each overwrite them before reading them.
     */
    private String phoneText;
    private String newPwdText;
    private String confirmPwdText;
    private String checkCodeText;

    @Override
    public void initData() {
        // May be null; initListener prefills the phone only when it is not.
        userInfo = AppConfig.getApplication().getUserInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_find_login_pwd_activity);
    }

    @Override
    public void initListener() {
        backImage = (ImageView) findViewById(R.id.find_pwd_title_bar_left_img);
        backFrame = (FrameLayout) findViewById(R.id.my_find_pwd_frame_back);
        phoneEdit = (ClearableEditText) findViewById(R.id.find_login_pwd_phone);
        checkCodeEdit = (ClearableEditText) findViewById(R.id.find_login_pwd_check);
        newPwdEdit = (ClearableEditText) findViewById(R.id.find_login_pwd_new_psd);
        confirmPwdEdit = (ClearableEditText) findViewById(R.id.find_login_pwd_new_psd2);
        sendMsgButton = (Button) findViewById(R.id.find_login_pwd_send_msg);
        submitButton = (Button) findViewById(R.id.find_login_bt_go);
        // The receiver gets the code field and a six-digit pattern, and it listens only while
        // registered here until onDestroy.
        codeReceiver = new CheckCodeReceiver(this, checkCodeEdit, "\\d{6}");
        registerReceiver(codeReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        sendMsgButton.setOnClickListener(this);
        backFrame.setOnClickListener(this);
        if(userInfo!=null) {
            // Appending "" converts whatever getPhoneNumber returns into text. The selection then
            // puts the cursor after the last character so typing appends.
            phoneEdit.setText(userInfo.getPhoneNumber()+"");
            Selection.setSelection(phoneEdit.getText(), phoneEdit.getText().toString().length());
        }
        backImage.setColorFilter(0xff333333);
        phoneEdit.setFocusable(true);
        phoneEdit.setFocusableInTouchMode(true);
        phoneEdit.requestFocus();
        final InputMethodManager inputManager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request runs 800 ms later on the phone field's queue, after the focus
        // request above.
        phoneEdit.postDelayed(new SoftInputShower(this, inputManager), 800);
        // The button starts disabled with its disabled color because all fields begin empty;
        // updateSubmitState takes over from here.
        submitButton.setEnabled(false);
        ((GradientDrawable) submitButton.getBackground()).setColor(0xffbebebe);
        addInputWatchers();
    }

    /**
     * The base class receives these lists. The view list includes the send button, but the ID list
     * does not.
     */
    @Override
    public View[] getIgnoredViews() {
        return new View[] { phoneEdit, checkCodeEdit, newPwdEdit,
                confirmPwdEdit, sendMsgButton };
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[] { R.id.find_login_pwd_phone, R.id.find_login_pwd_check,
                R.id.find_login_pwd_new_psd, R.id.find_login_pwd_new_psd2 };
    }

    public void addInputWatchers() {

        phoneEdit.addTextChangedListener(new LoginPhoneWatcher(this));

        checkCodeEdit.addTextChangedListener(new LoginCheckCodeWatcher(this));

        newPwdEdit.addTextChangedListener(new LoginNewPwdWatcher(this));

        confirmPwdEdit.addTextChangedListener(new LoginConfirmPwdWatcher(this));
    }

    /**
     * Reads all four fields trimmed, so a field of only spaces counts as empty. For example, phone
     * "13800000000", code "123456", new "a" and confirm "" leave the button disabled, and typing
     * "a" into confirm enables it.
     */
    final void updateSubmitState() {
        phoneText = phoneEdit.getText().toString().trim();
        checkCodeText = checkCodeEdit.getText().toString().trim();
        newPwdText = newPwdEdit.getText().toString().trim();
        confirmPwdText = confirmPwdEdit.getText().toString().trim();
        if (FormatUtils.isEmpty(phoneText.toString())
                || FormatUtils.isEmpty(checkCodeText)
                || FormatUtils.isEmpty(newPwdText)
                || FormatUtils.isEmpty(confirmPwdText)) {
            // The button and its background change only on a real transition, not on every
            // keystroke.
            if (submitButton.isEnabled()) {

                submitButton.setEnabled(false);
                ((GradientDrawable) submitButton.getBackground())
                        .setColor(0xffbebebe);
            }
        } else {
            // This is the one path that enables submit, and it needs all four fields non-empty.
            if (!submitButton.isEnabled()) {

                submitButton.setEnabled(true);
                ((GradientDrawable) submitButton.getBackground())
                        .setColor(0xfff8251d);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // The back frame only closes the screen; no input is kept.
        case R.id.my_find_pwd_frame_back: // 返回
            finish();
            break;
        case R.id.find_login_pwd_send_msg: // 发送验证码
            requestSmsCode();
            break;
        default:
            break;
        }
    }

    /**
     * 提交找回密码
     */
    public void findPwd(View v) {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows per attempt.
        phoneText = phoneEdit.getText().toString().trim();
        checkCodeText = checkCodeEdit.getText().toString().trim();
        newPwdText = newPwdEdit.getText().toString().trim();
        confirmPwdText = confirmPwdEdit.getText().toString().trim();

        if (FormatUtils.isEmpty(phoneText)) {
            ToastUtil.ToastShort("手机号码不能为空");
            return;
        }
        // Only the length is checked here. "1380013800a" passes this test, while requestSmsCode
        // would reject it for not being all digits.
        if(phoneText.length() != 11){
            ToastUtil.ToastShort("手机号码格式不对");
            return;
        }

        if (FormatUtils.isEmpty(checkCodeText)) {
            ToastUtil.ToastShort("请输入短信验证码");
            return;
        }

        if (FormatUtils.isEmpty(newPwdText)) {
            ToastUtil.ToastShort("新密码不能为空");
            return;
        }

        if (FormatUtils.isEmpty(confirmPwdText)) {
            ToastUtil.ToastShort("请再次确认新密码");
            return;
        }

        // This is an exact, case-sensitive comparison of the trimmed entries.
        if (!newPwdText.equals(confirmPwdText)) {
            ToastUtil.ToastShort("前后密码不一致");
            return;
        }
        resetPassword(phoneText, newPwdText, checkCodeText);
    }

    /**
     * ResetPwdListener posts a delayed message here, and FinishHandler then closes this activity.
     */
    Handler handler = new FinishHandler(this);

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // network
    // ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        phoneText = phoneEdit.getText().toString().trim();
        if (FormatUtils.isEmpty(phoneText)) {
            ToastUtil.ToastShort("手机号码不能为空。");
            return;
        }
        // Both rules must hold: "13800000000" passes, while "1380000000" (10 digits) or
        // "1380000000a" is refused.
        if (!phoneText.matches("\\d+") || phoneText.length() != 11) {
            ToastUtil.ToastShort("手机号码格式不对。");
            return;
        }
        // The type "forgetpwd_code" is sent with the phone number.
        BaseRequest baseReq = ApiService.getInstance().sendSms(phoneText, "forgetpwd_code");
        NetworkClient.getInstance().netWork(baseReq, new SendCodeListener(this));
    }

    /**
     * 找回密码
     * 
     * @param phone
     */
    private void resetPassword(String phone, String newPwdText, String checkCodeText) {
        // Sends the values exactly as findPwd passed them; all checking happened there.
        BaseRequest baseReq = ApiService.getInstance().resetLoginPwd(phone, newPwdText,
                checkCodeText);
        NetworkClient.getInstance().netWork(baseReq, new ResetPwdListener(this));
    }

    /** Fills the SMS code in while this screen is open. */
    private CheckCodeReceiver codeReceiver;

    @Override
    protected void onDestroy() {
        // This pairs with the registerReceiver call in initListener, and it runs before the base
        // class tears down.
        unregisterReceiver(codeReceiver);
        super.onDestroy();
    }
}
