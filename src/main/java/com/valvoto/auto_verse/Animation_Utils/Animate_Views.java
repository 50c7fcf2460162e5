/*
 * Creates horizontal slide animations for a panel; both public methods delegate to slide with
 * start and end X offsets given as fractions of the parent's width.
 */
package com.valvoto.auto_verse.Animation_Utils;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/*Slide animations of a panel*/
public class Animate_Views {
    private final Activity activity;

    public Animate_Views(Activity activity) {
        this.activity = activity;
    }

    public Animation outToLeftAnimation() {
        return slide(0.0f, -1.0f);
    }

    public Animation inFromLeftAnimation() {
        return slide(-1.0f, 0.0f);
    }

    private Animation slide(float fromX, float toX) {
        // With parent-relative offsets, -1.0 is one full parent width to the left: 0 to -1 slides
        // fully out to the left, -1 to 0 slides in from there, and Y stays at 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // Every slide lasts the platform's short animation time.
        animation.setDuration(activity.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return animation;
    }
}
