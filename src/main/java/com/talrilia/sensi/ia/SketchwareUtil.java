/*
 * Static helpers for inclusive random integers, short toasts and converting dp to pixels with the
 * context's display metrics.
 */
package com.talrilia.sensi.ia;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	public static int getRandom(int _min, int _max) {
		// Requires _max >= _min, since nextInt needs a positive bound. For example, 75 and 99 give
		// nextInt(25) + 75, a value from 75 to 99.
		Random random = new Random();
		// Both ends are inclusive, as HomeActivity's own getRandom.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static float getDip(Context _context, int _input) {
		// At a density of 2.0, an input of 16 returns 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, _context.getResources().getDisplayMetrics());
	}
}
