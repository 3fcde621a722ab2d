/*
 * Callback that, when fired, opens the common question screen from the transfer application
 * activity with the relative page path resource/protocol/microTransfer.html.
 */
package com.quareNix.MFExchange.userinfo.activity;

import com.quareNix.MFExchange.common.SimpleCallback;
import com.quareNix.MFExchange.common.activity.NormalQuestionActivity;

class FaqClickListener implements SimpleCallback {

    FaqClickListener(ApplyTransferActivity activity) {
        this.activity = activity;
    }

    final ApplyTransferActivity activity;

    @Override
    public void onDone() {
        NormalQuestionActivity.start(activity, "resource/protocol/microTransfer.html");
    }

}
