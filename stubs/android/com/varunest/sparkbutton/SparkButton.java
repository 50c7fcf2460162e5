package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*Stand-in for varunest's SparkButton (no registry serves it): a plain clickable button frame,
  without the spark animation.*/
public class SparkButton extends FrameLayout {

    public SparkButton(Context context) {
        super(context);
        setClickable(true);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
