/*
 * A TextView whose countAnimation animates an integer between two values over the set duration,
 * formatting each step through the optional DecimalFormat.
 */
package com.daasuu.cat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Stand-in for daasuu's CountAnimationTextView (com.daasuu:CountAnimationTextView), which no registry serves:
 * a TextView that counts up from one number to another over the duration, in the given format.
 */
public class CountAnimationTextView extends TextView {
    private long duration = 1000;
    private DecimalFormat decimalFormat;

    public CountAnimationTextView(Context context) {
        super(context);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void countAnimation(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setText(decimalFormat == null ? String.valueOf(value) : decimalFormat.format(value));
            }
        });
        animator.start();
    }
}
