/*
 * Runs the set-withdrawal-password screen: two password fields, each with an eye control, and a
 * submit button. onClick handles all three. An eye click flips that field's transformation method
 * between masked and plain and puts the cursor at the end. A submit click checks the raw entries
 * in order, and only when every check passes does submitCashPwd send the password through
 * setCashPwd to SetWithdrawalsPwdListener. from holds the launching Intent's "from" extra and is
 * package-private.
 */
package com.quareNix.MFExchange.userinfo.activity.pass;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.ToastUtil;

/**
 * 设置提现密码
 * 
 */
public class UserDetailSetTixianPwdActivity extends SoftActivityWithBar
        implements View.OnClickListener {
    private EditText pwdEdit;
    private EditText pwdConfirmEdit;
    private String pwd;
    private String pwdConfirm;
    private FrameLayout eyeFrame;
    private FrameLayout eyeConfirmFrame;
    private Button submitButton;
    String from;
    /**
     * Both flags start false, and each eye click inverts only its own field's flag.
     */
    private boolean pwdVisible = false;
    private boolean confirmVisible = false;
    CommonResponse response;

    @Override
    public void initData() {
        from = getIntent().getStringExtra("from");

    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_set_tixian_pwd_activity);
        setCenterTitle("提现密码", (View.OnClickListener) null);
    }

    @Override
    public void initListener() {
        pwdEdit = (EditText) findViewById(R.id.user_detail_set_tixian_pwd);
        pwdConfirmEdit = (EditText) findViewById(R.id.user_detail_set_tixian_pwd2);
        eyeFrame = (FrameLayout) findViewById(R.id.set_tixian_pwd_img);
        eyeConfirmFrame = (FrameLayout) findViewById(R.id.set_tixian_pwd_img2);
        submitButton = (Button) findViewById(R.id.user_detail_set_tixian_bt);
        eyeFrame.setOnClickListener(this);
        eyeConfirmFrame.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 提交设置提现密码
     */
    private void submitCashPwd() {
        // Only pwd is sent; the confirm entry matters just for the equality check in onClick.
        BaseRequest baseReq = ApiService.getInstance().setCashPwd(pwd);
        NetworkClient.getInstance().netWork(baseReq, new SetWithdrawalsPwdListener(this));
    }

    @Override
    public void onClick(View v) {
        CharSequence ch;
        switch (v.getId()) {
            case R.id.set_tixian_pwd_img:

                // The flag is read before it flips. When it is true the text is shown plainly and
                // the flag is cleared; when it is false the text is masked and the flag is set. So
                // the first click masks the field.
                if (pwdVisible) {
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdVisible = false;
                } else {
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdVisible = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end when the text is a Spannable.
                ch = pwdEdit.getText();
                if (ch instanceof Spannable) {
                    Spannable spanText = (Spannable) ch;
                    Selection.setSelection(spanText, ch.length());
                }
                break;
            case R.id.set_tixian_pwd_img2:
                // This is the same toggle for the confirm field, using its own flag.
                if (confirmVisible) {
                    pwdConfirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmVisible = false;
                } else {
                    pwdConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmVisible = true;
                }
                ch = pwdConfirmEdit.getText();
                if (ch instanceof Spannable) {
                    Spannable spanText = (Spannable) ch;
                    Selection.setSelection(spanText, ch.length());
                }
                break;
            case R.id.user_detail_set_tixian_bt:
                // These entries are not trimmed, so spaces count as characters in both the checks
                // and the value sent.
                pwd = pwdEdit.getText().toString();
                pwdConfirm = pwdConfirmEdit.getText().toString();

                if (FormatUtils.isEmpty(pwd)) {
                    ToastUtil.ToastShort("提现密码不能为空!");
                } else if (pwd.matches("\\d+")) {
                    ToastUtil.ToastShort("提现密码应包含数字和字符！");
                } else if (!pwd.equals(pwdConfirm)) {
                    ToastUtil.ToastShort("两次密码不一致！");
                } else {
                    submitCashPwd();
                }

                break;

        }
    }

}
