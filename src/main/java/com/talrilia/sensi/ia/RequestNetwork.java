/*
 * Runs an HTTP call on OkHttp's worker threads and delivers its outcome through RequestListener.
 * Each reply carries the caller's tag, so one listener can tell several requests apart. Every
 * instance shares one static client, so connections and threads are reused. An instance only holds
 * the activity whose UI thread receives the callbacks.
 */
package com.talrilia.sensi.ia;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one HTTP request through OkHttp off the UI thread and hands the body and headers, or the
 * failure's message, back to the listener on the activity's UI thread.
 */
public class RequestNetwork {
	
	/**
	 * Shared by all instances, so requests from different screens use one connection pool.
	 */
	private static final OkHttpClient client = new OkHttpClient();
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void startRequestNetwork(String method, String url, final String tag, final RequestListener requestListener) {
		// The request has no body, so the method passed must be one OkHttp accepts without a body,
		// such as GET.
		Request request = new Request.Builder().url(url).method(method, null).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						requestListener.onErrorResponse(tag, e.getMessage());
					}
				});
			}
			
			@Override
			public void onResponse(Call call, Response response) {
				final String body;
				try {
					// The body is read here on the worker thread because reading blocks. A read
					// failure takes the same error path as a failed call.
					body = response.body().string();
				} catch (IOException e) {
					onFailure(call, e);
					return;
				}
				// Headers are copied into a plain map before switching threads. A name that occurs
				// several times keeps only the value that response.header returns for it.
				final HashMap<String, Object> headers = new HashMap<>();
				for (String name : response.headers().names()) {
					headers.put(name, response.header(name));
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						requestListener.onResponse(tag, body, headers);
					}
				});
			}
		});
	}
	
	/**
	 * Both callbacks run on the activity's UI thread and receive the tag given to
	 * startRequestNetwork.
	 */
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}
