/*
 * Gesture-password screen whose behaviour depends on the required int extra mode: 1 sets a new
 * pattern, while 2, 3 and 4 verify the stored one, 3 before a change and 4 before switching it
 * off. updateView fills in the user's name, VIP badge and masked phone, then attaches
 * setupListener or confirmListener to the LockPatternView. Those listeners drive setStage, which
 * shows the stage message and toggles input; on ChoiceConfirmed it saves the pattern under
 * accountKey and finishes. The static isForeground flag is true from updateView until onDestroy.
 * The back key and the reset button also branch on mode.
 */
package com.quareNix.MFExchange.common.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.myview.CircleImageView;
import com.quareNix.MFExchange.common.myview.LockPatternView;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.util.List;

/**
 * 手势密码
 */
public class PatternLockActivity extends SoftActivity implements View.OnClickListener {


    /**
     * Static so other code can ask whether this screen is up; updateView sets it and onDestroy
     * clears it.
     */
    public static boolean isForeground = false;


    /**
     * Mode 2 is treated like 3 and 4 for the listener and the reset button, but it gets no extra
     * hint text and it blocks leaving with a plain back press.
     */
    int mode;      //1设置手势密码  3修改  4关闭手势密码前验证
    PatternLockStage stage = PatternLockStage.Introduction;


    private LinearLayout vipLevelLayout;
    private ImageView vipLevelIcon;
    private TextView vipLevelText;
    private CircleImageView avatar;

    /**
     * Each stage carries the hint text that setStage shows and an input flag. The description is
     * null in every constant, and only ChoiceConfirmed turns input off.
     */
    protected enum PatternLockStage {
        Introduction("请绘制手势密码", null, true),
        ChoiceTooShort("至少要绘制四个点，请重试", null, true),

        NeedToConfirm("请再次绘制进行确认", null, true),
        ConfirmWrong("确认失败，请重新绘制手势密码", null, true),
        ChoiceConfirmed("密码设置成功", null, false);

        PatternLockStage(String message, String description, boolean enableInput) {
            this.message = message;
            this.description = description;
            this.inputEnabled = enableInput;
        }

        // inputEnabled为是否可输入
        final String message, description;
        final boolean inputEnabled;
    }


    /**
     * Pattern that saveGesturePassword writes to storage. In mode 1 the reset button sets it back
     * to null to restart the choice.
     */
    List<LockPatternView.PatternCell> pattern = null;
    int minPatternSize = 5;

    /**
     * Both listeners receive this activity when the object is constructed. For modes 1 to 4,
     * updateView attaches one of them.
     */
    protected LockPatternView.OnPatternListener setupListener = new PatternSetupListener(this);
    protected LockPatternView.OnPatternListener confirmListener = new PatternVerifyListener(this);

    TextView hintText;

    LockPatternView lockPatternView;

    private TextView userNameText;
    /**
     * User id read from AppPrefs in updateView; saving and clearing the stored pattern both use it
     * as the key.
     */
    String accountKey;

    Button resetButton;

    UserInfo userInfo;

    @Override
    public void initData() {
        // -1 is the default when the extra is missing, and it aborts start-up with an exception,
        // so every caller must pass a mode.
        mode = getIntent().getIntExtra("mode", -1);

        if (-1 == mode) {
            throw new RuntimeException("请输入跳转模式");
        }

        userInfo = AppConfig.getApplication().getUserInfo();


    }

    @Override
    public void initView() {
        setContentView(R.layout.patternlockactivity_layout);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
    }


    @Override
    public void initListener() {
        updateView();
    }

    public void bindViews() {

        avatar = (CircleImageView) findViewById(R.id.iv_display_pic);
        vipLevelLayout = (LinearLayout) findViewById(R.id.ll_vip_level);
        vipLevelIcon = (ImageView) findViewById(R.id.iv_vip_level);
        vipLevelText = (TextView) findViewById(R.id.tv_vip_level);
        hintText = (TextView) findViewById(R.id.tv_stage_hint);
        lockPatternView = (LockPatternView) findViewById(R.id.lock);
        userNameText = (TextView) findViewById(R.id.tv_stage_user_name);
        resetButton = (Button) findViewById(R.id.btn_reset);

    }

