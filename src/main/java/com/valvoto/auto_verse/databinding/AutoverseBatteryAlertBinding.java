/*
 * Wraps the view tree of the autoverse_battery_alert layout in one object whose public fields
 * point at its eight required child views. Either inflate overload builds the tree and passes it
 * to bind. bind looks up each child id in a fixed order and constructs the object only when all
 * eight are found. Otherwise it throws an exception naming the first absent id. Callers place
 * getRoot() in their screen and then use the fields directly.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class AutoverseBatteryAlertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null whenever an instance exists, because bind constructs one
   * only after every lookup has passed its null check.
   */
  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVolts;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SwitchCompat switchEnable;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private AutoverseBatteryAlertBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEnable, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVolts,
      @NonNull ImageView ivBattery, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone,
      @NonNull SwitchCompat switchEnable) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etVolts = etVolts;
    this.ivBattery = ivBattery;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.switchEnable = switchEnable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseBatteryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params for parent, but
    // still returns the inflated root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.autoverse_battery_alert, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding wrapping the new root whether
      // or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseBatteryAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_Enable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.et_Email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_Volts;
      AppCompatEditText etVolts = ViewBindings.findChildViewById(rootView, id);
      if (etVolts == null) {
        break missingId;
      }

      id = R.id.iv_Battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ll_Email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_Phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      SwitchCompat switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after the child lookups have passed.
      return new AutoverseBatteryAlertBinding((ScrollView) rootView, btnEnable, etEmail, etPhone,
          etVolts, ivBattery, llEmail, llPhone, switchEnable);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing et_Email
    // produces a message ending in id/et_Email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
