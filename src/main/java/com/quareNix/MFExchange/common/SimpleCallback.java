/*
 * A single-method callback with no arguments and no result.
 */
package com.quareNix.MFExchange.common;

/**
 * 无参回调，如标题栏菜单项被点击。
 */
public interface SimpleCallback {

    void onDone();
}
