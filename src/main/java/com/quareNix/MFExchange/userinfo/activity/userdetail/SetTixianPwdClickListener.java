/*
 * Dialog button raised from CashPwdCheckCallback that opens UserDetailSetTixianPwdActivity through
 * the callback's activity field. The intent carries the extra "from" set to "addBank". The dialog
 * itself is not closed here.
 */
package com.quareNix.MFExchange.userinfo.activity.userdetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.quareNix.MFExchange.userinfo.activity.pass.UserDetailSetTixianPwdActivity;

class SetTixianPwdClickListener implements DialogInterface.OnClickListener {
    final CashPwdCheckCallback outer;

    SetTixianPwdClickListener(CashPwdCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent setIntent = new Intent(outer.activity, UserDetailSetTixianPwdActivity.class);
        setIntent.putExtra("from", "addBank");
        outer.activity.startActivity(setIntent);
    }
}
