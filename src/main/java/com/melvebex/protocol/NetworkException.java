/*
 * Reports a network-layer failure with an optional status code; when built from a wrapped
 * exception, the status stays UNKNOW_STATUS (-1).
 */
package com.melvebex.protocol;

public class NetworkException extends Exception {

	private static final long serialVersionUID = 8740567601464736005L;
	
	public static final int UNKNOW_STATUS = -1;
	
	private int mNetworkStatus = UNKNOW_STATUS;
	
	public NetworkException(int status, String message) {
		super(message);
		mNetworkStatus = status;
	}
	
	public NetworkException(Exception e) {
		super(e);
	}
	
	public int getNetworkStatus() {
		return mNetworkStatus;
	}

}
