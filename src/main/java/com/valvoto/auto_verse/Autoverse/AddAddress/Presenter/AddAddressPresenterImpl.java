/*
 * Drives an add-or-edit address form. onClicked validates the submitted fields through the model
 * and, only when they pass, shows progress and asks the model to send the fields, map, image and
 * endpoint to a web service. The presenter hands itself to the model, both at construction and as
 * the callback for that request, so the reply comes back to onWebServiceSuccess or
 * onWebserviceFailed and on to the view. Edit mode fills the view from a geofence item stored in
 * preferences.
 */
package com.valvoto.auto_verse.Autoverse.AddAddress.Presenter;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.valvoto.auto_verse.Autoverse.AddAddress.AddAddress_Contracts;
import com.valvoto.auto_verse.Autoverse.AddAddress.DataModel.AddAddress_DataImpl;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.SignUp_MVP_Contracts;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressPresenterImpl implements AddAddress_Contracts.AddAddressPresenter, OnWebserviceFinishedLisetner, SignUp_MVP_Contracts.CheckDataListner {

    private AddAddress_Contracts.AddAddressView mView;
    private AddAddress_Contracts.AddAddressModel dataModel;
    /**
     * These hold the inputs of the last onClicked call, so callWebservices can pass them to the
     * model without parameters.
     */
    private String[] arrString;
    private HashMap<String,String> map;
    private Bitmap bmp;
    private String strEndUrl;


    public AddAddressPresenterImpl(AddAddress_Contracts.AddAddressView mView) {
        this.mView=mView;
        dataModel=new AddAddress_DataImpl(this);
    }

    @Override
    public void onClicked(String[] strArr,HashMap<String,String> hashMap,Bitmap image,String strendpoint) {
        this.arrString=strArr;
        this.map=hashMap;
        this.bmp=image;
        this.strEndUrl=strendpoint;
        // A null array does nothing. Otherwise it must hold at least five entries: indexes 0 to 2
        // are required, 3 is an optional email and 4 is an optional phone number.
        if(strArr!=null)
        {
            String[] strData={strArr[0],strArr[1],strArr[2]};
            Boolean emptyField = dataModel.checkEmptyString(strData);
            Boolean emailFlag ;
            // An empty email passes, and only a typed one is checked. It is passed with its index
            // 3 so the check can name that field.
            if(!strArr[3].isEmpty())
                emailFlag = dataModel.checkEmail(3,strArr[3]);
            else
                emailFlag=true;
            Boolean phoneFlag ;
            if(!strArr[4].isEmpty())
                phoneFlag = dataModel.isValidPhoneNumber(4,strArr[4]);
            else
                phoneFlag=true;


            // All three flags must be true; for example, filled required fields, a blank email and
            // a valid phone still submit.
            if (emptyField && emailFlag && phoneFlag) {
                callWebservices();
            }
        }
    }

    private void callWebservices() {
        mView.showProgressBar();
        dataModel.getResponse(map,arrString,bmp,strEndUrl,this);
    }

    @Override
    public void onDestroy() {
        // With the view cleared, the web service callbacks below skip updating a destroyed screen.
        mView = null;
    }


    @Override
    public void OnEditSaveData() {

        // The default "{}" makes Gson return an item with default field values, not null, when
        // nothing is stored.
        String strData=Prefs_Operation.readPrefs("geofencePrefs","{}");
        Gson g = new Gson();
        GeofencelistsItem geofencelistsItem= g.fromJson(strData,GeofencelistsItem.class);
        mView.setEditDataToViews(geofencelistsItem);
    }

    @Override
    public void onWebServiceSuccess(JSONObject obj) {
        if (mView != null) {
            mView.hideProgressBar();
            // setSuccess receives every reply before the success flag is read. A reply without a
            // "success" key stops here.
            mView.setSuccess(obj);
            if(obj.has("success"))
            {
                try {
                    String message="";
                    // A success value of "1" navigates with the message, or an empty string if
                    // there is none. Any other value shows the message, or a fallback text when
                    // none is sent.
                    if(obj.getString("success").equals("1")) {
                        if(obj.has("message"))
                             message=obj.getString("message");
                        mView.navigateToMainFragment(message);
                    }
                    else
                    {
                        if(obj.has("message"))
                             message=obj.getString("message");
                        else
                           message="Some thing went wrong. Please try again";

                        mView.showError(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError obj) {
        if(mView!=null)
        {
            mView.hideProgressBar();
            // A failed request shows an error with an empty message.
            mView.showError("");
        }
    }

    @Override
    public void emptyEditText(int iIndex) {
        // The field-error callbacks forward the field index to the view. An empty field gets a
        // fixed prompt text.
        mView.showETEmptyError(iIndex, "Please type here");
    }

    @Override
    public void dataExistData(int index) {

    }

    @Override
    public void errorEtError(int iIndex, String msg) {
            mView.showETEmptyError(iIndex, msg);
    }
}
