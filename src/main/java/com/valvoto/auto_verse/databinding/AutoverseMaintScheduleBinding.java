/*
 * Binds the autoverse_maint_schedule layout: a LinearLayout root with eight views found by id,
 * namely three ImageViews, a LinearLayoutCompat, a RecyclerView and three AppCompatTextViews.
 * inflate creates the tree and passes its root to bind. bind resolves each id in turn and either
 * builds the binding from all of them or throws a NullPointerException naming the first that is
 * missing. The fields are final, so a binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

/**
 * ViewBinding implementation that holds references to the views of the layout.
 */
public final class AutoverseMaintScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMechanic;

  @NonNull
  public final ImageView ivNextSchedule;

  @NonNull
  public final LinearLayoutCompat llMaintenance;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final AppCompatTextView tvMaintenance;

  @NonNull
  public final AppCompatTextView tvMiles;

  @NonNull
  public final AppCompatTextView tvNextService;

  @NonNull
  public static AutoverseMaintScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseMaintScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autoverse_maint_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseMaintScheduleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the failed view. If iv_Filter
    // and rv_Maintenance both exist but iv_mechanic does not, the message names iv_mechanic and
    // the later ids are never checked.
    int id;
    // A null from any lookup breaks out of this block, skipping the return and reaching the
    // exception path.
    missingId: {
      id = R.id.iv_Filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_mechanic;
      ImageView ivMechanic = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanic == null) {
        break missingId;
      }

      id = R.id.iv_Next_Schedule;
      ImageView ivNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSchedule == null) {
        break missingId;
      }

      id = R.id.ll_Maintenance;
      LinearLayoutCompat llMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenance == null) {
        break missingId;
      }

      id = R.id.rv_Maintenance;
      // The lookup result is cast to RecyclerView on assignment, so another view class under this
      // id throws ClassCastException rather than taking the missing-id path.
      RecyclerView rvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_Maintenance;
      AppCompatTextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_Miles;
      AppCompatTextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_Next_service;
      AppCompatTextView tvNextService = ViewBindings.findChildViewById(rootView, id);
      if (tvNextService == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new AutoverseMaintScheduleBinding((LinearLayout) rootView, ivFilter, ivMechanic,
          ivNextSchedule, llMaintenance, rvMaintenance, tvMaintenance, tvMiles, tvNextService);
    }
    // getResourceName turns the id into its package:type/entry form for the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AutoverseMaintScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivMechanic, @NonNull ImageView ivNextSchedule,
      @NonNull LinearLayoutCompat llMaintenance, @NonNull RecyclerView rvMaintenance,
      @NonNull AppCompatTextView tvMaintenance, @NonNull AppCompatTextView tvMiles,
      @NonNull AppCompatTextView tvNextService) {
    // The private constructor is called only from bind, so every argument here has already passed
    // its null check.
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivMechanic = ivMechanic;
    this.ivNextSchedule = ivNextSchedule;
    this.llMaintenance = llMaintenance;
    this.rvMaintenance = rvMaintenance;
    this.tvMaintenance = tvMaintenance;
    this.tvMiles = tvMiles;
    this.tvNextService = tvNextService;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
