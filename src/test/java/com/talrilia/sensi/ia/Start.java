/*
 * A Robolectric run that asserts nothing: it prints what the screen opened and shows, and writes
 * page images for a person to inspect. Unlike the other tests, it uses a fixed server at port 8765
 * rather than Screen.Server. It renders with native graphics at 360×780 dp, so the saved PNGs look
 * as they would on a phone.
 */
package com.talrilia.sensi.ia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: HomeActivity as Android creates it, pointed at the replacement server of
 * stubs/serve.sh, the storage permission answered as a user who allows it. It runs the screen a
 * few seconds, draws a 3-finger HUD picture when the HUD list came, prints the texts on each page and saves target/page1.png and target/page2.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Start {
	
	@Test
	public void start() throws Exception {
		// Starting without permissions leaves request 1000 pending. Granting afterwards and
		// answering 0, 0 follows the path taken when a user allows access.
		HomeActivity home = Screen.start("http://127.0.0.1:8765", false);
		shadowOf(Screen.app()).grantPermissions(Screen.STORAGE);
		home.onRequestPermissionsResult(1000, Screen.STORAGE, new int[] { 0, 0 });
		// Prints the first screen started on top, such as the first-run device screen.
		System.out.println("Opened on top: " + shadowOf(home).getNextStartedActivity());
		Screen.runFor(5000);
		// A picture is drawn only if the list was cached within the 5 s run.
		if (!home.getSharedPreferences("sh", 0).getString("dedos", "").equals("")) {
			System.out.println("HUD list fetched and cached");
			// textview28 chooses the 3-finger list.
			home.findViewById(R.id.textview28).performClick();
			home.findViewById(R.id.button5).performClick();
			Screen.waitFor(() -> home.findViewById(R.id.linear90).getVisibility() == View.VISIBLE, 15);
			home.findViewById(R.id.imageview13).performClick();
			System.out.println("HUD picture drawn: " + shadowOf(home).getNextStartedActivity().getExtras());
		}
		ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.base)).getChildAt(0);
		for (int page = 0; page < 2; page++) {
			// Each page is selected without animation, and 100 ms lets it lay out before it is
			// read and drawn.
			pager.setCurrentItem(page, false);
			Screen.runFor(100);
			// vp1 and vp2 are the page containers; their first child is the page content that is
			// printed and saved.
			View content = ((ViewGroup) home.findViewById(page == 0 ? R.id.vp1 : R.id.vp2)).getChildAt(0);
			System.out.println("== " + ((TextView) home.findViewById(R.id.textview1)).getText());
			print(content);
			Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
			// Fills the bitmap with opaque black first, so areas the views leave transparent come
			// out black in the PNG.
			bitmap.eraseColor(0xff000000);
			content.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/page" + (page + 1) + ".png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
	
	private static void print(View view) {
		// Walks the tree depth first and prints each non-empty TextView by its resource entry
		// name, marking ones not currently shown.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText() + (view.isShown() ? "" : " (hidden)"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
