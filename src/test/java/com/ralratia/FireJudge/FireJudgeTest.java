/*
 * Tests the FireJudge activity under Robolectric by reading the QuickSDK stub's log, which holds
 * one line per Sdk call in call order. The tests check that lifecycle calls reach Sdk with the
 * right activity. They also check that two permissions are requested with code 1 and asked for
 * again until a grant or a denial without rationale, and only then does init run.
 */
package com.ralratia.FireJudge;

import static org.junit.Assert.*;
import static android.content.pm.PackageManager.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FireJudgeTest{

	/**
	 * The order must match the activity's request, because assertArrayEquals compares element by
	 * element.
	 */
	private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

	private ActivityController<FireJudge> _controller;
	private FireJudge _activity;

	@Before
	public void launch(){
		// setup() runs create, start, postCreate, resume and visible, so the log already holds
		// onCreate, onStart and onResume.
		_controller = Robolectric.buildActivity(FireJudge.class,
				RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.qd.wztx.an")).setup();
		_activity = _controller.get();
	}

	private String quickSdk(){
		// Joining keeps the order, so equality checks compare the whole call history.
		return ShadowLog.getLogsForTag("QuickSDK").stream().map(item -> item.msg).collect(Collectors.joining(", "));
	}

	@Test
	public void launchReachesQuickSdk(){
		assertEquals("onCreate " + _activity + ", onStart " + _activity + ", onResume " + _activity, quickSdk());
	}

	@Test
	public void lifecycleReachesQuickSdkWithActivityKeptFromCreate(){
		// Clearing the log drops the launch entries, so the expected text starts at onPause.
		ShadowLog.clear();
		_controller.pause().stop().restart();
		FireJudge second = Robolectric.buildActivity(FireJudge.class).create().get();
		_controller.destroy();
		// onDestroy must name the first activity even though the second activity's onCreate ran
		// just before it.
		assertEquals("onPause " + _activity + ", onStop " + _activity + ", onRestart " + _activity + ", onStart " + _activity
				+ ", onCreate " + second + ", onDestroy " + _activity, quickSdk());
	}

	@Test
	public void newIntentAndResultReachQuickSdk(){
		Intent intent = new Intent("wztx.test"), data = new Intent("wztx.picked");
		_controller.newIntent(intent);
		// RESULT_OK is -1, which produces " 7 -1 " in the logged text.
		shadowOf(_activity).internalCallDispatchActivityResult(null, 7, Activity.RESULT_OK, data);
		assertTrue(quickSdk().contains("onNewIntent " + intent));
		assertTrue(quickSdk().contains("onActivityResult " + _activity + " 7 -1 " + data));
	}

	private void assertAsked(){
		// Each call takes the next recorded request, so a repeat call sees only a newer request.
		IntentForResult asked = shadowOf(_activity).getNextStartedActivityForResult();
		assertEquals(1, asked.requestCode);
		assertArrayEquals(PERMISSIONS, asked.intent.getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS_NAMES));
	}

	private void answer(int requestCode, int... results){
		Intent data = results.length == 0 ? null : new Intent().putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
		// This prefix is how Activity routes results to onRequestPermissionsResult.
		shadowOf(_activity).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, data);
	}

	@Test
	public void permissionsAskedAgainUntilGrantedThenQuickSdkInit(){
		assertAsked();
		// With the rationale set, a denial is expected to lead to another request.
		shadowOf(_activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
		answer(1);
		assertAsked();
		// A different request code with a denial still brings another request and no init.
		answer(5, PERMISSION_DENIED);
		assertAsked();
		assertFalse(quickSdk().contains("init"));
		answer(1, PERMISSION_GRANTED);
		assertTrue(quickSdk().contains("init " + _activity + " YOUR_QUICKSDK_PRODUCT_CODE YOUR_QUICKSDK_PRODUCT_KEY"));
	}

	@Test
	public void permanentDenialInitsQuickSdkWithoutAskingAgain(){
		assertAsked();
		// With no rationale, the denial ends asking and init follows, so no further request is
		// recorded.
		answer(1, PERMISSION_DENIED);
		assertNull(shadowOf(_activity).getNextStartedActivityForResult());
		assertTrue(quickSdk().contains("init "));
	}
}
