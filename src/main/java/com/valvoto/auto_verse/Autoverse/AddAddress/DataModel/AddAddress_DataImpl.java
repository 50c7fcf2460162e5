/*
 * Validates the fields of an address form and submits it. The check methods report each outcome
 * through the CheckDataListner given to the constructor, naming fields by index. getResponse
 * copies the five form values into the request map, runs the map through IsAdmin.hashMap_Params,
 * and sends it with the image as a multipart call whose URL ends with strEndUrl.
 */
package com.valvoto.auto_verse.Autoverse.AddAddress.DataModel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Patterns;

import com.valvoto.auto_verse.Autoverse.AddAddress.AddAddress_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.SignUp_MVP_Contracts;

import java.util.HashMap;

public class AddAddress_DataImpl implements AddAddress_Contracts.AddAddressModel {

    WebServices_Impl webServices;
    private SignUp_MVP_Contracts.CheckDataListner checkDataListner;

    public AddAddress_DataImpl(SignUp_MVP_Contracts.CheckDataListner checkDataListner) {
        this.checkDataListner=checkDataListner;
        webServices= new WebServices_Impl();
    }

    @Override
    public void getResponse(HashMap<String, String> hashMap, String[] arrString, Bitmap image, String strEndUrl, OnWebserviceFinishedLisetner finishedLisetner) {
        hashMap.put("Name",arrString[0]);
        hashMap.put("Address",arrString[1]);
        hashMap.put("Tag",arrString[2]);
        hashMap.put("Email",arrString[3]);
        hashMap.put("Phone",arrString[4]);
        IsAdmin admin=new IsAdmin();
        HashMap<String,String> params=admin.hashMap_Params(hashMap);
        webServices.WebservicesCallMultiPart("https://autoservice.example/v/14/gps/" + strEndUrl,params,image,finishedLisetner);
    }

    @Override
    public Boolean checkEmptyString(String[] strData) {
        // Stops at the first empty string: each earlier field gets dataExistData, the empty one
        // gets emptyEditText, and later fields get no callback at all. An empty array returns
        // true.
        for(int i=0;i<strData.length;i++)
        {
            if(strData[i].isEmpty())
            {
                checkDataListner.emptyEditText(i);
                return false;
            }
            else
                checkDataListner.dataExistData(i);

        }
        return true;
    }

    @Override
    public Boolean checkEmail(int iIndex,String strEmail)
    {
        if (!TextUtils.isEmpty(strEmail) && Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            return true;
        } else {
            checkDataListner.errorEtError(iIndex, "Please type correct email");
            return false;
        }
    }

    @Override
    public Boolean isValidPhoneNumber(int iIndex, String strPhoneNumber)
    {
        // Strips brackets, hyphens and spaces before the checks, so "(555) 123-4567" becomes
        // "5551234567". That passes the length test with exactly 10 characters and is then matched
        // against Patterns.PHONE.
        strPhoneNumber = strPhoneNumber.replace("(", "");
        strPhoneNumber = strPhoneNumber.replace(")", "");
        strPhoneNumber = strPhoneNumber.replace("-", "");
        strPhoneNumber = strPhoneNumber.replace(" ", "");
        if ( strPhoneNumber.isEmpty() || strPhoneNumber.length() < 10 ){
            checkDataListner.errorEtError(iIndex, "Please type valid Phone Number");
            return false;
        }
        else  if (Patterns.PHONE.matcher(strPhoneNumber).matches()) {
            return true;
        }else {
            checkDataListner.errorEtError(iIndex, "Please type valid Phone Number");
            return false;
        }
    }
}
