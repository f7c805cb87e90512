package com.wj.mckn.activity.login;

import android.app.Activity;

/**
 * <p>
 * 说明：登录界面
 * </p>
 */
public class LoginActivity extends Activity {
}
