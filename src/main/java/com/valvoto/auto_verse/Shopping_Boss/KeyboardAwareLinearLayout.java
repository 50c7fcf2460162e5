/*
 * A LinearLayout subclass that adds no behaviour: both constructors only pass their arguments to
 * the parent, and the second one allows inflation from XML with attributes.
 */
package com.valvoto.auto_verse.Shopping_Boss;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/*The root of the autoverse_dashboard layout*/
public class KeyboardAwareLinearLayout extends LinearLayout {

    public KeyboardAwareLinearLayout(Context context) {
        super(context);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
