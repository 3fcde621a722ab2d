/*
 * Lazily created singleton that maps JSON text to a given class and objects to JSON through one
 * shared Gson, returning null instead of throwing when either direction raises an exception.
 */
package com.example.lzflibrarys.net.parse.parseframe;

import com.example.lzflibrarys.net.parse.BaseParse;
import com.example.lzflibrarys.util.LogUtil;
import com.google.gson.Gson;

public class GsonParse implements BaseParse {
    private static volatile GsonParse mInstance;
    private static Gson mGson;

    private GsonParse() {

    }

    public static GsonParse getInstance() {
        if (mInstance == null) {
            synchronized (GsonParse.class) {
                if (mInstance == null) {
                    // mGson is assigned before the volatile mInstance write, so a thread that sees
                    // a non-null instance also sees the Gson.
                    mGson = new Gson();
                    mInstance = new GsonParse();
                }
            }
        }

        return mInstance;
    }

    @Override
    public Object parse(String result, Class clazz) {
        Object obj = null;
        try {

            // strip a leading byte order mark
            if(result != null && result.startsWith("\uFEFF")){
                result = result.substring(1);
            }

            // Any exception here is logged and swallowed, leaving obj null; callers such as
            // MyNetRusult treat null as a bad body.
            obj = mGson.fromJson(result, clazz);

        }catch (Exception e){
            LogUtil.log_Error("parse--"+e+result+"  "+clazz.getSimpleName());
        }


        return obj;
    }

    @Override
    public String toString(Object object) {
        String json=null;
        try {
            json = mGson.toJson(object);
        }catch (Exception e){
            LogUtil.log_Error(e.toString());
        }
        return json;
    }
}
