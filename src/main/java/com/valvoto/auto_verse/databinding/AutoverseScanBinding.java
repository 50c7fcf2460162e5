/*
 * Gives typed access to the views of the autoverse_scan layout: a ScrollView root containing a
 * code input, a continue button, two images and a message text view. inflate produces the tree and
 * passes it to bind. bind finds the five children in order and throws, naming the first absent
 * one, so a returned binding always has every field set.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class AutoverseScanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Private, so instances exist only after bind has found every child; ivLogo and ivScan share a
   * type, so argument order must match bind's call.
   */
  private AutoverseScanBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnContinue,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivLogo, @NonNull ImageView ivScan,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCode = etCode;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true, the next step attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.autoverse_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_Continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The lookups run in the written order, so if both et_Code and iv_Logo are absent the
      // message names et_Code.
      id = R.id.et_Code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_Logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_Scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all five children are found, so a root of
      // another type throws ClassCastException, not the missing-view exception.
      return new AutoverseScanBinding((ScrollView) rootView, btnContinue, etCode, ivLogo, ivScan,
          tvMessage);
    }
    // getResourceName turns the failed id into package:type/entry form, giving for example
    // package:id/tv_Message in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
