/*
 * Routes a clicked dashboard navigation type to an in-app fragment, a browser link, a phone, SMS
 * or email action, or a schedule or chat layout. returnFragment first looks the type up in two
 * menus. The position from Navigation_Dynamic_Menu is passed to navigatetoFragment. The position
 * from TopBar_RecyclerView_Utils, unless it is -10, becomes the drawer adapter's selected
 * position. The method then switches on the lowercased type, and for many types a non-empty
 * navigation_url opens in the browser instead of the in-app screen. Every fragment switch goes
 * through the hosting activity cast to Drawer, so the activity must be a Drawer.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.Autoverse_Main;
import com.valvoto.auto_verse.Autoverse.SerialNo.Autoverse_Scan;
import com.valvoto.auto_verse.Claim_File.Claim_Product;
import com.valvoto.auto_verse.DashBoard.InnerSlider.Inner_Slider;
import com.valvoto.auto_verse.DrawerStuff.Notification_Activity;
import com.valvoto.auto_verse.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.auto_verse.LuckyDraw.LuckyDraw;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer_RecycleAdaptor;
import com.valvoto.auto_verse.Navigation_Drawer.Open_External_URl;
import com.valvoto.auto_verse.Navigation_Drawer.Phone_Email;
import com.valvoto.auto_verse.Navigation_Drawer.Variable_Dashbaord;
import com.valvoto.auto_verse.Notification_Specials.Notifications_Specials;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Profile_VALVOTO.Glovie;
import com.valvoto.auto_verse.Profile_VALVOTO.LegacyBucks;
import com.valvoto.auto_verse.Profile_VALVOTO.Profile.Profile_Dashboard;
import com.valvoto.auto_verse.Referral_Sales_Chat.Referral_System;
import com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist.Sales_Person_Change;
import com.valvoto.auto_verse.Service_Plan.Service_Plan;
import com.valvoto.auto_verse.Service_Plan.Service_Status;
import com.valvoto.auto_verse.ShoppingAndPayment.ShopingCard;
import com.valvoto.auto_verse.Shopping_Boss.Shopping_Dashboard;
import com.valvoto.auto_verse.Shopping_Boss.Shopping_Main;
import com.valvoto.auto_verse.Value_My_Trade.ValueMy_Trade;
import com.valvoto.auto_verse.XP_Point.Xp_Points;

public class SecondaryDashboard_Naviagtion {
    private Activity activity;
    /**
     * Backed by the app-private "my_prefs" file; holds guest flags, SMS details, dashboard arrays
     * and the sales person id read below.
     */
    private SharedPreferences sharedPreferences;

    public SecondaryDashboard_Naviagtion(Activity activity) {
        this.activity = activity;
        sharedPreferences = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }



    /**
     * navigation_number carries the phone number, link or email address for the call, url and
     * email cases. navigation_url is a web link that replaces the in-app screen where a case
     * checks it. A type with no matching case changes only the drawer highlight.
     */
    public void returnFragment(String navigation_type, String navigation_number, String navigation_url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Element 0 must be an Integer position, or the cast below throws; element 1 is a title
        // and is only logged.
        Object[] returnPos_title_navigation=new Navigation_Dynamic_Menu(activity).getNavTitle_forClicked(navigation_type);
        Log.d("json", "returnFragment:returnPos_title "+returnPos_title_navigation[0]+returnPos_title_navigation[1]);
        int navigatoionPos = (int) returnPos_title_navigation[0];
        Object[] returnPos_title= new TopBar_RecyclerView_Utils(activity).getNavTitle_forClicked(navigation_type);
        // -10 means the type is not in the top bar, so the drawer's selected row and its adapter
        // are left as they are.
        if((int)returnPos_title[0]!=-10){
            Drawer_RecycleAdaptor.pos=(int)returnPos_title[0];
            ((Drawer)activity).drawer_recycleAdaptor.notifyDataSetChanged();
        }
        // Lowercasing lets "Shopping Boss" or "SHOPPING BOSS" match the lowercase labels,
        // including the ones that contain spaces.
        switch (navigation_type.toLowerCase()) {
            case "special":
            case "specials":
                // A guest reaches specials only when the guest check on "guest_qc" passes;
                // otherwise the case breaks without navigating, though the drawer highlight above
                // may already have moved.
                if (sharedPreferences.getBoolean("guest_prefs", false)) {
                    if (!new Is_Schedule_Enable(activity).isGuest_Enable(sharedPreferences.getString("guest_qc", ""))) {
                        break;
                    }
                }

                // Both checks test for an empty link; with no link the in-app specials screen
                // opens.
                if (navigation_url.equals("") || navigation_url.isEmpty()) {
                    navigatetoFragment(navigatoionPos, new Notifications_Specials(),-1);
                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;

            case "shopping boss":
                if (navigation_url.equalsIgnoreCase("")) {
                    // A stored Shopping Boss token means the user is already signed in
                    if (Prefs_Operation.readPrefs("authToken_shoppingboss", "").equals("")) {
                        navigatetoFragment(navigatoionPos, new Shopping_Main(), -1);
                    } else {
                        navigatetoFragment(navigatoionPos, new Shopping_Dashboard(), -1);
                    }
                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;

            // SMS ignores navigation_number and uses the number and text stored in preferences,
            // each defaulting to empty.
            case "sms": {
                new Phone_Email(activity).sendSms(
                        sharedPreferences.getString("SmsNo", ""),
                        sharedPreferences.getString("SmsText", ""));

            }

            break;
            case "call":
                new Phone_Email(activity).make_Call(navigation_number);

                break;
            case "url":
                // This case opens navigation_number as the link, not navigation_url.
                new Open_External_URl(activity).openLinkIn_Browser(navigation_number);
                break;
            case "email":
                new Phone_Email(activity).send_Email(navigation_number);
                break;
            case "autoverse":

                if (navigation_url.equalsIgnoreCase("")) {
                    // A serial that is empty or the literal text "null" counts as unregistered and
                    // opens the scan screen; any other value goes to the main Autoverse screen.
                    if (Prefs_Operation.readPrefs("serial", "").equalsIgnoreCase("") || Prefs_Operation.readPrefs("serial", "").equalsIgnoreCase("null")) {
                        navigatetoFragment(navigatoionPos,new Autoverse_Scan(),-1);

                    } else {
                        Prefs_Operation.writePrefs("serial", (Prefs_Operation.readPrefs("serial", "")));
                        navigatetoFragment(navigatoionPos,new Autoverse_Main(),-1);

                    }

                } else {

                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);

                }

                break;
            case "claims":
                // Passes 0 instead of the looked-up position, so drawer item 0 is selected; the
                // same holds for the other cases that pass 0.
                navigatetoFragment(0,new Claim_Product(),-1);
                break;
            case "my services":
                if (navigation_url.equals("")) {

                    navigatetoFragment(navigatoionPos,new Service_Plan(),-1);

                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);

                }
                break;
            case "ez - dash":
                if (navigation_url.equalsIgnoreCase("")) {
                    // commit() writes synchronously, so the copied array, or "[]" if none is
                    // stored, is saved before Favourite_Dashbaord is created.
                    editor.putString("easy_secondarydashboard_array", sharedPreferences.getString("fav_dashboard_Array", "[]")).commit();
                    navigatetoFragment(0,new Favourite_Dashbaord(),-1);
                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;
            case "rewards":
                // Same shared screen as EZ-Dash, but it is given the rewards array instead.
                editor.putString("easy_secondarydashboard_array", sharedPreferences.getString("apprewards_array", "[]")).commit();
                navigatetoFragment(0,new Favourite_Dashbaord(),-1);
                break;

            case "profile":
                if (navigation_url.equalsIgnoreCase("")) {
                    navigatetoFragment(navigatoionPos,new Profile_Dashboard(),-1);
                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;
            case "appointment":
                // Appointment and chat hand off to Is_Schedule_Enable with the label
                // "Notifications" and do not change the selected drawer item.
                new Is_Schedule_Enable(activity).layout_Schedule("Notifications");
                break;

            case "xp":
                ((Drawer) activity).getFragment(new Xp_Points(),-1);
                break;
            case "chat":
                new Is_Schedule_Enable(activity).layoutChat("Notifications");

                break;

            case "game center":
                if (navigation_url.equalsIgnoreCase("")) {
                    navigatetoFragment(navigatoionPos, new Game_Center_Landing(),-1);
                } else {
                    new Open_External_URl((activity)).openLinkIn_Browser(navigation_url);
                }
                break;
            case "lucky draw":
                navigatetoFragment(0,new LuckyDraw(),-1);
                break;
            case "marketplace":
                // A cancelled or expired service ends the method before any marketplace screen or
                // link opens.
                if(new Service_Status(activity).isService_Cancel_Expired()){
                    return;
                }
                if (navigation_url.equals("")) {

                    navigatetoFragment(navigatoionPos,new ShopingCard(),-1);

                } else {

                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);

                }
                break;
            case "deals":
                // Deals reuse the Favourite_Dashbaord screen with the deals array.
                editor.putString("easy_secondarydashboard_array", sharedPreferences.getString("appdeals_array", "[]")).commit();
                navigatetoFragment(0,new Favourite_Dashbaord(),-1);
                break;
            case "bucks":
                // Sets "loyaltycash" to "no" before opening LegacyBucks.
                editor.putString("loyaltycash", "no").commit();

                navigatetoFragment(navigatoionPos,new LegacyBucks(),-1);
                break;

            case "value my trade":
                if (navigation_url.equals("")) {

                    navigatetoFragment(navigatoionPos,new ValueMy_Trade(),-1);

                } else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;
            case "glovie":
                navigatetoFragment(navigatoionPos,new Glovie(),-1);
                break;
            case "tango":
                navigatetoFragment(navigatoionPos,new Tango_GiftCard(),-1);
                break;
            case "referralproduct":
                // Only an id of exactly "0" leads to choosing a sales person; any other value,
                // including the empty default, opens the referral screen.
                if (sharedPreferences.getString("salesPerson_id", "").equals("0")) {

                    ((Drawer) activity).getFragment(new Sales_Person_Change(), -1);

                } else {

                    ((Drawer) activity).getFragment(new Referral_System(), -1);

                }

                break;

            case "dashboard":
                if(navigation_url.equalsIgnoreCase("")){
                    // The dashboard is the one case that passes fragment index -2 instead of -1.
                    navigatetoFragment(navigatoionPos,new DashBoard_New(),-2);
                }else{
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;
            case "benefits":
                navigatetoFragment(0,new Inner_Slider(),-1);
                break;

            case "notifications":
            case "notification":
                {
                    if(navigation_url.equalsIgnoreCase("")){
                        navigatetoFragment(navigatoionPos,new Notification_Activity(),-1);
                    }else{
                        new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                    }
                }
                break;
            case "featured":
                if (navigation_url.equals("")) {
                    navigatetoFragment(0,new Variable_Dashbaord(),-1);
                }else {
                    new Open_External_URl(activity).openLinkIn_Browser(navigation_url);
                }
                break;
        }

    }

    /**
     * ItemCurrent selects the drawer menu item, and fragment_index is passed unchanged to
     * Drawer.getFragment.
     */
    private void navigatetoFragment(int ItemCurrent,Fragment fragment,int fragment_index) {
        // -10 skips updating the drawer menu, but the fragment is still shown.
        if(ItemCurrent!=-10){
            ((Drawer) activity).navItem_Index = ItemCurrent;
            ((Drawer) activity).setNavMenu_Item();
            Log.d("json", "navigatetoFragment: "+((Drawer) activity).navItem_Index);
        }
        ((Drawer) activity).getFragment(fragment,fragment_index);
    }

}
