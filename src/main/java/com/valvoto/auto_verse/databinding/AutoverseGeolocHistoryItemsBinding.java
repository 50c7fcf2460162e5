/*
 * Holds typed references to the autoverse_geoloc_history_items layout: a LinearLayout root with
 * seven descendants found by id. Both inflate paths end in bind. It looks up each id under the
 * root in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.auto_verse.R;

/**
 * ViewBinding implementation that holds references to the views of the layout.
 */
public final class AutoverseGeolocHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLine;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFstBottomLine;

  @NonNull
  public final View viewLocHistory;

  @NonNull
  public final View viewVertical;

  @NonNull
  public static AutoverseGeolocHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoverseGeolocHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params; attaching is done
    // explicitly below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.autoverse_geoloc_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoverseGeolocHistoryItemsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, if both tv and tvTitle are absent, tv is checked first and only its name is
    // reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error path. The
    // label and the later String local share the name missingId, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.item_line;
      RelativeLayout itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFstBottomLine;
      View viewFstBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFstBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLocHistory;
      View viewLocHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewLocHistory == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new AutoverseGeolocHistoryItemsBinding((LinearLayout) rootView, itemLine, tv,
          tvDuration, tvTitle, viewFstBottomLine, viewLocHistory, viewVertical);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AutoverseGeolocHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLine, @NonNull TextView tv, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull View viewFstBottomLine, @NonNull View viewLocHistory,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.tv = tv;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewFstBottomLine = viewFstBottomLine;
    this.viewLocHistory = viewLocHistory;
    this.viewVertical = viewVertical;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
