// Stand-in for the Cocos2d-x engine's activity: keeps the running instance.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity{

	private static Cocos2dxActivity _context;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_context = this;
	}

	public static Cocos2dxActivity getContext(){ return _context; }

	public void switchToShineView(){}
}
