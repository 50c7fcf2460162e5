/*
 * Picks one of two dashboard banners from the "appsetting" object of a JSON response. A non-empty
 * "DashboardLink" is shown as an iframe inside a WebView. Otherwise a pager of images from
 * "DashboardImage" is shown with a dot indicator, and tapping a page opens that entry's URL in a
 * browser. isImage_Video switches the visibility of the three views so only one mode shows, then
 * fills it. listSlider is filled by mutipleImages_pager and later read by position in the click
 * listener, so its order matches the adapter's pages.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.auto_verse.CommanStuff.CustomeViewPager;
import com.valvoto.auto_verse.Navigation_Drawer.Open_External_URl;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class DashBoard_Image_Video {
    Activity activity;
    /**
     * Filled on each image-mode call; each map holds the image URL under "CustomerImageprofile"
     * and the link under "DashboardUrl", the keys the adapter and click listener read.
     */
    ArrayList<HashMap<String, String>> listSlider;
    JSONObject jsonObject;

    public DashBoard_Image_Video(FragmentActivity fragmentActivity,JSONObject jsonObject) {
        this.activity=fragmentActivity;
        this.jsonObject=jsonObject;
    }

    public void  isImage_Video(CustomeViewPager vp_multipleImages, CirclePageIndicator ic_pager_indicator, WebView iframe){

        try {

            // isNull is true for both a missing key and JSON null, so either of those, like an
            // empty string, selects the image pager. A missing "appsetting" object throws and
            // skips both branches.
            if (!jsonObject.getJSONObject("appsetting").isNull("DashboardLink") && !jsonObject.getJSONObject("appsetting").getString("DashboardLink").equals("")) {


                vp_multipleImages.setVisibility(View.GONE);
                ic_pager_indicator.setVisibility(View.GONE);
                iframe.setVisibility(View.VISIBLE);

                String  url=jsonObject.getJSONObject("appsetting").getString("DashboardLink");
                // The link is HTML-escaped before going into the src attribute, so quotes or
                // ampersands in it stay inside the attribute value; the iframe fills the WebView
                // at full width and height.
                String  frameVideo = "<html><body><br><iframe width=100% height=100% src=\"" + TextUtils.htmlEncode(url) + "\" frameborder=\"0\" allowfullscreen></iframe></body></html>";
                iframe.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Log.d("json", "onPageFinished: "+url);

                        iframe.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets this WebView load the navigation itself instead of
                        // handing it to another app.
                        return false;
                    }
                });

                WebSettings settings = iframe.getSettings();
                // JavaScript is enabled for the embedded page, and the wide-viewport and overview
                // settings scale the page to fit the view's width.
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                // With a null base URL the markup loads as plain data, and the iframe then fetches
                // the link itself.
                iframe.loadDataWithBaseURL(null, frameVideo, "text/html", "utf-8", null);



            } else {

                vp_multipleImages.setVisibility(View.VISIBLE);
                ic_pager_indicator.setVisibility(View.VISIBLE);
                iframe.setVisibility(View.GONE);

                // Loading Multiple Images

                mutipleImages_pager(vp_multipleImages, ic_pager_indicator);

                // The tapped position indexes listSlider directly; any lookup or open failure is
                // caught and logged so a tap cannot crash the dashboard.
                vp_multipleImages.setOnItemClickListener(new CustomeViewPager.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        try {
                            Log.d("json", "onItemClick: "+listSlider.get(position).get("DashboardUrl"));
                            Open_External_URl open_External_URl = new Open_External_URl(activity);
                            // open link in Browser
                            open_External_URl.openLinkIn_Browser(listSlider.get(position).get("DashboardUrl"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });

            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    private void mutipleImages_pager(ViewPager vp_multipleImages, CirclePageIndicator ic_pager_indicator) {

        try{
            listSlider = new ArrayList<HashMap<String, String>>();
            JSONArray jsonArray = jsonObject.getJSONObject("appsetting").getJSONArray("DashboardImage");

            for (int i = 0; i < jsonArray.length(); i++) {
                // This local shadows the jsonObject field inside the loop. Each element needs both
                // keys, or getString throws and the loop stops, keeping the entries already added.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("CustomerImageprofile", jsonObject.getString("DashboardImage"));
                map.put("DashboardUrl", jsonObject.getString("DashboardUrl"));
                listSlider.add(map);

            }
        }catch (Exception e){

            Log.d("json landing error",e.getMessage());
        }



        // The adapter is set even when parsing stopped early, and it shows whatever entries were
        // added before the error.
        vp_multipleImages.setAdapter(new DashBoard_MultipleImages_Pager_Adaptor(activity, listSlider));
        ic_pager_indicator.setViewPager(vp_multipleImages);


            // A single image needs no page dots, so the indicator is hidden.
            if (listSlider.size() == 1) {
                ic_pager_indicator.setVisibility(View.GONE);
            }

    }
}
