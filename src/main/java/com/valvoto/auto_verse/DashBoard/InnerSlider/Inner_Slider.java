/*
 * Builds a paging image slider. It reads the JSON array saved in preferences under INNER_SLIDERS
 * and wraps each element's Image value in a one-entry map keyed CustomerImageprofile. It then
 * hands that list to a pager adapter and attaches a circle indicator to the pager.
 */
package com.valvoto.auto_verse.DashBoard.InnerSlider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.DashBoard.DashBoard_MultipleImages_Pager_Adaptor;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/*The benefits: the images of the home reply's innersliders*/
public class Inner_Slider extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inner_slider, container, false);
        ArrayList<HashMap<String, String>> listSlider = new ArrayList<>();
        try {
            // If the preference is missing, the fallback "[]" parses to an empty array, so the
            // pager is simply empty.
            JSONArray sliders = new JSONArray(Prefs_Operation.readPrefs(Dashboard_Constants.INNER_SLIDERS, "[]"));
            for (int i = 0; i < sliders.length(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("CustomerImageprofile", sliders.getJSONObject(i).getString("Image"));
                listSlider.add(map);
            }
        } catch (JSONException e) {
            // A malformed array, or an element without Image, stops the loop here. Images parsed
            // before the error are still passed to the adapter.
            LogCalls_Debug.d("json inner slider", e.getMessage());
        }
        // The pager is set up even after a parse error, so the screen always gets an adapter,
        // possibly with an empty list.
        ViewPager vpInnerSlider = view.findViewById(R.id.vp_InnerSlider);
        vpInnerSlider.setAdapter(new DashBoard_MultipleImages_Pager_Adaptor(getActivity(), listSlider));
        ((CirclePageIndicator) view.findViewById(R.id.titles)).setViewPager(vpInnerSlider);
        return view;
    }
}
