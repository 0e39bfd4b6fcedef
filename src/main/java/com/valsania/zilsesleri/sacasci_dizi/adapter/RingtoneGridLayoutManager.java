/*
 * Grid layout manager that gives every item a single span, so each row holds spanCount items, and
 * always lays items out right to left.
 */
package com.valsania.zilsesleri.sacasci_dizi.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.valsania.zilsesleri.sacasci_dizi.model.Ringtone;

import java.util.List;

public class RingtoneGridLayoutManager extends GridLayoutManager {
    private int spanCount;
    private List<Ringtone> ringtones;

    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };
    public RingtoneGridLayoutManager(Context context, int spanCount, List<Ringtone> ringtones) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.ringtones = ringtones;
        setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL() {
        // Returning true forces right-to-left order regardless of the device's locale.
        return true;
    }
}
