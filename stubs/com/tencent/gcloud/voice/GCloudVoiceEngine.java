// Stand-in for GCloud Voice, the voice chat engine: init reports success.
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;

public class GCloudVoiceEngine{

	private static GCloudVoiceEngine _instance = new GCloudVoiceEngine();

	public static GCloudVoiceEngine getInstance(){ return _instance; }

	public int init(Context context, Activity activity){ return 0; }
}
