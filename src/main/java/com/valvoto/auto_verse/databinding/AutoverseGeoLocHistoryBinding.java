/*
 * Wraps the autoverse_geo_loc_history layout, a ConstraintLayout root with six required children,
 * in a typed object. The children are two arrow images, a container, a RecyclerView list, a date
 * label and a no-data text. The inflate overloads build the tree and hand it to bind, which checks
 * each id in turn. Construction happens only if all six are present; otherwise bind throws, naming
 * the first absent id.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

public final class AutoverseGeoLocHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDateLeft;

  @NonNull
  public final ImageView imgDateRight;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvGeofence;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as plain TextView, unlike tvDate, because the lookup assigns it to that type; either
   * class works here since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private AutoverseGeoLocHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDateLeft, @NonNull ImageView imgDateRight,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView rvGeofence,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imgDateLeft = imgDateLeft;
    this.imgDateRight = imgDateRight;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvGeofence = rvGeofence;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseGeoLocHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseGeoLocHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params but returns the root
    // itself for bind.
    View root = inflater.inflate(R.layout.autoverse_geo_loc_history, parent, false);
    if (attachToParent) {
      // Manual attachment keeps the binding wrapping the inflated root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseGeoLocHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run img_DateLeft, img_DateRight, linearLayoutCompat, rv_geofence, tvDate, tvNoData;
    // the first null breaks out with id still set to it.
    missingId: {
      id = R.id.img_DateLeft;
      ImageView imgDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDateLeft == null) {
        break missingId;
      }

      id = R.id.img_DateRight;
      ImageView imgDateRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDateRight == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rv_geofence;
      // The found view must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView rvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofence == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root class throws ClassCastException at this
      // cast.
      return new AutoverseGeoLocHistoryBinding((ConstraintLayout) rootView, imgDateLeft,
          imgDateRight, linearLayoutCompat, rvGeofence, tvDate, tvNoData);
    }
    // Converts the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
