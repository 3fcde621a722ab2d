/*
 * Shows the content extra in a MessageDialog titled as an SMS notice, which touching outside
 * cannot cancel. initView shows one dialog, then initListener dismisses it and shows a new
 * identical one, keeping only the latest in messageDialog.
 */
package com.quareNix.MFExchange.common.activity;

import com.quareNix.MFExchange.R;
import com.quareNix.MFExchange.common.base.SoftActivity;
import com.quareNix.MFExchange.common.myview.MessageDialog;

public class ShowSMSActivity extends SoftActivity {

    private String content;
    private MessageDialog messageDialog;

    @Override
    public void onBackPressed() {
        // Dismissing before the activity closes keeps the dialog's window from outliving the
        // activity.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        super.onBackPressed();
    }

    @Override
    public void initData() {

        content = getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {

        messageDialog = new MessageDialog(this, R.style.DialogCalc);
        messageDialog.setDialogTitle("短信通知");
        messageDialog.setDialogMessage(content);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();

    }

    @Override
    public void initListener() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog(this, R.style.DialogCalc);
        messageDialog.setDialogTitle("短信通知");
        messageDialog.setDialogMessage(content);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();
    }

}
