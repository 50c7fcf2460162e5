package com.valvoto.auto_verse.DrawerStuff;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Notification_Activity extends Fragment {
}
