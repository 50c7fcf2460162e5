/*
 * Holds typed references to the views of the autoverse_alert layout, so callers reach them as
 * fields instead of repeated lookups. Control runs from inflate to bind. inflate builds the view
 * tree and attaches it to a parent if asked. bind then looks up each of the nineteen required
 * children by id and fails on the first one that is absent. Only a complete set reaches the
 * private constructor, which stores the references in final fields, so a constructed binding never
 * holds a null view.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.cat.CountAnimationTextView;
import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AutoverseAlertBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which overrides the ViewBinding
   * method with the narrower ScrollView return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llObd;

  @NonNull
  public final LinearLayout llManufacture;

  @NonNull
  public final CircleImageView ivAlerts;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final CountAnimationTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvAddSpeed;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final CountAnimationTextView tvBatteryPer;

  @NonNull
  public final AppCompatTextView tvAddBatteryPer;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final CountAnimationTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvMinMileage;

  @NonNull
  public final AppCompatTextView tvMaxMileage;

  @NonNull
  public final LinearLayout llMotion;

  @NonNull
  public final AppCompatTextView tvMotion;

  @NonNull
  public final AppCompatTextView tvAddMotion;

  @NonNull
  public final LinearLayout llNoti;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * The constructor is private, so a binding can only be built through bind, and only after every
   * child lookup has succeeded.
   */
  private AutoverseAlertBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llObd, @NonNull LinearLayout llManufacture, @NonNull CircleImageView ivAlerts, @NonNull LinearLayout llSpeed, @NonNull CountAnimationTextView tvSpeed, @NonNull AppCompatTextView tvAddSpeed, @NonNull LinearLayout llBattery, @NonNull CountAnimationTextView tvBatteryPer, @NonNull AppCompatTextView tvAddBatteryPer, @NonNull LinearLayout llMileage, @NonNull CountAnimationTextView tvMileage, @NonNull AppCompatTextView tvMinMileage, @NonNull AppCompatTextView tvMaxMileage, @NonNull LinearLayout llMotion, @NonNull AppCompatTextView tvMotion, @NonNull AppCompatTextView tvAddMotion, @NonNull LinearLayout llNoti, @NonNull AppCompatTextView tvNotification, @NonNull MaterialButton btnLogout) {
    this.rootView = rootView;
    this.llObd = llObd;
    this.llManufacture = llManufacture;
    this.ivAlerts = ivAlerts;
    this.llSpeed = llSpeed;
    this.tvSpeed = tvSpeed;
    this.tvAddSpeed = tvAddSpeed;
    this.llBattery = llBattery;
    this.tvBatteryPer = tvBatteryPer;
    this.tvAddBatteryPer = tvAddBatteryPer;
    this.llMileage = llMileage;
    this.tvMileage = tvMileage;
    this.tvMinMileage = tvMinMileage;
    this.tvMaxMileage = tvMaxMileage;
    this.llMotion = llMotion;
    this.tvMotion = tvMotion;
    this.tvAddMotion = tvAddMotion;
    this.llNoti = llNoti;
    this.tvNotification = tvNotification;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that bind received, already typed as ScrollView, so callers can pass
    // it to setContentView or add it to a parent without casting.
    return rootView;
  }

  @NonNull
  public static AutoverseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params at inflation time and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because attaching inside the inflater would make it
    // return the parent instead of the layout root. Attachment, when requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.autoverse_alert, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; the root is added as
    // its last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // For example, if both tv_Speed and btn_Logout were absent, the exception would name
      // tv_Speed, because its lookup comes first.
      id = R.id.ll_Obd;
      LinearLayout llObd = ViewBindings.findChildViewById(rootView, id);
      if (llObd == null) {
        break missingId;
      }

      id = R.id.ll_Manufacture;
      LinearLayout llManufacture = ViewBindings.findChildViewById(rootView, id);
      if (llManufacture == null) {
        break missingId;
      }

      id = R.id.iv_Alerts;
      CircleImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.ll_Speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.tv_Speed;
      CountAnimationTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_AddSpeed;
      AppCompatTextView tvAddSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpeed == null) {
        break missingId;
      }

      id = R.id.ll_Battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.tv_BatteryPer;
      CountAnimationTextView tvBatteryPer = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPer == null) {
        break missingId;
      }

      id = R.id.tv_AddBatteryPer;
      AppCompatTextView tvAddBatteryPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBatteryPer == null) {
        break missingId;
      }

      id = R.id.ll_Mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.tv_Mileage;
      CountAnimationTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_MinMileage;
      AppCompatTextView tvMinMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMileage == null) {
        break missingId;
      }

      id = R.id.tv_MaxMileage;
      AppCompatTextView tvMaxMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMileage == null) {
        break missingId;
      }

      id = R.id.ll_Motion;
      LinearLayout llMotion = ViewBindings.findChildViewById(rootView, id);
      if (llMotion == null) {
        break missingId;
      }

      id = R.id.tv_Motion;
      AppCompatTextView tvMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMotion == null) {
        break missingId;
      }

      id = R.id.tv_AddMotion;
      AppCompatTextView tvAddMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMotion == null) {
        break missingId;
      }

      id = R.id.ll_Noti;
      LinearLayout llNoti = ViewBindings.findChildViewById(rootView, id);
      if (llNoti == null) {
        break missingId;
      }

      id = R.id.tv_Notification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.btn_Logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null. The cast assumes the
      // layout's root element is a ScrollView, and otherwise throws ClassCastException.
      return new AutoverseAlertBinding((ScrollView) rootView, llObd, llManufacture, ivAlerts, llSpeed, tvSpeed, tvAddSpeed, llBattery, tvBatteryPer, tvAddBatteryPer, llMileage, tvMileage, tvMinMileage, tvMaxMileage, llMotion, tvMotion, tvAddMotion, llNoti, tvNotification, btnLogout);
    }
    // This runs only after a break out of the block. It turns the numeric id into its full
    // resource name, in the form package:id/name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Nothing is partly bound, because no
    // binding object has been created yet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
