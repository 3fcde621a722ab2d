/*
 * Turns each finished HTTP call into one listener callback. An exception or a non-200 code goes
 * straight to onError; a 200 body is first read as a status envelope, and only envelope status 200
 * is parsed again with Gson into the caller's class for onSuccess. Toasts and the session-timeout
 * broadcast go through a Handler.
 */
package com.example.lzflibrarys.net.result;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.lzflibrarys.net.NetResult;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseResponse;
import com.example.lzflibrarys.net.parse.ParseFactory;
import com.example.lzflibrarys.ui.BaseApplication;
import com.example.lzflibrarys.util.PromptManager;
import com.example.lzflibrarys.util.ToastUtil;

public class MyNetRusult implements NetResult {

    private static final int NET_OVER_TIME = 10;
    private static final int NET_CONNECT_ERROR = 11;
    private static final int NET_API_ERROR = 12;
    private static final int NET_DATA_ERROR = 13;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, which
     * must have one; toasts run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // NET_CONNECT_ERROR has no case here, so an envelope status other than 200, -1 or -2
            // reaches the listener without a toast.
            switch (msg.what) {
                case NET_OVER_TIME:
                    ToastUtil.ToastLong("登录超时或异地登录，请重新登录！");

                    // Receivers registered for this action learn of the timeout.
                    Intent intent = new Intent("net.statue");
                    BaseApplication.mContext.sendBroadcast(intent);

                    break;
                case NET_API_ERROR:
                    ToastUtil.ToastLong("接口格式错误！");
                    break;
                case NET_DATA_ERROR:
                    ToastUtil.ToastLong("数据请求错误！");
                    break;

            }
        }
    };

    @Override
    public void doResult(Exception e, int code, String body, BaseNetOverListener listener, Class T) {
        PromptManager.closeProgressDialog();

        if (e != null) {
            listener.onError(e.toString());
        } else {
            // Set true before each callback, not after; if it were set after, a listener that
            // throws would get a second onError from the catch.
            boolean called = false;
            try {
                if (code == 200) {
                    // The JSON_OBJECT parser reads only statusCode, message and data and ignores
                    // the class argument; its result is cast to BaseResponse.
                    BaseResponse response = (BaseResponse) ParseFactory.getNetManger(ParseFactory.JSON_OBJECT).parse(body, BaseResponse.class);
                    if (response != null) {
                        // -1 / -2: session timed out or logged in elsewhere
                        if (response.statusCode == -1 || response.statusCode == -2) {
                            // E.g. code 200 with body {"statusCode":-1}: reading message throws,
                            // but statusCode is already set, so this branch still runs the toast,
                            // the broadcast, then onError.
                            mHandler.sendEmptyMessage(NET_OVER_TIME);
                            called = true;
                            listener.onError(response.toString());
                        } else if (response.statusCode == 200) {
                            // Second pass parses the same body with Gson into T; the raw body is
                            // passed along with the entity. A body that does not fit T parses to
                            // null and is reported like any other bad body.
                            Object entity = ParseFactory.getNetManger().parse(body, T);
                            called = true;
                            if (entity == null) {
                                mHandler.sendEmptyMessage(NET_API_ERROR);
                                listener.onError(body);
                            } else {
                                listener.onSuccess(entity, body);
                            }
                        } else {
                            mHandler.sendEmptyMessage(NET_CONNECT_ERROR);
                            called = true;
                            listener.onError(body);
                        }
                    } else {
                        mHandler.sendEmptyMessage(NET_API_ERROR);
                        called = true;
                        listener.onError(body);
                    }

                } else {
                    // Any HTTP code other than 200, e.g. 500, gives the data-error toast and the
                    // raw body to onError.
                    mHandler.sendEmptyMessage(NET_DATA_ERROR);
                    called = true;
                    listener.onError(body);
                }
            } catch (Exception e2) {
                // Catches failures from parsing and from the listener callbacks alike; only a
                // failure before any callback was made is passed to onError.
                e2.printStackTrace();
                if (!called) {
                    listener.onError("Exception--" + e2.toString());
                }
            }
        }

    }

}
