/*
 * Login screen. It reads the phone number, the password and, when captchaRequired is set, a
 * captcha, checks that they are not empty, and sends the login request through NetworkClient with
 * a LoginCallback. The helper classes in this package are each built with this activity and read
 * or write its package-private fields (phone, prefs, captchaBitmap, captchaImage, loginButton), so
 * the shared state lives here. A captcha image travels from loadCaptchaImage through
 * CaptchaDownListener into captchaBitmap, and captchaHandler then shows it. The "from" extra read
 * in initData decides which screen jumpAfterLogin or closeLogin opens before the activity
 * finishes.
 */
package com.quareNix.MFExchange.userinfo.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.ApiUrls;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.MainActivity;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.myview.LoginRelativeLayout;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.activity.MyIncomeActivity;
import com.quareNix.MFExchange.userinfo.activity.MyInviteFriendsActivity;
import com.quareNix.MFExchange.userinfo.activity.MyPaymentCalendarActivity;
import com.quareNix.MFExchange.userinfo.activity.MyTransactionRecordActivity;
import com.quareNix.MFExchange.userinfo.activity.MyTransferActivity;
import com.quareNix.MFExchange.userinfo.activity.invest.MyInvestFilterActivity;
import com.quareNix.MFExchange.userinfo.activity.preinvest.MyPreInvestActivity;
import com.quareNix.MFExchange.userinfo.activity.raward.MyRewardActivity;
import com.quareNix.MFExchange.userinfo.bean.news.CheckShowImg;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.ToastUtil;

import torvonor.iosdialog.widget.AlertDialog;

public class LoginActivity extends SoftActivity implements View.OnClickListener {

    private FrameLayout backLayout;//返回
    private TextView forgetPassView;//忘记密码

    ClearableEditText phoneEdit;
    EditText passwordEdit;
    CheckBox logoCheck;
    Button loginButton;
    LoginRelativeLayout captchaLayout;

    EditText captchaEdit;
    ImageView captchaImage;
    /**
     * CaptchaDownListener writes this before it sends the message that makes CaptchaHandler read
     * it, so the handler shows the bitmap that was just decoded.
     */
    Bitmap captchaBitmap;

    private FrameLayout pwdShowLayout;//显示密码
    private ImageView pwdShowImg;
    private ImageView titleBarLeftImg;//返回按钮
    /**
     * This flag flips on every toggle click. When it is true, the next click shows the password as
     * plain text; when it is false, the next click applies the password mask.
     */
    private boolean passwordVisible = false;
    /**
     * One field reused for every screen this activity starts.
     */
    Intent intent;

    /**
     * Also rewritten by LoginButtonWatcher on each password edit. loadCaptchaImage reads this
     * field rather than a parameter.
     */
    String phone;
    String password;
    private String captcha;

    /**
     * Assigned in initData and read by initView, so initData must run first.
     */
    AppPrefs prefs;

    // 是否需要输入验证码
    boolean captchaRequired = false;

    /**
     * Built during construction with the no-argument Handler constructor, so it is tied to the
     * looper of the thread that created the activity.
     */
    Handler captchaHandler = new CaptchaHandler(this);
    /**
     * Stays -1 when the intent has no "from" extra. No case in jumpAfterLogin or closeLogin
     * matches -1, so both of them only finish.
     */
    public int fromCode = -1;//从什么地方跳到登陆页面
    CheckShowImg showImgInfo;// 检测是否要显示验证码

