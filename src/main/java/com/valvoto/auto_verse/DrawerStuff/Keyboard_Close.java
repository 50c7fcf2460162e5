/*
 * Hides the soft keyboard for whichever view of the activity currently has focus.
 */
package com.valvoto.auto_verse.DrawerStuff;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Keyboard_Close {
    private final Activity activity;

    public Keyboard_Close(Activity activity) {
        this.activity = activity;
    }

    public void keyboard_Close_Down() {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so the call is skipped.
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
