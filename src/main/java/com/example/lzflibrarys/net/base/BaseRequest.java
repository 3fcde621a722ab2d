/*
 * Holds everything needed to send one network request: address, method, string parameters,
 * download target, upload files, result class, dialog switch and id. Callers fill it through the
 * setters and then hand it to the network layer.
 */
package com.example.lzflibrarys.net.base;

import com.example.lzflibrarys.Constants;

import java.io.File;
import java.util.HashMap;

/**
 * 网络请求的基类：地址、方式、参数、上传下载的文件和结果对象的类型
 */
public class BaseRequest {
    /**
     * Holds the relative path when the request is built. NetworkClient.BeforeNet overwrites it
     * with the full address, so after that step this getter returns the absolute URL.
     */
    private String url;
    //请求方式，默认POST
    private String method = Constants.NET_METHOD_POST;
    /**
     * Starts as an empty map, so getMap returns null only after setMap(null). The getter hands
     * back this same map object, so parameters can be added to it directly.
     */
    private HashMap<String, String> map = new HashMap<>();
    //下载文件保存的目录和文件名
    private String filePath;
    private String fileName;
    //上传的文件，键是表单字段名
    private HashMap<String, File> mFileHashMaps;
    //结果对象的类型
    private Class mEntity_class;
    /**
     * Defaults to true. Requests sent with no screen showing, such as from the push receiver, turn
     * it off.
     */
    private boolean showDialog = true;
    //请求的id，也是cancelNet取消请求用的tag
    private long mId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * There is no setter here and the field is private, so this always returns the POST default.
     */
    public String getMethod() {
        return method;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public HashMap<String, File> getmFileHashMaps() {
        return mFileHashMaps;
    }

    public void setmFileHashMaps(HashMap<String, File> mFileHashMaps) {
        this.mFileHashMaps = mFileHashMaps;
    }

    public Class getmEntity_class() {
        return mEntity_class;
    }

    public void setmEntity_class(Class mEntity_class) {
        this.mEntity_class = mEntity_class;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public long getmId() {
        return mId;
    }

    public void setmId(long mId) {
        this.mId = mId;
    }
}
