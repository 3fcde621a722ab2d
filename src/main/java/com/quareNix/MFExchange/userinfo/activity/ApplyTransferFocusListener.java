/*
 * Normalises the transfer amount whenever the field's focus changes, on gain as well as loss, but
 * only while debtorView is non-null. The text is rounded down to a multiple of 100 with a floor of
 * 100, written back, and the cursor is moved to its end.
 */
package com.quareNix.MFExchange.userinfo.activity;

import android.view.View;

import com.quareNix.MFExchange.common.util.FormatUtils;

class ApplyTransferFocusListener implements View.OnFocusChangeListener {
    final ApplyTransferActivity activity;

    ApplyTransferFocusListener(ApplyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Blank text keeps this default, so an empty field becomes 100.
        int tr = 100;
        if (this.activity.debtorView != null) {
            String trs = this.activity.transferMoneyEdit.getText().toString();
            if (!FormatUtils.isBlank(trs)) {
                tr = Integer.parseInt(trs);
                // round down to a multiple of 100, at least 100
                if (tr >= 100) {
                    // Integer division drops the remainder: 250 gives 200.
                    tr = (tr / 100) * 100;
                } else {
                    tr = 100;
                }
            }
            trs = String.valueOf(tr);
            this.activity.transferMoneyEdit.setText(trs);
            this.activity.transferMoneyEdit.setSelection(trs.length());
        }
    }
}
