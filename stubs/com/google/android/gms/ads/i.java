// Stand-in for the Google ads SDK's start: it starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public static void a(Context context, String applicationId) {
    }
}
