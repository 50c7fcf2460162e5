/*
 * Presenter that connects the profile view to ProfileModelImpl. onWebApiCall shows the loader and
 * asks the model for data, and the model replies through onWebServiceSuccess or
 * onWebserviceFailed. A reply whose "success" is "1" and whose "fucntion" is "getavatar" is parsed
 * by the model and passed to the view, and any other success value shows the server message.
 * onDestroy clears the view, so callbacks that arrive afterwards return early.
 */
package com.valvoto.auto_verse.Game_Center.Profile;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class ProfilePresenterImp implements Profile_MVP_Contracts.ProfilePresenter, OnWebserviceFinishedLisetner {
    private Profile_MVP_Contracts.ProfileView profileView;
    private Profile_MVP_Contracts.ProfileModel profileModel;

    public ProfilePresenterImp(Profile_MVP_Contracts.ProfileView view) {
        profileView = view;
        profileModel = new ProfileModelImpl();
    }

    @Override
    public void onWebApiCall() {
        profileView.showProgressBar();
        profileModel.getWebApiResponse(this);
    }

    @Override
    public void onDestroy() {
        profileView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        // Returns early after onDestroy, so a late response never reaches a destroyed fragment.
        if (profileView == null) {
            return;
        }
        profileView.hideProgressBar();
        try {
            if (profileView != null) {
                // A missing key makes getString throw; the exception is only logged, with the
                // loader already hidden.
                if ((response.getString("success")).equals("1")) {
                    // A successful reply for any other function name does nothing.
                    if ((response.getString("fucntion")).equals("getavatar")) {
                        profileView.setProfileData(profileModel.setProfileData(response));
                    }
                } else {
                    profileView.setError(response.getString("message"));
                }
            }
        } catch (Exception e) {
            LogCalls_Debug.d("json",e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (profileView == null) {
            return;
        }
        profileView.hideProgressBar();
        // The Volley error message goes straight to the view's toast.
        profileView.setError(error.getMessage());
    }
}
