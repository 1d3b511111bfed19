/*
 * Callbacks for a splash screen: one when it shows, one to move on.
 */
package com.example.carson_ho.webview;

public interface SplashListener {
    void showSuccess();

    void toNextActivity();

}
