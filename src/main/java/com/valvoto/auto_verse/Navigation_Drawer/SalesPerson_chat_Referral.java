/*
 * Shows or hides the dashboard's sales person card from values in the "my_prefs" shared
 * preferences, fills in the name and photo, and makes the card open the referral screen through
 * SecondaryDashboard_Naviagtion. The JSON argument is not read; everything shown comes from
 * preferences.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.DashBoard.SecondaryDashboard_Naviagtion;
import com.valvoto.auto_verse.R;

import org.json.JSONObject;

public class SalesPerson_chat_Referral {
    private final Activity activity;

    public SalesPerson_chat_Referral(Activity activity) {
        this.activity = activity;
    }

    /*The dashboard's sales person card, shown when the customer has one; it opens the referrals*/
    public void salesPerson_chat_Referral(JSONObject jsonObject, View itemView) {
        // Same preferences file that Prefs_Operation opens, so values written through it under the
        // dashboard keys are the ones read here.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);
        View layoutSalesPerson = itemView.findViewById(R.id.layoutSalesPerson_Chat);
        // A missing flag counts as false: the card is hidden and the method returns before the
        // name, photo or click listener are set.
        if (!sharedPreferences.getBoolean(Dashboard_Constants.IS_SALES_PERSON, false)) {
            layoutSalesPerson.setVisibility(View.GONE);
            return;
        }
        layoutSalesPerson.setVisibility(View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.tvDashBoard_SalesName)).setText(sharedPreferences.getString(Dashboard_Constants.SALE_PERSON_NAME, ""));
        Glide.with(activity).load(sharedPreferences.getString(Dashboard_Constants.SALES_PERSON_IMAGE, "")).into((ImageView) itemView.findViewById(R.id.imgdashBoard_salesChat));
        layoutSalesPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new navigator is built on each tap, and the two empty strings are passed as
                // they are.
                new SecondaryDashboard_Naviagtion(activity).returnFragment("referralproduct", "", "");
            }
        });
    }
}
