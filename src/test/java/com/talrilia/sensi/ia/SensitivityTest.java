/*
 * Robolectric tests for the sensitivity generator and the touch boost on HomeActivity. Each DPI
 * checkbox unchecks the others and fills five seek bars and their labels with random values in
 * fixed ranges. assertGenerated checks that shape after every click. The boost tests follow
 * button3's timer through the percentage in textview21, checking button text, panels and ad
 * requests on the way.
 */
package com.talrilia.sensi.ia;

import static com.talrilia.sensi.ia.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SensitivityTest {
	/**
	 * The four DPI checkboxes, exactly one of which should be checked after a generation.
	 */
	private static final int[] BOXES = { R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4 };
	private HomeActivity home;
	
	@Before
	public void start() throws Exception {
		home = Screen.start(new Screen.Server().url(), true);
	}
	
	private static void assertIn(int min, int max, String value) {
		int number = Integer.parseInt(value);
		// The raw text is the failure message, so a value out of range is shown as it was read.
		assertTrue(value, number >= min && number <= max);
	}
	
	/** Only the given box is checked, each bar lies in its range and each label shows its own bar. */
	private void assertGenerated(int box) {
		for (int other : BOXES) {
			assertEquals(other == box, ((CheckBox) home.findViewById(other)).isChecked());
		}
		// Each row is a seek bar, its label, and an inclusive minimum and maximum. For example,
		// the AWM bar must land in 10–40.
		int[][] bars = { { R.id.geral, R.id.textgeral, 75, 99 }, { R.id.reddot, R.id.textreddot, 80, 99 }, { R.id.mira2x, R.id.text2x, 80, 99 }, { R.id.mira4x, R.id.text4x, 75, 99 }, { R.id.miraawm, R.id.textawm, 10, 40 } };
		for (int[] bar : bars) {
			String progress = String.valueOf(((SeekBar) home.findViewById(bar[0])).getProgress());
			assertIn(bar[2], bar[3], progress);
			assertEquals(progress, text(home, bar[1]));
		}
		// textview40 shows a percentage such as "52%"; the sign is stripped before the range
		// check.
		assertIn(40, 63, text(home, R.id.textview40).replace("%", ""));
	}
	
	@Test
	public void eachDpiBoxUnchecksTheOthersAndGeneratesInItsRanges() {
		// Each box pairs with the DPI range shown in textview36: 400–600, 600–960 and 960–1440.
		// checkbox1 instead hides linear93.
		int[][] dpi = { { R.id.checkbox2, 400, 600 }, { R.id.checkbox3, 600, 960 }, { R.id.checkbox4, 960, 1440 } };
		for (int[] box : dpi) {
			home.findViewById(box[0]).performClick();
			assertGenerated(box[0]);
			assertIn(box[1], box[2], text(home, R.id.textview36));
		}
		home.findViewById(R.id.checkbox1).performClick();
		assertGenerated(R.id.checkbox1);
		assertEquals(View.GONE, home.findViewById(R.id.linear93).getVisibility());
	}
	
	@Test
	public void withNoBoxCheckedGeneratingAsksForADpi() {
		// Clicking checkbox2 twice leaves no box checked. button2 is then disabled, but
		// performClick still runs its listener, which only shows a toast.
		home.findViewById(R.id.checkbox2).performClick();
		home.findViewById(R.id.checkbox2).performClick();
		assertFalse(home.findViewById(R.id.button2).isEnabled());
		home.findViewById(R.id.button2).performClick();
		assertEquals("Selecione Uma DPI", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void everyFifthGenerationAsksForAnInterstitial() {
		// The start generates twice.
		ShadowLog.clear();
		// Starting counts as generations 1 and 2, and these clicks make 3 and 4 with no ad. The
		// next click makes the fifth, which requests exactly one interstitial.
		home.findViewById(R.id.checkbox2).performClick();
		home.findViewById(R.id.checkbox3).performClick();
		assertEquals(0, Screen.adLoads());
		home.findViewById(R.id.checkbox4).performClick();
		assertEquals(1, Screen.adLoads());
	}
	
	@Test
	public void boostStartsAndStopsAndTheSliderShowsItsNumber() throws Exception {
		Button button3 = home.findViewById(R.id.button3);
		// The first press starts the boost, shows the bar and sets the analysing message once the
		// percentage starts.
		button3.performClick();
		assertEquals("PARAR AUMENTO", button3.getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.linearbarra).getVisibility());
		Screen.waitFor(() -> text(home, R.id.textview22).equals("Analisando os parâmetros de toque da tela") && !text(home, R.id.textview21).isEmpty(), 5);
		// A second press stops the boost and restores the idle button text, panels and message.
		button3.performClick();
		assertEquals("AUMENTAR", button3.getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.linear81).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.linearbarra).getVisibility());
		assertEquals("Inicializando Aumento Touch Speed", text(home, R.id.textview22));
		// Restarting begins from zero, so the first tick shows "1%".
		button3.performClick();
		Screen.waitFor(() -> !text(home, R.id.textview21).isEmpty(), 5);
		assertEquals("1%", text(home, R.id.textview21));
		button3.performClick();
		((SeekBar) home.findViewById(R.id.seekbar1)).setProgress(42);
		assertEquals("42", text(home, R.id.numero));
	}
	
	@Test
	public void boostLeftAloneReaches100AndResets() throws Exception {
		Button button3 = home.findViewById(R.id.button3);
		ShadowLog.clear();
		// Left running, the boost reaches "100%" within 60 s with button3 disabled and no ad yet.
		// It then resets to "0%", re-enables the button and requests one interstitial.
		button3.performClick();
		Screen.waitFor(() -> text(home, R.id.textview21).equals("100%"), 60);
		assertFalse(button3.isEnabled());
		assertEquals("Aplicando todas as soluções ao sistema", text(home, R.id.textview22));
		assertEquals(0, Screen.adLoads());
		Screen.waitFor(() -> home.findViewById(R.id.linear81).getVisibility() == View.VISIBLE, 5);
		assertEquals("0%", text(home, R.id.textview21));
		assertEquals("AUMENTAR", button3.getText().toString());
		assertTrue(button3.isEnabled());
		assertEquals(1, Screen.adLoads());
	}
}
