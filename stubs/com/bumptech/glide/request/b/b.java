// Stand-in for Glide's bitmap ImageView target under its short name: Glide 3.7.0's
// BitmapImageViewTarget, whose bitmap reaches a(Bitmap).
package com.bumptech.glide.request.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b extends BitmapImageViewTarget {

    public b(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        a(resource);
    }

    protected void a(Bitmap resource) {
        super.setResource(resource);
    }
}
