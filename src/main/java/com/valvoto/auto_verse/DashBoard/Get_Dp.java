/*
 * Converts dp to whole pixels with the screen density: 10 dp at density 2.5 gives 25 px.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;

public class Get_Dp {
    private final Activity activity;

    public Get_Dp(Activity activity) {
        this.activity = activity;
    }

    public int getDp(int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
