/*
 * Binds the three required children of the gamecenter_main layout, a ViewPager, a RecyclerView and
 * a CirclePageIndicator, to final fields under a LinearLayout root. inflate builds the tree
 * detached, adds it to a parent if asked, then calls bind. bind throws on the first child id it
 * cannot find, so the private constructor runs only when all three exist.
 */
package com.valvoto.auto_verse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.auto_verse.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class GamecenterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager gcMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CirclePageIndicator titles;

  private GamecenterMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager gcMain, @NonNull RecyclerView rv, @NonNull CirclePageIndicator titles) {
    this.rootView = rootView;
    this.gcMain = gcMain;
    this.rv = rv;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamecenter_main, parent, false);
    // Attachment is done by hand after inflation, so the returned binding always wraps the layout
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecenterMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in the order gc_main, rv, titles; if rv and titles were both absent, the error
      // would name rv.
      id = R.id.gc_main;
      ViewPager gcMain = ViewBindings.findChildViewById(rootView, id);
      if (gcMain == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titles;
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new GamecenterMainBinding((LinearLayout) rootView, gcMain, rv, titles);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
