/*
 * Shows or hides the code card of a dashboard item view, following the appsetting flag in a JSON
 * reply. Tapping the card opens the scratch card screen.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.view.View;

import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.ScratchCard.ScratchCard;

import org.json.JSONObject;

public class BottomCode {
    private final Activity activity;

    public BottomCode(Activity activity) {
        this.activity = activity;
    }

    /*The dashboard's code chest card, shown when the dealer enables it*/
    public void bottomCode_Tv(JSONObject jsonObject, View itemView) {
        View cvCode = itemView.findViewById(R.id.cv_Code);
        // Enabled only when appsetting exists and its code chest value is exactly "1". A missing
        // key reads as an empty string, so the card hides.
        boolean enabled = jsonObject.optJSONObject("appsetting") != null && jsonObject.optJSONObject("appsetting").optString(Dashboard_Constants.CODE_CHEST).equals("1");
        cvCode.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The listener is set even while the card is hidden. The activity must be a Drawer, or a
        // tap throws ClassCastException.
        cvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Drawer) activity).getFragment(new ScratchCard(), -1);
            }
        });
    }
}
