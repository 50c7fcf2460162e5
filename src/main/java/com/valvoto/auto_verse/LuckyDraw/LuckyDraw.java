package com.valvoto.auto_verse.LuckyDraw;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class LuckyDraw extends Fragment {
}
