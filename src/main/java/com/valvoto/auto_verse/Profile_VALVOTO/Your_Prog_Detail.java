package com.valvoto.auto_verse.Profile_VALVOTO;

import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/*Your program's detail: opened from the profile rows*/
public class Your_Prog_Detail extends Fragment {
    public static ProgressBar progressBar;
}
