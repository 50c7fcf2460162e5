/*
 * Shows one Game Center section, picked by the string argument stored under
 * GameCenter_Main.GC_DASHBOARD_CLICK. Sections 2 and 3 put a profile or tutorial fragment in the
 * frame. Section 1 hides the frame and shows three leaderboard tabs bound to a pager. Any other or
 * missing value hosts a navigation graph in the frame.
 */
package com.valvoto.auto_verse.Game_Center.Dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Adapter.PagerAdaptor;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.auto_verse.Game_Center.Tutorial.GameCenter_Tutorial;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.R;

/*One Game Center section, as tapped on the main menu: "0" games, "1" leaderboards, "2" avatar, "3" tutorials*/
public class GameCenter_Dashboard extends Fragment {
    /**
     * Cached root view; when it is already set, onCreateView returns it without inflating again or
     * rebuilding the section.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.gamecenter_dashboard, container, false);
            // Requires arguments to be set before the fragment is shown. A bundle without the key
            // falls back to "0", which reaches the default branch.
            String section = getArguments().getString(GameCenter_Main.GC_DASHBOARD_CLICK, "0");
            LogCalls_Debug.d("json", "GameCenter_Dashboard " + section);
            switch (section) {
                case "1":
                    setLeaderboards();
                    break;
                case "2":
                    showSection(new GameCenter_EditProfile());
                    break;
                case "3":
                    showSection(new GameCenter_Tutorial());
                    break;
                default:
                    // Making the nav host the primary navigation fragment lets it take part in
                    // back handling for this child fragment manager.
                    NavHostFragment navHost = NavHostFragment.create(R.xml.gamecenter_nav);
                    getChildFragmentManager().beginTransaction().replace(R.id.frameGC_Dashboard, navHost)
                            .setPrimaryNavigationFragment(navHost).commit();
                    break;
            }
        }
        return view;
    }

    private void showSection(Fragment fragment) {
        // Uses the child fragment manager, so the section fragment is tied to this fragment's
        // lifecycle.
        getChildFragmentManager().beginTransaction().replace(R.id.frameGC_Dashboard, fragment).commit();
    }

    private void setLeaderboards() {
        // Leaderboards use the tabs and pager instead of the frame, so the frame is hidden and
        // both are shown.
        view.findViewById(R.id.frameGC_Dashboard).setVisibility(View.GONE);
        final TabLayout tabLayout = view.findViewById(R.id.tabsGC_Leaderboard);
        final ViewPager viewPager = view.findViewById(R.id.vpGC_Leaderboard);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Tab positions 0 to 2 drive pager items 0 to 2, so these three titles must stay in step
        // with the adapter's count of 3.
        for (String title : new String[]{"Global", "National", "Region"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        viewPager.setAdapter(new PagerAdaptor(getChildFragmentManager(), 3));
        // Swiping the pager moves the tab selection, and the tab listener below does the reverse,
        // keeping the two in sync.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab 2 ("Region") shows pager item 2.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
