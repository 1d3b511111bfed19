/* Stand-in for vivo's ad SDK (not the real SDK): how every stand-in ad answers a load. */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public final class AdLoad {
    private static final String TAG = "AdLoad";
    public static final int NO_NETWORK = 40001;

    private AdLoad() {
    }

    /** Answers later on the main thread: ready when the device has a connected network, failed when not. */
    public static void answer(final Context context, final AdParams params, final Runnable ready,
                              final Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                Log.d(TAG, "ad ready: " + params.positionId);
                ready.run();
            } else {
                failed.accept(new VivoAdError(NO_NETWORK, "no network, no ad for " + params.positionId));
            }
        });
    }

    /** The plain view a splash or banner ad shows. */
    public static View adView(Context context, AdParams params) {
        TextView view = new TextView(context);
        view.setText("vivo ad " + params.positionId);
        return view;
    }
}
