package com.valvoto.auto_verse.Service_Schedule;

import androidx.fragment.app.Fragment;

/*The services you gifted: opened from a plan's footer*/
public class GiftedServices extends Fragment {
}
