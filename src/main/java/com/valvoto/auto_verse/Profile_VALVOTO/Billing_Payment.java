package com.valvoto.auto_verse.Profile_VALVOTO;

import androidx.fragment.app.Fragment;

/*My Wallet: opened from the profile rows*/
public class Billing_Payment extends Fragment {
}
