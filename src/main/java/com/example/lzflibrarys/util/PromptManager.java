/*
 * Owns one app-wide loading dialog held in a static field and hosted by BaseActivity.mAy. The show
 * methods build or reuse it, closeProgressDialog dismisses and forgets it, and MyNetRusult closes
 * it when each request ends. The remaining helpers build one-off alert dialogs and a loading popup
 * that the caller owns.
 */
package com.example.lzflibrarys.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lzflibrarys.R;
import com.example.lzflibrarys.ui.BaseActivity;
import com.example.lzflibrarys.ui.manger.BaseActivityManger;

public class PromptManager {


    public static AppCompatDialog dialog;

    @SuppressLint("NewApi")
    public static void showProgressDialog() {
        if (BaseActivity.mAy != null) {
            if (BaseActivity.mAy instanceof Activity) {
                // A stored dialog that is no longer showing is dropped, so a fresh one is built on
                // the current host instead of reviving one tied to an earlier activity.
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                }
                if (dialog == null) {
                    Animation animation = AnimationUtils.loadAnimation(BaseActivity.mAy, R.anim.tween_loading);
                    View view = View.inflate(BaseActivity.mAy, R.layout.loading_pop, null);
                    view.findViewById(R.id.iv_loading).startAnimation(animation);
                    dialog = new AppCompatDialog(BaseActivity.mAy, R.style.loadingDialog);
                    // The back key cannot close this one; only closeProgressDialog, or a later
                    // showProgressDialog(msg) that makes it cancelable, ends it.
                    dialog.setCancelable(false);
                    dialog.setContentView(view);
                    dialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                }
                boolean mFinished;
                // isDestroyed exists only from API 17, so older devices fall back to isFinishing;
                // showing on a gone activity's window would fail with a bad token.
                if (Build.VERSION.SDK_INT < 17)
                    mFinished = BaseActivity.mAy.isFinishing();
                else
                    mFinished = BaseActivity.mAy.isDestroyed();

                // A dialog that is already showing is left as it is, so repeated calls during a
                // request show it only once.
                if (dialog != null && !dialog.isShowing() && !mFinished) {
                    dialog.show();
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public static void showProgressDialog(String msg) {
        if (BaseActivity.mAy != null && BaseActivity.mAy instanceof Activity) {
            if (dialog != null && !dialog.isShowing()) {
                dialog = null;
            }
            if (dialog == null) {
                Animation animation = AnimationUtils.loadAnimation(BaseActivity.mAy, R.anim.tween_loading);
                View view = View.inflate(BaseActivity.mAy, R.layout.loading_pop, null);
                View ivLoading = view.findViewById(R.id.iv_loading);
                TextView loanText = (TextView) view.findViewById(R.id.loan_pop_text);
                ivLoading.startAnimation(animation);
                loanText.setText(msg);
                dialog = new AppCompatDialog(BaseActivity.mAy, R.style.loadingDialog);
                dialog.setCancelable(true);
                dialog.setContentView(view);
                dialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
            } else {
                // Reusing a showing dialog updates its text and makes it cancelable; e.g. one
                // first opened by showProgressDialog() can be closed with back after this call.
                TextView loanText = (TextView) dialog.findViewById(R.id.loan_pop_text);
                loanText.setText(msg);
                dialog.setCancelable(true);
            }
            boolean mFinished;
            if (Build.VERSION.SDK_INT < 17)
                mFinished = BaseActivity.mAy.isFinishing();
            else
                mFinished = BaseActivity.mAy.isDestroyed();

            if (dialog != null && !dialog.isShowing() && !mFinished) {
                dialog.show();
            }
        }
    }

    /**
     * 关闭加载框
     */
    public static void closeProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            LogUtil.log_Error("关闭加载框。。。");
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Cleared in finally, so even when dismiss throws, the next show builds a new dialog.
            dialog = null;
        }
    }


    /**
     * True only while the stored dialog is on screen.
     */
    public static boolean dialogIsShow() {
        boolean isShow = false;
        try {
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;

    }

    public static void showExitSystem(final Context context) {
        new AlertDialog.Builder(context).setMessage("是否退出应用")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes every tracked activity, then kills this process; the cancel
                        // button has no listener and only dismisses.
                        BaseActivityManger.finishAll();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Not cancelable, so the user must pick one of the two buttons; a null listener makes that
     * button only dismiss.
     */
    public static void showDialog(Context ctx, String title, String msg, String pBtn, String nBtn, DialogInterface.OnClickListener pListener, DialogInterface.OnClickListener nListener) {
        new android.support.v7.app.AlertDialog.Builder(
                ctx).setTitle(title).setMessage(msg)
                .setPositiveButton(pBtn, pListener).setNegativeButton(nBtn, nListener)
                .setCancelable(false).show();
    }

    /**
     * Same as showDialog, with fixed confirm and cancel labels.
     */
    public static void showConfirmDialog(Context ctx, String title, String msg, DialogInterface.OnClickListener pListener, DialogInterface.OnClickListener nListener) {
        new android.support.v7.app.AlertDialog.Builder(
                ctx).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", pListener).setNegativeButton("取消", nListener)
                .setCancelable(false).show();
    }


    /**
     * 显示加载进度框
     */
    public static PopupWindow showLoadingPop(Context context, View rootView) {
        View view = View.inflate(context, R.layout.loading_pop, null);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.tween_loading);
        view.findViewById(R.id.iv_loading).startAnimation(animation);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content; the caller
        // keeps the returned popup and must dismiss it, because it is not stored in dialog.
        PopupWindow loadingPop = new PopupWindow(view, -2, -2);
        loadingPop.setOutsideTouchable(false);
        loadingPop.setFocusable(true);
        // rootView supplies the window token, so it must already be attached to a window.
        loadingPop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        return loadingPop;
    }
}
