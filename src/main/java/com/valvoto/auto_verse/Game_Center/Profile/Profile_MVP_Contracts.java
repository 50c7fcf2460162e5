/*
 * Declares the view, presenter and model roles of a profile screen: the model fetches data through
 * a web service listener and turns the JSON reply into a ProfileResponse, which the view receives
 * along with progress and error calls.
 */
package com.valvoto.auto_verse.Game_Center.Profile;

import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Profile_MVP_Contracts {
    interface ProfileView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String Msg);

        void setProfileData(ProfileResponse model);
    }

    interface ProfilePresenter {
        void onWebApiCall();

        void onDestroy();
    }

    interface ProfileModel {
        void getWebApiResponse(OnWebserviceFinishedLisetner onWebserviceFinishedLisetner);

        /**
         * Builds the profile object from a raw JSON reply.
         */
        ProfileResponse setProfileData(JSONObject response);
    }
}
