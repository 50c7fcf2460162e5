/*
 * Sets dp-based margins on list item views, giving the last item a fixed 70dp bottom margin in
 * place of the normal one. For example, margin 8 gives 8dp on all sides, or 8dp on three sides and
 * 70dp at the bottom for the item where position equals last_position.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SetMarginsLayout {
    private Activity activity;
    public SetMarginsLayout(Activity activity){
        this.activity=activity;
    }

    public void marginsLayout_LastItem(int position, int last_position, View view, int margin) {
        if (position == last_position) {
            int button_heigth = new Get_Dp(activity).getDp(70);
            int layoutMargin = new Get_Dp(activity).getDp(margin);
            setMargins(view, layoutMargin, layoutMargin, layoutMargin, button_heigth);
        } else {
            int layoutMargin = new Get_Dp(activity).getDp(margin);
            setMargins(view, layoutMargin, layoutMargin, layoutMargin, layoutMargin);
        }
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise requestLayout makes
     * the new margins take effect.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
