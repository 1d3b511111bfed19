package com.example.carson_ho.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.carson_ho.webview.util.SDKDemoUtils;
import com.lemuellabs.h5box.H5Box;

public class MainActivity extends Activity {

    /**
     * When this equals "vivo", videoAD shows the SDK reward ad. For any other value the callback
     * succeeds at once without an ad.
     */
    private static String STATE = "vivo";
    /**
     * Back leaves through vivoSDK.exit() rather than the default finish, since super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        vivoSDK.getInstance().exit();
    }
    WebView mWebview ;
    WebSettings mWebSettings ;
    /**
     * Static reference set in onCreate. The bridge methods use it for runOnUiThread, so it must be
     * assigned before the page can call them.
     */
    public static Activity activity;

    private String TAG = "MainActivity";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = MainActivity.this;
        Log.v(TAG, "--------------onCreate-11----------");

        // Called again in onResume so the bottom menu is hidden once more after the activity
        // returns to the foreground.
        SDKDemoUtils.hideBottomUIMenu(activity);

        //重点控制窗口全屏
        Window window = getWindow();
        // requestWindowFeature has to run before setContentView, which comes later in this method;
        // calling it after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mWebview = new WebView(this);
        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);

        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE skips the HTTP cache on each load. The DOM storage, app cache and database
        // enabled below still keep page data on the device.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.getSettings().setSupportZoom(true); //支持缩放
        mWebview.getSettings().setBuiltInZoomControls(true);

        mWebview.getSettings().setAllowContentAccess(true);
        mWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        //添加html5本地缓存功能
        mWebview.getSettings().setDomStorageEnabled(true);
        // 应用可以有缓存
        mWebview.getSettings().setAppCacheEnabled(true);
        // 设置缓存路径
        final String CACHE_PATH = getApplication().getCacheDir().getAbsolutePath();
        // App cache files go under the application's own cache directory.
        mWebview.getSettings().setAppCachePath(CACHE_PATH);
        // 启用数据库
        mWebview.getSettings().setDatabaseEnabled(true);
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Each page console message goes to logcat under the tag mWebview, with its line
                // and source, before the default handling runs.
                Log.d("mWebview", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        //支持访问文件
        mWebview.getSettings().setAllowFileAccess(true);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        mWebview.loadUrl("file:///android_asset/www/index.html");
        setContentView(mWebview);

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        //js回调java方法
        mWebview.addJavascriptInterface(new Object() {
            // Only prints to standard output. Closing the app goes through exit() instead.
            @JavascriptInterface
            public void exitGame() {
                System.out.println("JS调Java退出");
            }
            @JavascriptInterface
            public void videoAD() {
                System.out.println("JS调Java视频广告");

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback call= new callback(){
                            @Override
                            public void success() {
                                // Success is posted to the WebView, so the page call runs on its
                                // UI thread whichever thread invokes success.
                                mWebview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebview.evaluateJavascript("javascript:androidSdk.showVideoAdSuccess()", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                                //此处为 js 返回的结果
                                            }
                                        });
                                    }
                                });
                            }
                            @Override
                            public void fail() {
                                // Unlike success, this calls evaluateJavascript directly on
                                // whatever thread invokes fail, without posting to the WebView.
                                mWebview.evaluateJavascript("javascript:androidSdk.showVideoAdFail()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        //此处为 js 返回的结果
                                    }
                                });
                            }
                        };
                        // For example, with STATE at its initial "vivo", the reward ad is shown
                        // and the page hears back only through the SDK calling success or fail.
                        if(STATE == "vivo"){
                            vivoSDK.getInstance().showRewardAd(call);
                        }else{
                            call.success();
                        }
                    }
                });
            }
            @JavascriptInterface
            public void showNativeAd() {
                System.out.println("JS调Java原生模板广告");
                // Moves the ad call from the bridge thread onto the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("JS调Java原生模板showNativeAd");
                        vivoSDK.getInstance().showNativeExpressAd();
                    }
                });
            }
            @JavascriptInterface
            public void showInterstitialId() {
                System.out.println("JS调Java插屏广告");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vivoSDK.getInstance().showInterstitialAd();
                    }
                });
            }
            @JavascriptInterface
            public void showBanner() {//banner
                Log.v(TAG, "-----JS调Java的Banner广告showBanner---------");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vivoSDK.getInstance().showBannerAd();
                    }
                });
            }
            @JavascriptInterface
            public void closeBanner() {
                Log.v(TAG, "-----JS调Java的Banner广告closeBanner---------");
                // Uses mWebview.post rather than runOnUiThread; both place the call on the main
                // thread.
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        vivoSDK.getInstance().hideBannerAd();
                    }
                });
            }
            @JavascriptInterface
            public void exit() {
                System.out.println("JS调Java的退出=====>");
                // Calls vivoSDK.exit() straight from the bridge thread, without moving to the UI
                // thread.
                vivoSDK.getInstance().exit();
            }
            @JavascriptInterface
            public void tongji(String str) {
                // Only prints the statistics string it receives from the page.
                System.out.println("JS调Java的统计=====>"+str);
            }@JavascriptInterface
            public void pay(int fen) {
            }
        }, "android");



        // This client logs page starts and finishes and handles link clicks, loading web links
        // inside this WebView.
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                Log.v(TAG, "------开始加载了---------");
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.v(TAG, "------结束加载了---------");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时一律拒绝加载
                handler.cancel();
            }
        });


        // The H5Box instance is built with the activity and the WebView but is not stored.
        new H5Box(activity,mWebview);
        // onKeyDown uses audio for the volume keys, and it is assigned only here.
        audio = new AudioMngHelper(this);

        // The SDK is initialised last, after the WebView and its bridge are in place.
        vivoSDK.getInstance().vivoInit(this);
    }

    AudioMngHelper audio;
    /**
     * Every key is consumed, because each path returns true, so the system never runs its default
     * handling, including its own volume change. Volume keys instead apply the level returned by
     * subVoice100 or addVoice100 through setVoice100.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mWebview.goBack();
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.setVoice100(audio.subVoice100());
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.setVoice100(audio.addVoice100());
        }
        // Back reaches this point after goBack above, so a single back press both navigates the
        // page and calls exit.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //退出
            vivoSDK.getInstance().exit();
            return true;
        }

        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        SDKDemoUtils.hideBottomUIMenu(activity);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * WebView所在的Activity退出时销毁WebView
     */
    @Override
    protected void onDestroy() {
        // Loading empty HTML first stops the current page. History is then cleared, and the view
        // is removed from the parent that setContentView gave it before destroy(). Setting the
        // field to null makes this guard skip a second teardown.
        if (mWebview != null) {
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            ((ViewGroup)mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

}
