// Stand-in for Glide's request builder under its short name: hands each call on to Glide 3.7.0.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.b.b;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 {
    private GenericRequestBuilder builder;

    a_2(DrawableTypeRequest<?> request) {
        builder = request;
    }

    public a_2 h() {
        builder = ((DrawableTypeRequest<?>) builder).asBitmap();
        return this;
    }

    public a_2 a(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public a_2 a() {
        builder = ((BitmapRequestBuilder<?, ?>) builder).centerCrop();
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }

    public void a(b target) {
        builder.into(target);
    }
}
