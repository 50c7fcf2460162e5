/*
 * Exposes fifteen views of the autoverse_main layout under a ConstraintLayout root: an ImageView,
 * four CircleImageView icons, four LinearLayout rows, a LinearLayoutCompat and five
 * AppCompatTextViews. inflate builds the tree and delegates to bind. bind looks up the ids in a
 * fixed order and constructs the binding only if none is missing. The resulting fields are final
 * and public, and getRoot returns the root view, so callers reach every view from one object
 * created once per inflated tree.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding implementation that holds references to the views of the layout.
 */
public final class AutoverseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * The four icons are typed as CircleImageView from the circleimageview library. The layout must
   * declare that class for these ids, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAlerts;

  @NonNull
  public final CircleImageView ivGeofence;

  @NonNull
  public final CircleImageView ivHealth;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llGeofence;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvGeofence;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public static AutoverseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params; attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autoverse_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it names the first absent view; for example,
    // if ll_Alert is missing, the error names ll_Alert even when later ids are also absent.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and reaching the
    // exception below.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      // R.id.iv_Health, ll_Health and tv_Health are also looked up by AutoverseHealthBinding. Each
      // bind searches only under its own root, so the shared ids do not clash. Each binding types
      // them for its own layout, so ll_Health is a LinearLayout here but a LinearLayoutCompat
      // there.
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

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.tvService;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AutoverseMainBinding((ConstraintLayout) rootView, imageView6, ivAlerts,
          ivGeofence, ivHealth, ivLocation, llAlert, llGeofence, llHealth, llLocation, llMain,
          tvAlert, tvGeofence, tvHealth, tvLocation, tvService);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AutoverseMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull CircleImageView ivAlerts, @NonNull CircleImageView ivGeofence,
      @NonNull CircleImageView ivHealth, @NonNull CircleImageView ivLocation,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llGeofence,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llLocation,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvGeofence, @NonNull AppCompatTextView tvHealth,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvService) {
    // Stores each view found by bind; every argument was checked non-null there, so the final
    // fields are never null.
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivAlerts = ivAlerts;
    this.ivGeofence = ivGeofence;
    this.ivHealth = ivHealth;
    this.ivLocation = ivLocation;
    this.llAlert = llAlert;
    this.llGeofence = llGeofence;
    this.llHealth = llHealth;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.tvAlert = tvAlert;
    this.tvGeofence = tvGeofence;
    this.tvHealth = tvHealth;
    this.tvLocation = tvLocation;
    this.tvService = tvService;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the same instance each call.
    return rootView;
  }
}
