/*
 * Shows a pager of text pages, one per map in the list, each displaying the value stored under the
 * key "SliderDescription". instantiateItem inflates gc_desc_item, fills its tvLandingDesc text,
 * adds the view to the container and returns that same view as the page key. isViewFromObject and
 * destroyItem then cast this key to LinearLayout, so the layout's root must be a LinearLayout or a
 * ClassCastException follows.
 */
package com.valvoto.auto_verse.Game_Center.Main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Pager_Adaptor extends PagerAdapter {

    private Context mContext;
    /**
     * Backing list of slider entries; the page count and each page's text come straight from it by
     * index.
     */
    private ArrayList<HashMap<String,String>> listSlider;
    private LayoutInflater mLayoutInflater;

    public Pager_Adaptor(Context context, ArrayList<HashMap<String,String>> list ) {
        mContext = context;
        this.listSlider= list;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Page count equals the list size, so an empty list yields no pages.
        return listSlider.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = mLayoutInflater.inflate(R.layout.gc_desc_item, container, false);
        TextView textDesc = itemView.findViewById(R.id.tvLandingDesc);
        // A map without the "SliderDescription" key gives null, which leaves the text empty.
        textDesc.setText(listSlider.get(position).get("SliderDescription"));
        container.addView(itemView);

        return itemView;
    }




    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
