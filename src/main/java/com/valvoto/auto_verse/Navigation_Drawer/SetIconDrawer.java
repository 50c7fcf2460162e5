/*
 * Loads an icon from a URL with Glide and puts it on one menu item once the image arrives; the
 * item is looked up by id when the load starts, and the icon changes later, asynchronously.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SetIconDrawer {
    private final Activity activity;

    public SetIconDrawer(Activity activity) {
        this.activity = activity;
    }

    /*Loads the icon of the side menu's item*/
    public void setIcon_drawer(String iconUrl, Menu menu, int itemId) {
        final MenuItem menuItem = menu.findItem(itemId);
        // onResourceReady runs on the main thread after download and decode; onLoadCleared does
        // nothing, so the last icon set stays on the item.
        Glide.with(activity).load(iconUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                menuItem.setIcon(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
