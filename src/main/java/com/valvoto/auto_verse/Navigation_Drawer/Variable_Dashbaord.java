package com.valvoto.auto_verse.Navigation_Drawer;

import androidx.fragment.app.Fragment;

/*The featured screen of the full app, which this project does not hold: an empty screen*/
public class Variable_Dashbaord extends Fragment {
}
