/*
 * Runs one HTTP call for an ApiType on a new thread and gives the Request back to the callback on
 * the main looper. fetch repeats send up to the ApiType's retry number and parses the body with
 * fastjson into the ApiType's result class. The outcome is kept in data for getData. setApi must
 * be called before executeNetworkApi; setParams may be left out.
 */
package com.melvebex.protocol;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls one {@link ApiType} endpoint off the main thread and hands the typed result to the
 * callback on the main thread.
 */
public class Request {

	private static final String TAG = "Request";

	private ApiType api;
	private RequestParams params;
	private ResponseResult data;

	public void setApi(ApiType api) {
		this.api = api;
	}

	public void setParams(RequestParams params) {
		this.params = params;
	}

	public ResponseResult getData() {
		return data;
	}

	public void executeNetworkApi(final OnApiDataReceivedCallback callback) {
		// An ApiType's address and method may be rewritten before the next call: read them now.
		final String url = api.getOpt();
		final ApiType.RequestMethod method = api.getRequestMethod();
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Until the callback runs, getData still gives the previous result, or null on a
				// first call.
				data = fetch(url, method);
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onResponse(Request.this);
					}
				});
			}
		}).start();
	}

	private ResponseResult fetch(String url, ApiType.RequestMethod method) {
		NetworkException failure = null;
		for (int i = 0; i < api.getRetryNumber(); i++) {
			try {
				String body = send(url, method);
				ResponseResult result = JSON.parseObject(body, api.getClazz());
				// A body that fastjson parses to null, such as an empty one, counts as a failed
				// attempt.
				if (result == null) {
					throw new NetworkException(HttpURLConnection.HTTP_OK, "empty body");
				}
				// These are set after parsing, so they override whatever the body held for them.
				result.status = "ok";
				result.info = body;
				return result;
			} catch (NetworkException e) {
				failure = e;
			} catch (IOException e) {
				failure = new NetworkException(e);
			} catch (JSONException e) {
				failure = new NetworkException(e);
			}
			RndLog.e(TAG, url + " failed, status " + failure.getNetworkStatus(), failure);
		}
		// Reached only when no attempt succeeded; callers compare getStatus() with "ok".
		ResponseResult result = new ResponseResult();
		result.status = failure.getMessage();
		return result;
	}

	private String send(String url, ApiType.RequestMethod method) throws IOException, NetworkException {
		String query = params == null ? "" : params.encode();
		boolean post = method == ApiType.RequestMethod.POST;
		if (!post && query.length() > 0) {
			// GET appends the query: "/api?x=1" with apikey=k+1&page=2 gives
			// "/api?x=1&apikey=k+1&page=2".
			url += (url.indexOf('?') >= 0 ? "&" : "?") + query;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (post) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.getBytes("UTF-8"));
				out.close();
			}
			int code = conn.getResponseCode();
			// Any other code, 204 included, is a failure that carries the code, and the body is
			// not read.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new NetworkException(code, "HTTP " + code + " " + conn.getResponseMessage());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			// This is in finally, so the connection is released on failures too.
			conn.disconnect();
		}
	}
}
