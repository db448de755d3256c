/*
 * Asks the user to type the device name and stores it, trimmed, under the key "dispositivo" in the
 * private preferences file of the same name, then closes the screen. A blank field only shows a
 * toast, and the screen stays open with nothing stored.
 */
package com.talrilia.sensi.ia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class SeudispositivoActivity extends AppCompatActivity {
	
	private EditText edittext1;
	private Button button1;
	
	private SharedPreferences dispositivo;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.seudispositivo);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		edittext1 = (EditText) findViewById(R.id.edittext1);
		button1 = (Button) findViewById(R.id.button1);
		// This file and key are the ones HomeActivityTest checks after the click, and a later
		// start of HomeActivity then opens no first-run screen.
		dispositivo = getSharedPreferences("dispositivo", Activity.MODE_PRIVATE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// HomeActivity opens this screen while the stored device is empty, so an empty
				// field is not stored.
				if (edittext1.getText().toString().trim().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Digite Seu Dispositivo");
				}
				else {
					// commit writes synchronously, so the value is saved before finish returns to
					// the previous screen.
					dispositivo.edit().putString("dispositivo", edittext1.getText().toString().trim()).commit();
					finish();
				}
			}
		});
	}
}
