/*
 * Presenter between the alert screens and AlertModelImpl. Screen actions go to the model, which
 * calls back here as OnWebserviceFinishedLisetner for replies and as CheckDataListner for field
 * errors. Save actions check their fields first and start a request only when they pass;
 * onWebServiceSuccess routes each reply by its function name to storing data, updating the screen
 * or moving on. onDestroy drops the view, and web replies arriving after that are ignored.
 */
package com.valvoto.auto_verse.Autoverse.Alert.Presenter;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Autoverse.Alert.Alert_MVP_Contracts;
import com.valvoto.auto_verse.Autoverse.Alert.Model.AlertModelImpl;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class AlertPresenterImp implements Alert_MVP_Contracts.AlertPresenter, Alert_MVP_Contracts.CheckDataListner, OnWebserviceFinishedLisetner {
    /**
     * onDestroy sets this to null; the web callbacks check for that, while the other methods must
     * be called while a view is set.
     */
    private Alert_MVP_Contracts.AlertView view;
    private final Alert_MVP_Contracts.AlertModel model;
    /**
     * The list passed to notificationApi, handed with the notification reply to
     * model.setRecyclerView.
     */
    private ArrayList<Item_VALVOTO> itemMYPCPS;
    /**
     * Whether the pending dashboard request is a silent refresh: getDashboardApi sets it and shows
     * no loader, while dashboardApi clears it and shows one.
     */
    private boolean isRefresh = false;

    public AlertPresenterImp(Alert_MVP_Contracts.AlertView view) {
        this.view = view;
        model = new AlertModelImpl(this);
    }

    @Override
    public void dashboardApi() {
        isRefresh = false;
        view.showProgressBar();
        model.dashboardApi(this);
    }

    @Override
    public void getDashboardApi() {
        isRefresh = true;
        model.dashboardApi(this);
    }

    @Override
    public void onLocationUpdate() {
        model.getLocationUpdate(this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void notificationApi(String pageno, ArrayList<Item_VALVOTO> itemMYPCPS) {
        this.itemMYPCPS = itemMYPCPS;
        view.showProgressBar();
        model.notificationApi(pageno, this);
    }

    @Override
    public void onCheckEmptyString(String[] strArr) {
        model.checkEmptyString(strArr);
    }

    @Override
    public void onCheckBattery(String[] strArr) {
        if (isValid(strArr)) {
            view.showProgressBar();
            model.onBatteryApi(strArr, this);
        }
    }

    @Override
    public void onMotionApi(String[] strArr) {
        if (isValid(strArr)) {
            view.showProgressBar();
            model.onMotionApi(strArr, this);
        }
    }

    @Override
    public void onSpeedApi(String[] strArr) {
        if (isValid(strArr)) {
            view.showProgressBar();
            model.onSpeedApi(strArr, this);
        }
    }

    @Override
    public void onMileageApi(String[] strArr) {
        if (isValid(strArr)) {
            view.showProgressBar();
            model.onMileageApi(strArr, this);
        }
    }

    /*An alert's values end with Email, Phone, IsOn: the contacts are needed only while the alert is on*/
    private boolean isValid(String[] strArr) {
        // The last three slots are email, phone and on/off, e.g. battery [volts, email, phone,
        // "1"] gives emailIndex 1.
        int emailIndex = strArr.length - 3;
        boolean isOn = strArr[strArr.length - 1].equals("1");
        // When on, the empty check covers everything up to the phone (battery: length 3, i.e.
        // volts, email and phone); when off it covers only the alert values (length 1), so blank
        // contacts pass.
        if (!model.checkEmptyString(Arrays.copyOf(strArr, isOn ? emailIndex + 2 : emailIndex))) {
            return false;
        }
        // Off needs no contact check; on needs a valid trimmed email and then a valid phone, each
        // passed with its position in the array.
        return !isOn || (model.checkEmail(emailIndex, strArr[emailIndex].trim())
                && model.isValidPhoneNumber(emailIndex + 1, strArr[emailIndex + 1]));
    }

    @Override
    public void logout() {
        view.showProgressBar();
        model.logout(this);
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        // The view was dropped by onDestroy, so the reply is ignored, loader included.
        if (view == null) {
            return;
        }
        view.hideProgressBar();
        try {
            // optString yields an empty string when the key is absent, so such a successful reply
            // takes the last branch.
            String function = response.optString("fucntion");
            // A missing success key throws and is only logged; any value but "1" goes to
            // setSuccess for display.
            if (!response.getString("success").equals("1")) {
                view.setSuccess(response);
            } else if (function.equals("checkserialno")) {
                // a refresh first counts the readings on from the stored reply, then shows all of this one
                if (isRefresh) {
                    view.setPrefData(response);
                }
                // The reply is stored before setPrefData reads it again.
                model.savePrefData(response);
                view.setPrefData(response);
            } else if (function.equals("vehiclestatus")) {
                // vehiclestatus replies are stored the same way before the view shows them.
                model.saveLocationUpdateData(response);
                view.setPrefData(response);
            } else if (function.equals("notification")) {
                // The model builds the list from this reply and the list given to notificationApi.
                view.setRecyclerView(response, model.setRecyclerView(response, itemMYPCPS));
            } else {
                // Any other successful function shows its message and moves to the next screen.
                view.setSuccess(response);
                view.navigateToNextScreen(response);
            }
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        // On failure the loader is hidden and a generic error is shown, unless the view is already
        // gone.
        if (view != null) {
            view.hideProgressBar();
            view.setError();
        }
    }

    @Override
    public void emptyEditText(int iIndex) {
        // The model calls this for an empty field; iIndex is its position in the array that was
        // checked.
        view.showETEmptyError(iIndex, "Please fill this field");
    }

    @Override
    public void dataExistData(int index) {
    }

    @Override
    public void errorEtError(int iIndex, String msg) {
        view.showETEmptyError(iIndex, msg);
    }
}
