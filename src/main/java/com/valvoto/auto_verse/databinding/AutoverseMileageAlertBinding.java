/*
 * Gives typed access to the views of the autoverse_mileage_alert layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, which finds nine required children by id and
 * passes them to the private constructor. Every public field is therefore set once and is non-null
 * on any instance. Callers show getRoot and use the fields to read or change the minimum and
 * maximum mileage inputs, the email and phone inputs and their containers, the switch and the
 * button.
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

public final class AutoverseMileageAlertBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMaxMileage;

  @NonNull
  public final AppCompatEditText etMinMileage;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SwitchCompat switchEnable;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private AutoverseMileageAlertBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEnable, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMaxMileage, @NonNull AppCompatEditText etMinMileage,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView ivBattery,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone,
      @NonNull SwitchCompat switchEnable) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.etEmail = etEmail;
    this.etMaxMileage = etMaxMileage;
    this.etMinMileage = etMinMileage;
    this.etPhone = etPhone;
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
  public static AutoverseMileageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseMileageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. Passing parent still lets the
    // inflater build layout params for the root, and the explicit addView below does the
    // attaching. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.autoverse_mileage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseMileageAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String local further down share the name missingId; Java keeps labels in a
    // separate namespace, so they do not clash.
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

      id = R.id.et_Max_Mileage;
      AppCompatEditText etMaxMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMaxMileage == null) {
        break missingId;
      }

      id = R.id.et_Min_Mileage;
      AppCompatEditText etMinMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMinMileage == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ScrollView, and that is checked only after the children.
      return new AutoverseMileageAlertBinding((ScrollView) rootView, btnEnable, etEmail,
          etMaxMileage, etMinMileage, etPhone, ivBattery, llEmail, llPhone, switchEnable);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into
    // package:type/entry form, such as package:id/et_Min_Mileage, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
