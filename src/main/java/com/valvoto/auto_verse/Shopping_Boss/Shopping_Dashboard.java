package com.valvoto.auto_verse.Shopping_Boss;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Shopping_Dashboard extends Fragment {
}
