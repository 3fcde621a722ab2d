package com.example.lzflibrarys.net.base;

/**
 *网络请求回调处理借口
 */

public interface BaseNetOverListener<T> {
	/**
	 * @param data 请求返回的结果对象
	 * @param tag  结果type 留着扩展 ，用做多个返回结果类型区别
	 */
	void onSuccess(T data, String tag);

	/**
	 * Only a message string arrives here, with no status code or exception.
	 */
	void onError(String error);
}
