/*
 * One-shot layout listener that sets a TextView's text in expanded or collapsed form once the view
 * has a width. The view's tag is the expand flag. True shows the full text plus a red "收起". False
 * or null shows the full text when it fits, or a cut with a red "... 更多". After setting the text
 * it posts message 10 to the activity's handler and removes itself, so it acts on one layout pass
 * only.
 */
package com.quareNix.MFExchange.product.activity.detail;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quareNix.MFExchange.R;
import com.example.lzflibrarys.util.LogUtil;

class LoanWybTextExpandListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LoanWybDetailActivity activity;
    final TextView view;
    final String text;

    LoanWybTextExpandListener(LoanWybDetailActivity activity, TextView view, String text) {
        this.activity = activity;
        this.view = view;
        this.text = text;

    }

    @Override
    public void onGlobalLayout() {
        // A null tag counts as collapsed; a tag that is not a Boolean would throw on the cast.
        boolean expand = view.getTag() == null ? false : (boolean) view.getTag();
        if (expand) {
            SpannableStringBuilder style = new SpannableStringBuilder(text + "收起");
            int fontColor = activity.getResources().getColor(R.color.main_red);
            // The span covers the last two characters, which are exactly the appended label.
            style.setSpan(new ForegroundColorSpan(fontColor), style.length() - 2, style.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(style);
        } else {
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            TextPaint paint = view.getPaint();
            // Three lines of content width, minus three text sizes of room for the label. For
            // example, text size 40, width 700 and padding 20 on each side give end = 660 * 3 -
            // 120 = 1860 px.
            float start = view.getTextSize() * 3;
            float end =  (float)(view.getWidth() - paddingLeft - paddingRight) * 3 - start;
            CharSequence toShow = TextUtils.ellipsize(text, paint, end, TextUtils.TruncateAt.END);
            // Width only decides whether to truncate. The cut itself keeps 45 characters, or
            // length minus 10 (never below 0) for 45 or fewer; 30 characters keep 20.
            if (toShow.length() < text.length()) {
                int position = 45;
                if (text.length() <= 45) {
                    position = Math.max(0, text.length() - 10);
                }
                SpannableStringBuilder style = new SpannableStringBuilder(text.substring(0, position) + "... 更多");
                int fontColor = activity.getResources().getColor(R.color.main_red);
                style.setSpan(new ForegroundColorSpan(fontColor), style.length() - 2, style.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(style);
            } else {
                view.setText(text);
            }
            LogUtil.log_Error("common--111");
        }
        // Sent on every run, expanded or collapsed, with a 200 ms delay.
        activity.handler.sendEmptyMessageDelayed(10, 200);
        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older versions need
        // removeGlobalOnLayoutListener. Removing the listener stops the layout that this setText
        // causes from running it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            LogUtil.log_Error("common--222");
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            LogUtil.log_Error("common--333");
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
