/*
 * The contract for the network library behind NetFactory: synchronous and asynchronous GET and
 * POST, an asynchronous download, an upload with a progress listener, and cancelNet, which
 * receives the object NetFactory is given.
 */
package com.example.lzflibrarys.net;

import com.example.lzflibrarys.net.base.BaseDownOverListener;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseUpOverListener;

/**
 * 网络请求接口
 * 针对网络请求库的封装，只需要实现这个接口即可
 */

public interface NetManger {

    void doSyn_Get(BaseRequest request, BaseNetOverListener listener);
    void doSyn_Post(BaseRequest request, BaseNetOverListener listener);

    void doAsy_Get(BaseRequest request, BaseNetOverListener listener);

    void doAsy_Post(BaseRequest request, BaseNetOverListener listener);

    void downLoadAsy(BaseRequest request, BaseDownOverListener listener);

    void upSyn_Post(BaseRequest request, BaseUpOverListener listener);

    void cancelNet(Object headerMessage);

}
