package com.valvoto.auto_verse.Guest_Role;

import androidx.fragment.app.Fragment;

/*A screen of the full app that this project does not hold: an empty screen*/
public class GuestService_Contract extends Fragment {
}
