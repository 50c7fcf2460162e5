package com.valvoto.auto_verse.Service_Plan;

import android.app.Activity;
import android.widget.Toast;

/*Whether the open plan is cancelled ("C") or expired ("E"); says so when it is*/
public class Service_Status {
    private final Activity activity;

    public Service_Status(Activity activity) {
        this.activity = activity;
    }

    public boolean isService_Cancel_Expired() {
        if (Service_Plan_Detail.strStatus.equalsIgnoreCase("C") || Service_Plan_Detail.strStatus.equalsIgnoreCase("E")) {
            Toast.makeText(activity, Service_Plan_Detail.strSubscriptCancel, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }
}
