/*
 * Hands callers a BaseParse picked by an int code, defaulting to the Gson-backed singleton.
 */
package com.example.lzflibrarys.net.parse;

import com.example.lzflibrarys.net.parse.parseframe.GsonParse;
import com.example.lzflibrarys.net.parse.parseframe.JsonParse;

public class ParseFactory {
    public static final int JSON_OBJECT = 0;
    public static final int GSON = 1;
    public static final int FASTJSON = 2;


    public static BaseParse getNetManger() {
        return getNetManger(GSON);
    }

    /**
     * GSON yields the GsonParse singleton and JSON_OBJECT the JsonParse one; any other value,
     * FASTJSON included, returns null.
     */
    public static BaseParse getNetManger(int type) {
        BaseParse mParse = null;

        if (type == GSON) {
            mParse = GsonParse.getInstance();
        } else if (type == JSON_OBJECT) {
            mParse = JsonParse.getInstance();
        }

        return mParse;
    }
}
