/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView, a live blur renderer that no registry
 * here serves. It draws a translucent dark overlay over what lies behind it instead of a blur.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
	
	public RealtimeBlurView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xAA000000);
	}
}
