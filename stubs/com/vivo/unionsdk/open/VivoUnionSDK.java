/* Stand-in for vivo's union (game) SDK (not the real SDK): keeps what it is given, signs no one in, asks before exit. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static String appId;
    public static VivoConfigInfo configInfo;
    public static boolean privacyAgreed;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.d(TAG, "initSdk " + appId);
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.configInfo = configInfo;
    }

    /**
     * Only logs; the vivo union SDK's login opens its account sign-in.
     */
    public static void login(Activity activity) {
        Log.d(TAG, "login: the stand-in signs no one in");
    }

    public static void onPrivacyAgreed(Activity activity) {
        Log.d(TAG, "onPrivacyAgreed");
        privacyAgreed = true;
    }

    public static void exit(final Activity activity, final VivoExitCallback callback) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show());
    }
}
