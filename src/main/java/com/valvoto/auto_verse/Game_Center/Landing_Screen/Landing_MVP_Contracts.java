/*
 * Contracts for the landing screen's view, presenter and model. The model reports its request
 * through OnWebserviceFinishedLisetner, which the presenter implements.
 */
package com.valvoto.auto_verse.Game_Center.Landing_Screen;

import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public interface Landing_MVP_Contracts {

    interface LandingView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String error);

        void setWelcomeData(String description);
    }

    interface LandingPresenter {
        void onWebApiCall();

        void onDestroy();
    }

    interface LandingModel {
        void getResponse(OnWebserviceFinishedLisetner lisetner);

        /**
         * The presenter calls this only for replies whose success is "1".
         */
        void saveResponse(JSONObject response);
    }
}
