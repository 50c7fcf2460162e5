/*
 * Admin home fragment: inflates the dashboard layout and makes its contracts tile open the
 * contract list through the host activity.
 */
package com.valvoto.auto_verse.AdminValvoTo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.AdminValvoTo.CustomerProduct.ContractList;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.R;

/*The admin's home: opens the contract search*/
public class AdminDashBoard extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_dashboard, container, false);
        // The host activity is cast to Drawer_Admin at tap time, so this fragment works only
        // inside that activity; each tap hands it a new ContractList.
        view.findViewById(R.id.layoutAdmin_Contracts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Drawer_Admin) getActivity()).getFragment(new ContractList(), -1);
            }
        });
        return view;
    }
}
