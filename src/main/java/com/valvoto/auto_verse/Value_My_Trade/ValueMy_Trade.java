package com.valvoto.auto_verse.Value_My_Trade;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class ValueMy_Trade extends Fragment {
}
