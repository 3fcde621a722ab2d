/*
 * Gives each caller a new MyNetRusult, with a Handler bound to the calling thread.
 */
package com.example.lzflibrarys.net.result;

import com.example.lzflibrarys.net.NetResult;

public class ResultFactory {

    public static NetResult getNetResult(){
        return new MyNetRusult();
    }
}
