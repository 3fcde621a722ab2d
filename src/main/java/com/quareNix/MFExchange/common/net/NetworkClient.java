/*
 * A singleton network client that turns each request's relative path into a full address just
 * before it is sent. It reads ApiUrls.interfaceUrl at send time, so a server switched at runtime
 * applies to the next request.
 */
package com.quareNix.MFExchange.common.net;

import com.quareNix.MFExchange.common.ApiUrls;
import com.example.lzflibrarys.net.NetFactory;
import com.example.lzflibrarys.net.base.BaseRequest;

/**
 * 应用的网络请求入口：把 ApiService 给出的相对路径接到 ApiUrls.interfaceUrl 后面再发出。
 */
public class NetworkClient extends NetFactory {

    private static NetworkClient instance = null;

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected BaseRequest BeforeNet(BaseRequest base) {
        // ApiService 构建失败时给出 null，这个请求就不发了
        if (base == null) {
            return null;
        }
        // The prefix is added each time this runs. A request passed through twice would carry the
        // base address twice, so each BaseRequest should be sent once.
        base.setUrl(ApiUrls.interfaceUrl + base.getUrl());
        return base;
    }
}
