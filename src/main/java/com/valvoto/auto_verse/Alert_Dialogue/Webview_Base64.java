/*
 * Shows HTML text in a dialog by loading it into a new WebView, which becomes the dialog's
 * content, with one OK button that only closes it.
 */
package com.valvoto.auto_verse.Alert_Dialogue;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.valvoto.auto_verse.R;

public class Webview_Base64 {
    private final Activity activity;

    public Webview_Base64(Activity activity) {
        this.activity = activity;
    }

    /*Shows the Base64-encoded HTML text in a dialog*/
    public void termsCond_Dialogue(String title, String base64Html) {
        WebView webView = new WebView(activity);
        // The string must already be Base64-encoded HTML; the "base64" encoding argument makes the
        // WebView decode it before rendering.
        webView.loadData(base64Html, "text/html", "base64");
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle).setTitle(title).setView(webView).setPositiveButton("OK", null).show();
    }
}
