package com.valvoto.auto_verse.Adaptor_VALVOTO;

import android.widget.ProgressBar;

/*The vehicles list's loader*/
public class Glovie_Adaptor {
    public static ProgressBar progressBar;
}
