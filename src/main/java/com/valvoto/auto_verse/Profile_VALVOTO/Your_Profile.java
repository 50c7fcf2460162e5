/*
 * Profile menu fragment that routes taps on its rows to other screens inside the Drawer_ValvoTo
 * host. onCreateView binds the rows and hides static progress bars belonging to two other screens.
 * It also sets row visibility from three "my_prefs" values: the guest flag, the sales-person flag
 * and the maintenance flag. Each tap swaps in a new fragment through the host's getFragment with
 * -1. onActivityCreated captures the back key so that it opens the dashboard with -2. The host
 * activity must be a Drawer_ValvoTo, since every navigation path casts to it.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Adaptor_VALVOTO.Glovie_Adaptor;
import com.valvoto.auto_verse.Navigation_Drawer.DashBoard_ValvoTo;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer_ValvoTo;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist.Sales_Person_Change;

public class Your_Profile extends Fragment implements View.OnClickListener{
    LinearLayout layout_UpdateInfo,layout_UrPrgram_detail,layout_Glovie,layoutBilling,layoutReferrel,layout_BillingSubs,layout_Profile_Guest,layout_ChangeSale_Person;
    SharedPreferences sharedPreferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.profile_valvoto,container,false);
        sharedPreferences=getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        layout_UpdateInfo=view.findViewById(R.id.layout_UpdateInfo);
        layout_UrPrgram_detail=view.findViewById(R.id.layout_UrProgram);
        layout_Glovie=view.findViewById(R.id.layout_Glovie);
        layoutBilling=view.findViewById(R.id.layout_Billing_Sub);
        layoutReferrel=view.findViewById(R.id.layout_refrellPoint);
        // layoutBilling (layout_Billing_Sub) and layout_BillingSubs are different views: the first
        // gets a click listener, while the second only has its visibility toggled below.
        layout_BillingSubs=view.findViewById(R.id.layout_BillingSubs);
        layout_Profile_Guest=view.findViewById(R.id.layout_Profile_Guest);
        layout_ChangeSale_Person=view.findViewById(R.id.layout_ChangeSalesPerson);
        layout_UpdateInfo.setOnClickListener(this);
        layout_UrPrgram_detail.setOnClickListener(this);
        layout_Glovie.setOnClickListener(this);
        layoutBilling.setOnClickListener(this);
        layoutReferrel.setOnClickListener(this);
        layout_ChangeSale_Person.setOnClickListener(this);
        // The static progress bars stay null until their own screens create them; the resulting
        // NullPointerException is caught and ignored.
        try {
            Your_Prog_Detail.progressBar.setVisibility(View.GONE);
        }catch (NullPointerException e){}
        try {
        Glovie_Adaptor.progressBar.setVisibility(View.GONE);
        }catch (NullPointerException e){}
        // Because the default is true, the guest section stays hidden unless the flag is stored as
        // false. The sales-person row is checked only inside this branch, so a guest never sees
        // it.
        if (!sharedPreferences.getBoolean("guest_prefs", true)) {
            layout_Profile_Guest.setVisibility(View.VISIBLE);
            if (sharedPreferences.getBoolean("is_sales_person",false)){
                layout_ChangeSale_Person.setVisibility(View.VISIBLE);
            }
        }
        // A missing key leaves the layout's own visibility untouched; "1" shows the section, and
        // any other stored value hides it.
        if (sharedPreferences.getString("IsMainaintance", null)!=null) {
            if (sharedPreferences.getString("IsMainaintance", null).equals("1")) {
                layout_BillingSubs.setVisibility(View.VISIBLE);
            } else
               layout_BillingSubs.setVisibility(View.GONE);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Only rows that were given this listener can arrive here; layout_Profile_Guest and
        // layout_BillingSubs never do.
        switch (v.getId()){
            case R.id.layout_UpdateInfo:
                ((Drawer_ValvoTo) getActivity()).getFragment(new UpdateProfile(), -1);
                break;
            case R.id.layout_UrProgram:
                ((Drawer_ValvoTo) getActivity()).getFragment(new Your_Prog_Detail(), -1);
                break;
            case R.id.layout_Glovie:
                ((Drawer_ValvoTo) getActivity()).getFragment(new Glovie(), -1);
                break;
            case R.id.layout_Billing_Sub:
                ((Drawer_ValvoTo) getActivity()).getFragment(new Billing_Payment(), -1);
                break;
            case R.id.layout_refrellPoint:
                ((Drawer_ValvoTo) getActivity()).getFragment(new RefrellPoint(), -1);
                break;
            case R.id.layout_ChangeSalesPerson:
                ((Drawer_ValvoTo) getActivity()).getFragment(new Sales_Person_Change(), -1);
                break;
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Key events reach a view's listener only while that view holds focus, so the root is made
        // focusable and given focus first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of the back key is handled. Returning true consumes it, so
                // the dashboard replaces this screen instead of the default back handling acting
                // on that event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        ((Drawer_ValvoTo) getActivity()).getFragment(new DashBoard_ValvoTo(), -2);
                        return true;
                    }

                }
                return false;
            }


        });
    }
}
