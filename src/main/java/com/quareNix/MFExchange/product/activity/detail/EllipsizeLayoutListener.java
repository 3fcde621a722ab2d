/*
 * Runs after a layout pass of a TextView, once its width is known, to fill it with a description.
 * The text appears in one of two forms: in full with a red two-character collapse marker, or cut
 * short with a red expand marker. The view's Boolean tag picks the form. It then posts message 10
 * to the activity's handler after 200 ms and unregisters itself, so later layouts do not run it
 * again.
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

class EllipsizeLayoutListener implements  ViewTreeObserver.OnGlobalLayoutListener{
    final LoanCommonDetailActivity activity;
    final TextView textView;
    final String text;

        EllipsizeLayoutListener(LoanCommonDetailActivity activity, TextView textView, String text) {
        this.activity = activity;
        this.textView = textView;
        this.text = text;
    }

        @Override
        public void onGlobalLayout() {
        // A missing tag counts as collapsed.
        boolean expend = false;
        if (textView.getTag() != null) {
            expend = (boolean) textView.getTag();
        }
        if (expend) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text + "收起");
            int color = activity.getResources().getColor(R.color.main_red);
            // The span covers the last two characters, which are exactly the appended marker.
            ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - 2, ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else {
            int paddingLeft = textView.getPaddingLeft();
            int paddingRight = textView.getPaddingRight();

            TextPaint paint = textView.getPaint();
            // Three text-sizes of width are held back for the marker. For example, a 300 px view
            // with 10 px padding on each side and 14 px text gives (300 - 20) * 3 - 42 = 798 px.
            float textWidth = textView.getTextSize();
            textWidth *= 3;

            // 三行可用宽度，预留出"更多"的位置
            float width = (textView.getWidth() - paddingLeft - paddingRight) * 3 - textWidth;

            // ellipsize returns a shorter sequence only when the text does not fit that width,
            // which is the only test for truncation.
            CharSequence ellipsizeStr = TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END);
            int ellipsizeLength = ellipsizeStr.length();
            int textLength = text.length();
            if (ellipsizeLength < textLength) {
                // The cut length is not taken from the measured width. Texts over 45 chars keep
                // 45, texts of 11 to 45 lose their last 10 (30 becomes 20), and shorter ones lose
                // one.
                int substringLength = textLength > 45 ? 45 : (textLength - 10 > 0) ? textLength - 10 : textLength - 1;
                SpannableStringBuilder ssb = new SpannableStringBuilder(text.substring(0, substringLength) + "... 更多");

                int color = activity.getResources().getColor(R.color.main_red);
                ssb.setSpan(new ForegroundColorSpan(color), ssb.length() - 2, ssb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(text);
            }
            LogUtil.log_Error("common--111");
        }
        activity.handler.sendEmptyMessageDelayed(10, 200);
        // removeOnGlobalLayoutListener exists from API 16; older releases only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            LogUtil.log_Error("common--222");
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            LogUtil.log_Error("common--333");
            textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
