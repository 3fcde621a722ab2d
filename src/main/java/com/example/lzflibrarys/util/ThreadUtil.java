/*
 * Lazily creates one shared fixed pool of five threads, using double-checked locking on a volatile
 * field; tasks beyond five wait in the pool's queue.
 */
package com.example.lzflibrarys.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {

	private static final int THREAD_NUMBER = 5;
	private static volatile ExecutorService mService;

	public static ExecutorService getThreadPool() {
		if (mService == null) {
			synchronized (ThreadUtil.class) {
				if (mService == null) {
					mService = Executors.newFixedThreadPool(THREAD_NUMBER);
				}
			}
		}

		return mService;
	}
}
