// Stand-in for GCloud Voice, the voice chat engine: init reports success.
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;

public class GCloudVoiceEngine{

	public static GCloudVoiceEngine getInstance(){ return new GCloudVoiceEngine(); }

	public int init(Context context, Activity activity){ return 0; }
}
