/*
 * Wraps the autoverse_dashboard layout in a typed object. The root is a KeyboardAwareLinearLayout.
 * Fifteen required children hang below it: four tab rows, each with an icon and a label, a
 * FrameLayout and a CoordinatorLayout container, and one LinearLayoutCompat. The inflate overloads
 * build the tree and hand it to bind. bind resolves the ids one after another and stops at the
 * first missing one. An instance therefore exists only when all fifteen views were found. The
 * object keeps no other state, so the same root can be bound again to get another object over the
 * same views.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Shopping_Boss.KeyboardAwareLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor.
 */
public final class AutoverseDashboardBinding implements ViewBinding {
  @NonNull
  private final KeyboardAwareLinearLayout rootView;

  /**
   * Requested by the autoverse_Fragment id as a FrameLayout.
   */
  @NonNull
  public final FrameLayout autoverseFragment;

  @NonNull
  public final CircleImageView ivAlerts;

  @NonNull
  public final CircleImageView ivGeofence;

  @NonNull
  public final CircleImageView ivHealth;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llGeofence;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Requested by the shopping_Fragment id as a CoordinatorLayout, separate from autoverseFragment.
   */
  @NonNull
  public final CoordinatorLayout shoppingFragment;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvGeofence;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each was null-checked there.
   */
  private AutoverseDashboardBinding(@NonNull KeyboardAwareLinearLayout rootView,
      @NonNull FrameLayout autoverseFragment, @NonNull CircleImageView ivAlerts,
      @NonNull CircleImageView ivGeofence, @NonNull CircleImageView ivHealth,
      @NonNull CircleImageView ivLocation, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llGeofence,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llLocation,
      @NonNull CoordinatorLayout shoppingFragment, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvGeofence, @NonNull AppCompatTextView tvHealth,
      @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.autoverseFragment = autoverseFragment;
    this.ivAlerts = ivAlerts;
    this.ivGeofence = ivGeofence;
    this.ivHealth = ivHealth;
    this.ivLocation = ivLocation;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llAlert = llAlert;
    this.llGeofence = llGeofence;
    this.llHealth = llHealth;
    this.llLocation = llLocation;
    this.shoppingFragment = shoppingFragment;
    this.tvAlert = tvAlert;
    this.tvGeofence = tvGeofence;
    this.tvHealth = tvHealth;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public KeyboardAwareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.autoverse_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent is dereferenced here, so that form needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is written before each lookup, so on leaving the block it holds the id that
    // was just missed. For example, if only iv_geofence is absent, the block exits with id equal
    // to R.id.iv_geofence after two successful lookups.
    missingId: {
      id = R.id.autoverse_Fragment;
      // The generic lookup infers the view type from the assignment. A view with this id but of
      // another class fails with ClassCastException, not with the missing-view error.
      FrameLayout autoverseFragment = ViewBindings.findChildViewById(rootView, id);
      if (autoverseFragment == null) {
        break missingId;
      }

      id = R.id.iv_Alerts;
      CircleImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.iv_geofence;
      CircleImageView ivGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivGeofence == null) {
        break missingId;
      }

      id = R.id.iv_Health;
      CircleImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.iv_location;
      CircleImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.ll_Alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.ll_Geofence;
      LinearLayout llGeofence = ViewBindings.findChildViewById(rootView, id);
      if (llGeofence == null) {
        break missingId;
      }

      id = R.id.ll_Health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_Location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.shopping_Fragment;
      CoordinatorLayout shoppingFragment = ViewBindings.findChildViewById(rootView, id);
      if (shoppingFragment == null) {
        break missingId;
      }

      id = R.id.tv_Alert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_Geofence;
      AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tv_Health;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_Location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root must be a KeyboardAwareLinearLayout; a different root class throws
      // ClassCastException here, after every child has been found.
      return new AutoverseDashboardBinding((KeyboardAwareLinearLayout) rootView,
          autoverseFragment, ivAlerts, ivGeofence, ivHealth, ivLocation, linearLayoutCompat2,
          llAlert, llGeofence, llHealth, llLocation, shoppingFragment, tvAlert, tvGeofence,
          tvHealth, tvLocation);
    }
    // Only the first missing id is reported; later ones are never checked, so fixing one can
    // expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
