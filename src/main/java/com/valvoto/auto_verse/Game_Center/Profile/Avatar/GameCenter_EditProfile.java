/*
 * Fragment backed by two presenters. The avatar presenter loads the avatar categories and saves a
 * chosen image; the profile presenter, made only when no arguments were given, fetches the
 * nickname and current avatar. A tapped image calls onUpdateAvatar with its imageID, and the
 * answer comes to setAvatar, which shows it and, inside the games' navigation, moves on to the
 * profile screen. Back goes up the navigation or to GameCenter_Main, depending on where the screen
 * was opened. The view is built once and kept in a field.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Adapter.Avatar_Adaptor;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model.AvatarResponse;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.auto_verse.Game_Center.Profile.ProfilePresenterImp;
import com.valvoto.auto_verse.Game_Center.Profile.Profile_MVP_Contracts;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import java.util.HashMap;
import java.util.List;

/*Choose an avatar: the categories of avatar images; a tapped image becomes the player's avatar*/
public class GameCenter_EditProfile extends Fragment implements Avatar_MVP_Contracts.AvatarView, RecyclerViewItemListener,
        Profile_MVP_Contracts.ProfileView {
    /*bundle keys: the nickname and avatar shown; data is the game handed to the review screen*/
    public static String str_Name = "str_Name";
    public static String strUrl = "strUrl";
    public static String data = "data";
    View view;
    ImageView ivAvatar;
    RecyclerView rvAvatars;
    IsAdmin isAdmin;
    private Avatar_MVP_Contracts.AvatarPresenter presenter_impl;
    private Profile_MVP_Contracts.ProfilePresenter profilePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later onCreateView calls, such as coming back from the back stack, return the kept view
        // and send no new requests.
        if (view == null) {
            view = inflater.inflate(R.layout.gamecenter_edit_profile, container, false);
            ivAvatar = view.findViewById(R.id.ivGC_Avatar);
            rvAvatars = view.findViewById(R.id.rvGC_Avatars);
            isAdmin = new IsAdmin(getActivity());
            // With arguments, the nickname and avatar come from the str_Name and strUrl keys and
            // no profile request is made.
            if (getArguments() != null) {
                ((TextView) view.findViewById(R.id.tvGC_NickName)).setText(getArguments().getString(str_Name));
                Glide.with(getActivity()).load(getArguments().getString(strUrl)).into(ivAvatar);
            } else {
                // the main menu's avatar tile: the player's nickname and avatar from getavatar
                profilePresenter = new ProfilePresenterImp(this);
                profilePresenter.onWebApiCall();
            }
            presenter_impl = new AvatarPresenterImp(this);
            // The avatar list is fetched in both cases.
            presenter_impl.onWebApiCall();
        }
        return view;
    }

    /*inside the games' navigation the profile is one step back; from the main menu's avatar tile, the menu*/
    private boolean inGames() {
        return getParentFragment() instanceof NavHostFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view takes focus so its key listener gets the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (inGames()) {
                        NavHostFragment.findNavController(GameCenter_EditProfile.this).navigateUp();
                    } else {
                        ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                    }
                    // Consumes the back key so the activity does not also go back.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both presenters are told to stop; profilePresenter exists only when the screen was
        // opened without arguments.
        presenter_impl.onDestroy();
        if (profilePresenter != null) {
            profilePresenter.onDestroy();
        }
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
        // String concatenation shows a null error as the text null.
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAvatarList(List<AvatarResponse.Avatar> list) {
        // This fragment is the adapter's listener, so a tapped image comes back to
        // onItemClickObject.
        rvAvatars.setAdapter(new Avatar_Adaptor(getActivity(), list, this));
    }

    @Override
    public void setAvatar(String image) {
        Glide.with(getActivity()).load(image).into(ivAvatar);
        if (inGames()) {
            // a new profile screen loads the player with the new avatar
            NavHostFragment.findNavController(this).navigate(R.id.action_edit_profile_to_profile);
        }
    }

    @Override
    public void setProfileData(ProfileResponse model) {
        ((TextView) view.findViewById(R.id.tvGC_NickName)).setText(model.customerinfo.NickName);
        // The nickname is read from customerinfo and the image from the top level of the reply.
        Glide.with(getActivity()).load(model.image).into(ivAvatar);
    }

    @Override
    public void onItemClick(HashMap<String, Object> map, int position) {
    }

    @Override
    public void onItemClickObject(int id, Object object, int position) {
        // The clicked object is cast to an avatar image; the id and position are not used.
        presenter_impl.onUpdateAvatar(((AvatarResponse.Image) object).imageID);
    }
}
