/*
 * Sends HTTP GET and POST requests, multipart uploads and file downloads through a single shared
 * OkHttpClient. Each request method reads the URL, parameters and tag from a BaseRequest. Text
 * responses and failures are passed to ResultFactory.getNetResult().doResult, which receives the
 * listener and the entity class so it can report the result. Downloads skip ResultFactory and call
 * the download listener directly. Callers first obtain the instance through getOkhttpManger, which
 * also builds the client and registers it with OkHttpUtils, so every OkHttpUtils call in this
 * class uses the same timeouts and cookie store.
 */
package com.example.lzflibrarys.net.netframe.okhttp;

import com.example.lzflibrarys.net.NetManger;
import com.example.lzflibrarys.net.base.BaseDownOverListener;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseUpOverListener;
import com.example.lzflibrarys.net.result.ResultFactory;
import com.example.lzflibrarys.ui.BaseApplication;
import com.example.lzflibrarys.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class NetMangerOkhttp implements NetManger  {

    /**
     * It is volatile so that the unlocked null check in getOkhttpManger never sees a partly
     * constructed instance.
     */
    private static volatile NetMangerOkhttp okhttpManger;
    private static OkHttpClient mInstance;

    private NetMangerOkhttp(){

    }
    /**
     * Double-checked locking on OkHttpClient.class. Building the client happens inside the same
     * monitor, and Java locks are reentrant, so the nested synchronized block in
     * getOkHttpClientInstance does not deadlock.
     */
    public static NetMangerOkhttp getOkhttpManger(){
        if(okhttpManger==null){
            synchronized (OkHttpClient.class){
                if(okhttpManger==null){
                    mInstance = getOkHttpClientInstance();
                    okhttpManger = new NetMangerOkhttp();
                }
            }
        }
        return okhttpManger;
    }

    private static OkHttpClient getOkHttpClientInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClient.class) {
                if (mInstance == null) {
                    // Cookies are kept in a persistent store, so they survive process restarts.
                    // BaseApplication.mContext must already be set when the first manager is
                    // requested.
                    CookieJarImpl cookieJar1 = new CookieJarImpl(new PersistentCookieStore(BaseApplication.mContext));

                    mInstance = new OkHttpClient.Builder()
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)   //连接超时
                            .writeTimeout(10000L, TimeUnit.MILLISECONDS)   //写入超时
                            .readTimeout(20000L, TimeUnit.MILLISECONDS)   //读取超时
                            .cookieJar(cookieJar1)
                    .build();
                    // Registers this client with OkHttpUtils, so the static builders below (get(),
                    // post()) and cancelTag run on it instead of a default client.
                    OkHttpUtils.initClient(mInstance);
                }
            }
        }
        return mInstance;
    }

    @Override
    public void doAsy_Get(final BaseRequest request, final BaseNetOverListener listener) {
        // A null or empty URL returns without a request, and the listener is never called, so
        // callers get neither a success nor an error.
        if(request.getUrl()==null||"".equals(request.getUrl())){
            return;
        }
        OkHttpUtils.get()
                .url(request.getUrl())
                .params(request.getMap())
                .tag(request.getmId())
                .build()
                .execute(new com.example.lzflibrarys.net.netframe.okhttp.MyCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures use the fixed code -1000, with a null body and a null
                        // entity class, so doResult can tell them apart from HTTP status codes.
                        ResultFactory.getNetResult().doResult(e,-1000,null,listener,null);

                    }

                    @Override
                    public void onResponse(MyResponse response, int id) {
                        LogUtil.log_Error("网络数据---" + "url: "+request.getUrl()+ " body: "+response.bodyString+ "  code: "+response.code);

                        ResultFactory.getNetResult().doResult(null,response.code, response.bodyString,listener, request.getmEntity_class());


                    }
                });

    }

    @Override
    public void doSyn_Get(BaseRequest request, BaseNetOverListener listener) {
        if(request.getUrl()==null||"".equals(request.getUrl())){
            return;
        }
        // Runs on the calling thread and blocks until the whole body has been read into a String.
        try {
            Response response = OkHttpUtils.get()
                    .url(request.getUrl())
                    .params(request.getMap())
                    .tag(request.getmId())
                    .build()
                    .execute();
            // body().string() reads the entire response into memory. An IOException from it goes
            // to the same -1000 branch as a connection failure.
            ResultFactory.getNetResult().doResult(null,response.code(), response.body().string(), listener, request.getmEntity_class());

        } catch (IOException e) {
            ResultFactory.getNetResult().doResult(e,-1000, null, listener, null);
            e.printStackTrace();
        }

    }

    @Override
    public void doAsy_Post(final BaseRequest request, final BaseNetOverListener listener) {
        if(request.getUrl()==null||"".equals(request.getUrl())){
            return;
        }
        OkHttpUtils.post()
                .url(request.getUrl())
                .params(request.getMap())
                .tag(request.getmId())
                .build()
                .execute(new com.example.lzflibrarys.net.netframe.okhttp.MyCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ResultFactory.getNetResult().doResult(e,-1000,null,listener,null);


                    }

                    @Override
                    public void onResponse(MyResponse response, int id) {

                        LogUtil.log_Error("网络数据---" + "url: "+request.getUrl()+ " body: "+response.bodyString+ "  code: "+response.code+" class--"+request.getmEntity_class());
                        ResultFactory.getNetResult().doResult(null,response.code, response.bodyString, listener, request.getmEntity_class());

                    }
                });

    }

    @Override
    public void doSyn_Post(BaseRequest request, BaseNetOverListener listener) {
        if(request.getUrl()==null||"".equals(request.getUrl())){
            return;
        }
        try {
            Response response = OkHttpUtils.post()
                    .url(request.getUrl())
                    .params(request.getMap())
                    .tag(request.getmId())
                    .build()
                    .execute();
            ResultFactory.getNetResult().doResult(null,response.code(), response.body().string(), listener, request.getmEntity_class());

        } catch (IOException e) {
            ResultFactory.getNetResult().doResult(e,-1000, null, listener, null);
            e.printStackTrace();
        }


    }

    @Override
    public void upSyn_Post(final BaseRequest request, final BaseUpOverListener listener) {
        // Unlike the other request methods, this one has no check for an empty URL.
        PostFormBuilder builder = OkHttpUtils.post();
        // Each map entry becomes one multipart file part. The key is the form field name and the
        // File's own name is sent as the filename. For example, {"avatar": /sdcard/a.png} sends
        // field avatar with filename a.png.
        for(String s:request.getmFileHashMaps().keySet()){
            File file = request.getmFileHashMaps().get(s);
            builder.addFile(s,file.getName(),file);
        }
        builder.url(request.getUrl()).params(request.getMap()).tag(request.getmId())
                .build()
                .execute(new com.example.lzflibrarys.net.netframe.okhttp.MyCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ResultFactory.getNetResult().doResult(e,-1000,null,listener,null);

                    }

                    @Override
                    public void onResponse(MyResponse response, int id) {

                        LogUtil.log_Error("网络数据---" + "url: "+request.getUrl()+ " body: "+response.bodyString+ "  code: "+response.code);
                        ResultFactory.getNetResult().doResult(null,response.code,response.bodyString, listener, request.getmEntity_class());

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Upload progress is forwarded after the superclass handling. The listener
                        // receives the library's progress value and the total byte count.
                        listener.upProgress(progress, total);
                    }
                });
    }

    @Override
    public void downLoadAsy(BaseRequest request, final BaseDownOverListener listener) {
        OkHttpUtils.get()
                .url(request.getUrl())
                .tag(request)
                .build()
                .execute(new FileCallBack(request.getFilePath(), request.getFileName())
                {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        listener.downProgress(progress, total);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                       // Download errors go straight to the listener, with no code mapping through
                       // ResultFactory.
                       listener.downError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        LogUtil.log_Error("下载文件---"+response.getName());
                        // The listener receives both the absolute path and the File object of the
                        // saved download.
                        listener.downSuccess(response.getAbsolutePath(),response);


                    }
                });

    }

    @Override
    public void cancelNet(Object tag) {
        // Cancels every queued or running call whose tag equals the given object. Use mId for the
        // request methods and the BaseRequest object for downloads.
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
