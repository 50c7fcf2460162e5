/*
 * Wraps the autoverse_notification layout, a LinearLayout root holding one RecyclerView found by
 * the id rv_geofence. inflate creates the view tree and hands it to bind, which either returns a
 * binding holding both views or throws.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

public final class AutoverseNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGeofence;

  private AutoverseNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGeofence) {
    this.rootView = rootView;
    this.rvGeofence = rvGeofence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.autoverse_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_geofence;
      // findChildViewById returns null when no child has this id, which sends control to the throw
      // after the block.
      RecyclerView rvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofence == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AutoverseNotificationBinding((LinearLayout) rootView, rvGeofence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
