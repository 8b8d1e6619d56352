/*
 * Wraps the list_activity layout: bind finds a RecyclerView, a LinearLayout and a
 * SwipeRefreshLayout by ID inside a RelativeLayout root, and inflate produces that root before
 * calling bind. The three views are checked in the order comanList, mainview, pullRefresh, and
 * construction happens only after all are found.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class ListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView comanList;

  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  private ListActivityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView comanList,
      @NonNull LinearLayout mainview, @NonNull SwipeRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.comanList = comanList;
    this.mainview = mainview;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself; when attachToParent
    // is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comanList;
      RecyclerView comanList = rootView.findViewById(id);
      if (comanList == null) {
        // The labelled break skips every later lookup, so if comanList and mainview are both
        // absent only comanList is named in the message.
        break missingId;
      }

      id = R.id.mainview;
      LinearLayout mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      SwipeRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListActivityBinding((RelativeLayout) rootView, comanList, mainview, pullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
