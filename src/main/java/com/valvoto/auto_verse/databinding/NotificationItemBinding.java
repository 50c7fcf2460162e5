/*
 * Gives typed access to the views of the notification_item layout. Callers use inflate to build
 * the view tree from that layout, optionally adding it to a parent, or call bind on a tree they
 * already have. bind looks up six child views by id in a fixed order and returns a binding holding
 * them all, or throws naming the first id that is missing.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvDatetime;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull LinearLayout layout, @NonNull FrameLayout layoutImage, @NonNull ImageView ivNoti, @NonNull TextView tvNoti, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.layout = layout;
    this.layoutImage = layoutImage;
    this.ivNoti = ivNoti;
    this.tvNoti = tvNoti;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for it.
    // Attaching is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_Date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_Image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.iv_Noti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.tv_Noti;
      TextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tv_Datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other view passed to
      // bind throws ClassCastException here.
      return new NotificationItemBinding((LinearLayout) rootView, tvDate, layout, layoutImage, ivNoti, tvNoti, tvDatetime);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
