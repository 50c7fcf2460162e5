/*
 * Groups the three interfaces of the geofence list screen. The presenter takes click, delete, save
 * and destroy events. The view shows progress, errors and a JSON success response, and can
 * navigate. The model makes the web calls and the preference save.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList;

import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class Geofence_Contracts {

    public interface GeofencePresenter {

        void onDestroy();

        void onClicked();
        void onDelete(String id);
        void onSaveGeoFenceResponse(GeofencelistsItem item);

    }

    public interface GeofenceView {

        void showProgressBar();

        void hideProgressBar();

        void showError(String errorMsg);
        /**
         * Receives the response as a raw JSONObject.
         */
        void setSuccess(JSONObject response);
        void navigateToMainFragment();
    }
    public interface GeofenceModel{
        /**
         * Both methods return void, so results reach the caller only through the listener.
         */
        void getResponse(OnWebserviceFinishedLisetner listener);
        void saveGeoFenceData(GeofencelistsItem item);
        void getDeleteItem(String id,OnWebserviceFinishedLisetner listener);
    }
}
