/*
 * Opens links in an outside app through an ACTION_VIEW intent started from the held activity.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Open_External_URl {
    private final Activity activity;

    public Open_External_URl(Activity activity) {
        this.activity = activity;
    }

    public void openLinkIn_Browser(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /*The games are web pages: played in the browser*/
    public void openGameLink_Browser(String url, String gameUrl) {
        openLinkIn_Browser(gameUrl);
    }
}
