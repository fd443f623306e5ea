/*
 * Runs a Cocos2d-x game activity that reports its lifecycle callbacks to the shared AndroidSDK
 * singleton, each as a map with "sync" "true", "type" "event" and the callback's name, plus the
 * activity, intent or codes where the callback has them. onCreate also starts crash reporting and
 * the voice engine, then asks for the phone-state and storage permissions. The QuickSDK is
 * initialised only in the permission result handler, so it waits for the user's answer, or for the
 * system's if the request is not shown.
 */
package com.ralratia.FireJudge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.quicksdk.Sdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.gcloud.voice.GCloudVoiceEngine;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FireJudge extends Cocos2dxActivity{
	
	/**
	 * Static, so one AndroidSDK instance serves every instance of this activity; it is fetched
	 * once, when the class loads.
	 */
	private static AndroidSDK _sdk = AndroidSDK.getInstance();

    @Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
		Cocos2dxActivity.getContext().switchToShineView();
		GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onCreate");
		// Only onCreate and onDestroy put the activity in the map; the other lifecycle events send
		// just the event name.
		argsmap.put("activity", this);
		_sdk.sendToSDK(argsmap);
		
		// Request code 1 is the same code that onRequestPermissionsResult uses when it asks again,
		// and that handler is where the QuickSDK gets initialised.
		ActivityCompat.requestPermissions(this,
				new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
	}

	@Override
	protected void onDestroy() {
		System.out.println("============onDestroy=============");
		// Here, as in the other lifecycle methods, the superclass runs before the SDK is told of
		// the event.
		super.onDestroy();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onDestroy");
		argsmap.put("activity", this);
		_sdk.sendToSDK(argsmap);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onStart");
		_sdk.sendToSDK(argsmap);
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onRestart");
		_sdk.sendToSDK(argsmap);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onResume");
		_sdk.sendToSDK(argsmap);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onPause");
		_sdk.sendToSDK(argsmap);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onStop");
		_sdk.sendToSDK(argsmap);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onNewIntent");
		// The raw map mixes value types: strings for the fixed keys and the Intent object itself.
		argsmap.put("intent", intent);
		_sdk.sendToSDK(argsmap);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		HashMap argsmap = new HashMap();
		argsmap.put("sync", "true");
		argsmap.put("type", "event");
		argsmap.put("event", "onActivityResult");
		// The int codes are autoboxed to Integer when put into the raw map.
		argsmap.put("requestCode", requestCode);
		argsmap.put("resultCode", resultCode);
		argsmap.put("intent", intent);
		_sdk.sendToSDK(argsmap);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first result decides. On grant, or when the phone permission may not be asked for
		// again, the QuickSDK is initialised; else both are asked for again with request code 1.
		if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
				|| !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_PHONE_STATE")) {
			// 快接入
			Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE", "YOUR_QUICKSDK_PRODUCT_KEY");
		}
		else
			ActivityCompat.requestPermissions(this,
					new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }
}
