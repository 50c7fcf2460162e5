/*
 * Shows the profile dashboard as a two-column grid of eight fixed entries and handles account
 * deletion. Names, descriptions and images are built as index-aligned lists from the "my_prefs"
 * shared preferences. They are handed to Profile_Grid_Adaptor, which trims them in place. The
 * delete button opens a confirmation dialog whose answer returns through comman_Stuff. "y" sends a
 * "guestaccountdelete" request, and a successful reply opens a second dialog that also reports
 * back here. "d" clears the back stack and logs out. The back key opens DashBoard_New through the
 * Drawer activity.
 */
package com.valvoto.auto_verse.Profile_VALVOTO.Profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.Alert_Dialogue.AlertDialogue;
import com.valvoto.auto_verse.DashBoard.DashBoard_New;
import com.valvoto.auto_verse.DrawerStuff.Call_Webservices;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class Profile_Dashboard extends Fragment implements View.OnClickListener, Json_Callback, Comman_Stuff_Interface {
    IsAdmin isAdmin;
    private View view;
    private SharedPreferences sharedPreferences;
    private RecyclerView recyclerView;
    private Profile_Grid_Adaptor profileGridAdaptor;
    /**
     * Mixes Integer drawable ids and String image URLs. The adapter picks how to show each one by
     * whether its text contains "http".
     */
    ArrayList<Object> listImages;
    private ArrayList<String> listName;
    private ArrayList<String> listDescription;
    private boolean isView;
    private MaterialButton btnDelete;
    public Profile_Dashboard() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view = inflater.inflate(R.layout.profile_dashboard, container, false);

        // Same preference file that Profile_Grid_Adaptor reads its show/hide flags from.
        sharedPreferences = getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        // The lists must exist before onViewCreated passes them to the adapter.
        create_List();
        isView=true;
        isAdmin = new IsAdmin(getActivity());
        return view;
    }

    /**
     * Builds three lists of eight entries each, aligned by index. The adapter relies on this
     * order: position 0 is the customer, 1 is XP, and the removal ranges 1 to 7 match the entries
     * from "XP" to "Your Coverages".
     */
    private void create_List() {
        String strCustomrName = sharedPreferences.getString("CustomerName", "");
        String strCus_Img=sharedPreferences.getString("CustomerImageprofile","http//:");
        String strRes_Person_Img=sharedPreferences.getString("strRes_Person_Img","http//:");
        String strSale_Person_Name=sharedPreferences.getString("SalesPersonName","");
        String strSale_Date=sharedPreferences.getString("SaleDate_Profile","");
        listName = new ArrayList<String>(Arrays.asList(strCustomrName, "XP", "Glovie", "Suggested Products", "My Wallet", "Change Sales Person","Code Chest","Your Coverages"));
        listDescription = new ArrayList<String>(Arrays.asList("Member Since "+strSale_Date, "Epic Member", "Save your vehicle info in one place", "Suggested products history","", strSale_Person_Name,"",""));
        listImages = new ArrayList<Object>(Arrays.asList(R.drawable.camera_profile, R.drawable.xp_logo, R.drawable.glovie_car, R.drawable.dollar_gray, R.drawable.my_wallet, strRes_Person_Img,R.drawable.chest_code,R.drawable.converges_icon));
        // Replaces the camera drawable at index 0 with the customer image string, so position 0 is
        // bound through the URL branch of the adapter. The stored default "http//:" also contains
        // "http", so it takes that branch too.
        listImages.set(0,strCus_Img);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recyclerView = view.findViewById(R.id.rv_Profile);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The adapter gets these same list objects plus the RecyclerView, and it removes entries
        // from them after posting to the view.
        profileGridAdaptor=new Profile_Grid_Adaptor(getActivity(),listName,listDescription,listImages,recyclerView);
        recyclerView.setAdapter(profileGridAdaptor);
        btnDelete = view.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(this);
        // The button is shown when isVcsUser is "2", or else when EnableDeleteContractButton is
        // "1". In every other case the layout's own visibility stands.
        if (Prefs_Operation.readPrefs("isVcsUser",null).equals("2")){
            LogCalls_Debug.d("json","check: true");
            btnDelete.setVisibility(View.VISIBLE);
        }else if (Prefs_Operation.readPrefs("EnableDeleteContractButton","0").equals("1")){
            btnDelete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus is needed on the root view for the key listener below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    switch( keyCode )
                    {
                        // Back replaces this screen with DashBoard_New through the Drawer
                        // activity, with -2 as its second argument, instead of popping the back
                        // stack.
                        case KeyEvent.KEYCODE_BACK:
                            ((Drawer)getActivity()).getFragment(new DashBoard_New(),-2);
                            return true;
                        default:
                            break;
                    }
                }

                return false;
            }
        } );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnDelete:
                // Passes this fragment as the Comman_Stuff_Interface, so the user's choice comes
                // back to comman_Stuff.
                new AlertDialogue(getActivity())
                        .dilague_Delete("Delete your Account", "Are you sure you to want delete this Account?", "Delete", "Close", this);
                break;
        }
    }

    /**
     * Builds the request parameters for the "guestaccountdelete" function, run through IsAdmin's
     * hashMap_Params.
     */
    private HashMap<String, String> gethashMap() {
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("function","guestaccountdelete");
        return new IsAdmin().hashMap_Params(hashMap);
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        try {
            isAdmin.showhideLoader(View.GONE);
            Log.d("JSonREsponse", String.valueOf(jsonObject));
            // Here success is read as an int, so 1 opens the deleted dialog and any other value
            // shows the message as a toast.
            if(jsonObject.getInt("success")==1){
                // Passing this again routes the dialog's answer back to comman_Stuff.
                new AlertDialogue(getActivity()).dilague_AccountDeleted("Account Deleted", jsonObject.getString("message"), "OK", this);
            }else {
                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.d("json", "onResponse: "+ e.getMessage());
        }
    }
    /**
     * popBackStack only queues a pop, so the entry count does not shrink while the loop runs. With
     * 3 entries, 3 pops are queued and the stack ends empty.
     */
    private void finish_Fragment(){
        FragmentManager fragmentManager= getActivity().getSupportFragmentManager();
        for (int i=0;i<fragmentManager.getBackStackEntryCount();i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void comman_Stuff(String id) {
        // "y" starts the delete request with the loader shown. Its reply arrives at
        // update_Response.
        if (id.equals("y")) {
            isAdmin.showhideLoader(View.VISIBLE);
            new Json_Response(getActivity(), isAdmin.getLoaderView(), gethashMap())
                    .call_Webservices(this);
        }else if(id.equals("d")){
            // The back stack is cleared before logout is called with the delete button as its view
            // argument.
            finish_Fragment();
            Call_Webservices call_webservices = new Call_Webservices(getActivity());
            call_webservices.logout(btnDelete);
        }
    }
}
