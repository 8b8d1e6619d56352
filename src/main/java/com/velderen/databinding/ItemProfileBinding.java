/*
 * Wraps the item_profile layout, a RelativeLayout root that must contain one AppCompatTextView
 * with ID headerTV; bind finds it, and both inflate overloads inflate the layout and funnel its
 * root into bind.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView headerTV;

  private ItemProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView headerTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerTV;
      AppCompatTextView headerTV = rootView.findViewById(id);
      if (headerTV == null) {
        // With a single lookup, reaching the error path always means headerTV is absent, and the
        // message reports its full resource name from getResourceName.
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemProfileBinding((RelativeLayout) rootView, headerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
