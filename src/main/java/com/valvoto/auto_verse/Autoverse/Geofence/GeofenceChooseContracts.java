/*
 * Declares the presenter, view and model interfaces of the choose-address screen.
 * Autoverse_ChooseAddress pairs them with GeofenceChoosePresenterImpl, and the model reports its
 * web reply to an OnWebserviceFinishedLisetner.
 */
package com.valvoto.auto_verse.Autoverse.Geofence;

import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class GeofenceChooseContracts {

    public interface GeofenceChoosePresenter {

        void onWebApiCall();

        void onDestroy();

        void resumeView(GeofenceChooseView mView);
    }

    public interface GeofenceChooseView {

        void showProgressBar();

        void hideProgressBar();

        void setSuccess(JSONObject response);

        void setPrefData();

        void showError(String errorMsg);
    }

    public interface GeofenceChooseModel {
        void getResponse(OnWebserviceFinishedLisetner listener);

        void savePrefData(JSONObject response);
    }
}
