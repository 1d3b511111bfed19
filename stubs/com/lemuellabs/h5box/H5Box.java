/* Stand-in for H5Box (outside code that no registry serves): it only keeps the activity and the WebView it is attached to. */
package com.lemuellabs.h5box;

import android.app.Activity;
import android.webkit.WebView;

public class H5Box {
    private final Activity activity;
    private final WebView webView;

    public H5Box(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
