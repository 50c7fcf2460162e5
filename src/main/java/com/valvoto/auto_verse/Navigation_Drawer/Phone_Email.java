/*
 * Places a call, or opens a mail or SMS draft, for a given contact through intents.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Phone_Email {
    private final Activity activity;

    public Phone_Email(Activity activity) {
        this.activity = activity;
    }

    /*Calls the number, or asks for the phone permission first*/
    public void make_Call(String number) {
        // Without the permission it asks for it with request code 1 and returns. This method does
        // not place the call after the grant.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public void send_Email(String email) {
        // SENDTO with a mailto: URI limits the choice to mail apps.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void sendSms(String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        // sms_body is the extra that messaging apps read to prefill the text.
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }
}
