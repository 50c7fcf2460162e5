package com.valvoto.auto_verse.ScratchCard;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class ScratchCard extends Fragment {
}
