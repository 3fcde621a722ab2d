package com.quareNix.MFExchange.common.myview;

import android.view.View;

import com.quareNix.MFExchange.common.activity.ShowSMSActivity;

class MessageDialogOkListener implements View.OnClickListener {

	final MessageDialog dialog;

	MessageDialogOkListener(MessageDialog messageDialog) {
		this.dialog = messageDialog;
	}

	@Override
	public void onClick(View view) {
		// Dismisses the dialog through its back handling; when shown over ShowSMSActivity, that
		// activity also gets a back press.
		dialog.onBackPressed();
		if(dialog.activity instanceof ShowSMSActivity){
			dialog.activity.onBackPressed();
		}
	}
}
