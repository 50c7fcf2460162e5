package com.valvoto.auto_verse.Notification_Specials;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Notifications_Specials extends Fragment {
}
