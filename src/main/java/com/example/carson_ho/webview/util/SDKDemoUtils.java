/*
 * Hides the navigation and status bars on an activity's window, and the sticky immersive flag
 * makes bars shown by a swipe hide again by themselves.
 */
package com.example.carson_ho.webview.util;

import android.app.Activity;
import android.view.View;

public class SDKDemoUtils {

    /**
     * 隐藏底部导航栏，沉浸式全屏
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
