/*
 * Keeps the application instance in a static field and reads the device ID once, then caches it;
 * setApp must run before imei(), which dereferences the stored application.
 */
package com.melvebex.protocol;

import android.content.Context;
import android.telephony.TelephonyManager;

import net.cybelia.qdldiaosishengghuo.RndApplication;

public class App {
	
	private static RndApplication app;
	private static String imei;
	
	public static void setApp(RndApplication application) {
		app = application;
	}
	
	public static RndApplication getApp() {
		return app;
	}
	
	public static String imei() {
		if(imei==null) {
			TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
		}
		return imei;
	}
}
