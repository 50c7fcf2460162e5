/*
 * Makes an ImageView square by measuring normally and then forcing the height to equal the width.
 * For example, an image measured at 300 by 180 pixels ends up 300 by 300.
 */
package com.valvoto.auto_verse.DashBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first so that getMeasuredWidth below has a value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Use the measured width as height so the view stays square.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
