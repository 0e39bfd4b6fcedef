/*
 * Requires implementers to supply getVideoController, returning an alh instance.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.alh;

public interface m {
    alh getVideoController();
}
