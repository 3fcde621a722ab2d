/*
 * Runs a real-name verification form: the user picks an ID document type, enters a name and an ID
 * number, and can take or pick a photo that is cropped and uploaded. initData sets up two
 * timestamped image paths and at once requests the ID-type information; its listener holds this
 * activity and can reach the package-visible fields such as canSelectType and loadingLayout. Image
 * capture is a chain of activity results: camera (request 0) or gallery (1) leads to a 480x480
 * crop (3), and result 3 uploads the cropped file. typeIndex, set in the type dialog, is sent both
 * with the upload and with the submit request.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivityWithBar;
import com.quareNix.MFExchange.common.myview.ClearableEditText;
import com.quareNix.MFExchange.common.net.ApiService;
import com.quareNix.MFExchange.common.net.NetworkClient;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.quareNix.MFExchange.common.util.ImageUtil2;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.util.LogUtil;
import com.example.lzflibrarys.util.ToastUtil;

import java.io.File;
import java.util.HashMap;

public class AuthNameActivity extends SoftActivityWithBar implements View.OnClickListener {

    TextView infoText;
    ClearableEditText nameEdit;
    private ClearableEditText numberEdit;
    private TextView typeView;
    ImageView avatarImage;
    private ImageView idPhotoView;
    private LinearLayout passportLayout;
    LinearLayout loadingLayout;
    RelativeLayout showLayout;
    ProgressBar progressBar;

    /**
     * Both dialogs are built in initListener, and onClick calls show() on them without null
     * checks, so view clicks must not arrive before initListener has run.
     */
    private Dialog typeDialog, picDialog;
    private boolean showPassportFields;
    /**
     * Only read here: the type dialog opens only when this is true, and it defaults to false.
     */
    boolean canSelectType;

    private String accountName, idType, idNumber;
    private TypeOptionListener optionListener = new TypeOptionListener();
    /**
     * Camera output before cropping; photoPath receives the 480x480 crop, and that file is
     * uploaded.
     */
    private String rawPhotoPath = "";
    String photoPath = "";
    private Intent pendingIntent;
    // 是否显示护照等证件，关联此变量
    private int typeIndex = 0;

    int from;
    CommonResponse response;

    @Override
    public void initData() {
        // Each name comes from its own currentTimeMillis call, so the two numbers can differ; the
        // _raw suffix keeps the names apart even when the numbers match.
        photoPath = ImageUtil2.getImagePath("avatar" + System.currentTimeMillis() + ".jpg");
        rawPhotoPath = ImageUtil2.getImagePath("avatar" + System.currentTimeMillis() + "_raw.jpg");
        // -1 when the caller passed no "from" extra.
        from = getIntent().getIntExtra("from", -1);
        // The type information is requested from initData, and the response goes to
        // AuthNameTypeCheckListener together with this activity.
        requestAuthInfo();
    }

    @Override
    public void initView() {
        setContentView(R.layout.layout_authname_activity);
        setCenterTitle("实名认证", null);
        // The 提交 menu action goes to a callback that holds this activity; submit is
        // package-visible and final so that callback can reach it.
        showNameMenu("提交", new AuthNameSubmitCallback(this));
    }

    @Override
    public void initListener() {
        nameEdit = (ClearableEditText) findViewById(R.id.authname_activity_name);
        numberEdit = (ClearableEditText) findViewById(R.id.authname_activity_number);
        typeView = (TextView) findViewById(R.id.authname_activity_type);
        idPhotoView = (ImageView) findViewById(R.id.authname_activity_img1);
        infoText = (TextView) findViewById(R.id.authname_activity_info_tv);
        avatarImage = (ImageView) findViewById(R.id.authname_activity_user_img);
        passportLayout = (LinearLayout) findViewById(R.id.authname_activity_line_show);
        progressBar = (ProgressBar) findViewById(R.id.authname_activity_line_progress);
        loadingLayout = (LinearLayout) findViewById(R.id.authname_activity_line);
        showLayout = (RelativeLayout) findViewById(R.id.authname_activity_show);

        idPhotoView.setOnClickListener(this);
        infoText.setOnClickListener(this);
        typeView.setOnClickListener(this);
        avatarImage.setOnClickListener(this);

        // The dialogs are created after the views are found, because TypeOptionListener writes to
        // typeView and passportLayout.
        typeDialog = createTypeDialog();
        picDialog = createPicDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three picture-dialog buttons come here because createPicDialog registers this
            // activity as their click listener.
            case R.id.tv_take_photo:
                if (picDialog != null) {
                    picDialog.dismiss();
                }
                // The camera writes its full image to rawPhotoPath; request code 0 is handled in
                // onActivityResult.
                pendingIntent = ImageUtil2.createTakePhotoIntent(rawPhotoPath);
                startActivityForResult(pendingIntent, 0);
                break;
            case R.id.tv_select_photo:
                if (picDialog != null) {
                    picDialog.dismiss();
                }
                pendingIntent = new Intent(Intent.ACTION_PICK);
                pendingIntent.setType("image/*");
                startActivityForResult(pendingIntent, 1);
                break;
            case R.id.tv_cancel:
                if (picDialog != null) {
                    picDialog.dismiss();
                }
                break;
            // Tapping the ID photo and tapping the type label both open the type dialog, but only
            // while canSelectType is true; otherwise the click does nothing.
            case R.id.authname_activity_img1:
            case R.id.authname_activity_type:
                if (canSelectType) {
                    focusNameField();
                    typeDialog.show();
                }
                break;
            case R.id.authname_activity_user_img:
                // Unlike the type dialog, the picture dialog opens with no gate.
                picDialog.show();
                break;
        }
    }

    /**
     * Moves focus to the name field before the type dialog opens, then posts HideKeyboardRunnable,
     * built with this activity and the InputMethodManager, to run on the field 100 ms later.
     */
    private void focusNameField() {
        nameEdit.setFocusable(true);
        nameEdit.setFocusableInTouchMode(true);
        nameEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.self.getSystemService(INPUT_METHOD_SERVICE);
        nameEdit.postDelayed(new HideKeyboardRunnable(this, imm), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera or crop leaves the
        // earlier photo and spinner state as they were.
        if (RESULT_OK == resultCode) {
            Intent intent;
            switch (requestCode) {
                // Request codes form a chain: 0 (camera) and 1 (gallery) both start a 480 by 480
                // crop into photoPath with code 3, and code 3 uploads. Example: camera →
                // rawPhotoPath → crop → photoPath → upload.
                case 0:
                    intent = ImageUtil2.cropImage(rawPhotoPath, photoPath, 480, 480);
                    startActivityForResult(intent, 3);
                    break;
                case 1:
                    // A gallery pick comes back as a content URI in data, not as a file path, so
                    // cropImage is given the URI.
                    intent = ImageUtil2.cropImage(data.getData(), photoPath, 480, 480);
                    startActivityForResult(intent, 3);
                    break;
                case 3:
                    // The spinner is shown before the upload starts; nothing in this class hides
                    // it again.
                    loadingLayout.setVisibility(View.VISIBLE);
                    HashMap<String, File> params = new HashMap<String, File>();
                    File file = new File(photoPath);
                    LogUtil.log_Error("上传头像--" + photoPath + "---" + file.getPath() + " -- s-- " + file.length());
                    // The cropped file is sent under the form field name "headPic", along with the
                    // current typeIndex.
                    params.put("headPic", file);
                    BaseRequest request = ApiService.getInstance().uploadIdCard(typeIndex,params);
                    NetworkClient.getInstance().upFile(request, new AuthNameUploadListener(this));
                    break;
            }
        }
    }

    /**
     * Maps each option to a display name, a typeIndex and whether passportLayout shows: the ID
     * card hides it and the three passes show it. Every click, cancel included, then dismisses the
     * dialog and re-applies the label and visibility from the current fields, so cancel shows the
     * last choice again.
     */
    private class TypeOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.select_selt_sfz:
                    idType = "身份证";
                    typeIndex = 0;
                    showPassportFields = false;
                    break;
                case R.id.select_selt_xg:
                    idType = "香港居民来往内地通行证";
                    showPassportFields = true;
                    typeIndex = 1;
                    break;
                case R.id.select_selt_aomen:
                    idType = "澳门居民来往内地通行证";
                    showPassportFields = true;
                    typeIndex = 2;
                    break;
                case R.id.select_selt_taiwan:
                    idType = "台湾居民来往内地通行证";
                    showPassportFields = true;
                    typeIndex = 3;
                    break;
                case R.id.select_tv_cancel:
                    if (typeDialog != null) {
                        typeDialog.dismiss();
                    }
                    break;
            }
            if (typeDialog != null) {
                typeDialog.dismiss();
            }
            typeView.setText(idType);

            if (showPassportFields) {
                passportLayout.setVisibility(View.VISIBLE);
            } else {
                passportLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a full-width sheet anchored to the bottom with a 40% dim behind it; all five buttons
     * share optionListener.
     */
    private Dialog createTypeDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogMenu);
        dialog.setContentView(R.layout.dlg_select_type);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.AnimDialogMenu); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.4f;
        dialogWindow.setAttributes(lp);

        dialog.findViewById(R.id.select_selt_sfz).setOnClickListener(optionListener);
        dialog.findViewById(R.id.select_selt_xg).setOnClickListener(optionListener);
        dialog.findViewById(R.id.select_selt_aomen).setOnClickListener(optionListener);
        dialog.findViewById(R.id.select_selt_taiwan).setOnClickListener(optionListener);
        dialog.findViewById(R.id.select_tv_cancel).setOnClickListener(optionListener);

        return dialog;
    }

    /**
     * Same window setup as the type dialog, but its buttons go to this activity's onClick.
     */
    private Dialog createPicDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogMenu);
        dialog.setContentView(R.layout.dlg_select_pic);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.AnimDialogMenu); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.4f;
        dialogWindow.setAttributes(lp);

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);

        return dialog;
    }

    private void requestAuthInfo() {
        BaseRequest request = ApiService.getInstance().getSfzType();
        NetworkClient.getInstance().netWork(request, new AuthNameTypeCheckListener(this));
    }

    /**
     * Trims both fields and stops with a toast at the first blank one, so the name is checked
     * before the number. typeIndex is sent as a string, so 2 becomes "2", and it stays 0 (ID card)
     * if no type was picked. No photo is required here.
     */
    final void submit() {
        accountName = nameEdit.getText().toString().trim();
        idNumber = numberEdit.getText().toString().trim();
        if (FormatUtils.isBlank(accountName)) {
            ToastUtil.ToastShort("真实姓名不能为空。");
            return;
        }
        if (FormatUtils.isBlank(idNumber)) {
            ToastUtil.ToastShort("证件号码不能为空。");
            return;
        }

        BaseRequest request = ApiService.getInstance().authRealName(accountName, typeIndex + "", idNumber);
        NetworkClient.getInstance().netWork(request, new AuthNameResultListener(this));
    }
}
