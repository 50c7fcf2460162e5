/*
 * Wraps the gamecenter_tutorial layout, a LinearLayout root holding one required WebView with id
 * webview. inflate creates the tree detached and attaches it only if asked. bind then checks that
 * the WebView exists and either builds the binding or throws with the missing id's name.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

public final class GamecenterTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView is exposed as a final public field; loading pages and applying settings are left
   * to callers.
   */
  @NonNull
  public final WebView webview;

  private GamecenterTutorialBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecenterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecenterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamecenter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecenterTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the tutorial layout's root element to be a LinearLayout.
      return new GamecenterTutorialBinding((LinearLayout) rootView, webview);
    }
    // This runs only if the webview lookup failed; the numeric id becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
