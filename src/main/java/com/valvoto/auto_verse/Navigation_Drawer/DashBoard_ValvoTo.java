package com.valvoto.auto_verse.Navigation_Drawer;

import androidx.fragment.app.Fragment;

/*Drawer_ValvoTo's home*/
public class DashBoard_ValvoTo extends Fragment {
}
