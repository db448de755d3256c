/*
 * Runs a two-page home screen. The first page shows device facts, storage use, a repeating request
 * timer, toggles and shortcuts. The second page fills sensitivity sliders with random values, runs
 * a timed touch-speed progress sequence, and shows HUD pictures picked from downloaded lists.
 * onCreate binds views and listeners through initialize, then calls initializeLogic once storage
 * permission is granted or answered. initializeLogic builds the ViewPager, styles everything
 * through _design, starts the request cycle and loads the HUD lists. Timed work runs on the shared
 * _timer and posts back to the UI thread, with fields such as mudar, aumentar, hudnumero, stary
 * and ping carrying state between tasks and click handlers.
 */
package com.talrilia.sensi.ia;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs every task on this screen until it is destroyed. The tasks only post
	 * work to the UI thread, so none holds the thread for long. Work posted before the end
	 * schedules nothing on the cancelled timer.
	 */
	private Timer _timer = new Timer() {
		// Timer.schedule throws IllegalStateException once the timer is cancelled, so this
		// one-shot form checks isDestroyed first; the scheduleAtFixedRate calls below are not
		// routed through this check.
		@Override
		public void schedule(TimerTask _task, long _delay) {
			if (!isDestroyed()) {
				super.schedule(_task, _delay);
			}
		}
	};
	
	private LinearLayout linear1;
	private LinearLayout linear105;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private ImageView imageview1;
	private TextView textview1;
	private LinearLayout linear106;
	private ImageView imageview2;
	private LinearLayout base;
	private LinearLayout trash;
	private ScrollView vp1;
	private ScrollView vp2;
	private LinearLayout linear_vp1;
	private ImageView imageview17;
	private Button button7;
	private TextView textview2;
	private Switch switch1;
	private Switch switch2;
	private Switch switch4;
	private LinearLayout linear4;
	private TextView textview4;
	private Switch switch3;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private TextView textinfor;
	private LinearLayout linear7;
	private LinearLayout linear36;
	private TextView textview26;
	private Button button4;
	private TextView textview3;
	private Button button1;
	private TextView textview5;
	private ImageView imageview3;
	private TextView textview6;
	private ImageView imageview4;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private ImageView imageview7;
	private TextView textview31;
	private TextView marca;
	private ImageView imageview8;
	private TextView textview32;
	private TextView Android;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private ImageView imageview5;
	private TextView textview33;
	private TextView bateria;
	private ImageView imageview6;
	private TextView textview34;
	private TextView internet;
	private TextView textview41;
	private LinearLayout linear53;
	private LinearLayout linear35;
	private ProgressBar progressbar6;
	private LinearLayout linear62;
	private TextView textview42;
	private TextView toral;
	private TextView utilizado;
	private TextView livre;
	private LinearLayout linear_vp2;
	private LinearLayout linear100;
	private LinearLayout linearlayout1;
	private LinearLayout linear79;
	private LinearLayout linear78;
	private LinearLayout linear86;
	private TextView textview18;
	private ImageView imagegerarsensialeatoria;
	private ImageView imageview9;
	private ImageView imageview10;
	private LinearLayout lineasensibotao;
	private LinearLayout linear102;
	private LinearLayout linear104;
	private TextView textgenrarsensialeatoria;
	private LinearLayout linear101;
	private Button button2;
	private CheckBox checkbox1;
	private CheckBox checkbox2;
	private CheckBox checkbox3;
	private CheckBox checkbox4;
	private LinearLayout linear76;
	private LinearLayout linear93;
	private LinearLayout linear103;
	private LinearLayout lineartextosmiras;
	private RelativeLayout linear77;
	private LinearLayout lineartextosvalores;
	private TextView textview13;
	private TextView textview14;
	private TextView textview15;
	private TextView textview16;
	private TextView textview17;
	private LinearLayout linearseekbaf;
	private SeekBar geral;
	private SeekBar reddot;
	private SeekBar mira2x;
	private SeekBar mira4x;
	private SeekBar miraawm;
	private TextView textawm;
	private TextView text4x;
	private TextView text2x;
	private TextView textreddot;
	private TextView textgeral;
	private ImageView imageview14;
	private TextView textview35;
	private TextView textview36;
	private ImageView imageview18;
	private TextView textview39;
	private TextView textview40;
	private LinearLayout linear80;
	private LinearLayout linear81;
	private LinearLayout linearbarra;
	private Button button3;
	private TextView textview19;
	private TextView numero;
	private SeekBar seekbar1;
	private TextView textview20;
	private TextView textview21;
	private ProgressBar progressbar1;
	private TextView textview22;
	private LinearLayout linear82;
	private RelativeLayout linear87;
	private RelativeLayout linear83;
	private TextView textview23;
	private LinearLayout linear89;
	private TextView textview38;
	private LinearLayout linear94;
	private Button button5;
	private RelativeLayout linear95;
	private RelativeLayout linear96;
	private RelativeLayout linear97;
	private ImageView imageview12;
	private LinearLayout linear88;
	private TextView textview27;
	private ImageView imageview15;
	private LinearLayout linear98;
	private TextView textview28;
	private TextView textview37;
	private ImageView imageview16;
	private LinearLayout linear99;
	private TextView textview29;
	private ImageView imageview11;
	private RealtimeBlurView linear84;
	private LinearLayout linear85;
	private LinearLayout linear90;
	private TextView textview24;
	private TextView textview25;
	private ProgressBar progressbar2;
	private LinearLayout linear92;
	private ImageView imageview13;
	private LinearLayout linear91;
	private TextView textview30;
	private Button button6;
	private LinearLayout nav1;
	private LinearLayout nav2;
	private LinearLayout nav_linear_icon1;
	private ImageView nav_icon1;
	private LinearLayout nav_linear_icon2;
	private ImageView nav_icon2;
	
	/**
	 * Holds the "dispositivo" key; while it is empty, initializeLogic opens
	 * SeudispositivoActivity.
	 */
	private SharedPreferences dispositivo;
	/**
	 * Sends the repeating request whose round trip is measured by _ping_stary; each response
	 * schedules the next send two seconds later.
	 */
	private RequestNetwork verify;
	private RequestNetwork.RequestListener _verify_request_listener;
	private AlertDialog.Builder dialog;
	/**
	 * Holds the "pertube" key, written as "true" when the user taps Permitir in the switch3
	 * dialog; switch3 checks it before changing the interruption filter.
	 */
	private SharedPreferences perm;
	/**
	 * Fetches the HUD JSON once, only when no copy is cached under "dedos" in sh.
	 */
	private RequestNetwork huds;
	private RequestNetwork.RequestListener _huds_request_listener;
	/**
	 * Holds optional "verify_url" and "huds_url" overrides and the cached HUD JSON under "dedos".
	 */
	private SharedPreferences sh;
	
	private Intent it_more = new Intent();
	private Intent it_calibrar = new Intent();
	private Intent it_bateria = new Intent();
	/**
	 * Fixed-rate task that raises aumentar by one every 500 ms while a touch-speed run is active.
	 */
	private TimerTask timerbarra;
	/**
	 * One-shot task that restarts the measured request two seconds after each response.
	 */
	private TimerTask time;
	/**
	 * Runs two seconds after aumentar reaches 100 and returns the touch-speed panel to its idle
	 * state.
	 */
	private TimerTask timerdepois100;
	/**
	 * Reassigned at every step of the message chain, so it always names the step still pending,
	 * which is the one the stop branch of button3 cancels.
	 */
	private TimerTask timertext;
	private Intent itv = new Intent();
	/**
	 * Fixed-rate task driving the HUD loading overlay from 0 to 100.
	 */
	private TimerTask timerhud;
	private Intent ithud = new Intent();
	private Intent it = new Intent();
	/**
	 * Built in code by _viewpager rather than read from the layout, so it is null until
	 * initializeLogic has run.
	 */
	ViewPager viewPager;
	TabLayout tabLayout;
	/**
	 * Asset path read by overrideFonts; set only by _changeActivityFont.
	 */
	private String fontName = "";
	private String typeace = "";
	/**
	 * Percent reached by the current touch-speed run, 0 to 100, shown in textview21 and
	 * progressbar1.
	 */
	private double aumentar = 0;
	/**
	 * 0 while no touch-speed run is active and 1 while one is; button3 chooses between start and
	 * stop by it.
	 */
	private double mudar = 0;
	/**
	 * Percent of the HUD loading overlay, reset to 0 when it reaches 100.
	 */
	private double hudnumero = 0;
	/**
	 * While true, _ping_stary keeps rescheduling itself; the verify response sets it false to
	 * freeze ping.
	 */
	private boolean stary = false;
	/**
	 * Number of _ping_stary passes since the last request was sent; shown with " - ms" when the
	 * response arrives.
	 */
	private double ping = 0;
	/**
	 * "2", "3" or "4" after one of textview27, textview28 or textview29 is tapped; empty until
	 * then.
	 */
	private String select = "";
	/**
	 * Address of the HUD picture last chosen by button5, passed to ViewhudActivity; keeps its old
	 * value when no new picture is chosen.
	 */
	private String hudurl = "";
	/**
	 * Used share of storage in whole percent, computed by _Memory.
	 */
	private double memory_progress = 0;
	private String totalM = "";
	private String valiableM = "";
	private String usedM = "";
	private String usedMemString = "";
	private String totalMemString = "";
	/**
	 * Counts button2 runs; on reaching 5 an interstitial is loaded and the count starts again from
	 * 0.
	 */
	private double numeroad = 0;
	/**
	 * Name of the chosen HUD picture, used as the extra for ViewhudActivity and as the file name
	 * in _save.
	 */
	private String nameimage = "";
	private String numimage = "";
	/**
	 * Random index into the selected finger list, from 0 to its size minus one.
	 */
	private double imagenumb = 0;
	/**
	 * Cached HUD JSON read back from sh at start.
	 */
	private String data = "";
	/**
	 * Each entry is a map parsed by Gson from the "2dedos" array; only its "url" and "name" values
	 * are read.
	 */
	private ArrayList<HashMap<String, Object>> lista2dedos = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> lista3dedos = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> lista4dedos = new ArrayList<>();
	/**
	 * The most recently scheduled _ping_stary pass.
	 */
	private TimerTask t;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, since every findViewById there searches this
		// content view.
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		// checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED.
		// Both permissions must be granted to start at once; otherwise initializeLogic waits for
		// the permission answer.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED))
		{
			initializeLogic();
		}
		else {
			// Request code 1000 is the one onRequestPermissionsResult matches to continue
			// start-up.
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// initializeLogic runs whatever the user answered, since grantResults is not read; the
		// storage-dependent parts then work or fail inside their own calls.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Every task of the screen ends with it.
		_timer.cancel();
	}
	
	/**
	 * Binds every view by id, with each cast matching the type that view has in the home layout,
	 * then creates the preference files, request helpers and dialog builder and attaches every
	 * listener. Nothing here starts timers or requests; those begin only in initializeLogic or
	 * when the user acts.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear105 = (LinearLayout) findViewById(R.id.linear105);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		base = (LinearLayout) findViewById(R.id.base);
		trash = (LinearLayout) findViewById(R.id.trash);
		vp1 = (ScrollView) findViewById(R.id.vp1);
		vp2 = (ScrollView) findViewById(R.id.vp2);
		linear_vp1 = (LinearLayout) findViewById(R.id.linear_vp1);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		button7 = (Button) findViewById(R.id.button7);
		textview2 = (TextView) findViewById(R.id.textview2);
		switch1 = (Switch) findViewById(R.id.switch1);
		switch2 = (Switch) findViewById(R.id.switch2);
		switch4 = (Switch) findViewById(R.id.switch4);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		textview4 = (TextView) findViewById(R.id.textview4);
		switch3 = (Switch) findViewById(R.id.switch3);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		textinfor = (TextView) findViewById(R.id.textinfor);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		textview26 = (TextView) findViewById(R.id.textview26);
		button4 = (Button) findViewById(R.id.button4);
		textview3 = (TextView) findViewById(R.id.textview3);
		button1 = (Button) findViewById(R.id.button1);
		textview5 = (TextView) findViewById(R.id.textview5);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview31 = (TextView) findViewById(R.id.textview31);
		marca = (TextView) findViewById(R.id.marca);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview32 = (TextView) findViewById(R.id.textview32);
		Android = (TextView) findViewById(R.id.Android);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview33 = (TextView) findViewById(R.id.textview33);
		bateria = (TextView) findViewById(R.id.bateria);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview34 = (TextView) findViewById(R.id.textview34);
		internet = (TextView) findViewById(R.id.internet);
		textview41 = (TextView) findViewById(R.id.textview41);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		progressbar6 = (ProgressBar) findViewById(R.id.progressbar6);
		linear62 = (LinearLayout) findViewById(R.id.linear62);
		textview42 = (TextView) findViewById(R.id.textview42);
		toral = (TextView) findViewById(R.id.toral);
		utilizado = (TextView) findViewById(R.id.utilizado);
		livre = (TextView) findViewById(R.id.livre);
		linear_vp2 = (LinearLayout) findViewById(R.id.linear_vp2);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		linearlayout1 = (LinearLayout) findViewById(R.id.linearlayout1);
		linear79 = (LinearLayout) findViewById(R.id.linear79);
		linear78 = (LinearLayout) findViewById(R.id.linear78);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		textview18 = (TextView) findViewById(R.id.textview18);
		imagegerarsensialeatoria = (ImageView) findViewById(R.id.imagegerarsensialeatoria);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		lineasensibotao = (LinearLayout) findViewById(R.id.lineasensibotao);
		linear102 = (LinearLayout) findViewById(R.id.linear102);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		textgenrarsensialeatoria = (TextView) findViewById(R.id.textgenrarsensialeatoria);
		linear101 = (LinearLayout) findViewById(R.id.linear101);
		button2 = (Button) findViewById(R.id.button2);
		checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
		checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
		checkbox3 = (CheckBox) findViewById(R.id.checkbox3);
		checkbox4 = (CheckBox) findViewById(R.id.checkbox4);
		linear76 = (LinearLayout) findViewById(R.id.linear76);
		linear93 = (LinearLayout) findViewById(R.id.linear93);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		lineartextosmiras = (LinearLayout) findViewById(R.id.lineartextosmiras);
		linear77 = (RelativeLayout) findViewById(R.id.linear77);
		lineartextosvalores = (LinearLayout) findViewById(R.id.lineartextosvalores);
		textview13 = (TextView) findViewById(R.id.textview13);
		textview14 = (TextView) findViewById(R.id.textview14);
		textview15 = (TextView) findViewById(R.id.textview15);
		textview16 = (TextView) findViewById(R.id.textview16);
		textview17 = (TextView) findViewById(R.id.textview17);
		linearseekbaf = (LinearLayout) findViewById(R.id.linearseekbaf);
		geral = (SeekBar) findViewById(R.id.geral);
		reddot = (SeekBar) findViewById(R.id.reddot);
		mira2x = (SeekBar) findViewById(R.id.mira2x);
		mira4x = (SeekBar) findViewById(R.id.mira4x);
		miraawm = (SeekBar) findViewById(R.id.miraawm);
		textawm = (TextView) findViewById(R.id.textawm);
		text4x = (TextView) findViewById(R.id.text4x);
		text2x = (TextView) findViewById(R.id.text2x);
		textreddot = (TextView) findViewById(R.id.textreddot);
		textgeral = (TextView) findViewById(R.id.textgeral);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		textview35 = (TextView) findViewById(R.id.textview35);
		textview36 = (TextView) findViewById(R.id.textview36);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		textview39 = (TextView) findViewById(R.id.textview39);
		textview40 = (TextView) findViewById(R.id.textview40);
		linear80 = (LinearLayout) findViewById(R.id.linear80);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		linearbarra = (LinearLayout) findViewById(R.id.linearbarra);
		button3 = (Button) findViewById(R.id.button3);
		textview19 = (TextView) findViewById(R.id.textview19);
		numero = (TextView) findViewById(R.id.numero);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		textview20 = (TextView) findViewById(R.id.textview20);
		textview21 = (TextView) findViewById(R.id.textview21);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		textview22 = (TextView) findViewById(R.id.textview22);
		linear82 = (LinearLayout) findViewById(R.id.linear82);
		linear87 = (RelativeLayout) findViewById(R.id.linear87);
		linear83 = (RelativeLayout) findViewById(R.id.linear83);
		textview23 = (TextView) findViewById(R.id.textview23);
		linear89 = (LinearLayout) findViewById(R.id.linear89);
		textview38 = (TextView) findViewById(R.id.textview38);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		button5 = (Button) findViewById(R.id.button5);
		linear95 = (RelativeLayout) findViewById(R.id.linear95);
		linear96 = (RelativeLayout) findViewById(R.id.linear96);
		linear97 = (RelativeLayout) findViewById(R.id.linear97);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		textview27 = (TextView) findViewById(R.id.textview27);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		linear98 = (LinearLayout) findViewById(R.id.linear98);
		textview28 = (TextView) findViewById(R.id.textview28);
		textview37 = (TextView) findViewById(R.id.textview37);
		imageview16 = (ImageView) findViewById(R.id.imageview16);
		linear99 = (LinearLayout) findViewById(R.id.linear99);
		textview29 = (TextView) findViewById(R.id.textview29);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		linear84 = (RealtimeBlurView) findViewById(R.id.linear84);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		linear90 = (LinearLayout) findViewById(R.id.linear90);
		textview24 = (TextView) findViewById(R.id.textview24);
		textview25 = (TextView) findViewById(R.id.textview25);
		progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
		linear92 = (LinearLayout) findViewById(R.id.linear92);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		linear91 = (LinearLayout) findViewById(R.id.linear91);
		textview30 = (TextView) findViewById(R.id.textview30);
		button6 = (Button) findViewById(R.id.button6);
		nav1 = (LinearLayout) findViewById(R.id.nav1);
		nav2 = (LinearLayout) findViewById(R.id.nav2);
		nav_linear_icon1 = (LinearLayout) findViewById(R.id.nav_linear_icon1);
		nav_icon1 = (ImageView) findViewById(R.id.nav_icon1);
		nav_linear_icon2 = (LinearLayout) findViewById(R.id.nav_linear_icon2);
		nav_icon2 = (ImageView) findViewById(R.id.nav_icon2);
		dispositivo = getSharedPreferences("dispositivo", Activity.MODE_PRIVATE);
		verify = new RequestNetwork(this);
		huds = new RequestNetwork(this);
		// Replaced by a dark-themed builder in initializeLogic, so this plain builder is only used
		// if switch3 fires before then.
		dialog = new AlertDialog.Builder(this);
		perm = getSharedPreferences("perm", Activity.MODE_PRIVATE);
		sh = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		
		// The Intent fields such as it_more are reused on every tap; setClass just points them at
		// the target again.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it_more.setClass(getApplicationContext(), MoreActivity.class);
				startActivity(it_more);
			}
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it.setClass(getApplicationContext(), OtimizarActivity.class);
				startActivity(it);
			}
		});
		
		// Checking loads an interstitial; loadListener shows it as soon as it is loaded.
		// Unchecking only repaints the switch.
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					_switch_color(switch1);
					// Se Ativado Carregue Um Anuncio Unity
					UnityAds.load("Interstitial_Android", loadListener);
				}
				else {
					_switch_color2(switch1);
				}
			}
		});
		
		// switch2 and switch4 only repaint between the on and off colors.
		switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					_switch_color(switch2);
					
				}
				else {
					_switch_color2(switch2);
				}
			}
		});
		
		switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					_switch_color(switch4);
					
				}
				else {
					_switch_color2(switch4);
				}
			}
		});
		
		// _design hides switch3, so this listener runs only if the view is shown again or its
		// state is set from code.
		switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					_switch_color(switch3);
					if (perm.getString("pertube", "").equals("true")) {
						NotificationManager noti = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						// INTERRUPTION_FILTER_NONE silences all interruptions; the else branch
						// puts back INTERRUPTION_FILTER_ALL.
						noti.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
					}
					else {
						dialog.setTitle("Permissão Necessária");
						dialog.setMessage("Permita Que O Extreme IA Possa Controlar O Não Pertube");
						dialog.setPositiveButton("Permitir", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface _dialog, int _which) {
								Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
								startActivity(intent);
								// commit writes the flag at once, so the next check of switch3
								// already sees "true".
								perm.edit().putString("pertube", "true").commit();
								// switch3 is unchecked and repainted in the off colors.
								switch3.setChecked(false);
								_switch_color2(switch3);
							}
						});
						dialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface _dialog, int _which) {
								
							}
						});
						dialog.create().show();
					}
				}
				else {
					// This branch also runs when the Permitir handler calls setChecked(false), so
					// that path puts the filter back to ALL and repaints the switch as well.
					NotificationManager noti = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					noti.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
					_switch_color2(switch3);
				}
			}
		});
		
		// Sends the standard home intent, which moves this app to the background without finishing
		// it.
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				it_calibrar.setClass(getApplicationContext(), CalibrarActivity.class);
				startActivity(it_calibrar);
				
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
				startActivity(intent);
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent intent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
				startActivity(intent);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// performClick calls this listener even on a disabled button, so this check
				// decides whether values are generated. Start-up calls performClick twice before
				// the button is disabled, so both calls fill the sliders.
				if (button2.isEnabled()) {
					// Ranges are passed as min and max, both inclusive.
					geral.setProgress(SketchwareUtil.getRandom(75, 99));
					reddot.setProgress(SketchwareUtil.getRandom(80, 99));
					mira2x.setProgress(SketchwareUtil.getRandom(80, 99));
					mira4x.setProgress(SketchwareUtil.getRandom(75, 99));
					miraawm.setProgress(SketchwareUtil.getRandom(10, 40));
					textgeral.setText(String.valueOf((long)(geral.getProgress())));
					textreddot.setText(String.valueOf((long)(reddot.getProgress())));
					text2x.setText(String.valueOf((long)(mira2x.getProgress())));
					text4x.setText(String.valueOf((long)(mira4x.getProgress())));
					textawm.setText(String.valueOf((long)(miraawm.getProgress())));
					// textview40 gets a random 40 to 63 followed by "%".
					textview40.setText(String.valueOf((long)(SketchwareUtil.getRandom(40, 63))).concat("%"));
					// The DPI range follows the checked box: checkbox2 gives 400 to 600, checkbox3
					// 600 to 960, checkbox4 960 to 1440. With checkbox1 or none checked,
					// textview36 keeps its last text.
					if (checkbox2.isChecked()) {
						textview36.setText(String.valueOf((long)(SketchwareUtil.getRandom(400, 600))));
					}
					else {
						if (checkbox3.isChecked()) {
							textview36.setText(String.valueOf((long)(SketchwareUtil.getRandom(600, 960))));
						}
						else {
							if (checkbox4.isChecked()) {
								textview36.setText(String.valueOf((long)(SketchwareUtil.getRandom(960, 1440))));
							}
						}
					}
					// The two start-up performClicks already bring this to 2. Checking checkbox2
					// then makes 3, and two more taps make 5, which loads an ad and resets the
					// count.
					numeroad++;
					if (numeroad == 5) {
						// Geral Numero De Dpi Aumenta Uma Variável e Quando Chega Em 5 O Anuncio é Carregado Para Reiniciar O Numero e Voltar A Contar De 5 e Chegando Carregando Outro Anuncio
						UnityAds.load("Interstitial_Android", loadListener);
						numeroad = 0;
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Selecione Uma DPI");
				}
			}
		});
		
		// At most one DPI box stays checked. Unchecking the other boxes fires their own listeners,
		// whose else branches dim linear104 and disable button2, so the re-enabling lines must
		// come after those unchecks.
		checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					checkbox2.setChecked(false);
					checkbox3.setChecked(false);
					checkbox4.setChecked(false);
					linear93.setVisibility(View.GONE);
					linear104.setAlpha(1);
					button2.setEnabled(true);
					// The box is already checked here, so this call changes nothing and fires no
					// listener.
					checkbox1.setChecked(true);
					// The click runs only after button2 was enabled above, so it fills the sliders
					// at once.
					button2.performClick();
				}
				else {
					// Unchecking checkbox1 because another box was picked lands here too, so
					// linear93 is shown again whenever a DPI box is chosen.
					linear93.setVisibility(View.VISIBLE);
					linear104.setAlpha(0.5f);
					button2.setEnabled(false);
				}
			}
		});
		
		checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					checkbox1.setChecked(false);
					// Already checked at this point, so no listener fires; checkbox3 and checkbox4
					// follow the same pattern as this box.
					checkbox2.setChecked(true);
					checkbox3.setChecked(false);
					checkbox4.setChecked(false);
					linear104.setAlpha(1);
					button2.setEnabled(true);
					button2.performClick();
				}
				else {
					linear104.setAlpha(0.5f);
					button2.setEnabled(false);
				}
			}
		});
		
		checkbox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					checkbox1.setChecked(false);
					checkbox2.setChecked(false);
					checkbox3.setChecked(true);
					checkbox4.setChecked(false);
					linear104.setAlpha(1);
					button2.setEnabled(true);
					button2.performClick();
				}
				else {
					linear104.setAlpha(0.5f);
					button2.setEnabled(false);
				}
			}
		});
		
		checkbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					checkbox1.setChecked(false);
					checkbox2.setChecked(false);
					checkbox3.setChecked(false);
					checkbox4.setChecked(true);
					linear104.setAlpha(1);
					button2.setEnabled(true);
					button2.performClick();
				}
				else {
					linear104.setAlpha(0.5f);
					button2.setEnabled(false);
				}
			}
		});
		
		// Toggles a touch-speed run by mudar. Starting hides linear81, shows linearbarra and
		// leaves progressbar1 indeterminate until the first tick. Stopping cancels both task
		// chains and puts back the idle texts and look.
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mudar == 0) {
					linear81.setVisibility(View.GONE);
					linearbarra.setVisibility(View.VISIBLE);
					textview21.setText("");
					progressbar1.setIndeterminate(true);
					// Ticks every 500 ms after a 2000 ms delay, one percent per tick, so 100 is
					// reached after 2000 + 99 × 500 = 51,500 ms.
					timerbarra = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									aumentar++;
									progressbar1.setIndeterminate(false);
									textview21.setText(String.valueOf((long)(aumentar)).concat("%"));
									progressbar1.setProgress((int)aumentar);
									if (aumentar == 100) {
										// Cancelling a TimerTask from inside its own posted work
										// stops later ticks; the reset then runs two seconds later
										// on a new task.
										timerbarra.cancel();
										progressbar1.setIndeterminate(true);
										timerdepois100 = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														progressbar1.setIndeterminate(false);
														textview21.setText("0%");
														progressbar1.setProgress(0);
														linear81.setVisibility(View.VISIBLE);
														linearbarra.setVisibility(View.GONE);
														button3.setText("AUMENTAR");
														textview22.setText("Inicializando Aumento Touch Speed");
														mudar = 0;
														aumentar = 0;
														button3.setEnabled(true);
														button3.setAlpha(1);
														// By now every message step has run, so this cancel
														// only clears the field's last task.
														timertext.cancel();
														// The anonymous GradientDrawable subclass adds
														// getIns, which sets corner radius in pixels and
														// ARGB fill color and returns itself, so a styled
														// background fits in one expression. Here: radius
														// 60, opaque white fill, the idle look.
														button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffffffff));
														button3.setTextColor(0xff000000);
														// Each finished run loads an interstitial, shown by
														// loadListener once ready.
														UnityAds.load("Interstitial_Android", loadListener);
													}
												});
											}
										};
										_timer.schedule(timerdepois100, 2000);
									}
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(timerbarra, 2000, 500);
					// Each message step schedules the next and stores it in timertext. Messages
					// appear at 2, 10, 18, 26, 34 and 42 seconds after start.
					timertext = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									textview22.setText("Analisando os parâmetros de toque da tela");
									timertext = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													textview22.setText("Criando um novo esquema de toque e slide");
													timertext = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	textview22.setText("Criando soluções para reduzir a latência do toque");
																	timertext = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					textview22.setText("Criando uma otimização de velocidade para movimento de toque");
																					timertext = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									textview22.setText("Implantando parâmetros de sensibilidade");
																									timertext = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													textview22.setText("Aplicando todas as soluções ao sistema");
																													// At 42 seconds button3 is disabled, so the run can
																													// no longer be stopped; the reset at about 53.5
																													// seconds enables it again.
																													button3.setEnabled(false);
																													button3.setAlpha(0.5f);
																												}
																											});
																										}
																									};
																									_timer.schedule(timertext, 8000);
																								}
																							});
																						}
																					};
																					_timer.schedule(timertext, 8000);
																				}
																			});
																		}
																	};
																	_timer.schedule(timertext, 8000);
																}
															});
														}
													};
													_timer.schedule(timertext, 8000);
												}
											});
										}
									};
									_timer.schedule(timertext, 8000);
								}
							});
						}
					};
					_timer.schedule(timertext, 2000);
					mudar++;
					button3.setText("PARAR AUMENTO");
					// Running look: radius 60, 2-pixel white stroke, black fill, with white text
					// set next.
					button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0xff000000));
					button3.setTextColor(0xffffffff);
				}
				else {
					// Resetting aumentar here makes the next start count from 0 again.
					mudar = 0;
					aumentar = 0;
					linear81.setVisibility(View.VISIBLE);
					linearbarra.setVisibility(View.GONE);
					button3.setText("AUMENTAR");
					timerbarra.cancel();
					// Parar Timer De Palavras
					timertext.cancel();
					textview22.setText("Inicializando Aumento Touch Speed");
					button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffffffff));
					button3.setTextColor(0xff000000);
				}
			}
		});
		
		// Moving seekbar1 shows its value in numero and repaints button3 in the idle look, even
		// while a run is active.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				numero.setText(String.valueOf((long)(_progressValue)));
				button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffffffff));
				button3.setTextColor(0xff000000);
			}
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		// Shows the blur overlay and linear85, hides the result panel linear90, and swaps the
		// selection panel linear89 for linear83. It picks a random picture from the list for
		// select and starts the overlay progress, while Glide loads the picture into imageview11
		// at the same time.
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear84.setVisibility(View.VISIBLE);
				linear85.setVisibility(View.VISIBLE);
				linear90.setVisibility(View.GONE);
				linear83.setVisibility(View.VISIBLE);
				linear89.setVisibility(View.GONE);
				// select is "2", "3" or "4", set by the finger-layout buttons. While it is empty,
				// or the chosen list is (not fetched yet, or the fetch failed), no picture is
				// chosen, but the loading overlay still runs.
				if (select.equals("2") && !lista2dedos.isEmpty()) {
					// Example: with 6 entries the index runs from 0 to 5, so get never goes past
					// the end of the list.
					imagenumb = SketchwareUtil.getRandom(0, lista2dedos.size() - 1);
					hudurl = lista2dedos.get((int)imagenumb).get("url").toString();
					nameimage = lista2dedos.get((int)imagenumb).get("name").toString();
					Glide.with(getApplicationContext()).load(Uri.parse(hudurl)).into(imageview11);
				}
				else {
					if (select.equals("3") && !lista3dedos.isEmpty()) {
						imagenumb = SketchwareUtil.getRandom(0, lista3dedos.size() - 1);
						hudurl = lista3dedos.get((int)imagenumb).get("url").toString();
						nameimage = lista3dedos.get((int)imagenumb).get("name").toString();
						Glide.with(getApplicationContext()).load(Uri.parse(hudurl)).into(imageview11);
					}
					else {
						if (select.equals("4") && !lista4dedos.isEmpty()) {
							imagenumb = SketchwareUtil.getRandom(0, lista4dedos.size() - 1);
							hudurl = lista4dedos.get((int)imagenumb).get("url").toString();
							nameimage = lista4dedos.get((int)imagenumb).get("name").toString();
							Glide.with(getApplicationContext()).load(Uri.parse(hudurl)).into(imageview11);
						}
					}
				}
				timerhud = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hudnumero++;
								progressbar2.setProgress((int)hudnumero);
								textview25.setText(String.valueOf((long)(hudnumero)).concat("%"));
								if (hudnumero == 100) {
									linear84.setVisibility(View.GONE);
									linear85.setVisibility(View.GONE);
									linear90.setVisibility(View.VISIBLE);
									timerhud.cancel();
									progressbar2.setProgress(0);
									textview25.setText("0%");
									hudnumero = 0;
									// Apos Carregar o Hud Aparece Um Anuncio
									UnityAds.load("Interstitial_Android", loadListener);
								}
							}
						});
					}
				};
				// First tick at once, then every 70 ms, so 100 is reached after 99 × 70 = 6,930
				// ms.
				_timer.scheduleAtFixedRate(timerhud, 0, 70);
			}
		});
		
		textview27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// textview27, textview28 and textview29 act as a three-way choice. The chosen one
				// gets a 60-radius white outline, the others a square or flat transparent
				// background, and button5 turns solid red. A color of 0 is fully transparent.
				textview28.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)0, (int)0));
				textview27.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
				textview29.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				button5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
				select = "2";
			}
		});
		
		textview28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				textview28.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
				textview27.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)0, (int)0));
				textview29.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				button5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
				select = "3";
			}
		});
		
		// Setting a click listener makes linear99 clickable, so taps on it are taken here and do
		// nothing.
		linear99.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		textview29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				textview29.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
				textview28.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				textview27.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)0, (int)0));
				button5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
				select = "4";
			}
		});
		
		imageview13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ithud.setClass(getApplicationContext(), ViewhudActivity.class);
				ithud.putExtra("url", hudurl);
				ithud.putExtra("name", nameimage);
				startActivity(ithud);
			}
		});
		
		// Returns to the choice panel: all three options lose their outline and button5 goes back
		// to a red outline. select keeps its last value, so button5 still uses the earlier choice
		// until another option is tapped.
		textview30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				textview27.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				textview28.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				textview29.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)0, (int)0, (int)0xffffffff, (int)0));
				button5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0));
				linear83.setVisibility(View.GONE);
				linear89.setVisibility(View.VISIBLE);
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Saves the picture shown in imageview11 into the public Pictures folder as
				// nameimage plus ".jpg" at JPEG quality 100.
				_save(imageview11, FileUtil.getPublicDir(Environment.DIRECTORY_PICTURES), nameimage.concat(".jpg"), 100);
			}
		});
		
		nav1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Page 0 is the tools page and page 1 the I.A page; onPageSelected repaints the
				// nav tabs.
				viewPager.setCurrentItem(0);
			}
		});
		
		nav2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				viewPager.setCurrentItem(1);
			}
		});
		
		_verify_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// A first response makes the row holding the internet value visible;
				// initializeLogic starts it invisible.
				linear11.setVisibility(View.VISIBLE);
				// Stopping the pass loop here freezes ping at the count reached during this round
				// trip. For example, 40 passes show "40 - ms".
				stary = false;
				internet.setText(String.valueOf((long)(ping)).concat(" - ms"));
				// Storage figures are refreshed on every response, so they update with each round.
				_Memory();
				time = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								stary = true;
								ping = 0;
								_ping_stary();
								verify.startRequestNetwork("GET", sh.getString("verify_url", "https://dash.applovin.com/login"), "", _verify_request_listener);
							}
						});
					}
				};
				// Two seconds after each response the cycle restarts: stary true, ping zeroed,
				// pass loop restarted and request resent. The guarded schedule stops this once the
				// activity is destroyed.
				_timer.schedule(time, 2000);
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// One exact connection-failure message is ignored, which changes nothing. Any
				// other error shows "error". In both cases no new request is scheduled, and stary
				// stays true, so the pass loop keeps running.
				if (!_message.equals("Failed to connect to dash.applovin.com/0.0.0.0:443")) {
					stary = true;
					internet.setText("error");
				}
			}
		};
		
		_huds_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// All three arrays must exist. A missing key or bad JSON throws before the cache
				// write, so a broken response is never stored and the lists keep their earlier
				// contents.
				try{
					JSONObject huds_json = new JSONObject(_response);
					JSONArray bb = huds_json.getJSONArray("2dedos");
					JSONArray cc = huds_json.getJSONArray("3dedos");
					JSONArray dd = huds_json.getJSONArray("4dedos");
					lista2dedos = new com.google.gson.Gson().fromJson(bb.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					lista3dedos = new com.google.gson.Gson().fromJson(cc.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					lista4dedos = new com.google.gson.Gson().fromJson(dd.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// Once stored, initializeLogic reads this copy on later starts and does not
					// fetch again.
					sh.edit().putString("dedos", _response).commit();
				}catch(Exception e){}
			}
			
			// On failure nothing is cached, so the next start fetches again.
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Must run before _design, which passes viewPager to OverScrollDecoratorHelper and would
		// otherwise get null.
		_viewpager();
		// Configurativel Principal
		button2.performClick();
		// _design also calls button2.performClick; both calls happen while button2 is still
		// enabled, before the disabling below.
		_design();
		linear11.setVisibility(View.INVISIBLE);
		stary = true;
		// The pass loop starts just before the request, so ping counts from the moment it is sent.
		_ping_stary();
		verify.startRequestNetwork("GET", sh.getString("verify_url", "https://dash.applovin.com/login"), "", _verify_request_listener);
		// An empty value means no device was chosen yet, so the device-selection screen opens on
		// top of this one.
		if (dispositivo.getString("dispositivo", "").equals("")) {
			itv.setClass(getApplicationContext(), SeudispositivoActivity.class);
			startActivity(itv);
		}
		// The builder is rebuilt with the dark theme. The switch3 permission dialog uses this
		// builder from now on.
		dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		// Scales imageview1 from 80% to 100% around a point 70% across and down the view, over two
		// seconds, reversing forever, so the icon pulses.
		ScaleAnimation sc = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
		sc.setDuration(2000);
		sc.setRepeatCount(Animation.INFINITE);
		sc.setRepeatMode(Animation.REVERSE);
		sc.setFillAfter(false);
		imageview1.startAnimation(sc);
		// button2 stays disabled and linear104 dimmed until a DPI checkbox is checked.
		linear104.setAlpha(0.5f);
		button2.setEnabled(false);
		// An empty cache starts the network fetch, and the lists fill when _huds_request_listener
		// parses the reply. Otherwise the cached JSON is parsed here the same way, and any parse
		// failure leaves the lists empty.
		if (sh.getString("dedos", "").equals("")) {
			huds.startRequestNetwork("GET", sh.getString("huds_url", "https://hud-data.example/dedos.json"), "", _huds_request_listener);
		}
		else {
			data = sh.getString("dedos", "");
			try{
				JSONObject huds_json = new JSONObject(data);
				JSONArray bb = huds_json.getJSONArray("2dedos");
				JSONArray cc = huds_json.getJSONArray("3dedos");
				JSONArray dd = huds_json.getJSONArray("4dedos");
				lista2dedos = new com.google.gson.Gson().fromJson(bb.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				lista3dedos = new com.google.gson.Gson().fromJson(cc.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				lista4dedos = new com.google.gson.Gson().fromJson(dd.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			}catch(Exception e){}
		}
		// Initialization results are not acted on; load calls made later report their own success
		// or failure to loadListener.
		UnityAds.initialize(this.getApplicationContext(), "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
			@Override
			public void onInitializationComplete() {
				// Quando Incicalizado
			}
			
			@Override
			public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
				// Quando Não Incicalizado
			}
		});
	}
	/**
	 * Every load in this screen passes this listener, so any ad that finishes loading is shown at
	 * once over this activity; load failures are ignored.
	 */
	private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
		@Override
		public void onUnityAdsAdLoaded(String placementId) {
			// Quando Anuncio Carregado
			UnityAds.show(HomeActivity.this, placementId, new UnityAdsShowOptions(), showListener);
		}
		
		@Override
		public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
			// Quando Nao Carregar
		}
	};
	/**
	 * None of these callbacks changes any state, so the screen carries on the same whether an ad
	 * was completed, skipped or failed.
	 */
	private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
		@Override
		public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
			// Quando Não Mostrar
		}
		
		@Override
		public void onUnityAdsShowStart(String placementId) {
			// Quando Mostrar
		}
		
		@Override
		public void onUnityAdsShowClick(String placementId) {
			// Quando Clicado
		}
		
		@Override
		public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
			// Quando Fechar
			if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
				// O vídeo foi completamente visualizado
			} else {
				// O vídeo foi ignorado antecipadamente
			}
		}
	};
	
	@Override
	public void onBackPressed() {
		// Back on page 1 returns to page 0; back on page 0 closes the activity.
		if (viewPager.getCurrentItem() == 0) {
			finish();
		} else {
			viewPager.setCurrentItem(0);
		}
	}
	/**
	 * Builds the pager in code and adds it to base. MyPagerAdapter supplies the two pages by
	 * moving vp1 and vp2 into it. The page listener updates the title and turns the selected nav
	 * tab red and the other black.
	 */
	public void _viewpager() {
		viewPager = new ViewPager(this);
		        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		        MyPagerAdapter adapter = new MyPagerAdapter();
		        viewPager.setAdapter(adapter);
		        viewPager.setCurrentItem(0);
		        // Both tabs get 25 dp rounded top corners and square bottom corners; only their
		        // fill color changes with the page.
		        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() { public void onPageSelected(int position) { if (viewPager.getCurrentItem() == 0) { textview1.setText("FERRAMENTAS"); _advancedCorners(nav1, "#DE0000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
															  		_advancedCorners(nav2, "#000000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
																	nav_icon1.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY);
nav_icon2.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY); }
															  else if (viewPager.getCurrentItem() == 1) { textview1.setText("I.A");
																		_advancedCorners(nav2, "#DE0000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
																		_advancedCorners(nav1, "#000000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
																		nav_icon2.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY);
nav_icon1.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY); } }
															  public void onPageScrolled(int arg0, float arg1, int arg2) {}
															  public void onPageScrollStateChanged(int arg0) {} });
		        base.addView(viewPager);
		        tabLayout = new TabLayout(this);
		        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
	}
	
	
	/**
	 * Sets fonts first, then backgrounds, tints and the starting visibility of every panel, and
	 * fills the device facts. The sliders are disabled, so their values come only from button2.
	 * The HUD picture and result panels start hidden.
	 */
	public void _design() {
		_font();
		imageview2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		_advancedCorners(nav1, "#FFDE0000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
		_advancedCorners(nav2, "#000000", SketchwareUtil.getDip(getApplicationContext(), 25), SketchwareUtil.getDip(getApplicationContext(), 25), 0, 0);
		nav_icon1.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY);
		nav_icon2.setColorFilter(0xFFFFFFFF,PorterDuff.Mode.MULTIPLY);
		getWindow().setNavigationBarColor(Color.parseColor("#000000"));
		OverScrollDecoratorHelper.setUpOverScroll(vp1);
		OverScrollDecoratorHelper.setUpOverScroll(vp2);
		OverScrollDecoratorHelper.setUpOverScroll(viewPager);
		vp1.setVerticalScrollBarEnabled(false);
		vp1.setHorizontalScrollBarEnabled(false);
		vp2.setVerticalScrollBarEnabled(false);
		vp2.setHorizontalScrollBarEnabled(false);
		// Second start-up fill of the sliders; numeroad reaches 2 here.
		button2.performClick();
		button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		textview2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		textview4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		imageview3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		imageview4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		switch3.setVisibility(View.GONE);
		// Device maker and Android release are read from Build and shown as-is.
		marca.setText(Build.MANUFACTURER.toUpperCase());
		Android.setText(Build.VERSION.RELEASE);
		BatteryManager bm = (BatteryManager)this.getSystemService(Context.BATTERY_SERVICE);
		// BATTERY_PROPERTY_CAPACITY gives the charge level as a whole percent.
		int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
		bateria.setText(Integer.toString(batLevel).concat("%"));
		textinfor.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		button2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		geral.setEnabled(false);
		reddot.setEnabled(false);
		mira2x.setEnabled(false);
		mira4x.setEnabled(false);
		miraawm.setEnabled(false);
		linearbarra.setVisibility(View.GONE);
		mudar = 0;
		button3.setTextColor(0xffffffff);
		// button3 starts with the same stroke style the running state uses.
		button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0xff000000));
		button4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		// _bord and _borda round a view's outline and clip its children to it, 10 dp and 60 dp
		// respectively.
		_bord(linear83);
		_bord(linear87);
		linear95.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
		linear96.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
		linear97.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
		button5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0));
		button6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		linear83.setVisibility(View.GONE);
		linear90.setVisibility(View.GONE);
		textview30.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0xff000000));
		imageview13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffffffff, (int)0));
		_borda(linear95);
		_borda(linear96);
		_borda(linear97);
		// MULTIPLY tints the icon pixels by red while keeping their alpha.
		imagegerarsensialeatoria.setColorFilter(0xffde0000,PorterDuff.Mode.MULTIPLY);
		imageview9.setColorFilter(0xffde0000,PorterDuff.Mode.MULTIPLY);
		imageview10.setColorFilter(0xffde0000,PorterDuff.Mode.MULTIPLY);
		_switch_color2(switch1);
		_switch_color2(switch2);
		_bord(imageview17);
		textawm.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		text4x.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		text2x.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		textreddot.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		textgeral.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
		textview19.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		textview23.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		textgenrarsensialeatoria.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)60, (int)2, (int)0xffde0000, (int)0xff000000));
		button7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)60, (int)0xffde0000));
	}
	
	
	/**
	 * GradientDrawable reads corner radii as x,y pairs in the order top-left, top-right,
	 * bottom-right, bottom-left, so the two lower parameters are placed in that order. Radii are
	 * cut to whole pixels. Example: 25 dp at density 2.75 is 68.75, used as 68.
	 */
	public void _advancedCorners(final View _view, final String _color, final double _top_left, final double _top_right, final double _below_left, final double _below_right) {
		GradientDrawable gd = new GradientDrawable();//make xml view
		// parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
		// other forms.
		gd.setColor(Color.parseColor(_color));//select color
		gd.setCornerRadii(new float[]{(int)_top_left, (int)_top_left, //select size of topleft
			(int)_top_right,(int)_top_right, //select size of topright
			(int)_below_right,(int)_below_right, //select size of belowright
			(int)_below_left,(int)_below_left });//select size of belowleft
		_view.setBackground(gd); //setbackground
	}
	
	
	/**
	 * Each call creates a new Typeface from assets. The walk in _changeActivityFont sets the
	 * medium face on every TextView under the window, so textview1 is given the bold face only
	 * afterwards; earlier, it would be overwritten.
	 */
	public void _font() {
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textgeral.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textreddot.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		text2x.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		text4x.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textawm.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textview18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textgenrarsensialeatoria.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textview19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		numero.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		button3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		textview21.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_medium.ttf"), Typeface.NORMAL);
		_changeActivityFont("gilroy_medium");
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gilroy_bold.ttf"), Typeface.NORMAL);
	}
	
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	/**
	 * Walks the view tree depth-first, setting fontName's typeface on each text view. The asset is
	 * loaded before any recursion, so a missing font fails at the root and shows a single message.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			Typeface customFont = Typeface.createFromAsset(getAssets(), fontName);
			if ( v instanceof ViewGroup ) {
				ViewGroup vg = (ViewGroup)v;
				for ( int i = 0; i < vg.getChildCount(); i ++ ) {
					View child = vg.getChildAt( i );
					overrideFonts( context, child );
				}
			}
			else if ( v instanceof TextView ) {
				((TextView)v).setTypeface(customFont);
			}
			else if ( v instanceof EditText ) {
				((EditText)v).setTypeface(customFont);
			}
			else if ( v instanceof Button ) {
				((Button)v).setTypeface(customFont);
			}
		}
		catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	public void _bord(final View _view) {
		GradientDrawable gd = new GradientDrawable();//make xml view
		gd.setColor(android.R.color.transparent);//select color
		gd.setCornerRadius(SketchwareUtil.getDip(getApplicationContext(), 10));
		// setClipToOutline makes children draw inside the rounded background outline, which is
		// what rounds images such as imageview17.
		_view.setClipToOutline(true);
		_view.setBackground(gd);
	}
	
	
	public void _switch_color(final Switch _switchs) {
		// SRC_IN keeps each drawable's shape and alpha but replaces its color with red, the on
		// look; _switch_color2 paints gray track and light thumb for off.
		_switchs.getTrackDrawable().setColorFilter(Color.parseColor("#DE0000"),PorterDuff.Mode.SRC_IN);
		_switchs.getThumbDrawable().setColorFilter(Color.parseColor("#DE0000"),PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * While stary is true, each pass adds 1 to ping and schedules the next pass 5 ms later on the
	 * timer, which then waits for the UI thread. So ping counts passes rather than measuring
	 * milliseconds directly.
	 */
	public void _ping_stary() {
		if (stary) {
			ping++;
			t = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_ping_stary();
						}
					});
				}
			};
			_timer.schedule(t, 5);
		}
	}
	
	
	public void _unity() {
	}
	
	
	public void _borda(final View _view) {
		GradientDrawable gd = new GradientDrawable();//make xml view
		gd.setColor(android.R.color.transparent);//select color
		gd.setCornerRadius(SketchwareUtil.getDip(getApplicationContext(), 60));
		_view.setClipToOutline(true);
		_view.setBackground(gd);
	}
	
	
	public void _switch_color2(final Switch _switchs) {
		_switchs.getTrackDrawable().setColorFilter(Color.parseColor("#757575"),PorterDuff.Mode.SRC_IN);
		_switchs.getThumbDrawable().setColorFilter(Color.parseColor("#E8E8E8"),PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Reads block counts of the external storage volume as longs and derives total, free and used
	 * bytes. It shows total, free and used sizes in text and the used share on progressbar6.
	 */
	public void _Memory() {
		// Procesador De Memoria Interna
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		        long total = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()); //total memory
		        long free = (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()); //free memory
		        long used = total - free; // used memory
		        totalMemString = toUnitOfMeasurement(total);
		        usedMemString = toUnitOfMeasurement(used);
		        // Whole-number long arithmetic: total 64 GiB with 16 GiB free gives used 48 GiB
		        // and 100 × 48 / 64 = 75.
		        memory_progress = 100 * used / total;
		        totalM = toUnitOfMeasurement(total);
		        usedM = toUnitOfMeasurement(used);
		        valiableM = toUnitOfMeasurement(free);
		        progressbar6.setProgress((int) memory_progress);
		        toral.setText(totalM);
livre.setText(valiableM.concat(" Livres"));
utilizado.setText("Utilizado ".concat(usedM));
	}
	/**
	 * Divides by 1024 at each step, truncating, and keeps the largest unit whose value is above
	 * zero. Example: 1,500,000,000 bytes gives 1,464,843 KB, 1,430 MB and 1 GB, so "1 GB"; 900
	 * bytes stays "900 B".
	 */
	private String toUnitOfMeasurement(long size) {
		final long kiloBytes = size / 1024; // 1024 é a base de cálculo de bytes
		        final long megaBytes = kiloBytes / 1024; // onde não é utilizado o sistema de base decimal, normalmente
		        final long gigaBytes = megaBytes / 1024;
		        String result = size + " B";
		        if(kiloBytes > 0)
		        {
			            result = kiloBytes + " KB";
			            if(megaBytes > 0)
			            {
				                result = megaBytes + " MB";
				                if(gigaBytes > 0)
				                {
					                    result = gigaBytes + " GB";
					                }
				            }
			        }
		        return result;
	}
	
	
	/**
	 * The image view must hold a BitmapDrawable. Any other drawable, or none, throws inside the
	 * try, so nothing is written and an error message is shown.
	 */
	public void _save(final ImageView _imageview, final String _path, final String _name, final double _quality) {
		try{
			        		Bitmap bitmap = ((BitmapDrawable)_imageview.getDrawable()).getBitmap();
			        		File root = Environment.getExternalStorageDirectory();
			
			        		File d1 = new File(_path);
			        		// The result of mkdirs is not checked. If the folder cannot be
			        		// created, opening the stream fails and the error message is shown.
			        		d1.mkdirs();
			        		File file = new File(d1, _name);
			        		FileOutputStream fOut = new FileOutputStream(file);
			        		try {
				        		// JPEG quality runs 0 to 100; the cast drops any fraction of
				        		// _quality.
				        		bitmap.compress(Bitmap.CompressFormat.JPEG, (int)_quality, fOut);
				        		fOut.flush();
			        		} finally {
				        		// The stream is closed even if compress or flush throws; the outer
				        		// catch then shows the error message.
				        		fOut.close();
			        		}
			
			        		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			        		intent.setData(Uri.fromFile(root));
			        		// This broadcast names the storage root rather than the new file; the
			        		// scans below name the file itself.
			        		sendBroadcast(intent);
			        		}catch(Exception e){
				        		SketchwareUtil.showMessage(getApplicationContext(), "Erro Ao Salvar");
			        		}
		
		// Both scans run even when saving failed, once with the JPEG type and once with the PNG
		// type, and each ignores its own errors.
		try{
			
			MediaScannerConnection.scanFile(this, new String[] { new File(_path, _name).getPath() },
			
			new String[] { "image/jpeg" }, null);
			
			}catch(Exception e){}
		try{
			
			MediaScannerConnection.scanFile(this, new String[] { new File(_path, _name).getPath() },
			
			new String[] { "image/png" }, null);
			
			}catch(Exception e){}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _i) {
		// Converts a dp value to pixels with the current display density.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _i, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Supplies the two pager pages. Each page is a fresh wrapper inflated from R.layout.empty that
	 * receives vp1 for page 0 or vp2 for page 1.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		public int getCount() {
			return 2;
		}
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			View view = inflater.inflate(R.layout.empty, null); final LinearLayout linear1 = view.findViewById(R.id.linear1);
			// A view can have only one parent, so vp1 or vp2 is first removed from wherever it
			// sits, such as an earlier wrapper, before being added to the new one.
			if (position == 0) { ViewGroup vp = (ViewGroup)vp1.getParent(); if(vp != null) {vp.removeView(vp1);} linear1.addView(vp1); } else if (position == 1) { ViewGroup vp = (ViewGroup)vp2.getParent(); if(vp != null) {vp.removeView(vp2);} linear1.addView(vp2); }
			container.addView(view, 0); return view;
		}
		/**
		 * A destroyed wrapper is parked in trash rather than dropped; when the page comes back,
		 * instantiateItem takes vp1 or vp2 out of it.
		 */
		public void destroyItem(ViewGroup container, int position, Object view) { container.removeView((View)view); trash.addView((View)view); }
		/**
		 * The page object returned by instantiateItem is the view itself, so identity is the
		 * match.
		 */
		public boolean isViewFromObject(View arg0, Object arg1) { return (arg0 == (View)arg1); }
		/**
		 * Returning null means the pager keeps no state of its own through a save and restore.
		 */
		public Parcelable saveState() { return null; }
	}
}
