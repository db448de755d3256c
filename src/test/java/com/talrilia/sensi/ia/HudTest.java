/*
 * Robolectric tests for the HUD feature of HomeActivity. They cover fetching the HUD list and
 * caching it in preferences "sh" under "dedos", drawing a picture from the list chosen by finger
 * count, and then opening or saving that picture. Each test gets a fresh Screen.Server whose
 * /dedos.json points its image URLs back at the same server. Every download is therefore local and
 * recorded in requests, which lets tests check which paths were fetched.
 */
package com.talrilia.sensi.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class HudTest {
	private Screen.Server server;
	/**
	 * This is the same preferences file in which Screen stores the probe and HUD list URLs.
	 */
	private SharedPreferences sh;
	
	@Before
	public void serve() throws Exception {
		server = new Screen.Server();
		sh = Screen.app().getSharedPreferences("sh", Context.MODE_PRIVATE);
	}
	
	@After
	public void stop() {
		server.http.stop(0);
	}
	
	private static boolean shown(HomeActivity home, int id) {
		return home.findViewById(id).getVisibility() == View.VISIBLE;
	}
	
	/** Starts with the HUD list cached, chooses the fingers and draws a picture; returns the view intent. */
	private Intent draw(HomeActivity home, int fingers) throws Exception {
		home.findViewById(fingers).performClick();
		home.findViewById(R.id.button5).performClick();
		// Right after the red button, the overlay linear84 and linear83 are shown and linear89 is
		// hidden.
		assertTrue(shown(home, R.id.linear84) && shown(home, R.id.linear83) && !shown(home, R.id.linear89));
		// Waits up to 15 s for linear90 to appear and for imageview11 to hold a decoded bitmap; by
		// then the overlay has gone.
		Screen.waitFor(() -> shown(home, R.id.linear90) && ((ImageView) home.findViewById(R.id.imageview11)).getDrawable() instanceof BitmapDrawable, 15);
		assertFalse(shown(home, R.id.linear84));
		// Clears earlier intents so the one returned is what imageview13's click starts.
		shadowOf(home).clearNextStartedActivities();
		home.findViewById(R.id.imageview13).performClick();
		return shadowOf(home).getNextStartedActivity();
	}
	
	private HomeActivity startCached() {
		// Stores the server's own list body so the screen reads the cache instead of fetching.
		sh.edit().putString("dedos", server.bodies.get("/dedos.json")).commit();
		return Screen.start(server.url(), true);
	}
	
	@Test
	public void hudListIsFetchedAndCachedWhenNothingIsCached() throws Exception {
		Screen.start(server.url(), true);
		// The fetched body is cached verbatim, so it must equal the served text exactly.
		Screen.waitFor(() -> sh.getString("dedos", "").equals(server.bodies.get("/dedos.json")), 10);
	}
	
	@Test
	public void cachedHudListIsReadWithoutARequest() throws Exception {
		startCached();
		// Waiting for /login shows that the screen has started its requests; 500 ms more gives a
		// list request time to arrive if one were made.
		Screen.waitFor(() -> server.requests.contains("/login"), 10);
		Screen.runFor(500);
		assertFalse(server.requests.contains("/dedos.json"));
	}
	
	@Test
	public void hudReplyLackingAnArrayIsNotCached() throws Exception {
		// A body with only the 2- and 3-finger arrays is not cached; the stored value stays "".
		server.bodies.put("/dedos.json", "{\"2dedos\": [], \"3dedos\": []}");
		Screen.start(server.url(), true);
		Screen.waitFor(() -> server.requests.contains("/dedos.json"), 10);
		Screen.runFor(500);
		assertEquals("", sh.getString("dedos", ""));
	}
	
	@Test
	public void redButtonShowsTheOverlayThenAPictureOfTheChosenListAndAnAd() throws Exception {
		HomeActivity home = startCached();
		ShadowLog.clear();
		// textview29 chooses four fingers, so every /hud/ download must come from the /hud/4
		// paths, and the draw requests one interstitial.
		draw(home, R.id.textview29);
		assertEquals(1, Screen.adLoads());
		assertTrue(server.requests.stream().filter(path -> path.startsWith("/hud/")).allMatch(path -> path.startsWith("/hud/4")));
		// textview30 hides the picture area linear83 and shows linear89 again.
		home.findViewById(R.id.textview30).performClick();
		assertTrue(shown(home, R.id.linear89) && !shown(home, R.id.linear83));
	}
	
	@Test
	public void redButtonAfterTheHudListFailedStillShowsTheOverlay() throws Exception {
		// An empty object leaves nothing cached, yet choosing fingers and pressing the red button
		// still shows the overlay.
		server.bodies.put("/dedos.json", "{}");
		HomeActivity home = Screen.start(server.url(), true);
		Screen.waitFor(() -> server.requests.contains("/dedos.json"), 10);
		home.findViewById(R.id.textview27).performClick();
		home.findViewById(R.id.button5).performClick();
		assertTrue(shown(home, R.id.linear84));
	}
	
	@Test
	public void viewButtonOpensTheDrawnPictureAndItsName() throws Exception {
		// textview27 chooses two fingers. The intent's url must belong to the "2dedos" list, and
		// its name must match that entry's name. ViewhudActivity shows the name and loads the
		// bitmap.
		Intent intent = draw(startCached(), R.id.textview27);
		assertEquals(ViewhudActivity.class.getName(), intent.getComponent().getClassName());
		JSONArray list = new JSONObject(server.bodies.get("/dedos.json")).getJSONArray("2dedos");
		String name = null;
		for (int i = 0; i < list.length(); i++) {
			if (list.getJSONObject(i).getString("url").equals(intent.getStringExtra("url"))) name = list.getJSONObject(i).getString("name");
		}
		assertEquals(name, intent.getStringExtra("name"));
		ViewhudActivity view = Robolectric.buildActivity(ViewhudActivity.class, intent).setup().get();
		assertEquals(name, Screen.text(view, R.id.textview1));
		Screen.waitFor(() -> ((ImageView) view.findViewById(R.id.imageview1)).getDrawable() instanceof BitmapDrawable, 10);
	}
	
	@Test
	public void saveWritesTheJpgAndAsksTheMediaScannerForIt() throws Exception {
		HomeActivity home = startCached();
		Intent intent = draw(home, R.id.textview28);
		home.findViewById(R.id.button6).performClick();
		// The save button writes the picture to the public Pictures directory as name + ".jpg" and
		// hands that path to the media scanner.
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), intent.getStringExtra("name") + ".jpg");
		assertTrue(saved.length() > 0);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
	}
}
