// Stand-in for Glide's entry point under its short name: hands on to Glide 3.7.0.
package com.bumptech.glide;

import android.content.Context;

public final class g_2 {
    private final RequestManager requestManager;

    private g_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static g_2 b(Context context) {
        return new g_2(Glide.with(context));
    }

    public a_2 a(String model) {
        return new a_2(requestManager.load(model));
    }

    public a_2 a(Integer model) {
        return new a_2(requestManager.load(model));
    }
}
