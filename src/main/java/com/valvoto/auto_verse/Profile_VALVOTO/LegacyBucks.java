package com.valvoto.auto_verse.Profile_VALVOTO;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class LegacyBucks extends Fragment {
}