    @Override
    public void initData() {
        prefs = AppPrefs.getInstance();
        fromCode = getIntent().getIntExtra("from", -1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_login_activity);
        titleBarLeftImg = (ImageView) findViewById(R.id.login_title_bar_left_img);
        backLayout = (FrameLayout) findViewById(R.id.my_login_frame_back);
        phoneEdit = (ClearableEditText) findViewById(R.id.login_phone);
        passwordEdit = (EditText) findViewById(R.id.login_pass);
        pwdShowLayout = (FrameLayout) findViewById(R.id.login_pwd_show);
        pwdShowImg = (ImageView) findViewById(R.id.login_pwd_show_img);
        captchaEdit = (EditText) findViewById(R.id.login_yzm);
        captchaImage = (ImageView) findViewById(R.id.img_yzm);
        logoCheck = (CheckBox) findViewById(R.id.login_img_logo1);
        forgetPassView = (TextView) findViewById(R.id.login_forget_pass);
        captchaLayout = (LoginRelativeLayout) findViewById(R.id.lear_yzm);
        loginButton = (Button) findViewById(R.id.login_bt_go);

        // The checkbox starts from the saved preference for remembering the password.
        logoCheck.setChecked(prefs.isRememberLoginPwd());

        pwdShowLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Fills in the phone number stored in AppPrefs.
        phoneEdit.setText(prefs.getPhone());
        titleBarLeftImg.setColorFilter(0xff333333);

        // The button starts disabled and grey, and LoginButtonWatcher turns it on later. The cast
        // below assumes the layout gives the button a GradientDrawable background; any other
        // background type throws ClassCastException.
        loginButton.setEnabled(false);
        ((GradientDrawable) loginButton.getBackground()).setColor(0xffbebebe);

        passwordEdit.addTextChangedListener(new LoginButtonWatcher(this));
        phoneEdit.addTextChangedListener(new LoginInputWatcher(this));
    }

    @Override
    public void initListener() {

        phoneEdit.setFocusable(true);
        phoneEdit.setFocusableInTouchMode(true);
        // The phone field takes focus first. The keyboard task is posted on that view with an 800
        // ms delay and receives the InputMethodManager fetched here.
        phoneEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        phoneEdit.postDelayed(new ShowLoginKeyboardTask(this, imm), 800);

        /*********
         * 监听器设置区
         ********/
        passwordEdit.setOnFocusChangeListener(new LoginAccountFocusListener(this));
        captchaImage.setOnClickListener(new CaptchaImageClickListener(this));
        forgetPassView.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    /**
     * The checks run in a fixed order and stop at the first failure: an empty phone shows one
     * toast, then an empty password shows another, then a missing captcha when one is required
     * shows a third. Only if all pass is requestLogin called. When no captcha is required, the
     * captcha field keeps whatever it last held (null at first), and that value is what gets sent.
     */
    public void login(View v) {
        phone = phoneEdit.getText().toString().trim();// 手机号码
        password = passwordEdit.getText().toString().trim();// 密码
        if (captchaRequired)
            captcha = captchaEdit.getText().toString().trim();// 验证码
        if (FormatUtils.isEmpty(phone)) {
            ToastUtil.ToastLong("手机号不能为空!");
            return;
        }
        if (FormatUtils.isEmpty(password)) {
            ToastUtil.ToastLong("密码不能为空!");
            return;
        }
        if (captchaRequired && FormatUtils.isEmpty(captcha)) {
            ToastUtil.ToastLong("验证码不能为空!");
        } else {
            requestLogin(phone, password, captcha);
        }
    }

    public void register(View v) {
        intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public View[] getIgnoredViews() {
        // Both overrides cover the three input fields; the view list also includes the
        // password-toggle layout.
        return new View[]{phoneEdit, passwordEdit, captchaEdit, pwdShowLayout};
    }

    @Override
    public int[] getIgnoredViewIds() {
        return new int[]{R.id.login_phone, R.id.login_pass, R.id.login_yzm};
    }

    /**
     * @description:登陆请求
     */
    private void requestLogin(String phone, String password, String captcha) {
        // ApiService builds the request and NetworkClient runs it. LoginCallback receives the
        // trimmed phone along with the activity.
        BaseRequest request = ApiService.getInstance().login(phone, password, captcha);
        NetworkClient.getInstance().netWork(request, new LoginCallback(this, phone));
    }

    /**
     * @param account 账号
     * @description:判断是否要显示验证码
     */
    final void checkShowCaptcha(String account) {
        BaseRequest request = ApiService.getInstance().getCheckShowImg(account);
        // Turns off the request's dialog flag for this background check. CheckCaptchaCallback gets
        // the result.
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new CheckCaptchaCallback(this));
    }

    /**
     * @description:获取验证码
     */
    final void loadCaptchaImage() {
        // The URL uses the phone field, not a parameter, so phone must already be set. For
        // example, phone "123" gives interfaceUrl +
        // "generatorImageCode?account=123&businesType=login_img". The value is appended without
        // encoding.
        String url = ApiUrls.interfaceUrl + "generatorImageCode?account=" + phone + "&businesType=login_img";
        // Each load saves the image under the name "yzm" in the APK directory, replacing the
        // previous download of that name. CaptchaDownListener takes the result.
        NetworkClient.getInstance().downFile(ApiService.getInstance().buildDownloadRequest(url, FormatUtils.getApkDirectory() + "/", "yzm"), new CaptchaDownListener(this));
    }

    /**
     * @description:获取用户详情
     */
    final void getUserInfo() {
        // Requests the user center data for AppConfig.appId. LoginResultListener stores the
        // response.
        BaseRequest request = ApiService.getInstance().getUserCenter(AppConfig.appId);
        NetworkClient.getInstance().netWork(request, new LoginResultListener(this));
    }

    @Override
    public void onBackPressed() {
        // closeLogin already calls finish, and super.onBackPressed then runs the default back
        // handling.
        closeLogin();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_login_frame_back:
                closeLogin();
                super.onBackPressed();
                break;
            case R.id.login_pwd_show://明文、密文切换
                if (passwordVisible) {
                    // setTransformationMethod moves the cursor, so the lines below put the
                    // selection back at the text length.
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdShowImg.setImageResource(R.drawable.show_the_password_icon);
                    passwordVisible = false;
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdShowImg.setImageResource(R.drawable.hidden_password_icon);
                    passwordVisible = true;
                }
                Editable et = passwordEdit.getText();//使光标始终位于输入框的末端
                if (et instanceof Spannable)
                    Selection.setSelection((Spannable) et, et.length());
                break;
            default:
                break;
        }
    }

