/*
 * Network callback for a push-registration request. On success it saves the channel id and push
 * user id it was built with into AppPrefs, without reading the response content.
 */
package com.quareNix.MFExchange.common.receiver;

import com.quareNix.MFExchange.common.AppPrefs;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;

class PushResponseCallback implements BaseNetOverListener
{
    final MyPushReceiver pushReceiver;
    final AppPrefs userSession;
    final String channelId;
    final String pushUserId;

    PushResponseCallback(MyPushReceiver receiver, AppPrefs prefs, String channelId, String pushUserId)
    {
        pushReceiver = receiver;
        userSession = prefs;
        this.channelId = channelId;
        this.pushUserId = pushUserId;
    }

    @Override
    public void onSuccess(Object data, String response)
    {
        applyResponse((CommonResponse)data, response);
    }

    /**
     * Errors are ignored, so any previously stored push ids stay as they were.
     */
    @Override
    public void onError(String error)
    {

    }

    /**
     * Stores the ids captured at construction rather than anything read from responseObj.
     */
    public void applyResponse(CommonResponse responseObj, String response)
    {
        userSession.setPushChannelId(channelId);
        userSession.setPushUserId(pushUserId);
    }


}
