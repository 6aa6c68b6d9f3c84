/*
 * Runs a full-screen lock screen that shows over the keyguard and unlocks either through a PIN pad
 * or by swiping to an outer page. It also hosts a sliding panel of quick controls for airplane
 * mode, Wi-Fi, Bluetooth, silent mode, brightness, torch, camera, calculator and browser. onCreate
 * restores the toggle icons from five one-key preference files, reads the user settings and builds
 * a ViewPager whose inner adapter inflates each page and binds the dialpad views back into this
 * activity's fields. Key taps go through onClick into pinCode. Every unlock path clears
 * LockScreenReceiver.lockScreenIntent, commits "c" as false in the "home" preferences and
 * finishes. The toggle states live in static fields that onPause and onStop write back, and a
 * fresh interstitial ad is requested after each one is offered.
 */
package com.quasaro.photo.keypad.lock.screen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nineoldandroids.view.animation.AnimatorProxy;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import receiver.LockScreenReceiver;

public class Lockscreen extends Activity implements View.OnClickListener {
	/**
	 * sharedPrefs is the default preference store that holds the user settings; sharedpreferences
	 * is the "MyPrefs" file that holds the keypad pictures as Base64 strings.
	 */
	SharedPreferences sharedPrefs;
	SharedPreferences sharedpreferences;
	/**
	 * activatePassCode chooses between the two-page PIN layout and the five-page swipe layout;
	 * activateVibration gates vibrate().
	 */
	boolean activatePassCode, activateVibration;
	/**
	 * value accumulates the digits typed since the last reset and passcode is the stored code,
	 * "1234" when none is saved; wallpaperId and storeposition together choose the background.
	 */
	String wallpaperId,passcode, displayMessage, value, checkcode, storeposition,
			wallpaper;
	String pincode;
	Boolean sh_sound;
	Handler handler;
	/**
	 * codeLength counts the digits typed since the last reset; pageCount is the page total handed
	 * to the adapter, 2 or 5.
	 */
	int codeLength,pageCount;
	private ContentResolver cResolver;
	private Window window;
	private SeekBar seekBar;
	PackageManager packageManager;
	List<PackageInfo> packs;
	/**
	 * One map per installed package whose name contains "calcul", holding "appName" and
	 * "packageName"; the calculator button launches the first entry.
	 */
	ArrayList<HashMap<String, Object>> items;
	private Camera camera;
   /**
    * Starts as the system brightness and, once the slider moves, always lies between 20 and 255.
    */
   private int brightness;
     private  InterstitialAd interstitial;
  MainActivity mainActivity;
  boolean activateSound;
  MediaPlayer player;
  RelativeLayout rlayout;
  private SlidingUpPanelLayout mLayout;
  KeyguardManager.KeyguardLock k;
	private static final String TAG = "DemoActivity";
	public static final String SAVED_STATE_ACTION_BAR_HIDDEN = 
	"saved_state_action_bar_hidden";
     /**
      * True only while the camera is held open with the flash in torch mode.
      */
     private boolean isLightOn = false;
   ImageView  alarm2,five,eight,nine,one,two,three,four,six,seven,plan,wifi, blue,moon,lock,brightone,brighttwo,torch,alarm,calculator,map,zero;
   Camera.Parameters p;
   ImageView valueone,valuetwo,valuethree,clean,call,calling;
   TextView tv,cancel,date;
   ViewPager myPager ;
	
	
	/**
	 * Values read back from the five toggle preference files in onCreate.
	 */
	static boolean valueplan,valuewifi,valueblue,valuemoon,valuelock;
	/**
	 * Static, so they outlive a single instance within the process; they serve as the default when
	 * a preference file has no entry yet, and they are what onPause and onStop write.
	 */
	static boolean statelock,stateplan,stateblue,statemoon,statewifi;
	/**
	 * Per-instance on/off flags that onClick flips; each flip also sets the matching static state
	 * field to the same value.
	 */
	boolean bplan = false;
	boolean bblue = false;
	boolean bwifi = false;
	boolean bmoon = false;
	boolean block = false;
	boolean lite=false;
	Camera cam;
	 WifiManager wifiManager;
	
	 /**
	  * "MyPrefs" file and its ten keys; key N stores the picture for keypad button N as a Base64
	  * PNG, with the tenth belonging to the zero key.
	  */
	 public static final String MyPREFERENCES = "MyPrefs" ;
	 public static final String img_1_pref_key = "keyone";
	 public static final String img_2_pref_key = "keytwo";
	 public static final String img_3_pref_key = "keythree";
	 public static final String img_4_pref_key = "keyfour";
	 public static final String img_5_pref_key = "keyfive";
	 public static final String img_6_pref_key = "keysix";
	 public static final String img_7_pref_key = "keyseven";
	 public static final String img_8_pref_key = "keyeight";
	 public static final String img_9_pref_key = "keynine";
	 public static final String img_10_pref_key = "keyten";

	/**
	 * Copies of MainActivity's static keypad pictures taken in onCreate; a null entry means that
	 * button keeps its default digit image.
	 */
	Bitmap savedBitmap1,savedBitmap2,savedBitmap3,savedBitmap4,savedBitmap5,
	savedBitmap6,savedBitmap7,savedBitmap8,savedBitmap9,savedBitmap10;
	GraphicsUtil graphicUtil;

