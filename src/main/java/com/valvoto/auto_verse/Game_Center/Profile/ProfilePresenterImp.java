package com.valvoto.auto_verse.Game_Center.Profile;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class ProfilePresenterImp implements Profile_MVP_Contracts.ProfilePresenter, OnWebserviceFinishedLisetner {
    private Profile_MVP_Contracts.ProfileView avatarView;
    private Profile_MVP_Contracts.ProfileModel avatarModel;

    public ProfilePresenterImp(Profile_MVP_Contracts.ProfileView view) {
        avatarView = view;
        avatarModel = new ProfileModelImpl();
    }

    @Override
    public void onWebApiCall() {
        avatarView.showProgressBar();
        avatarModel.getWebApiResponse(this);
    }

    @Override
    public void onDestroy() {
        avatarView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (avatarView == null) {
            return;
        }
        avatarView.hideProgressBar();
        try {
            if (avatarView != null) {
                if ((response.getString("success")).equals("1")) {
                    if ((response.getString("fucntion")).equals("getavatar")) {
                        avatarView.setProfileData(avatarModel.setProfileData(response));
                    }
                } else {
                    avatarView.setError(response.getString("message"));
                }
            }
        } catch (Exception e) {
            LogCalls_Debug.d("json",e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (avatarView == null) {
            return;
        }
        avatarView.hideProgressBar();
        avatarView.setError(error.getMessage());
    }
}
