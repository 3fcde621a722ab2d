package com.quareNix.MFExchange.common.receiver;

import com.quareNix.MFExchange.common.AppPrefs;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.CommonResponse;

class PushResponseCallback implements BaseNetOverListener
{
    final MyPushReceiver pushReceiver;
    final AppPrefs userSession;
    final String userName;
    final String userToken;

    PushResponseCallback(MyPushReceiver receiver, AppPrefs prefs, String name, String token)
    {
        pushReceiver = receiver;
        userSession = prefs;
        userName = name;
        userToken = token;
    }

    @Override
    public void onSuccess(Object urlstr, String response)
    {
        applyResponse((CommonResponse)urlstr, response);
    }

    @Override
    public void onError(String error)
    {

    }

    public void applyResponse(CommonResponse responseObj, String response)
    {
        userSession.setPushChannelId(userName);
        userSession.setPushUserId(userToken);
    }


}
