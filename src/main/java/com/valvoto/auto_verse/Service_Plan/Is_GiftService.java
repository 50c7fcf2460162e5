/*
 * Opens the Gift_Services fragment through the host Drawer activity when at least one service is
 * checked. giftService first asks Service_Status, then scans the flags, and passes the flags and
 * service list in a Bundle keyed by Service_Constants.
 */
package com.valvoto.auto_verse.Service_Plan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Service_Schedule.Gift_Services;
import com.valvoto.auto_verse.Service_Schedule.ServiceModel;

import java.util.ArrayList;

public class Is_GiftService {
    Activity activity;
    public Is_GiftService(Activity activity) {
        this.activity = activity;

    }
    public  void  giftService(boolean[] mCheckedItems, ArrayList<ServiceModel> arrayListServices) {
        try{
        // Nothing else happens, not even the toast, when isService_Cancel_Expired returns true.
        if (new Service_Status( activity).isService_Cancel_Expired())
            return;
        boolean status = false;
        // An empty or all-false array leaves status false and leads to the toast below.
        for (int i = 0; i < mCheckedItems.length; i++) {
            if (mCheckedItems[i]) {
                status = true;
            }
        }
        if (status) {
            Bundle bundle = new Bundle();
            bundle.putBooleanArray(Service_Constants.SERVICE_BOOLEAN, mCheckedItems);
            bundle.putSerializable(Service_Constants.SERVICE_ARRAYLLIST, arrayListServices);
            Gift_Services fragment = new Gift_Services();
            fragment.setArguments(bundle);
            ((Drawer) activity).getFragment(fragment, -1);
        } else {
            Toast.makeText(activity, "Please select services for gifting", Toast.LENGTH_LONG).show();
        }
    }catch (NullPointerException ex){}
    }

}
