/*
 * Robolectric tests of the view class b. The first test expects b to return the exact ad size,
 * unit id and listener instances it was given, and, when measured without limits, to take the
 * pixel size of its AdSize. The second test expects b to measure a child to its layout params and
 * to centre it.
 */
package com.google.android.gms.ads.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsItsAdAndMeasuresToTheAdSize() {
        b view = new b(context);
        AdSize adSize = new AdSize(320, 50);
        // An empty anonymous subclass gives a distinct instance to compare with assertSame.
        AdListener listener = new AdListener() {};
        view.setAdSize(adSize);
        view.setAdUnitId("unit");
        view.setAdListener(listener);
        assertSame(adSize, view.getAdSize());
        assertEquals("unit", view.getAdUnitId());
        assertSame(listener, view.getAdListener());

        // An unspecified spec of size 0 leaves the size entirely to the view, so the expected
        // 320x50 comes only from the AdSize, converted to pixels with the context's density.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        assertEquals(adSize.getWidthInPixels(context), view.getMeasuredWidth());
        assertEquals(adSize.getHeightInPixels(context), view.getMeasuredHeight());
    }

    @Test
    public void measuresAndCentresItsChild() {
        b view = new b(context);
        View child = new View(context);
        view.addView(child, new ViewGroup.LayoutParams(100, 20));

        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(100, child.getMeasuredWidth());
        assertEquals(20, child.getMeasuredHeight());
        // Centring gives (400 - 100) / 2 = 150 for the left edge and (100 - 20) / 2 = 40 for the
        // top.
        view.layout(0, 0, 400, 100);
        assertEquals(150, child.getLeft());
        assertEquals(40, child.getTop());
    }
}
