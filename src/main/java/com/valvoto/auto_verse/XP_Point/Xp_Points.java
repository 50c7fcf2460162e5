package com.valvoto.auto_verse.XP_Point;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Xp_Points extends Fragment {
}
