/*
 * Wraps the autoverse_geofence_radius layout in a typed object. It is a ConstraintLayout root
 * holding a confirm button, plus and minus images, a seek bar, a container and three text views.
 * The inflate overloads create the tree and hand it to bind. bind looks up the eight required ids
 * in order and constructs the object only if each is found; otherwise it throws with the first
 * missing id's name.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class AutoverseGeofenceRadiusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * An AppCompatSeekBar; the bind lookup fails with ClassCastException if the sb_radius view is of
   * another class.
   */
  @NonNull
  public final AppCompatSeekBar sbRadius;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvMeters;

  @NonNull
  public final TextView txttitle;

  /**
   * Argument order matches the lookup order in bind, where each value was checked against null.
   */
  private AutoverseGeofenceRadiusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull LinearLayout linearLayout5, @NonNull AppCompatSeekBar sbRadius,
      @NonNull TextView textView60, @NonNull TextView tvMeters, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.linearLayout5 = linearLayout5;
    this.sbRadius = sbRadius;
    this.textView60 = textView60;
    this.tvMeters = tvMeters;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseGeofenceRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseGeofenceRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the inflated root, which bind needs, not parent.
    View root = inflater.inflate(R.layout.autoverse_geofence_radius, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps the same return value in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseGeofenceRadiusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btnConfirm, iv_add, iv_minus, linearLayout5, sb_radius, textView60, tvMeters,
    // txttitle. If both iv_minus and tvMeters are absent, only iv_minus is reported.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.sb_radius;
      AppCompatSeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.tvMeters;
      TextView tvMeters = ViewBindings.findChildViewById(rootView, id);
      if (tvMeters == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different class throws ClassCastException here,
      // after all eight children were found.
      return new AutoverseGeofenceRadiusBinding((ConstraintLayout) rootView, btnConfirm, ivAdd,
          ivMinus, linearLayout5, sbRadius, textView60, tvMeters, txttitle);
    }
    // getResourceName gives the package:type/entry name. A failed tvMeters lookup therefore throws
    // NullPointerException with a message ending in id/tvMeters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
