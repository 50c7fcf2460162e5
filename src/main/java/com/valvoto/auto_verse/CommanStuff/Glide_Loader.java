/*
 * Loads an image URL into an ImageView with Glide and shows a separate loader view until Glide
 * reports success or failure.
 */
package com.valvoto.auto_verse.CommanStuff;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class Glide_Loader {
    private final Activity activity;

    public Glide_Loader(Activity activity) {
        this.activity = activity;
    }

    /*Shows the loader until the image is in place or has failed*/
    public void loadImageToGlide(String url, ImageView imageView, final ImageView imgLoader) {
        // The loader is shown before the request starts, and both listener branches hide it.
        imgLoader.setVisibility(View.VISIBLE);
        Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imgLoader.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal handling, so error drawables
                // and loaded images are still applied to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imgLoader.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
    }
}
