/*
 * Declares the model, view and presenter roles of the alert screen, plus a listener for field
 * validation. The model's request methods take an OnWebserviceFinishedLisetner to report to. Its
 * check methods take a field index, as do showETEmptyError and the CheckDataListner callbacks, so
 * a failed check can be tied to one input.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.ArrayList;

import org.json.JSONObject;

public interface Alert_MVP_Contracts {

    /**
     * Network calls report back through the passed listener rather than returning a value, while
     * the check methods return Boolean results directly.
     */
    interface AlertModel{
        void getLocationUpdate(OnWebserviceFinishedLisetner finishedListener);
        void saveLocationUpdateData(JSONObject jsonObject);
        void dashboardApi(OnWebserviceFinishedLisetner finishedListener);
        void notificationApi(String pageno,OnWebserviceFinishedLisetner finishedListener);
        void onMotionApi(String[] arrString,OnWebserviceFinishedLisetner finishedListener);
        void onMileageApi(String[] arrString,OnWebserviceFinishedLisetner finishedListener);
        void onSpeedApi(String[] arrString,OnWebserviceFinishedLisetner finishedListener);
        void onBatteryApi(String[] arrString,OnWebserviceFinishedLisetner finishedListener);
        void logout(OnWebserviceFinishedLisetner finishedListener);
        void  savePrefData(JSONObject jsonObject);
        /**
         * Takes a JSON reply and an item list and returns a list, matching the shape of the view's
         * setRecyclerView.
         */
        ArrayList<Item_VALVOTO> setRecyclerView(JSONObject object, ArrayList<Item_VALVOTO> itemMYPCPS);
        Boolean checkEmptyString(String[] strArr);
        Boolean checkEmail(int iIndex, String strEmail);
        Boolean isValidPhoneNumber(int iIndex, String strPhoneNumber);
    }

    interface AlertView{
        void showProgressBar();
        void hideProgressBar();
        void setSuccess(JSONObject obj);
        void setError();
        void navigateToNextScreen(JSONObject object);
        void setPrefData(JSONObject obj);
        void showETEmptyError(int index, String strMessage);
        void setRecyclerView(JSONObject object,ArrayList<Item_VALVOTO> itemMYPCPS);
    }

    interface AlertPresenter{
        void dashboardApi();
        void onLocationUpdate();
        void getDashboardApi();
        void onDestroy();
        /**
         * The page number is passed as a string, as in the model's notificationApi.
         */
        void notificationApi(String pageno,ArrayList<Item_VALVOTO> itemMYPCPS);
        void onCheckEmptyString(String[] strArr);
        void onCheckBattery(String[] strArr);
        void onMotionApi(String[] strArr);
        void onSpeedApi(String[] strArr);
        void onMileageApi(String[] strArr);
        void logout();


    }

    /**
     * These are field-level callbacks. AddAddressPresenterImpl implements the same three methods,
     * but through the separate SignUp_MVP_Contracts.CheckDataListner interface, not this one.
     */
    interface CheckDataListner
    {
        void emptyEditText(int iIndex);
        void dataExistData(int index);
        void errorEtError(int iIndex, String msg);
    }

}
