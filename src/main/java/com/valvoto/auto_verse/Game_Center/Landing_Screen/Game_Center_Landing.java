/*
 * Game Center's first screen, acting as the view for a LandingPresenterImp. On first creation it
 * asks the presenter to load the welcome data. The presenter calls back to toggle the loader, show
 * an error toast or set the welcome text. The start button opens GameCenter_Main on the back
 * stack, and onDestroy detaches the view from the presenter.
 */
package com.valvoto.auto_verse.Game_Center.Landing_Screen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.DashBoard.DashBoard_New;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;

/*Game Center's welcome screen: the first welcome description and the start button*/
public class Game_Center_Landing extends Fragment implements View.OnClickListener, Landing_MVP_Contracts.LandingView {
    /*prefs key of the welcomescreen reply, read by GameCenter_Main*/
    public static String Landing_Data = "Landing_Data";
    /**
     * Kept across onCreateView calls, so the presenter and the web call are set up only once per
     * fragment instance.
     */
    View view;
    TextView tvWelcome;
    IsAdmin isAdmin;
    private Landing_MVP_Contracts.LandingPresenter presenter_impl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.gamecenter_landing, container, false);
            tvWelcome = view.findViewById(R.id.tvGC_Welcome);
            view.findViewById(R.id.btnGC_Start).setOnClickListener(this);
            // Must exist before the web call starts, because onWebApiCall immediately asks this
            // view to show the loader.
            isAdmin = new IsAdmin(getActivity());
            presenter_impl = new LandingPresenterImp(this);
            presenter_impl.onWebApiCall();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGC_Start) {
            ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
        }
    }

    /*back leaves the Game Center for the dashboard*/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view has to be focusable and focused to receive key events; otherwise the back
        // key never reaches the listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one back press from replacing the screen twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((Drawer) getActivity()).getFragment(new DashBoard_New(), -2);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's reference to this view, so a reply that arrives after destruction
        // is ignored.
        presenter_impl.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String error) {
        // Prefixing "" turns a null error message into the text "null" rather than passing null to
        // the toast.
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWelcomeData(String description) {
        tvWelcome.setText(description);
    }
}
