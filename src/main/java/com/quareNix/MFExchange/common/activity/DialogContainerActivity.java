/*
 * Hosts a single AlertDialog over a blank view. The title and msg extras fill a dialog whose
 * cancel and ok buttons carry no click listeners, so either one only dismisses it, and
 * DialogDismissListener receives this activity when it closes.
 */
package com.quareNix.MFExchange.common.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.quareNix.MFExchange.common.base.SoftActivity;

/**
 * Function:  对话框视图容器
 */
public class DialogContainerActivity extends SoftActivity {
	
	private String title,message;
	
	private AlertDialog dialog;
	
	@Override
	public void onBackPressed(){
		if(dialog!=null&&dialog.isShowing()){
			dialog.dismiss();
		}
		super.onBackPressed();
	}

	@Override
	public void initData() {
		Intent itt=getIntent();
		title = itt.getStringExtra("title");
		message=itt.getStringExtra("msg");
	}

	@Override
	public void initView() {
		this.setLockEnabled(false);
		View view=new View(this);
		setContentView(view);
	}

	@Override
	public void initListener() {
		AlertDialog.Builder build=new AlertDialog.Builder(this);
		dialog = build.setTitle(title).setMessage(message).setNegativeButton("cancel", null).setPositiveButton("ok", null).create();
		dialog.show();
		// The listener is set after show(), so a dismiss that happened before this line would not
		// reach it.
		dialog.setOnDismissListener(new DialogDismissListener(this));
	}

}
