/*
 * Renders a TextView's long text, once the view is laid out and its width is known, either in full
 * with a trailing "收起" (collapse) marker or cut short with a "... 更多" (more) marker. The view's
 * tag holds the state as a Boolean, and a missing tag means collapsed. The listener is attached to
 * the view's ViewTreeObserver, runs once and then removes itself, so each change of state needs a
 * new registration.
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

class ExpandableTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LoanWzrDetailActivity activity;
    final TextView view;
    final String text;

    ExpandableTextLayoutListener(LoanWzrDetailActivity activity, TextView v, String text) {
        this.activity = activity;
        this.view = v;
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        // A view with no tag yet counts as collapsed, so the first layout shows the short form.
        boolean expand = view.getTag() == null ? false : (Boolean) view.getTag();
        if (expand) {
            final SpannableStringBuilder sb = new SpannableStringBuilder(text + "收起");
            final int fcs = activity.getResources().getColor(R.color.main_red);// 字体颜色
            // The span covers only the last two characters, so just the marker is colored main_red
            // and the body text keeps its own color.
            sb.setSpan(new ForegroundColorSpan(fcs), sb.length() - 2, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(sb);
        } else {
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();
            TextPaint tp = view.getPaint();
            float ellipsizeWidth = 3 * view.getTextSize();
            // The budget is three lines of content width minus room for three characters: with
            // width 300, no padding and text size 40 it is 900 − 120 = 780 pixels. The ellipsized
            // result only decides whether the text needs cutting.
            float maxWidth = (view.getWidth() - paddingLeft - paddingRight) * 3 - ellipsizeWidth;
            String ellipsizeText = TextUtils.ellipsize(text, tp, maxWidth, TextUtils.TruncateAt.END).toString();
            if (ellipsizeText.length() < text.length()) {
                // Once truncation is needed, the cut is by character count, not measured width: 45
                // characters for long text, otherwise the length minus 10, never below zero.
                String txt = text.substring(0, text.length() > 45 ? 45 : Math.max(0, text.length() - 10))
                        + "... 更多";
                final SpannableStringBuilder sb = new SpannableStringBuilder(txt);
                final int fcs = activity.getResources().getColor(R.color.main_red);// 字体颜色
                sb.setSpan(new ForegroundColorSpan(fcs), sb.length() - 2, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(sb);
            } else {
                view.setText(text);
            }
        }

        activity.handler.sendEmptyMessageDelayed(10, 200);

        // Removing the listener here makes it fire once; the newer method exists from API 16, and
        // older devices use the deprecated name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