	public  boolean b = false;
     
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	
    	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.lockscreen);
		
		mainActivity=new MainActivity();
		graphicUtil = new GraphicsUtil();
		
		// The default digit images are decoded before the pager builds the dialpad, because
		// initialize falls back to them for any key without a saved picture.
		bmt_1= BitmapFactory.decodeResource(getResources(),R.drawable.one);
	     bmt_2= BitmapFactory.decodeResource(getResources(),R.drawable.two);
	     bmt_3= BitmapFactory.decodeResource(getResources(),R.drawable.three);
	     bmt_4= BitmapFactory.decodeResource(getResources(),R.drawable.four);
	     bmt_5= BitmapFactory.decodeResource(getResources(),R.drawable.five);
	     bmt_6= BitmapFactory.decodeResource(getResources(),R.drawable.six);
	     bmt_7= BitmapFactory.decodeResource(getResources(),R.drawable.seven);
	     bmt_8= BitmapFactory.decodeResource(getResources(),R.drawable.eight);
	     bmt_9= BitmapFactory.decodeResource(getResources(),R.drawable.nine);
	     bmt_10= BitmapFactory.decodeResource(getResources(),R.drawable.zeero);
		
		// Opened before the pager exists, since initialize writes through BitmapSettings into this
		// file.
		sharedpreferences = getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
		savedBitmap1 = MainActivity.img_1_btm;
		 savedBitmap2 = MainActivity.img_2_btm;
		 savedBitmap3 = MainActivity.img_3_btm;
		 savedBitmap4 = MainActivity.img_4_btm;
		 savedBitmap5 = MainActivity.img_5_btm;
		 savedBitmap6 = MainActivity.img_6_btm;
		 savedBitmap7 = MainActivity.img_7_btm;
		 savedBitmap8 = MainActivity.img_8_btm;
		 savedBitmap9 = MainActivity.img_9_btm;
		 savedBitmap10 = MainActivity.img_10_btm;
		
		// "c" is set true while this screen is up; the unlock paths and onStop set it back to
		// false.
		SharedPreferences pre = getSharedPreferences("home", MODE_PRIVATE); 
		SharedPreferences.Editor ed = pre.edit(); 
		
		
       	ed.putBoolean("c", true);
       	ed.commit();
		
      	
		// Has to run after setContentView because it looks up views in that layout, and before the
		// icon restores below, which draw into those views.
		initialization();
		
		wifiManager=(WifiManager)getSystemService(Context.WIFI_SERVICE);
		seekBar = (SeekBar) findViewById(R.id.seekbarid);
		cResolver = getContentResolver();
		window = getWindow();
		seekBar.setMax(255);
		seekBar.setKeyProgressIncrement(1);
		PackageManager pm=getPackageManager();
		
		items = new ArrayList<HashMap<String, Object>>();

		packageManager = getPackageManager();

		packs = packageManager.getInstalledPackages(0);
		
		// Match on the lower-cased package name: for example "com.example.calculator" contains
		// "calcul" and is added. Entries keep the order that getInstalledPackages returns.
		for (PackageInfo pi : packs) {
			if (pi.packageName.toLowerCase().contains("calcul")) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("appName", pi.applicationInfo.loadLabel(packageManager));
				map.put("packageName", pi.packageName);
				items.add(map);
			}
		}
		
	
		
		// Each of the five toggles follows the same pattern: read its own file, fall back to the
		// static state, and show the white icon for on and the black icon for off.
		SharedPreferences prefplan = getSharedPreferences("prefplan", MODE_PRIVATE);
		valueplan = prefplan.getBoolean("plan", stateplan);

		if (valueplan) {
			plan.setImageResource(R.drawable.flightwhite);
			
		} else {
			
			plan.setImageResource(R.drawable.flightblk);
		}
		
		
				 SharedPreferences prefwifi = getSharedPreferences("prefwifi", MODE_PRIVATE);
				valuewifi = prefwifi.getBoolean("wifi", statewifi);

				if (valuewifi) {
					wifi.setImageResource(R.drawable.wifiwhit);
				} else {
					wifi.setImageResource(R.drawable.wifiblk);
				}
			
				
	
		SharedPreferences prefblue = getSharedPreferences("prefblue", MODE_PRIVATE);
		valueblue = prefblue.getBoolean("blue", stateblue);

		if (valueblue) {
			blue.setImageResource(R.drawable.blutooth);
		} else {
			blue.setImageResource(R.drawable.blutoothblk);
		}
		
			SharedPreferences prefmoon = getSharedPreferences("prefmoon", MODE_PRIVATE);
			valuemoon = prefmoon.getBoolean("moon", statemoon);

			if (valuemoon) {
				moon.setImageResource(R.drawable.moonwht);
			} else {
				moon.setImageResource(R.drawable.moonblk);
				}
	
			SharedPreferences preflock = getSharedPreferences("preflock", MODE_PRIVATE);
			valuelock = preflock.getBoolean("lock", statelock);

			if (valuelock) {
				lock.setImageResource(R.drawable.undowht);
			} else {
				lock.setImageResource(R.drawable.undoblk);
			}
			// The loaded values are copied into both the instance flags and the statics, so the
			// first click flips from the restored state and onPause saves it unchanged if nothing
			// is clicked.
			bplan = stateplan = valueplan; bwifi = statewifi = valuewifi; bblue = stateblue = valueblue; bmoon = statemoon = valuemoon; block = statelock = valuelock;
		
		
		
		// Only logs; the torch button handles a missing camera through its own catch.
		if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			// no camera on this device
			Log.e("err", "Device has no camera!");
		}
			
			// If the setting can't be read, brightness stays 0 and the slider starts at 0.
			try {		        	
		        	brightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);		        	
		        }
		        catch (Settings.SettingNotFoundException e) {
		        	Log.e("Error", "Cannot access system brightness");
		        	e.printStackTrace();
		        }
		        	    
		    	seekBar.setProgress(brightness);
		
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}

				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Clamp so the screen never goes fully dark: progress 5 gives 20, progress 200
					// stays 200.
					if(progress<=20)
					{
					
						brightness=20;
					}else{
					
						brightness = progress;
					}
					
					
					        	// Writes the system-wide setting and also sets this window's own
					        	// brightness, which takes a 0 to 1 fraction, so the change shows
					        	// at once; 51 becomes 51/255 = 0.2.
					        	Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS,brightness);	        	
					   		    WindowManager.LayoutParams layoutpars = window.getAttributes();
					   		  //Set the brightness of this window
					   		layoutpars.screenBrightness = brightness / (float)255;
				        	//Apply attribute changes to this window
					   		window.setAttributes(layoutpars);
					
				}
			});
			rlayout =(RelativeLayout) findViewById(R.id.relativeTextview);

			value = "";
			checkcode = "";
			// checkcode is empty here, so the digit count starts at 0.
			codeLength = checkcode.length();
			
			handler = new Handler();
			// Lets the activity appear above the keyguard and hides the status bar.
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
							| WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
			mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
			
		    mLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

				@Override
				public void onPanelSlide(View panel, float slideOffset) {
					Log.i(TAG, "onPanelSlide, offset " + slideOffset);
					// Moves the action bar by the panel's parallax offset as the panel slides.
					setActionBarTranslation(mLayout.getCurrentParalaxOffset());
				}

				@Override
				public void onPanelExpanded(View panel) {
					Log.i(TAG, "onPanelExpanded");
					
				}

				@Override
				public void onPanelCollapsed(View panel) {
					Log.i(TAG, "onPanelCollapsed");
					
				}

				@Override
				public void onPanelAnchored(View panel) {
					Log.i(TAG, "onPanelAnchored");
				}
			});
		    ImageView name=(ImageView) findViewById(R.id.name);

			boolean actionBarHidden = false;
			// onSaveInstanceState stores whether the panel was expanded. If it was, translating by
			// the full bar height makes setActionBarTranslation hide the bar.
			if (savedInstanceState != null && 
					savedInstanceState.getBoolean(
							SAVED_STATE_ACTION_BAR_HIDDEN, false)) {
				actionBarHidden = true;
			}
			if (actionBarHidden) {
				setActionBarTranslation(-getActionBarHeight());
			} 
			
			
			// Settings with their defaults when unset: passcode off, code "1234", vibration off,
			// message "slide to unlock", sound off, position and wallpaper empty.
			sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			
			activatePassCode = sharedPrefs.getBoolean("activatepasscodekey", false);
			passcode = sharedPrefs.getString("changecode", "1234");
			activateVibration = sharedPrefs.getBoolean("activateVibration", false);
			displayMessage = sharedPrefs.getString("changemessage", "slide to unlock");
			storeposition = sharedPrefs.getString("position", "");
			wallpaperId = sharedPrefs.getString("listwallpaper", "");
			wallpaper = sharedPrefs.getString("gallery", "");
			activateSound=sharedPrefs.getBoolean("activateSound", false);
	
			
			// Id "1" uses the default background. Id "2" picks one of eleven backgrounds by
			// position and falls back to the default for any other position. Any other id leaves
			// the background from the layout.
			if (wallpaperId.equals("1")) {
				 rlayout.setBackgroundResource(R.drawable.bg);
				}
			if (wallpaperId.equals("2")) {

				if (storeposition.equals("1")) {

					 rlayout.setBackgroundResource(R.drawable.onebg);
				} else if (storeposition.equals("2")) {
					 rlayout.setBackgroundResource(R.drawable.twobg);
				} else if (storeposition.equals("3")) {
					 rlayout.setBackgroundResource(R.drawable.threebg);
				} else if (storeposition.equals("4")) {
					 rlayout.setBackgroundResource(R.drawable.fourbg);
				} else if (storeposition.equals("5")) {
					 rlayout.setBackgroundResource(R.drawable.fivebg);
				} else if (storeposition.equals("6")) {
					 rlayout.setBackgroundResource(R.drawable.sixbg);
				} else if (storeposition.equals("7")) {
					 rlayout.setBackgroundResource(R.drawable.sevenbg);
				} else if (storeposition.equals("8")) {
					 rlayout.setBackgroundResource(R.drawable.eightbg);
				} else if (storeposition.equals("9")) {
					 rlayout.setBackgroundResource(R.drawable.ninebg);
				} else if (storeposition.equals("10")) {
					 rlayout.setBackgroundResource(R.drawable.tenbg);
				} else if (storeposition.equals("11")) {
					 rlayout.setBackgroundResource(R.drawable.elevenbg);
				} else {
					 rlayout.setBackgroundResource(R.drawable.bg);
				}

			}
			
		
	
			// With a passcode there are two pages: the dialpad at index 0 and the slide page at
			// index 1, where the pager starts.
			if (activatePassCode) {
				pageCount=2;
				ViewPagerAdapter adapter=new ViewPagerAdapter(Lockscreen.this, pageCount);  
				  myPager = (ViewPager) findViewById(R.id.reviewpager);  
					myPager.setAdapter(adapter);
		
					myPager.setCurrentItem(1);
			}
		
			
			// Without a passcode there are five pages, starting on the centre slide page at index
			// 2. Pages 0 and 4 unlock as soon as the adapter builds them, and ViewPager builds the
			// neighbours of the current page, so one swipe from the centre is enough to unlock.
			if (!activatePassCode) {
				pageCount=5;
				ViewPagerAdapter adapter=new ViewPagerAdapter(Lockscreen.this, pageCount);  
				  myPager = (ViewPager) findViewById(R.id.reviewpager);  
					myPager.setAdapter(adapter);
					myPager.setCurrentItem(2);
			}
			
	// Requests the first interstitial so that one may be loaded by the time a button offers it.
	ads();

		
	}
	/**
	 * Encodes as PNG, which ignores the quality value of 100, then Base64 with default flags;
	 * StringToBitMap reverses both steps.
	 */
	public String BitMapToString(Bitmap bitmap){
		    ByteArrayOutputStream baos=new  ByteArrayOutputStream();
		    bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
		    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		}

		String str_1="",str_2="",str_3="",str_4="",str_5="",str_6="",str_7="",str_8="",str_9="",str_10="";
			
		Bitmap bmt_1=null,bmt_2=null,bmt_3=null,bmt_4=null,bmt_5=null,bmt_6=null,bmt_7=null,bmt_8=null,bmt_9=null,bmt_10=null;
		
		
		/**
		 * Returns null when the decode fails: bad Base64 throws and is swallowed here, and bytes
		 * that aren't an image make decodeByteArray return null.
		 */
		public Bitmap StringToBitMap(String encodedString){
		     Bitmap bitmap = null;
			try{
		         byte [] encodeByte=Base64.decode(encodedString, Base64.DEFAULT); 
		         bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
		     }catch(Exception e){
		         e.getMessage();
		     }
		     return bitmap;
		}
		
		/**
		 * commit writes synchronously, so a contains() call made right after this returns already
		 * sees the key.
		 */
		public void BitmapSettings(String key, String value){        
		    SharedPreferences.Editor editor = sharedpreferences.edit();
		    editor.putString(key, value);
		    editor.commit();        
		}
		
     @Override
	protected void onRestart() {
		// Sets "c" back to true because onStop cleared it when the screen was left.
		super.onRestart();
		
		SharedPreferences pre = getSharedPreferences("home", MODE_PRIVATE); 
		SharedPreferences.Editor ed = pre.edit(); 
		
		
       	ed.putBoolean("c", true);
       	ed.commit();
	}
     public void sound()
     {
    	 // A new player is created on every call, even when sound is off. It plays only when the
    	 // sound option is enabled, and is released once it has played, or at once when it doesn't.
    	 // create returns null when the sound can't be prepared.
    	 player = MediaPlayer.create(Lockscreen.this, R.raw.unlock);

    	 if(activateSound)
    	 {
    	 player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    		 public void onCompletion(MediaPlayer mp) {
    			 mp.release();
    		 }
    	 });
    	 player.start();
    	 }
    	 else if (player != null) player.release();
     }
     
     /**
      * A new ad object replaces the field on each call, so an ad that has been shown is never
      * offered again.
      */
     public void ads()
     {
    	 interstitial = new InterstitialAd(this);
         interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

         AdRequest interstitialRequest = new AdRequest.Builder().build();
         
         interstitial.loadAd(interstitialRequest);

     }
     
     /**
      * Does nothing when the requested ad has not finished loading.
      */
     public void displayInterstitial() {
         if (interstitial.isLoaded()) {
           interstitial.show();
         }
       }
	
	/**
	 * Writes the airplane setting and broadcasts the change with the new state under "state"; the
	 * airplane button performs the same steps inline.
	 */
	public void modifyAirplanemode(boolean enable) {
		Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON,
				enable ? 1 : 0);

		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		intent.putExtra("state", enable);
		sendBroadcast(intent);
	}


	/**
	 * Calls the adapter only when the wanted state differs from the current one and returns that
	 * call's result; true when nothing needed to change.
	 */
	public static boolean setBluetooth(boolean enable) {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		boolean isEnabled = bluetoothAdapter.isEnabled();
		if (enable && !isEnabled) {
			return bluetoothAdapter.enable(); 
		}
		else if(!enable && isEnabled) {
			return bluetoothAdapter.disable();
		}
		// No need to change bluetooth state
		return true;
		}
	
	/**
	 * Looks up the quick-control icons and routes their clicks to onClick. The dialpad keys are
	 * bound separately in initialize, because they live in a pager page.
	 */
	public void initialization() {


		plan = (ImageView) findViewById(R.id.planid);
		wifi = (ImageView) findViewById(R.id.wifiId);
		blue = (ImageView) findViewById(R.id.bluethhotid);
		moon = (ImageView) findViewById(R.id.moonId);
		lock = (ImageView) findViewById(R.id.lockId);
		brightone = (ImageView) findViewById(R.id.brightid);
		brighttwo = (ImageView) findViewById(R.id.brightlargeid);
		torch = (ImageView) findViewById(R.id.torchid);
		alarm = (ImageView) findViewById(R.id.alarmId);
		calculator=(ImageView) findViewById(R.id.calculaterId);
		map=(ImageView) findViewById(R.id.mapId);
		alarm2=(ImageView) findViewById(R.id.alarmId2);
		

		plan.setOnClickListener(this);
		alarm2.setOnClickListener(this);
		wifi.setOnClickListener(this);
		blue.setOnClickListener(this);
		moon.setOnClickListener(this);
		lock.setOnClickListener(this);
		brightone.setOnClickListener(this);
		brighttwo.setOnClickListener(this);
		torch.setOnClickListener(this);
		alarm.setOnClickListener(this);
		calculator.setOnClickListener(this);
		map.setOnClickListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Records whether the panel is expanded, which onCreate reads to decide whether to hide
		// the action bar.
		super.onSaveInstanceState(outState);
		outState.putBoolean(SAVED_STATE_ACTION_BAR_HIDDEN, 
				mLayout.isExpanded());
	}

	/**
	 * Resolves the theme's action bar size and converts it to pixels; returns 0 when the theme
	 * doesn't define it.
	 */
	private int getActionBarHeight() {
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
					getResources().getDisplayMetrics());
		}
		return actionBarHeight;
	}

	
	/**
	 * Walks the siblings of the content view, which hold the action bar, and moves each by y. With
	 * a height of 112 px, y = -112 or lower hides them with GONE, while y = -50 shows them shifted
	 * up by 50 px. Before Honeycomb, AnimatorProxy applies the translation.
	 */
	public void setActionBarTranslation(float y) {
		// Translate the ActionBar
		int actionBarHeight = getActionBarHeight();
			ViewGroup content=(ViewGroup) ((ViewGroup)findViewById(
			android.R.id.content)).getParent();
			int children=content.getChildCount();

			for (int i=0; i < children; i++) {
				View child = content.getChildAt(i);
				if (child.getId() != android.R.id.content) {
					if (y <= -actionBarHeight) {
					child.setVisibility(View.GONE);
					} else {
					child.setVisibility(View.VISIBLE);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					child.setTranslationY(y);
					} else {
	AnimatorProxy.wrap(child).setTranslationY(y);
				}
					}
					}
					}
					}
	
	/**
	 * Vibrates for 100 ms, and only when the vibration setting is on.
	 */
	public void vibrate()
	{
		if (activateVibration) {
			Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			v.vibrate(100);
		}
	}
	
	/**
	 * Advances the typed-digit count and fills one dot per digit for the first three. On the
	 * fourth digit the whole entry is compared with the stored passcode, so only a four-digit
	 * passcode can ever match. For example keys 1, 2, 3, 4 give codeLength 4 and value "1234",
	 * which matches the default. Any mismatch shows a toast and clears both the count and the
	 * digits.
	 */
	public void pinCode()
	{
		codeLength = codeLength + 1;
		if (codeLength == 1) {
			valueone.setImageResource(R.drawable.circlepress);
		} else if (codeLength == 2) {
			valuetwo.setImageResource(R.drawable.circlepress);
		} else if (codeLength == 3) {
			valuethree.setImageResource(R.drawable.circlepress);
		}

		else if (value.equals(passcode)) {
			// finish() doesn't end this method, so the unlock sound and vibration still run after
			// it.
			LockScreenReceiver.lockScreenIntent=null;
			
			SharedPreferences pre = getSharedPreferences("home", MODE_PRIVATE); 
			SharedPreferences.Editor ed = pre.edit(); 
			
			
	       	ed.putBoolean("c", false);
	       	ed.commit();

			finish();
			 sound();
			 vibrate();
		} else {
			Toast.makeText(getBaseContext(), "Wrong pin!", Toast.LENGTH_SHORT)
					.show();

			valueone.setImageResource(R.drawable.circle);
			valuetwo.setImageResource(R.drawable.circle);
			valuethree.setImageResource(R.drawable.circle);

			codeLength = 0;
			value = "";

		}
	}

	/**
	 * Each digit key shows its pressed image, schedules the matching runnable to restore the
	 * normal image after 100 ms, appends its digit to value and calls pinCode.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.oneId:
			one.setImageResource(R.drawable.onepress);
			handler.postDelayed(runone, 100);
			value = value + "1";
			pinCode();
			vibrate();
			
			break;
		
		
		case R.id.twoId:
			two.setImageResource(R.drawable.twopress);
			handler.postDelayed(runtwo, 100);
			vibrate();
			value = value + "2";
			pinCode();
			
			
			break;

		case R.id.threeId:
			three.setImageResource(R.drawable.threepress);
			handler.postDelayed(runthree, 100);
			vibrate();
			value = value + "3";
			pinCode();
			
			break;

		case R.id.fourId:
			four.setImageResource(R.drawable.fourpress);
			handler.postDelayed(runfour, 100);
			vibrate();
			value = value + "4";
			pinCode();
			
			break;

		case R.id.fiveId:
			five.setImageResource(R.drawable.fivepress);
			handler.postDelayed(runfive, 100);
			vibrate();
			value = value + "5";
			pinCode();
			
			break;

		case R.id.sixId:
			six.setImageResource(R.drawable.sixpress);
			handler.postDelayed(runsix, 100);
			vibrate();
			value = value + "6";
			pinCode();
			
			break;

		case R.id.sevenId:
			seven.setImageResource(R.drawable.sevenpress);
			handler.postDelayed(runseven, 100);
			vibrate();
			value = value + "7";
			pinCode();
			
			break;

		case R.id.eightId:
			eight.setImageResource(R.drawable.eightpress);
			handler.postDelayed(runeight, 100);
			vibrate();
			value = value + "8";
			pinCode();
			
			break;

		case R.id.nineId:
			nine.setImageResource(R.drawable.ninepress);
			handler.postDelayed(runnine, 100);
			vibrate();
			value = value + "9";
			pinCode();
			
			break;

		case R.id.zeroId:
			zero.setImageResource(R.drawable.zeropress);
			handler.postDelayed(runzero, 100);
			vibrate();
			value = value + "0";
			pinCode();
			
			break;
		
		case R.id.cancelid :
				// With no digits typed, cancel goes back to the slide page; in every case it
				// empties the dots and the entry.
				if (codeLength<=0) {
				myPager.setCurrentItem(1);
				}
			 
			
			valueone.setImageResource(R.drawable.circle);
			valuetwo.setImageResource(R.drawable.circle);
			valuethree.setImageResource(R.drawable.circle);

			codeLength = 0;
			value = "";
		break;
		
		
		
		case R.id.planid:
			
			try
			{
			// Reads the current airplane setting and writes its inverse. Any exception while
			// writing or broadcasting shows a toast instead.
			boolean airplaneOn=Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0)==1;
			
			Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, airplaneOn?0:1);
		    Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		    intent.putExtra("state", !airplaneOn);
		    sendBroadcast(intent);
			}catch(Exception e)
			{
				Toast.makeText(this, "Flight mode feature isn't supported on your device.", Toast.LENGTH_SHORT).show();
			}
			// The icon and stateplan follow bplan, not the setting just read; switching off also
			// writes 0 to the setting a second time.
			if (!bplan) {
		        plan.setImageResource(R.drawable.flightwhite);
				stateplan=true;
		        bplan = true;
				
			} else {
				if (bplan) {
					 plan.setImageResource(R.drawable.flightblk);
					Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON,  0);
					
					bplan = false;
					stateplan=false;

				}
			}

			break;
		case R.id.wifiId:


			try
			{
			// The icon and statewifi follow bwifi. Any exception from the Wi-Fi manager is
			// dropped.
			if (!bwifi) {
		         wifi.setImageResource(R.drawable.wifiwhit);
				wifiManager.setWifiEnabled(true);
		        bwifi = true;
		        statewifi=true;
			} else {
				if (bwifi) {
					 wifi.setImageResource(R.drawable.wifiblk);
					wifiManager.setWifiEnabled(false);
					bwifi = false;
					statewifi=false;

				}
			}
			}catch(Exception e){}
			break;
			
		case R.id.bluethhotid:

			// The icon and stateblue follow bblue; the result of setBluetooth is not checked.
			if (!bblue) {
				blue.setImageResource(R.drawable.blutooth);
				setBluetooth(true);
				bblue = true;
				stateblue=true;
			} else {
				if (bblue) {
					blue.setImageResource(R.drawable.blutoothblk);
					setBluetooth(false);
					bblue = false;
					stateblue=false;

				}
			}

			break;
		case R.id.moonId:
			
			// Switches between the silent and normal ringer modes, keeping moon's icon and
			// statemoon in step.
			AudioManager mode = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			  
			if (!bmoon) {
				moon.setImageResource(R.drawable.moonwht);
				mode.setRingerMode(AudioManager.RINGER_MODE_SILENT); 
				statemoon=true;
				bmoon = true;
				
			} else {
				if (bmoon) {
					moon.setImageResource(R.drawable.moonblk);
					mode.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
					statemoon=false;
					bmoon = false;


				}
			}

			break;
			
		case R.id.lockId:
			

			// Changes only the icon and statelock; no system setting is touched.
			if (!block) {
				lock.setImageResource(R.drawable.undowht);
				statelock=true;
				block = true;

			} else {
				if (block) {
					lock.setImageResource(R.drawable.undoblk);
					statelock=false;
					block = false;

				}
			}

			break;
		case R.id.brightid:
			
			// Both brightness icons only offer the loaded ad and request the next one; brightness
			// itself is set through the slider.
			displayInterstitial();
		     
		   	 ads();
			break;
		case R.id.brightlargeid:
			displayInterstitial();
		     
		   	 ads();
			break;

		case R.id.alarmId:
			// The torch keeps the camera open with flash in torch mode while isLightOn is true.
			// Turning it off releases the camera, and onStop also releases it if it was ever
			// opened and marks the torch off.
			if (isLightOn) {
				// Turn off

				try {
					p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(p);
					camera.stopPreview();
					camera.release();
					isLightOn = false;
				} catch (Exception e) {
				}
				
				 // After the torch is switched off, the loaded ad is offered and a new one is
				 // requested.
				 displayInterstitial();
			     
			   	 ads();
			} else {
				// Turn on

				try {
					// Any failure to open the camera or set torch mode leaves isLightOn false and
					// shows a toast.
					camera = Camera.open();
					p = camera.getParameters();
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(p);
					camera.startPreview();
					isLightOn = true;
				} catch (Exception e) {
					Toast.makeText(this, "Your device doesn't have torch ",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
			
		case R.id.torchid:

			try {
				// Starts the camera's still-capture screen; any failure to launch it shows a
				// toast.
				Intent intent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, 0);
			} catch (Exception e) {
				Toast.makeText(this, "Fail to connect to camera service",
						Toast.LENGTH_SHORT).show();
			}

			break;
			
		case R.id.calculaterId:
			
			// Launches the first calculator package found in onCreate. If it has no launch intent,
			// nothing happens; if none was found, a toast is shown.
			if (items.size() >= 1) {
				String packageName = (String) items.get(0).get("packageName");
				Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
				if (launchIntent != null) {
					startActivity(launchIntent);

				}
			}else
			{
				Toast.makeText(this, "Your device doesn't have calculator ",
						Toast.LENGTH_SHORT).show();
			}
			break;
			
		case R.id.mapId:
			

		       // Opens the address in whatever app handles ACTION_VIEW for web links.
		       String url = "http://www.google.com";
		       Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		       startActivity(browserIntent);
			
			
			break;
			
			
			
		case R.id.alarmId2:
			// Offers the loaded ad and requests the next one.
			displayInterstitial();
		     
		   	 ads();
		break;
		}
	}

	/**
	 * Each runnable restores its key's normal digit image; onClick posts them 100 ms after a press
	 * so the pressed image shows briefly.
	 */
	final Runnable runone = new Runnable() {
		public void run() {
			one.setVisibility(1);

			one.setImageResource(R.drawable.one);

		}
	};

	final Runnable runtwo = new Runnable() {
		public void run() {
			two.setImageResource(R.drawable.two);

		}
	};

	final Runnable runthree = new Runnable() {
		public void run() {
			three.setImageResource(R.drawable.three);
		}
	};

	final Runnable runfour = new Runnable() {
		public void run() {
			four.setImageResource(R.drawable.four);
		}
	};

	final Runnable runfive = new Runnable() {
		public void run() {
			five.setImageResource(R.drawable.five);
		}
	};

	final Runnable runsix = new Runnable() {
		public void run() {
			six.setImageResource(R.drawable.six);
		}
	};

	final Runnable runseven = new Runnable() {
		public void run() {
			seven.setImageResource(R.drawable.seven);
		}
	};

	final Runnable runeight = new Runnable() {
		public void run() {
			eight.setImageResource(R.drawable.eight);
		}
	};

	final Runnable runnine = new Runnable() {
		public void run() {

			nine.setImageResource(R.drawable.nine);

		}
	};

	final Runnable runzero = new Runnable() {
		public void run() {

			zero.setImageResource(R.drawable.zeero);

		}
	};

	
	
	
	
	 /**
	  * Binds the dialpad keys, which must already be looked up in the inflated page, then gives
	  * each key N with a saved picture that picture, re-read from "MyPrefs" and passed through
	  * graphicUtil.getCircleBitmap with 16 as its background; keys without one show the default
	  * digit image from onCreate.
	  */
	 public void initialize()
	 {
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		six.setOnClickListener(this);
		seven.setOnClickListener(this);
		eight.setOnClickListener(this);
		nine.setOnClickListener(this);
		zero.setOnClickListener(this);
		cancel.setOnClickListener(this);

		// Same steps for each of the ten keys: encode the picture, store it, read it back, decode
		// it and set it only if decoding succeeded.
		if (savedBitmap1 != null) {
			str_1 = BitMapToString(MainActivity.img_1_btm);
			BitmapSettings(img_1_pref_key, str_1);
			Log.d("bitmap check",
					String.valueOf(sharedpreferences.contains(img_1_pref_key)));
			if (sharedpreferences.contains(img_1_pref_key)) {
				str_1 = sharedpreferences.getString(img_1_pref_key, "");
				bmt_1 = StringToBitMap(str_1);
				if (bmt_1 != null) {
					Drawable d1 = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_1, 16));
					one.setBackgroundDrawable(d1);
				}
			} else {
				one.setImageBitmap(bmt_1);
			}
		}else
		{
			one.setImageBitmap(bmt_1);
		}


		if (savedBitmap2 != null) {
			str_2 = BitMapToString(MainActivity.img_2_btm);
			BitmapSettings(img_2_pref_key, str_2);

			if (sharedpreferences.contains(img_2_pref_key)) {
				str_2 = sharedpreferences.getString(img_2_pref_key, "");

				bmt_2 = StringToBitMap(str_2);
				if (bmt_2 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_2, 16));
					two.setBackgroundDrawable(d);
				}
			} else {
				two.setImageBitmap(bmt_2);
			}

		}else
		{
			two.setImageBitmap(bmt_2);
		}
		if (savedBitmap3 != null) {
			str_3 = BitMapToString(MainActivity.img_3_btm);
			BitmapSettings(img_3_pref_key, str_3);

			if (sharedpreferences.contains(img_3_pref_key)) {
				str_3 = sharedpreferences.getString(img_3_pref_key, "");

				bmt_3 = StringToBitMap(str_3);
				if (bmt_3 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_3, 16));
					three.setBackgroundDrawable(d);
				}
			} else {
				three.setImageBitmap(bmt_3);
			}

		}else
		{
			three.setImageBitmap(bmt_3);
		}
		if (savedBitmap4 != null) {

			str_4 = BitMapToString(MainActivity.img_4_btm);
			BitmapSettings(img_4_pref_key, str_4);

			if (sharedpreferences.contains(img_4_pref_key)) {
				str_4 = sharedpreferences.getString(img_4_pref_key, "");

				bmt_4 = StringToBitMap(str_4);
				if (bmt_4 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_4, 16));
					four.setBackgroundDrawable(d);
				}
			} else {
				four.setImageBitmap(bmt_4);
			}

		}else
		{
			four.setImageBitmap(bmt_4);
		}
		if (savedBitmap5 != null) {

			str_5 = BitMapToString(MainActivity.img_5_btm);
			BitmapSettings(img_5_pref_key, str_5);

			if (sharedpreferences.contains(img_5_pref_key)) {
				str_5 = sharedpreferences.getString(img_5_pref_key, "");

				bmt_5 = StringToBitMap(str_5);
				if (bmt_5 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_5, 16));
					five.setBackgroundDrawable(d);
				}
			} else {
				five.setImageBitmap(bmt_5);
			}

		}else
		{
			five.setImageBitmap(bmt_5);
		}
		if (savedBitmap6 != null) {

			str_6 = BitMapToString(MainActivity.img_6_btm);
			BitmapSettings(img_6_pref_key, str_6);

			if (sharedpreferences.contains(img_6_pref_key)) {
				str_6 = sharedpreferences.getString(img_6_pref_key, "");

				bmt_6 = StringToBitMap(str_6);
				if (bmt_6 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_6, 16));
					six.setBackgroundDrawable(d);
				}
			} else {
				six.setImageBitmap(bmt_6);
			}

		}else
		{
			six.setImageBitmap(bmt_6);
		}
		if (savedBitmap7 != null) {

			str_7 = BitMapToString(MainActivity.img_7_btm);
			BitmapSettings(img_7_pref_key, str_7);

			if (sharedpreferences.contains(img_7_pref_key)) {
				str_7 = sharedpreferences.getString(img_7_pref_key, "");

				bmt_7 = StringToBitMap(str_7);
				if (bmt_7 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_7, 16));
					seven.setBackgroundDrawable(d);
				}
			} else {
				seven.setImageBitmap(bmt_7);
			}

		}else
		{
			seven.setImageBitmap(bmt_7);
		}
		if (savedBitmap8 != null) {

			str_8 = BitMapToString(MainActivity.img_8_btm);
			BitmapSettings(img_8_pref_key, str_8);

			if (sharedpreferences.contains(img_8_pref_key)) {
				str_8 = sharedpreferences.getString(img_8_pref_key, "");

				bmt_8 = StringToBitMap(str_8);
				if (bmt_8 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_8, 16));
					eight.setBackgroundDrawable(d);
				}
			} else {
				eight.setImageBitmap(bmt_8);
			}

		}else
		{
			eight.setImageBitmap(bmt_8);
		}
		if (savedBitmap9 != null) {

			str_9 = BitMapToString(MainActivity.img_9_btm);
			BitmapSettings(img_9_pref_key, str_9);

			if (sharedpreferences.contains(img_9_pref_key)) {
				str_9 = sharedpreferences.getString(img_9_pref_key, "");

				bmt_9 = StringToBitMap(str_9);
				if (bmt_9 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_9, 16));
					nine.setBackgroundDrawable(d);
				}
			} else {
				nine.setImageBitmap(bmt_9);
			}

		}else
		{
			nine.setImageBitmap(bmt_9);
		}
		if (savedBitmap10 != null) {

			str_10 = BitMapToString(MainActivity.img_10_btm);
			BitmapSettings(img_10_pref_key, str_10);

			if (sharedpreferences.contains(img_10_pref_key)) {
				str_10 = sharedpreferences.getString(img_10_pref_key, "");

				bmt_10 = StringToBitMap(str_10);
				if (bmt_10 != null) {
					Drawable d = new BitmapDrawable(getResources(),
							graphicUtil.getCircleBitmap(bmt_10, 16));
					zero.setBackgroundDrawable(d);
				}
			} else {
				zero.setImageBitmap(bmt_10);
			}

		}else
		{
			zero.setImageBitmap(bmt_10);
		}
	 }
	 
	 int num=0;
	 
	
  /**
   * Empty, so the back key never leaves the lock screen.
   */
  @Override
	public void onBackPressed() {
	 
	    }
  @Override
	protected void onPause() {
		super.onPause();
		
		// Saves each toggle's static state into its own file so the next onCreate can restore the
		// icons.
		SharedPreferences prefplan = getSharedPreferences("prefplan", MODE_PRIVATE);
	SharedPreferences.Editor editorplan = prefplan.edit();
		editorplan.putBoolean("plan", stateplan);
		editorplan.commit();
		
		SharedPreferences prefwifi = getSharedPreferences("prefwifi", MODE_PRIVATE);
	 SharedPreferences.Editor editorwifi = prefwifi.edit();
		editorwifi.putBoolean("wifi", statewifi);
	 editorwifi.commit();
		
		SharedPreferences prefblue = getSharedPreferences("prefblue", MODE_PRIVATE);
	SharedPreferences.Editor editorblue = prefblue.edit();
		editorblue.putBoolean("blue", stateblue);
		editorblue.commit();
		
		SharedPreferences prefmoon = getSharedPreferences("prefmoon", MODE_PRIVATE);
	 SharedPreferences.Editor editormoon = prefmoon.edit();
		editormoon.putBoolean("moon", statemoon);
		editormoon.commit();
		
		SharedPreferences preflock = getSharedPreferences("preflock", MODE_PRIVATE);
		 SharedPreferences.Editor editorlock = preflock.edit();
			editorlock.putBoolean("lock", statelock);
			editorlock.commit();
	}
  
	@Override
	protected void onStop() {
		super.onStop();
		
		// Leaving the screen marks it as no longer shown.
		SharedPreferences pre = getSharedPreferences("home", MODE_PRIVATE); 
		SharedPreferences.Editor ed = pre.edit(); 
		
		
       	ed.putBoolean("c", false);
       	ed.commit();
       	
		// Frees the camera if it was ever opened, so the torch goes off whenever the screen is
		// stopped.
		if (camera != null) {
			camera.release();
			isLightOn = false;
		}
		
		// Saves the toggle states again, with the same writes as onPause.
		SharedPreferences prefplan = getSharedPreferences("prefplan", MODE_PRIVATE);
		 SharedPreferences.Editor editorplan = prefplan.edit();
			editorplan.putBoolean("plan", stateplan);
			editorplan.commit();
			
			SharedPreferences prefwifi = getSharedPreferences("prefwifi", MODE_PRIVATE);
		 SharedPreferences.Editor editorwifi = prefwifi.edit();
			editorwifi.putBoolean("wifi", statewifi);
		 editorwifi.commit();
			
			SharedPreferences prefblue = getSharedPreferences("prefblue", MODE_PRIVATE);
		 SharedPreferences.Editor editorblue = prefblue.edit();
			editorblue.putBoolean("blue", stateblue);
			editorblue.commit();
			
			SharedPreferences prefmoon = getSharedPreferences("prefmoon", MODE_PRIVATE);
		 SharedPreferences.Editor editormoon = prefmoon.edit();
			editormoon.putBoolean("moon", statemoon);
			editormoon.commit();
			
			SharedPreferences preflock = getSharedPreferences("preflock", MODE_PRIVATE);
			 SharedPreferences.Editor editorlock = preflock.edit();
				editorlock.putBoolean("lock", statelock);
				editorlock.commit();
		
	}
	
	
	/**
	 * On the home key, starts this activity again and consumes the key; every other key returns
	 * false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_HOME) {

	        Intent intent = new Intent(Lockscreen.this, Lockscreen.class);
	        startActivity(intent);

	        return true;
	    } 
	    return false;
	}


	/**
	 * Handles home the same way as onKeyDown for events that pass through dispatch; every other
	 * event returns false.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {

	    if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
	        Intent intent = new Intent(Lockscreen.this, Lockscreen.class);
	        startActivity(intent);

	        return true;
	    }

	    return false;

	}
	
	
	boolean bbb=false;
	
		
	
/**
 * Builds the lock screen pages on demand; the layout it inflates depends on activatePassCode and
 * the page position.
 */
