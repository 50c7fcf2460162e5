/*
 * Shows up to two optional dashboard cards, each gated by a flag in a parsed JSON response. Each
 * card's image is loaded with Picasso, and a tap opens a fragment through the hosting activity.
 * Both methods take the response and the inflated dashboard view. The activity passed to the
 * constructor must be a Drawer, because the click handlers cast it.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.valvoto.auto_verse.Guest_Role.GuestService_Contract;
import com.valvoto.auto_verse.Guest_Subscription.Guest_Main_Subscript;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

class Am_i_Enable_Ancillary {
    private Activity activity;
    public Am_i_Enable_Ancillary(Activity activity) {
        this.activity=activity;
    }

    public void  am_I_Enable(JSONObject jsonObject,View view){
        CardView cvAmiEnable = view.findViewById(R.id.cv_AmiEnable);
        ImageView imgAMi_Enable = view.findViewById(R.id.imgAMI_Enable_DashBoard);

        try {
            // The card is made visible only when the key exists and its string value is exactly
            // "1". A missing image key then throws into the catch below, after the card has
            // already been shown.
            if (jsonObject.has("GuestRoadmaps") && jsonObject.getString("GuestRoadmaps").equals("1")) {
                cvAmiEnable.setVisibility(View.VISIBLE);
                Picasso.with(activity).load(jsonObject.getString("GuestAmiImage")).placeholder(R.color.white).into(imgAMi_Enable);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // The listener is attached outside the try and whatever the flag says, so a JSON error
        // above does not stop it from being set.
        cvAmiEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Drawer)activity).getFragment(new Guest_Main_Subscript(),-1);
            }
        });
    }

// coverages
public void  vcs_Enable(JSONObject jsonObject,View view){
    CardView cvAnicillary_Coverages = view.findViewById(R.id.cv_Ancillary_Coverages);
    ImageView imgAnicillary_DashBoard = view.findViewById(R.id.imgAnicillary_DashBoard);

    try {
        // Same rule as am_I_Enable, but the image URL comes from the nested "appsetting" object
        // rather than the top level, so a missing "appsetting" also lands in the catch.
        if (jsonObject.has("VcsEnable") && jsonObject.getString("VcsEnable").equals("1")) {
            cvAnicillary_Coverages.setVisibility(View.VISIBLE);
            Picasso.with(activity).load(jsonObject.getJSONObject("appsetting").getString("DashboardAncillaryImage")).placeholder(R.color.white).into(imgAnicillary_DashBoard);
        }

    } catch (Exception e) {
        e.printStackTrace();

    }

    cvAnicillary_Coverages.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((Drawer)activity).getFragment(new GuestService_Contract(),-1);
        }
    });
}



}
