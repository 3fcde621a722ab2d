/*
 * Builds BaseRequest objects for API calls. The JSON variants produce a two-entry map: "auth"
 * holds app and OS information plus the version and base64 flag, and "info" holds the request
 * parameters. The form variant instead writes common fields straight into the caller's map.
 * baseJson is instance state rewritten on each call, so the version and base64 values set by one
 * request stay until the next call changes them.
 */
package com.quareNix.MFExchange.common.net;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.quareNix.MFExchange.common.AppConfig;
import com.quareNix.MFExchange.common.util.FormatUtils;
import com.example.lzflibrarys.net.base.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本的API 请求构建类
 */
public class ApiRequestBuilder {

    /**
     * Filled once in the constructor; encodeParams and the map-based createRequest then overwrite
     * its version and base64 keys on every call.
     */
    protected JSONObject baseJson = null;

    protected ApiRequestBuilder() {
        // 构建公共的 auth 字段
        baseJson = buildCommonParams();
    }

    /**
     * 公共请求字段
     */
    public JSONObject buildCommonParams() {
        JSONObject json = new JSONObject();
        try {
            // If the package lookup fails, nothing has been put yet, so the method returns an
            // empty JSON object.
            PackageInfo pinfo = AppConfig.getApplication().getPackageManager().getPackageInfo(AppConfig.getApplication().getPackageName(), 0);
            json.put("appver", pinfo.versionName);
            json.put("osver", Build.VERSION.RELEASE);
            json.put("source", 5);
            json.put("vendor", 100000);
            json.put("version", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Mutates param in place, adding userSession and replacing password fields, so the caller's
     * JSONObject is changed too.
     */
    private HashMap<String, String> encodeParams(JSONObject param, int version, boolean use64) {
        try {
            if (!FormatUtils.isBlank(AppConfig.channel)) {
                param.put("userSession", AppConfig.channel);
            }
            baseJson.put("version", version);
            if (use64) {
                baseJson.put("base64", 1);
                // Only these six keys are encoded; "abc" becomes "YWJj" followed by the newline
                // that Base64.DEFAULT appends.
                String[] s = { "loginPwd", "newPwd", "password", "newPassword", "cashPwd", "usernameLoginPwd" };
                for (String loginPwd : s) {
                    // 如果请求参数里面有这个字段，Base64 编码一下
                    if (param.has(loginPwd)) {
                        byte[] password = Base64.encode(param.getString(loginPwd).getBytes(), Base64.DEFAULT);
                        param.put(loginPwd, new String(password));
                    }
                }
            } else {
                baseJson.put("base64", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> requestParam = new HashMap<>();
        // The auth string is a snapshot of baseJson at this moment, so later changes to baseJson
        // do not reach it.
        requestParam.put("auth", baseJson.toString());
        requestParam.put("info", param.toString());
        return requestParam;
    }

    /**
     * create api request
     *
     *@param param             the request param
     *@param use64             use base 64 or not
     * @param version
     */
    protected BaseRequest createRequest(String url, int version, boolean use64, JSONObject param, Class mEntity_class) {
        BaseRequest request = new BaseRequest();
        request.setMap(encodeParams(param, version, use64));
        request.setUrl(url);
        request.setmEntity_class(mEntity_class);
        return request;
    }

    /**
     * 用参数 map 构建请求：map 整个作为 info，"version" 取 map 里的值（没有时为 20）。
     * 调用方已自己把密码 Base64（NO_WRAP）编码，这里不再编码，auth 里 base64 记为 1。
     */
    protected BaseRequest createRequest(String url, Map<String, String> params, Class mEntity_class) {
        // A non-numeric "version" makes parseInt throw NumberFormatException out of this method.
        // The key also remains inside info.
        int version = params.get("version") == null ? 20 : Integer.parseInt(params.get("version"));
        // new JSONObject(params) copies the map, so the userSession entry is added to the copy
        // rather than to the caller's map.
        HashMap<String, String> requestParam = encodeParams(new JSONObject(params), version, false);
        try {
            // encodeParams has just written base64 0 and serialised auth, so the flag is set to 1
            // and auth is rebuilt below.
            baseJson.put("base64", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParam.put("auth", baseJson.toString());
        BaseRequest request = new BaseRequest();
        request.setMap(requestParam);
        request.setUrl(url);
        request.setmEntity_class(mEntity_class);
        return request;
    }

    /**
     * Writes into and returns the same map it receives. appver is versionCode here, unlike
     * versionName in buildCommonParams. Any exception is printed and skipped, keeping whatever was
     * already put.
     */
    private HashMap<String, String> addCommonHeaders(HashMap<String, String> param) {
        try {
            PackageInfo pinfo = AppConfig.getApplication().getPackageManager().getPackageInfo(AppConfig.getApplication().getPackageName(), 0);
            param.put("appver", pinfo.versionCode + "");
            param.put("osver", Build.VERSION.RELEASE);
            param.put("source", "5");
            if (!FormatUtils.isBlank(AppConfig.channel)) {
                param.put("token", AppConfig.channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     *  构建 form表单请求
     */
    protected  BaseRequest createFormRequest(String url, HashMap<String, String> param, Class mEntity_class){
        BaseRequest request = new BaseRequest();
        request.setMap(addCommonHeaders(param));
        request.setUrl(url);
        request.setmEntity_class(mEntity_class);
        return request;
    }
}
