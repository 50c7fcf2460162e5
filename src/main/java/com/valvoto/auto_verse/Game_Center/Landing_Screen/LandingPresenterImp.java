/*
 * Sits between the landing view and its model. onWebApiCall shows the loader and starts the
 * model's request with this presenter as listener. Each callback hides the loader and passes the
 * view either the welcome description or an error. Both callbacks return early once onDestroy has
 * cleared the view.
 */
package com.valvoto.auto_verse.Game_Center.Landing_Screen;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.Landing_Screen.Model.LandingModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class LandingPresenterImp implements Landing_MVP_Contracts.LandingPresenter, OnWebserviceFinishedLisetner {
    private Landing_MVP_Contracts.LandingView landingView;
    private Landing_MVP_Contracts.LandingModel landingModel;

    public LandingPresenterImp(Landing_MVP_Contracts.LandingView landingView) {
        this.landingView = landingView;
        this.landingModel = new LandingModelImpl();
    }

    @Override
    public void onWebApiCall() {
        landingView.showProgressBar();
        landingModel.getResponse(this);
    }

    @Override
    public void onDestroy() {
        this.landingView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (landingView == null) {
            return;
        }
        landingView.hideProgressBar();
        try {
            // success must be the string "1". Only then is the reply saved through the model and
            // the first gamecenters entry's Description shown; otherwise the server's message
            // becomes the error.
            if (response.getString("success").equals("1")) {
                landingModel.saveResponse(response);
                landingView.setWelcomeData(response.getJSONArray("gamecenters").getJSONObject(0).getString("Description"));
            } else {
                landingView.setError(response.getString("message"));
            }
        } catch (Exception e) {
            // A missing key or an empty gamecenters array is only logged; the loader has already
            // been hidden above.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (landingView == null) {
            return;
        }
        landingView.hideProgressBar();
        // A network failure passes VolleyError's message, which may be null, to the view.
        landingView.setError(error.getMessage());
    }
}
