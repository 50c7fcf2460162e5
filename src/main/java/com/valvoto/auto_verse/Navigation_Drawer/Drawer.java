package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.os.Bundle;

import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;
import com.valvoto.auto_verse.R;

/*Host of the customer screens*/
public class Drawer extends Fragment_Host {
    public static Activity mActivity;
    public static boolean IsSecondary_DashBoard;
    public static String FRAGEMNT_TRANSCATION = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_pcp);
        mActivity = this;
    }
}
