/*
 * Shows the game center's main screen: a fixed four-entry menu list above a swipeable strip of
 * descriptions with a title indicator. onCreateView inflates once and caches the root.
 * onViewCreated fills the list and pager only on that first pass, so a reused view keeps its
 * adapters. The pager text is parsed from JSON that the landing screen saved in preferences, one
 * page per element of its "gamecenters" array. The back key returns to the game center landing
 * fragment, and the menu adapter receives this fragment as its Comman_Stuff_Interface.
 */
package com.valvoto.auto_verse.Game_Center.Main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.auto_verse.Game_Center.Main.Adapter.Pager_Adaptor;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.databinding.GamecenterMainBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameCenter_Main extends Fragment implements View.OnClickListener, Comman_Stuff_Interface {

    View view;
    GamecenterMainBinding binding;
    boolean isView = false;
    IsAdmin isAdmin;
    /**
     * Main_Adaptor uses this as the Bundle key under which the tapped menu position goes to the
     * dashboard. The dashboard must read the same key.
     */
    public static String GC_DASHBOARD_CLICK="0";
    public static boolean GAME_PLAY=false;
    public GameCenter_Main() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstance) {
        // The first call inflates and creates isAdmin. Later calls return the cached view and set
        // isView, which onViewCreated checks to skip rebuilding.
        if (view == null) {
            binding = GamecenterMainBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
        } else
            isView = true;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isView is false only on the first view creation, so the menu, animator and pager are set
        // up once per instance.
        if (!isView) {
           Main_Adaptor main_adaptor = new Main_Adaptor(getActivity(),this);
            binding.rv.setItemAnimator(new SlideInUpAnimator());
            binding.rv.setAdapter(main_adaptor);
            setBottomDescription();

        }

    }

    private void setBottomDescription() {
        try {
            // Uses null as the default. If nothing is stored under
            // Game_Center_Landing.Landing_Data, the parse below throws, the catch logs it and the
            // pager stays without an adapter.
            String datastring = Prefs_Operation.readPrefs(Game_Center_Landing.Landing_Data, null);
            LogCalls_Debug.d("json", "bundle"+datastring);
            JSONObject jobject = new JSONObject(datastring);
            ArrayList<HashMap<String, String>> gcmainList = new ArrayList<>();

            // Each array element becomes one page. For example, two elements give a list of two
            // maps, each holding only "SliderDescription".
            JSONArray gaming_Array = jobject.getJSONArray("gamecenters");
            for (int i = 0; i < gaming_Array.length(); i++) {
                JSONObject json_obj = gaming_Array.getJSONObject(i);
                HashMap<String, String> Listinfo = new HashMap<>();
                // getString throws when "Description" is missing, which aborts the whole pager
                // setup rather than skipping that page.
                Listinfo.put("SliderDescription", json_obj.getString("Description"));
                gcmainList.add(Listinfo);
            }
            // The pager gets its adapter before the indicator is attached to it.
            Pager_Adaptor pager_adaptor = new Pager_Adaptor(getActivity(), gcmainList);
            binding.gcMain.setAdapter(pager_adaptor);
            binding.titles.setViewPager(binding.gcMain);
        } catch (Exception e) {
            LogCalls_Debug.d("json",e.getMessage());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus in touch mode lets the root view receive the back key for the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On the back key's ACTION_DOWN, the landing fragment is shown and the event
                // consumed. ACTION_UP and other keys return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        ((Drawer) getActivity()).getFragment(new Game_Center_Landing(), -1);
                    } catch (NullPointerException n) {

                    }
                    return true;
                } else
                    return false;
            }
        });

    }

    @Override
    public void comman_Stuff(String bundle) {

    }
}
