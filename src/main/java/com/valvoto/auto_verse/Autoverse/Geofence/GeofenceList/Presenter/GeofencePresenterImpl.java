/*
 * Connects a geofence list screen to its data model. The list load (through onClicked) and
 * onDelete both show the progress bar and pass this presenter to the model as the webservice
 * listener. Replies come back through onWebServiceSuccess or onWebserviceFailed, which update the
 * view. onDestroy drops the view so that late replies are ignored.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.DataModel.Geofence_DataImpl;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Geofence_Contracts;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofencePresenterImpl implements Geofence_Contracts.GeofencePresenter, OnWebserviceFinishedLisetner {

    private Geofence_Contracts.GeofenceView mView;
    private Geofence_Contracts.GeofenceModel dataModel;

    public GeofencePresenterImpl(Geofence_Contracts.GeofenceView mView) {
        this.mView = mView;
        dataModel = new Geofence_DataImpl();
    }

    @Override
    public void onClicked() {
        callWebservices();
    }

    @Override
    public void onDelete(String rowID) {
        // Needs an attached view; mView is not null-checked here, so calling this after onDestroy
        // would throw.
        mView.showProgressBar();
        dataModel.getDeleteItem(rowID,this);
    }

    private void callWebservices() {
        mView.showProgressBar();
        dataModel.getResponse(this);
    }

    @Override
    public void onDestroy() {
        // Both reply handlers check mView for null, so a reply that arrives after this simply does
        // nothing.
        mView = null;
    }

    @Override
    public void onSaveGeoFenceResponse(GeofencelistsItem listsItem) {
        // Hands the chosen item to the model before the view navigates away.
        dataModel.saveGeoFenceData(listsItem);
        mView.navigateToMainFragment();
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (mView != null) {
            mView.hideProgressBar();
            mView.setSuccess(response);
            // A reply without a "success" key goes only to the setSuccess call above.
            if (response.has("success")) {
                try {
                    if (response.getString("success").equals("1")) {
                        // getString throws JSONException when "fucntion" is absent; the catch
                        // below only prints it. For a non-"geofence" function with success "1",
                        // the list is requested again.
                        if (response.getString("fucntion").equals("geofence")) {
                            mView.setSuccess(response);
                        } else {
                            dataModel.getResponse(this);
                        }
                    } else {
                        // Any success value other than "1" shows the server's message, or the
                        // fallback text when there is none.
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