    public void updateView() {

        // This must run before any save, because saveGesturePassword keys the pattern on
        // accountKey.
        accountKey = AppPrefs.getInstance().getUserId();

        if (userInfo != null) {
            // The display name falls back from the real name, to the user name, to the phone
            // number.
            if (!FormatUtils.isEmpty(userInfo.getRealName())) {
                userNameText.setText(userInfo.getRealName());
            } else if (!FormatUtils.isEmpty(userInfo.getUserName())) {
                userNameText.setText(userInfo.getUserName());
            } else {
                // A number longer than five characters keeps its first five and masks the rest, so
                // 13812345678 shows as 13812****. Five or fewer characters are shown unchanged.
                String userName = userInfo.getPhoneNumber() + "";
                if(userName.length()-5>0) {
                    userNameText.setText(userName.substring(0,5) + "****");
                }else {
                    userNameText.setText(userName);
                }
            }
        }

        int vipLevel = AppPrefs.getInstance().getVipLevel();
        String vipLevelName = AppPrefs.getInstance().getVipLevelName();
        int vipIconId = 0;
        int vipLevelNameTextColor = 0;
        // Levels 1 to 5 get their own icon and text colour. Level 0 and any unknown value hide the
        // badge with INVISIBLE, which keeps its space in the layout, and use the level-0
        // resources.
        switch (vipLevel) {
            case 0:
                vipLevelLayout.setVisibility(View.INVISIBLE);
                vipIconId = R.drawable.ic_vip_0_user;
                vipLevelNameTextColor = R.color.vip_0;
                break;
            case 1:
                vipIconId = R.drawable.ic_vip_1_user;
                vipLevelNameTextColor = R.color.vip_1;
                break;
            case 2:
                vipIconId = R.drawable.ic_vip_2_user;
                vipLevelNameTextColor = R.color.vip_2;
                break;
            case 3:
                vipIconId = R.drawable.ic_vip_3_user;
                vipLevelNameTextColor = R.color.vip_3;
                break;
            case 4:
                vipIconId = R.drawable.ic_vip_4_user;
                vipLevelNameTextColor = R.color.vip_4;
                break;
            case 5:
                vipIconId = R.drawable.ic_vip_5_user;
                vipLevelNameTextColor = R.color.vip_5;
                break;
            default:
                vipLevelLayout.setVisibility(View.INVISIBLE);
                vipIconId = R.drawable.ic_vip_0_user;
                vipLevelNameTextColor = R.color.vip_0;
                break;
        }
        vipLevelIcon.setImageResource(vipIconId);
        // The switch chose a colour resource id, so getColor turns it into the colour value.
        vipLevelText.setTextColor(getResources().getColor(vipLevelNameTextColor));
        vipLevelText.setText(vipLevelName);

        String phone = AppPrefs.getInstance().getPhone();



        // At least eight characters are needed for substring(7). The first three and the tail from
        // index 7 are kept, so 13812345678 shows as 138****5678. In modes 3 and 4 this hint is
        // replaced further down.
        if (phone != null && phone.length() > 7) {
            hintText.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }


        isForeground = true;
        setLockEnabled(false);
        // Mode 1 records a new pattern and modes 2 to 4 check the stored one; any other mode gets
        // no pattern listener here.
        if (mode == 1) {
            lockPatternView.setOnPatternListener(setupListener);
            resetButton.setText("设置手势密码");
        } else if (2 == mode || mode == 3 || 4 == mode) {
            lockPatternView.setOnPatternListener(confirmListener);
            resetButton.setText("忘记手势密码");
            if (mode == 3) {
                hintText.setVisibility(View.VISIBLE);
                hintText.setText("请绘制原来手势密码");
            }
            if(4 == mode){
                hintText.setVisibility(View.VISIBLE);
                hintText.setText("关闭手势密码前，请先验证原来手势密码。");
            }
        }
        resetButton.setOnClickListener(this);
    }


