/*
 * Wraps the autoverse_choose_address layout, a ConstraintLayout root with two required
 * LinearLayout rows, in a typed object. The inflate overloads create the tree and hand it to bind.
 * bind checks ll_currentloc and then ll_NewAddress, and throws for the first one absent.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

public final class AutoverseChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCurrentloc;

  @NonNull
  public final LinearLayout llNewAddress;

  /**
   * Reachable only through bind, so both row fields are known to be non-null.
   */
  private AutoverseChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCurrentloc, @NonNull LinearLayout llNewAddress) {
    this.rootView = rootView;
    this.llCurrentloc = llCurrentloc;
    this.llNewAddress = llNewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoverseChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; returning the inflated view instead of parent
    // requires attachToRoot to be false here.
    View root = inflater.inflate(R.layout.autoverse_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseChooseAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if both rows are absent, the error names ll_currentloc.
    missingId: {
      id = R.id.ll_currentloc;
      LinearLayout llCurrentloc = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentloc == null) {
        break missingId;
      }

      id = R.id.ll_NewAddress;
      LinearLayout llNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // both rows exist.
      return new AutoverseChooseAddressBinding((ConstraintLayout) rootView, llCurrentloc,
          llNewAddress);
    }
    // The message uses the full resource name rather than the raw int, so it reads as the id
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
