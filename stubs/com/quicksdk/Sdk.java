// Stand-in for QuickSDK, the channel login and payment SDK: logs each call.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk{

	private static final String TAG = "QuickSDK";
	private static Sdk _instance = new Sdk();

	public static Sdk getInstance(){
		return _instance;
	}

	public void init(Activity activity, String productCode, String productKey){ Log.i(TAG, "init " + activity + " " + productCode + " " + productKey); }
	public void onCreate(Activity activity){ Log.i(TAG, "onCreate " + activity); }
	public void onStart(Activity activity){ Log.i(TAG, "onStart " + activity); }
	public void onRestart(Activity activity){ Log.i(TAG, "onRestart " + activity); }
	public void onResume(Activity activity){ Log.i(TAG, "onResume " + activity); }
	public void onPause(Activity activity){ Log.i(TAG, "onPause " + activity); }
	public void onStop(Activity activity){ Log.i(TAG, "onStop " + activity); }
	public void onDestroy(Activity activity){ Log.i(TAG, "onDestroy " + activity); }
	public void onNewIntent(Intent intent){ Log.i(TAG, "onNewIntent " + intent); }
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent){ Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + intent); }
}
