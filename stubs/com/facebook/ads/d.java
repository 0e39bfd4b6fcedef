// Stand-in for the Facebook ads SDK's banner view: an empty view that loads and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class d extends View {

    public d(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void a() {
    }

    public void b() {
    }
}
