/*
 * Binds the activitymain layout, whose root is a LinearLayout, exposing three TextViews, a
 * FrameLayout container and a binding for the included header. inflate builds the view tree and
 * passes it to bind, which looks up each required child in order. The first missing one raises a
 * NullPointerException naming its ID.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class ActivitymainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView govermentJobs;

  @NonNull
  public final TextView gpat;

  @NonNull
  public final HeaderBinding include;

  @NonNull
  public final FrameLayout mainfragment;

  @NonNull
  public final TextView tabs;

  private ActivitymainBinding(@NonNull LinearLayout rootView, @NonNull TextView govermentJobs,
      @NonNull TextView gpat, @NonNull HeaderBinding include, @NonNull FrameLayout mainfragment,
      @NonNull TextView tabs) {
    this.rootView = rootView;
    this.govermentJobs = govermentJobs;
    this.gpat = gpat;
    this.include = include;
    this.mainfragment = mainfragment;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitymainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activitymain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitymainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.govermentJobs;
      TextView govermentJobs = rootView.findViewById(id);
      if (govermentJobs == null) {
        break missingId;
      }

      id = R.id.gpat;
      TextView gpat = rootView.findViewById(id);
      if (gpat == null) {
        break missingId;
      }

      id = R.id.include;
      // The included header is found as a plain View and then wrapped by HeaderBinding.bind, whose
      // result is stored in the include field.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      HeaderBinding binding_include = HeaderBinding.bind(include);

      id = R.id.mainfragment;
      FrameLayout mainfragment = rootView.findViewById(id);
      if (mainfragment == null) {
        break missingId;
      }

      // The tabs lookup runs last, so it is only reached after the header has already been bound.
      id = R.id.tabs;
      TextView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivitymainBinding((LinearLayout) rootView, govermentJobs, gpat,
          binding_include, mainfragment, tabs);
    }
    // getResourceName converts the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
