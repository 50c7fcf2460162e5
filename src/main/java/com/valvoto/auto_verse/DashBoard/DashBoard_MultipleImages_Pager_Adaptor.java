/*
 * Pager adapter that shows one image page per map in listSlider, loading each map's
 * "CustomerImageprofile" URL with Glide. The ViewPager calls instantiateItem to inflate and add a
 * page and destroyItem to remove it. The inflated view itself is returned as the page key. The
 * list is held by reference, so getCount follows its current size.
 */
package com.valvoto.auto_verse.DashBoard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

public class  DashBoard_MultipleImages_Pager_Adaptor extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<HashMap<String, String>> listSlider;
    private SharedPreferences sharedPreferences;

    public DashBoard_MultipleImages_Pager_Adaptor(Context mContext, ArrayList<HashMap<String, String>> listSlider) {
        this.mContext=mContext;
        this.listSlider=listSlider;
        sharedPreferences = mContext.getSharedPreferences("my_prefs",
                Context.MODE_PRIVATE);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return listSlider.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough. The cast needs the layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false because the view is added to the container explicitly below;
        // attaching it here as well would add it twice.
        View itemView = mLayoutInflater.inflate(R.layout.dashboard_multiple_images, container, false);
        ImageView imageView = itemView.findViewById(R.id.img);
        Glide.with(mContext)
                .load(listSlider.get(position).get("CustomerImageprofile"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // The failure is only logged; returning false leaves Glide's normal
                        // failure handling for the target in place.
                        Log.d("json exception",e.getMessage());

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Returning false lets Glide place the loaded drawable into the ImageView
                        // itself.
                        return false;
                    }
                }).into(imageView);
        container.addView(itemView);

        return itemView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this page, using the same
        // LinearLayout cast as isViewFromObject.
        container.removeView((LinearLayout) object);
    }

}
