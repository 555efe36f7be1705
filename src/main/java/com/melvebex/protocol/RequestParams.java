/*
 * Holds request parameters in insertion order and writes them as a UTF-8 form-encoded string,
 * which Request puts in the query of a GET or in the body of a POST.
 */
package com.melvebex.protocol;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public RequestParams(Context context) {
	}

	public void put(String key, String value) {
		// A repeated key replaces its value but keeps its first position.
		params.put(key, value);
	}

	/** The parameters in the order put, URL-encoded as UTF-8: {@code a=1&b=2}. */
	String encode() throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}
