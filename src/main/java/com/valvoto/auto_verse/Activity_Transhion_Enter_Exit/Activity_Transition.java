/*
 * Gives the wrapped activity's window a fade for both its enter and its exit transition each time
 * transition_Acivity is called.
 */
package com.valvoto.auto_verse.Activity_Transhion_Enter_Exit;

import android.app.Activity;
import android.transition.Fade;

public class Activity_Transition {
    private final Activity activity;

    public Activity_Transition(Activity activity) {
        this.activity = activity;
    }

    public void transition_Acivity() {
        activity.getWindow().setEnterTransition(new Fade());
        activity.getWindow().setExitTransition(new Fade());
    }
}
