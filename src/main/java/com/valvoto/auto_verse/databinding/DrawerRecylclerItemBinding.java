/*
 * Gives typed access to the drawer_recylcler_item layout. inflate creates the view tree, and bind
 * takes its LinearLayout root and fetches one ImageView and two TextViews from beneath it. The
 * root and the three views are kept together in final fields. The lookups run in a fixed order
 * inside a labeled block, and the first absent id stops the search and is reported by resource
 * name in a NullPointerException.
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

import com.valvoto.auto_verse.R;

public final class DrawerRecylclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerRecycleItem;

  @NonNull
  public final ImageView imgDrawerRv;

  @NonNull
  public final TextView tvDrawerRVTitle;

  @NonNull
  public final TextView tvDrawerRvCount;

  private DrawerRecylclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerRecycleItem, @NonNull ImageView imgDrawerRv,
      @NonNull TextView tvDrawerRVTitle, @NonNull TextView tvDrawerRvCount) {
    this.rootView = rootView;
    this.drawerRecycleItem = drawerRecycleItem;
    this.imgDrawerRv = imgDrawerRv;
    this.tvDrawerRVTitle = tvDrawerRVTitle;
    this.tvDrawerRvCount = tvDrawerRvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRecylclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRecylclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so this call returns the layout's root. Attaching, when asked
    // for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_recylcler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRecylclerItemBinding bind(@NonNull View rootView) {
    // The root doubles as the drawerRecycleItem field. A root that is not a LinearLayout fails
    // here with ClassCastException before any lookup runs.
    LinearLayout drawerRecycleItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id still names the absent view.
      // Example: if the image is found but tvDrawer_RV_Title is not, the block breaks at the
      // second check. The message then names that title id, and tvDrawer_RvCount is never looked
      // up.
      id = R.id.imgDrawer_Rv;
      ImageView imgDrawerRv = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerRv == null) {
        break missingId;
      }

      id = R.id.tvDrawer_RV_Title;
      TextView tvDrawerRVTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerRVTitle == null) {
        break missingId;
      }

      id = R.id.tvDrawer_RvCount;
      TextView tvDrawerRvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerRvCount == null) {
        break missingId;
      }

      return new DrawerRecylclerItemBinding((LinearLayout) rootView, drawerRecycleItem, imgDrawerRv,
          tvDrawerRVTitle, tvDrawerRvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
