/*
 * Fragment that fetches tutorial content from the web service once, decodes it from Base64 and
 * renders it as HTML in a WebView. The inflated root is cached in a field, so when the fragment's
 * view is recreated the same page is returned without a second request. A loader is shown before
 * the request and hidden when update_Response receives the callback. The back key is intercepted
 * to swap in the game-centre main fragment through the hosting Drawer activity.
 */
package com.valvoto.auto_verse.Game_Center.Tutorial;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.databinding.GamecenterTutorialBinding;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public class GameCenter_Tutorial extends Fragment implements View.OnClickListener, Json_Callback {

    /**
     * Holds the root across view destruction; because it is reused, the request in onCreateView
     * runs only on the first inflation.
     */
    View view;
    GamecenterTutorialBinding binding;
    boolean isView = false;
    IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            binding = GamecenterTutorialBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            // Shown before the request starts and hidden at the top of update_Response, whatever
            // the outcome.
            isAdmin.showhideLoader(View.VISIBLE);
            Json_Response json_response = new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values());
            json_response.call_Webservices(GameCenter_Tutorial.this);

        } else {
            isView = true;
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root must be focusable and focused, or the key listener below never receives the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // A null activity makes the cast-and-call throw NullPointerException,
                        // which is swallowed; back is consumed either way so default back handling
                        // does not run.
                        try {
                            ((Drawer) getActivity()).getFragment(new GameCenter_Main(), -1);
                        } catch (NullPointerException e) {
                        }
                        return true;
                    }
                }
                // Key-up events and every other key fall through to normal handling.
                return false;
            }
        });
    }

    private HashMap<String, String> getHashmap_Values() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only the function name is set here; hashMap_Params returns the map that is actually
        // sent.
        hashMap.put("function", "tutorial");
        IsAdmin isAdmin = new IsAdmin(getActivity());
        return isAdmin.hashMap_Params(hashMap);
    }

    @Override
    public void update_Response(JSONObject response) {
        try {
            // Hidden before any parsing, so a JSONException below still leaves the loader gone.
            isAdmin.showhideLoader(View.GONE);
            if (response != null) {
                // Success is the string "1"; a missing "success" key throws and is caught below,
                // so neither the page nor a toast appears.
                if (response.getString("success").equals("1")) {
                    // A successful reply without "Tutorial" leaves the WebView empty.
                    if (response.has("Tutorial")) {
                        setWebViewData(response.getString("Tutorial"));
                    }
                } else {
                    Toast.makeText(getActivity(), "" + response.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The tutorial HTML arrives Base64-encoded
    private void setWebViewData(String base64) {
        try {
            String str_data = null;
            try {
                // Malformed Base64 throws IllegalArgumentException, which skips to the outer catch
                // and leaves the WebView unloaded.
                byte[] data = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
                // If this failed, str_data would stay null and an empty page would be loaded.
                str_data = new String(data, "UTF-8");
                LogCalls_Debug.d("json", "UTF-8: " + str_data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Enabled before loading so scripts in the tutorial HTML can run.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.setWebViewClient(new WebViewClient() {
                // Every link is loaded in this same WebView instead of being handed to another
                // app; returning true marks the navigation as handled.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("json", "url: " + "prcessing webview" + url);
                    view.loadUrl(url);
                    return true;
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Log.d("json", "on page: " + "finished" + url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    Log.d("json", "Error: " + error);
                }
            });

            Log.d("json", "utf-8: " + str_data);
            // With a null base URL the page is treated as about:blank, so relative links in the
            // HTML have no server to resolve against.
            binding.webview.loadDataWithBaseURL(null, str_data, "text/html", "utf-8", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
