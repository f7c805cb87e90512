/*
 * Robolectric tests that state what GlobalFunctions must do. Each launches MainActivity, whose
 * onCreate runs system initialisation, and then inspects the global state that results. The checks
 * cover the application singleton and its context field, the loading placeholder on both the field
 * and an image-loader view, screen metrics, the manifest version, request parameters built from
 * UserCache, and launching login from an activity or a fragment.
 */
package com.wj.mckn.global;

import static org.junit.Assert.*;
import static com.wj.mckn.app.MyApplication.ScreenPixels.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.cbtx.cbkd.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wj.mckn.activity.login.LoginActivity;
import com.wj.mckn.activity.main.MainActivity;
import com.wj.mckn.app.MyApplication;
import com.wj.mckn.services.UserCache;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GlobalFunctionsTest {

	/**
	 * setup() drives MainActivity through its lifecycle, which triggers InitSystem.
	 */
	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void start_initialisesSystem() {
		MainActivity activity = start();
		MyApplication app = MyApplication.getInstance();
		assertSame(activity.getApplication(), app);
		assertSame(app, app.ApplicationContext);
		assertEquals(R.drawable.loading, shadowOf(app.DEFAULT_LOADING_IMG).getCreatedFromResId());
		ImageView view = new ImageView(activity);
		// The placeholder is set when loading begins, so the assertion does not depend on the
		// fetch.
		ImageLoader.getInstance().displayImage("http://localhost:1/a.png", view);
		assertEquals(R.drawable.loading, shadowOf(view.getDrawable()).getCreatedFromResId());
		assertTrue(Width * Height * Density > 0);
	}

	@Test
	public void version_isManifests() throws Exception {
		start();
		assertEquals(1, GlobalFunctions.getVersionCode());
		assertEquals("1.0", GlobalFunctions.getVersionName());
	}

	@Test
	public void requestParams() {
		// This check runs before start(), so without initialisation the map must not contain appv.
		assertFalse(GlobalFunctions.GetAsyncRequestParams().containsKey("appv"));
		start();
		UserCache.SID = "s";
		UserCache.UserRole = "r";
		assertEquals(Map.of("sid", "s", "role", "r", "dt", "2", "vt", "3", "appv", "1"), GlobalFunctions.GetAsyncRequestParams());
	}

	@Test
	public void tryLogin_startsLoginActivity() {
		MainActivity activity = start();
		new GlobalFunctions().TryLogin(activity, 7);
		assertLogin(activity, 7);
		Fragment fragment = new Fragment();
		activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		new GlobalFunctions().TryLogin(fragment, 9);
		assertLogin(activity, 9);
	}

	private void assertLogin(MainActivity activity, int code) {
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		// A fragment's request code is packed with the fragment's index in the upper bits. The
		// 0xffff mask recovers, for example, 9 from the activity-level code.
		assertEquals(code, started.requestCode & 0xffff);
	}
}
