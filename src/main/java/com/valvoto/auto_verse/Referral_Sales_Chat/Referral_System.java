package com.valvoto.auto_verse.Referral_Sales_Chat;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class Referral_System extends Fragment {
}
