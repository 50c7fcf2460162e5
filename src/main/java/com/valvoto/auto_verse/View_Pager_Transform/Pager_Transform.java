/*
 * Scales and fades each page by its distance from the centre, capped at one page. At position 0.5
 * the scale is 0.925 and the alpha 0.75; from position 1 onward the scale stays at 0.85 and the
 * alpha at 0.5.
 */
package com.valvoto.auto_verse.View_Pager_Transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/*Fades and shrinks the pages leaving the screen*/
public class Pager_Transform implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - offset / 2f);
    }
}
