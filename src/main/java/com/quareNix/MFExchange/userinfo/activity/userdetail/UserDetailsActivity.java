/*
 * Shows the signed-in user's profile and account status, and routes each row to the page that
 * changes it. initData sends the user to login when AppConfig.channel is empty and otherwise takes
 * the shared prefs instance. initListener builds the avatar dialog and requests user info through
 * UserInfoLoadListener, which holds this activity; showUserInfo renders the userInfo field into
 * the rows. onResume requests the info again on every return except the one right after a photo
 * step, which shouldReload tracks. onActivityResult chains a changed avatar through request codes
 * 0 or 1, then crop code 3, then upload, and passes code 4 scan results to handleScanResult.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.AppPrefs;
import com.quareNix.MFExchange.common.activity.PatternLockActivity;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.CircleImageView;
import com.quareNix.MFExchange.common.myview.MyRelativeLayout;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.ImageUtil2;
import com.quareNix.MFExchange.common.util.zxing.activity.CaptureActivity;
import com.quareNix.MFExchange.userinfo.activity.AuthNameActivity;
import com.quareNix.MFExchange.userinfo.activity.login.LoginActivity;
import com.quareNix.MFExchange.userinfo.activity.pass.UpdateLoginPwdActivity;
import com.quareNix.MFExchange.userinfo.activity.pass.UpdateWithdrawalsPwdActivity;
import com.quareNix.MFExchange.userinfo.activity.pass.UserDetailSetTixianPwdActivity;
import com.quareNix.MFExchange.userinfo.bean.news.UserInfo;
import com.example.lzflibrarys.image.ImageFactory;
import com.example.lzflibrarys.image.imageframe.MyImageLoader;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

import java.io.File;
import java.util.HashMap;

/**
 * User detail page.
 */
public class UserDetailsActivity extends SoftActivityWithBar implements View.OnClickListener {

    /**
     * Used only for the login redirect in initData; every other navigation builds a local intent.
     */
    Intent intent;

    private Dialog photoDialog;

    /**
     * Where the camera writes the full-size photo. showUserInfo gives it a new timestamped name on
     * each call.
     */
    private String rawPhotoPath = "";

    /**
     * Output of the crop step, and the file uploaded under request code 3.
     */
    String croppedPhotoPath = "";

    /**
     * When false, the next onResume skips the user info request and sets the flag back to true.
     * The photo steps in onActivityResult set it to false.
     */
    private boolean shouldReload = true;

    CircleImageView headImage;

    private MyRelativeLayout headIconLayout, nickLayout, vipLayout, codeLayout, updatePwdLayout, gestureLayout,
            gestureResetLayout, withdrawPwdLayout, bankCardLayout, logoutLayout, authNameLayout;

    private TextView phoneText, nickText, vipText, authText, loginPwdStatusText, gestureStatusText, cashPwdStatusText,
            cardStatusText, inviteCodeText;

    private ImageView realNameArrow;

    private View backButton;

    /**
     * Not assigned within this class. showUserInfo and several click cases check it for null
     * before reading it.
     */
    UserInfo userInfo;
    AppPrefs userSession;

    ToggleButton gestureToggle;

