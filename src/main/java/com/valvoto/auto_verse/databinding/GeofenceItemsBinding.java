/*
 * Binds the five required children of the geofence_items layout, a MaterialButton, two ImageViews
 * and two TextViews, to final fields under a LinearLayout root. Callers go through inflate or
 * bind. bind looks up each child by id in a fixed order and throws on the first one missing, so
 * any returned binding holds all five views. The ids mix case, for example iv_Delete next to
 * iv_img, and must match the layout exactly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvoto.auto_verse.R;

public final class GeofenceItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTitle;

  private GeofenceItemsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImg, @NonNull TextView tvNotification,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with attachToParent false, so the inflater returns the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.geofence_items, parent, false);
    // Attaching requires a non-null parent, to which the root is added as a child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btnView is present but iv_img and tv_Title are both absent, the error names iv_img,
      // because it is checked first.
      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_Delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_Notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed; the cast requires the item
      // layout's root to be a LinearLayout.
      return new GeofenceItemsBinding((LinearLayout) rootView, btnView, ivDelete, ivImg,
          tvNotification, tvTitle);
    }
    // The failed id is resolved to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