public class ViewPagerAdapter extends PagerAdapter{  

	   int size;  
	   TextView pagenumber,check;
	   Activity act;  
	   View layout; 
	   Button click;
	   TextView dail;
	   
     public ViewPagerAdapter(Lockscreen activity,int pageCount) {  
  	  
  	 	   size=pageCount;  
  	 	   act=activity;  
  	   
     }  
	
	
	@Override
	public int getCount() {
		 // The page count fixed by the constructor, 2 or 5.
		 return size;  
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough.
		return arg0 == arg1; 
	}
	
	public Object instantiateItem(View container, int position) {  
		LayoutInflater inflater =(LayoutInflater) act.getSystemService(LAYOUT_INFLATER_SERVICE);  
		
		// Passcode layout: position 0 is the dialpad and position 1 is the slide page.
		if (activatePassCode) {
			switch (position) {

			case 0:
				layout = inflater.inflate(R.layout.dialpad, null); 
				// The dialpad views are written into the activity's fields, where onClick and
				// pinCode use them.
				one = (ImageView) layout.findViewById(R.id.oneId);
				 two = (ImageView) layout.findViewById(R.id.twoId);
				
				 three = (ImageView) layout.findViewById(R.id.threeId);
				
				 four = (ImageView) layout.findViewById(R.id.fourId);
				 five = (ImageView) layout.findViewById(R.id.fiveId);

				
				 six = (ImageView) layout.findViewById(R.id.sixId);
				
				 seven = (ImageView) layout.findViewById(R.id.sevenId);
				
				 eight = (ImageView) layout.findViewById(R.id.eightId);
				
				
				 nine = (ImageView) layout.findViewById(R.id.nineId);
				
				 zero = (ImageView) layout.findViewById(R.id.zeroId);
				valueone = (ImageView) layout.findViewById(R.id.valueone);
				valuetwo = (ImageView) layout.findViewById(R.id.valuetwo);
				valuethree = (ImageView) layout.findViewById(R.id.valuethree);

				cancel=(TextView) layout. findViewById(R.id.cancelid);

				
				// Called only after every key view above is set, since it wires listeners and
				// images onto them.
				initialize();
				break;
			case 1:
				
				layout = inflater.inflate(R.layout.slidelock, null); 

				check = (TextView) layout.findViewById(R.id.pagen);
			
		
				// An empty message or a single space falls back to "slide to unlock".
				if (!displayMessage.isEmpty()&&!displayMessage.equals(" ")) {
					
					check.setText(displayMessage);
				} else {
					
					check.setText("slide to unlock");
					
				}
				date=(TextView) layout.findViewById(R.id.date);
				
			
			
				 
			      
			        // Shows today's date in the default time zone as abbreviated weekday,
			        // abbreviated month, two-digit day and four-digit year.
			        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			        SimpleDateFormat sdf = new SimpleDateFormat( "EEE MMM dd yyyy", Locale.getDefault());
			        date.setText(sdf.format(cal.getTime()));
				
				DigitalClock dc = (DigitalClock) layout.findViewById(R.id.digitalClock1);
				 dc.addTextChangedListener( new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						// Strips the seconds: "9:30:45 AM" has ':' at index 4, so 4..7 is cut to
						// give "9:30 AM"; "10:30:45" has ':' at index 5, so 5..8 is cut to give
						// "10:30". The delete calls this watcher again, and the shorter text then
						// matches neither test.
						@Override
						public void afterTextChanged(Editable s) {
							// drop the seconds part of the clock text
							if (s.length() > 4 && (s.charAt(4) == ':'))
							s.delete(4,7);
							else if(s.length() > 5 && (s.charAt(5) == ':'))
							s.delete(5,8);
							}  
							});
				
				
				
				break;
			
			}
				
			}
		  
		 
		 if (!activatePassCode) {
			// Positions are shifted by one: position 0 is case 1, which unlocks; 1 is pagethree; 2
			// is the slide page; 3 is pagefour; and 4 is case 5, which also unlocks.
			switch (position+1) {
	      
		  case 1:
	
		   
		  layout = inflater.inflate(R.layout.pageone, null);
		  
			// Clears the receiver's lockScreenIntent, commits "c" as false and closes this screen,
			// matching the passcode unlock path in pinCode.
			LockScreenReceiver.lockScreenIntent = null;
			
			sound();
			vibrate();
			
			SharedPreferences pree = getSharedPreferences("home", MODE_PRIVATE); 
			SharedPreferences.Editor edd = pree.edit(); 
			
			
	       	edd.putBoolean("c", false);
	       	edd.commit();
			
			finish();
			
		  break;
		
		
		  case 2:

			  layout = inflater.inflate(R.layout.pagethree, null);
			  break;
			
			
		  case 4:

			  layout = inflater.inflate(R.layout.pagefour, null);

			  break;
			  
			  
			
		  case 3:
			  layout = inflater.inflate(R.layout.slidelock, null); 

				check = (TextView) layout.findViewById(R.id.pagen);
			
		
				if (!displayMessage.isEmpty()&&!displayMessage.equals(" ")) {
					
					check.setText(displayMessage);
				} else {
					
					check.setText("slide to unlock");
					
				}
				date=(TextView) layout.findViewById(R.id.date);
				
				
				 
			      
			        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			        SimpleDateFormat sdf = new SimpleDateFormat( "EEE MMM dd yyyy", Locale.getDefault());
			        date.setText(sdf.format(cal.getTime()));
				
				DigitalClock dc = (DigitalClock) layout.findViewById(R.id.digitalClock1);
				 dc.addTextChangedListener( new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@Override
						public void afterTextChanged(Editable s) {
							// drop the seconds part of the clock text
							if (s.length() > 4 && (s.charAt(4) == ':'))
							s.delete(4,7);
							else if(s.length() > 5 && (s.charAt(5) == ':'))
							s.delete(5,8);
							}  
							});
			  break;
			  
			  
			  
			  
			
		  case 5:
		   
		  layout = inflater.inflate(R.layout.pagetwo, null);
		  
			// Same unlock steps as case 1, for the rightmost page.
			LockScreenReceiver.lockScreenIntent = null;
			sound();
			vibrate();
			
			
			SharedPreferences pre = getSharedPreferences("home", MODE_PRIVATE); 
			SharedPreferences.Editor ed = pre.edit(); 
			
			
	       	ed.putBoolean("c", false);
	       	ed.commit();
	       	
			finish();
		    
		  
		  break;
		  
     }
		}
			
			
   
		 ((ViewPager) container).addView(layout, 0);

		return layout;
	}  

	

	
	
	/**
	 * Removes the view that instantiateItem returned for this page.
	 */
	public void destroyItem(View collection, int position, Object view) {  
	((ViewPager) collection).removeView((View) view); 
	}  
        
	
}

	}
