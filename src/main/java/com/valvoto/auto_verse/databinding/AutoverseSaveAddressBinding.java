/*
 * Gives typed access to the views of the autoverse_save_address layout, which has a ScrollView
 * root. It holds address, tag, user name, email and phone inputs, a spinner, a notification
 * switch, an address text view, a location image, email and phone containers, and save and cancel
 * buttons. inflate builds the tree and delegates to bind. bind resolves thirteen children in order
 * and constructs the binding only when every one is present. Callers take getRoot as the displayed
 * view and attach listeners or read values through the public fields.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class AutoverseSaveAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * An editable input, separate from tvAddress, which is a read-only text view type; bind requires
   * both to exist.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etTag;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * A plain framework Spinner rather than an AppCompat class, so its type must match the layout's
   * element for the assignment in bind to succeed.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Private, with thirteen non-null parameters in the same order bind passes them; reordering
   * either side would swap fields of equal type, such as btnCancel and btnSave.
   */
  private AutoverseSaveAddressBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etTag,
      @NonNull AppCompatEditText etUserName, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull Spinner spinner,
      @NonNull SwitchCompat switchNotification, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etTag = etTag;
    this.etUserName = etUserName;
    this.ivLocation = ivLocation;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.spinner = spinner;
    this.switchNotification = switchNotification;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseSaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseSaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked. With attachToParent true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.autoverse_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseSaveAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label shares its name with the String local declared after the block; Java keeps labels
    // apart from variables, so both compile.
    missingId: {
      id = R.id.btn_Cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_Save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_Address;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      // The id is spelled et_tag in lower case, unlike et_Email or et_UserName, and must match the
      // layout exactly or the lookup returns null.
      id = R.id.et_tag;
      AppCompatEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_UserName;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // Likewise iv_location is lower case after the prefix, unlike tv_Address; a renamed layout
      // id must keep this spelling.
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the ScrollView cast then throws
      // ClassCastException if the root has another type.
      return new AutoverseSaveAddressBinding((ScrollView) rootView, btnCancel, btnSave, etAddress,
          etEmail, etPhone, etTag, etUserName, ivLocation, llEmail, llPhone, spinner,
          switchNotification, tvAddress);
    }
    // id holds whichever lookup failed, so a missing spinner yields a message ending in
    // package:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
