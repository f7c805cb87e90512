/*
 * Holds process-wide state. The Application registers itself as a static singleton in onCreate and
 * exposes a loading placeholder drawable and a context field that other code fills in. Nested
 * helpers configure Universal Image Loader with that placeholder and cache the screen metrics read
 * from an activity.
 */
package com.wj.mckn.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * <p>
 * 说明：应用程序类，保存全局资源
 * </p>
 */
public class MyApplication extends Application {

	private static MyApplication instance;

	public Drawable DEFAULT_LOADING_IMG;
	public Context ApplicationContext;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * 说明：Universal Image Loader 初始化
	 */
	public static class UIL {
		public static void initImageLoader(Context context) {
			// DEFAULT_LOADING_IMG is read only once, here, so it must be assigned before this
			// call. The call also needs onCreate to have set instance first.
			DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(instance.DEFAULT_LOADING_IMG).build();
			ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).build());
		}
	}

	/**
	 * 说明：屏幕参数（宽、高、密度）
	 */
	public static class ScreenPixels {
		public static int Width, Height;
		public static float Density;

		public static void init(Activity activity) {
			DisplayMetrics dm = activity.getResources().getDisplayMetrics();
			Width = dm.widthPixels;
			Height = dm.heightPixels;
			Density = dm.density;
		}
	}
}
