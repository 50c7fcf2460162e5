/*
 * Builds a dealer picker inside a given alert dialog. When a dealer is chosen, it starts a call,
 * an email or a map view for that dealer. Entry 0 of the list supplies only the dialog title, and
 * entries from 1 on are the selectable dealers, so a tapped row's position is shifted by one
 * before lookup. appSetting_Dialogue shows the picker. selectValueFromList can also be called
 * directly with a list index, which skips the picker.
 */
package com.valvoto.auto_verse.Login_Stuffs.AlertDialogue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Login_Stuffs.AppSettings_Model;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;

/*Lets the user choose the dealer to call, mail or drive to*/
public class GroupAppSettingDialogue {
    private final Activity activity;
    private final ArrayList<AppSettings_Model> listAppSettings;

    public GroupAppSettingDialogue(Activity activity, ArrayList<AppSettings_Model> listAppSettings) {
        this.activity = activity;
        this.listAppSettings = listAppSettings;
    }

    public void appSetting_Dialogue(final AlertDialog alertDialog, final String area, String appLogo) {
        View view = activity.getLayoutInflater().inflate(R.layout.group_app_setting_dialogue, null);
        // Glide loads the logo asynchronously into the inflated view before the dialog is shown.
        Glide.with(activity).load(appLogo).into((ImageView) view.findViewById(R.id.imgDealer_Logo));
        ArrayList<String> titles = new ArrayList<>();
        // Starts at 1 because entry 0 is the header, so a list of three entries gives two rows.
        for (int i = 1; i < listAppSettings.size(); i++) {
            titles.add(listAppSettings.get(i).getTitle());
        }
        ListView lvDealers = view.findViewById(R.id.lvDealers);
        lvDealers.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        lvDealers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertDialog.dismiss();
                // Row 0 is list entry 1, so the position is shifted by one, e.g. tapping the
                // second row opens entry 2.
                selectValueFromList(position + 1, area);
            }
        });
        // An empty list throws IndexOutOfBoundsException here.
        alertDialog.setTitle(listAppSettings.get(0).getTitle());
        alertDialog.setView(view);
        alertDialog.show();
    }

    public void selectValueFromList(int index, String area) {
        AppSettings_Model model = listAppSettings.get(index);
        Intent intent;
        // Only "call" and "email" are matched; every other area value falls through to the map
        // intent. A null area throws NullPointerException.
        switch (area) {
            case "call":
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission.
                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getPhone()));
                break;
            case "email":
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + model.getEmail()));
                break;
            default:
                // Builds a geo URI with a labelled pin, e.g. lat 10, long 20 and title "A B" give
                // geo:10,20?q=10,20(A%20B).
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + model.getLat() + "," + model.getLong() + "?q=" + model.getLat() + "," + model.getLong() + "(" + Uri.encode(model.getTitle()) + ")"));
                break;
        }
        activity.startActivity(intent);
    }
}
