// Stand-in for a marker annotation of the Google ads SDK.
package com.google.android.gms.internal;

public @interface aj {
}
