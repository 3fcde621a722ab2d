/*
 * The base result holder. Its defaults, statusCode -10000 and an empty message, remain when a
 * response never sets them. toString prints statusCode under the label respcode.
 */
package com.example.lzflibrarys.net.base;

/**
 * 网络请求结果基类
 *
 */

public class BaseResponse {
    //返回的状态码
    public int statusCode = -10000;

    //返回的消息
    public String message = "";

    @Override
    public String toString() {
        return "BaseResponse{" +
                "respcode=" + statusCode +
                ", message='" + message + '\'' +
                '}';
    }
}
