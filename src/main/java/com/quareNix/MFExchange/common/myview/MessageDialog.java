/*
 * Dialog that shows a title, a message and an OK button, sized to 85% of the screen width. The
 * title and message are stored by the setters and only copied into the views in onCreate, so the
 * setters must run before the dialog is first shown. OK is handled by MessageDialogOkListener,
 * which reads the activity field.
 */
package com.quareNix.MFExchange.common.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quareNix.MFExchange.R;

/**
 * 自定义消息弹出框
 */
public class MessageDialog extends Dialog {
	private CheckBox checkBox;
	private String message;
	private Button okButton;
	private boolean showCheckBox = false;
	
	private String title;
	/**
	 * Package-visible so MessageDialogOkListener can reach the owning activity.
	 */
	Activity activity;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The context.
	 * @param theme
	 *            The theme.
	 */
	public MessageDialog(Context context, int theme) {
		super(context, theme);
		// The context must be an Activity or this cast throws ClassCastException; it is needed for
		// the window manager and for inflating.
		activity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 提示框内容
		View content = View.inflate(activity, R.layout.wjs_msg_dialog_layout2, null);
		Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
		// Example: a display 1080 pixels wide gives 1080 * 85 / 100 = 918.
		int width = d.getWidth() * 85 / 100;
		// 设置对话框宽度85%
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(content, params);
		// 初始化View
		initViews(content);
	}

	/**
	 * 初始化View。
	 */
	private void initViews(View content) {
		((TextView) content.findViewById(R.id.tv_title)).setText(title);
		((TextView) content.findViewById(R.id.tv_msg)).setText(message);
		// Looked up through the dialog rather than content; this works because setContentView has
		// already attached content.
		checkBox = (CheckBox) findViewById(R.id.cb_prompt);
		if (showCheckBox) {
			// The checkbox is only made visible when showCheckBox is true.
			checkBox.setVisibility(View.VISIBLE);
		}
		okButton = (Button) content.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new MessageDialogOkListener(this));
	}

	public void setDialogTitle(String title) {
		this.title = title;
	}
	/**
	 * 设置对话框的内置消息。
	 * @param message	消息
	 */
	public void setDialogMessage(String message) {
		this.message = message;
	}
}
