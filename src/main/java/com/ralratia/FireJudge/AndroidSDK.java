/*
 * Passes activity lifecycle events to the QuickSDK singleton. Each event arrives as a map whose
 * "event" key chooses the Sdk call. The "onCreate" event stores the map's activity, and the other
 * events reuse that stored activity, so they assume onCreate came first. "onDestroy" instead takes
 * the map's own activity and then clears the stored one.
 */
package com.ralratia.FireJudge;

import android.app.Activity;
import android.content.Intent;

import com.quicksdk.Sdk;

import java.util.HashMap;

public class AndroidSDK{

	private static AndroidSDK _instance = new AndroidSDK();

	private Activity _activity;

	public static AndroidSDK getInstance(){
		return _instance;
	}

	public void sendToSDK(HashMap argsmap){
		Sdk sdk = Sdk.getInstance();
		Intent intent = (Intent) argsmap.get("intent");
		// An event name not listed here calls nothing, while a missing "event" key makes the
		// String switch throw NullPointerException.
		switch((String) argsmap.get("event")){
		case "onCreate":
			_activity = (Activity) argsmap.get("activity");
			sdk.onCreate(_activity);
			break;
		case "onStart": sdk.onStart(_activity); break;
		case "onRestart": sdk.onRestart(_activity); break;
		case "onResume": sdk.onResume(_activity); break;
		case "onPause": sdk.onPause(_activity); break;
		case "onStop": sdk.onStop(_activity); break;
		case "onDestroy":
			sdk.onDestroy((Activity) argsmap.get("activity"));
			_activity = null;
			break;
		case "onNewIntent": sdk.onNewIntent(intent); break;
		case "onActivityResult":
			// Both codes are unboxed, so a missing "requestCode" or "resultCode" throws
			// NullPointerException.
			sdk.onActivityResult(_activity, (Integer) argsmap.get("requestCode"), (Integer) argsmap.get("resultCode"), intent);
			break;
		}
	}
}
