package com.valvoto.auto_verse.Guest_Subscription;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Guest_Main_Subscript extends Fragment {
}
