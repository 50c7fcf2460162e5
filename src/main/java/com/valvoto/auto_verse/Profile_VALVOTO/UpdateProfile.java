package com.valvoto.auto_verse.Profile_VALVOTO;

import androidx.fragment.app.Fragment;

/*Update your profile: opened from the profile rows*/
public class UpdateProfile extends Fragment {
}
