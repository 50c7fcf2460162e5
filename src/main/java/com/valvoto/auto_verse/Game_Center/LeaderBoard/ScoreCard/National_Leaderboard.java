/*
 * Shows the leaderboard for the "Nation" scope in a fragment that serves as the view of the
 * leaderboard presenter contract. The first onCreateView inflates the layout, creates the loader
 * helper and starts a presenter fetch for this scope. Results and progress return through the four
 * LeaderboardView callbacks. Caching the root view keeps later view creations from inflating again
 * or repeating the request. The back key returns to the game center main screen, and onDestroy
 * lets the presenter tear down first.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard.ScoreCard;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Game_Center.LeaderBoard.Adapter.ScoreList_Adaptor;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.LeaderboardPresenterImp;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Leaderboard_MVP_Contracts;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.databinding.GamecenterScoreBinding;

public class National_Leaderboard extends Fragment implements View.OnClickListener, Leaderboard_MVP_Contracts.LeaderboardView {

    /**
     * Holds the root after the first onCreateView. A non-null value means the layout and request
     * already exist.
     */
    View view;
    GamecenterScoreBinding binding;
    boolean isView = false;
    private Leaderboard_MVP_Contracts.LeaderboardPresenter presenter_impl;
    IsAdmin isAdmin;
    /**
     * The only value, apart from the log tag, that separates this fragment from the Global and
     * Region variants. It goes straight to onWebApiCall.
     */
    String scope="Nation";
    public National_Leaderboard() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstance) {
        // Later calls hand back the cached view unchanged and mark isView, so the list keeps its
        // existing adapter.
        if (view == null) {
            binding = GamecenterScoreBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            // Built before initPresenter because the request starts there and showProgressBar
            // relies on this helper.
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
        } else
            isView = true;
        LogCalls_Debug.d("json", "National_Leaderboard");
        return view;
    }

    private void initPresenter() {
        presenter_impl = new LeaderboardPresenterImp(this);

        // One request per fragment instance. The presenter answers through setDatatoView or
        // setError.
        presenter_impl.onWebApiCall(scope);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onDestroy() {
        // The presenter exists only if onCreateView has run once, since initPresenter is the sole
        // place that assigns it.
        presenter_impl.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus on the root view is what lets the key listener receive hardware key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Navigation happens on ACTION_DOWN of the back key only, so a single press
                // triggers one screen change. The matching ACTION_UP and other keys are not
                // consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                    } catch (NullPointerException n) {

                    }
                    return true;
                } else
                    return false;
            }
        });

    }
    @Override
    public void showProgressBar() {
        // Visibility constants pass straight to the loader: VISIBLE while fetching, GONE once
        // done.
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String msg) {
        // The "" prefix makes a null message display as "null".
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDatatoView(ScoreResponse response) {
        try {
            // Each call replaces the list's adapter with one built from the full response.
            ScoreList_Adaptor sl_adaptor = new ScoreList_Adaptor(getActivity(), response);
            binding.rv.setAdapter(sl_adaptor);
            // A failure anywhere in this block is logged and swallowed. For example, a null
            // response.list fails when its size is read, after the adapter has been set.
            LogCalls_Debug.d("json", "score size: " + response.list.size());
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());

        }
    }

}
