/*
 * Wraps the root ConstraintLayout of the autoverse_geoloc_hist_path layout, so callers can inflate
 * the layout or wrap an already inflated view and reach it through getRoot. The layout has no
 * child views bound by id, so bind only checks for null and casts.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvoto.auto_verse.R;

/**
 * ViewBinding implementation that holds the root view of the layout.
 */
public final class AutoverseGeolocHistPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static AutoverseGeolocHistPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseGeolocHistPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the addView below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.autoverse_geoloc_hist_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseGeolocHistPathBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new AutoverseGeolocHistPathBinding((ConstraintLayout) rootView);
  }

  private AutoverseGeolocHistPathBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