    /**
     * Maps fromCode to the screen to open after a successful login. For example, 65537 opens
     * MyPaymentCalendarActivity and then finishes. Codes with no case, including -1, only finish.
     */
    public void jumpAfterLogin() {
        switch (fromCode) {
            case 65536:
                intent = new Intent(self, MyInvestFilterActivity.class);
                self.startActivity(intent);
                break;
            case 65537:
                intent = new Intent(self, MyPaymentCalendarActivity.class);
                self.startActivity(intent);
                break;
            case 65552:
                intent = new Intent(self, MyTransactionRecordActivity.class);
                self.startActivity(intent);
                break;
            case 65553:
                intent = new Intent(self, MyRewardActivity.class);
                self.startActivity(intent);
                break;
            case 65808:
                intent = new Intent(self, MyIncomeActivity.class);
                self.startActivity(intent);
                break;
            case 65792:
                intent = new Intent(self, MyInviteFriendsActivity.class);
                self.startActivity(intent);
                break;
            case 65793:
                intent = new Intent(self, MyPreInvestActivity.class);
                self.startActivity(intent);
                break;
            case 65809:
                intent = new Intent(self, MyTransferActivity.class);
                self.startActivity(intent);
                break;
            case 69632:
                // Both of these codes set AppConfig.pendingCount to 2 before starting
                // MainActivity.
                AppConfig.pendingCount = 2;
                intent = new Intent(self, MainActivity.class);
                self.startActivity(intent);
                break;
            case 69648:
                AppConfig.pendingCount = 2;
                intent = new Intent(self, MainActivity.class);
                self.startActivity(intent);
                break;
        }
        // Runs after every case, so the login screen never stays on the back stack.
        finish();
    }

    /**
     * Only 69632 and 69649 reopen MainActivity. 69649 is the code RegisterActivity sends from its
     * "already have an account" link, and jumpAfterLogin has no case for it. 69648 is handled
     * there but not here.
     */
    public void closeLogin() {
        switch (fromCode) {
            case 69632:
            case 69649:
                AppConfig.pendingCount = 2;
                intent = new Intent(self, MainActivity.class);
                self.startActivity(intent);
                break;
        }
        finish();
    }

    public void showLoginDialog(String content, String title) {
        // The dialog cannot be cancelled. The negative button opens FindLoginPwdActivity, and the
        // title argument is used as the positive button's label, not as a dialog title.
        new AlertDialog(this).builder().setCancelable(false).setMsg(content).setNegativeButton("找回密码", new ForgotPwdClickListener(this)).setPositiveButton(title, new DialogPositiveListener(this)).show();
    }
}
