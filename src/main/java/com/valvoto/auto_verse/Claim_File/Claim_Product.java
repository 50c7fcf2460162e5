package com.valvoto.auto_verse.Claim_File;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Claim_Product extends Fragment {
}
