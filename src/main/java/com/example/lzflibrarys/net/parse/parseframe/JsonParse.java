/*
 * Reads a fixed response envelope with org.json into a new CommonResponse: statusCode as an int,
 * message and data as strings. The requested class is ignored, and toString returns null for every
 * input.
 */
package com.example.lzflibrarys.net.parse.parseframe;

import com.example.lzflibrarys.net.base.CommonResponse;
import com.example.lzflibrarys.net.parse.BaseParse;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParse implements BaseParse {
    private static JsonParse mInstance;

    private JsonParse() {
    }

    public static JsonParse getInstance() {
        if (mInstance == null) {
            synchronized (JsonParse.class) {
                if (mInstance == null) {
                    mInstance = new JsonParse();
                }
            }
        }

        return mInstance;
    }

    @Override
    public Object parse(String json, Class class1) {
        CommonResponse response = new CommonResponse();
        try {
            // On a JSONException the fields read so far keep their values and the response is
            // still returned, never null; e.g. {"statusCode":200,"message":"ok"} gives statusCode
            // 200 and message "ok", with data left as constructed.
            JSONObject obj = new JSONObject(json);
            response.statusCode = obj.getInt("statusCode");
            response.message = obj.getString("message");
            response.data = obj.getString("data");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return response;
    }

    @Override
    public String toString(Object class1) {
        return null;
    }
}
