/*
 * Startup screen: once created, it passes itself to GlobalFunctions.InitSystem so that global
 * resources get set up.
 */
package com.wj.mckn.activity.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.wj.mckn.global.GlobalFunctions;

/**
 * <p>
 * 说明：启动界面，初始化全局资源
 * </p>
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call comes after super.onCreate, so the activity is fully created when it is handed
		// over.
		GlobalFunctions.InitSystem(this);
	}
}
