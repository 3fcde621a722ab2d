/*
 * Registration screen. It collects a phone number, an SMS code, a password and an optional invite
 * code. updateRegisterButton enables the register button only when the first three are filled and
 * the agreement box is ticked, and the form is sent through ApiService and NetworkClient.
 * initTextWatchers attaches four text watchers and one checkbox listener, each built with this
 * activity. initListener registers an SMS broadcast receiver, which is given the code field and a
 * six-digit pattern, and onDestroy removes it. SendCodeCallback, RegisterCallback,
 * UserInfoCallback and RegisterSuccessHandler all receive this activity.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.receiver.CheckCodeReceiver;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.WebActivity;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

public class RegisterActivity extends SoftActivity implements View.OnClickListener {
    private FrameLayout backLayout;//返回按钮
    private TextView noticeText;//注册提示
    private Button registerButton;//注册
    Button sendSmsButton;//发送短信
    ClearableEditText phoneEdit;//手机号
    private EditText pwdEdit;//密码
    private EditText captchaEdit;//验证码
    private EditText inviteEdit;//邀请码
    private FrameLayout showLayout;//显示密码层
    private FrameLayout infoLayout;//VIP邀请码说明
    private TextView agreementText;//服务协议
    private LinearLayout inviteCheckLayout;//选择邀请码
    private ImageView inviteCheckImg;//选择邀请码图片
    private RelativeLayout inviteLayout;//邀请码层
    private ImageView pwdShowImg;//显示密码图片
    private CheckBox agreeCheck;//同意服务协议

    /**
     * Same meaning as in LoginActivity. When it is true, the next toggle click shows the password
     * as plain text; when it is false, it applies the mask.
     */
    private boolean passwordVisible = false;

    private ImageView titleBarLeftImg;//返回按钮
    private String phone;
    private String captcha;
    private String password;
    private String inviteCode;

    Intent intent;
    AppPrefs prefs;
    CommonResponse response;

    /**
     * Built during construction, so it is tied to the looper of the thread that created the
     * activity.
     */
    Handler handler = new RegisterSuccessHandler(this);

    @Override
    public void initData() {
        prefs = AppPrefs.getInstance();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_regeist_activity);
        titleBarLeftImg = (ImageView) findViewById(R.id.regiest_title_bar_left_img);
        backLayout = (FrameLayout) findViewById(R.id.my_regiest_frame_back);
        noticeText = (TextView) findViewById(R.id.register_text_notice);
        registerButton = (Button) findViewById(R.id.register_bt_register);
        // The fully qualified R ids and the plain R ids refer to the same class, because this file
        // imports com.quareNix.MFExchange.R.
        sendSmsButton = (Button) findViewById(com.quareNix.MFExchange.R.id.register_send_message);
        phoneEdit = (ClearableEditText) findViewById(com.quareNix.MFExchange.R.id.register_phone);
        pwdEdit = (EditText) findViewById(com.quareNix.MFExchange.R.id.register_pwd);
        captchaEdit = (EditText) findViewById(com.quareNix.MFExchange.R.id.register_yzm);
        inviteEdit = (EditText) findViewById(com.quareNix.MFExchange.R.id.register_yqm);
        showLayout = (FrameLayout) findViewById(com.quareNix.MFExchange.R.id.register_show);
        infoLayout = (FrameLayout) findViewById(com.quareNix.MFExchange.R.id.register_info);
        agreementText = (TextView) findViewById(com.quareNix.MFExchange.R.id.register_xiyi);
        inviteCheckLayout = (LinearLayout) findViewById(com.quareNix.MFExchange.R.id.register_check_yqm);
        inviteCheckImg = (ImageView) findViewById(com.quareNix.MFExchange.R.id.register_check_yqm_img);
        inviteLayout = (RelativeLayout) findViewById(com.quareNix.MFExchange.R.id.register_yqm_lear);
        pwdShowImg = (ImageView) findViewById(com.quareNix.MFExchange.R.id.register_show_image);
        agreeCheck = (CheckBox) findViewById(com.quareNix.MFExchange.R.id.register_activity_cb_confirm);

        showLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        noticeText.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        inviteCheckLayout.setOnClickListener(this);
        // The invite toggle keeps its state as a Boolean tag. onClick casts the tag, so it must be
        // set before the first click.
        inviteCheckLayout.setTag(false);
        registerButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        titleBarLeftImg.setColorFilter(0xff333333);
        // The register button starts disabled and grey until updateRegisterButton sees a complete
        // form. The cast assumes a GradientDrawable background.
        registerButton.setEnabled(false);
        ((GradientDrawable) registerButton.getBackground()).setColor(0xffbebebe);

        initTextWatchers();
    }

    public void initTextWatchers() {
        phoneEdit.addTextChangedListener(new RegisterFormWatcher(this));
        pwdEdit.addTextChangedListener(new RegisterFormWatcherTwo(this));
        captchaEdit.addTextChangedListener(new RegisterFormWatcherThree(this));
        inviteEdit.addTextChangedListener(new RegisterFormWatcherFour(this));
        agreeCheck.setOnCheckedChangeListener(new RegisterFormCheckListener(this));
    }

    /**
     * The invite code is not checked here. For example, if phone, code and password are filled but
     * the agreement box is unchecked, the button stays disabled. The button changes only when its
     * enabled state actually needs to flip.
     */
    final void updateRegisterButton() {
        phone = phoneEdit.getText().toString().trim();
        captcha = captchaEdit.getText().toString().trim();
        password = pwdEdit.getText().toString().trim();
        if (FormatUtils.isBlank(phone.toString()) || FormatUtils.isBlank(captcha) || FormatUtils.isBlank(password) || (agreeCheck.isChecked() == false)) {
            if (registerButton.isEnabled()) {
                registerButton.setEnabled(false);
                ((GradientDrawable) registerButton.getBackground()).setColor(0xffbebebe);
            }
        } else {
            if (!registerButton.isEnabled()) {
                registerButton.setEnabled(true);
                ((GradientDrawable) registerButton.getBackground()).setColor(0xfff8251d);
            }
        }

    }

    @Override
    public View[] getIgnoredViews() {
        // Includes the invite field, which LoginActivity's lists do not have.
        return new View[]{phoneEdit, pwdEdit, captchaEdit, inviteEdit, showLayout};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{com.quareNix.MFExchange.R.id.register_phone, com.quareNix.MFExchange.R.id.register_pwd, com.quareNix.MFExchange.R.id.register_yzm, com.quareNix.MFExchange.R.id.register_yqm};
    }

    @Override
    public void initListener() {
        // The receiver gets the code field and the regular expression for exactly six digits.
        // Receiving SMS_RECEIVED broadcasts needs the RECEIVE_SMS permission.
        codeReceiver = new CheckCodeReceiver(this, captchaEdit, "\\d{6}");
        registerReceiver(codeReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

        phoneEdit.setFocusable(true);
        phoneEdit.setFocusableInTouchMode(true);
        phoneEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard task is posted on the phone field with an 800 ms delay, after that field
        // has taken focus.
        phoneEdit.postDelayed(new ShowRegisterKeyboardTask(this, imm), 800);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_regiest_frame_back:
                // finish is called, and then the default back handling also runs.
                finish();
                super.onBackPressed();
                break;
            case com.quareNix.MFExchange.R.id.register_text_notice: {
                //已有账号,去登陆
                Intent intent = new Intent(this, LoginActivity.class);
                // 69649 makes LoginActivity.closeLogin reopen MainActivity. This screen finishes,
                // so it does not stay under the login screen.
                intent.putExtra("from", 69649);
                startActivity(intent);
                finish();
                break;
            }
            case com.quareNix.MFExchange.R.id.register_send_message:
                phone = phoneEdit.getText().toString().trim();
                // The return exits onClick, not just the switch. This check only tests length, so
                // "12345" fails with the second toast, while eleven characters of any kind pass.
                if (FormatUtils.isBlank(phone)) {
                    ToastUtil.ToastShort("请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    ToastUtil.ToastShort("请输入正确的手机号码");
                    return;
                } else {
                    //发送短信验证码
                    sendSms();
                }
                break;
            case com.quareNix.MFExchange.R.id.register_show://明文、密文切换
                if (passwordVisible) {
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdShowImg.setImageResource(R.drawable.show_the_password_icon);
                    passwordVisible = false;
                } else {
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdShowImg.setImageResource(R.drawable.hidden_password_icon);
                    passwordVisible = true;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                Editable et = pwdEdit.getText();
                if (et instanceof Spannable) {
                    Selection.setSelection((Spannable) et, et.length());
                }
                break;
            case com.quareNix.MFExchange.R.id.register_check_yqm:
                // A tag of false shows the invite row, and the next click hides it again. Hiding
                // clears the field, so register() then reads an empty invite code.
                if ((Boolean) inviteCheckLayout.getTag()) {
                    //邀请码隐藏
                    inviteLayout.setVisibility(View.GONE);
                    inviteEdit.setText("");
                    inviteCheckImg.setImageResource(R.drawable.check_yqm);

                } else {
                    //邀请码显示
                    inviteLayout.setVisibility(View.VISIBLE);
                    inviteCheckImg.setImageResource(R.drawable.check_back_yqm);
                }
                inviteCheckLayout.setTag(!(Boolean) inviteCheckLayout.getTag());
                break;
            case com.quareNix.MFExchange.R.id.register_info:
                //显示邀请码说明
                PromptManager.showDialog(this, "VIP邀请码说明", "VIP用户将优先于平台普通投资用户对发布的标进行投资，VIP投资人享有一定时间段的专属投资期，并享有示例理财平台的微信、短信标的上线预告服务，财富增值尽在掌中。", "我知道了", null, null, null);
                break;
            case com.quareNix.MFExchange.R.id.register_bt_register:
                // The checks run in order: the phone must be exactly 11 digits, the code must be
                // non-empty, and the password must not be all digits, so "123456" is rejected and
                // "abc123" passes. Then the agreement box must be ticked. The first failure shows
                // its toast and nothing is sent.
                phone = phoneEdit.getText().toString().trim();
                captcha = captchaEdit.getText().toString().trim();
                password = pwdEdit.getText().toString().trim();
                inviteCode = inviteEdit.getText().toString().trim();
                if (FormatUtils.isEmpty(phone) || phone.length() != 11 || !phone.matches("\\d+")) {
                    ToastUtil.ToastLong("请输入正确手机号码!");
                } else if (FormatUtils.isEmpty(captcha)) {
                    ToastUtil.ToastLong("短信验证码不能为空!");
                } else if (FormatUtils.isEmpty(password) || password.matches("\\d+")) {
                    ToastUtil.ToastLong("请输入数字和字符组合密码。");
                } else if (!agreeCheck.isChecked()) {
                    ToastUtil.ToastLong("请同意《示例理财服务协议》");
                } else {
                    register();
                }
                break;
            case com.quareNix.MFExchange.R.id.register_xiyi:
                //服务协议
                intent = new Intent(self, WebActivity.class);
                intent.putExtra("data", "resource/protocol/service.html");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void sendSms() {
        // Uses the phone field that onClick set just before calling this method.
        BaseRequest request = ApiService.getInstance().sendRegisterSms(phone);
        NetworkClient.getInstance().netWork(request, new SendCodeCallback(this));
    }

    private void register() {
        // Sends all four fields. The invite code is an empty string when the row was never filled
        // or was hidden.
        BaseRequest request = ApiService.getInstance().register(phone, password, captcha, inviteCode);
        NetworkClient.getInstance().netWork(request, new RegisterCallback(this));
    }

    final void getUserInfo() {
        BaseRequest request = ApiService.getInstance().getUserCenter(AppConfig.appId);
        // Requests the user center data for AppConfig.appId, and UserInfoCallback handles the
        // result.
        NetworkClient.getInstance().netWork(request, new UserInfoCallback(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /** Fills the SMS code in while this screen is open. */
    private CheckCodeReceiver codeReceiver;

    @Override
    protected void onDestroy() {
        // This assumes initListener ran. unregisterReceiver throws IllegalArgumentException for a
        // receiver that was never registered.
        unregisterReceiver(codeReceiver);
        super.onDestroy();
    }
}
