/*
 * Settings screen for the lock screen. It loads the preference XML and shows a banner ad in the
 * ads layout. It also keeps one interstitial ad preloaded through ads(), which must run before
 * displayInterstitial() touches the field. MyService is started or stopped to match the stored
 * "activatekey" flag at three points: on creation, on each checkbox click and on Back. Back opens
 * an exit dialog built at the end of onCreate, and its Exit button finishes the screen and shows
 * the preloaded interstitial.
 */
package com.quasaro.photo.keypad.lock.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class UserSettingActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	
	private static int RESULT_LOAD_IMAGE = 1;
	Bitmap thumbnail = null;
	AlertDialog.Builder altBx;
	SharedPreferences sharedPrefs;
	SharedPreferences pref;
	String value;
	AlertDialog alert;
	boolean val=false;
	
	
	boolean activateState;
	private AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.adslayout);
		
		ads();

		// Each time the screen is created, "c" is written as false into the private preferences
		// file "m"; commit() writes synchronously.
		SharedPreferences prefs = getSharedPreferences("m", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("c", false);
		editor.commit();

		// Both fields point at the default preferences. The listener registered on them has an
		// empty callback, so changes are only acted on through the per-preference listeners.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPrefs.registerOnSharedPreferenceChangeListener(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.admob);
		layout1.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		

		
		// Returning true lets the ListPreference store the chosen value. "2" also launches the
		// wallpaper intent, and any value other than "1" or "2" is rejected and not saved.
		ListPreference lp = (ListPreference)findPreference("listwallpaper");
		lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference,
			  Object obj) {
			 boolean val= false;
			 if (obj.equals("2")){
				 
			        Intent i = new Intent("android.intent.action.wallpaper");
			        startActivity(i);
			        val=true;
			 }
			 
			 else if(obj.equals("1")){
				 val=true;
			 }
			 return val;
			}
			});
		
		// The dialog opens before this listener runs, so onPreferenceClick reads the value stored
		// before the new choice.
		lp.setOnPreferenceClickListener(this);
		
		
		
		
		CheckBoxPreference active = (CheckBoxPreference) findPreference("activatekey");
		active.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {

				// The checkbox toggles and saves its state before the click listener runs, so this
				// read sees the new state. A missing key counts as enabled.
				activateState = sharedPrefs.getBoolean("activatekey", true);
				if (activateState) // if checkbox is ticked
				{
					startService(new Intent(UserSettingActivity.this,
							MyService.class));
				}
				if (!activateState) //	if checkbox is unticked
				{
					Intent intent = new Intent(getApplicationContext(),
							MyService.class);
					stopService(intent);
				}
				return false;
			}
		});
		Preference photosPref = findPreference("changecode2");
		EditTextPreference passcodePref = (EditTextPreference) findPreference("changecode");

		// This runs once at creation against the stored code, which the lock screen reads with
		// "1234" as its default. Submitted codes are checked in onPreferenceChange.
		if (sharedPrefs.getString("changecode", "1234").length() < 4) {
			passcodePref.getEditText();
			Toast.makeText(this, "invalid number", Toast.LENGTH_SHORT).show();
			passcodePref.getDialog();

		}
		// A false return from onPreferenceChange discards the typed code, leaving the stored one
		// unchanged.
		passcodePref.setOnPreferenceChangeListener(this);
		photosPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent i = new Intent(UserSettingActivity.this,
						MainActivity.class);
				startActivity(i);
				return false;
			}

		});
		if (val)
			Toast.makeText(this,
					"Can't change passcode. Please enter four digits. ",
					Toast.LENGTH_SHORT).show();

		// if option is enabled if user has checked the checkbox
		activateState = sharedPrefs.getBoolean("activatekey", true);
		if (activateState) {
			startService(new Intent(UserSettingActivity.this, MyService.class));
		}
		// if user dis-checks it
		if (!activateState) {
			Intent intent = new Intent(getApplicationContext(), MyService.class);
			stopService(intent);
		}
		
		 // The dialog is built once here and reused by every Back press in dispatchKeyEvent, so
		 // alert must exist before any key reaches that method.
		 final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setTitle("Exit Settings");
		    builder.setMessage("if you like this  Photo Keypad Lock Screen, you must try our other apps too.");
		    builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {											
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					dialog.dismiss();
					finish();
					// The screen is finishing, but the interstitial still shows on top. ads() then
					// starts loading a fresh one.
					displayInterstitial();
					ads();
					
				}
			});
		    
		    alert = builder.create();
	 }
		
		
		public void displayInterstitial(){
			// If loading hasn't finished, nothing is shown and the ad stays queued for a later
			// call.
			if(interstitial.isLoaded()){
				interstitial.show();	
			}
		}
		
		public void ads(){
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		 	AdRequest interstitialRequest = new AdRequest.Builder().build();
			interstitial.loadAd(interstitialRequest);
		}
		
		
		
	 
	 @Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			// Back is consumed here, to show the exit dialog. Every other key goes on to the
			// activity's views and default handling.
			boolean status=false;
			// Power, volume-down and home set no status here and fall through to the default
			// dispatch below.
			if (event.getKeyCode() == KeyEvent.KEYCODE_POWER
					|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
					|| event.getKeyCode() == KeyEvent.KEYCODE_HOME) 
			{
				status= false;
			} 
			else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
			{   
				alert.show();
				activateState = sharedPrefs.getBoolean("activatekey", true);
				if (activateState) // if checkbox is ticked
				{
					startService(new Intent(UserSettingActivity.this,
							MyService.class));
				}
				if (!activateState) //	if checkbox is unticked
				{
					Intent intent = new Intent(getApplicationContext(),
							MyService.class);
					stopService(intent);
				}
				status=true;
			}
			// A true status short-circuits the call, so Back never reaches the default handling
			// that would close the activity.
			return status || super.dispatchKeyEvent(event);
		}

	@Override
	protected void onDestroy() {
		// The banner was created in onCreate and is released here before the activity goes away.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean result = false;
		try {
			// Only length is checked: "123" is rejected with a toast, while "12345" is accepted
			// and saved. An exception, such as a null value, leaves result false.
			if (newValue.toString().length() < 4) {
				Toast.makeText(this,
						"Can't change passcode. Please enter four digits. ",
						Toast.LENGTH_SHORT).show();
				result = false;
			} else
				result = true;
		} catch (Exception ex) {
		}

		return result;

	}

	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		value=sharedPrefs.getString("listwallpaper", "");
		// Only the "1" choice shows the interstitial and then reloads one for the next click.
		// Other values and an empty default do nothing.
		if (value.equals("1")){
			displayInterstitial();	
			ads();
		}
		
		return false;
	}



}
