// Stand-in for the Google ads SDK's ad view delegate: keeps the ad sizes, unit id and listener
// it is given, and loads no ad.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class alr {
    private AdSize[] adSizes;
    private String adUnitId;
    private AdListener adListener;

    public void a(AdSize[] adSizes) {
        this.adSizes = adSizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener b() {
        return adListener;
    }

    public AdSize c() {
        return adSizes == null ? null : adSizes[0];
    }

    public String e() {
        return adUnitId;
    }
}
