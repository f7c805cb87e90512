/*
 * Static helpers shared across the app. InitSystem stores the application context and default
 * loading drawable on the shared MyApplication instance, and sets up the image loader and screen
 * metrics. The version lookups read that stored context, so InitSystem must run before them.
 * GetAsyncRequestParams builds the common request parameter map from the cached session values
 * plus the version code. The TryLogin overloads open LoginActivity for a result.
 */
package com.wj.mckn.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.cbtx.cbkd.R;
import com.wj.mckn.activity.login.LoginActivity;
import com.wj.mckn.app.MyApplication;
import com.wj.mckn.services.UserCache;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 说明：通用全局函数类，可以在程序任何地方调用
 * </p>
 */
public class GlobalFunctions {

	public static boolean IsLogining = false;

	/**
	 * <p>
	 * 说明：获取版本号
	 * </p>
	 */
	public static int getVersionCode() throws Exception {
		// Relies on the context stored by InitSystem rather than taking one as an argument.
		Context context = MyApplication.getInstance().ApplicationContext;
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是应用的包名，0表示不附加额外标志
		PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		return packInfo.versionCode;
	}

	/**
	 * <p>
	 * 说明：获取版本名称
	 * </p>
	 */
	public static String getVersionName() throws Exception {
		Context context = MyApplication.getInstance().ApplicationContext;
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是应用的包名，0表示不附加额外标志
		PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		return packInfo.versionName;
	}

	/**
	 * <p>
	 * 说明：初始化全局资源（默认加载图、应用上下文、ImageLoader、屏幕参数）
	 * </p>
	 */
	@SuppressWarnings("deprecation")
	public static void InitSystem(Activity activity) {

		MyApplication application = MyApplication.getInstance();

		application.DEFAULT_LOADING_IMG = activity.getResources().getDrawable(R.drawable.loading);
		// Keeps the application context rather than the activity, so later helpers can use it
		// outside any activity.
		application.ApplicationContext = activity.getApplicationContext();

		/* 初始化ImageLoader */
		MyApplication.UIL.initImageLoader(activity);

		// 获取屏幕参数
		MyApplication.ScreenPixels.init(activity);

	}

	public static Map<String, String> GetAsyncRequestParams() {
		Map<String, String> returnValue = new HashMap<String, String>();
		returnValue.put("sid", UserCache.SID);
		returnValue.put("role", UserCache.UserRole);
		returnValue.put("dt", "2");
		returnValue.put("vt", "3");

		// If the version lookup throws, the map is still returned, just without the "appv" key.
		try {
			// For example, versionCode 12 becomes the string "12".
			returnValue.put("appv", GlobalFunctions.getVersionCode() + "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return returnValue;
	}

	/**
	 * 说明：调用登录程序
	 */
	public void TryLogin(Activity activity, int loginRequestCode) {
		Intent intent = new Intent();
		intent.setClass(activity, LoginActivity.class);

		// The login result returns to this activity's onActivityResult, tagged with
		// loginRequestCode.
		activity.startActivityForResult(intent, loginRequestCode);
	}

	/**
	 * 说明：调用登录程序
	 */
	public void TryLogin(Fragment fragment, int loginRequestCode) {
		Intent intent = new Intent();
		// 注意这里需要使用getActivity()
		intent.setClass(fragment.getActivity(), LoginActivity.class);

		// Started through the fragment so the result is delivered to the fragment's own
		// onActivityResult.
		fragment.startActivityForResult(intent, loginRequestCode);
	}

}
