// Stand-in for the Google ads SDK's log.
package com.google.android.gms.internal;

import android.util.Log;

public final class kf {

    public static void b(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
