/*
 * Hosts at most one ad view as its first child, centring it in the available space and sizing
 * itself from that child. When the child is missing or gone, it sizes itself from the configured
 * ad size instead. Ad size, unit id and listener setters and getters all forward to the alr
 * instance created in the constructor, so that object must exist before any of them is called.
 */
package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.aj;
import com.google.android.gms.internal.alr;
import com.google.android.gms.internal.kf;

@aj
public final class b extends ViewGroup {
    private alr a;

    protected b(Context context) {
        super(context);
        this.a = new alr();
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centring splits the leftover space evenly, e.g. a 320-pixel-wide parent with a
            // 300-pixel child gives childLeft = (320 - 300) / 2 = 10.
            int childLeft = ((r - l) - measuredWidth) / 2;
            int childTop = ((b - t) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;
        View childAt = getChildAt(0);
        // With no visible child, the reserved space comes from the ad size; a NullPointerException
        // from getAdSize is logged and treated as no size, which yields 0 by 0.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                kf.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
                width = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = childAt.getMeasuredWidth();
            width = measuredWidth;
            height = childAt.getMeasuredHeight();
        }
        // The content size is raised to the suggested minimum first, then resolveSize clamps it to
        // what the parent's measure specs allow.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public final void setAdSize(AdSize adSize) {
        // The single size is wrapped in a one-element array before being handed to alr.
        this.a.a(new AdSize[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    public final void setAdListener(AdListener adListener) {
        this.a.a(adListener);
    }

    public final AdSize getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }

    public final AdListener getAdListener() {
        return this.a.b();
    }
}
