/*
 * Shows one HUD picture. The intent's "name" extra goes into the text view, and Glide loads the
 * image at the "url" extra into the image view. HudTest opens this screen with both extras, taken
 * from the list entry the home screen drew.
 */
package com.talrilia.sensi.ia;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class ViewhudActivity extends AppCompatActivity {
	
	private ImageView imageview1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.viewhud);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview1.setText(getIntent().getStringExtra("name"));
		// Glide loads asynchronously, so the image appears after onCreate returns; tests wait for
		// a bitmap drawable.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("url"))).into(imageview1);
	}
}
