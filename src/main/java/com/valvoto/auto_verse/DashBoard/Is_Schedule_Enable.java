package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.content.SharedPreferences;

import com.valvoto.auto_verse.DrawerStuff.Notification_Activity;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;

/*Which of the dealer's contact features are off: each getter is true where the feature is hidden*/
public class Is_Schedule_Enable {
    private final Activity activity;
    private final SharedPreferences sharedPreferences;

    public Is_Schedule_Enable(Activity activity) {
        this.activity = activity;
        sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);
    }

    private boolean isOff(String key) {
        return !sharedPreferences.getString(key, "0").equals("1");
    }

    public boolean Notification_Enable() {
        return isOff(Dashboard_Constants.NOTIFICATION_ENABLE);
    }

    public boolean Appointment_Enable() {
        return isOff(Dashboard_Constants.IS_SCHEDULE_APPOINTMENT);
    }

    public boolean Chat_Enable() {
        return isOff(Dashboard_Constants.CHAT_NORMAL_ENABLE);
    }

    /*A guest sees chat and appointments only where the dealer opens them to guests*/
    public boolean chat_And_Apointment_Enable() {
        return sharedPreferences.getBoolean("guest_prefs", false) && isOff(Dashboard_Constants.GUEST_CHAT) && isOff(Dashboard_Constants.GUEST_SCHEDULE);
    }

    public boolean isGuest_Enable(String value) {
        return value.equals("1");
    }

    /*Appointments and chat are kept with the dealer's notifications*/
    public void layout_Schedule(String title) {
        ((Drawer) activity).getFragment(new Notification_Activity(), -1);
    }

    public void layoutChat(String title) {
        ((Drawer) activity).getFragment(new Notification_Activity(), -1);
    }
}
