/*
 * Wraps the list layout, whose root is itself a SwipeRefreshLayout holding a RecyclerView. bind
 * looks up only the RecyclerView by ID; the refresh layout is the root, so pullRefresh and getRoot
 * return the same object.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView comanList;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  private ListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView comanList,
      @NonNull SwipeRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.comanList = comanList;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent; attachment to a
    // non-null parent follows only when requested.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comanList;
      RecyclerView comanList = rootView.findViewById(id);
      if (comanList == null) {
        break missingId;
      }

      // No lookup is needed here because the root view is the refresh layout; the cast throws
      // ClassCastException if the root is some other type.
      SwipeRefreshLayout pullRefresh = (SwipeRefreshLayout) rootView;

      return new ListBinding((SwipeRefreshLayout) rootView, comanList, pullRefresh);
    }
    // Reached only when comanList is not found, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
