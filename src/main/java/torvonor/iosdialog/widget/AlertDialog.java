/*
 * Builds an iOS-style dialog in two stages. builder() must run first, since it inflates the
 * layout, hides every part and creates the Dialog; any setter called before it would hit null
 * views. The setters only record text, listeners and flags. show() then calls setLayout(), which
 * turns the flags into visible parts and button backgrounds. Every button click goes through
 * DismissClickListener, which runs the caller's listener, if there is one, and then dismisses the
 * dialog.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import torvonor.iosdialog.R;

/**
 * 仿iOS的提示框：标题、内容和一到两个按钮，点击按钮后关闭
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling it again replaces every view and the Dialog, so any text or listeners set earlier
     * are lost.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 宽度为屏幕的85%
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: on a screen 1080 pixels wide the card is (int)(1080 * 0.85) = 918 pixels wide;
        // the cast truncates any fraction.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 确定按钮使用红色文字
     */
    public AlertDialog setConfirmTextColor() {
        // Only changes the colour. Whether the positive button shows still depends on
        // setPositiveButton or on the default button that setLayout adds.
        btn_pos.setTextColor(context.getResources().getColor(R.color.ios_dialog_main_red));
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        // Calling this twice keeps only the last text and listener.
        btn_pos.setOnClickListener(new DismissClickListener(listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new DismissClickListener(listener));
        return this;
    }

    /**
     * Runs on every show(), and the flags are never reset, so a second show() keeps the same parts
     * visible.
     */
    private void setLayout() {
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        // With no button set, a default positive button with a fixed label that only dismisses is
        // added, so the dialog can always be closed by a tap.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("确定");
            btn_pos.setOnClickListener(new DismissClickListener(null));
            showPosBtn = true;
        }
        // Two buttons get left and right backgrounds plus the divider line. Example: if only
        // setNegativeButton was called, showPosBtn is false and showNegBtn is true, so the else
        // branch shows btn_neg alone with the single-button background. The branch above
        // guarantees that at least one flag is true here.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        } else if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        } else {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * An inner, non-static class, so it reads the enclosing dialog field at click time and
     * dismisses whichever Dialog builder() last created.
     */
    private class DismissClickListener implements View.OnClickListener {
        private final View.OnClickListener listener;

        DismissClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // A null listener is allowed: the default button passes null, so its tap only
            // dismisses.
            if (listener != null) {
                listener.onClick(v);
            }
            // Runs after the caller's listener returns, so the listener still sees the dialog
            // open; if the listener throws, the dialog is not dismissed.
            dialog.dismiss();
        }
    }
}
