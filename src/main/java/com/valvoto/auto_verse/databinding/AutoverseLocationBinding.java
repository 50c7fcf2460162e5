/*
 * Gives typed access to thirteen views of the autoverse_location layout under a ConstraintLayout
 * root: linear containers, image views, an image button and text views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind, and both
 * routes end in bind. bind looks up each id under the root in declaration order. Only when all
 * thirteen are found does it call the private constructor, which fills the public final fields.
 * The first missing id aborts with a NullPointerException that names it.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

/**
 * ViewBinding implementation that holds references to the views of the layout.
 */
public final class AutoverseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carDetail;

  @NonNull
  public final AppCompatImageButton imgLocHistory;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout layoutStolenCar;

  @NonNull
  public final LinearLayout layoutStolenCarCall;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarname;

  @NonNull
  public final AppCompatTextView tvMovement;

  @NonNull
  public final AppCompatTextView tvStolentxt;

  @NonNull
  public static AutoverseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autoverse_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseLocationBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found. If car_detail is present but img_locHistory is missing, the error names
    // img_locHistory and the remaining eleven ids are never searched.
    int id;
    // Every null lookup breaks out of this block, skipping the constructor call and reaching the
    // error path below.
    missingId: {
      id = R.id.car_detail;
      LinearLayout carDetail = ViewBindings.findChildViewById(rootView, id);
      if (carDetail == null) {
        break missingId;
      }

      id = R.id.img_locHistory;
      // The lookup result is cast to AppCompatImageButton on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      AppCompatImageButton imgLocHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgLocHistory == null) {
        break missingId;
      }

      id = R.id.img_Location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_Call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layoutStolenCar;
      LinearLayout layoutStolenCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStolenCar == null) {
        break missingId;
      }

      id = R.id.layoutStolenCarCall;
      LinearLayout layoutStolenCarCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutStolenCarCall == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_carname;
      AppCompatTextView tvCarname = ViewBindings.findChildViewById(rootView, id);
      if (tvCarname == null) {
        break missingId;
      }

      id = R.id.tvMovement;
      AppCompatTextView tvMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvMovement == null) {
        break missingId;
      }

      id = R.id.tv_stolentxt;
      AppCompatTextView tvStolentxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStolentxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root view to be a
      // ConstraintLayout.
      return new AutoverseLocationBinding((ConstraintLayout) rootView, carDetail, imgLocHistory,
          imgLocation, ivCall, ivCar, ivMap, layoutStolenCar, layoutStolenCarCall,
          linearLayoutCompat, tvAddress, tvCarname, tvMovement, tvStolentxt);
    }
    // The numeric id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AutoverseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carDetail, @NonNull AppCompatImageButton imgLocHistory,
      @NonNull ImageView imgLocation, @NonNull ImageView ivCall, @NonNull ImageView ivCar,
      @NonNull ImageView ivMap, @NonNull LinearLayout layoutStolenCar,
      @NonNull LinearLayout layoutStolenCarCall, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCarname,
      @NonNull AppCompatTextView tvMovement, @NonNull AppCompatTextView tvStolentxt) {
    // Each argument was checked non-null in bind, so every final field here refers to a found
    // view.
    this.rootView = rootView;
    this.carDetail = carDetail;
    this.imgLocHistory = imgLocHistory;
    this.imgLocation = imgLocation;
    this.ivCall = ivCall;
    this.ivCar = ivCar;
    this.ivMap = ivMap;
    this.layoutStolenCar = layoutStolenCar;
    this.layoutStolenCarCall = layoutStolenCarCall;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvAddress = tvAddress;
    this.tvCarname = tvCarname;
    this.tvMovement = tvMovement;
    this.tvStolentxt = tvStolentxt;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a copy or a new lookup.
    return rootView;
  }
}
