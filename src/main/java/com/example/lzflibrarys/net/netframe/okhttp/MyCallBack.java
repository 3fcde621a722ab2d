/*
 * The base okhttp callback that turns each HTTP response into a MyResponse holding the whole body
 * as text and the status code. Subclasses supply the result handlers.
 */
package com.example.lzflibrarys.net.netframe.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class MyCallBack extends Callback<MyResponse> {

    @Override
    public MyResponse parseNetworkResponse(Response response, int id) throws Exception {
        MyResponse myResponse = new MyResponse();
        String string = response.body().string();
        myResponse.bodyString = string;
        myResponse.code = response.code();
        return myResponse;
    }



}
