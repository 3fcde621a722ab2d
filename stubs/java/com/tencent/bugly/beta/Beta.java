/*
 * Stand-in for Bugly's upgrade and hot-fix module (com.tencent.bugly.beta), which the served
 * com.tencent.bugly:crashreport does not hold: a plain stand-in with only the members the app
 * calls. There is no hot-fix service here.
 */
package com.tencent.bugly.beta;

/**
 * The hot-fix (Tinker) entry; with no patches to fetch, installing it does nothing.
 */
public class Beta {

    public static void installTinker() {
    }
}
