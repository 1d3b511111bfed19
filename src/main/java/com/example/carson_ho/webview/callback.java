/*
 * Result callback for a rewarded ad, called on success or failure.
 */
package com.example.carson_ho.webview;

public interface callback{
    void success();
    void fail();

}