    void setStage(PatternLockStage stage) {
        // ChoiceTooShort shows its message but leaves the stored stage as it was, so the flow
        // stays on the step the user had reached, such as NeedToConfirm.
        if (stage == PatternLockStage.ChoiceTooShort) {
        } else {
            this.stage = stage;
        }

        hintText.setText(stage.message);

        if (stage.inputEnabled) {
            lockPatternView.enableInput();
        } else {
            lockPatternView.disableInput();
        }
        LogUtil.log_Error("手势密码----333");
        // The drawn pattern is cleared on every stage change, including the final one.
        lockPatternView.clearPattern();

        if (stage.equals(PatternLockStage.ChoiceConfirmed)) {
            LogUtil.log_Error("手势密码----444");
            // Saving also finishes the activity, so ChoiceConfirmed is the last stage this screen
            // shows.
            saveGesturePassword();
        }
    }

    /**
     * 保存手势密碼
     */
    private void saveGesturePassword() {
        // Writes the pattern field under accountKey, which updateView must already have filled.
        AppConfig.getApplication().mLockPatternUtils.savePattern(pattern, accountKey);
        if(mode ==3) {
            ToastUtil.ToastLong("手势密码修改成功!");
        }else {
            ToastUtil.ToastLong("手势密码设置成功!");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        super.onDestroy();
    }


    private long lastBackTime = 0;  //点击返回按钮的时间
    @Override
    public void onBackPressed() {

        // Backing out of setup clears the pattern stored for the current user's id before the
        // screen closes.
        if(mode == 1) {
            AppConfig.getApplication().mLockPatternUtils.clearPattern(userInfo.getUserId());
            super.onBackPressed();
        }else {
            // Modes 3 and 4 simply close. In the remaining case the lock screen cannot be
            // dismissed, and only the whole app can be left.
            if (mode == 4 || mode == 3) {
                super.onBackPressed();
            } else {

                lockPatternView.clearPattern();
                long currentBackTime = System.currentTimeMillis();
                // Double-press exit. lastBackTime starts at 0, so the first press always shows the
                // toast. After a press at 10.0 s, one at 11.5 s (1500 ms apart) goes home and
                // quits. One at 12.5 s (2500 ms apart) shows the toast again and restarts the
                // window.
                if (currentBackTime - lastBackTime > 2 * 1000L) {  //时间大于2秒
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    lastBackTime = currentBackTime;
                } else {
                    //点击home回到手机home界面
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addCategory(Intent.CATEGORY_HOME);
                    startActivity(i);
                    AppConfig.getApplication().quit();
                }
            }
        }

    }

    /**
     * Logs the user out locally: it removes the stored pattern, the user info and the saved login
     * password, resets the pending count, and nulls AppConfig.channel, which MessageActivity reads
     * as not logged in.
     */
    final void clearUserData() {
        AppConfig.getApplication().mLockPatternUtils.clearPattern(accountKey);
        AppConfig.getApplication().setUserInfo(null);
        AppPrefs.getInstance().setLoginPwd("");
        AppConfig.pendingCount =0;
        AppConfig.channel = null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // In setup the button restarts drawing from Introduction. In the verify modes it
                // opens a re-login dialog whose confirm handler is PatternLoginRedirectListener
                // and which has no cancel listener.
                if (mode == 1) {
                    pattern = null;
                    lockPatternView.clearPattern();
                    setStage(PatternLockStage.Introduction);
                } else {
                    if (mode == 2 || 4 == mode || 3 == mode) {
                        PromptManager.showDialog(PatternLockActivity.this, "温馨提示", "忘记密码，您需要重新登录", "重新登录", "取消",
                                new PatternLoginRedirectListener( PatternLockActivity.this), null);
                    }
                }
                break;
        }
    }


}
