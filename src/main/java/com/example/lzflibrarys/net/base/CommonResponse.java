/*
 * Adds a raw data string that defaults to an empty JSON object.
 */
package com.example.lzflibrarys.net.base;

public class CommonResponse extends BaseResponse {
    public String data = "{}" ;
}
