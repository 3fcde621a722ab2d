/*
 * Dialog button listener whose click does nothing; it holds the invest detail activity but never
 * reads it.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener
{
    final InvestDetail_YYYActivity activity;

    NoOpDialogListener(InvestDetail_YYYActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
