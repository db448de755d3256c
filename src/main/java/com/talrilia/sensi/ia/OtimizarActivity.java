/*
 * Shows the otimizar layout as a static screen, with no input, state or further logic.
 */
package com.talrilia.sensi.ia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OtimizarActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.otimizar);
	}
}
