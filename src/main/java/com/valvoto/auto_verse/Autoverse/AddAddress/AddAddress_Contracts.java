/*
 * Groups the three MVP interfaces used to save a geofence. The view fragment hands field values to
 * the presenter and is driven back through its display methods; the model validates values and
 * sends the request, and it reports the reply to the OnWebserviceFinishedLisetner it is given.
 */
package com.valvoto.auto_verse.Autoverse.AddAddress;

import android.graphics.Bitmap;

import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.HashMap;

import org.json.JSONObject;

public class AddAddress_Contracts {

    public interface AddAddressPresenter {

        /**
         * strArr holds the form's text fields in order; hashMap carries the extra request values;
         * strendpoint names the service. Autoverse_SaveAddress keeps strArr in the same order as
         * its fields array, so indexes passed to showETEmptyError match.
         */
        void onClicked(String[] strArr, HashMap<String, String> hashMap, Bitmap image, String strendpoint);

        void onDestroy();

        void OnEditSaveData();
    }

    public interface AddAddressView {

        void showProgressBar();

        void hideProgressBar();

        void setSuccess(JSONObject obj);

        void navigateToMainFragment(String message);

        void showError(String errorMsg);

        void showETEmptyError(int index, String strMessage);

        void setEditDataToViews(GeofencelistsItem item);
    }

    public interface AddAddressModel {
        /**
         * iIndex on the email and phone checks is the field's position, so a failure can be tied
         * to the right field.
         */
        void getResponse(HashMap<String, String> hashMap, String[] arrString, Bitmap image, String strEndUrl, OnWebserviceFinishedLisetner finishedLisetner);

        Boolean checkEmptyString(String[] strData);

        Boolean checkEmail(int iIndex, String strEmail);

        Boolean isValidPhoneNumber(int iIndex, String strPhoneNumber);
    }
}
