/*
 * Binds the autoverse_health layout: a LinearLayout root holding an ImageView, a
 * LinearLayoutCompat and an AppCompatTextView found by id. inflate creates the view tree and hands
 * it to bind. bind resolves the three ids in order, stores them in final fields, and fails on the
 * first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

/**
 * ViewBinding implementation that holds references to the views of the layout.
 */
public final class AutoverseHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHealth;

  @NonNull
  public final LinearLayoutCompat llHealth;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public static AutoverseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autoverse_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseHealthBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a failed lookup reports exactly that view. If
    // iv_Health exists but ll_Health does not, the message names ll_Health and tv_Health is never
    // searched.
    int id;
    missingId: {
      id = R.id.iv_Health;
      // The generic lookup result is cast to ImageView on assignment, so a view of an unrelated
      // class under this id throws ClassCastException rather than breaking out.
      ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.ll_Health;
      LinearLayoutCompat llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.tv_Health;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AutoverseHealthBinding((LinearLayout) rootView, ivHealth, llHealth, tvHealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AutoverseHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHealth,
      @NonNull LinearLayoutCompat llHealth, @NonNull AppCompatTextView tvHealth) {
    this.rootView = rootView;
    this.ivHealth = ivHealth;
    this.llHealth = llHealth;
    this.tvHealth = tvHealth;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
