/*
 * Single-method listener that is handed the Request when its response is reported.
 */
package com.melvebex.protocol;

public interface OnApiDataReceivedCallback {
	public void onResponse(Request request);
}
