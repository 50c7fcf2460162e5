/*
 * Backs a list view with one row per string map; each map holds a title, an email, XP points and
 * an image URL under the RefrellPoint key constants. getView fills a row from the map at its
 * position, reusing a recycled row when the list view offers one.
 */
package com.valvoto.auto_verse.Adaptor_VALVOTO;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valvoto.auto_verse.Profile_VALVOTO.RefrellPoint;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

/*The suggested products' rows*/
public class RefrellPoint_Adaptor extends BaseAdapter {
    private final Activity activity;
    /**
     * Held as passed, not copied: getCount and getView read it directly, so changes made by the
     * caller show up once the list view redraws.
     */
    private final ArrayList<HashMap<String, String>> list;

    public RefrellPoint_Adaptor(Activity activity, ArrayList<HashMap<String, String>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the map held in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled one to reuse; every text and the image
        // below are set again, so no value from the row's previous use stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.refrellpoint_item, parent, false);
        }
        // The row's fields come straight from this map, e.g. an XP value of "40" is shown as "40
        // XP".
        HashMap<String, String> item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tvRefrell_Title)).setText(item.get(RefrellPoint.REFRELL_POINT_TITLE));
        ((TextView) convertView.findViewById(R.id.tvRefrell_Email)).setText(item.get(RefrellPoint.REFRELL_POINT_EMAIL));
        ((TextView) convertView.findViewById(R.id.tvRefrell_Xp)).setText(item.get(RefrellPoint.REFRELL_POINT_XP_POINTS) + " XP");
        // Picasso shows the placeholder drawable in the image view until the picture at the map's
        // URL has loaded.
        Picasso.with(activity).load(item.get(RefrellPoint.REFRELL_POINT_IMAGE)).placeholder(R.drawable.refrell_product)
                .into((ImageView) convertView.findViewById(R.id.imgRefrell));
        return convertView;
    }
}
