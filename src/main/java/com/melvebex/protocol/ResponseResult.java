package com.melvebex.protocol;

/**
 * Base of every result bean: {@link Request} sets the status ("ok" on success, else the failure's
 * message) and the raw response body as info.
 */
public class ResponseResult {

	String status;

	String info;

	public String getStatus() {
		return status;
	}

	public String getInfo() {
		return info;
	}
}
