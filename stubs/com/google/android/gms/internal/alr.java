// Stand-in for the Google ads SDK's ad view delegate: keeps the ad sizes, unit id and listener
// it is given, and loads no ad.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d_2;

public class alr {
    private d_2[] adSizes;
    private String adUnitId;
    private a_2 adListener;

    public void a(d_2[] adSizes) {
        this.adSizes = adSizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public a_2 b() {
        return adListener;
    }

    public d_2 c() {
        return adSizes == null ? null : adSizes[0];
    }

    public String e() {
        return adUnitId;
    }
}
