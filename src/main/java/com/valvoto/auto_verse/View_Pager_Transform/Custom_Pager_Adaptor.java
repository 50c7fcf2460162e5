/*
 * Feeds a ViewPager from a list of string maps, with one page per map. Each page is inflated from
 * the landing item layout and filled by looking up keys defined on Landing_Activity. These give
 * two images loaded through Glide, a title, a description and an optional branding image.
 */
package com.valvoto.auto_verse.View_Pager_Transform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

/*The pages of the landing slider*/
public class Custom_Pager_Adaptor extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<HashMap<String, String>> arrMap;

    public Custom_Pager_Adaptor(Activity activity, ArrayList<HashMap<String, String>> arrMap) {
        this.activity = activity;
        this.arrMap = arrMap;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the pager only sees changes to the list after
        // notifyDataSetChanged is called on this adapter.
        return arrMap.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HashMap<String, String> map = arrMap.get(position);
        // The view is inflated with attachToParent false and added explicitly below, so it is
        // attached only once.
        View view = activity.getLayoutInflater().inflate(R.layout.landing_pager_item, container, false);
        Glide.with(activity).load(map.get(Landing_Activity.LANDING_IMAGE)).into((ImageView) view.findViewById(R.id.imgSlider));
        Glide.with(activity).load(map.get(Landing_Activity.LANDING_LOGO)).into((ImageView) view.findViewById(R.id.imgSlider_Logo));
        ((TextView) view.findViewById(R.id.tvSlider_Title)).setText(map.get(Landing_Activity.LANDING_TITLE));
        ((TextView) view.findViewById(R.id.tvSlider_Description)).setText(map.get(Landing_Activity.LANDING_DESCRIPTION));
        ImageView imgBranding = view.findViewById(R.id.imgSlider_Branding);
        // Only the exact string "1" shows the branding image. A missing key gives null, which
        // makes the check false without throwing, and the view keeps the visibility set in the
        // layout.
        if ("1".equals(map.get(Landing_Activity.LANDING_LOGO_ENABLE_DISABLE))) {
            imgBranding.setVisibility(View.VISIBLE);
            Glide.with(activity).load(map.get(Landing_Activity.LANDING_BRANDING_LOGO)).into(imgBranding);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
