/*
 * Builds an oval drawable with a fill and a 1 dp outline. density converts one dp to pixels, so
 * the outline is 3 px on a screen with density 3.0.
 */
package com.valvoto.auto_verse.CommanStuff;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class Circle_View {
    private final Context context;

    public Circle_View(Context context) {
        this.context = context;
    }

    public GradientDrawable circular_View(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fillColor);
        drawable.setStroke((int) context.getResources().getDisplayMetrics().density, strokeColor);
        return drawable;
    }
}
