/*
 * Presenter for the geofence choose screen. onWebApiCall shows progress and starts a model
 * request, passing this presenter as the listener. A successful "checkserialno" reply is saved by
 * the model and then the view is told to load it. onDestroy and resumeView detach and reattach the
 * view across lifecycle changes.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Autoverse.Geofence.DataModel.GeofenceChoose_DataImpl;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceChooseContracts;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceChoosePresenterImpl implements GeofenceChooseContracts.GeofenceChoosePresenter, OnWebserviceFinishedLisetner {

    private GeofenceChooseContracts.GeofenceChooseView mView;
    private GeofenceChooseContracts.GeofenceChooseModel dataModel;

    public GeofenceChoosePresenterImpl(GeofenceChooseContracts.GeofenceChooseView mView){
        this.mView = mView;
        dataModel = new GeofenceChoose_DataImpl();
    }

    @Override
    public void onWebApiCall() {
        // Needs an attached view; after onDestroy, call resumeView first, or this throws
        // NullPointerException.
        mView.showProgressBar();
        dataModel.getResponse(this);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void resumeView(GeofenceChooseContracts.GeofenceChooseView mView) {
        // Reattaches a view so that replies arriving later reach the new instance.
        this.mView = mView;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (mView != null) {
            mView.hideProgressBar();
            mView.setSuccess(response);
            if (response.has("success")) {
                try {
                    if (response.getString("success").equals("1")) {
                        // Only "checkserialno" replies are saved. savePrefData runs before
                        // setPrefData so the data is stored before the view reads it. Other
                        // functions with success "1" get only the setSuccess call above.
                        if (response.getString("fucntion").equals("checkserialno")) {
                            dataModel.savePrefData(response);
                            mView.setSuccess(response);
                            mView.setPrefData();
                        }
                    } else {
                        mView.showError(response.has("message") ? response.getString("message") : "Some thing went wrong. Please try again");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (mView != null) {
            mView.hideProgressBar();
            // A network failure shows an empty error text.
            mView.showError("");
        }
    }

}
