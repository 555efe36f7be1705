/*
 * Wraps android.util.Log so that every message is dropped unless DEBUG_MODE is true; otherwise
 * each message is prefixed with the calling thread's name and ID.
 */
package com.melvebex.protocol;

import android.util.Log;

public class RndLog {
	
	public static boolean DEBUG_MODE = true;
	
	
	/**
	 * Yields e.g. "[main-1] " on a thread named main with ID 1, and an empty string when
	 * DEBUG_MODE is false.
	 */
	public static String getPrefix() {
		return DEBUG_MODE ? "[" + Thread.currentThread().getName() + "-" + Thread.currentThread().getId() + "] " : "";
	}
	
	
	public static void e(String tag, String msg) {
		if (DEBUG_MODE) {
			Log.e(tag, getPrefix() + msg);
		}
	}
	
	public static void e(String tag, String msg, Exception e) {
		if (DEBUG_MODE) {
			Log.e(tag, getPrefix() + msg, e);
		}
	}

	public static void w(String tag, String msg) {
		if (DEBUG_MODE) {
			Log.w(tag, getPrefix() + msg);
		}
	}

	public static void i(String tag, String msg) {
		if (DEBUG_MODE) {
			Log.i(tag, getPrefix() + msg);
		}
	}

	public static void d(String tag, String msg) {
		if (DEBUG_MODE) {
			Log.d(tag, getPrefix() + msg);
		}
	}

	public static void v(String tag, String msg) {
		if (DEBUG_MODE) {
			Log.v(tag, getPrefix() + msg);
		}
	}
}
