/*
 * Robolectric tests for HomeActivity's main screen. Each test starts it through Screen with a
 * fresh local Screen.Server, so the probe at /login and the HUD list come from 127.0.0.1. Tests
 * then click views and check texts, started intents, preferences and system services. The server
 * made in serve is closed in stop after every test. Tests that need a failing endpoint make a
 * second server and stop it at once, so its port refuses connections and the screen's error path
 * runs.
 */
package com.talrilia.sensi.ia;

import static com.talrilia.sensi.ia.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private Screen.Server server;
	
	@Before
	public void serve() throws Exception {
		server = new Screen.Server();
	}
	
	@After
	public void stop() {
		server.http.stop(0);
	}
	
	/**
	 * Robolectric's shadow records the asset path a typeface was created from, so the family name
	 * returned is a path such as "fonts/gilroy_bold.ttf".
	 */
	private static String font(Activity activity, int id) {
		return ((ShadowTypeface) Shadow.extract(((TextView) activity.findViewById(id)).getTypeface())).getFontDescription().getFamilyName();
	}
	
	@Test
	public void startsAtOnceWithPermissionsWithTwoPagesAndTheFonts() {
		HomeActivity home = Screen.start(server.url(), true);
		// The pager is the first child added to the base container; it holds the tools page and
		// the I.A page.
		ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.base)).getChildAt(0);
		assertEquals(2, pager.getAdapter().getCount());
		// textview1 is the title that follows the current page: "FERRAMENTAS" on page 0 and "I.A"
		// on page 1.
		assertEquals("FERRAMENTAS", text(home, R.id.textview1));
		assertEquals("fonts/gilroy_bold.ttf", font(home, R.id.textview1));
		assertEquals("fonts/gilroy_medium.ttf", font(home, R.id.textview18));
	}
	
	@Test
	public void withoutPermissionsAnyAnswerToRequest1000RunsTheRest() {
		HomeActivity home = Screen.start(server.url(), false);
		// Without granted storage permissions the screen asks with request code 1000 and leaves
		// base empty until the answer. Even a denial (-1, -1) builds the pager.
		assertEquals(1000, shadowOf(home).getLastRequestedPermission().requestCode);
		assertEquals(0, ((ViewGroup) home.findViewById(R.id.base)).getChildCount());
		home.onRequestPermissionsResult(1000, Screen.STORAGE, new int[] { -1, -1 });
		assertEquals(1, ((ViewGroup) home.findViewById(R.id.base)).getChildCount());
	}
	
	@Test
	public void navButtonsAndBackSwitchPages() {
		HomeActivity home = Screen.start(server.url(), true);
		home.findViewById(R.id.nav2).performClick();
		assertEquals("I.A", text(home, R.id.textview1));
		home.findViewById(R.id.nav1).performClick();
		assertEquals("FERRAMENTAS", text(home, R.id.textview1));
		home.findViewById(R.id.nav2).performClick();
		// Back on the second page returns to the first without finishing; back on the first page
		// finishes the activity.
		home.onBackPressed();
		assertEquals("FERRAMENTAS", text(home, R.id.textview1));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
	
	@Test
	public void showsBrandInCapitalsAndroidVersionAndBattery() {
		// Build values must be set before start because the screen reads them while it is created.
		// The brand is shown in capitals, and the battery value comes from the 87 that Screen
		// registers.
		ShadowBuild.setManufacturer("motorola");
		ShadowBuild.setVersionRelease("14");
		HomeActivity home = Screen.start(server.url(), true);
		assertEquals("MOTOROLA", text(home, R.id.marca));
		assertEquals("14", text(home, R.id.Android));
		assertEquals("87%", text(home, R.id.bateria));
	}
	
	@Test
	public void probeReplyShowsPingAndStorageAndProbesAgain() throws Exception {
		HomeActivity home = Screen.start(server.url(), true);
		// Two /login requests show that the probe answered and then ran again. The storage figures
		// come from Screen's StatFs stub: 262144 total and 65536 free blocks of 4096 bytes give 1
		// GB, 256 MB free, 768 MB used, and 196608 / 262144 = 75 %.
		Screen.waitFor(() -> server.requests.stream().filter("/login"::equals).count() >= 2, 10);
		assertTrue(text(home, R.id.internet).matches("\\d+ - ms"));
		assertEquals(View.VISIBLE, home.findViewById(R.id.linear11).getVisibility());
		assertEquals("1 GB", text(home, R.id.toral));
		assertEquals("Utilizado 768 MB", text(home, R.id.utilizado));
		assertEquals("256 MB Livres", text(home, R.id.livre));
		assertEquals(75, ((ProgressBar) home.findViewById(R.id.progressbar6)).getProgress());
	}
	
	@Test
	public void probeErrorShowsError() throws Exception {
		Screen.Server stopped = new Screen.Server();
		stopped.http.stop(0);
		HomeActivity home = Screen.start(stopped.url(), true);
		// The refused connection reaches onErrorResponse, which writes "error" where the ping time
		// would appear.
		Screen.waitFor(() -> text(home, R.id.internet).equals("error"), 10);
	}
	
	@Test
	public void destroyingTheScreenStopsItsTimer() throws Exception {
		Screen.Server stopped = new Screen.Server();
		stopped.http.stop(0);
		ActivityController<HomeActivity> controller = Screen.build(stopped.url(), true);
		HomeActivity home = controller.get();
		// button3 starts a timer that writes a percentage into textview21. After destroy, the text
		// must stay unchanged for 1.5 s, which shows that the timer stopped with the screen.
		home.findViewById(R.id.button3).performClick();
		Screen.waitFor(() -> !text(home, R.id.textview21).isEmpty(), 5);
		controller.pause().stop().destroy();
		String shown = text(home, R.id.textview21);
		Screen.runFor(1500);
		assertEquals(shown, text(home, R.id.textview21));
	}
	
	private static String screenName(Intent intent) throws Exception {
		// Starts the intent's activity directly and reads the first TextView in its layout root,
		// which holds the screen's title.
		Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		return ((TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString();
	}
	
	@Test
	public void toolsButtonsOpenTheirScreensAndSettings() throws Exception {
		HomeActivity home = Screen.start(server.url(), true);
		ShadowActivity shadow = shadowOf(home);
		// The start also opens the first-run device screen, so the queue is cleared to leave only
		// the intents that the clicks produce.
		shadow.clearNextStartedActivities();
		home.findViewById(R.id.imageview2).performClick();
		assertEquals("MAIS", screenName(shadow.getNextStartedActivity()));
		home.findViewById(R.id.button7).performClick();
		assertEquals("OTIMIZAR", screenName(shadow.getNextStartedActivity()));
		home.findViewById(R.id.button1).performClick();
		assertEquals("CALIBRAR", screenName(shadow.getNextStartedActivity()));
		home.findViewById(R.id.imageview3).performClick();
		assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadow.getNextStartedActivity().getAction());
		home.findViewById(R.id.imageview4).performClick();
		assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadow.getNextStartedActivity().getAction());
		home.findViewById(R.id.button4).performClick();
		assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}
	
	private static int trackColor(Switch toggle) {
		// Reads the tint applied to the first layer of the switch's track drawable.
		return ((PorterDuffColorFilter) ((LayerDrawable) toggle.getTrackDrawable()).getDrawable(0).getColorFilter()).getColor();
	}
	
	@Test
	public void switchesRecolourAndSwitch1AsksForAnAd() {
		HomeActivity home = Screen.start(server.url(), true);
		Switch switch1 = home.findViewById(R.id.switch1);
		// The log is cleared so adLoads counts only the interstitial requested by turning switch1
		// on. The track turns 0xFFDE0000 when on and 0xFF757575 when off.
		ShadowLog.clear();
		switch1.setChecked(true);
		assertEquals(0xFFDE0000, trackColor(switch1));
		assertEquals(1, Screen.adLoads());
		switch1.setChecked(false);
		assertEquals(0xFF757575, trackColor(switch1));
	}
	
	@Test
	public void doNotDisturbWithTheFlagSilencesAndRestores() {
		// With "pertube" already "true", switch3 is hidden but still works: on sets the
		// interruption filter to NONE, and off restores ALL.
		Screen.app().getSharedPreferences("perm", Context.MODE_PRIVATE).edit().putString("pertube", "true").commit();
		HomeActivity home = Screen.start(server.url(), true);
		NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		Switch switch3 = home.findViewById(R.id.switch3);
		assertEquals(View.GONE, switch3.getVisibility());
		switch3.setChecked(true);
		assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.getCurrentInterruptionFilter());
		switch3.setChecked(false);
		assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
	}
	
	@Test
	public void doNotDisturbWithoutTheFlagOffersSettingsAndLeavesTheDpiBoxes() throws Exception {
		HomeActivity home = Screen.start(server.url(), true);
		shadowOf(home).clearNextStartedActivities();
		CheckBox checkbox3 = home.findViewById(R.id.checkbox3);
		// checkbox3 is checked first to show that the do-not-disturb flow leaves the DPI choice
		// and button2 as they were.
		checkbox3.performClick();
		Switch switch3 = home.findViewById(R.id.switch3);
		switch3.setChecked(true);
		// Without the flag, turning switch3 on shows a dialog. Its positive button opens the
		// notification policy settings, stores "pertube" as "true" and unchecks the switch.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screen.waitFor(() -> !switch3.isChecked(), 5);
		assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
		assertEquals("true", Screen.app().getSharedPreferences("perm", Context.MODE_PRIVATE).getString("pertube", ""));
		assertTrue(checkbox3.isChecked());
		assertTrue(home.findViewById(R.id.button2).isEnabled());
	}
	
	@Test
	public void firstRunScreenStoresTheDeviceSoItOpensNoMore() {
		// With no device stored, the start opens SeudispositivoActivity. An empty submit keeps it
		// open and stores nothing. After a name is typed, it saves and finishes, and a new start
		// opens no screen at all.
		HomeActivity home = Screen.start(server.url(), true);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(SeudispositivoActivity.class.getName(), intent.getComponent().getClassName());
		SeudispositivoActivity first = Robolectric.buildActivity(SeudispositivoActivity.class, intent).setup().get();
		first.findViewById(R.id.button1).performClick();
		assertFalse(first.isFinishing());
		assertFalse(Screen.app().getSharedPreferences("dispositivo", Context.MODE_PRIVATE).contains("dispositivo"));
		((EditText) first.findViewById(R.id.edittext1)).setText("Galaxy A52");
		first.findViewById(R.id.button1).performClick();
		assertTrue(first.isFinishing());
		assertNull(shadowOf(Screen.start(server.url(), true)).getNextStartedActivity());
	}
}
