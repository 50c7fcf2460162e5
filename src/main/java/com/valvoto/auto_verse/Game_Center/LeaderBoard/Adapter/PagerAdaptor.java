/*
 * Supplies the leaderboard ViewPager with one fragment per tab. Position 0 gives
 * Global_Leaderboard, 1 gives National_Leaderboard and 2 gives Region_Leaderboard. The tab count
 * comes from the constructor.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvoto.auto_verse.Game_Center.LeaderBoard.ScoreCard.Global_Leaderboard;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.ScoreCard.National_Leaderboard;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.ScoreCard.Region_Leaderboard;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;

public class PagerAdaptor extends FragmentPagerAdapter {
    /**
     * Becomes the page count the pager asks for; only 0 to 2 map to a fragment.
     */
    int mNumOfTabs;

    public PagerAdaptor(@NonNull FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        LogCalls_Debug.d("json", "pager adapter " + position);
        // Each call builds a new fragment; FragmentPagerAdapter asks only for positions it has not
        // yet created.
        switch (position) {
            case 0:
                return new Global_Leaderboard();
            case 1:
                return new National_Leaderboard();
            case 2:
                return new Region_Leaderboard();

        }
        // A count above 3 makes the pager request a position that returns null here.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