    @Override
    public void initData() {
        // An empty channel is treated as not signed in, so the login page is started and
        // userSession stays null.
        if (FormatUtils.isEmpty(AppConfig.channel)) {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            userSession = AppPrefs.getInstance();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_user_detail_activity);
        setCenterTitle("详细资料", (View.OnClickListener) null);

        backButton = findViewById(R.id.activity_user_detail_back);

        nickLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_nick);
        vipLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_vip);
        codeLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_code);
        updatePwdLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_update_pwd);
        gestureLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_update_gesture);
        gestureResetLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_update_gesture2);
        withdrawPwdLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_update_Withdrawals);
        bankCardLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_bank_card);
        headIconLayout = (MyRelativeLayout) findViewById(R.id.activity_user_detail_head_icon);
        logoutLayout = (MyRelativeLayout) findViewById(R.id.user_detail_activity_logout);
        authNameLayout = (MyRelativeLayout) findViewById(R.id.activity_user_detail_authname);

        headImage = (CircleImageView) findViewById(R.id.activity_user_detail_head_img);
        phoneText = (TextView) findViewById(R.id.activity_user_detail_phone);

        gestureToggle = (ToggleButton) findViewById(R.id.activity_user_detail_ss_bt);
        nickText = (TextView) findViewById(R.id.activity_user_detail_nick);
        vipText = (TextView) findViewById(R.id.activity_user_detail_vip);
        authText = (TextView) findViewById(R.id.activity_user_detail_renzheng);
        loginPwdStatusText = (TextView) findViewById(R.id.activity_user_detail_is_set_login);
        gestureStatusText = (TextView) findViewById(R.id.activity_user_detail_is_set_guest);
        cashPwdStatusText = (TextView) findViewById(R.id.activity_user_detail_is_set_tixian);
        cardStatusText = (TextView) findViewById(R.id.activity_user_detail_is_set_card);
        inviteCodeText = (TextView) findViewById(R.id.activity_user_detail_yqm);
        realNameArrow = (ImageView) findViewById(R.id.activity_user_detail_img_go4);

        nickLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
        codeLayout.setOnClickListener(this);
        updatePwdLayout.setOnClickListener(this);
        gestureResetLayout.setOnClickListener(this);
        withdrawPwdLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        headIconLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
        authNameLayout.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // The dialog is built once and reused by every tap on the head icon.
        photoDialog = createPhotoDialog();

        requestUserInfo();
    }


    /**
     * Renders every row from userInfo. When userInfo is null, it only hides the back button.
     */
    final void showUserInfo() {
        if (userInfo != null) {
            // Head image
            if (!FormatUtils.isEmpty(userInfo.getHeadPic())) {
                ((MyImageLoader) ImageFactory.getImageInstance()).init(R.drawable.icon_head_detail, R.drawable.icon_head_detail,
                        R.drawable.icon_head_detail);
                // Before loading, the shared loader is set up with the same head drawable for all
                // three of its image slots. Without a head picture URL this block is skipped and
                // the layout's image stays.
                ImageFactory.getImageInstance().ImageLoader(self, userInfo.getHeadPic(), headImage);
            }

            // Both names embed the current millisecond count, as in avatar<millis>_raw.jpg and
            // avatar<millis>.jpg. A new pair is made on every render.
            rawPhotoPath = ImageUtil2.getImagePath("avatar" + System.currentTimeMillis() + "_raw.jpg");
            croppedPhotoPath = ImageUtil2.getImagePath("avatar" + System.currentTimeMillis() + ".jpg");

            // When the server returns no phone number, the number saved in prefs is shown instead.
            if (FormatUtils.isEmpty(userInfo.getPhoneNumber())) {
                phoneText.setText("" + userSession.getPhone());
            } else {
                phoneText.setText("" + userInfo.getPhoneNumber());
            }

            if (userInfo.getUserName() != null) {
                nickText.setText("" + userInfo.getUserName());
            } else {
                nickText.setText("无");
            }

            vipText.setText(userInfo.getVipLevelName());

            // With no wealth manager id, the code row offers scanning, or is hidden when hasInvite
            // is 2. With an id, the row is labelled as an invite code and its visibility is left
            // unchanged. The onClick case for this row follows the same rule.
            if (userInfo.getWealthManagerId() == null || FormatUtils.isBlank(userInfo.getWealthManagerId())) {
                if (userInfo.getHasInvite() == 2) {
                    codeLayout.setVisibility(View.GONE);
                } else {
                    codeLayout.setVisibility(View.VISIBLE);
                    inviteCodeText.setText("扫一扫");
                }
            } else {
                inviteCodeText.setText("邀请码");
            }

            // For each status flag, only the value 1 counts as done; any other number shows the
            // not-verified, not-set or not-bound text.
            if (userInfo.getRealNameAuth() == 1) {
                authText.setText("已认证");
                realNameArrow.setVisibility(View.INVISIBLE);
            } else {
                authText.setText("未认证");
                realNameArrow.setVisibility(View.VISIBLE);
            }

            if (userInfo.getPasswordAuth() == 1) {
                loginPwdStatusText.setText("已设置");
            } else {
                loginPwdStatusText.setText("未设置");
            }

            if (userInfo.getCashPwdAuth() == 1) {
                cashPwdStatusText.setText("已设置");
            } else {
                cashPwdStatusText.setText("未设置");
            }

            // Gesture state comes from the pattern stored on the device for this user id, not from
            // the server response. The reset row is shown only when such a pattern exists.
            if (!AppConfig.getApplication().mLockPatternUtils.hasPattern(userInfo.getUserId())) {
                gestureStatusText.setText("未设置");
                gestureToggle.setChecked(false);
                gestureResetLayout.setVisibility(View.GONE);
            } else {
                gestureToggle.setChecked(true);
                gestureStatusText.setText("已设置");
                gestureResetLayout.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every render, replacing the one set before.
            gestureToggle.setOnClickListener(new PatternLockToggleListener(this));

            if (userInfo.getCardAuth() == 1) {
                cardStatusText.setText("已绑定");
            } else {
                cardStatusText.setText("未绑定");
            }
        }
        // This runs even when userInfo is null.
        backButton.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // shouldReload starts true, so returning from other pages refetches user info. A photo
        // flow clears the flag, which skips only the next resume.
        if (shouldReload) {
            requestUserInfo();
        } else {
            shouldReload = true;
        }
    }

    /**
     * Get user information.
     */
    private void requestUserInfo() {
        // Called from initListener and from each resume where shouldReload is true. The request's
        // dialog flag is turned off.
        BaseRequest request = ApiService.getInstance().getUserCenter(AppConfig.channel);
        request.setShowDialog(false);
        NetworkClient.getInstance().netWork(request, new UserInfoLoadListener(this));
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen with a slide animation
     * style, dimming the content behind it to 40%. All three buttons share one
     * AvatarPickerListener.
     */
    private Dialog createPhotoDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogMenu);
        dialog.setContentView(R.layout.dlg_select_pic);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimDialogMenu);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.4f;
        window.setAttributes(lp);

        AvatarPickerListener listener = new AvatarPickerListener();

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(listener);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        return dialog;
    }

    /**
     * Take photo and pick photo each dismiss the dialog and start an activity with request code 0
     * or 1. onActivityResult turns those results into crop requests. Cancel only dismisses the
     * dialog.
     */
    private class AvatarPickerListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    // The camera is given rawPhotoPath, which is why case 0 later crops that path
                    // instead of reading the returned intent.
                    Intent intent = ImageUtil2.createTakePhotoIntent(rawPhotoPath);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.tv_select_photo:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    Intent intent1 = new Intent(Intent.ACTION_PICK);
                    intent1.setType("image/*");
                    startActivityForResult(intent1, 1);
                    break;
                case R.id.tv_cancel:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_user_detail_head_icon:
                // photoDialog is set in initListener; the other rows open their pages directly.
                photoDialog.show();
                break;
            case R.id.user_detail_activity_nick:
                startActivity(new Intent(this, UserDeatilUpdateNickActivity.class));
                break;
            case R.id.activity_user_detail_authname:
                // The real-name page opens only while the user is unverified. A tap before user
                // info arrives does nothing.
                if (userInfo != null && userInfo.getRealNameAuth() != 1) {
                    startActivity(new Intent(this, AuthNameActivity.class));
                }
                break;
            case R.id.user_detail_activity_vip:
                startActivity(new Intent(this, MyVipActivity.class));
                break;
            case R.id.user_detail_activity_code:
                if (userInfo == null) break;
                // Without a wealth manager id, the scanner opens with request code 4 unless
                // hasInvite is 2. With an id, the QR code page opens.
                if (userInfo.getWealthManagerId() == null || FormatUtils.isBlank(userInfo.getWealthManagerId())) {
                    if (userInfo.getHasInvite() != 2) {
                        startActivityForResult(new Intent(this, CaptureActivity.class), 4);
                    }
                } else {
                    startActivity(new Intent(this, UserDetailMyTwoDimensionActivity.class));
                }
                break;
            case R.id.user_detail_activity_update_pwd:
                startActivity(new Intent(this, UpdateLoginPwdActivity.class));
                break;
            case R.id.user_detail_activity_update_Withdrawals:
                if (userInfo == null) break;
                // Real-name verification is required before either withdrawal password page. After
                // that, cashPwdAuth decides between the update page (1) and the set page.
                if (userInfo.getRealNameAuth() != 1) {
                    PromptManager.showDialog(self, "提示", "为了保证您资金的安全，设置提现密码前请先进行实名认证。",
                            "去认证", "取消", new AuthNameDialogOkListener(this), new AuthNameDialogCancelListener(this));
                } else {
                    if (userInfo.getCashPwdAuth() == 1) {
                        startActivity(new Intent(this, UpdateWithdrawalsPwdActivity.class));
                    } else {
                        startActivity(new Intent(this, UserDetailSetTixianPwdActivity.class));
                    }
                }
                break;
            case R.id.user_detail_activity_update_gesture2:
                Intent patternLockIntent = new Intent(self, PatternLockActivity.class);
                patternLockIntent.putExtra("mode", 3);
                startActivity(patternLockIntent);
                break;
            case R.id.user_detail_activity_bank_card:
                if (userInfo == null) break;
                // Binding a card also requires real-name verification first; otherwise the dialog
                // offers to open verification.
                if (userInfo.getRealNameAuth() != 1) {
                    PromptManager.showDialog(self, "提示", "为了保证您资金的安全，绑定银行卡前请先进行实名认证哦。",
                            "去认证", "取消", new AuthNameDialogConfirmListener(this), new SecondaryDialogCancelListener(this));
                } else {
                    startActivity(new Intent(this, UserDetailMyBankCardActivity.class));
                }
                break;
            case R.id.user_detail_activity_logout:
                confirmLogout();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not OK, such as a cancelled camera, are ignored, and shouldReload keeps
        // its value.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    // Clearing the flag makes the resume that follows the camera skip the user
                    // info request while the crop screen is pending.
                    shouldReload = false;
                    // Crops the camera file at rawPhotoPath to 480 by 480 into croppedPhotoPath
                    // and waits for request code 3.
                    startActivityForResult(ImageUtil2.cropImage(rawPhotoPath, croppedPhotoPath, 480, 480), 3);
                    break;
                case 1:
                    shouldReload = false;
                    // A gallery pick returns a content Uri in data, so the crop reads from that
                    // Uri instead of rawPhotoPath.
                    startActivityForResult(ImageUtil2.cropImage(data.getData(), croppedPhotoPath, 480, 480), 3);
                    break;
                case 3:// 裁剪后上传
                    // Cleared again, so the resume after cropping also skips the user info
                    // request.
                    shouldReload = false;
                    // Sends the cropped file as a one-entry map under the key headPic. The upload
                    // reply goes to AvatarUploadListener, which holds this activity.
                    HashMap<String, File> map = new HashMap<String, File>();
                    File file = new File(croppedPhotoPath);

                    LogUtil.log_Error("上传头像--" + croppedPhotoPath + "----" + file.getPath() + " -- s-- " + file.length());

                    map.put("headPic", file);
                    BaseRequest request = ApiService.getInstance().addCommonHeaders(map);
                    NetworkClient.getInstance().upFile(request, new AvatarUploadListener(this));
                    break;
                case 4:
                    // Set to true so the resume after the scanner closes requests user info again.
                    shouldReload = true;
                    // 扫一扫
                    handleScanResult(data);
                    break;
            }
        }
    }

    // 扫描返回
    public void handleScanResult(Intent data) {
        // Concatenating with "" turns a missing result into the text "null" rather than a null
        // reference, so the startsWith checks below cannot throw.
        String result = "" + data.getExtras().getString("result");

        // Text starting with http, which includes https, is handled as a link; any other text is
        // shown in a toast.
        if (result.startsWith("http") || result.startsWith("https")) {

            String scanURL = result;
            // Links carrying either app marker are invite links; any other link is opened with an
            // ACTION_VIEW intent.
            if (scanURL.contains("from=MFExchange_Android") || scanURL.contains("from=MFExchange_iOS")) {
                // An invite is processed only when the link contains vid= and hasInvite is 1.
                // Otherwise the user is told the invite code has already been used.
                if (scanURL.contains("vid=") && userInfo.getHasInvite() == 1) {
                    String vip = "";
                    // Splits the whole link on &. For example, "?from=MFExchange_Android&vid=123"
                    // gives a piece ending in from=MFExchange_Android and the piece vid=123. The
                    // first piece containing vid= with an all-digit value, here 123, becomes the
                    // code.
                    String[] s = scanURL.split("&");
                    LogUtil.log_Error("vip--11-" + s);
                    if (s != null) {
                        for (String s2 : s) {
                            if (s2.contains("vid=")) {
                                String[] array = s2.split("=");
                                LogUtil.log_Error("vip--222-" + array);
                                // A piece such as vid=12a or a bare vid= fails this check, and the
                                // loop moves to the next piece.
                                if (array.length == 2 && array[1].matches("\\d+")) {
                                    LogUtil.log_Error("vip--333-" + array[1]);
                                    vip = array[1];
                                    break;
                                }
                            }
                        }
                    }

                    // When no numeric vid is found, nothing opens and no message is shown.
                    if (!FormatUtils.isEmpty(vip)) {
                        Intent upgradeIntent = new Intent(this, UserDetailUpgradVipActivity.class);
                        upgradeIntent.putExtra("vip", vip);
                        startActivity(upgradeIntent);
                    }
                } else {
                    ToastUtil.ToastShort("您已使用过邀请码");
                }
            } else {
                // 网页
                Uri uri = Uri.parse(result);
                // The parsed link is handed to whichever installed app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } else {
            ToastUtil.ToastShort(result);
        }
    }

    /**
     * Show logout dialog.
     */
    private void confirmLogout() {
        // The confirm button's work is done by LogoutDialogConfirmListener; cancel is given no
        // listener.
        PromptManager.showDialog(self, "温馨提示", "退出后不会删除任何历史数据，下次登录依然可以使用本账号。确认退出吗？",
                "确定", "取消", new LogoutDialogConfirmListener(this), null);
    }
}
