/*
 * Wraps the autoverse_geofence layout, a ConstraintLayout root with two images, a container and a
 * RecyclerView, in a typed object. The inflate overloads create the tree and pass it to bind. bind
 * resolves the four ids in order and either returns a fully populated instance or throws naming
 * the first missing id.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

/**
 * Holds no state beyond the root and four view references, all final.
 */
public final class AutoverseGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgGeofence;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvGeofence;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private AutoverseGeofenceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgGeofence, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull RecyclerView rvGeofence) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgGeofence = imgGeofence;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvGeofence = rvGeofence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.autoverse_geofence, parent, false);
    if (attachToParent) {
      // Attaches after inflation so the same root reaches bind whether or not attachment was asked
      // for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseGeofenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If img_Add is present but img_geofence is not, the block exits after the second lookup with
    // id equal to R.id.img_geofence.
    missingId: {
      id = R.id.img_Add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_geofence;
      ImageView imgGeofence = ViewBindings.findChildViewById(rootView, id);
      if (imgGeofence == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rv_geofence;
      RecyclerView rvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofence == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new AutoverseGeofenceBinding((ConstraintLayout) rootView, imgAdd, imgGeofence,
          linearLayoutCompat, rvGeofence);
    }
    // The resource name, not the raw number, goes into the message, so it matches the id in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
