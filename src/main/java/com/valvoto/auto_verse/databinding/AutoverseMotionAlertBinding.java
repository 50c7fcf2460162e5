/*
 * Gives typed access to the views of the autoverse_motion_alert layout, a ScrollView holding a
 * stop-time input, email and phone inputs with their containers, a switch, a button, an image and
 * a text view. inflate always routes through bind. bind checks nine children in a fixed order and
 * builds the instance only when all are found, so no field is ever null. getRoot supplies the view
 * to display, and the fields are used to fill or read the individual controls.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class AutoverseMotionAlertBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etStopTime;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final AppCompatTextView tvVolts;

  /**
   * Private, so the only way to obtain an instance is bind, which has already rejected any absent
   * view.
   */
  private AutoverseMotionAlertBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEnable, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etStopTime,
      @NonNull ImageView ivBattery, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone,
      @NonNull SwitchCompat switchEnable, @NonNull AppCompatTextView tvVolts) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etStopTime = etStopTime;
    this.ivBattery = ivBattery;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.switchEnable = switchEnable;
    this.tvVolts = tvVolts;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseMotionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseMotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens in the next step when requested. A
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.autoverse_motion_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseMotionAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order written here. If several views are absent, the exception names
      // only the first in this order, for example btn_Enable before et_StopTime.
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

      id = R.id.et_StopTime;
      AppCompatEditText etStopTime = ViewBindings.findChildViewById(rootView, id);
      if (etStopTime == null) {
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

      // The id is tv_volts in lower case, unlike most ids here, and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.tv_volts;
      AppCompatTextView tvVolts = ViewBindings.findChildViewById(rootView, id);
      if (tvVolts == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all nine children are found. A root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new AutoverseMotionAlertBinding((ScrollView) rootView, btnEnable, etEmail, etPhone,
          etStopTime, ivBattery, llEmail, llPhone, switchEnable, tvVolts);
    }
    // Builds the message from the id of the failed lookup, in package:type/entry form, so a
    // missing view reads as package:id/et_StopTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
