package com.talrilia.sensi.ia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/** Starts HomeActivity as Android does, with the device facts Robolectric lacks, and waits on it. */
public class Screen {
	public static final String[] STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
	
	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}
	
	/** Points the probe and HUD settings at baseUrl, gives battery (87 %) and storage (1 GB, 256 MB free), and starts. */
	public static HomeActivity start(String baseUrl, boolean granted) {
		return build(baseUrl, granted).get();
	}
	
	/** As start, keeping the controller that can destroy the screen. */
	public static ActivityController<HomeActivity> build(String baseUrl, boolean granted) {
		app().getSharedPreferences("sh", Context.MODE_PRIVATE).edit().putString("verify_url", baseUrl + "/login").putString("huds_url", baseUrl + "/dedos.json").commit();
		shadowOf((BatteryManager) app().getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 65536, 65536);
		if (granted) {
			shadowOf(app()).grantPermissions(STORAGE);
		}
		return Robolectric.buildActivity(HomeActivity.class).setup();
	}
	
	/** Runs the main looper until the condition holds, failing after the given seconds. */
	public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}
	
	public static void runFor(int milliseconds) throws InterruptedException {
		long end = System.currentTimeMillis() + milliseconds;
		waitFor(() -> System.currentTimeMillis() > end, milliseconds / 1000 + 5);
	}
	
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	/** How many interstitials were asked of the ad service since the log was last cleared. */
	public static long adLoads() {
		return ShadowLog.getLogsForTag("UnityAds").stream().filter(log -> log.msg.equals("load Interstitial_Android")).count();
	}
	
	/** Serves stubs/server on 127.0.0.1, its HUD list pointing here, or a body given for a path; records the paths asked. */
	public static class Server {
		public final HttpServer http;
		public final Map<String, String> bodies = new HashMap<>();
		public final List<String> requests = new CopyOnWriteArrayList<>();
		
		public Server() throws IOException {
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			http.createContext("/", this::handle);
			http.start();
			bodies.put("/dedos.json", new String(Files.readAllBytes(Paths.get("stubs/server/dedos.json"))).replace("http://127.0.0.1:8765", url()));
		}
		
		public String url() {
			return "http://127.0.0.1:" + http.getAddress().getPort();
		}
		
		private void handle(HttpExchange exchange) throws IOException {
			String path = exchange.getRequestURI().getPath();
			requests.add(path);
			byte[] body = bodies.containsKey(path) ? bodies.get(path).getBytes() : Files.readAllBytes(Paths.get("stubs/server" + path));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		}
	}
}
